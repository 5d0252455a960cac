/*
 * Payload that SpellCastMixin sends when a frost-school cast appends code 2, identified by the
 * frost path under InvokeMod.MODID.
 */
package com.cyravio.networking;

import com.cyravio.InvokeMod;

import java.util.UUID;

import net.minecraft.class_2960;
import net.minecraft.class_4844;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record InvokePacketFrost(UUID uuid) implements class_8710 {
    public static final class_9154<InvokePacketFrost> FROST = new class_9154<>(class_2960.method_60655(InvokeMod.MODID, "frost"));
    /**
     * Same codec shape as the other payloads, with the UUID in, the record out and nothing else
     * encoded.
     */
    public static final class_9139<class_9129, InvokePacketFrost> PACKET_CODEC = class_4844.field_48453.method_56432(InvokePacketFrost::new, InvokePacketFrost::uuid).method_56430();
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return FROST;
    }
}
