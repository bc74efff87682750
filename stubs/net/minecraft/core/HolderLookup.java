// Stand-in for Minecraft 1.21.1's HolderLookup; the mod only passes providers along.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {}
}
