/*
 * Top-level result of a recommendation call: a message and a status string, plus the nested
 * GMRecommendationResponse that holds the documents. It is parcelled as a Bundle keyed by the JSON
 * names, with the response nested as a Parcelable, so rebuilding one result rebuilds the whole
 * document list too.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GMRecommendationResult implements Parcelable {

    public static final Parcelable.Creator<GMRecommendationResult> CREATOR =
            new Parcelable.Creator<GMRecommendationResult>() {

                public GMRecommendationResult createFromParcel(Parcel parcel) {
                    return new GMRecommendationResult(parcel);
                }

                public GMRecommendationResult[] newArray(int size) {
                    return new GMRecommendationResult[size];
                }

            };
    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private String status;

    @SerializedName("response")
    private GMRecommendationResponse response;

    public GMRecommendationResult(Parcel parcel) {
        // Uses this class's loader so the Bundle can rebuild the nested GMRecommendationResponse.
        // Any absent key leaves its field null; the status and message are not checked.
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        message = bundle.getString("message");
        status = bundle.getString("status");
        response = bundle.getParcelable("response");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        bundle.putString("status", status);
        bundle.putParcelable("response", response);
        dest.writeBundle(bundle);
    }
}
