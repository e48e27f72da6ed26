package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * GMNavigationBar describes the navigation bar configuration received as part of the
 * {@link GMMallConfig}.
 */
public class GMNavigationBar implements Parcelable {

    /**
     * Is enabled.
     */
    @SerializedName("isEnabled")
    private boolean isEnabled;
    
    /**
     * Layout.
     */
    @SerializedName("layout")
    private String layout;
    
    /**
     * Style.
     */
    @SerializedName("style")
    private String style;
     
    /**
     * Navigation links.
     */
    @SerializedName("navigationLinks")
    private List<GMNavigationLinks> navigationLinks;
    
    /**
     * Construct GMNavigationBar object from parcel.
     * @param parcel parcel object.
     */
    public GMNavigationBar(Parcel parcel) {
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        // A missing key reads as false, so the bar is treated as disabled.
        this.isEnabled = bundle.getBoolean("isEnabled");
        this.layout = bundle.getString("layout");
        this.style = bundle.getString("style");
        // The ArrayList returned here is held as a List. Each element is rebuilt through
        // GMNavigationLinks.CREATOR.
        this.navigationLinks = bundle.getParcelableArrayList("navigationLinks");
    }
    
    /**
     * Default Constructor of the class.
     */
    public GMNavigationBar() {
    }

    /**
     * Android requires the public static CREATOR field to recreate GMNavigationBar.
     */
    public static final Parcelable.Creator<GMNavigationBar> CREATOR = 
            new Parcelable.Creator<GMNavigationBar>() {
        public GMNavigationBar createFromParcel(Parcel parcel) {
            return new GMNavigationBar(parcel);
        }

        public GMNavigationBar[] newArray(int size) {
            return new GMNavigationBar[size];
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
        bundle.putBoolean("isEnabled", this.isEnabled);
        bundle.putString("layout", this.layout);
        bundle.putString("style", this.style);
        // Gson fills a List field with an ArrayList, so this cast holds for deserialized objects.
        // A list assigned another way must also be an ArrayList, or ClassCastException is thrown.
        // Null passes.
        bundle.putParcelableArrayList("navigationLinks", (ArrayList<? extends Parcelable>) this.navigationLinks);
        dest.writeBundle(bundle);
    }
}
