// Stand-in for Spell Power's schools.
package net.spell_power.api;

public enum SpellSchools {
    FIRE, FROST, ARCANE, HEALING
}
