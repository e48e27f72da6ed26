/*
 * Pairs a shop id with an array of GMItem entries. Gson fills both from JSON, and Android passes
 * the cart as a Parcelable through a Bundle keyed shopId and items. equals and hashCode both
 * serialize the cart to a JSON string with Gson and work on that string, so every field Gson
 * writes, including each item's serialized form, takes part in both.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.utils.ModelUtils;

public class GMShopCart implements Parcelable
{
    @SerializedName(value = "shopId")
    private String shopId;

    @SerializedName(value = "items")
    private GMItem[] items;

    public GMShopCart(Parcel source)
    {
        Bundle bundle = source.readBundle(getClass().getClassLoader());
        shopId = bundle.getString("shopId");
        // getParcelableArray yields a Parcelable[]. ModelUtils.toTypedArray is given GMItem.class
        // so that the result can be stored in the GMItem[] field.
        items = ModelUtils.toTypedArray(GMItem.class, bundle.getParcelableArray("items"));
    }

    public GMShopCart()
    {
    }

    public static final Parcelable.Creator<GMShopCart> CREATOR = new Parcelable.Creator<GMShopCart>()
    {
        public GMShopCart createFromParcel(Parcel source)
        {
            return new GMShopCart(source);
        }

        public GMShopCart[] newArray(int size)
        {
            return new GMShopCart[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        Bundle bundle = new Bundle();
        bundle.putString("shopId", shopId);
        // The item array is written as a Parcelable array under the same key the constructor
        // reads, with each GMItem parcelled by its own class.
        bundle.putParcelableArray("items", items);
        dest.writeBundle(bundle);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else if (o == this) {
            return true;
        } else if (!(o instanceof GMShopCart)) {
            return false;
        }

        GMShopCart rhs = (GMShopCart) o;

        boolean isEqual;
        Gson gson = new Gson();
        // Gson leaves null fields out of the JSON. So a cart with a null shopId and no items gives
        // {}, while one with an empty shopId gives {"shopId":""}, and the two compare unequal.
        isEqual = gson.toJsonTree(this).toString().equals(gson.toJsonTree(rhs, GMShopCart.class).toString());

        return isEqual;
    }

    @Override
    public int hashCode() {
        // Built from the same JSON text that equals compares, so carts that compare equal get
        // equal hash codes.
        return new Gson().toJsonTree(this).toString().hashCode();
    }
}
