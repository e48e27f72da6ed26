/*
 * Pairs a string code with a nested coupon selected list response, read from JSON under the keys
 * code and res and carried across Android components in a Parcel. writeToParcel stores both in a
 * Bundle, and the package-private Parcel constructor, called through CREATOR, reads them back; the
 * nested response is parcelled by its own writeToParcel and CREATOR.
 */
package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * Entity class for the result of the coupon selected list api
 */
public class IchibaCouponSelectedListResult implements Parcelable, Gsonable {

    // *********************************************************
    // member variables
    // *********************************************************

    @SerializedName(value = "code") private String code;
    @SerializedName(value = "res")  private IchibaCouponSelectedListResponse res;

    // *********************************************************
    // constructors
    // *********************************************************

    public IchibaCouponSelectedListResult() {
        // does nothing
    }

    IchibaCouponSelectedListResult(Parcel in) {
        // This class's loader is passed so the Bundle can rebuild the nested response class; a
        // missing res key leaves the field null.
        Bundle bundle = in.readBundle(this.getClass().getClassLoader());
        code = bundle.getString("code");
        res = bundle.getParcelable("res");
    }

    // *********************************************************
    // overridden methods
    // *********************************************************


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        bundle.putParcelable("res", res);
        dest.writeBundle(bundle);
    }

    /**
     * getParcelable uses this public static creator whenever a Bundle holds an instance of this
     * class.
     */
    public static final Creator<IchibaCouponSelectedListResult> CREATOR = new Creator<IchibaCouponSelectedListResult>() {
        @Override
        public IchibaCouponSelectedListResult createFromParcel(Parcel in) {
            return new IchibaCouponSelectedListResult(in);
        }

        @Override
        public IchibaCouponSelectedListResult[] newArray(int size) {
            return new IchibaCouponSelectedListResult[size];
        }
    };

    // *********************************************************
    // method
    // *********************************************************

    public void setCode(String code) { this.code = code; }

    /**
     * The accessor names differ from the JSON key res, which Gson takes from the field annotation,
     * not from these methods.
     */
    public void setResponse(IchibaCouponSelectedListResponse res) {
        this.res = res;
    }

    public String getCode() {
        return code;
    }

    public IchibaCouponSelectedListResponse getResponse() {
        return res;
    }
}
