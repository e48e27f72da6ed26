/*
 * Describes a label with its id, icon, type, enabled and visibility flags, localized name and
 * message, rules and category ids, all bound by Gson from JSON. It parcels these through one
 * Bundle, turning the enum type into its constant name on write and back into a constant with
 * valueOf on read. The localized texts and the rules are nested in the Bundle as Parcelables.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GMLabel implements Parcelable {

    public enum Type {

        @SerializedName("CONTAINS_SOLVENTS")
        UK_CONTAINS_SOLVENTS,

        @SerializedName("ADULT_SUPERVISION_REQUIRED")
        UK_ADULT_SUPERVISION_REQUIRED,

        @SerializedName("NOT_INTENDED_FOR_CHILDREN")
        UK_NOT_INTENDED_FOR_CHILDREN,

        /**
         * A Java constant cannot begin with a digit, so the JSON value "18_TO_VIEW_AND_PURCHASE"
         * can reach this constant only through the annotation.
         */
        @SerializedName("18_TO_VIEW_AND_PURCHASE")
        UK_18_TO_VIEW_AND_PURCHASE,

        @SerializedName("18_TO_PURCHASE")
        UK_18_TO_PURCHASE,

        @SerializedName("CONTAINS_ALCOHOL")
        UK_CONTAINS_ALCOHOL,

        @SerializedName("12_YEARS_AND_OVER")
        UK_12_YEARS_AND_OVER,

        @SerializedName("15_YEARS_AND_OVER")
        UK_15_YEARS_AND_OVER,

        @SerializedName("18_YEARS_AND_OVER")
        UK_18_YEARS_AND_OVER,

        @SerializedName("PEGI_12_YEARS_AND_OVER")
        UK_PEGI_12_YEARS_AND_OVER,

        @SerializedName("PEGI_16_YEARS_AND_OVER")
        UK_PEGI_16_YEARS_AND_OVER,

        @SerializedName("PEGI_18_YEARS_AND_OVER")
        UK_PEGI_18_YEARS_AND_OVER
    }

    @SerializedName("labelId")
    private String labelId;

    @SerializedName("icon")
    private String icon;

    @SerializedName("type")
    private Type type;

    /**
     * The booleans are false when the JSON key is absent, and getBoolean likewise returns false
     * for a missing Bundle key.
     */
    @SerializedName("isEnabled")
    private boolean isEnabled;

    @SerializedName("name")
    private MultiLang name;

    @SerializedName("message")
    private MultiLang message;

    @SerializedName("isVisibleToMerchant")
    private boolean isVisibleToMerchant;

    @SerializedName("isVisibleToShopper")
    private boolean isVisibleToShopper;

    /**
     * putParcelableArrayList accepts this list only because GMRule is Parcelable; each rule is
     * rebuilt through it on read.
     */
    @SerializedName("rules")
    private ArrayList<GMRule> rules;

    @SerializedName("rakutenCategoryIds")
    private ArrayList<String> rakutenCategoryIds;

    public GMLabel(Parcel in) {
        // Reads keys by name from one Bundle, mirroring writeToParcel; the class loader lets the
        // Bundle find the nested MultiLang and GMRule classes.
        Bundle data = in.readBundle(getClass().getClassLoader());
        labelId = data.getString("labelId");
        icon = data.getString("icon");
        // Type.valueOf throws IllegalArgumentException for a name that is not one of the constants
        // here. A missing type string gives a null type.
        String typeName = data.getString("type");
        type = typeName == null ? null : Type.valueOf(typeName);
        isEnabled = data.getBoolean("isEnabled");
        name = data.getParcelable("name");
        message = data.getParcelable("message");
        isVisibleToMerchant = data.getBoolean("isVisibleToMerchant");
        isVisibleToShopper = data.getBoolean("isVisibleToShopper");
        rules = data.getParcelableArrayList("rules");
        rakutenCategoryIds = data.getStringArrayList("rakutenCategoryIds");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle data = new Bundle();
        data.putString("labelId", labelId);
        data.putString("icon", icon);
        // Stores type.name(), such as "UK_18_TO_PURCHASE", or null when type is null, which the
        // constructor maps back to null.
        data.putString("type", type == null ? null : type.name());
        data.putBoolean("isEnabled", isEnabled);
        data.putParcelable("name", name);
        data.putParcelable("message", message);
        data.putBoolean("isVisibleToMerchant", isVisibleToMerchant);
        data.putBoolean("isVisibleToShopper", isVisibleToShopper);
        data.putParcelableArrayList("rules", rules);
        data.putStringArrayList("rakutenCategoryIds", rakutenCategoryIds);
        dest.writeBundle(data);
    }

    public static final Parcelable.Creator<GMLabel> CREATOR =
            new Parcelable.Creator<GMLabel>() {

                @Override
                public GMLabel createFromParcel(Parcel in) {
                    return new GMLabel(in);
                }

                @Override
                public GMLabel[] newArray(int size) {
                    return new GMLabel[size];
                }
            };

}
