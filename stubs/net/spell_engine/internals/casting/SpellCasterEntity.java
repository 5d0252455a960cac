// Stand-in for Spell Engine's caster and its cooldowns, in ticks.
package net.spell_engine.internals.casting;

import java.util.HashMap;

import net.minecraft.class_2960;

public interface SpellCasterEntity {
    CooldownManager getCooldownManager();

    class CooldownManager extends HashMap<class_2960, Integer> {
        public boolean isCoolingDown(class_2960 id) {
            return getOrDefault(id, 0) > 0;
        }

        public void set(class_2960 id, int ticks) {
            put(id, ticks);
        }
    }
}
