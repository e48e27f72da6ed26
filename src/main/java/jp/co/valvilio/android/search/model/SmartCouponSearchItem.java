/*
 * Holds one smart-coupon result for a search list, together with its view state: whether the
 * see-more element is visible and a saved Parcelable view state. For parcelling, all three values
 * are packed into a single Bundle under string keys. The Parcel constructor reads the same keys
 * back, so writeToParcel and that constructor must keep identical keys.
 */
package jp.co.valvilio.android.search.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import jp.co.valvilio.ichiba.api.common.response.IchibaAdapterItem;
import jp.co.valvilio.ichiba.bff.search.response.module.SmartCouponData;

public class SmartCouponSearchItem implements Parcelable, IchibaAdapterItem {

    public SmartCouponData mSmartCouponData;
    /**
     * Defaults to false, and is also read back as false when the bundle lacks the key.
     */
    public boolean mSeeMoreVisible = false;
    public Parcelable mRecyclerViewState;

    public SmartCouponSearchItem(SmartCouponData smartCouponData) {
        mSmartCouponData = smartCouponData;
    }

    public Parcelable getRecyclerViewState() {
        return mRecyclerViewState;
    }

    public SmartCouponData getSmartCouponData() {
        return mSmartCouponData;
    }

    public boolean isSeeMoreVisible() {
        return mSeeMoreVisible;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Wrapping the fields in a Bundle lets the reader look values up by key instead of
        // depending on the order they were written.
        Bundle bundle = new Bundle();
        bundle.putParcelable("recycler_view_state", mRecyclerViewState);
        bundle.putParcelable("smart_coupon_list", mSmartCouponData);
        bundle.putBoolean("see_more_visible", mSeeMoreVisible);
        dest.writeBundle(bundle);
    }

    public void setRecyclerViewState(Parcelable recyclerViewState) {
        mRecyclerViewState = recyclerViewState;
    }

    public void setSeeMoreVisible(boolean seeMoreVisible) {
        mSeeMoreVisible = seeMoreVisible;
    }

    public static final Parcelable.Creator<SmartCouponSearchItem> CREATOR =
            new Parcelable.Creator<SmartCouponSearchItem>() {
                @Override
                public SmartCouponSearchItem createFromParcel(Parcel in) {
                    return new SmartCouponSearchItem(in);
                }

                @Override
                public SmartCouponSearchItem[] newArray(int size) {
                    return new SmartCouponSearchItem[size];
                }
            };

    public SmartCouponSearchItem(Parcel in) {
        // The class's own class loader is passed so the bundle can rebuild the coupon data and
        // view-state types when they are read.
        Bundle bundle = in.readBundle(SmartCouponSearchItem.class.getClassLoader());
        mRecyclerViewState = bundle.getParcelable("recycler_view_state");
        mSmartCouponData = bundle.getParcelable("smart_coupon_list");
        mSeeMoreVisible = bundle.getBoolean("see_more_visible");
    }
}
