// Stand-in for Minecraft's living entity.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    public float health = 20;
    public final Map<Object, Double> attributes = new HashMap<>(); // spell power by school

    public class_1309(class_1937 world, double x, double y, double z) {
        super(world, x, y, z);
    }

    public void applyDamage(class_1282 source, float amount) {
        health -= amount;
    }
}
