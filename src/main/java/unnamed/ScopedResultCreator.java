/*
 * Rebuilds a zax from a SafeParcelable parcel. validateObjectHeader gives the end position, and
 * the loop reads one field header at a time until it is reached: ids 1 to 3 are ints, id 4 a Scope
 * array, anything else is skipped. ensureAtEnd then confirms the read stopped exactly at the end
 * before the object is built.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zax;

public final class ScopedResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned int is the position where this object's data ends, not an argument count.
        int args = SafeParcelReader.validateObjectHeader(parcel);
        Scope[] scopes = null;
        // Fields absent from the parcel keep these defaults, 0 for the ints and null for scopes.
        int firstInt = 0;
        int secondInt = 0;
        int thirdInt = 0;

        while (parcel.dataPosition() < args) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    secondInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    thirdInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    scopes = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                    break;
                default:
                    // Skipping by the header's size lets a parcel carrying extra fields still be
                    // read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, args);
        return new zax(firstInt, secondInt, thirdInt, scopes);
    }

    @Override
    public final Object[] newArray(int i) {
        // Required by Parcelable.Creator for typed arrays; slots start null.
        return new zax[i];
    }
}
