// Stand-in for Spell Power's spell power.
package net.spell_power.api;

import net.minecraft.class_1309;

public class SpellPower {
    public static Result getSpellPower(SpellSchools school, class_1309 entity) {
        // Omits Spell Power's critical values.
        return new Result(entity.attributes.getOrDefault(school, 0.0));
    }

    public record Result(double value) {}
}
