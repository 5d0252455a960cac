/*
 * Payload that SpellCastMixin sends for each arcane cast that appends code 3. Its UUID is freshly
 * random, so only the packet type carries meaning.
 */
package com.cyravio.networking;

import com.cyravio.InvokeMod;

import java.util.UUID;

import net.minecraft.class_2960;
import net.minecraft.class_4844;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record InvokePacket(UUID uuid) implements class_8710 {
    public static final class_8710.class_9154<InvokePacket> ARCANE = new class_8710.class_9154<>(class_2960.method_60655(InvokeMod.MODID, "arcane"));
    /**
     * Built from the constructor and the uuid accessor, so the UUID is the only encoded field.
     */
    public static final class_9139<class_9129, InvokePacket> PACKET_CODEC = class_4844.field_48453.method_56432(InvokePacket::new, InvokePacket::uuid).method_56430();
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ARCANE;
    }
}
