// Stand-in for Minecraft's player.
package net.minecraft;

public class class_1657 extends class_1309 {
    public class_1799 mainHand = new class_1799(null, 0);
    private final class_1661 inventory = new class_1661();

    public class_1657(class_1937 world, double x, double y, double z) {
        super(world, x, y, z);
    }

    /**
     * A field, not Minecraft's selected hotbar slot.
     */
    public class_1799 method_6047() {
        return mainHand;
    }

    public class_1661 method_31548() {
        return inventory;
    }
}
