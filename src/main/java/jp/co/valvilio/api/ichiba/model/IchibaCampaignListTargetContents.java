/*
 * Carries one banner entry of a campaign list as three strings mapped from the banner_url,
 * landing_url and alt_string JSON keys. writeToParcel puts them into a Bundle under camelCase
 * keys, and the Parcel constructor reads the same keys back, so a renamed key must change in both
 * places. CREATOR is the hook that Android and any enclosing Bundle use to rebuild the object.
 */
package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class IchibaCampaignListTargetContents implements Parcelable, Gsonable {
    @SerializedName(value = "banner_url")
    private String bannerUrl;

    @SerializedName(value = "landing_url")
    private String landingUrl;

    @SerializedName(value = "alt_string")
    private String altString;

    public IchibaCampaignListTargetContents() {

    }

    public IchibaCampaignListTargetContents(Parcel in) {
        // A key missing from the Bundle comes back as null, so any of the three fields may be null
        // after unparcelling, just as after Gson parses a response that lacks it.
        final Bundle data = in.readBundle(getClass().getClassLoader());

        this.bannerUrl = data.getString("bannerUrl");
        this.landingUrl = data.getString("landingUrl");
        this.altString = data.getString("altString");
    }

    public static final Parcelable.Creator<IchibaCampaignListTargetContents> CREATOR = new Parcelable.Creator<IchibaCampaignListTargetContents>() {

        @Override
        public IchibaCampaignListTargetContents createFromParcel(Parcel source) {
            return new IchibaCampaignListTargetContents(source);
        }

        @Override
        public IchibaCampaignListTargetContents[] newArray(int size) {
            return new IchibaCampaignListTargetContents[size];
        }
    };

    /**
     * The flags argument is ignored, so the same Bundle is written whatever the caller passes.
     */
    public void writeToParcel(Parcel dest, int arg1) {
        final Bundle bundle = new Bundle();
        bundle.putString("bannerUrl", bannerUrl);
        bundle.putString("landingUrl", landingUrl);
        bundle.putString("altString", altString);
        dest.writeBundle(bundle);
    }

    public int describeContents() {
        return 0;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public void setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
    }

    public String getAltString() {
        return altString;
    }

    public void setAltString(String altString) {
        this.altString = altString;
    }
}
