// Minecraft stand-in.
package net.minecraft.world.inventory;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
public interface ContainerLevelAccess {
	<T> T evaluate(BiFunction<Level, BlockPos, T> function, T defaultValue);
	static ContainerLevelAccess create(Level level, BlockPos pos) {
		return new ContainerLevelAccess() {
			// Passes a null result through as is, unlike Minecraft, which returns defaultValue
			// when the function gives null.
			public <T> T evaluate(BiFunction<Level, BlockPos, T> function, T defaultValue) { return function.apply(level, pos); }
		};
	}
}
