/*
 * Holds one article, exposes it through the Article getters and carries it between Android
 * components as a Parcelable. The SerializedName annotations map JSON keys for Gson. The Parcel
 * form instead packs every field into one Bundle under its own key names, which the Parcel
 * constructor must read back exactly as writeToParcel writes them.
 */
package jp.co.valvilio.api.linkshare.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import jp.co.valvilio.api.common.model.Article;

public class LinkshareArticle implements Article {

    public long articleId; // id
    @SerializedName("image_url")
    public String imageUrl;
    @SerializedName("link_url")
    public String linkUrl;
    @SerializedName("date")
    public Date publishDate;
    public String title;
    @SerializedName("text")
    public String text;

    public LinkshareArticle() { }

    /**
     * Missing keys read back as null strings and 0 for longs, so a missing publishDate becomes the
     * epoch rather than null.
     */
    public LinkshareArticle(final Parcel input) {
        final ClassLoader classLoader = getClass().getClassLoader();
        final Bundle bundle = input.readBundle(classLoader);

        articleId = bundle.getLong("id");
        linkUrl = bundle.getString("url");
        imageUrl = bundle.getString("imgUrl");
        title = bundle.getString("title");
        text = bundle.getString("description");
        publishDate = new Date(bundle.getLong("publishDate"));

    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel output, final int flags) {
        final Bundle bundle = new Bundle();
        bundle.putLong("id", articleId);
        bundle.putString("url", linkUrl);
        bundle.putString("imgUrl", imageUrl);
        bundle.putString("title", title);
        bundle.putString("description", text);
        // publishDate must be non-null here, since getTime is called on it, and the date travels
        // as milliseconds.
        bundle.putLong("publishDate", publishDate.getTime());

        output.writeBundle(bundle);
    }

    /**
     * Android finds this static field by its required name CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<LinkshareArticle> CREATOR =
            new Parcelable.Creator<LinkshareArticle>() {
                @Override
                public LinkshareArticle createFromParcel(final Parcel source) {
                    return new LinkshareArticle(source);
                }

                @Override
                public LinkshareArticle[] newArray(final int size) {
                    return new LinkshareArticle[size];
                }
            };

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getUrl() {
        return linkUrl;
    }

    @Override
    public String getDescription() {
        return text;
    }

    @Override
    public Date getPublishDate() {
        return publishDate;
    }

    @Override
    public String getImgUrl() {
        return imageUrl;
    }

    @Override
    public String getImgThumbnailUrl() {
        // Only one image is held.
        return null;
    }
}
