/*
 * Holds a boolean status flag together with a promotion code string, both mapped from JSON by Gson
 * and carried across Parcels in one Bundle. Values are looked up by key, so the order of the puts
 * and gets does not matter, but the keys used to write and to read must match.
 */
package jp.co.valvilio.api.slide.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class SlidePromotionCodeStatusStatus implements Parcelable, Gsonable {
    @SerializedName("status")
    private boolean status;

    @SerializedName("promotionCode")
    private String promotionCode;

    public SlidePromotionCodeStatusStatus(){}

    public SlidePromotionCodeStatusStatus(Parcel in) {
        Bundle data = in.readBundle(getClass().getClassLoader());
        promotionCode = data.getString("promotionCode");
        // If the Bundle has no "status" entry, getBoolean yields false, which is the same value a
        // freshly constructed object holds.
        status = data.getBoolean("status");
    }

    /**
     * Gson fills this from the "status" JSON key; if the key is absent the field keeps its default
     * of false.
     */
    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle data = new Bundle();
        // Both keys written here must match those read in the Parcel constructor.
        data.putString("promotionCode",promotionCode);
        data.putBoolean("status",status);
        dest.writeBundle(data);
    }

    public static final Creator<SlidePromotionCodeStatusStatus> CREATOR = new Creator<SlidePromotionCodeStatusStatus>() {

        @Override
        public SlidePromotionCodeStatusStatus createFromParcel(Parcel source) {
            return new SlidePromotionCodeStatusStatus(source);
        }

        @Override
        public SlidePromotionCodeStatusStatus[] newArray(int size) {
            return new SlidePromotionCodeStatusStatus[size];
        }
    };
}
