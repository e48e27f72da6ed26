/*
 * Rebuilds a zzek from a Parcel in SafeParcel format. It reads the object header to learn where
 * the object ends, then walks the field headers up to that point, storing each known field id from
 * 1 to 9 in a local and skipping any other id. After checking that reading stopped exactly at the
 * end, it passes the collected values to the zzek constructor; newArray supplies typed arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zzek;

public final class ValueParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position just past this object, and the loop reads fields only until
        // it reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults.
        String stringValue = null;
        double firstDouble = 0.0d;
        double secondDouble = 0.0d;
        float floatValue = 0.0f;
        long longValue = 0;
        int firstInt = 0;
        int secondInt = 0;
        // Unlike the other ints, this one defaults to -1. A parcel carrying only fields 1 and 2
        // therefore yields zero for ids 7 and 8 but -1 for id 9.
        int thirdInt = -1;
        short shortValue = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // If an id repeats, the later value overwrites the earlier one.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    stringValue = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    longValue = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    shortValue = SafeParcelReader.readShort(parcel, header);
                    break;
                case 4:
                    firstDouble = SafeParcelReader.readDouble(parcel, header);
                    break;
                case 5:
                    secondDouble = SafeParcelReader.readDouble(parcel, header);
                    break;
                case 6:
                    floatValue = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 7:
                    firstInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    secondInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 9:
                    thirdInt = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Skipping moves past the unknown field's payload, so fields that come after
                    // it are still read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws SafeParcelReader.ParseException if reading did not stop exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor order differs from field-id order: the string (id 1), then ids 7, 3, 4, 5,
        // 6, 2, 8 and 9. A new field must be placed by constructor position, not by its id.
        return new zzek(stringValue, firstInt, shortValue, firstDouble, secondDouble, floatValue, longValue, secondInt, thirdInt);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of i null slots typed as zzek.
        return new zzek[i];
    }
}
