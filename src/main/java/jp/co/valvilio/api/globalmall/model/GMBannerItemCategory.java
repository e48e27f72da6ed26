/*
 * Holds three category ID strings, which Gson reads from the JSON keys
 * rakuten_product_category_id1 to rakuten_product_category_id3. writeToParcel packs them into a
 * Bundle under the same keys, and the Parcel constructor reads them back.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GMBannerItemCategory implements Parcelable {
	@SerializedName("rakuten_product_category_id1") private String categoryId1;
	@SerializedName("rakuten_product_category_id2") private String categoryId2;
	@SerializedName("rakuten_product_category_id3") private String categoryId3;
	
	public GMBannerItemCategory(Parcel parcel) {
		// If a key is absent, the matching ID reads back as null, because the Bundle returns null
		// for missing strings.
		Bundle bundle = parcel.readBundle(getClass().getClassLoader());
		categoryId1 = bundle.getString("rakuten_product_category_id1");
		categoryId2 = bundle.getString("rakuten_product_category_id2");
		categoryId3 = bundle.getString("rakuten_product_category_id3");
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel out, int flags) {
		Bundle bundle = new Bundle();
		bundle.putString("rakuten_product_category_id1", categoryId1);
		bundle.putString("rakuten_product_category_id2", categoryId2);
		bundle.putString("rakuten_product_category_id3", categoryId3);
		// The read side expects exactly one Bundle with these three keys, so any field added later
		// must be put here and read back in the constructor.
		out.writeBundle(bundle);
	}
	
	public static final Parcelable.Creator<GMBannerItemCategory> CREATOR = new Parcelable.Creator<GMBannerItemCategory>() {
        public GMBannerItemCategory createFromParcel(Parcel in) {
            return new GMBannerItemCategory(in);
        }

        public GMBannerItemCategory[] newArray(int size) {
            return new GMBannerItemCategory[size];
        }
    };
}
