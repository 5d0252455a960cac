// Stand-in for Minecraft's UUID codec.
package net.minecraft;

import java.util.UUID;

public class class_4844 {
    public static final class_9139<class_9129, UUID> field_48453 = new class_9139<>(buf -> new UUID(buf.data.getLong(), buf.data.getLong()),
            (buf, uuid) -> buf.data.putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits()));
}
