/*
 * Describes the set of malls supported for an app at a given revision, read from JSON and passed
 * between components as a Parcelable through a single Bundle. The malls array is written as a
 * Parcelable array and turned back into GMMall[] on read. equals and hashCode both serialise the
 * object to a Gson JSON tree and use its string form, so two instances are equal when their app,
 * revision and malls produce the same JSON.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.utils.ModelUtils;

public class GMSupportedMalls implements Parcelable {

    /**
     * App
     */
    @SerializedName("app")
    private String app;

    /**
     * Revision
     */
    @SerializedName("revision")
    private String revision;

    /**
     * List of malls
     */
    @SerializedName("malls")
    private GMMall[] malls;

    public GMSupportedMalls() {
        // do nothing
    }

    public GMSupportedMalls(Parcel source) {
        // The class loader lets the bundle rebuild the GMMall elements of the array.
        Bundle bundle = source.readBundle(this.getClass().getClassLoader());
        app      = bundle.getString("app");
        revision = bundle.getString("revision");
        // getParcelableArray returns a Parcelable[], which cannot be cast straight to GMMall[], so
        // the helper builds the typed array.
        malls    = ModelUtils.toTypedArray(GMMall.class, bundle.getParcelableArray("malls"));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putString("app", app);
        bundle.putString("revision", revision);
        bundle.putParcelableArray("malls", malls);
        dest.writeBundle(bundle);
    }

    public static final Parcelable.Creator<GMSupportedMalls> CREATOR = new Parcelable.Creator<GMSupportedMalls>() {

        @Override
        public GMSupportedMalls createFromParcel(Parcel source) {
            return new GMSupportedMalls(source);
        }

        @Override
        public GMSupportedMalls[] newArray(int size) {
            return new GMSupportedMalls[size];
        }
    };

    @Override
    public boolean equals(Object other) {
        boolean isEqual = false;
        if (other != null) {
            if (other == this) {
                isEqual = true;
            } else if (other instanceof GMSupportedMalls) {
                GMSupportedMalls mall = (GMSupportedMalls) other;
                Gson gson = new Gson();
                // The other object is serialised as GMSupportedMalls. Gson leaves out null fields
                // by default, so two objects with the same fields null still give matching
                // strings, and the malls are compared through their own JSON output.
                isEqual = gson.toJsonTree(this).toString().equals(gson.toJsonTree(mall, GMSupportedMalls.class).toString());
            }
        }
        return isEqual;
    }

    @Override
    public int hashCode() {
        // Built from the same JSON string as equals, so equal objects get equal hash codes; each
        // call serialises the whole object.
        return new Gson().toJsonTree(this).toString().hashCode();
    }
}
