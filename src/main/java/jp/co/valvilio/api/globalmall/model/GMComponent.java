/*
 * Groups three lists of rule components (placeholder pages, shopper restrictions and search
 * display settings), which Gson fills from upper-case JSON keys. For Parcel transfer, the lists go
 * into one Bundle under those same keys, so the JSON names and the Bundle keys are kept identical.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A model class for item restrictions, which includes item placeholder pages,
 * shopper restrictions and search display settings that may be restricted.
 */
public class GMComponent implements Parcelable {

    @SerializedName("PLACEHOLDER_PAGE")
    private ArrayList<GMRuleComponentDefinition> placeholderPages;
    @SerializedName("SHOPPER_RESTRICTION")
    private ArrayList<GMShopperRestriction> shopperRestrictions;
    @SerializedName("SEARCH_DISPLAY_SETTING")
    private ArrayList<GMSearchDisplaySetting> searchDisplaySettings;

    /**
     * Constructor
     *
     * @param source the Parcel that contains item restrictions.
     */
    public GMComponent(Parcel source) {
        // The class loader lets the Bundle rebuild elements of the three Parcelable list types. A
        // missing key, or a list stored as null, reads back as null.
        Bundle bundle = source.readBundle(getClass().getClassLoader());
        this.placeholderPages = bundle.getParcelableArrayList("PLACEHOLDER_PAGE");
        this.shopperRestrictions = bundle.getParcelableArrayList("SHOPPER_RESTRICTION");
        this.searchDisplaySettings = bundle.getParcelableArrayList("SEARCH_DISPLAY_SETTING");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        // Each element is flattened by its own type's writeToParcel. These keys must stay the same
        // as the ones the Parcel constructor reads.
        bundle.putParcelableArrayList("PLACEHOLDER_PAGE", this.placeholderPages);
        bundle.putParcelableArrayList("SHOPPER_RESTRICTION", this.shopperRestrictions);
        bundle.putParcelableArrayList("SEARCH_DISPLAY_SETTING", this.searchDisplaySettings);
        dest.writeBundle(bundle);
    }

    /**
     * Required by <code>Parcelable</code>
     */
    public static final Parcelable.Creator<GMComponent> CREATOR = new Parcelable.Creator<GMComponent>() {

        @Override
        public GMComponent[] newArray(int size) {
            return new GMComponent[size];
        }

        @Override
        public GMComponent createFromParcel(Parcel source) {
            // Rebuilds the component through the Parcel constructor, the only constructor this
            // class declares.
            return new GMComponent(source);
        }
    };
}
