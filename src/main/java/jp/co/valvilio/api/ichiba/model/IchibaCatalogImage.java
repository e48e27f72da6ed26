/*
 * One image of a catalog entry: a sort position and an image URL, mapped from JSON keys equal to
 * the TAG constants. Parcelling writes both fields into a Bundle under the same names, and the
 * Parcel constructor reads them back by those keys.
 */
package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class IchibaCatalogImage implements Parcelable, Gsonable {
    public static final String TAG_ORDER_BY = "orderBy";
    public static final String TAG_IMAGE_URL = "imageUrl";

    @SerializedName(value = "orderBy")
    private int orderBy;

    /**
     * Empty by default, so both the no-argument constructor and JSON without imageUrl give a
     * non-null string.
     */
    @SerializedName(value = "imageUrl")
    private String imageUrl = "";

    public IchibaCatalogImage() {

    }

    public IchibaCatalogImage(Parcel in) {
        final Bundle data = in.readBundle(getClass().getClassLoader());

        this.orderBy = data.getInt("orderBy");
        // getString returns null when the key is absent, so here the empty default can be replaced
        // by null.
        this.imageUrl = data.getString("imageUrl");
    }

    public static final Parcelable.Creator<IchibaCatalogImage> CREATOR = new Parcelable.Creator<IchibaCatalogImage>() {

        @Override
        public IchibaCatalogImage createFromParcel(Parcel source) {
            return new IchibaCatalogImage(source);
        }

        @Override
        public IchibaCatalogImage[] newArray(int size) {
            return new IchibaCatalogImage[size];
        }
    };

    /**
     * Flags are unused, so every call writes the same Bundle contents.
     */
    public void writeToParcel(Parcel dest, int flags) {
        final Bundle bundle = new Bundle();
        bundle.putInt("orderBy", orderBy);
        bundle.putString("imageUrl", imageUrl);
        dest.writeBundle(bundle);
    }

    public int describeContents() {
        return 0;
    }

    public int getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
