/*
 * Builds the config spec from a stone-world switch (default true) and a required-item count
 * (default 64, at least 1); SPEC comes last so build() follows both defines.
 */
package com.zenrirex.justonemotor;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.BooleanValue STONE_WORLD_ENABLED = BUILDER.define("stoneWorldEnabled", true);

    public static final ModConfigSpec.IntValue HYPER_COMPRESSOR_REQUIRED_ITEMS = BUILDER.defineInRange("hyperCompressorRequiredItems", 64, 1, Integer.MAX_VALUE);

    public static final ModConfigSpec SPEC = BUILDER.build();
}
