/*
 * Holds one promotion code string, which Gson fills from the "promotionCode" JSON key and Android
 * can pass between components as a Parcelable. Writing and reading both go through a single
 * Bundle, so the key used in writeToParcel and in the Parcel constructor must stay identical.
 * Values are looked up by key, so their order inside the Bundle does not matter.
 */
package jp.co.valvilio.api.slide.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class SlidePromotionCodeMeStatus implements Parcelable, Gsonable {
    @SerializedName("promotionCode")
    private String promotionCode;

    public SlidePromotionCodeMeStatus(){}

    /**
     * Reads back the Bundle written by writeToParcel. The class's own loader is passed so the
     * Bundle can unpack its contents, and a code written as null comes back as null.
     */
    public SlidePromotionCodeMeStatus(Parcel in) {
        Bundle data = in.readBundle(getClass().getClassLoader());
        promotionCode = data.getString("promotionCode");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle data = new Bundle();
        data.putString("promotionCode",promotionCode);
        dest.writeBundle(data);
    }

    /**
     * Android finds this static field by name when it unparcels; createFromParcel hands the Parcel
     * straight to the constructor above.
     */
    public static final Creator<SlidePromotionCodeMeStatus> CREATOR = new Creator<SlidePromotionCodeMeStatus>() {

        @Override
        public SlidePromotionCodeMeStatus createFromParcel(Parcel source) {
            return new SlidePromotionCodeMeStatus(source);
        }

        @Override
        public SlidePromotionCodeMeStatus[] newArray(int size) {
            return new SlidePromotionCodeMeStatus[size];
        }
    };

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }
}
