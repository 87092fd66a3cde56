// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.Map;

import net.minecraft.world.level.block.state.properties.IntegerProperty;

public final class StateDefinition {
    public record Builder<O, S>(Map<IntegerProperty, Integer> values) {
        /**
         * Duplicates overwrite here; Minecraft's builder throws.
         */
        public Builder<O, S> add(IntegerProperty property) { values.put(property, property.min()); return this; }
    }
}
