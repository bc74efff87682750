// Stand-in for Minecraft 1.21.1's Font; text is recorded, not measured.
package net.minecraft.client.gui;

public class Font {}
