/*
 * Carries the shipping fee and threshold from the search response, filled by Gson or rebuilt from
 * a Parcel through CREATOR.
 */
package jp.co.valvilio.ichiba.api.search.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.ichiba.api.common.gson.Gsonable;

/**
 * 商品検索API(IchibaItemSearch).
 * 送料パラメータ
 */
public class ItemSearchShipping implements Gsonable, Parcelable {
    /**
     * Boxed Integer, so a key absent from the response stays null instead of reading as 0.
     */
    @SerializedName("fee")
    public Integer mFee;
    @SerializedName("threshold")
    public Integer mThreshold;

    public ItemSearchShipping() {
    }

    public Integer getFee() {
        return mFee;
    }

    public void setFee(Integer fee) {
        mFee = fee;
    }

    public Integer getThreshold() {
        return mThreshold;
    }

    public void setThreshold(Integer threshold) {
        mThreshold = threshold;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type marker with each value, so a null fee or threshold survives
        // the round trip; the constructor must read them in this same order, fee then threshold.
        dest.writeValue(mFee);
        dest.writeValue(mThreshold);
    }

    public ItemSearchShipping(Parcel in) {
        // Reading in any order other than the one in writeToParcel would swap the two values.
        mFee = (Integer) in.readValue(Integer.class.getClassLoader());
        mThreshold = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<ItemSearchShipping> CREATOR = new Creator<ItemSearchShipping>() {
        @Override
        public ItemSearchShipping createFromParcel(Parcel source) {
            return new ItemSearchShipping(source);
        }

        @Override
        public ItemSearchShipping[] newArray(int size) {
            return new ItemSearchShipping[size];
        }
    };
}
