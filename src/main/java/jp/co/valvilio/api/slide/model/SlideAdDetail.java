/*
 * Holds the detail part of an ad, mapped by Gson from JSON and carried through a Parcel inside a
 * Bundle. The ad and view types are stored as raw ints. The getters turn them into AdType and
 * ViewType through their of methods, and the setters store value() back, so JSON and Parcel data
 * keep the int form. The filler setters enforce length limits. The genre list getter returns the
 * live list, while its setter stores a copy.
 */
package jp.co.valvilio.api.slide.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;
import jp.co.valvilio.api.slide.model.type.AdType;
import jp.co.valvilio.api.slide.model.type.ViewType;

/**
 * Detail part of a Slide WebApi ad.
 */
public class SlideAdDetail implements Parcelable, Gsonable {

    @SerializedName(value = "clientId")
    private long clientId;

    @SerializedName(value = "advertiserId")
    private long advertiserId;

    /**
     * Kept as the raw JSON int. getAdType and setAdType convert to and from AdType.
     */
    @SerializedName(value = "adType")
    private int adType;

    @SerializedName(value = "viewType")
    private int viewType;

    @SerializedName(value = "fillerTitle")
    private String fillerTitle;

    @SerializedName(value = "fillerBody")
    private String fillerBody;

    /**
     * The JSON key lpUrl differs from the Bundle key landingPageUrl used for parceling.
     */
    @SerializedName(value = "lpUrl")
    private String landingPageUrl;

    @SerializedName(value = "incentive")
    private SlideAdIncentive incentive;

    @SerializedName(value = "period")
    private SlideTimePeriod period;

    /**
     * Starts as an empty list. The no-arg constructor runs this initializer, so the list stays
     * empty when the JSON has no adGenreId key, but an explicit JSON null sets it to null.
     */
    @SerializedName(value = "adGenreId")
    private ArrayList<SlideAdGenreId> adGenreId = new ArrayList<SlideAdGenreId>();

    public SlideAdDetail() {
        // This blank constructor allows GSON to populate the fields
    }

    public SlideAdDetail(Parcel source) {
        // Keys must match writeToParcel. Only the landing page URL uses the field name rather than
        // the JSON name as its key.
        Bundle bundle = source.readBundle(this.getClass().getClassLoader());
        this.clientId = bundle.getLong("clientId");
        this.advertiserId = bundle.getLong("advertiserId");
        this.adType = bundle.getInt("adType");
        this.viewType = bundle.getInt("viewType");
        this.fillerTitle = bundle.getString("fillerTitle");
        this.fillerBody = bundle.getString("fillerBody");
        this.landingPageUrl = bundle.getString("landingPageUrl");
        // Read as a parcelable ArrayList, the same kind writeToParcel stored.
        this.adGenreId = bundle.getParcelableArrayList("adGenreId");
        this.incentive = bundle.getParcelable("incentive");
        this.period = bundle.getParcelable("period");
    }

    public static final Parcelable.Creator<SlideAdDetail> CREATOR
            = new Parcelable.Creator<SlideAdDetail>() {
        public SlideAdDetail createFromParcel(Parcel in) {
            return new SlideAdDetail(in);
        }

        public SlideAdDetail[] newArray(int size) {
            return new SlideAdDetail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putLong("clientId", this.clientId);
        bundle.putLong("advertiserId", this.advertiserId);
        bundle.putInt("adType", this.adType);
        bundle.putInt("viewType", this.viewType);
        bundle.putString("fillerTitle", this.fillerTitle);
        bundle.putString("fillerBody", this.fillerBody);
        bundle.putString("landingPageUrl", this.landingPageUrl);
        bundle.putParcelableArrayList("adGenreId", this.adGenreId);
        bundle.putParcelable("incentive", this.incentive);
        bundle.putParcelable("period", this.period);
        dest.writeBundle(bundle);
    }

    public long getClientId() {
        return clientId;
    }

    /**
     * The int argument is widened to the long field, so ids above the int range cannot be set here
     * even though getClientId returns long. The same holds for setAdvertiserId.
     */
    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public long getAdvertiserId() {
        return advertiserId;
    }

    public void setAdvertiserId(int advertiserId) {
        this.advertiserId = advertiserId;
    }

    public AdType getAdType() {
        // The stored int is converted on every call through AdType.of.
        return AdType.of(adType);
    }

    public void setAdType(AdType adType) {
        // Stores the enum's value() so the field keeps its int JSON form. A null adType throws
        // NullPointerException.
        this.adType = adType.value();
    }

    public ViewType getViewType() {
        return ViewType.of(viewType);
    }

    public void setViewType(ViewType viewType) {
        this.viewType = viewType.value();
    }

    public String getLandingPageUrl() {
        return landingPageUrl;
    }

    public String getFillerTitle() {
        return fillerTitle;
    }

    public void setFillerTitle(String fillerTitle) throws IllegalArgumentException {
        // The limit counts String.length() units: 255 characters are accepted and 256 throw. A
        // null title throws NullPointerException here rather than IllegalArgumentException.
        if (fillerTitle.length() > 255) {
            throw new IllegalArgumentException("fillerTitle exceeds maximum length");
        }
        this.fillerTitle = fillerTitle;
    }

    public String getFillerBody() {
        return fillerBody;
    }

    public void setFillerBody(String fillerBody) throws IllegalArgumentException {
        // The body limit is 1024, so a 1024-character body is stored and a 1025-character body
        // throws.
        if (fillerBody.length() > 1024) {
            throw new IllegalArgumentException("fillerBody exceeds maximum length");
        }
        this.fillerBody = fillerBody;
    }

    public void setLandingPageUrl(String landingPageUrl) {
        this.landingPageUrl = landingPageUrl;
    }

    public SlideTimePeriod getPeriod() {
        return period;
    }

    public void setPeriod(SlideTimePeriod period) {
        this.period = period;
    }

    public List<SlideAdGenreId> getAdGenreId() {
        // Returns the stored list itself, so changes the caller makes to it change this object.
        return adGenreId;
    }

    public void setAdGenreId(List<SlideAdGenreId> adGenreId) {
        // Copies into a new ArrayList, so later changes to the caller's list do not reach this
        // object. A null list throws NullPointerException.
        this.adGenreId = new ArrayList<SlideAdGenreId>(adGenreId);
    }

    public SlideAdIncentive getIncentive() {
        return incentive;
    }

    public void setIncentive(SlideAdIncentive incentive) {
        this.incentive = incentive;
    }
}
