/*
 * Rebuilds a zzt object from a Parcel written in the SafeParcelable layout. It reads the object
 * header to learn where the payload ends, then walks field headers up to that point, keeping the
 * two string fields and the int field it knows. Before building the result, it checks that reading
 * stopped exactly at the end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzt;

public final class BarcodeParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the absolute position where this object's payload ends, and
        // the loop below stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstString = null;
        String secondString = null;
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 2) {
                firstString = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 3) {
                secondString = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 4) {
                // Field ids other than 2, 3 and 4 are skipped using the size stored in their
                // header, so extra fields do not shift later reads. Fields absent from the parcel
                // keep their defaults of null, null and 0.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                intValue = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Throws if the last field read ran past end or stopped short of it.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzt(firstString, secondString, intValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzt[size];
    }
}
