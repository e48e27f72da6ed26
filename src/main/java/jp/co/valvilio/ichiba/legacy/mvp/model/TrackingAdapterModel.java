/*
 * Extends AdapterModel with an integer tracking position, which is -1 until set. The position is
 * carried through a parcel after the parent's view type and payload. The only constructor reads
 * from a parcel, so CREATOR is the way this class itself builds instances.
 */
package jp.co.valvilio.ichiba.legacy.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public class TrackingAdapterModel<M> extends AdapterModel<M> {
    public static final Parcelable.Creator<TrackingAdapterModel> CREATOR = new Parcelable.Creator<TrackingAdapterModel>() {

        @Override
        public TrackingAdapterModel createFromParcel(Parcel parcel) {
            return new TrackingAdapterModel(parcel);
        }

        @Override
        public TrackingAdapterModel[] newArray(int size) {
            return new TrackingAdapterModel[size];
        }
    };

    public int trackingPosition = -1;

    public TrackingAdapterModel(Parcel parcel) {
        super(parcel);
        // Replaces the -1 field default with the value that writeToParcel stored after the
        // parent's fields.
        this.trackingPosition = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // Written last, matching the read order in the Parcel constructor.
        parcel.writeInt(this.trackingPosition);
    }
}
