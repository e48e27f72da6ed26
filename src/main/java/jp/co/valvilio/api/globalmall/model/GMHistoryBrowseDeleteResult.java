/*
 * Carries a status code and a message, filled by Gson from JSON through the @SerializedName keys
 * and passed between Android components as a Parcelable. writeToParcel stores both fields in one
 * Bundle under string keys that the Parcel constructor reads back, so a key renamed on one side
 * must be renamed on the other. equals decides equality by comparing the Gson JSON text of the two
 * objects.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class GMHistoryBrowseDeleteResult implements Parcelable {
    /**
     * Status
     */
    @SerializedName(value = "status")
    private int status;

    @SerializedName(value = "message")
    private String message;

    public GMHistoryBrowseDeleteResult() {
    }

    public GMHistoryBrowseDeleteResult(Parcel parcel) {
        // The class's own loader is handed to the Bundle for unpacking; if the status key is
        // absent, status falls back to 0.
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        status = bundle.getInt("status", 0);
        message = bundle.getString("message");

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        bundle.putString("message", message);
        parcel.writeBundle(bundle);

    }

    public static final Creator<GMHistoryBrowseDeleteResult> CREATOR = new Creator<GMHistoryBrowseDeleteResult>() {

        @Override
        public GMHistoryBrowseDeleteResult createFromParcel(Parcel parcel) {
            return new GMHistoryBrowseDeleteResult(parcel);
        }

        @Override
        public GMHistoryBrowseDeleteResult[] newArray(int i) {
            return new GMHistoryBrowseDeleteResult[i];
        }
    };

    @Override
    public boolean equals(Object that) {
        boolean isEqual = false;
        if (that != null) {
            if (that == this) {
                isEqual = true;
            } else if (that instanceof GMHistoryBrowseDeleteResult) {
                GMHistoryBrowseDeleteResult rhs = (GMHistoryBrowseDeleteResult) that;
                Gson gson = new Gson();
                String thisModelJSON = gson.toJsonTree(this).toString();
                String rhsJSON = gson.toJsonTree(rhs,GMHistoryBrowseDeleteResult.class).toString();
                // Equal only when both JSON strings match character for character, for example
                // status 0 with the same message on both sides; a null argument or another type
                // yields false.
                isEqual = thisModelJSON.equals(rhsJSON);
            }
        }
        return isEqual;
    }

}
