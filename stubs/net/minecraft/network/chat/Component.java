// Stand-in for Minecraft.
package net.minecraft.network.chat;

import java.io.InputStreamReader;

import com.google.gson.JsonParser;

public record Component(String key, Object... args) {
    public static Component translatable(String key, Object... args) { return new Component(key, args); }

    /**
     * Reads only en_us.json, from the namespace given by the key's second dot-separated part.
     */
    public String getString() {
        var file = Component.class.getResourceAsStream("/assets/" + key.split("\\.")[1] + "/lang/en_us.json");
        var texts = JsonParser.parseReader(new InputStreamReader(file)).getAsJsonObject();
        return texts.has(key) ? String.format(texts.get(key).getAsString(), args) : key;
    }
}
