/*
 * Wraps the verify-call status found under the JSON key "results" and lets it cross a Parcel. The
 * status is nested in a Bundle under the same key and read back with this class's class loader,
 * which getParcelable needs to find SlideUserAccountVerifyStatus and its CREATOR.
 */
package jp.co.valvilio.api.slide.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class SlideUserAccountVerifyResult implements Parcelable, Gsonable {

    @SerializedName("results")
    private SlideUserAccountVerifyStatus results;

    public SlideUserAccountVerifyResult() {

    }

    public SlideUserAccountVerifyResult(Parcel in) {
        Bundle bundle = in.readBundle(getClass().getClassLoader());
        // A Bundle without the key leaves results null.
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
     * Returns null until Gson, the setter or a Parcel has filled the field.
     */
    public SlideUserAccountVerifyStatus getAccountVerifyStatus() {
        return results;
    }

    public void setAccountVerifyStatus(SlideUserAccountVerifyStatus results) {
        this.results = results;
    }

    public static final Creator<SlideUserAccountVerifyResult> CREATOR = new Creator<SlideUserAccountVerifyResult>() {
        @Override
        public SlideUserAccountVerifyResult createFromParcel(Parcel in) {
            return new SlideUserAccountVerifyResult(in);
        }

        @Override
        public SlideUserAccountVerifyResult[] newArray(int size) {
            return new SlideUserAccountVerifyResult[size];
        }
    };
}
