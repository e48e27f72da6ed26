/*
 * Adds no state to SlideBaseUserAccountStatus. It only supplies the Parcelable CREATOR, so that
 * objects unparceled from a Parcel come back as this exact type. All of the reading is delegated
 * to the base class.
 */
package jp.co.valvilio.api.slide.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Slide user account status
 */
public class SlideUserAccountMeStatus extends SlideBaseUserAccountStatus {

    public static final Parcelable.Creator<SlideUserAccountMeStatus> CREATOR = new Parcelable.Creator<SlideUserAccountMeStatus>() {
        @Override
        public SlideUserAccountMeStatus createFromParcel(Parcel in) {
            return new SlideUserAccountMeStatus(in);
        }

        @Override
        public SlideUserAccountMeStatus[] newArray(int size) {
            return new SlideUserAccountMeStatus[size];
        }
    };

    public SlideUserAccountMeStatus() {

    }

    public SlideUserAccountMeStatus(Parcel in) {
        super(in);
    }

}
