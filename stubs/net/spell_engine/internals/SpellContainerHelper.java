// Stand-in for Spell Engine's spell container, on the main-hand stack.
package net.spell_engine.internals;

import java.util.List;

import net.minecraft.class_1657;

public class SpellContainerHelper {
    public static SpellContainer getAvailable(class_1657 player) {
        return player.method_6047().container;
    }

    public record SpellContainer(List<String> spell_ids) {}
}
