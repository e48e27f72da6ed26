/*
 * Wraps the SlideResourcesSearchAddressStatus found under the JSON "results" key. It passes that
 * object across Parcels as one nested entry in a Bundle and relies on the wrapped type's own
 * CREATOR to rebuild it.
 */
package jp.co.valvilio.api.slide.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class SlideResourcesSearchAddressResult implements Parcelable, Gsonable {
    @SerializedName("results")
    private SlideResourcesSearchAddressStatus results;

    public SlideResourcesSearchAddressResult() {}

    public SlideResourcesSearchAddressResult(Parcel in) {
        // The class loader lets the Bundle resolve the nested type; a null value written earlier
        // stays null.
        Bundle data = in.readBundle(getClass().getClassLoader());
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

    /**
     * Android reads this static field by name; createFromParcel hands the Parcel to the
     * constructor above.
     */
    public static final Creator<SlideResourcesSearchAddressResult> CREATOR = new Creator<SlideResourcesSearchAddressResult>() {

        @Override
        public SlideResourcesSearchAddressResult createFromParcel(Parcel source) {
            return new SlideResourcesSearchAddressResult(source);
        }

        @Override
        public SlideResourcesSearchAddressResult[] newArray(int size) {
            return new SlideResourcesSearchAddressResult[size];
        }
    };

    public SlideResourcesSearchAddressStatus getResults() {
        return results;
    }

    public void setResults(SlideResourcesSearchAddressStatus results) {
        this.results = results;
    }
}
