/*
 * Wraps the register-call status found under the JSON key "results" and lets it cross a Parcel.
 * The status is nested in a Bundle under the same key and read back with this class's class
 * loader, which Bundle.getParcelable needs to find SlideUserAccountRegisterStatus and its CREATOR.
 */
package jp.co.valvilio.api.slide.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class SlideUserAccountRegisterResult implements Parcelable, Gsonable {

    @SerializedName("results")
    private SlideUserAccountRegisterStatus results;

    public SlideUserAccountRegisterResult() {

    }

    public SlideUserAccountRegisterResult(Parcel in) {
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
     * Returns null until Gson, the setter or the Parcel constructor has filled the field.
     */
    public SlideUserAccountRegisterStatus getAccountRegisterStatus() {
        return results;
    }

    public void setAccountRegisterStatus(SlideUserAccountRegisterStatus results) {
        this.results = results;
    }

    public static final Creator<SlideUserAccountRegisterResult> CREATOR = new Creator<SlideUserAccountRegisterResult>() {
        @Override
        public SlideUserAccountRegisterResult createFromParcel(Parcel in) {
            return new SlideUserAccountRegisterResult(in);
        }

        @Override
        public SlideUserAccountRegisterResult[] newArray(int size) {
            return new SlideUserAccountRegisterResult[size];
        }
    };
}
