// Stand-in for Spell Engine's spell.
package net.spell_engine.api.spell;

import net.spell_power.api.SpellSchools;

public class Spell {
    public SpellSchools school;
    public float range;
    public float cooldown;
    public String ammo;
    public Impact[] impact;
    public Release release;

    public static class Impact {
        public float damage;
    }

    public static class Release {
        public String[] particles;
    }
}
