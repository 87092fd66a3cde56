// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

public class Registry<T> {
    private final Map<Identifier, T> entries = new HashMap<>();

    /**
     * A duplicate key overwrites here; Minecraft throws instead.
     */
    public static <T> T register(Registry<T> registry, ResourceKey<T> key, T value) { registry.entries.put(key.location(), value); return value; }

    public T getValue(Identifier id) { return entries.get(id); }
}
