// Stand-in for Minecraft's item stack: an item id, a count, and Spell Engine's spell container.
package net.minecraft;

import net.spell_engine.internals.SpellContainerHelper;

public class class_1799 {
    private final String item;
    public int count;
    public SpellContainerHelper.SpellContainer container;

    public class_1799(String item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_31574(String item) {
        return item.equals(this.item);
    }

    public String method_7909() {
        return item;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public boolean method_7960() {
        return count <= 0;
    }
}
