package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Discount of a selected coupon: its amount (factor), text and type.
 */
public class CouponSelectedListResponseDiscount implements Parcelable, Gsonable {

    @SerializedName(value = "factor")
    private int factor;
    @SerializedName(value = "message")
    private String message;
    @SerializedName(value = "type")
    private int type;

    public CouponSelectedListResponseDiscount() {
    }

    public CouponSelectedListResponseDiscount(Parcel in) {
        Bundle data = in.readBundle(getClass().getClassLoader());
        this.factor = data.getInt("factor");
        this.message = data.getString("message");
        this.type = data.getInt("type");
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Bundle data = new Bundle();
        data.putInt("factor", factor);
        data.putString("message", message);
        data.putInt("type", type);
        out.writeBundle(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CouponSelectedListResponseDiscount> CREATOR = new Creator<CouponSelectedListResponseDiscount>() {

        @Override
        public CouponSelectedListResponseDiscount createFromParcel(Parcel source) {
            return new CouponSelectedListResponseDiscount(source);
        }

        @Override
        public CouponSelectedListResponseDiscount[] newArray(int size) {
            return new CouponSelectedListResponseDiscount[size];
        }
    };

    public int getFactor() {
        return factor;
    }

    public String getMessage() {
        return message;
    }

    public int getType() {
        return type;
    }
}
