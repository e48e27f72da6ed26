/*
 * Holds two maps from string keys to integers, read from the "pr_dob" and "pr_gender" JSON fields.
 * Both maps are parcelled through one Bundle with Java serialization, and the empty constructor
 * leaves both null.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class GMRegistrationFieldsRule implements Parcelable {

    public static final Parcelable.Creator<GMRegistrationFieldsRule> CREATOR = new Parcelable.Creator<GMRegistrationFieldsRule>() {

        public GMRegistrationFieldsRule createFromParcel(Parcel parcel) {
            return new GMRegistrationFieldsRule(parcel);
        }

        public GMRegistrationFieldsRule[] newArray(int size) {
            return new GMRegistrationFieldsRule[size];
        }

    };
    @SerializedName("pr_dob")
    private Map<String, Integer> prDob;

    @SerializedName("pr_gender")
    private Map<String, Integer> prGender;

    public GMRegistrationFieldsRule() {

    }

    public GMRegistrationFieldsRule(Parcel parcel) {
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        // Unchecked casts back from the serialized values; a missing key gives a null map.
        prDob = (Map<String, Integer>) bundle.getSerializable("pr_dob");
        prGender = (Map<String, Integer>) bundle.getSerializable("pr_gender");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        // The cast to Serializable compiles for any Map, but at run time it succeeds only when the
        // concrete map class is itself Serializable, as HashMap is; otherwise the cast throws.
        bundle.putSerializable("pr_dob", (Serializable) prDob);
        bundle.putSerializable("pr_gender", (Serializable) prGender);

        dest.writeBundle(bundle);
    }
}
