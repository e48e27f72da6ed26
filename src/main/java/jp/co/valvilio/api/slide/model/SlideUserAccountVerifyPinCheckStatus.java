/*
 * Gives the PIN-check response status its own type without adding any fields.
 * SlideBaseUserResponseCodeStatus reads and writes the Parcel, and the CREATOR here makes
 * unparceled objects come back as this subclass rather than the base type.
 */
package jp.co.valvilio.api.slide.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SlideUserAccountVerifyPinCheckStatus extends SlideBaseUserResponseCodeStatus {

    public SlideUserAccountVerifyPinCheckStatus() {

    }

    public SlideUserAccountVerifyPinCheckStatus(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<SlideUserAccountVerifyPinCheckStatus> CREATOR = new Parcelable.Creator<SlideUserAccountVerifyPinCheckStatus>() {
        @Override
        public SlideUserAccountVerifyPinCheckStatus createFromParcel(Parcel in) {
            return new SlideUserAccountVerifyPinCheckStatus(in);
        }

        @Override
        public SlideUserAccountVerifyPinCheckStatus[] newArray(int size) {
            return new SlideUserAccountVerifyPinCheckStatus[size];
        }
    };
}
