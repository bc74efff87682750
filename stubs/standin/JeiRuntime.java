// Stand-in for JEI's runtime.
package standin;
import java.util.*;
import mezz.jei.api.*;
import mezz.jei.api.gui.builder.*;
import mezz.jei.api.gui.drawable.*;
import mezz.jei.api.helpers.*;
import mezz.jei.api.ingredients.*;
import mezz.jei.api.recipe.*;
import mezz.jei.api.recipe.category.*;
import mezz.jei.api.registration.*;
import net.minecraft.client.gui.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.Ingredient;
public class JeiRuntime implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration, IJeiHelpers, IGuiHelper, IRecipeLayoutBuilder, IRecipeSlotBuilder {
	public Map<RecipeType<?>, IRecipeCategory<?>> categories = new HashMap<>();
	public Map<RecipeType<?>, List<Object>> recipes = new HashMap<>();
	public Map<RecipeType<?>, List<ItemStack>> catalysts = new HashMap<>();
	public List<String> slots = new ArrayList<>();
	String slot;
	public static JeiRuntime start() {
		JeiRuntime runtime = new JeiRuntime();
		List<IModPlugin> plugins = Host.annotated(JeiPlugin.class).stream().map(type -> (IModPlugin) Host.construct(type, null)).toList();
		// Only the category, recipe and catalyst hooks run here, while JEI also calls others such
		// as onRuntimeAvailable.
		plugins.forEach(plugin -> plugin.registerCategories(runtime));
		plugins.forEach(plugin -> { plugin.registerRecipes(runtime); plugin.registerRecipeCatalysts(runtime); });
		return runtime;
	}
	public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) { for (var category : recipeCategories) categories.put(category.getRecipeType(), category); }
	public IJeiHelpers getJeiHelpers() { return this; }
	public IGuiHelper getGuiHelper() { return this; }
	public <T> void addRecipes(RecipeType<T> recipeType, List<T> list) { recipes.computeIfAbsent(recipeType, type -> new ArrayList<>()).addAll(list); }
	public void addRecipeCatalyst(ItemStack ingredient, RecipeType<?>... recipeTypes) { for (var type : recipeTypes) catalysts.computeIfAbsent(type, key -> new ArrayList<>()).add(ingredient); }
	public IDrawableBuilder drawableBuilder(ResourceLocation texture, int u, int v, int width, int height) { return new Drawable(texture, u, v, width, height); }
	/**
	 * Gives a blank 16 by 16 drawable with no texture, where JEI draws the ingredient itself.
	 */
	public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) { return new Drawable(null, 0, 0, 16, 16); }
	public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) { slot = role + " " + x + "," + y; return this; }
	public IRecipeSlotBuilder addIngredients(Ingredient ingredient) { for (ItemStack stack : ingredient.getItems()) addItemStack(stack); return this; }
	public IRecipeSlotBuilder addItemStack(ItemStack stack) { slots.add(slot + " " + stack.getCount() + " " + BuiltInRegistries.ITEM.getKey(stack.getItem())); return this; }
	public GuiGraphics show(IRecipeCategory category, Object recipe) {
		slots.clear();
		category.setRecipe(this, recipe, new IFocusGroup() {});
		GuiGraphics graphics = new GuiGraphics();
		category.draw(recipe, null, graphics, 0, 0);
		return graphics;
	}
	private record Drawable(ResourceLocation texture, int u, int v, int getWidth, int getHeight) implements IDrawable, IDrawableBuilder {
		/**
		 * Ignores the texture size, which JEI uses to scale u and v.
		 */
		public IDrawableBuilder setTextureSize(int width, int height) { return this; }
		public IDrawable build() { return this; }
		public void draw(GuiGraphics graphics, int x, int y) { graphics.blit(texture, x, y, u, v, getWidth, getHeight); }
	}
}
