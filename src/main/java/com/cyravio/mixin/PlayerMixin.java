/*
 * Implements InvokerEntity on the player class through Mixin, backed by one array per player.
 */
package com.cyravio.mixin;

import com.cyravio.interfaces.InvokerEntity;

import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

/**
 * Gives every player the three history slots, all 0 at first.
 */
@Mixin(class_1657.class)
public class PlayerMixin implements InvokerEntity {
    @Unique
    private final int[] invokeValue = new int[3];

    public void InvokeSet(int value, int slot) {
        invokeValue[slot] = value;
    }

    public int[] getInvokeValue() {
        // Returns the live array itself, so the result reflects every later InvokeSet call.
        return invokeValue;
    }
}
