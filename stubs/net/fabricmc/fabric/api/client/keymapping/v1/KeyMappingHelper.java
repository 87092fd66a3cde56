// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.keymapping.v1;

import java.util.*;

import net.minecraft.client.KeyMapping;

public final class KeyMappingHelper {
    public static final List<KeyMapping> KEY_MAPPINGS = new ArrayList<>();

    /**
     * Unlike Fabric API, a mapping registered twice is not rejected.
     */
    public static KeyMapping registerKeyMapping(KeyMapping keyMapping) { KEY_MAPPINGS.add(keyMapping); return keyMapping; }
}
