// Stand-in for Mojang's data.
package com.mojang.datafixers.types;

public abstract class Type<A> {}
