/*
 * Parcelable creator that rebuilds a RegisteredKey from a SafeParcel-formatted parcel. It reads
 * field headers up to the object's end position and keeps field 2 as a KeyHandle and fields 3 and
 * 4 as strings. Any other id is skipped. After the loop it checks that reading stopped exactly at
 * the end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.u2f.api.common.KeyHandle;
import com.google.android.gms.fido.u2f.api.common.RegisteredKey;

public final class RegisteredKeyCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the parcel position where this object ends; the loop must
        // not read past it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        KeyHandle keyHandle = null;
        String firstValue = null;
        String secondValue = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int v = SafeParcelReader.getFieldId(header);
            // A field absent from the parcel leaves its value null, and a repeated id keeps the
            // later value. For example, ids 3, 7, 4 fill firstValue, skip 7, then fill
            // secondValue.
            if (v != 2) {
                if (v != 3) {
                    if (v != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        secondValue = SafeParcelReader.createString(parcel, header);
                    }
                } else {
                    firstValue = SafeParcelReader.createString(parcel, header);
                }
            } else {
                keyHandle = SafeParcelReader.createParcelable(parcel, header, KeyHandle.CREATOR);
            }
        }
        // Throws if the position is not exactly end after the loop.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RegisteredKey(keyHandle, firstValue, secondValue);
    }

    @Override
    public final Object[] newArray(int i) {
        return new RegisteredKey[i];
    }
}
