// Stand-in for Mojang's codec library.
package com.mojang.serialization;
import com.google.gson.*;
public interface Codec<A> {
	A parse(JsonElement json);
	default MapCodec<A> fieldOf(String name) { return json -> parse(json.get(name)); }
}
