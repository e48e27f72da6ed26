/*
 * Models one home-screen section: a type that chooses its layout, a title, and an array of items.
 * It is mapped from JSON and parceled as a Bundle whose keys match between the Parcel constructor
 * and writeToParcel. The enum's SerializedName values map the JSON strings "1" to "6" onto the six
 * section types.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.utils.ModelUtils;

/**
 * The Section.
 * A Section is a group of Items arranged based on types.
 */
public class Section implements Parcelable {
    @SerializedName(value = "type")
    Type type;

    @SerializedName(value = "items")
    GMHomeScreenSectionItem[] items;

    @SerializedName(value = "title")
    String title;

    public Section(Parcel in) {
        // The class's loader lets the Bundle rebuild the item Parcelables and the enum value.
        Bundle bundle = in.readBundle(getClass().getClassLoader());

        // The enum is stored as a Serializable, and Java serialization restores an enum constant
        // by its name.
        type    = (Type) bundle.getSerializable("type");
        // getParcelableArray is declared to return Parcelable[], which cannot be assigned to
        // GMHomeScreenSectionItem[] as it is, so ModelUtils.castParcelableArray is used to get the
        // typed array.
        items   = ModelUtils.castParcelableArray(GMHomeScreenSectionItem.class, bundle.getParcelableArray("items"));
        title   = bundle.getString("title");
    }

    public static final Creator<Section> CREATOR = new Creator<Section>() {
        @Override
        public Section createFromParcel(Parcel in) {
            return new Section(in);
        }
        @Override
        public Section[] newArray(int size) {
            return new Section[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();

        // The puts are in a different order from the constructor's reads, which is harmless
        // because Bundle entries are read by key.
        bundle.putSerializable("type", type);
        bundle.putString("title", title);
        bundle.putParcelableArray("items", items);

        dest.writeBundle(bundle);
    }

    /**
     * Depending on the type values, client app should show a
     * section with the appropriate layout and items.
     */
    public enum Type {
        @SerializedName(value="1")
        PROMO_BANNERS,
        @SerializedName(value="2")
        FEATURED_SHOPS,
        @SerializedName(value="3")
        PROMOTED_CATEGORIES,
        @SerializedName(value="4")
        BEST_SELLERS,
        @SerializedName(value="5")
        TRENDING_KEYWORDS,
        @SerializedName(value = "6")
        MOBILE_TRENDING_KEYWORDS;

        /**
         * Returns true for any non-null Type, because the loop always finds the argument among
         * values(). Only null yields false; for example, BEST_SELLERS gives true.
         */
        public static boolean isValidSectionType(Type type) {
            boolean result = false;

            if (type != null) {
                for (Type enumType : Type.values()) {
                    if (enumType == type) {
                        result = true;
                        break;
                    }
                }
            }

            return result;
        }
    }
}
