/*
 * Declares an empty class with no fields or methods.
 */
package jp.co.valvilio.api.recipe;

public class RecipeConfig {}
