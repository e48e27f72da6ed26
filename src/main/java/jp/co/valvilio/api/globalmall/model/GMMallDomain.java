package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * Model object that holds the domain details for the mall.
 */
public class GMMallDomain implements Parcelable {

    /**
     * Mall domain.
     */
    @SerializedName("domain")
    private String domain;
    
    /**
     * Secure.
     */
    @SerializedName("secure")
    private String secure;
    
    /**
     * Array of String containing optional language codes.
     */
    @SerializedName("optionalLanguageCodes")
    private String[] optionalLanguageCodes;
    
    /** 
     * Default constructor.
     */
    public GMMallDomain() {
    }
    
    /** Construct GMMallDomain object from parcel.
     * @param parcel parcel object 
     */
    public GMMallDomain(Parcel parcel) {
        // All three values come from one Bundle by key. The read and write order need not match.
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        this.domain = bundle.getString("domain");
        this.secure = bundle.getString("secure");
        // A missing key leaves the array null rather than empty.
        this.optionalLanguageCodes = bundle.getStringArray("optionalLanguageCodes");
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compare an object to this for equality.
     * @param obj object to compare with this object
     * @return true, if objects are same.
     */
    @Override
    public boolean equals(Object obj) {
        boolean isEqual = false;
        if (obj != null) {
            if (obj == this) {
                isEqual = true;
            } else if (obj instanceof GMMallDomain) {
                GMMallDomain gmMallDomain = (GMMallDomain) obj;
                Gson gson = new Gson();

                // Equality compares the Gson JSON of both objects. Arrays are compared element by
                // element in order, so the same language codes in a different order are unequal.
                isEqual = gson.toJson(this).toString().equals(
                        gson.toJson(gmMallDomain, GMMallDomain.class).toString());
            }
        }
        return isEqual;
    }

    /**
     * Hash code consistent with equals.
     * @return hash code of this object.
     */
    @Override
    public int hashCode() {
        return new Gson().toJson(this).hashCode();
    }
    
    /**
     * Write to parcel from this object.
     * @param dest parcel object
     * @param flag int flag
     */
    public void writeToParcel(Parcel dest, int flag) {
        Bundle bundle = new Bundle();
        bundle.putString("domain", this.domain);
        bundle.putString("secure", this.secure);
        // A null array is stored as null and read back as null.
        bundle.putStringArray("optionalLanguageCodes", this.optionalLanguageCodes);
        dest.writeBundle(bundle);
    }
    
    /**
     * Android requires the public static field named CREATOR to recreate GMMallDomain from a
     * parcel.
     */
    public static final Parcelable.Creator<GMMallDomain> CREATOR = 
            new Parcelable.Creator<GMMallDomain>() {
                public GMMallDomain createFromParcel(Parcel parcel) {
                    return new GMMallDomain(parcel);
                }

                public GMMallDomain[] newArray(int size) {
                    return new GMMallDomain[size];
                }
            };
}
