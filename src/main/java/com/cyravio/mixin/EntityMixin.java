/*
 * Hooks the start of applyDamage on class_1309 so that damage dealt by a class_1657 who has
 * invoke:arcaneoverdrive among their available spells also fires that spell around the attacker.
 * It fires only when ammo is satisfied and the spell is off cooldown. It then sets the cooldown,
 * applies the spell's impacts to each allowed entity in range, sends the release particles and
 * takes one ammo item. The damage itself still goes ahead, since cb is never cancelled.
 */
package com.cyravio.mixin;

import com.cyravio.InvokeMod;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.spell_engine.api.spell.Spell;
import net.spell_engine.api.spell.registry.SpellRegistry;
import net.spell_engine.internals.SpellContainerHelper;
import net.spell_engine.internals.SpellHelper;
import net.spell_engine.internals.casting.SpellCasterEntity;
import net.spell_engine.particle.ParticleHelper;
import net.spell_engine.utils.TargetHelper;
import net.spell_power.api.SpellPower;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public class EntityMixin {

    @Inject(at = @At("HEAD"), method = "applyDamage", cancellable = true)
    private void arcaneOverdrive(class_1282 source, float amount, CallbackInfo cb){
        if(source.method_5529() instanceof class_1657){
            class_1657 player = (class_1657)source.method_5529();
            class_1799 stack = player.method_6047();
            // The spell is looked up under the same identifier later used as the cooldown key, so
            // its range, school, impacts and particles all come from this registry entry.
            Spell spell = SpellRegistry.from(player.method_37908()).method_10223(class_2960.method_60655(InvokeMod.MODID, "arcaneoverdrive"));
            if(SpellContainerHelper.getAvailable(player) != null && SpellContainerHelper.getAvailable(player).spell_ids().contains("invoke:arcaneoverdrive")) {
                Predicate<class_1297> selectionPredicate = e -> TargetHelper.actionAllowed(TargetHelper.TargetingMode.AREA, TargetHelper.Intent.HARMFUL, player, e);
                if (player instanceof SpellCasterEntity caster
                        && SpellHelper.ammoForSpell(player, spell, stack).satisfied()
                        && !caster.getCooldownManager().isCoolingDown(class_2960.method_60655(InvokeMod.MODID, "arcaneoverdrive")))
                {
                    // The cooldown is written before any impact runs, so nested damage from those
                    // impacts that reaches this hook finds the spell cooling down. The value is 20
                    // times the duration, cut to an int: 1.5 gives 30.
                    caster.getCooldownManager().set(class_2960.method_60655(InvokeMod.MODID, "arcaneoverdrive"), (int)(20 * SpellHelper.getCooldownDuration(player, spell)));
                    // Candidates come from the player's box passed through method_1014 with
                    // spell.range, and each one is kept only if the HARMFUL area predicate allows
                    // it.
                    List<class_1297> targets = player.method_37908().method_8333(player, player.method_5829().method_1014(spell.range), selectionPredicate);
                    var context = new SpellHelper.ImpactContext(
                            1.0F, 1.0F,
                            null, SpellPower.getSpellPower(spell.school, player), SpellHelper.impactTargetingMode(spell),0
                    );
                    for (var target : targets) {
                        SpellHelper.performImpacts(player.method_37908(), player, target, player, class_6880.method_40223(spell), spell.impact, context);
                    }
                        ParticleHelper.sendBatches(player, spell.release.particles);
                        // Ammo is checked again after the impacts. When it names an item, only the
                        // first slot holding that item loses one and is cleared through
                        // method_7378 once empty, and the return ends the scan.
                        var ammoResult = SpellHelper.ammoForSpell(player, spell, stack);
                        if(ammoResult.ammo() != null) {
                            for(int slot = 0; slot < player.method_31548().method_5439(); ++slot) {
                                class_1799 itemStack = player.method_31548().method_5438(slot);
                                if (itemStack.method_31574(ammoResult.ammo().method_7909())) {
                                    itemStack.method_7934(1);
                                    if (itemStack.method_7960()) {
                                        player.method_31548().method_7378(itemStack);
                                    }
                                    return;
                                }
                            }
                        }
                }
            }
        }

    }


}
