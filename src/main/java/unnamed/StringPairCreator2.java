/*
 * Rebuilds a zzav from a Parcel written in SafeParcel layout, reading up to two string fields and
 * skipping any others. newArray supplies typed arrays, as Parcelable.Creator requires.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzav;

/**
 * CREATOR per i pair di stringhe (anche null).
 */
public final class StringPairCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String s = null;
        // end is the parcel position where this object's data stops; the loop reads field headers
        // until the position reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);

        String str2 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int v = SafeParcelReader.getFieldId(header);

            // Field 1 becomes the first constructor argument and field 2 the second. A field that
            // never appears stays null, and a repeated id keeps the last string read.
            if (v == 1) {
                s = SafeParcelReader.createString(parcel, header);
            } else if (v != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                str2 = SafeParcelReader.createString(parcel, header);
            }
        }

        // Checks that reading stopped exactly at end, so a field that overran the object's bounds
        // is caught here.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzav(s, str2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzav[size];
    }
}
