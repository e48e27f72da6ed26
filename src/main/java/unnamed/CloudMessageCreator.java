/*
 * Parcelable creator for zzd: createFromParcel reads one strong binder and wraps it in a new zzd,
 * and newArray returns a zzd array of the requested length filled with nulls.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cloudmessaging.zzd;

public final class CloudMessageCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new zzd(parcel.readStrongBinder());
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzd[i];
    }
}
