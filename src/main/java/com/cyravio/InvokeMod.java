/*
 * Registers, at mod start, the codecs for the four server-to-client payloads: fire, frost, arcane
 * and reset. The receivers in InvokeModClient then decode each payload by its id.
 */
package com.cyravio;

import com.cyravio.networking.InvokePacket;
import com.cyravio.networking.InvokePacketFire;
import com.cyravio.networking.InvokePacketFrost;
import com.cyravio.networking.ResetPacket;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;

public class InvokeMod implements ModInitializer {
    public static final String MODID = "invoke";

    public void onInitialize() {
        // This must run before any send, because a payload whose id has no registered codec cannot
        // be encoded.
        PayloadTypeRegistry.playS2C().register(InvokePacketFire.FIRE, InvokePacketFire.PACKET_CODEC);
        PayloadTypeRegistry.playS2C().register(InvokePacketFrost.FROST, InvokePacketFrost.PACKET_CODEC);
        PayloadTypeRegistry.playS2C().register(InvokePacket.ARCANE, InvokePacket.PACKET_CODEC);
        PayloadTypeRegistry.playS2C().register(ResetPacket.RESET, ResetPacket.PACKET_CODEC);
    }
}
