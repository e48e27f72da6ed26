package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * HomeScreenAppSpecialCampaignResult
 */
public class HomeScreenAppSpecialCampaignResult implements Parcelable {
    @SerializedName("item")
    public HomeScreenAppSpecialCampaignItem item = null;
    /**
     * When the key is absent this stays null, not an empty list, so callers must check before
     * iterating.
     */
    @SerializedName("banners")
    public List<HomeScreenBanner> banners = null;


    /**
     * indentValue
     * Returns the string form of the value with nested lines indented by four spaces
     *
     * @param value Any object (including null)
     * @return String Indented string representation
     */
    public final String indentValue(Object value) {
        if (value == null) {
            return "null";
        }
        return value.toString().replace("\n", "\n" + "    ");
    }

    /**
     * equals
     *
     * @param obj Any object (including null)
     * @return boolean whether the object is equal to this object
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        HomeScreenAppSpecialCampaignResult homeScreenAppSpecialCampaignResult = (HomeScreenAppSpecialCampaignResult) obj;
        // The single item and the banner list must both match for two results to be equal.
        return ObjectUtils.Companion.areEqual(item, homeScreenAppSpecialCampaignResult.item) &&
                ObjectUtils.Companion.areEqual(banners, homeScreenAppSpecialCampaignResult.banners);
    }

    /**
     * hashCode
     *
     * @return int hash code for this object
     */
    @Override
    public int hashCode() {
        return ObjectUtils.Companion.hashOf(
                item,
                banners);
    }

    /**
     * toString
     *
     * @return String Returns the string representation of the object
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("class HomeScreenAppSpecialCampaignResult {\n");

        builder.append("    item: ").append(indentValue(item)).append("\n");
        builder.append("    banners: ").append(indentValue(banners)).append("\n");
        builder.append("}");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeValue(item);
        // writeValue writes a List entry by entry, and each banner goes in as a Parcelable. The
        // order must match the reads in the Parcel constructor.
        out.writeValue(banners);
    }

    public HomeScreenAppSpecialCampaignResult() {
    }

    public static final Creator<HomeScreenAppSpecialCampaignResult> CREATOR = new Creator<HomeScreenAppSpecialCampaignResult>() {
        @Override
        public HomeScreenAppSpecialCampaignResult createFromParcel(Parcel in) {
            return new HomeScreenAppSpecialCampaignResult(in);
        }

        @Override
        public HomeScreenAppSpecialCampaignResult[] newArray(int size) {
            return new HomeScreenAppSpecialCampaignResult[size];
        }
    };


    public HomeScreenAppSpecialCampaignResult(Parcel in) {
        // Passes the item class's loader so the nested Parcelable class can be found when it is
        // read back.
        item = (HomeScreenAppSpecialCampaignItem) in.readValue(HomeScreenAppSpecialCampaignItem.class.getClassLoader());
        // This cast is unchecked, and element types are not verified here. A null written in
        // writeToParcel comes back as null.
        banners = (List<HomeScreenBanner>) in.readValue(HomeScreenBanner.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are carried.
        return 0;
    }
}
