/*
 * Groups a GMComponent with lists of GMLabel and GMRule objects. All of them are carried through a
 * Parcel as Parcelables inside one Bundle, under their JSON names.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GMRestriction implements Parcelable {

    public static final Parcelable.Creator<GMRestriction> CREATOR =
            new Parcelable.Creator<GMRestriction>() {

                public GMRestriction createFromParcel(Parcel parcel) {
                    return new GMRestriction(parcel);
                }

                public GMRestriction[] newArray(int size) {
                    return new GMRestriction[size];
                }

            };

    @SerializedName("components")
    private GMComponent components;

    @SerializedName("labels")
    private ArrayList<GMLabel> labels;

    @SerializedName("rules")
    private ArrayList<GMRule> rules;

    public GMRestriction(Parcel parcel) {
        // Uses the loader of GMRestriction.class so the Bundle can rebuild the nested GMComponent,
        // GMLabel and GMRule objects. Any absent key leaves its field null.
        Bundle bundle = parcel.readBundle(GMRestriction.class.getClassLoader());
        components = bundle.getParcelable("components");
        labels = bundle.getParcelableArrayList("labels");
        rules = bundle.getParcelableArrayList("rules");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // putParcelableArrayList requires Parcelable elements, matching the getParcelableArrayList
        // reads in the constructor.
        Bundle bundle = new Bundle();
        bundle.putParcelable("components", components);
        bundle.putParcelableArrayList("labels", labels);
        bundle.putParcelableArrayList("rules", rules);
        dest.writeBundle(bundle);
    }
}
