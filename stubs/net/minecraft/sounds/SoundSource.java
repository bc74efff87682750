// Stand-in for Minecraft 1.21.1's SoundSource, reduced to what this mod plays.
package net.minecraft.sounds;

public enum SoundSource { BLOCKS }
