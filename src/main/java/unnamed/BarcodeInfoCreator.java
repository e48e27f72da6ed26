/*
 * Rebuilds a zzcc from a safe-parcel Parcel by reading tagged fields until the object's end
 * position, and makes zzcc arrays of a requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzcc;

public final class BarcodeInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end marks where this object's data stops in the parcel, and the loop reads field headers
        // until it is reached.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field missing from the parcel keeps its 0 default when it is passed to the
        // constructor.
        int first = 0;
        long longValue = 0;
        int fourth = 0;
        int third = 0;
        int second = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                first = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                second = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                third = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 4) {
                fourth = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 5) {
                // Field ids other than 1 through 5 are skipped so that reading resumes at the next
                // field header.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                longValue = SafeParcelReader.readLong(parcel, header);
            }
        }
        // Checks that reading stopped exactly at end, so a field that overran the object's length
        // is not silently accepted.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor order is fields 1, 2, 3, 4 and then the long from field 5. The locals are
        // declared in a different order, so match them by field id, not by position.
        return new zzcc(first, second, third, fourth, longValue);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzcc[size];
    }
}
