// Stand-in for Minecraft's entity.
package net.minecraft;

public class class_1297 {
    private final class_1937 world;
    private final class_238 box;

    public class_1297(class_1937 world, double x, double y, double z) {
        this.world = world;
        this.box = new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
        // Joins the world at construction; Minecraft needs spawnEntity.
        world.entities.add(this);
    }

    public class_1937 method_37908() {
        return world;
    }

    public class_238 method_5829() {
        return box;
    }
}
