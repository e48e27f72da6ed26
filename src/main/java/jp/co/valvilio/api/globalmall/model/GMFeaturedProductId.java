/*
 * Pairs a product id string with its kind, ITEM_ID or VARIANT_ID, read by Gson from "typeOfId" and
 * "id". Gson maps the JSON values "ITEMID" and "VARIANTID" onto the constants, while the Parcel
 * form stores the constant's name() instead.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class GMFeaturedProductId implements Parcelable {

	@SerializedName("typeOfId")
	private Type typeOfId;
	@SerializedName("id")
	private String id;

	public GMFeaturedProductId(Parcel in) {
		final Bundle data = in.readBundle(getClass().getClassLoader());

		// A missing key gives null, which TextUtils.isEmpty treats as empty, so typeOfId stays
		// null; a non-empty string that names no constant makes valueOf throw
		// IllegalArgumentException.
		if (!TextUtils.isEmpty(data.getString("typeOfId"))) {
			typeOfId = Type.valueOf(data.getString("typeOfId"));
		}

		id = data.getString("id");
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		final Bundle data = new Bundle();
		// A null type is skipped rather than written, and the reader turns the missing key back
		// into null.
		if (typeOfId != null) {
			data.putString("typeOfId", typeOfId.name());
		}
		data.putString("id", id);

		dest.writeBundle(data);
	}

	public static final Creator<GMFeaturedProductId> CREATOR = new Creator<GMFeaturedProductId>() {

		@Override
		public GMFeaturedProductId createFromParcel(Parcel in) {
			return new GMFeaturedProductId(in);
		}

		@Override
		public GMFeaturedProductId[] newArray(int size) {
			return new GMFeaturedProductId[size];
		}

	};

	/**
	 * The id type of the product id
	 */
	public static enum Type {
		/**
		 * An item id
		 */
		@SerializedName("ITEMID")
		ITEM_ID,
		/**
		 * A variant id
		 */
		@SerializedName("VARIANTID")
		VARIANT_ID
	}
}
