/*
 * Holds the contract terms of a shop: a plan name, a fee percentage, an item limit, a storage
 * limit and a live start time. All five are kept as strings, so they are parcelled and compared as
 * text and never parsed here. Gson fills the fields from JSON. writeToParcel and the Parcel
 * constructor pass them through a Bundle under keys equal to their JSON names. equals checks all
 * five fields.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.utils.ModelUtils;

public class GMShopContract implements Parcelable
{
    @SerializedName(value = "name")
    private String name;

    @SerializedName(value = "feePercent")
    private String feePercent;

    @SerializedName(value = "maxItemCount")
    private String maxItemCount;

    @SerializedName(value = "maxStorageDb")
    private String maxStorageDb;

    @SerializedName(value = "liveStartTime")
    private String liveStartTime;

    public GMShopContract(Parcel source)
    {
        // Any key absent from the Bundle leaves its field null, including the numeric-looking
        // ones.
        Bundle bundle = source.readBundle(getClass().getClassLoader());
        name = bundle.getString("name");
        feePercent = bundle.getString("feePercent");
        maxItemCount = bundle.getString("maxItemCount");
        maxStorageDb = bundle.getString("maxStorageDb");
        liveStartTime = bundle.getString("liveStartTime");
    }

    /**
     * Gson can use this constructor; every field starts null.
     */
    public GMShopContract()
    {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These keys must match the ones the Parcel constructor reads. A key renamed on one side
        // only would come back as null after a round trip.
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("feePercent", feePercent);
        bundle.putString("maxItemCount", maxItemCount);
        bundle.putString("maxStorageDb", maxStorageDb);
        bundle.putString("liveStartTime", liveStartTime);
        dest.writeBundle(bundle);
    }

    /**
     * createFromParcel rebuilds a contract through the Parcel constructor, and newArray returns an
     * array of null slots.
     */
    public static final Parcelable.Creator<GMShopContract> CREATOR = new Parcelable.Creator<GMShopContract>() {
        @Override
        public GMShopContract createFromParcel(Parcel source) {
            return new GMShopContract(source);
        }

        @Override
        public GMShopContract[] newArray(int size) {
            return new GMShopContract[size];
        }
    };

    @Override
    public int describeContents()
    {
        // Zero means no file descriptors are part of the parcelled form.
        return 0;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == null) {
            return false;
        } else if (o == this) {
            return true;
        } else if (!(o instanceof GMShopContract)) {
            return false;
        }

        GMShopContract rhs = (GMShopContract) o;

        boolean isEqual;
        // Each field is compared as a string through areEqual, and & keeps every call running. The
        // result is true only when all five calls return true.
        isEqual = ModelUtils.areEqual(name, rhs.name) &
                ModelUtils.areEqual(feePercent, rhs.feePercent) &
                ModelUtils.areEqual(maxItemCount, rhs.maxItemCount) &
                ModelUtils.areEqual(maxStorageDb, rhs.maxStorageDb) &
                ModelUtils.areEqual(liveStartTime, rhs.liveStartTime);

        return isEqual;
    }
}
