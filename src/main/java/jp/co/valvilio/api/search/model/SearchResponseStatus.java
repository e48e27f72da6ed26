/*
 * Holds a status code and message that Gson reads from JSON under the keys statusCode and
 * statusMessage. To pass it between Android components, writeToParcel packs both values into a
 * single Bundle under the same keys, and the Parcel constructor reads that Bundle back.
 */
package jp.co.valvilio.api.search.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class SearchResponseStatus implements Parcelable, Gsonable {
    private static final String KEY_CODE = "statusCode";
    private static final String KEY_MESSAGE = "statusMessage";

    public static final Creator<SearchResponseStatus> CREATOR
            = new Creator<SearchResponseStatus>() {
        @Override
        public SearchResponseStatus createFromParcel(final Parcel parcel) {
            return new SearchResponseStatus(parcel);
        }

        @Override
        public SearchResponseStatus[] newArray(final int i) {
            return new SearchResponseStatus[i];
        }
    };

    @SerializedName(KEY_CODE)
    private final int mCode;
    @SerializedName(KEY_MESSAGE)
    private final String mMessage;

    /**
     * Gives code 0 and an empty message when no data is supplied.
     */
    public SearchResponseStatus() {
        mCode = 0;
        mMessage = "";
    }

    public SearchResponseStatus(final Parcel parcel) {
        final Bundle b = parcel.readBundle(getClass().getClassLoader());
        // A missing code falls back to 0, while a missing message comes back null rather than
        // empty.
        mCode = b.getInt(KEY_CODE, 0);
        mMessage = b.getString(KEY_MESSAGE);
    }

    public int getCode() {
        return mCode;
    }

    public String getMessage() {
        return mMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int i) {
        // One Bundle carries both values, so the Parcel constructor must read exactly one Bundle
        // in return.
        final Bundle b = new Bundle();
        b.putInt(KEY_CODE, mCode);
        b.putString(KEY_MESSAGE, mMessage);
        parcel.writeBundle(b);
    }
}
