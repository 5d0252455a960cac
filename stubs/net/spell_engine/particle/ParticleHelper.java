// Stand-in for Spell Engine's particles: nothing is drawn.
package net.spell_engine.particle;

import net.minecraft.class_1297;

public class ParticleHelper {
    public static void sendBatches(class_1297 source, String[] batches) {}
}
