/*
 * Holds cosmetic mall preferences that Gson fills from JSON and that travel between Android
 * components as a Parcelable. writeToParcel stores the fields in one Bundle under their JSON
 * names, and the Parcel constructor, reached through CREATOR, reads them back by those same keys.
 * equals and hashCode both work on the Gson JSON text, so the two agree.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * Model object to hold data regarding the mall preferences for various cosmetic aspects of the
 * application.
 * <p>
 * The {@code GMMallCustomProp} is available via the {@link GMMallConfig#customProperties} property.
 */
public class GMMallCustomProp implements Parcelable {
    /**
     * Default location on map.
     */
    @SerializedName("mapLocation")
    private String mapLocation;
    
    /**
     * Required shipping address info.
     */
    @SerializedName("requiredShippingAddressInfo")
    private String requiredShippingAddressInfo;
    
    /**
     * Flag for native cart enabled.
     */
    @SerializedName("isNativeCartEnabled")
    private boolean isNativeCartEnabled;
    
    /**
     * Rae url.
     */
    @SerializedName("raeUrl")
    private String raeUrl;
    
    /**
     * Gives an instance with every string null and isNativeCartEnabled false; Gson can use this
     * constructor before filling the fields from JSON.
     */
    public GMMallCustomProp() {
        super();
    }
    
    /**
     * Reads the one Bundle written by writeToParcel; any string key that is missing gives null.
     */
    public GMMallCustomProp(Parcel parcel) {
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        this.mapLocation = bundle.getString("mapLocation");
        this.requiredShippingAddressInfo = bundle.getString("requiredShippingAddressInfo");
        // An absent key reads as false, the same as the field's default.
        this.isNativeCartEnabled = bundle.getBoolean("isNativeCartEnabled");
        this.raeUrl = bundle.getString("raeUrl");
    }

    
    /**
     * Declared without an initializer and assigned exactly once in the static block below, which
     * runs during class initialization, before the framework can read the field.
     */
    public static final Parcelable.Creator<GMMallCustomProp> CREATOR;
    
    static {
        CREATOR = new Parcelable.Creator<GMMallCustomProp>() {
            public GMMallCustomProp createFromParcel(Parcel parcel) {
                return new GMMallCustomProp(parcel);
            }

            public GMMallCustomProp[] newArray(int size) {
                return new GMMallCustomProp[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Equal only when both objects serialize to the same Gson JSON text; null and other types are
     * never equal, and the same reference is equal without serializing.
     */
    @Override
    public boolean equals(Object obj) {
        boolean isEqual = false;
        if (obj != null) {
            if (obj == this) {
                isEqual = true;
            } else if (obj instanceof GMMallCustomProp) {
                GMMallCustomProp gmMallCustomProp = (GMMallCustomProp) obj;
                Gson gson = new Gson();

                isEqual = gson.toJson(this).toString()
                        .equals(gson.toJson(gmMallCustomProp, GMMallCustomProp.class).toString());
            }
        }
        return isEqual;
    }

    /**
     * Hashes the same JSON text that equals compares, so equal objects share a hash code.
     */
    @Override
    public int hashCode() {
        return new Gson().toJson(this).hashCode();
    }

    /**
     * The keys must match the gets in the Parcel constructor, and the Bundle is the only value
     * written to dest.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putString("mapLocation", this.mapLocation);
        bundle.putString("requiredShippingAddressInfo", this.requiredShippingAddressInfo);
        bundle.putBoolean("isNativeCartEnabled", this.isNativeCartEnabled);
        bundle.putString("raeUrl", this.raeUrl);
        
        dest.writeBundle(bundle);
        
    }
}
