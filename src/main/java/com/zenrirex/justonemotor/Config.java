package com.zenrirex.justonemotor;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.BooleanValue STONE_WORLD_ENABLED = BUILDER
            .comment("Carve the stone world's rooms and send players into it")
            .define("stoneWorldEnabled", true);

    public static final ModConfigSpec.IntValue HYPER_COMPRESSOR_REQUIRED_ITEMS = BUILDER
            .comment("Items the hyper compressor consumes for one singularity")
            .defineInRange("hyperCompressorRequiredItems", 64, 1, Integer.MAX_VALUE);

    public static final ModConfigSpec SPEC = BUILDER.build();
}
