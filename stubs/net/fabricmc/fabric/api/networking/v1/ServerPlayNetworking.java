// Stand-in for Fabric API's server networking: the client receives a decoded copy.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;

public class ServerPlayNetworking {
    public static void send(class_3222 player, class_8710 payload) {
        class_9139<class_9129, class_8710> codec = PayloadTypeRegistry.CODECS.get(payload.method_56479());
        class_9129 buf = new class_9129();
        codec.encode().accept(buf, payload);
        buf.data.flip();
        // Runs the client receiver at once, on this thread.
        ClientPlayNetworking.RECEIVERS.get(payload.method_56479()).receive(codec.decode().apply(buf), () -> player.client);
    }
}
