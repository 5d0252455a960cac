// Stand-in for Spell Engine's cast actions.
package net.spell_engine.internals.casting;

public class SpellCast {
    public enum Action {
        CHANNEL, RELEASE
    }
}
