/*
 * Represents a campaign point entry as an Article. Gson fills the five string fields from the
 * link, image, title, text and service keys, and the Article getters expose them to code that
 * handles articles generically. Parcelling goes through a Bundle whose keys are the Java field
 * names; writeToParcel writes them and the Parcel constructor reads the same set back.
 */
package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import jp.co.valvilio.api.common.model.Article;
import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class IchibaCampaignPoint implements Article, Gsonable {
    @SerializedName(value = "link")
    String url;

    @SerializedName(value = "image")
    String imgUrl;

    @SerializedName(value = "title")
    String title;

    @SerializedName(value = "text")
    String description;

    @SerializedName(value = "service")
    String service;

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

    /**
     * No date is kept for this entry, so each call builds a new Date holding the current time, and
     * two calls can return different instants.
     */
    @Override
    public Date getPublishDate() {
        return new Date();
    }

    @Override
    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * Always returns null, because this entry keeps only the full image URL from the image key.
     */
    @Override
    public String getImgThumbnailUrl() {
        return null;
    }

    public String getService() {
        return service;
    }

    /*
     * setter methods
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setService(String service) {
        this.service = service;
    }

    /*
     * constructors
     */
    public IchibaCampaignPoint() {

    }

    public IchibaCampaignPoint(Parcel in) {
        // Only strings are stored, so the Bundle is read without a class loader.
        final Bundle data = in.readBundle();

        this.url = data.getString("url");
        this.imgUrl = data.getString("imgUrl");
        this.title = data.getString("title");
        this.description = data.getString("description");
        this.service = data.getString("service");
    }

    public static final Parcelable.Creator<IchibaCampaignPoint> CREATOR = new Parcelable.Creator<IchibaCampaignPoint>() {

        @Override
        public IchibaCampaignPoint createFromParcel(Parcel source) {
            return new IchibaCampaignPoint(source);
        }

        @Override
        public IchibaCampaignPoint[] newArray(int size) {
            return new IchibaCampaignPoint[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flags are ignored. The keys written here must match those read in the Parcel constructor,
     * and they are the Java field names rather than the JSON keys.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        final Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("imgUrl", imgUrl);
        bundle.putString("title", title);
        bundle.putString("description", description);
        bundle.putString("service", service);
        dest.writeBundle(bundle);
    }
}
