// Stand-in for Minecraft.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraft.resources.Identifier;

public class KeyMapping {
    public final String name;
    public final int key;
    public final Category category;
    private int clicks;

    /**
     * The type argument is ignored; Minecraft combines it with key to form the bound key.
     */
    public KeyMapping(String name, InputConstants.Type type, int key, Category category) { this.name = name; this.key = key; this.category = category; }

    public void click() { clicks++; }

    public boolean consumeClick() { return clicks > 0 && clicks-- > 0; }

    public record Category(Identifier id) {
        public static Category register(Identifier id) { return new Category(id); }
    }
}
