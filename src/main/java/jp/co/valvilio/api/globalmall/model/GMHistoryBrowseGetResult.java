/*
 * Carries a status code, a message, an enable flag, an update time string and a list of string
 * lists, filled by Gson from the JSON keys in @SerializedName. For Parceling, all five fields go
 * into a single Bundle. On write, the nested lists become a sub-Bundle through ModelUtils, and on
 * read the matching ModelUtils call rebuilds them. equals compares the Gson JSON text of both
 * objects.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import jp.co.valvilio.api.utils.ModelUtils;

public class GMHistoryBrowseGetResult implements Parcelable {
    /**
     * Latest browse history update
     */
    @SerializedName(value = "updateTime")
    private String updateTime;

    /**
     * Browse History
     */
    @SerializedName(value = "bh")
    private ArrayList<ArrayList<String>> browseHistory;

    /**
     * Status
     */
    @SerializedName(value = "status")
    private int status;

    @SerializedName(value = "message")
    private String message;

    /**
     * The flag if browse history is enabled
     */
    @SerializedName(value = "enable")
    private boolean enable;

    public GMHistoryBrowseGetResult() {
    }

    public GMHistoryBrowseGetResult(Parcel parcel) {
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        // If a key is absent, status reads back as 0 and enable as false, while the string fields
        // become null.
        status = bundle.getInt("status", 0);
        message = bundle.getString("message");
        enable = bundle.getBoolean("enable");
        updateTime = bundle.getString("updateTime");
        // A Bundle has no typed put method for a list of lists, so "bh" holds a sub-Bundle made by
        // ModelUtils.stringListsToBundle. Reading relies on bundleToStringLists undoing exactly
        // that layout, so the two helpers must stay paired.
        browseHistory = ModelUtils.bundleToStringLists(bundle.getBundle("bh"));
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
        bundle.putBoolean("enable", enable);
        bundle.putString("updateTime", updateTime);
        bundle.putBundle("bh", ModelUtils.stringListsToBundle(browseHistory));
        parcel.writeBundle(bundle);

    }

    public static final Creator<GMHistoryBrowseGetResult> CREATOR = new Creator<GMHistoryBrowseGetResult>() {

        @Override
        public GMHistoryBrowseGetResult createFromParcel(Parcel parcel) {
            return new GMHistoryBrowseGetResult(parcel);
        }

        @Override
        public GMHistoryBrowseGetResult[] newArray(int i) {
            return new GMHistoryBrowseGetResult[i];
        }
    };

    @Override
    public boolean equals(Object that) {
        boolean isEqual = false;
        if (that != null) {
            if (that == this) {
                isEqual = true;
            } else if (that instanceof GMHistoryBrowseGetResult) {
                GMHistoryBrowseGetResult rhs = (GMHistoryBrowseGetResult) that;
                Gson gson = new Gson();
                String thisModelJSON = gson.toJsonTree(this).toString();
                String rhsJSON = gson.toJsonTree(rhs,GMHistoryBrowseGetResult.class).toString();
                isEqual = thisModelJSON.equals(rhsJSON);
            }
        }
        return isEqual;
    }
}
