// Stand-in for JEI's IIngredientType.
package mezz.jei.api.ingredients;

@FunctionalInterface
public interface IIngredientType<T> {
	Class<? extends T> getIngredientClass();
}
