/*
 * Models a shop status record: an id, a last-modified time and a ShopStatus read from the JSON
 * field name, where each constant maps to a display string such as Suspended (by Merchant). For
 * parcelling, the three values go into a Bundle, with the status stored by its enum constant name
 * rather than its JSON string. The Parcel constructor reverses that with valueOf. equals and
 * hashCode both work on the same three fields.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.utils.ModelUtils;

public class GMStatus implements Parcelable {

    public enum ShopStatus {
        @SerializedName("Setup")
        SETUP,
        @SerializedName("Staging")
        STAGING,
        @SerializedName("Live")
        LIVE,
        @SerializedName("Suspended (by Merchant)")
        SUSPENDED_BY_MERCHANT,
        @SerializedName("Suspended (by Rakuten)")
        SUSPENDED_BY_RAKUTEN,
        @SerializedName("Closed")
        CLOSED,
        @SerializedName("Deleted")
        DELETED;

        /**
         * Returns true for any non-null constant, because every constant appears in values() and
         * the loop stops at its match; only null gives false.
         */
        public static boolean isValidShopStatus(ShopStatus shopStatusVl) {
            boolean isValid = false;
            if (shopStatusVl != null) {
                for (ShopStatus status : ShopStatus.values()) {
                    if (status == shopStatusVl) {
                        isValid = true;
                        break;
                    }
                }
            }
            return isValid;
        }
    }

    /**
     * Status id
     */
    @SerializedName("statusId")
    private String statusId;

    /**
     * Status label
     */
    @SerializedName("name")
    private ShopStatus shopStatus;

    /**
     * Last modified time
     */
    @SerializedName("lastModifiedTime")
    private String lastModifiedTime;

    public GMStatus() {
        //do nothing
    }

    public GMStatus(Parcel source) {
        Bundle bundle = source.readBundle(this.getClass().getClassLoader());
        statusId = bundle.getString("statusId");
        // "name" is absent when the status was written without a shop status
        String shopStatusName = bundle.getString("name");
        // The stored text is the constant name, e.g. SUSPENDED_BY_MERCHANT, not the JSON string
        // Suspended (by Merchant), so valueOf maps it straight back.
        shopStatus = shopStatusName != null ? ShopStatus.valueOf(shopStatusName) : null;
        lastModifiedTime = bundle.getString("lastModifiedTime");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putString("statusId", statusId);
        // The null check keeps name() from being called on a missing status.
        if (shopStatus != null) {
            bundle.putString("name", shopStatus.name());
        }
        bundle.putString("lastModifiedTime", lastModifiedTime);
        dest.writeBundle(bundle);
    }

    @Override
    public boolean equals(Object other) {
        boolean isEqual = false;
        if (other != null) {
            if (other == this) {
                isEqual = true;
            } else if (other instanceof GMStatus) {
                GMStatus category = (GMStatus) other;
                // The non-short-circuit & evaluates all three comparisons; the result is true only
                // when statusId, shopStatus and lastModifiedTime all match.
                isEqual = (ModelUtils.areEqual(statusId, category.statusId))
                        & (ModelUtils.areEqual(shopStatus, category.shopStatus))
                        & (ModelUtils.areEqual(lastModifiedTime, category.lastModifiedTime));
            }
        }
        return isEqual;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, in a fixed order; Arrays.hashCode
        // accepts null entries.
        return java.util.Arrays.hashCode(new Object[] {statusId, shopStatus, lastModifiedTime});
    }

    public static final Parcelable.Creator<GMStatus> CREATOR = new Parcelable.Creator<GMStatus>() {

        @Override
        public GMStatus createFromParcel(Parcel source) {
            return new GMStatus(source);
        }

        @Override
        public GMStatus[] newArray(int size) {
            return new GMStatus[size];
        }
    };
}
