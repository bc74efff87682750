// Mojang stand-in.
package com.mojang.serialization;
import com.google.gson.*;
public interface Codec<A> {
	/**
	 * Returns A directly, not a DataResult as Mojang's does.
	 */
	A parse(JsonElement json);
	default MapCodec<A> fieldOf(String name) { return json -> parse(json.get(name)); }
}
