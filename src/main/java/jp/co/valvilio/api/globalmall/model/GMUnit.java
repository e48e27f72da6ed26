/*
 * Describes a unit by name, code and id, as read from JSON, and passes it between components as a
 * Parcelable through a Bundle keyed by the JSON names. equals compares the three strings one by
 * one through ModelUtils.areEqual. hashCode combines the same three fields with Arrays.hashCode,
 * so both methods rest on the same data.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

import jp.co.valvilio.api.utils.ModelUtils;

public class GMUnit implements Parcelable {

    /**
     * Unit name
     */
    @SerializedName("name")
    private String name;

    /**
     * Unit code
     */
    @SerializedName("unitCode")
    private String unitCode;

    /**
     * ID for unit
     */
    @SerializedName("unitId")
    private String unitId;

    public GMUnit() {
        // do nothing
    }

    public GMUnit(Parcel source) {
        Bundle bundle = source.readBundle(this.getClass().getClassLoader());
        name     = bundle.getString("name");
        unitCode = bundle.getString("unitCode");
        unitId   = bundle.getString("unitId");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("unitCode", unitCode);
        bundle.putString("unitId", unitId);
        dest.writeBundle(bundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        boolean isEqual = false;
        if (other != null) {
            if (other == this) {
                isEqual = true;
            } else if (other instanceof GMUnit) {
                GMUnit unit = (GMUnit) other;
                // & rather than && evaluates all three checks; any one mismatch makes the result
                // false.
                isEqual = ModelUtils.areEqual(name, unit.name)
                        & ModelUtils.areEqual(unitCode, unit.unitCode)
                        & ModelUtils.areEqual(unitId, unit.unitId);
            }
        }
        return isEqual;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode accepts null entries, so a unit with missing fields still hashes without
        // error.
        return Arrays.hashCode(new Object[] { name, unitCode, unitId });
    }

    public static final Parcelable.Creator<GMUnit> CREATOR = new Parcelable.Creator<GMUnit>() {

        @Override
        public GMUnit createFromParcel(Parcel source) {
            return new GMUnit(source);
        }

        @Override
        public GMUnit[] newArray(int size) {
            return new GMUnit[size];
        }
    };
}
