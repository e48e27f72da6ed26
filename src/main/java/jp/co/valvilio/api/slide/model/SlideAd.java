/*
 * Holds one ad as Gson maps it from the JSON keys adId, viewingRank, detail, imageUrl and status.
 * The ad is also Parcelable: writeToParcel puts each field into one Bundle under its own name, and
 * the Parcel constructor reads each back by that same key. Nested parts such as SlideAdDetail are
 * themselves Parcelable and travel inside the Bundle.
 */
package jp.co.valvilio.api.slide.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * Ad model of the Slide WebApi.
 */
public class SlideAd implements Parcelable, Gsonable {

    @SerializedName(value = "adId")
    private long adId;

    @SerializedName(value = "viewingRank")
    private int viewingRank;

    @SerializedName(value = "detail")
    private SlideAdDetail detail;

    @SerializedName(value = "imageUrl")
    private SlideAdImageSet imageUrl;

    @SerializedName(value = "status")
    private SlideAdStatus status;

    public SlideAd() {
        // This blank constructor allows GSON to populate the fields
    }

    public SlideAd(Parcel source) {
        // The class loader is needed so the nested Parcelable fields can be rebuilt from the
        // Bundle.
        Bundle bundle = source.readBundle(this.getClass().getClassLoader());
        // Missing numeric keys read as 0, and missing Parcelable keys read as null.
        this.adId = bundle.getLong("adId");
        this.viewingRank = bundle.getInt("viewingRank");
        this.detail = bundle.getParcelable("detail");
        this.imageUrl = bundle.getParcelable("imageUrl");
        this.status = bundle.getParcelable("status");
    }

    /**
     * The Parcelable contract looks up this static field to rebuild ads and to create typed
     * arrays.
     */
    public static final Parcelable.Creator<SlideAd> CREATOR
        = new Parcelable.Creator<SlideAd>() {
        public SlideAd createFromParcel(Parcel in) {
            return new SlideAd(in);
        }

        public SlideAd[] newArray(int size) {
            return new SlideAd[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every key here must match a key read by the Parcel constructor. A mismatched name reads
        // back as 0 or null.
        Bundle bundle = new Bundle();
        bundle.putLong("adId", this.adId);
        bundle.putInt("viewingRank", this.viewingRank);
        bundle.putParcelable("detail", this.detail);
        bundle.putParcelable("imageUrl", this.imageUrl);
        bundle.putParcelable("status", this.status);
        dest.writeBundle(bundle);
    }

    public long getAdId() {
        return adId;
    }

    public void setAdId(long adId) {
        this.adId = adId;
    }

    public int getViewingRank() {
        return viewingRank;
    }

    public void setViewingRank(int viewingRank) {
        this.viewingRank = viewingRank;
    }

    public SlideAdDetail getDetail() {
        return detail;
    }

    public void setDetail(SlideAdDetail detail) {
        this.detail = detail;
    }

    public SlideAdImageSet getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(SlideAdImageSet imageUrl) {
        this.imageUrl = imageUrl;
    }

    public SlideAdStatus getStatus() {
        return status;
    }

    public void setStatus(SlideAdStatus status) {
        this.status = status;
    }

}
