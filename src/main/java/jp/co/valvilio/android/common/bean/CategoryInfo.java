package jp.co.valvilio.android.common.bean;

import android.graphics.drawable.Drawable;

/**
 * A category row of the category list: its name and its icon.
 */
public class CategoryInfo {
    private final String categoryName;
    private final Drawable categoryImage;

    public CategoryInfo(String categoryName, Drawable categoryImage) {
        this.categoryName = categoryName;
        this.categoryImage = categoryImage;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public Drawable getCategoryImage() {
        return categoryImage;
    }
}
