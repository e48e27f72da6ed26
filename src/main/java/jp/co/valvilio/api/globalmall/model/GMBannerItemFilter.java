/*
 * Holds banner search filter settings, all kept as the raw strings from JSON: minimum and maximum
 * price, free shipping, inventory and on-sale flags. They are parcelled as a Bundle keyed by the
 * JSON names and read back with the same keys.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GMBannerItemFilter implements Parcelable {
	/**
	 * Prices and flags stay as strings. Nothing here parses them, so callers have to convert them
	 * and handle null or empty values.
	 */
	@SerializedName("price_min") private String priceMin;
	@SerializedName("price_max") private String priceMax;
	@SerializedName("is_free_shipping") private String freeShipping;
	@SerializedName("is_inventory_exist") private String inventoryExist;
	@SerializedName("onSale") private String onSale;

	public GMBannerItemFilter(Parcel parcel) {
		Bundle bundle = parcel.readBundle(getClass().getClassLoader());
		priceMin = bundle.getString("price_min");
		priceMax = bundle.getString("price_max");
		freeShipping = bundle.getString("is_free_shipping");
		inventoryExist = bundle.getString("is_inventory_exist");
		onSale = bundle.getString("onSale");
	}
	
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel out, int flags) {
		Bundle bundle = new Bundle();
		bundle.putString("price_min", priceMin);
		bundle.putString("price_max", priceMax);
		bundle.putString("is_free_shipping", freeShipping);
		bundle.putString("is_inventory_exist", inventoryExist);
		bundle.putString("onSale", onSale);
		// The constructor reads this single Bundle back using the same five keys, so renaming a
		// key here without changing it there would leave that field null.
		out.writeBundle(bundle);
	}
	
	public static final Parcelable.Creator<GMBannerItemFilter> CREATOR = new Parcelable.Creator<GMBannerItemFilter>() {
        public GMBannerItemFilter createFromParcel(Parcel in) {
            return new GMBannerItemFilter(in);
        }

        public GMBannerItemFilter[] newArray(int size) {
            return new GMBannerItemFilter[size];
        }
    };
}
