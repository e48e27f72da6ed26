package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

import jp.co.valvilio.api.globalmall.model.search.GMMallCrossPromotionProperty;

/**
 * GMMallCrossPromotion describes all relevant properties of a 
 * GM Mall Cross Promotion.
 */
public class GMMallCrossPromotion implements Parcelable {

    /**
     * app id.
     */
    @SerializedName("appId")
    private String appId;
    
    /**
     * Site cat variable.
     */
    @SerializedName("siteCatVariable")
    private String siteCatVariable;
        
    /**
     * Relevant properties
     */
    @SerializedName("properties")
    private Map<String, GMMallCrossPromotionProperty> properties;

    /**
     * Construct GMMallCrossPromotion object from bundle.
     * @param source parcel object
     */
    public GMMallCrossPromotion(Parcel source) {
        // Fields are read by key from one Bundle. The class loader is passed so bundled values can
        // be resolved.
        Bundle bundle = source.readBundle(getClass().getClassLoader());
        this.appId = bundle.getString("appId");
        this.siteCatVariable = bundle.getString("siteCatVariable");
        // This cast is unchecked. Writing the map requires it, and every
        // GMMallCrossPromotionProperty in it, to be Java-serializable.
        this.properties = (Map<String, GMMallCrossPromotionProperty>) bundle
                .getSerializable("properties");
    }
    
    /**
     * This class has no no-arg constructor in view. Parcelling only goes through this CREATOR and
     * the Parcel constructor.
     */
    public static final Parcelable.Creator<GMMallCrossPromotion> CREATOR 
            = new Parcelable.Creator<GMMallCrossPromotion>() {
        public GMMallCrossPromotion createFromParcel(Parcel parcel) {
            return new GMMallCrossPromotion(parcel);
        }

        public GMMallCrossPromotion[] newArray(int size) {
            return new GMMallCrossPromotion[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write to parcel from this object.
     * @param dest parcel object
     * @param flag int flag
     */
    public void writeToParcel(Parcel dest, int flag) {
        Bundle bundle = new Bundle();
        bundle.putString("appId", this.appId);
        bundle.putString("siteCatVariable", this.siteCatVariable);
        // A null map passes this cast. A non-null map whose runtime class is not Serializable
        // throws ClassCastException.
        bundle.putSerializable("properties", (Serializable) this.properties);
        dest.writeBundle(bundle);
    }
}
