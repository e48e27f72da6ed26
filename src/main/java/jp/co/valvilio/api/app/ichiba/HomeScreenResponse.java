/*
 * Wraps one SmartCouponList so that it can be passed between Android components as a Parcelable or
 * mapped by Gson. Parcelling writes a single Bundle holding the coupon list under the "couponList"
 * key, and the Parcel constructor reads that same Bundle back. The same key is also the Gson
 * serialized name of the field.
 */
package jp.co.valvilio.api.app.ichiba;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;
import jp.co.valvilio.api.app.ichiba.model.SmartCouponList;

public class HomeScreenResponse implements Parcelable, Gsonable {

    private static final String TAG_COUPON_LIST = "couponList";

    /**
     * The parcel key and the Gson JSON name share this constant, so renaming it changes both
     * formats.
     */
    @SerializedName(value = TAG_COUPON_LIST)
    /*package*/ SmartCouponList mCouponList;

    @SuppressWarnings("unchecked")
    public static final Creator<HomeScreenResponse> CREATOR = new Creator() {

        @Override
        public HomeScreenResponse createFromParcel(Parcel in) {
            return new HomeScreenResponse(in);
        }

        @Override
        public HomeScreenResponse[] newArray(int size) {
            return new HomeScreenResponse[size];
        }
    };

    public HomeScreenResponse() {
    }

    protected HomeScreenResponse(Parcel in) {
        // The Bundle is given this class's class loader so it can rebuild the SmartCouponList
        // parcelable when reading it back.
        Bundle bundle = in.readBundle(getClass().getClassLoader());
        mCouponList = bundle.getParcelable(TAG_COUPON_LIST);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        // A null coupon list is stored as a null entry and read back as null.
        bundle.putParcelable(TAG_COUPON_LIST, mCouponList);
        dest.writeBundle(bundle);

    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public SmartCouponList getCouponList() {
        return mCouponList;
    }

    public void setCouponList(SmartCouponList couponList) {
        this.mCouponList = couponList;
    }
}
