/*
 * Holds one product catalog image, made of its URL and a sort order. Gson fills it from JSON. The
 * TAG constants equal the JSON names and are reused as keys for the single Bundle that
 * writeToParcel writes and the Parcel constructor reads back.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 製品カタログの画像情報.
 *
 */
public class IchibaCatalogImage implements Parcelable, Gsonable {
    public static final Creator<IchibaCatalogImage> CREATOR = new Creator<IchibaCatalogImage>() {
        @Override
        public IchibaCatalogImage createFromParcel(final Parcel source) {
            return new IchibaCatalogImage(source);
        }

        @Override
        public IchibaCatalogImage[] newArray(final int size) {
            return new IchibaCatalogImage[size];
        }
    };
    /*
     * JSON Tag
     */
    @SerializedName(value = "orderBy")
    private int orderBy;

    /**
     * Defaults to "" when the JSON has no "imageUrl" key, while orderBy has no default and stays
     * 0.
     */
    @SerializedName(value = "imageUrl")
    private String imageUrl = "";

    /**
     * デフォルトコンストラクタ
     */
    public IchibaCatalogImage() {
        // NOP
    }

    /**
     * コンストラクタ
     *
     * @param source Parcel
     */
    public IchibaCatalogImage(final Parcel source) {
        // These keys must match writeToParcel: a missing orderBy reads as 0 and a missing imageUrl
        // reads as null.
        Bundle bundle = source.readBundle(getClass().getClassLoader());

        orderBy = bundle.getInt(TAG_ORDER_BY);
        imageUrl = bundle.getString(TAG_IMAGE_URL);
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        Bundle bundle = new Bundle();
        bundle.putInt(TAG_ORDER_BY, orderBy);
        bundle.putString(TAG_IMAGE_URL, imageUrl);

        dest.writeBundle(bundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(final int orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Returns null after a Parcel round trip of an object whose URL was set to null, despite the
     * "" default.
     */
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * JSON key: {@code "orderBy"}.
     */
    public static final String TAG_ORDER_BY = "orderBy";
    /**
     * JSON key: {@code "imageUrl"}
     */
    public static final String TAG_IMAGE_URL = "imageUrl";
}
