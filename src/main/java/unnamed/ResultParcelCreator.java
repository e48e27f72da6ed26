/*
 * Rebuilds a zzav from a parcel in SafeParcel format. It reads the object header to find where the
 * payload ends, then reads tagged fields until that point. Field 1 and field 3 are ints and field
 * 2 is a string; other field ids are skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.auth.zzav;

public final class ResultParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults stay in place when a field is missing from the parcel: null text and zero
        // ints.
        String text = null;
        int secondInt = 0;
        int firstInt = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                firstInt = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                text = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 3) {
                // Any id other than 1, 2 or 3 is skipped by the length in its header.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                secondInt = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Throws if reading stopped anywhere other than the recorded end, so a bad field length is
        // caught.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments go in field order 1, 2, 3, which is not the order the locals are declared in.
        return new zzav(firstInt, text, secondInt);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Creates an array of the concrete type so that typed arrays can be filled.
        return new zzav[i];
    }
}
