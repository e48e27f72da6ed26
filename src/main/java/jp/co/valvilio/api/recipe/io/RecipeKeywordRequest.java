package jp.co.valvilio.api.recipe.io;

/**
 * Request a list of keyword RSS containing {@link jp.co.valvilio.api.recipe.model.RecipeCategory}'s object.
 */
public class RecipeKeywordRequest extends RecipeRSSRequest {
    /**
     * This Builder declares no members and holds no request parameters.
     */
    public static class Builder {
    }
}
