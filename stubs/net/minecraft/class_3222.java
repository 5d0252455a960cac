// Stand-in for Minecraft's server player, with its client-side player and Spell Engine's cooldowns.
package net.minecraft;

import net.spell_engine.internals.casting.SpellCasterEntity;

public class class_3222 extends class_1657 implements SpellCasterEntity {
    public final class_1657 client;
    private final CooldownManager cooldowns = new CooldownManager();

    public class_3222(class_1937 world, double x, double y, double z, class_1657 client) {
        super(world, x, y, z);
        this.client = client;
    }

    public CooldownManager getCooldownManager() {
        return cooldowns;
    }
}
