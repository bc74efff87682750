// Minecraft stand-in.
package net.minecraft.world.item.crafting;
import java.util.*;
import net.minecraft.world.level.*;
public class RecipeManager {
	List<RecipeHolder<?>> recipes = new ArrayList<>();
	public void replaceRecipes(Iterable<RecipeHolder<?>> newRecipes) { recipes.clear(); newRecipes.forEach(recipes::add); }
	public Collection<RecipeHolder<?>> getRecipes() { return recipes; }
	public <I extends RecipeInput, T extends Recipe<I>> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, I input, Level level) {
		return this.<I, T>getAllRecipesFor(type).stream().filter(holder -> holder.value().matches(input, level)).findFirst();
	}
	public <I extends RecipeInput, T extends Recipe<I>> List<RecipeHolder<T>> getAllRecipesFor(RecipeType<T> type) {
		return recipes.stream().filter(holder -> holder.value().getType() == type).map(holder -> (RecipeHolder<T>) holder).toList();
	}
}
