/*
 * Abstract value type for a saved shop, made up of an identifying code and a display name, created
 * through create and backed by the null-checking parcelable subclass.
 */
package jp.co.valvilio.android.myshop.manager;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

/**
 * マイショップ情報の value objectです。マイショップを識別するコードとマイショップの名前を保持します。
 */
@AutoParcelGson
public abstract class MyShopInfo implements Parcelable {
    MyShopInfo() {}

    /**
     * ショップコード
     */
    public abstract String getShopCode();

    /**
     * ショップ名
     */
    public abstract String getShopName();

    /**
     * {@link MyShopInfo} を生成します。
     */
    public static MyShopInfo create(String shopCode, String shopName) {
        return new AutoParcelGson_MyShopInfo(shopCode, shopName);
    }

    /**
     * Returns only the name, so anything that prints the object shows the shop name.
     */
    @Override public String toString() {
        return getShopName();
    }
}
