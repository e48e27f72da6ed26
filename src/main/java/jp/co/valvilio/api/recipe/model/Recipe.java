package jp.co.valvilio.api.recipe.model;

import jp.co.valvilio.api.common.model.Article;

/**
 * Interface representing a simple recipe.
 */
public interface Recipe extends Article {
}
