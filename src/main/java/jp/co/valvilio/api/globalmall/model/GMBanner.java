/*
 * Holds one banner entry decoded by Gson: its type, SKU, shop URL, keyword, image URL, sort order,
 * resource URL, a nested GMBannerItemFilter and a nested GMBannerItemCategory. It is parcelled as
 * one Bundle whose keys repeat the JSON names. The constructor reads back exactly the keys that
 * writeToParcel writes.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GMBanner implements Parcelable {
	@SerializedName("type") private String type;
	@SerializedName("baseSKU") private String baseSku;
	@SerializedName("shopUrl") private String shopUrl;
	@SerializedName("keyword") private String keyword;
	@SerializedName("imageUrl") private String imageUrl;
	@SerializedName("filter") private GMBannerItemFilter filter;
	@SerializedName("sortby") private String sortBy;
	@SerializedName("category") private GMBannerItemCategory category;
	@SerializedName("resourceUrl") private String resourceUrl;
	
	public GMBanner (Parcel parcel) {
		// The class loader lets the Bundle rebuild the nested filter and category Parcelables.
		Bundle bundle = parcel.readBundle(getClass().getClassLoader());
		type = bundle.getString("type");
		baseSku = bundle.getString("baseSKU");
		shopUrl = bundle.getString("shopUrl");
		keyword = bundle.getString("keyword");
		imageUrl = bundle.getString("imageUrl");
		filter = (GMBannerItemFilter) bundle.getParcelable("filter");
		// The Bundle key is "sortby", not the field name. Changing the key on only one side of the
		// round trip would make sortBy come back null.
		sortBy = bundle.getString("sortby");
		category = (GMBannerItemCategory) bundle.getParcelable("category");
		resourceUrl = bundle.getString("resourceUrl");
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	public void writeToParcel(Parcel out, int flags) {
		Bundle bundle = new Bundle();
		bundle.putString("type", type);
		bundle.putString("baseSKU", baseSku);
		bundle.putString("shopUrl", shopUrl);
		bundle.putString("keyword", keyword);
		bundle.putString("imageUrl", imageUrl);
		bundle.putParcelable("filter", filter);
		bundle.putString("sortby", sortBy);
		bundle.putParcelable("category", category);
		bundle.putString("resourceUrl", resourceUrl);
		// Every field goes into one Bundle, so the order of the put calls does not matter. Only
		// the keys need to match those read in the constructor.
		out.writeBundle(bundle);
	}
	
	public static final Parcelable.Creator<GMBanner> CREATOR = new Parcelable.Creator<GMBanner>() {
        public GMBanner createFromParcel(Parcel in) {
            return new GMBanner(in);
        }

        public GMBanner[] newArray(int size) {
            return new GMBanner[size];
        }
    };
}
