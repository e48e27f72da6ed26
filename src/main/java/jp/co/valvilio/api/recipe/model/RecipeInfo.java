/*
 * Holds one RSS item copied in by RecipeRSSRequest, with imgThumbnailUrl taken out of the HTML
 * description. It travels through a Parcel as one Bundle whose keys must match between
 * writeToParcel and the Parcel constructor, and CREATOR rebuilds it from the parcel; the getters
 * return the fields unchanged.
 */
package jp.co.valvilio.api.recipe.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * Simple POJO for Recipe data
 */
public class RecipeInfo implements Recipe {

    public String title;
    public String url;
    public String description;
    public Date publishDate;
    public String author;
    public String imgUrl;

    // Separate out of the RSS description
    public String imgThumbnailUrl;

    public RecipeInfo() { }

    public RecipeInfo(final Parcel parcel) {
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        title = bundle.getString("title");
        url = bundle.getString("url");
        description = bundle.getString("description");
        // The date crosses the parcel as milliseconds, so a missing key gives the epoch.
        publishDate = new Date(bundle.getLong("publishDate"));
        author = bundle.getString("author");
        imgUrl = bundle.getString("imgUrl");
        imgThumbnailUrl = bundle.getString("imgThumbnailUrl");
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
        // publishDate must not be null here, because getTime is called on it.
        bundle.putLong("publishDate", publishDate.getTime());
        bundle.putString("author", author);
        bundle.putString("imgUrl", imgUrl);
        bundle.putString("imgThumbnailUrl", imgThumbnailUrl);
        parcel.writeBundle(bundle);
    }

    public static final Parcelable.Creator<RecipeInfo> CREATOR = new Parcelable.Creator<RecipeInfo>() {
        @Override
        public RecipeInfo createFromParcel(Parcel source) {
            return new RecipeInfo(source);
        }

        @Override
        public RecipeInfo[] newArray(int size) {
            return new RecipeInfo[size];
        }
    };

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getUrl() {
        return url;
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
        // Stays null unless RecipeRSSRequest found an image tag and its URL range in the
        // description.
        return imgThumbnailUrl;
    }
}
