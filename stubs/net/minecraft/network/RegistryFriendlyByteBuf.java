// Stand-in for Minecraft 1.21.1's RegistryFriendlyByteBuf; items are written by registry id.
package net.minecraft.network;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {}
