/*
 * Carries the details of one item: ids, SKU, name, HTML description, brand, shipping flag, several
 * time strings, a category id, image data and a last-modified value. Gson maps them from JSON via
 * the @SerializedName keys. For Parceling, all fifteen fields are written as strings into one
 * Bundle and read back by the same keys in the Parcel constructor. equals and hashCode both work
 * from the Gson JSON text of the object, which keeps them consistent: equal instances produce the
 * same string and therefore the same hash.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class GMItemGetResult implements Parcelable{
    /**
     * itemid of the product
     */
    @SerializedName(value = "itemId")
    public String itemId;

    /**
     * merchantId of the product
     */
    @SerializedName(value = "merchantId")
    public String merchantId;

    /**
     * baseSku of the item
     */
    @SerializedName(value = "baseSku")
    public String baseSku;

    /**
     * name of the item
     */
    @SerializedName(value = "name")
    public String name;

    /**
     * descriptionHtml of the item
     */
    @SerializedName(value = "descriptionHtml")
    public String descriptionHtml;

    /**
     * brand of the item
     */
    @SerializedName(value = "brand")
    public String brand;

    /**
     * isFreeShipping of the item
     */
    @SerializedName(value = "isFreeShipping")
    public String freeShipping;

    /**
     * searchableStartTime of the item
     */
    @SerializedName(value = "searchableStartTime")
    public String searchableStartTime;

    /**
     * shippingStartTime of the item
     */
    @SerializedName(value = "shippingStartTime")
    public String shippingStartTime;

    /**
     * liveStartTime of the item
     */
    @SerializedName(value = "liveStartTime")
    private String liveStartTime;

    /**
     * liveEndTime of the item
     */
    @SerializedName(value = "liveEndTime")
    private String liveEndTime;

    /**
     *rakutenCategoryId of the item
     */
    @SerializedName(value = "rakutenCategoryId")
    public  String rakutenCategoryId;

    /**
     * imagesLocation of the item
     */
    @SerializedName(value = "imagesLocation")
    public String imagesLocation;

    /**
     * imagesAlt of the item
     */
    @SerializedName(value = "imagesAlt")
    public String imagesAlt;

    /**
     * lastModified of the item
     */
    @SerializedName(value = "lastModified")
    public String lastModified;

    public GMItemGetResult() {
    }

    /**
     * Every field is read with getString, so an absent key leaves that field null instead of
     * failing.
     */
    public GMItemGetResult(Parcel parcel) {
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        itemId = bundle.getString("itemId");
        merchantId = bundle.getString("merchantId");
        baseSku = bundle.getString("baseSku");
        name = bundle.getString("name");
        descriptionHtml = bundle.getString("descriptionHtml");
        brand = bundle.getString("brand");
        // freeShipping is a string, not a boolean, and uses the key isFreeShipping both in JSON
        // and in the Bundle.
        freeShipping = bundle.getString("isFreeShipping");
        searchableStartTime = bundle.getString("searchableStartTime");
        shippingStartTime = bundle.getString("shippingStartTime");
        // liveStartTime and liveEndTime are private while the other fields are public, yet both
        // are still parcelled here like the rest.
        liveStartTime = bundle.getString("liveStartTime");
        liveEndTime = bundle.getString("liveEndTime");
        rakutenCategoryId= bundle.getString("rakutenCategoryId");
        imagesLocation = bundle.getString("imagesLocation");
        imagesAlt = bundle.getString("imagesAlt");
        lastModified = bundle.getString("lastModified");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Bundle bundle = new Bundle();
        bundle.putString("itemId", itemId);
        bundle.putString("merchantId", merchantId);
        bundle.putString("baseSku", baseSku);
        bundle.putString("name", name);
        bundle.putString("descriptionHtml", descriptionHtml);
        bundle.putString("brand", brand);
        bundle.putString("isFreeShipping", freeShipping);
        bundle.putString("searchableStartTime", searchableStartTime);
        bundle.putString("shippingStartTime", shippingStartTime);
        bundle.putString("liveStartTime", liveStartTime);
        bundle.putString("liveEndTime", liveEndTime);
        bundle.putString("rakutenCategoryId", rakutenCategoryId);
        bundle.putString("imagesLocation", imagesLocation);
        bundle.putString("imagesAlt", imagesAlt);
        bundle.putString("lastModified", lastModified);
        parcel.writeBundle(bundle);
    }

    /**
     * Android looks up CREATOR by name to rebuild instances; createFromParcel simply delegates to
     * the Parcel constructor.
     */
    public static final Creator<GMItemGetResult> CREATOR = new Creator<GMItemGetResult>() {

        @Override
        public GMItemGetResult createFromParcel(Parcel parcel) {
            return new GMItemGetResult(parcel);
        }

        @Override
        public GMItemGetResult[] newArray(int i) {
            return new GMItemGetResult[i];
        }

    };

    @Override
    public boolean equals(Object that) {
        boolean isEqual = false;

        if (that != null) {
            if (that == this) {
                isEqual = true;
            } else if (that instanceof GMItemGetResult) {
                GMItemGetResult thatObject = (GMItemGetResult)that;
                Gson gson = new Gson();
                // Gson reads private fields through reflection too, so two items differing only in
                // liveEndTime compare as unequal; a difference in any one of the fifteen fields is
                // enough.
                String thisObjJsonStr = gson.toJsonTree(this).toString();
                String thatObjJsonStr = gson.toJsonTree(thatObject, GMItemGetResult.class).toString();
                isEqual = thisObjJsonStr.equals(thatObjJsonStr);
            }
        }

        return isEqual;
    }

    /**
     * Most fields are public and mutable. Changing one after the object is placed in a HashSet, or
     * used as a HashMap key, changes its hash, and the collection can no longer find it.
     */
    @Override
    public int hashCode() {
        // Derived from the same Gson-derived string that equals compares.
        return new Gson().toJsonTree(this).toString().hashCode();
    }
}
