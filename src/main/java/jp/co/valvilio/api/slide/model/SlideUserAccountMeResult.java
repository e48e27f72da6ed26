/*
 * Wraps the SlideUserAccountMeStatus found under the JSON "results" key. The Gson and Parcel keys
 * follow "results", while callers use getUserAccountMeStatus and setUserAccountMeStatus. For
 * Parcel transfer the nested object is stored as one Bundle entry.
 */
package jp.co.valvilio.api.slide.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class SlideUserAccountMeResult implements Parcelable, Gsonable {
    @SerializedName("results")
    private SlideUserAccountMeStatus results;

    public SlideUserAccountMeResult(){}

    public SlideUserAccountMeResult(Parcel in) {
        Bundle data = in.readBundle(getClass().getClassLoader());
        // Uses this class's loader so the nested status type can be rebuilt; null stays null.
        results = data.getParcelable("results");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle data = new Bundle();
        data.putParcelable("results", results);
        dest.writeBundle(data);
    }

    public static final Creator<SlideUserAccountMeResult> CREATOR = new Creator<SlideUserAccountMeResult>() {

        @Override
        public SlideUserAccountMeResult createFromParcel(Parcel source) {
            return new SlideUserAccountMeResult(source);
        }

        @Override
        public SlideUserAccountMeResult[] newArray(int size) {
            return new SlideUserAccountMeResult[size];
        }
    };

    /**
     * Returns the wrapped object itself, or null if none was set.
     */
    public SlideUserAccountMeStatus getUserAccountMeStatus() {
        return results;
    }

    public void setUserAccountMeStatus(SlideUserAccountMeStatus results) {
        this.results = results;
    }
}
