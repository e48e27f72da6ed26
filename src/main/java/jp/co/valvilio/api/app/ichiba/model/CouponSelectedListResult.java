/*
 * Holds a result code string and a CouponSelectedListResponse, which Gson fills from the JSON keys
 * "code" and "res". To pass between Android components, both fields are packed into a Bundle under
 * those same keys and unpacked by the Parcel constructor, reached through CREATOR. The accessors
 * for res are named getResponse and setResponse even though the key is "res".
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CouponSelectedListResult implements Parcelable, Gsonable {

    @SerializedName(value = "code")
    private String code;
    @SerializedName(value = "res")
    private CouponSelectedListResponse res;

    public CouponSelectedListResult() {
    }

    /**
     * Reads fields by Bundle key, so their order need not match writeToParcel. Passing this
     * class's loader lets the Bundle recreate the nested res Parcelable.
     */
    CouponSelectedListResult(Parcel in) {
        Bundle data = in.readBundle(getClass().getClassLoader());
        this.code = data.getString("code");
        this.res = data.getParcelable("res");
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Bundle data = new Bundle();
        data.putString("code", code);
        data.putParcelable("res", res);
        out.writeBundle(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Android framework calls this to rebuild instances; createFromParcel only delegates to
     * the Parcel constructor above.
     */
    public static final Creator<CouponSelectedListResult> CREATOR = new Creator<CouponSelectedListResult>() {

        @Override
        public CouponSelectedListResult createFromParcel(Parcel source) {
            return new CouponSelectedListResult(source);
        }

        @Override
        public CouponSelectedListResult[] newArray(int size) {
            return new CouponSelectedListResult[size];
        }
    };

    /**
     * Sets the code.
     *
     * @param code the code to set
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Sets the res.
     *
     * @param res the res to set
     */
    public void setResponse(CouponSelectedListResponse res) {
        this.res = res;
    }

    /**
     * Gets the code.
     *
     * @return the code
     */
    public String getCode() {
        return code;
    }

    /**
     * Gets the res.
     *
     * @return the res
     */
    public CouponSelectedListResponse getResponse() {
        return res;
    }
}
