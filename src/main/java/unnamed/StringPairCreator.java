/*
 * Rebuilds a zzaw from a SafeParcelable parcel holding string fields 1 and 2, skipping any other
 * field id and checking the end position before construction.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzaw;

public final class StringPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned int marks where this object's data ends in the parcel; the loop below must
        // not read past it.
        int args = SafeParcelReader.validateObjectHeader(parcel);
        String firstString = null;
        // A missing field leaves its string null, and zzaw receives that null.
        String secondString = null;
        while (parcel.dataPosition() < args) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstString = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    secondString = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms the position equals the end, so a field that overran or fell short of its
        // length is caught here.
        SafeParcelReader.ensureAtEnd(parcel, args);
        return new zzaw(firstString, secondString);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzaw[i];
    }
}
