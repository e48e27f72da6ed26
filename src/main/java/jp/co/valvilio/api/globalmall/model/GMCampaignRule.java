/*
 * Describes one campaign rule: a group name, a nested discount, the item ids it covers, a minimum
 * purchase quantity and an optional maximum. Gson fills it from the serialized names, and it is
 * copied through a Parcel by way of a single Bundle. The maximum is a nullable Integer, and both
 * Parcel methods handle its key only when it is present, so a null maximum survives the round
 * trip.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Class for Campaign rule
 *
 */
public class GMCampaignRule implements Parcelable {

    @SerializedName("groupName")
    private String groupName;
    @SerializedName("discount")
    private GMBridgeDiscount discount;
    @SerializedName("itemIds")
    private String[] itemIds;
    @SerializedName("minimumPurchaseQuantity")
    private int minimumPurchaseQuantity;
    /**
     * Boxed so that null can mean there is no maximum; a plain int would default to 0.
     */
    @SerializedName("maximumPurchaseQuantity")
    private Integer maximumPurchaseQuantity;

    /**
     * Constructor
     *
     * @param source A Parcel includes the information about campaign rule
     */
    public GMCampaignRule(Parcel source) {
        // The class loader lets the Bundle rebuild the nested GMBridgeDiscount.
        Bundle bundle = source.readBundle(getClass().getClassLoader());
        this.groupName = bundle.getString("groupName");
        this.discount = bundle.getParcelable("discount");
        this.itemIds = bundle.getStringArray("itemIds");
        // A missing minimum reads back as 0.
        this.minimumPurchaseQuantity = bundle.getInt("minimumPurchaseQuantity");
        // the maximum may be absent
        if (bundle.containsKey("maximumPurchaseQuantity")) {
            // Without the containsKey check, getInt would return 0, turning an absent maximum into
            // a maximum of 0.
            this.maximumPurchaseQuantity = bundle.getInt("maximumPurchaseQuantity");
        }
    }

    /**
     * Required by Parcelable
     *
     * @see <a href="http://developer.android.com/intl/ja/reference/android/os/Parcelable.html" >http://developer.android.com/intl/ja/reference/android/os/Parcelable.html</a>
     */
    @SuppressWarnings("UnusedDeclaration")
    public static final Creator<GMCampaignRule> CREATOR = new Creator<GMCampaignRule>() {
        @Override
        public GMCampaignRule[] newArray(final int size) {
            return new GMCampaignRule[size];
        }

        @Override
        public GMCampaignRule createFromParcel(final Parcel source) {
            return new GMCampaignRule(source);
        }
    };

    /**
     * Flatten this object in to a Parcel , in order of {@link
     * GMCampaignRule GMCampaignRule} -> {@link Bundle}
     *
     * @see Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        final Bundle bundle = new Bundle();
        bundle.putString("groupName", this.groupName);
        // The discount is flattened through its own Parcelable implementation.
        bundle.putParcelable("discount", this.discount);
        bundle.putStringArray("itemIds", this.itemIds);
        bundle.putInt("minimumPurchaseQuantity", this.minimumPurchaseQuantity);
        // Leaving out the key for null is what lets the constructor tell an absent maximum from 0.
        // Calling putInt with a null Integer would also fail when unboxing.
        if (this.maximumPurchaseQuantity != null) {
            bundle.putInt("maximumPurchaseQuantity", this.maximumPurchaseQuantity);
        }
        dest.writeBundle(bundle);

    }

    @Override
    public int describeContents() {
        return 0;
    }

}
