package jp.co.valvilio.sdtd.analytics;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Empty marker class for the HTTP response
 */
class RATResponse implements Parcelable {
    public static final Parcelable.Creator<RATResponse> CREATOR = new Parcelable.Creator<RATResponse>() {

        @Override
        public RATResponse createFromParcel(Parcel source) {
            return new RATResponse(source);
        }

        @Override
        public RATResponse[] newArray(int size) {
            return new RATResponse[size];
        }
    };

    /**
     * The written Bundle is read back and discarded, so every instance is alike whatever was parceled.
     */
    public RATResponse(Parcel in) {
        in.readBundle();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        // Writes an empty Bundle, so the parceled form holds no data.
        dest.writeBundle(bundle);
    }
}
