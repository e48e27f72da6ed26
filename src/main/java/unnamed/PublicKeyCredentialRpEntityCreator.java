/*
 * Rebuilds a PublicKeyCredentialRpEntity from a Parcel in SafeParcel format. createFromParcel
 * validates the object header to learn where the object ends, then reads field headers up to that
 * position, picking out fields by id and skipping the rest. newArray supplies typed arrays for
 * Parcelable array handling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity;

public final class PublicKeyCredentialRpEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the end position of this object's data, and the loop reads
        // no further than that.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String id = null;
        String name = null;
        String icon = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int v = SafeParcelReader.getFieldId(header);
            // Field ids 2, 3 and 4 carry id, name and icon as strings. A field absent from the
            // parcel leaves its value null, and a repeated id keeps the last value read.
            if (v != 2) {
                if (v != 3) {
                    if (v != 4) {
                        // Other ids are skipped using their header's length, so parcels with extra
                        // fields still decode.
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        icon = SafeParcelReader.createString(parcel, header);
                    }
                } else {
                    name = SafeParcelReader.createString(parcel, header);
                }
            } else {
                id = SafeParcelReader.createString(parcel, header);
            }
        }
        // Throws unless reading stopped exactly at end, which catches a field length that overran
        // or fell short.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PublicKeyCredentialRpEntity(id, name, icon);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PublicKeyCredentialRpEntity[i];
    }
}
