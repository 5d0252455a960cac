// Stand-in for Minecraft's player inventory.
package net.minecraft;

import java.util.ArrayList;

public class class_1661 extends ArrayList<class_1799> {
    public int method_5439() {
        return size();
    }

    public class_1799 method_5438(int slot) {
        return get(slot);
    }

    public void method_7378(class_1799 stack) {
        // Shifts later slots; Minecraft empties this one.
        remove(stack);
    }
}
