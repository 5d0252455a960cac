// Stand-in for Spell Engine's casting, ammo, cooldowns and impacts.
package net.spell_engine.internals;

import net.minecraft.*;
import net.spell_engine.api.spell.Spell;
import net.spell_engine.internals.casting.SpellCast;
import net.spell_engine.utils.TargetHelper;
import net.spell_power.api.SpellPower;

public class SpellHelper {
    // The host calls this for each cast; the cast itself is not played out.
    public static void performSpell(class_1937 world, class_1657 player, class_2960 spellId, TargetHelper.SpellTargetResult targets, SpellCast.Action action, float progress) {}

    public static AmmoResult ammoForSpell(class_1657 player, Spell spell, class_1799 stack) {
        if (spell.ammo == null) {
            return new AmmoResult(true, null);
        }
        class_1799 found = player.method_31548().stream().filter(slot -> slot.method_31574(spell.ammo) && !slot.method_7960()).findFirst().orElse(null);
        return new AmmoResult(found != null, found);
    }

    public static float getCooldownDuration(class_1657 player, Spell spell) {
        // Ignores the player, where Spell Engine applies haste.
        return spell.cooldown;
    }

    public static TargetHelper.TargetingMode impactTargetingMode(Spell spell) {
        // Always AREA, whatever the spell says.
        return TargetHelper.TargetingMode.AREA;
    }

    public static void performImpacts(class_1937 world, class_1309 caster, class_1297 target, class_1297 source, class_6880<Spell> spell, Spell.Impact[] impacts, ImpactContext context) {
        for (Spell.Impact impact : impacts) {
            if (target instanceof class_1309 living) {
                // Damage is impact times power, with no critical strikes.
                living.applyDamage(new class_1282(caster), (float) (impact.damage * context.power().value()));
            }
        }
    }

    public record AmmoResult(boolean satisfied, class_1799 ammo) {}

    public record ImpactContext(float channel, float distance, class_243 position, SpellPower.Result power, TargetHelper.TargetingMode mode, int targets) {}
}
