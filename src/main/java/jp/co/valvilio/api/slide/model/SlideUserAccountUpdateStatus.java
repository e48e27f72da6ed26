/*
 * Gives the update response status its own type without adding fields.
 * SlideBaseUserResponseCodeStatus does all the parceling, and this CREATOR only makes unparceled
 * objects come back as this subclass.
 */
package jp.co.valvilio.api.slide.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SlideUserAccountUpdateStatus extends SlideBaseUserResponseCodeStatus {

    public SlideUserAccountUpdateStatus() {

    }

    public SlideUserAccountUpdateStatus(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<SlideUserAccountUpdateStatus> CREATOR = new Parcelable.Creator<SlideUserAccountUpdateStatus>() {
        @Override
        public SlideUserAccountUpdateStatus createFromParcel(Parcel in) {
            return new SlideUserAccountUpdateStatus(in);
        }

        @Override
        public SlideUserAccountUpdateStatus[] newArray(int size) {
            return new SlideUserAccountUpdateStatus[size];
        }
    };
}
