/*
 * Describes a shop by code and name; create returns the parcelable implementation, which rejects
 * null values.
 */
package jp.co.valvilio.ichiba.viewmodels.myshop.models;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

@AutoParcelGson
@Deprecated
public abstract class MyShopInfo implements Parcelable {

    public abstract String getShopCode();

    public abstract String getShopName();

    public static MyShopInfo create(String shopCode, String shopName) {
        return new AutoParcelGson_MyShopInfo(shopCode, shopName);
    }

    @Override
    public String toString() {
        // Returns only the name, so the code is left out of any string built from this object.
        return getShopName();
    }
}
