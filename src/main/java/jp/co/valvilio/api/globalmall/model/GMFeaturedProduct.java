/*
 * Describes a featured-product block: a plain and a multi-language title, enabled and out-of-stock
 * flags, and a list of GMFeaturedProductId entries under the JSON key "list". It is parceled as
 * one Bundle whose keys match the JSON names, so the enabled flag travels under "isEnabled".
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GMFeaturedProduct implements Parcelable {
	@SerializedName("title")
	private String title;
	@SerializedName("titleMultiLang")
	private MultiLang titleMultiLang;
	@SerializedName("isEnabled")
	private boolean enabled;
	@SerializedName("showOutOfStock")
	private boolean showOutOfStock;
	@SerializedName("list")
	private List<GMFeaturedProductId> featuredProductIds;

	public GMFeaturedProduct(Parcel in) {
		final Bundle data = in.readBundle(getClass().getClassLoader());

		title = data.getString("title");
		titleMultiLang = data.getParcelable("titleMultiLang");
		enabled = data.getBoolean("isEnabled");
		showOutOfStock = data.getBoolean("showOutOfStock");
		// The Bundle returns an ArrayList here, which fits the List field; each
		// GMFeaturedProductId element is rebuilt through its own CREATOR.
		featuredProductIds = data.getParcelableArrayList("list");
	}

	public GMFeaturedProduct() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		final Bundle data = new Bundle();
		data.putString("title", title);
		data.putParcelable("titleMultiLang", titleMultiLang);
		data.putBoolean("isEnabled", enabled);
		data.putBoolean("showOutOfStock", showOutOfStock);
		// putParcelableArrayList needs an ArrayList, so the field must hold one, or null, when
		// this runs; any other List implementation makes the cast throw ClassCastException.
		data.putParcelableArrayList("list",
				(ArrayList<GMFeaturedProductId>) featuredProductIds);

		dest.writeBundle(data);
	}

	public static final Creator<GMFeaturedProduct> CREATOR = new Creator<GMFeaturedProduct>() {

		@Override
		public GMFeaturedProduct createFromParcel(Parcel in) {
			return new GMFeaturedProduct(in);
		}

		@Override
		public GMFeaturedProduct[] newArray(int size) {
			return new GMFeaturedProduct[size];
		}

	};
}
