/*
 * Wraps the account-status object read from the JSON key "results" so it can pass through a
 * Parcel. The object is nested in a Bundle under the same key. The Parcel constructor reads it
 * back with this class's class loader so that getParcelable can find SlideUserAccountStatusStatus
 * and its CREATOR.
 */
package jp.co.valvilio.api.slide.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * Slide user account status
 */
public class SlideUserAccountStatusResult implements Parcelable, Gsonable {

    @SerializedName("results")
    private SlideUserAccountStatusStatus results;

    public SlideUserAccountStatusResult() {

    }

    public SlideUserAccountStatusResult(Parcel in) {
        Bundle bundle = in.readBundle(getClass().getClassLoader());
        // If the Bundle lacks the key, results stays null and getUserStatus returns null.
        this.results = bundle.getParcelable("results");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("results", results);
        dest.writeBundle(bundle);
    }

    /**
     * Returns the wrapped status object itself, not the UserStatus value inside it. Call
     * getUserStatus on that object to get the enum.
     */
    public SlideUserAccountStatusStatus getUserStatus() {
        return results;
    }

    public void setUserStatus(SlideUserAccountStatusStatus results) {
        this.results = results;
    }

    public static final Creator<SlideUserAccountStatusResult> CREATOR = new Creator<SlideUserAccountStatusResult>() {
        @Override
        public SlideUserAccountStatusResult createFromParcel(Parcel in) {
            return new SlideUserAccountStatusResult(in);
        }

        @Override
        public SlideUserAccountStatusResult[] newArray(int size) {
            return new SlideUserAccountStatusResult[size];
        }
    };
}
