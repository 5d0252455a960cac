/*
 * Runs at the start of each SpellHelper.performSpell call and keeps a three-value sequence on
 * players that implement InvokerEntity, sending the matching packet record to a class_3222 through
 * ServerPlayNetworking. With invoke:runic_invocation available, a fire, frost or arcane cast
 * appends code 1, 2 or 3. Any invoke spell other than rah, gon and heo zeroes the sequence and
 * sends ResetPacket, with or without runic_invocation. performSpell itself still runs, because ci
 * is never cancelled.
 */
package com.cyravio.mixin;

import com.cyravio.interfaces.InvokerEntity;
import com.cyravio.networking.InvokePacket;
import com.cyravio.networking.InvokePacketFire;
import com.cyravio.networking.InvokePacketFrost;
import com.cyravio.networking.ResetPacket;

import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.spell_engine.api.spell.registry.SpellRegistry;
import net.spell_engine.internals.SpellContainerHelper;
import net.spell_engine.internals.SpellHelper;
import net.spell_engine.internals.casting.SpellCast;
import net.spell_engine.utils.TargetHelper;
import net.spell_power.api.SpellSchools;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SpellHelper.class)
public class SpellCastMixin {


    @Inject(at = @At("HEAD"), method = "performSpell", cancellable = true)
    private static void invocationSpell(class_1937 world, class_1657 player, class_2960 spellId, TargetHelper.SpellTargetResult targets, SpellCast.Action action, float progress,  CallbackInfo ci) {
        if (player != null) {
            // Only the school branches inside depend on runic_invocation; the reset branch further
            // down is checked for any InvokerEntity.
            if (SpellContainerHelper.getAvailable(player) != null && SpellContainerHelper.getAvailable(player).spell_ids() != null && SpellContainerHelper.getAvailable(player).spell_ids().contains("invoke:runic_invocation")) {
                if (player instanceof InvokerEntity) {
                    // Only the RELEASE action of a spell whose full id lacks "invoke" reaches this
                    // branch, so the mod's own spells never append here.
                    if (action.equals(SpellCast.Action.RELEASE) && !spellId.toString().contains("invoke")){
                        // Passing getInvokeValue()[1] with 0, [2] with 1 and the school code with
                        // 2 shifts the values down one place and appends the code: [2,3,1] becomes
                        // [3,1,1] after a fire cast. Reading [2] after position 0 is rewritten
                        // still sees the old value, because position 2 is not touched until the
                        // last call.
                        if(SpellRegistry.from(player.method_37908()).method_10223(spellId).school == SpellSchools.FIRE){
                            if (player instanceof class_3222 && player != null) {
                                ServerPlayNetworking.send((class_3222) player, new InvokePacketFire(UUID.randomUUID()));
                            }
                            ((InvokerEntity) player).InvokeSet(((InvokerEntity) player).getInvokeValue()[1], 0);
                            ((InvokerEntity) player).InvokeSet(((InvokerEntity) player).getInvokeValue()[2], 1);
                            ((InvokerEntity) player).InvokeSet(1, 2);
                        }
                        // Same shift as the fire branch, appending 2. The school is looked up
                        // again for each comparison.
                        if(SpellRegistry.from(player.method_37908()).method_10223(spellId).school == SpellSchools.FROST){
                            if (player instanceof class_3222 && player != null) {
                                ServerPlayNetworking.send((class_3222) player, new InvokePacketFrost(UUID.randomUUID()));
                            }
                            ((InvokerEntity) player).InvokeSet(((InvokerEntity) player).getInvokeValue()[1], 0);
                            ((InvokerEntity) player).InvokeSet(((InvokerEntity) player).getInvokeValue()[2], 1);
                            ((InvokerEntity) player).InvokeSet(2, 2);
                        }
                        // Same shift, appending 3 and sending InvokePacket rather than a
                        // school-named packet.
                        if(SpellRegistry.from(player.method_37908()).method_10223(spellId).school == SpellSchools.ARCANE){
                            if (player instanceof class_3222 && player != null) {
                                ServerPlayNetworking.send((class_3222) player, new InvokePacket(UUID.randomUUID()));
                            }
                            ((InvokerEntity) player).InvokeSet(((InvokerEntity) player).getInvokeValue()[1], 0);
                            ((InvokerEntity) player).InvokeSet(((InvokerEntity) player).getInvokeValue()[2], 1);
                            ((InvokerEntity) player).InvokeSet(3, 2);
                        }
                    }
                    // rah, gon and heo are matched on path alone and for any action, so each
                    // performSpell call for them appends their school's code. The two ifs are
                    // separate, so an id that passes both appends twice.
                    if (player instanceof InvokerEntity  && (spellId.method_12832().equals("rah") || spellId.method_12832().equals("gon") || spellId.method_12832().equals("heo"))){
                        if(SpellRegistry.from(player.method_37908()).method_10223(spellId).school == SpellSchools.FIRE){
                            if (player instanceof class_3222 && player != null) {
                                ServerPlayNetworking.send((class_3222) player, new InvokePacketFire(UUID.randomUUID()));
                            }
                            ((InvokerEntity) player).InvokeSet(((InvokerEntity) player).getInvokeValue()[1], 0);
                            ((InvokerEntity) player).InvokeSet(((InvokerEntity) player).getInvokeValue()[2], 1);
                            ((InvokerEntity) player).InvokeSet(1, 2);
                        }
                        if(SpellRegistry.from(player.method_37908()).method_10223(spellId).school == SpellSchools.FROST){
                            if (player instanceof class_3222 && player != null) {
                                ServerPlayNetworking.send((class_3222) player, new InvokePacketFrost(UUID.randomUUID()));
                            }
                            ((InvokerEntity) player).InvokeSet(((InvokerEntity) player).getInvokeValue()[1], 0);
                            ((InvokerEntity) player).InvokeSet(((InvokerEntity) player).getInvokeValue()[2], 1);
                            ((InvokerEntity) player).InvokeSet(2, 2);
                        }
                        if(SpellRegistry.from(player.method_37908()).method_10223(spellId).school == SpellSchools.ARCANE){
                            if (player instanceof class_3222 && player != null) {
                                ServerPlayNetworking.send((class_3222) player, new InvokePacket(UUID.randomUUID()));
                            }
                            ((InvokerEntity) player).InvokeSet(((InvokerEntity) player).getInvokeValue()[1], 0);
                            ((InvokerEntity) player).InvokeSet(((InvokerEntity) player).getInvokeValue()[2], 1);
                            ((InvokerEntity) player).InvokeSet(3, 2);
                        }
                    }
                }
            }
            // Any other id containing "invoke", at any action, zeroes all three positions and
            // sends ResetPacket. This test sits outside the runic_invocation check.
            if (player instanceof InvokerEntity && (spellId.toString().contains("invoke") && !spellId.method_12832().equals("rah") && !spellId.method_12832().equals("gon") && !spellId.method_12832().equals("heo"))) {
                if (player instanceof class_3222 && player != null) {
                    ServerPlayNetworking.send((class_3222) player, new ResetPacket(UUID.randomUUID()));
                }
                ((InvokerEntity) player).InvokeSet(0, 0);
                ((InvokerEntity) player).InvokeSet(0, 1);
                ((InvokerEntity) player).InvokeSet(0, 2);
            }
        }
    }
}
