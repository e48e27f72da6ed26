/*
 * Wraps the update-call status taken from the JSON key "results" and passes it through a Parcel.
 * The status is nested in a Bundle under that key and read back with this class's class loader, so
 * getParcelable can locate SlideUserAccountUpdateStatus and its CREATOR.
 */
package jp.co.valvilio.api.slide.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class SlideUserAccountUpdateResult implements Parcelable, Gsonable {

    @SerializedName("results")
    private SlideUserAccountUpdateStatus results;

    public SlideUserAccountUpdateResult() {

    }

    public SlideUserAccountUpdateResult(Parcel in) {
        Bundle bundle = in.readBundle(getClass().getClassLoader());
        // A missing key leaves results null.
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
     * Returns null until Gson, the setter or a Parcel has supplied the status.
     */
    public SlideUserAccountUpdateStatus getAccountUpdateStatus() {
        return results;
    }

    public void setAccountUpdateStatus(SlideUserAccountUpdateStatus results) {
        this.results = results;
    }

    public static final Creator<SlideUserAccountUpdateResult> CREATOR = new Creator<SlideUserAccountUpdateResult>() {
        @Override
        public SlideUserAccountUpdateResult createFromParcel(Parcel in) {
            return new SlideUserAccountUpdateResult(in);
        }

        @Override
        public SlideUserAccountUpdateResult[] newArray(int size) {
            return new SlideUserAccountUpdateResult[size];
        }
    };
}
