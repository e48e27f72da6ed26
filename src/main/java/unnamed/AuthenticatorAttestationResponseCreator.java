/*
 * Rebuilds an AuthenticatorAttestationResponse from a safe-parcel encoded Parcel. createFromParcel
 * reads the object header to learn where the object ends, sorts each field into a local slot by
 * its id until that point, and then calls the constructor once. newArray gives the Parcelable
 * machinery typed arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse;

public final class AuthenticatorAttestationResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position just past this object, so the loop stops there and leaves any
        // later data for the caller.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        byte[] bytes0 = null;
        byte[] bytes1 = null;
        byte[] bytes2 = null;
        String[] strings = null;
        while(parcel.dataPosition() < end) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(fieldHeader);
            // Ids 2, 3 and 4 fill the three byte arrays and id 5 fills the string array, in
            // constructor order. Any other id is skipped by its encoded length. A repeated id
            // keeps its last value, and an absent one stays null.
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        if (fieldId != 5) {
                            SafeParcelReader.skipUnknownField(parcel, fieldHeader);
                        }
                        else {
                            strings = SafeParcelReader.createStringArray(parcel, fieldHeader);
                        }
                    }
                    else {
                        bytes2 = SafeParcelReader.createByteArray(parcel, fieldHeader);
                    }
                }
                else {
                    bytes1 = SafeParcelReader.createByteArray(parcel, fieldHeader);
                }
            }
            else {
                bytes0 = SafeParcelReader.createByteArray(parcel, fieldHeader);
            }
        }
        // Checks that reading stopped exactly at end before the object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AuthenticatorAttestationResponse(bytes0, bytes1, bytes2, strings);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AuthenticatorAttestationResponse[size];
    }
}
