// Stand-in for Mojang's Codec, reduced to decoding the gson JSON of data files.
package com.mojang.serialization;

import com.google.gson.JsonElement;

@FunctionalInterface
public interface Codec<A> {
    /** Decodes the value, or throws IllegalArgumentException when the JSON doesn't fit. */
    A parse(JsonElement json);

    default MapCodec<A> fieldOf(String name) {
        return json -> {
            if (!json.has(name)) throw new IllegalArgumentException("No key " + name + " in " + json);
            return parse(json.get(name));
        };
    }
}
