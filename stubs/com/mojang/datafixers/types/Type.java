// Stand-in for Mojang's data-fixer Type; only passed as null.
package com.mojang.datafixers.types;

public abstract class Type<A> {}
