/*
 * Receives one entry of the ranking JSON result array from Gson, whose SerializedName keys map the
 * JSON field names onto these fields, and exposes them through the Recipe getters. It travels
 * through a Parcel as one Bundle whose keys must match between writeToParcel and the Parcel
 * constructor; CREATOR rebuilds it. There is no page URL or thumbnail, so those getters return
 * null.
 */
package jp.co.valvilio.api.recipe.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Maps to JSON RankList Response.
 *
 *      member                    | description
 * ---------------------------------------------------
 *      id                        | recipe_id
 * ---------------------------------------------------
 *      title                     | recipe_title
 * ---------------------------------------------------
 *      author                    | nickname
 *
 */
public class RecipeDetail implements Recipe {
    @SerializedName("recipe_id")
    long id;

    @SerializedName("recipe_title")
    String title;

    @SerializedName("recipe_material")
    String[] materials;

    @SerializedName("recipe_description")
    String description;

    /**
     * Gson parses this with its own configured date format; RecipeRankRequest sets yyyy/MM/dd
     * HH:mm:ss.
     */
    @SerializedName("recipe_publishday")
    Date publishDate;

    @SerializedName("nickname")
    String author;

    @SerializedName("food_image_path")
    String imgUrl;

    @SerializedName("recipe_indication_id")
    int indicationId;

    @SerializedName("recipe_cost_id")
    int costId;

    public RecipeDetail() {
    }

    public RecipeDetail(Parcel parcel) {
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        id = bundle.getLong("id");
        author = bundle.getString("author");
        title = bundle.getString("title");
        // The Bundle key is material while the field is materials; both directions use the same
        // key.
        materials = bundle.getStringArray("material");
        description = bundle.getString("description");
        // A missing key reads as 0, which becomes the epoch instead of null.
        publishDate = new Date(bundle.getLong("publishDate"));
        imgUrl = bundle.getString("imgUrl");
        indicationId = bundle.getInt("indicationId");
        costId = bundle.getInt("costId");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        bundle.putString("author", author);
        bundle.putString("title", title);
        bundle.putStringArray("material", materials);
        bundle.putString("description", description);
        // publishDate must be set before parcelling, since getTime is called on it directly.
        bundle.putLong("publishDate", publishDate.getTime());
        bundle.putString("imgUrl", imgUrl);
        bundle.putInt("indicationId", indicationId);
        bundle.putInt("costId", costId);
        parcel.writeBundle(bundle);
    }

    public static final Parcelable.Creator<RecipeDetail> CREATOR = new Parcelable.Creator<RecipeDetail>() {
        @Override
        public RecipeDetail createFromParcel(Parcel source) {
            return new RecipeDetail(source);
        }

        @Override
        public RecipeDetail[] newArray(int size) {
            return new RecipeDetail[size];
        }
    };

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getUrl() {
        // A detail holds no page URL.
        return null;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public Date getPublishDate() {
        return publishDate;
    }

    @Override
    public String getImgUrl() {
        return imgUrl;
    }

    @Override
    public String getImgThumbnailUrl() {
        // No thumbnail field exists here.
        return null;
    }
}
