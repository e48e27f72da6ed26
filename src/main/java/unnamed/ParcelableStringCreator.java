/*
 * Rebuilds a zzay from a Parcel by reading one string and passing it to zzay.zza. A zzax thrown
 * there is wrapped in RuntimeException, so createFromParcel fails instead of returning a partial
 * object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.zzax;
import com.google.android.gms.fido.fido2.api.common.zzay;

public final class ParcelableStringCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        try {
            return com.google.android.gms.fido.fido2.api.common.zzay.zza(parcel.readString());
        } catch (zzax e) {
            throw new RuntimeException(e);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new com.google.android.gms.fido.fido2.api.common.zzay[i];
    }
}
