/*
 * Rebuilds an AuthenticatorErrorResponse from a SafeParcel-format Parcel. It reads tagged fields
 * until the object's end position and then checks that exactly that position was reached. Field 2
 * supplies the error code, 3 the message and 4 the internal code.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse;

public final class AuthenticatorErrorResponseCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // Returns the absolute parcel position where this object's fields end; the loop below
        // stops there.
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults stand when a field never appears: 0, null and 0.
        int errorCode = 0;
        String errorMessage = null;
        int internalCode = 0;
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            final int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 2) {
                switch (fieldId) {
                    default: {
                        // Other ids are skipped by their encoded length, so parsing carries on
                        // past them.
                        SafeParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    case 4: {
                        internalCode = SafeParcelReader.readInt(parcel, header);
                        continue;
                    }
                    case 3: {
                        errorMessage = SafeParcelReader.createString(parcel, header);
                        continue;
                    }
                }
            }
            else {
                // A repeated id overwrites the earlier value, so the last occurrence wins.
                errorCode = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AuthenticatorErrorResponse(errorCode, errorMessage, internalCode);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new AuthenticatorErrorResponse[n];
    }
}
