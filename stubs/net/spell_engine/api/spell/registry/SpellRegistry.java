// Stand-in for Spell Engine's spell registry: reads data/<namespace>/spell/<path>.json.
package net.spell_engine.api.spell.registry;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;

import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.spell_engine.api.spell.Spell;

public class SpellRegistry {
    /**
     * Ignores the world; each call makes a fresh classpath reader.
     */
    public static SpellRegistry from(class_1937 world) {
        return new SpellRegistry();
    }

    public Spell method_10223(class_2960 id) {
        InputStream in = SpellRegistry.class.getClassLoader().getResourceAsStream("data/" + id.namespace() + "/spell/" + id.method_12832() + ".json");
        return in == null ? null : new Gson().fromJson(new InputStreamReader(in), Spell.class);
    }
}
