/*
 * Holds the icon, name, store URL and description of a cross-promotion entry. Gson fills it from
 * JSON through the serialized names, and Android passes it between components as a Parcelable.
 * writeToParcel packs the four strings into one Bundle and CREATOR reads that Bundle back, so the
 * keys used on both sides must match.
 */
package jp.co.valvilio.api.globalmall.model.search;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GMMallCrossPromotionProperty implements  Parcelable {

    @SerializedName(value = "icon")
    private String icon;

    @SerializedName(value = "name")
    private String name;

    @SerializedName(value = "storeUrl")
    private String storeUrl;

    @SerializedName(value = "description")
    private  String description;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Values are read back by key, so field order does not matter, but a key renamed on only
        // one side comes back as null.
        final Bundle bundle = new Bundle();
        bundle.putString("icon", this.icon);
        bundle.putString("name", this.name);
        bundle.putString("storeUrl", this.storeUrl);
        bundle.putString("description", this.description);
        dest.writeBundle(bundle);
    }

    public static final Parcelable.Creator<GMMallCrossPromotionProperty> CREATOR = new Parcelable.Creator<GMMallCrossPromotionProperty>() {
        @Override
        public GMMallCrossPromotionProperty createFromParcel(Parcel in) {
            // Passing this class's loader lets the Bundle be unparcelled with the app's classes.
            final Bundle bundle = in.readBundle(GMMallCrossPromotionProperty.class.getClassLoader());
            final GMMallCrossPromotionProperty property = new GMMallCrossPromotionProperty();
            property.icon = bundle.getString("icon");
            property.name = bundle.getString("name");
            property.storeUrl = bundle.getString("storeUrl");
            property.description = bundle.getString("description");
            return property;
        }

        @Override
        public GMMallCrossPromotionProperty[] newArray(int size) {
            return new GMMallCrossPromotionProperty[size];
        }
    };
}
