// Stand-in for NeoForge 21.1's ModConfig, reduced to its types.
package net.neoforged.fml.config;

public class ModConfig {
    public enum Type { COMMON, CLIENT, SERVER, STARTUP }
}
