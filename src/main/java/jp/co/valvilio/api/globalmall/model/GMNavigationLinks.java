package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * GMNavigationLinks describes the navigation links configuration received as part of the
 * {@link GMNavigationBar}.
 */
public class GMNavigationLinks implements Parcelable {
    /**
     * Navigation links url.
     */
    @SerializedName("linkUrlMultiLang")
    private MultiLang linkUrlMultiLang;
    
    /**
     * Navigation links text.
     */
    @SerializedName("linkTextMultiLang")
    private MultiLang linkTextMultiLang;

   /**
    * Construct GMNavigationLinks object from parcel.
    * @param parcel parcel object
    */
   public GMNavigationLinks(Parcel parcel) {
       // The class loader is passed so the nested MultiLang values can be resolved when the Bundle
       // is unpacked.
       Bundle bundle = parcel.readBundle(getClass().getClassLoader());
       // putParcelable only accepts Parcelable values, so MultiLang must stay Parcelable for these
       // keys to round-trip.
       this.linkUrlMultiLang = (MultiLang) bundle.getParcelable("linkUrlMultiLang");
       this.linkTextMultiLang = (MultiLang) bundle.getParcelable("linkTextMultiLang");
   }

   /**
    * Default constructor.
    */
   public GMNavigationLinks() {}

   /**
    * Android requires the public static CREATOR field to recreate GMNavigationLinks.
    */
   public static final Parcelable.Creator<GMNavigationLinks> CREATOR = 
           new Parcelable.Creator<GMNavigationLinks>() {
                public GMNavigationLinks createFromParcel(Parcel parcel) {
                    return new GMNavigationLinks(parcel);
                }

                public GMNavigationLinks[] newArray(int size) {
                    return new GMNavigationLinks[size];
                }
            };
      

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write to parcel from this object.
     * 
     * @param dest
     *            parcel object
     * @param flag
     *            int flag
     */
    public void writeToParcel(Parcel dest, int flag) {
        Bundle bundle = new Bundle();
        // Null links are stored as null and read back as null. The keys must match the reads in
        // the Parcel constructor.
        bundle.putParcelable("linkUrlMultiLang", this.linkUrlMultiLang);
        bundle.putParcelable("linkTextMultiLang", this.linkTextMultiLang);
        dest.writeBundle(bundle);
    }
}
