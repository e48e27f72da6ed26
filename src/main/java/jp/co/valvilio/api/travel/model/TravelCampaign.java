/*
 * Holds one campaign that Gson binds from a campaign response, and exposes it through the Article
 * getters. To pass between Android components it goes through a single Bundle: writeToParcel packs
 * each field under a fixed key, and the Parcel constructor reads the same keys back. The two key
 * lists must therefore be kept in step.
 */
package jp.co.valvilio.api.travel.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import jp.co.valvilio.api.common.model.Article;

public class TravelCampaign implements Article {

    /**
     * Android looks up this field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<TravelCampaign> CREATOR = new Parcelable.Creator<TravelCampaign>() {
        @Override
        public TravelCampaign createFromParcel(Parcel source) {
            return new TravelCampaign(source);
        }

        @Override
        public TravelCampaign[] newArray(int size) {
            return new TravelCampaign[size];
        }
    };

    String title;
    String description;
    String url;
    /**
     * Gson fills imgUrl from the JSON key "img" and imgExt from "ext", while the other fields bind
     * by their own names.
     */
    @SerializedName("img")
    String imgUrl;
    @SerializedName("ext")
    String imgExt;
    String[] target;
    Date start;
    Date end;

    public TravelCampaign() {
    }

    public TravelCampaign(Parcel source) {
        // Reads back the keys that writeToParcel wrote; a string key that is absent reads as null.
        Bundle bundle = source.readBundle(getClass().getClassLoader());
        title = bundle.getString("title");
        description = bundle.getString("description");
        url = bundle.getString("url");
        imgUrl = bundle.getString("imgUrl");
        imgExt = bundle.getString("imgExt");
        target = bundle.getStringArray("target");
        // Dates travel as epoch milliseconds, so new Date objects are built on read.
        start = new Date(bundle.getLong("start"));
        end = new Date(bundle.getLong("end"));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("description", description);
        bundle.putString("url", url);
        bundle.putString("imgUrl", imgUrl);
        bundle.putString("imgExt", imgExt);
        bundle.putStringArray("target", target);
        // getTime is called on both dates, so start and end must be set before the object is
        // written.
        bundle.putLong("start", start.getTime());
        bundle.putLong("end", end.getTime());

        dest.writeBundle(bundle);
    }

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
     * The campaign's start.
     */
    @Override
    public Date getPublishDate() {
        return start;
    }

    @Override
    public String getImgUrl() {
        return imgUrl;
    }

    @Override
    public String getImgThumbnailUrl() {
        // Only one image is held.
        return null;
    }
}
