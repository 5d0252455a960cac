/*
 * Payload that SpellCastMixin sends when an invoke spell other than rah, gon or heo zeroes all
 * three positions.
 */
package com.cyravio.networking;

import com.cyravio.InvokeMod;

import java.util.UUID;

import net.minecraft.class_2960;
import net.minecraft.class_4844;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record ResetPacket(UUID uuid) implements class_8710 {
    /**
     * The reset path under InvokeMod.MODID names this payload. The UUID is random on each send, so
     * only the type matters.
     */
    public static final class_8710.class_9154<ResetPacket> RESET = new class_8710.class_9154<>(class_2960.method_60655(InvokeMod.MODID, "reset"));
    public static final class_9139<class_9129, ResetPacket> PACKET_CODEC = class_4844.field_48453.method_56432(ResetPacket::new, ResetPacket::uuid).method_56430();
    public class_9154<? extends class_8710> method_56479() {
        return RESET;
    }
}
