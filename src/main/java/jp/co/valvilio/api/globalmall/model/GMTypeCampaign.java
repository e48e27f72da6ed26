/*
 * Pairs a campaign id with its coupon codes, read from JSON and parcelled through one Bundle
 * holding the id as a string and the codes as a string array. The only constructor takes a Parcel
 * and is reached through CREATOR. Equality and the hash code come from the Gson JSON string, so
 * two campaigns are equal when they have the same id and the same codes in the same order.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class GMTypeCampaign implements Parcelable {

    /**
     * Campaign ID
     */
    @SerializedName("campaignId")
    private String campaignId;

    /**
     * List of Coupon.
     */
    @SerializedName("couponCodes")
    private String[] couponCodes;

    public GMTypeCampaign(Parcel source) {
        Bundle bundle = source.readBundle(this.getClass().getClassLoader());
        campaignId    = bundle.getString("campaignId");
        couponCodes   = bundle.getStringArray("couponCodes");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putString("campaignId", campaignId);
        bundle.putStringArray("couponCodes", couponCodes);
        dest.writeBundle(bundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        boolean isEqual = false;
        if (other != null) {
            if (other == this) {
                isEqual = true;
            } else if (other instanceof GMTypeCampaign) {
                GMTypeCampaign typeCampaign = (GMTypeCampaign) other;
                Gson gson = new Gson();
                // Serialises the other object by its runtime type. The codes array is compared
                // element by element through its JSON form, so order matters: [A, B] differs from
                // [B, A].
                isEqual = gson.toJsonTree(this).toString().equals(gson.toJsonTree(typeCampaign).toString());
            }
        }
        return isEqual;
    }

    @Override
    public int hashCode() {
        // Uses the same JSON string as equals, so equal campaigns hash alike.
        return new Gson().toJsonTree(this).toString().hashCode();
    }

    public static final Parcelable.Creator<GMTypeCampaign> CREATOR = new Parcelable.Creator<GMTypeCampaign>() {

        @Override
        public GMTypeCampaign createFromParcel(Parcel source) {
            return new GMTypeCampaign(source);
        }

        @Override
        public GMTypeCampaign[] newArray(int size) {
            return new GMTypeCampaign[size];
        }
    };
}
