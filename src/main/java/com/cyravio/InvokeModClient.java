/*
 * Turns each received payload into a change to the client player's history. Fire, frost and arcane
 * push codes 1, 2 and 3 through shift, and reset zeroes all three slots. Only the payload's type
 * is used, never its contents.
 */
package com.cyravio;

import com.cyravio.interfaces.InvokerEntity;
import com.cyravio.networking.InvokePacket;
import com.cyravio.networking.InvokePacketFire;
import com.cyravio.networking.InvokePacketFrost;
import com.cyravio.networking.ResetPacket;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

/**
 * Mirrors on the client-side player each history change that SpellCastMixin makes.
 */
public class InvokeModClient implements ClientModInitializer {
    public void onInitializeClient() {
        ClientPlayNetworking.registerGlobalReceiver(InvokePacketFire.FIRE, (payload, context) -> shift((InvokerEntity) context.player(), 1));
        ClientPlayNetworking.registerGlobalReceiver(InvokePacketFrost.FROST, (payload, context) -> shift((InvokerEntity) context.player(), 2));
        ClientPlayNetworking.registerGlobalReceiver(InvokePacket.ARCANE, (payload, context) -> shift((InvokerEntity) context.player(), 3));
        ClientPlayNetworking.registerGlobalReceiver(ResetPacket.RESET, (payload, context) -> {
            for (int slot = 0; slot < 3; slot++) {
                ((InvokerEntity) context.player()).InvokeSet(0, slot);
            }
        });
    }

    /**
     * Drops slot 0, moves slots 1 and 2 down and writes the new code last. Each slot is read
     * before it is overwritten, so history 1,2,3 plus frost gives 2,3,2.
     */
    private static void shift(InvokerEntity player, int code) {
        player.InvokeSet(player.getInvokeValue()[1], 0);
        player.InvokeSet(player.getInvokeValue()[2], 1);
        player.InvokeSet(code, 2);
    }
}
