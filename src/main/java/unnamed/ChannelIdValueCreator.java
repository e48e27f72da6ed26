/*
 * Rebuilds a ChannelIdValue from a safe-parcel stream. It reads tagged fields until the end offset
 * that the object header gives, then checks that the whole region was used. Tag 2 becomes an int,
 * and tags 3 and 4 become strings. Any other tag is skipped, so newer writers stay readable.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;

public final class ChannelIdValueCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the absolute end offset of this object's payload, and it bounds
        // the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int kind = 0;
        String secondValue = null;
        String firstValue = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // A field that is absent keeps its default, so the result would be built with kind 0
            // and null strings.
            if (fieldId == 2) {
                kind = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                firstValue = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                secondValue = SafeParcelReader.createString(parcel, header);
            }
        }
        // This throws if the reads overran the end offset or stopped short of it.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order is the int, then tag 3, then tag 4, even though tag 4 is read into
        // the variable declared first.
        return new ChannelIdValue(kind, firstValue, secondValue);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // The array has i slots, each of them null.
        return new ChannelIdValue[i];
    }
}
