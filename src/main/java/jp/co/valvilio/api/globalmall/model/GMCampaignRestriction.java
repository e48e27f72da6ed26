package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * These are the restrictions applied to a campaign.
 * {@link #members members} is a list of the loyalty program members able to take part in the campaign,
 * while {@link #rakutenCategories rakutenCategories} lists the category restrictions for the campaign’s target items.
 */
public class GMCampaignRestriction implements Parcelable {

    /**
     * Either list may be null. A null list is written as null and read back as null.
     */
    @SerializedName("members")
    private ArrayList<String> members;
    @SerializedName("rcategories")
    private ArrayList<String> rakutenCategories;

    /**
     * Constructor
     *
     * @param source A Parcel includes the information about restriction
     */
    public GMCampaignRestriction(Parcel source) {
        // No class loader is passed here; the Bundle holds only lists of Strings.
        Bundle bundle = source.readBundle();
        this.members = bundle.getStringArrayList("members");
        this.rakutenCategories = bundle.getStringArrayList("rcategories");
    }

    /**
     * Required by Parcelable
     *
     * @see <a href="http://developer.android.com/intl/ja/reference/android/os/Parcelable.html" >http://developer.android.com/intl/ja/reference/android/os/Parcelable.html</a>
     */
    @SuppressWarnings("UnusedDeclaration")
    public static final Parcelable.Creator<GMCampaignRestriction> CREATOR = new Parcelable.Creator<GMCampaignRestriction>() {
        // There is no no-arg constructor, so this CREATOR is the only path in this class that
        // builds an instance from a Parcel.
        @Override
        public GMCampaignRestriction[] newArray(int size) {
            return new GMCampaignRestriction[size];
        }

        @Override
        public GMCampaignRestriction createFromParcel(Parcel source) {
            return new GMCampaignRestriction(source);
        }
    };

    /* (non-Javadoc)
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        // "rcategories" is the key for rakutenCategories in both the JSON and the Bundle, and the
        // constructor reads the same key.
        bundle.putStringArrayList("members", this.members);
        bundle.putStringArrayList("rcategories", this.rakutenCategories);
        dest.writeBundle(bundle);
    }

    /* (non-Javadoc)
     * @see android.os.Parcelable#describeContents()
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
