/*
 * Data generator that writes blockstate and model files under the justonemotor namespace.
 * registerStatesAndModels runs during data generation and sends the hyper compressor through
 * blockWithItem.
 */
package com.zenrirex.justonemotor.datagen;

import com.zenrirex.justonemotor.block.ModBlocks;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.registries.DeferredBlock;

public class ModBlockStateProvider extends BlockStateProvider {
    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, "justonemotor", exFileHelper);
    }
    @Override
    protected void registerStatesAndModels() {
        //Automatic Block Model 呼び出しする
        // 即下記のメソッドを呼び出して戻るだけ
        blockWithItem(ModBlocks.HYPER_COMPRESSOR);
    }

    //自動的にModBlocksのDeferredRegisterを参照して、cubeAll（正方体形式）としてモデルを実装してくれる
    private void blockWithItem(DeferredBlock<?> deferredBlock) {
        // cubeAll puts one texture on all six faces. simpleBlockWithItem then writes a
        // single-variant blockstate plus an item model that reuses this block model.
        simpleBlockWithItem(deferredBlock.get(), cubeAll(deferredBlock.get()));
    }
}
