// Stand-in for JEI's runtime: runs the @JeiPlugin classes' registrations once the client has joined a world, and lays out
package standin;

import java.util.*;
import mezz.jei.api.*;
import mezz.jei.api.gui.builder.*;
import mezz.jei.api.gui.drawable.*;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.*;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.*;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class JeiRuntime implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration, IJeiHelpers, IGuiHelper {
	public final Map<RecipeType<?>, IRecipeCategory<?>> categories = new LinkedHashMap<>();
	public final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
	public final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();
	public static JeiRuntime start() {
		JeiRuntime runtime = new JeiRuntime();
		List<IModPlugin> plugins = Host.annotated(JeiPlugin.class).stream().map(type -> (IModPlugin) Host.construct(type, null)).toList();
		plugins.forEach(plugin -> plugin.registerCategories(runtime));
		plugins.forEach(plugin -> plugin.registerRecipes(runtime));
		plugins.forEach(plugin -> plugin.registerRecipeCatalysts(runtime));
		return runtime;
	}
	public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) { for (IRecipeCategory<?> category : recipeCategories) categories.put(category.getRecipeType(), category); }
	public IJeiHelpers getJeiHelpers() { return this; }
	public IGuiHelper getGuiHelper() { return this; }
	public <T> void addRecipes(RecipeType<T> recipeType, List<T> list) { recipes.computeIfAbsent(recipeType, type -> new ArrayList<>()).addAll(list); }
	public void addRecipeCatalyst(ItemStack ingredient, RecipeType<?>... recipeTypes) { for (RecipeType<?> type : recipeTypes) catalysts.computeIfAbsent(type, t -> new ArrayList<>()).add(ingredient); }
	public IDrawableBuilder drawableBuilder(ResourceLocation texture, int u, int v, int width, int height) {
		int[] textureSize = {256, 256};
		IDrawable drawable = new IDrawable() {
			public int getWidth() { return width; }
			public int getHeight() { return height; }
			public void draw(GuiGraphics graphics, int x, int y) { graphics.blit(texture, x, y, u, v, width, height, textureSize[0], textureSize[1]); }
		};
		return new IDrawableBuilder() {
			public IDrawableBuilder setTextureSize(int textureWidth, int textureHeight) {
				textureSize[0] = textureWidth;
				textureSize[1] = textureHeight;
				return this;
			}
			public IDrawable build() { return drawable; }
		};
	}
	public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
		return new IDrawable() {
			public int getWidth() { return 16; }
			public int getHeight() { return 16; }
			public void draw(GuiGraphics graphics, int x, int y) { graphics.renderItem((ItemStack) ingredient, x, y); }
		};
	}
	public static <T> List<String> layout(IRecipeCategory<T> category, T recipe) {
		Layout layout = new Layout();
		category.setRecipe(layout, recipe, new IFocusGroup() {});
		return layout.slots;
	}
	public static <T> GuiGraphics draw(IRecipeCategory<T> category, T recipe) {
		GuiGraphics graphics = new GuiGraphics();
		category.draw(recipe, new Layout(), graphics, 0, 0);
		return graphics;
	}
	private static final class Layout implements IRecipeLayoutBuilder, IRecipeSlotsView {
		private List<String> slots = new ArrayList<>();
		public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) {
			return new IRecipeSlotBuilder() {
				public IRecipeSlotBuilder addIngredients(Ingredient ingredient) {
					for (ItemStack stack : ingredient.getItems()) addItemStack(stack);
					return this;
				}
				public IRecipeSlotBuilder addItemStack(ItemStack stack) {
					slots.add(role + " " + x + "," + y + " " + stack.getCount() + " " + BuiltInRegistries.ITEM.getKey(stack.getItem()));
					return this;
				}
			};
		}
	}
}
