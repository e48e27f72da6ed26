/*
 * Holds one RSS channel's title, URL, description and language together with its RecipeInfo list,
 * and carries them through a Parcel as a single Bundle. writeToParcel and the Parcel constructor
 * must use the same keys, and CREATOR is how Android rebuilds the object from a parcel.
 */
package jp.co.valvilio.api.recipe.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps to an RSS channel.
 */

public class RecipeCategory implements Parcelable {

    // The name of the channel.
    public String title;

    // The URL of the channel.
    public String url;

    // Phrase or sentence describing the channel.
    public String description;

    // The language the channel is written in.
    public String language;

    /**
     * Package-private and null until setRecipes or the Parcel constructor fills it.
     */
    ArrayList<RecipeInfo> recipes;

    public RecipeCategory() { }

    public RecipeCategory(final Parcel parcel) {
        // The class loader lets the Bundle rebuild the parcelled RecipeInfo items.
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        title = bundle.getString("title");
        url = bundle.getString("url");
        description = bundle.getString("description");
        language = bundle.getString("language");
        recipes = bundle.getParcelableArrayList("recipes");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, int flag) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        bundle.putString("description", description);
        bundle.putString("language", language);
        // A null list is written as null and read back as null.
        bundle.putParcelableArrayList("recipes", recipes);
        parcel.writeBundle(bundle);
    }

    public static final Parcelable.Creator<RecipeCategory> CREATOR = new Parcelable.Creator<RecipeCategory>() {
        @Override
        public RecipeCategory createFromParcel(Parcel source) {
            return new RecipeCategory(source);
        }

        @Override
        public RecipeCategory[] newArray(int size) {
            return new RecipeCategory[size];
        }
    };

    public final void setRecipes(List<RecipeInfo> recipeInfoList) {
        // Later changes to the caller's list do not reach this copy; a null argument throws
        // NullPointerException.
        recipes = new ArrayList<>(recipeInfoList);
    }
}
