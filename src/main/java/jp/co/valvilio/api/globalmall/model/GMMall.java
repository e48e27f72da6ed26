package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

import jp.co.valvilio.api.globalmall.utils.GMUtils;

/**
 * The GMMall class is a model object that represents the mall configuration received from the server.
 * It includes configuration details such as the mall id and display names for the mall site.
 */

public class GMMall implements Parcelable {

    /**
     * Android locates this public static field by the exact name CREATOR to rebuild a GMMall from
     * a parcel. Renaming it or making it non-static breaks unparcelling.
     */
    public static final Parcelable.Creator<GMMall> CREATOR = new Parcelable.Creator<GMMall>() {

        public GMMall createFromParcel(Parcel source) {
            return new GMMall(source);
        }

        public GMMall[] newArray(int size) {
            return new GMMall[size];
        }
    };
    /**
     * Marketplace ID.
     */
    @SerializedName("id")
    private String mallId;
    
    /**
     * Display name.
     */
    @SerializedName("name")
    private Map<String, String> names;
    
    /**
     * Mall flag image url.
     */
    @SerializedName("flagUrl")
    private String flagUrl;
    
    /**
     * List of Default country.
     */
    @SerializedName("defaultedCountries")
    private String[] defaultedCountries;
    
    /**
     * Default constructor.
     */
    public GMMall() {
    }
    
    public int describeContents() {
        return 0;
    }
    
    /**
     * Construct GMMall object from bundle.
     * @param parcel parcel object
     */
    public GMMall(Parcel parcel) {
         // All state travels in one Bundle, so values are matched by key and the read order need
         // not follow the write order. The class loader is passed so nested values can be
         // resolved.
         Bundle bundle = parcel.readBundle(getClass().getClassLoader());
         this.mallId = bundle.getString("id");
         // The cast is unchecked. A map of another element type would only fail later, when an
         // entry is used.
         this.names = (Map<String, String>) bundle.getSerializable("name");
         this.flagUrl = bundle.getString("flagUrl");   
         this.defaultedCountries = bundle.getStringArray("defaultedCountries");   
    }

    /**
     * Write to parcel from this object.
     * @param dest parcel object
     * @param flag int flag
     */
    public void writeToParcel(Parcel dest, int flag) {
        Bundle bundle = new Bundle();
        bundle.putString("id", this.mallId);
        // A null map passes this cast. A non-null map whose runtime class is not Serializable
        // throws ClassCastException here.
        bundle.putSerializable("name", (Serializable) this.names);
        bundle.putString("flagUrl", this.flagUrl);
        bundle.putStringArray("defaultedCountries", this.defaultedCountries);
        dest.writeBundle(bundle);
    }
    
    
    /**
     * Retrieve the best string for the user's locale.
     * @param locale - User's current locale.
     * @return best available string for the {@code locale} parameter.
     */
    public final String localizedName(Locale locale) {
        // The third argument is "en_US", the string form of Locale.US.
        return GMUtils.getLocalized(locale, this.names, Locale.US.toString());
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
            } else if (obj instanceof GMMall) {
                GMMall gmMall = (GMMall) obj;
                Gson gson = new Gson();
                // Equality compares the complete Gson JSON of both objects. Every serialized
                // field, including the iteration order of the names map, must match.
                isEqual = gson.toJson(this).toString()
                        .equals(gson.toJson(gmMall, GMMall.class).toString());
            }
        }
        return isEqual;
    }

    /**
     * Hash code derived from the same Gson JSON that equals compares.
     * @return hash code of this object.
     */
    @Override
    public int hashCode() {
        return new Gson().toJson(this).hashCode();
    }

    /**
     * Compares GMMall with respect to its localized name.
     */
    public static class LocaleComparator implements Comparator {

        /**
         * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object) 
         */
        public int compare(Object lhs, Object rhs) {
            // This is a raw Comparator, so elements that are not GMMall throw ClassCastException.
            return compareByLocalizedName((GMMall) lhs, (GMMall) rhs);
        }

        /**
         * Both names are resolved with the default locale read at each call. Sorting follows the
         * default in effect at that moment, and case differences are ignored.
         */
        private static int compareByLocalizedName(GMMall lhs, GMMall rhs) {
            return lhs.localizedName(Locale.getDefault()).compareToIgnoreCase(
                    rhs.localizedName(Locale.getDefault()));
        }
    }
  }
