/*
 * Each test builds a server player whose main-hand spell book holds the given spell ids. It then
 * casts through SpellHelper.performSpell or lands hits with applyDamage. Finally it checks the
 * three-slot history on the server player and its paired client player, or mob health and shard
 * counts.
 */
package com.cyravio;

import static net.spell_engine.internals.casting.SpellCast.Action.CHANNEL;
import static net.spell_engine.internals.casting.SpellCast.Action.RELEASE;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.cyravio.interfaces.InvokerEntity;

import java.util.List;

import net.minecraft.*;
import net.spell_engine.internals.SpellContainerHelper;
import net.spell_engine.internals.SpellHelper;
import net.spell_engine.internals.casting.SpellCast;
import net.spell_power.api.SpellSchools;

import org.junit.jupiter.api.Test;

class InvokeModTest {
    private final class_1937 world = new class_1937();

    private class_3222 player(String... spells) {
        // The client player gets its own world, so area searches over the shared world never find
        // it.
        class_3222 player = new class_3222(world, 0, 0, 0, new class_1657(new class_1937(), 0, 0, 0));
        player.mainHand = new class_1799("spell_engine:spell_book", 1);
        player.mainHand.container = new SpellContainerHelper.SpellContainer(List.of(spells));
        player.attributes.put(SpellSchools.ARCANE, 2.0);
        return player;
    }

    /**
     * The spell id is the assertion message, which names the failing cast.
     */
    private static void cast(class_3222 player, String id, SpellCast.Action action, int... history) {
        SpellHelper.performSpell(player.method_37908(), player, class_2960.method_60654(id), null, action, 1);
        assertArrayEquals(history, ((InvokerEntity) player).getInvokeValue(), id);
        assertArrayEquals(history, ((InvokerEntity) player.client).getInvokeValue(), id);
    }

    @Test
    void releasesShiftTheHistoryOnBothSides() {
        class_3222 player = player("invoke:runic_invocation");
        // Heal is not a tracked school, so nothing shifts.
        cast(player, "magic:heal", RELEASE, 0, 0, 0);
        cast(player, "magic:fireball", RELEASE, 0, 0, 1);
        cast(player, "magic:frostbolt", RELEASE, 0, 1, 2);
        cast(player, "magic:arcane_missile", RELEASE, 1, 2, 3);
        cast(player, "magic:frostbolt", RELEASE, 2, 3, 2);
        cast(player, "magic:fireball", CHANNEL, 2, 3, 2);
        // Without runic_invocation in the container, a release of a school spell does not shift
        // either.
        cast(player("invoke:arcaneoverdrive"), "magic:fireball", RELEASE, 0, 0, 0);
    }

    @Test
    void runeSpellsShiftOnAnyAction() {
        class_3222 player = player("invoke:runic_invocation");
        cast(player, "invoke:rah", CHANNEL, 0, 0, 1);
        cast(player, "invoke:gon", CHANNEL, 0, 1, 2);
        cast(player, "invoke:heo", RELEASE, 1, 2, 3);
    }

    @Test
    void otherInvokeSpellsClearTheHistoryWithoutRunicInvocation() {
        class_3222 player = player("invoke:runic_invocation");
        cast(player, "magic:fireball", RELEASE, 0, 0, 1);
        // Without a container, runic_invocation is gone, so the invoke spell clears both
        // histories.
        player.mainHand.container = null;
        cast(player, "invoke:arcaneoverdrive", CHANNEL, 0, 0, 0);
    }

    @Test
    void hitBurstsTheMobsInRangeOnceForOneShardThenCoolsDown() {
        class_3222 player = player("invoke:arcaneoverdrive");
        // The stick comes first and the shards span two stacks. The expected counts show exactly
        // one shard taken, from the first shard stack.
        List<class_1799> stacks = List.of(new class_1799("minecraft:stick", 1), new class_1799("minecraft:amethyst_shard", 3), new class_1799("minecraft:amethyst_shard", 3));
        player.method_31548().addAll(stacks);
        List<class_1309> mobs = List.of(new class_1309(world, 2, 0, 0), new class_1309(world, 0, 0, -2), new class_1309(world, 8, 0, 0));
        mobs.get(0).applyDamage(new class_1282(player), 5);
        mobs.get(0).applyDamage(new class_1282(player), 5);
        // The target goes from 20, minus 5 and 5, minus one burst of 4, to 6. The mob at z -2
        // takes only the burst, and the mob at x 8 keeps 20. The second hit bursts nothing.
        assertEquals(List.of(6f, 16f, 20f), mobs.stream().map(mob -> mob.health).toList());
        assertEquals(List.of(1, 2, 3), stacks.stream().map(stack -> stack.count).toList());
    }

    @Test
    void noBurstWithoutShardsWithoutTheSpellOrFromAMob() {
        class_3222 withoutSpell = player("invoke:runic_invocation");
        withoutSpell.method_31548().add(new class_1799("minecraft:amethyst_shard", 3));
        class_1309 mob = new class_1309(world, 2, 0, 0);
        for (class_1309 attacker : List.of(player("invoke:arcaneoverdrive"), withoutSpell, new class_1309(world, 0, 0, 0))) {
            mob.applyDamage(new class_1282(attacker), 5);
        }
        // Three hits of 5 leave 5, so no attacker added a burst.
        assertEquals(5f, mob.health);
    }
}
