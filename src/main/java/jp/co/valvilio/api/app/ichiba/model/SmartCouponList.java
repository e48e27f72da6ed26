/*
 * Holds a status string and the SmartCoupon list from one coupon response. Gson fills both by
 * their JSON keys, and the same constants key the Bundle that writeToParcel writes and the Parcel
 * constructor reads.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SmartCouponList implements Parcelable, Gsonable {
    private static final String ITEMS = "items";
    private static final String STATUS = "status";

    public static final Creator<SmartCouponList> CREATOR = new Creator<SmartCouponList>() {
        @Override
        public SmartCouponList createFromParcel(Parcel source) {
            return new SmartCouponList(source);
        }

        @Override
        public SmartCouponList[] newArray(int size) {
            return new SmartCouponList[size];
        }
    };

    @SerializedName(ITEMS)
    private List<SmartCoupon> mItems = new ArrayList<SmartCoupon>();

    @SerializedName(STATUS)
    private String mStatus;

    public SmartCouponList() {
        /* Empty */
    }

    protected SmartCouponList(Parcel src) {
        Bundle bundle = src.readBundle(getClass().getClassLoader());
        // A missing key gives null here, replacing the empty default list.
        mItems = bundle.getParcelableArrayList(ITEMS);
        mStatus = bundle.getString(STATUS);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        // The cast only works when mItems is an ArrayList, as the default and Gson-filled lists
        // are; a list of any other type given to setItems makes this throw ClassCastException.
        bundle.putParcelableArrayList(ITEMS, (ArrayList<? extends Parcelable>) mItems);
        bundle.putString(STATUS, mStatus);
        dest.writeBundle(bundle);
    }

    /**
     * Gets Smart Coupon item list.
     *
     * @return list of SmartCoupon instances.
     * @see SmartCoupon
     */
    public List<SmartCoupon> getItems() {
        // The live list is returned, so caller edits change this object.
        return mItems;
    }

    /**
     * Gets status.
     *
     * @return status.
     */
    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public void setItems(List<SmartCoupon> items) {
        // The caller's list is kept as given, not copied, so later changes to it show up here and
        // writeToParcel needs it to be an ArrayList.
        mItems = items;
    }
}
