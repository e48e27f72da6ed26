/*
 * Wraps the PIN-check status taken from the JSON key "results" so it can travel through a Parcel.
 * The status is nested in a Bundle under the same key. On reading, this class's class loader is
 * passed so that getParcelable can resolve SlideUserAccountVerifyPinCheckStatus and its CREATOR.
 */
package jp.co.valvilio.api.slide.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class SlideUserAccountVerifyPinCheckResult implements Parcelable, Gsonable {

    @SerializedName("results")
    private SlideUserAccountVerifyPinCheckStatus results;

    public SlideUserAccountVerifyPinCheckResult() {

    }

    public SlideUserAccountVerifyPinCheckResult(Parcel in) {
        Bundle bundle = in.readBundle(getClass().getClassLoader());
        // If the Bundle has no "results" entry, the field stays null.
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
     * Returns null until Gson, the setter or the Parcel constructor has filled the field.
     */
    public SlideUserAccountVerifyPinCheckStatus getAccountVerifyPinCheckStatus() {
        return results;
    }

    public void setAccountVerifyPinCheckStatus(SlideUserAccountVerifyPinCheckStatus results) {
        this.results = results;
    }

    public static final Creator<SlideUserAccountVerifyPinCheckResult> CREATOR = new Creator<SlideUserAccountVerifyPinCheckResult>() {
        @Override
        public SlideUserAccountVerifyPinCheckResult createFromParcel(Parcel in) {
            return new SlideUserAccountVerifyPinCheckResult(in);
        }

        @Override
        public SlideUserAccountVerifyPinCheckResult[] newArray(int size) {
            return new SlideUserAccountVerifyPinCheckResult[size];
        }
    };
}
