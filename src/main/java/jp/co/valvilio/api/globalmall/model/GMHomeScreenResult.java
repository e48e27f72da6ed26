/*
 * Carries a mall id and a list of Section objects, filled by Gson from JSON and passed around as a
 * Parcelable. The Parcel constructor is the only constructor. It reads both values back from the
 * Bundle that writeToParcel writes under the same keys. equals compares the Gson JSON text of two
 * instances.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GMHomeScreenResult implements Parcelable {
    @SerializedName(value = "mallId")
    String mallId;

    @SerializedName(value = "sections")
    List<Section> sections;

    public GMHomeScreenResult(Parcel parcel) {
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        mallId = bundle.getString("mallId");
        // Section objects must themselves be Parcelable for this list to be written and read. The
        // class loader given to readBundle lets the Bundle rebuild them.
        sections = bundle.getParcelableArrayList("sections");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int i) {
        Bundle bundle = new Bundle();
        bundle.putString("mallId", mallId);
        // The cast requires sections to be an ArrayList or null; Gson fills a List field with an
        // ArrayList by default.
        bundle.putParcelableArrayList("sections", (ArrayList<? extends Parcelable>) sections);
        parcel.writeBundle(bundle);
    }

    public static final Creator<GMHomeScreenResult> CREATOR = new Creator<GMHomeScreenResult>() {

        @Override
        public GMHomeScreenResult createFromParcel(android.os.Parcel parcel) {
            return new GMHomeScreenResult(parcel);
        }

        @Override
        public GMHomeScreenResult[] newArray(int i) {
            return new GMHomeScreenResult[i];
        }
    };

    @Override
    public boolean equals(Object that) {
        boolean isEqual = false;
        if (that != null) {
            if (that == this) {
                isEqual = true;
            } else if (that instanceof GMHomeScreenResult) {
                GMHomeScreenResult rhs = (GMHomeScreenResult) that;
                Gson gson = new Gson();
                String thisModelJSON = gson.toJsonTree(this).toString();
                String rhsJSON = gson.toJsonTree(rhs,GMHomeScreenResult.class).toString();
                isEqual = thisModelJSON.equals(rhsJSON);
            }
        }
        return isEqual;
    }
}
