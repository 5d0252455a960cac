package com.cyravio.interfaces;

/**
 * The three-slot school history of a player: 1 FIRE, 2 FROST, 3 ARCANE, 0 empty.
 */
public interface InvokerEntity {
    void InvokeSet(int value, int slot);

    int[] getInvokeValue();
}
