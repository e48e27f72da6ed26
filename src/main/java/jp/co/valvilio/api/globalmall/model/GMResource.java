/*
 * Describes a named resource together with a map of request parameters, read from JSON and
 * parcelled through a Bundle. In that Bundle the name is stored as a string and the map as a
 * Serializable HashMap. equals treats two resources as equal when their names match and their
 * parameter maps hold the same keys with equal values.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import jp.co.valvilio.api.utils.ModelUtils;

public class GMResource implements Parcelable {

    public static final Parcelable.Creator<GMResource> CREATOR = new Parcelable.Creator<GMResource>() {

        public GMResource createFromParcel(Parcel parcel) {
            return new GMResource(parcel);
        }

        public GMResource[] newArray(int size) {
            return new GMResource[size];
        }

    };
    @SerializedName("requestParameters")
    private HashMap<String, String> requestParameters;

    @SerializedName("name")
    private String name;

    /**
     * Starts with an empty map rather than null. An object read from a Parcel whose map was null
     * gets a null map instead.
     */
    public GMResource() {
        requestParameters = new HashMap<String, String>();
    }

    public GMResource(Parcel parcel) {
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        name = bundle.getString("name");
        // Unchecked cast back to the HashMap written by writeToParcel; the map is null if it was
        // null or the key is absent.
        requestParameters = (HashMap<String, String>) bundle.getSerializable("requestParameters");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putSerializable("requestParameters", requestParameters);
        dest.writeBundle(bundle);
    }

    /**
     * When the names match and both maps are non-null, sizes are compared first, then each key of
     * this map must exist in the other with an equal value. {"id": "1"} against {"id": "2"} is
     * unequal, and so is {"id": "1"} against {"page": "1"}. Equal sizes with every key found means
     * the key sets are identical. A null map on one side only gives false.
     */
    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (o != null) {
            if (o == this) {
                result = true;
            } else if (o instanceof GMResource) {
                GMResource resource = (GMResource) o;
                // both maps null or both non-null
                if ((requestParameters == null) ^ (resource.requestParameters != null)) {
                    result = ModelUtils.areEqual(name, resource.name);
                    if (requestParameters != null) {
                        if (requestParameters.size() == resource.requestParameters.size()) {
                            for (String key : requestParameters.keySet()) {
                                if (resource.requestParameters.containsKey(key)) {
                                    result &= ModelUtils.areEqual(requestParameters.get(key),
                                            resource.requestParameters.get(key));
                                } else {
                                    result = false;
                                    break;
                                }
                            }
                        } else {
                            result = false;
                        }
                    }
                }
            }
        }
        return result;
    }
}
