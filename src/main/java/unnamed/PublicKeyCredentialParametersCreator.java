/*
 * Rebuilds a PublicKeyCredentialParameters from a safe-parcel Parcel by walking field headers up
 * to the object's end offset, reading field 2 as a String and field 3 as an Integer, and skipping
 * any other field id. newArray returns a typed array of the requested length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters;

public final class PublicKeyCredentialParametersCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Both values start as null, so a field absent from the parcel reaches the constructor as
        // null, and if an id repeats, the last value read wins.
        String stringValue = null;
        Integer integerValue = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    integerValue = SafeParcelReader.readIntegerObject(parcel, header);
                }
            } else {
                stringValue = SafeParcelReader.createString(parcel, header);
            }
        }
        // Fails unless reading stopped exactly at end, so a field that overran the object's bounds
        // is not silently accepted.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PublicKeyCredentialParameters(stringValue, integerValue);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PublicKeyCredentialParameters[i];
    }
}
