/*
 * Wraps the list of recommendation documents and moves it through a Parcel inside a Bundle under
 * the "docs" key. Each GMRecommendationDoc in the list is parcelled by its own writeToParcel and
 * rebuilt by its own Creator.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GMRecommendationResponse implements Parcelable {

    public static final Parcelable.Creator<GMRecommendationResponse> CREATOR =
            new Parcelable.Creator<GMRecommendationResponse>() {

                public GMRecommendationResponse createFromParcel(Parcel parcel) {
                    return new GMRecommendationResponse(parcel);
                }

                public GMRecommendationResponse[] newArray(int size) {
                    return new GMRecommendationResponse[size];
                }

            };
    @SerializedName("docs")
    private ArrayList<GMRecommendationDoc> docs;

    public GMRecommendationResponse(Parcel parcel) {
        // The class loader lets the Bundle rebuild the GMRecommendationDoc entries. If the "docs"
        // key is missing the list stays null rather than empty.
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        docs = bundle.getParcelableArrayList("docs");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("docs", docs);
        dest.writeBundle(bundle);
    }
}
