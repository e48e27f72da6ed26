/*
 * Gives the register response status its own type without adding fields. Parceling is handled by
 * SlideBaseUserResponseCodeStatus, and the CREATOR here only makes unparceled objects come back as
 * this subclass rather than the base type.
 */
package jp.co.valvilio.api.slide.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SlideUserAccountRegisterStatus extends SlideBaseUserResponseCodeStatus {

    public SlideUserAccountRegisterStatus() {

    }

    public SlideUserAccountRegisterStatus(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<SlideUserAccountRegisterStatus> CREATOR = new Parcelable.Creator<SlideUserAccountRegisterStatus>() {
        @Override
        public SlideUserAccountRegisterStatus createFromParcel(Parcel in) {
            return new SlideUserAccountRegisterStatus(in);
        }

        @Override
        public SlideUserAccountRegisterStatus[] newArray(int size) {
            return new SlideUserAccountRegisterStatus[size];
        }
    };
}
