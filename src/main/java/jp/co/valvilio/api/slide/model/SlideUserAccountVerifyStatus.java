/*
 * Gives the verify response status its own type without adding fields.
 * SlideBaseUserResponseCodeStatus handles the parceling, and this CREATOR only makes unparceled
 * objects come back as this subclass.
 */
package jp.co.valvilio.api.slide.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SlideUserAccountVerifyStatus extends SlideBaseUserResponseCodeStatus {

    public SlideUserAccountVerifyStatus() {

    }

    public SlideUserAccountVerifyStatus(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<SlideUserAccountVerifyStatus> CREATOR = new Parcelable.Creator<SlideUserAccountVerifyStatus>() {
        @Override
        public SlideUserAccountVerifyStatus createFromParcel(Parcel in) {
            return new SlideUserAccountVerifyStatus(in);
        }

        @Override
        public SlideUserAccountVerifyStatus[] newArray(int size) {
            return new SlideUserAccountVerifyStatus[size];
        }
    };
}
