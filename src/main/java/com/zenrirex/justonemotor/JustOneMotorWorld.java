package com.zenrirex.justonemotor;

import com.zenrirex.justonemotor.world.StartingRoomData;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.saveddata.SavedData;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class JustOneMotorWorld {

    /**
     * Compared against the full namespaced id string of the player's current dimension.
     */
    private static final String DIMENSION_ID = "justonemotor:stone_world";
    private static final BlockPos START_POS = new BlockPos(0, 32, 0);

    // 9x5x9 내부 공간 규격
    private static final int ROOM_WIDTH = 9;
    private static final int ROOM_HEIGHT = 5;
    private static final int ROOM_DEPTH = 9;

    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        // 기능이 활성화되어 있는지 확인
        if (!Config.STONE_WORLD_ENABLED.get()) return;

        if (event.getEntity().level() instanceof ServerLevel level) {
            // Only players who log in while already inside this dimension trigger the room, and it
            // is carved on the first such login.
            if (!level.dimension().location().toString().equals(DIMENSION_ID)) return;
            StartingRoomData data = level.getDataStorage().computeIfAbsent(
                    new SavedData.Factory<>(StartingRoomData::create, StartingRoomData::load), "login_room");
            if (data.isGenerated()) return;

            // 스폰 방 생성
            createStartingRoom(level);
            data.markGenerated();
        }
    }

    private static void createStartingRoom(ServerLevel level) {
        // 공기(비어있는 공간)로 채우기
        BlockState air = Blocks.AIR.defaultBlockState();

        // Example with START_POS (0, 32, 0): 9 / 2 = 4, so x and z run -4..4 (9 blocks each) and y
        // runs 32..36 (5 blocks). An odd size centres exactly; an even size of 8 would still give
        // -4..4, which is 9 blocks.
        int minX = START_POS.getX() - ROOM_WIDTH / 2;
        int maxX = START_POS.getX() + ROOM_WIDTH / 2;
        int minY = START_POS.getY();
        int maxY = START_POS.getY() + ROOM_HEIGHT - 1;
        int minZ = START_POS.getZ() - ROOM_DEPTH / 2;
        int maxZ = START_POS.getZ() + ROOM_DEPTH / 2;

        for (int x = minX; x <= maxX; x++) {
            for (int y = minY; y <= maxY; y++) {
                for (int z = minZ; z <= maxZ; z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    // Neighbours are notified and the change is sent to clients. Anything placed in
                    // this volume is cleared.
                    level.setBlock(pos, air, Block.UPDATE_ALL);
                }
            }
        }
    }
}
