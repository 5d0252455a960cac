// Stand-in for Spell Engine's targeting rules.
package net.spell_engine.utils;

import net.minecraft.class_1297;
import net.minecraft.class_1309;

public class TargetHelper {
    public enum TargetingMode {
        AREA
    }

    public enum Intent {
        HARMFUL
    }

    public static class SpellTargetResult {}

    // Harmful area actions hit living entities other than the caster.
    public static boolean actionAllowed(TargetingMode mode, Intent intent, class_1309 caster, class_1297 target) {
        return target instanceof class_1309 && target != caster;
    }
}
