/*
 * Carries only a status code and a message, mapped from JSON by Gson through the @SerializedName
 * keys and moved between Android components as a Parcelable. Both fields travel inside one Bundle
 * whose keys the Parcel constructor must read back with the same spelling. equals compares the
 * Gson JSON text of the two objects.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class GMHistoryBrowseResult implements Parcelable {
    @SerializedName(value = "status")
    private int status;

    @SerializedName(value = "message")
    private String message;

    public GMHistoryBrowseResult() {
    }

    public GMHistoryBrowseResult(Parcel parcel) {
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        // An absent status key reads back as 0 rather than failing.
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

    public static final Creator<GMHistoryBrowseResult> CREATOR = new Creator<GMHistoryBrowseResult>() {

        @Override
        public GMHistoryBrowseResult createFromParcel(Parcel parcel) {
            return new GMHistoryBrowseResult(parcel);
        }

        @Override
        public GMHistoryBrowseResult[] newArray(int i) {
            return new GMHistoryBrowseResult[i];
        }
    };

    @Override
    public boolean equals(Object that) {
        boolean isEqual = false;
        if (that != null) {
            if (that == this) {
                isEqual = true;
            } else if (that instanceof GMHistoryBrowseResult) {
                GMHistoryBrowseResult rhs = (GMHistoryBrowseResult) that;
                Gson gson = new Gson();
                // this is serialized by its runtime class and the argument as
                // GMHistoryBrowseResult, and the two resulting strings must match exactly for
                // equality.
                String thisModelJSON = gson.toJsonTree(this).toString();
                String rhsJSON = gson.toJsonTree(rhs,GMHistoryBrowseResult.class).toString();
                isEqual = thisModelJSON.equals(rhsJSON);
            }
        }
        return isEqual;
    }
}
