/*
 * Holds a set of campaign-style settings: string limits and thresholds, coupon codes, three flags,
 * a payment method and a discount. Gson fills the fields by their serialized names, and the object
 * moves between Android components as a Parcelable. writeToParcel stores every field in one Bundle
 * under a string key, and the Parcel constructor reads each field back by the same key, so the
 * keys in both methods must stay identical. The nested payment method and discount travel inside
 * that Bundle as Parcelables.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GMBridgeCampaignParameters implements Parcelable {
    /**
     * Kept as a String, like minimumSpend, minimumQuantity and reuseLimit, so the value is carried
     * exactly as received and is never parsed as a number here.
     */
    @SerializedName(value = "rewardLimit")
    private String rewardLimit;

    @SerializedName(value = "isPrivate")
    private boolean isPrivate;

    @SerializedName(value = "couponCode")
    private String couponCode;

    @SerializedName(value = "originalCouponCode")
    private String originalCouponCode;

    /**
     * Parceled with putStringArrayList, so a null list comes back null rather than empty.
     */
    @SerializedName(value = "couponCodes")
    private ArrayList<String> couponCodes;

    @SerializedName(value = "paymentMethod")
    private GMShopPaymentMethod paymentMethod;

    @SerializedName(value = "minimumSpend")
    private String minimumSpend;

    @SerializedName(value = "isMemberOnly")
    private boolean isMemberOnly;

    @SerializedName(value = "minimumQuantity")
    private String minimumQuantity;

    @SerializedName(value = "reuseLimit")
    private String reuseLimit;

    @SerializedName(value = "isVisible")
    private boolean isVisible;

    @SerializedName(value = "discount")
    private GMBridgeDiscount discount;

    /**
     * Gives Gson a no-argument constructor to create the instance before it sets the annotated
     * fields.
     */
    public GMBridgeCampaignParameters() {
        // Default constructor
    }

    //Parcelable

    public GMBridgeCampaignParameters(Parcel in) {
        // Passing this class's loader lets the Bundle resolve the nested Parcelable classes when
        // paymentMethod and discount are read back below.
        Bundle bundle = in.readBundle(getClass().getClassLoader());
        this.rewardLimit = bundle.getString("rewardLimit");
        // getBoolean returns false for a key that is absent, so a missing flag reads as false.
        this.isPrivate = bundle.getBoolean("isPrivate");
        this.couponCode = bundle.getString("couponCode");
        this.originalCouponCode = bundle.getString("originalCouponCode");
        this.couponCodes = bundle.getStringArrayList("couponCodes");
        // getParcelable returns the stored object, which is cast back to its field type; a null
        // written by putParcelable comes back as null.
        this.paymentMethod = (GMShopPaymentMethod) bundle.getParcelable("paymentMethod");
        this.minimumSpend = bundle.getString("minimumSpend");
        this.isMemberOnly = bundle.getBoolean("isMemberOnly");
        this.minimumQuantity = bundle.getString("minimumQuantity");
        this.reuseLimit = bundle.getString("reuseLimit");
        this.isVisible = bundle.getBoolean("isVisible");
        this.discount = (GMBridgeDiscount) bundle.getParcelable("discount");
    }


    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are placed in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Putting every field into one keyed Bundle lets the reading side look fields up by key
        // instead of depending on write order.
        Bundle bundle = new Bundle();
        bundle.putString("rewardLimit", this.rewardLimit);
        bundle.putBoolean("isPrivate", this.isPrivate);
        bundle.putString("couponCode", this.couponCode);
        bundle.putString("originalCouponCode", this.originalCouponCode);
        bundle.putStringArrayList("couponCodes", this.couponCodes);
        bundle.putParcelable("paymentMethod", this.paymentMethod);
        bundle.putString("minimumSpend", this.minimumSpend);
        bundle.putBoolean("isMemberOnly", this.isMemberOnly);
        bundle.putString("minimumQuantity", this.minimumQuantity);
        bundle.putString("reuseLimit", this.reuseLimit);
        bundle.putBoolean("isVisible", this.isVisible);
        bundle.putParcelable("discount", this.discount);
        dest.writeBundle(bundle);
    }

    /**
     * Android's Parcelable machinery reads this static field to rebuild instances from a Parcel
     * and to allocate typed arrays.
     */
    public static final Creator<GMBridgeCampaignParameters> CREATOR =
            new Creator<GMBridgeCampaignParameters>() {
                public GMBridgeCampaignParameters createFromParcel(Parcel in) {
                    return new GMBridgeCampaignParameters(in);
                }

                public GMBridgeCampaignParameters[] newArray(int size) {
                    return new GMBridgeCampaignParameters[size];
                }
            };

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof GMBridgeCampaignParameters))
            return false;

        GMBridgeCampaignParameters that = (GMBridgeCampaignParameters) o;

        // A null rewardLimit matches only another null; otherwise String.equals decides.
        if (this.rewardLimit != null ?
                !this.rewardLimit.equals(that.rewardLimit) : that.rewardLimit != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same field equals compares, and a null rewardLimit hashes to 0.
        return rewardLimit != null ? rewardLimit.hashCode() : 0;
    }
}
