/*
 * Describes one entry with a name, image, link, price data, rating, sale flag and shop name, and
 * may hold child entries of the same type, forming a tree. Gson fills it through the
 * @SerializedName keys. For Parceling, every field is put into one Bundle whose keys the Parcel
 * constructor reads back in the same spelling. Children are written as a Parcelable array, so each
 * child writes its own Bundle in turn and the whole tree is copied recursively.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.utils.ModelUtils;

public class GMHomeScreenSectionItem implements Parcelable {
    @SerializedName(value = "name")
    private String name;

    @SerializedName(value = "image")
    private String image;

    @SerializedName(value = "link")
    private String link;

    /**
     * Child entries of the same type, so the tree can be as deep as the data makes it.
     */
    @SerializedName(value = "children")
    private GMHomeScreenSectionItem[] children;

    /**
     * Price, list price, rating and the min/max ranges below are kept as strings exactly as
     * received; nothing here parses them into numbers.
     */
    @SerializedName(value = "price")
    private String price;

    @SerializedName(value = "listPrice")
    private String listPrice;

    @SerializedName(value = "rating")
    private String rating;

    @SerializedName(value = "minPrice")
    private String minPrice;

    @SerializedName(value = "maxPrice")
    private String maxPrice;

    @SerializedName(value = "minListPrice")
    private String minListPrice;

    @SerializedName(value = "maxListPrice")
    private String maxListPrice;

    /**
     * The JSON key and the Bundle key are both isOnSale while the field is named onSale; a missing
     * key reads back as false.
     */
    @SerializedName(value = "isOnSale")
    private boolean onSale;

    @SerializedName(value = "shopName")
    private String shopName;

    public GMHomeScreenSectionItem() {
    }

    public GMHomeScreenSectionItem(Parcel parcel) {
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        name = bundle.getString("name");
        image = bundle.getString("image");
        link = bundle.getString("link");
        // getParcelableArray returns a Parcelable[], which cannot simply be cast to
        // GMHomeScreenSectionItem[], so ModelUtils.castParcelableArray converts it using the
        // element class.
        children = ModelUtils.castParcelableArray(GMHomeScreenSectionItem.class, bundle.getParcelableArray("children"));
        price = bundle.getString("price");
        listPrice = bundle.getString("listPrice");
        rating = bundle.getString("rating");
        minPrice = bundle.getString("minPrice");
        maxPrice = bundle.getString("maxPrice");
        minListPrice = bundle.getString("minListPrice");
        maxListPrice = bundle.getString("maxListPrice");
        onSale = bundle.getBoolean("isOnSale");
        shopName = bundle.getString("shopName");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int i) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("image", image);
        bundle.putString("link", link);
        bundle.putParcelableArray("children", children);
        bundle.putString("price", price);
        bundle.putString("listPrice", listPrice);
        bundle.putString("rating", rating);
        bundle.putString("minPrice", minPrice);
        bundle.putString("maxPrice", maxPrice);
        bundle.putString("minListPrice", minListPrice);
        bundle.putString("maxListPrice", maxListPrice);
        bundle.putBoolean("isOnSale", onSale);
        bundle.putString("shopName", shopName);
        parcel.writeBundle(bundle);
    }

    public static final Creator<GMHomeScreenSectionItem> CREATOR = new Creator<GMHomeScreenSectionItem>() {

        @Override
        public GMHomeScreenSectionItem createFromParcel(android.os.Parcel parcel) {
            return new GMHomeScreenSectionItem(parcel);
        }

        @Override
        public GMHomeScreenSectionItem[] newArray(int i) {
            return new GMHomeScreenSectionItem[i];
        }

    };
}
