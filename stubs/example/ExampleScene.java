// The example scene: a player casts spells, mirrored to its client, then hits mobs with Arcane Overdrive.
package example;

import com.cyravio.interfaces.InvokerEntity;

import java.util.*;

import net.minecraft.*;
import net.spell_engine.internals.SpellContainerHelper;
import net.spell_engine.internals.SpellHelper;
import net.spell_engine.internals.casting.SpellCast;
import net.spell_power.api.SpellSchools;

public class ExampleScene {
    public static void main(String[] args) {
        class_1937 world = new class_1937();
        class_3222 player = new class_3222(world, 0, 0, 0, new class_1657(new class_1937(), 0, 0, 0));
        player.mainHand = new class_1799("spell_engine:spell_book", 1);
        player.mainHand.container = new SpellContainerHelper.SpellContainer(List.of("invoke:runic_invocation", "invoke:arcaneoverdrive"));
        for (String cast : "magic:fireball RELEASE,magic:frostbolt RELEASE,magic:arcane_missile RELEASE,magic:frostbolt RELEASE,invoke:rah CHANNEL,invoke:runic_invocation RELEASE".split(",")) {
            String[] parts = cast.split(" ");
            SpellHelper.performSpell(world, player, class_2960.method_60654(parts[0]), null, SpellCast.Action.valueOf(parts[1]), 1);
            System.out.println(cast + ": server " + Arrays.toString(((InvokerEntity) player).getInvokeValue()) + ", client " + Arrays.toString(((InvokerEntity) player.client).getInvokeValue()));
        }
        player.attributes.put(SpellSchools.ARCANE, 2.0);
        class_1799 shards = new class_1799("minecraft:amethyst_shard", 3);
        player.method_31548().add(shards);
        List<class_1309> mobs = List.of(new class_1309(world, 2, 0, 0), new class_1309(world, 0, 0, -2), new class_1309(world, 8, 0, 0));
        for (String hit : List.of("hit", "hit again")) {
            // The stub's applyDamage subtracts the raw amount from health, which can go below
            // zero; Minecraft's first lowers the amount for armor and absorption and keeps health
            // between zero and the maximum.
            mobs.get(0).applyDamage(new class_1282(player), 5);
            System.out.println(hit + ": mob health " + mobs.stream().map(mob -> mob.health).toList() + ", shards " + shards.count + ", cooling down " + player.getCooldownManager().isCoolingDown(class_2960.method_60654("invoke:arcaneoverdrive")));
        }
    }
}
