/*
 * Rebuilds an AuthenticatorSelectionCriteria from a Parcel in SafeParcelable form.
 * createFromParcel reads the object header to find where the object ends. It then walks the field
 * headers in whatever order they appear, keeping fields 2, 4 and 5 as strings and field 3 as a
 * Boolean, and passes them to the constructor in id order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria;

public final class AuthenticatorSelectionCriteriaCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the absolute parcel position where this object's data stops, and
        // the loop below reads fields only up to it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String stringField2 = null;
        Boolean booleanField3 = null;
        String stringField4 = null;
        String stringField5 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        if (fieldId != 5) {
                            // Unknown ids are skipped by their encoded length, so parcels that
                            // carry extra fields still decode.
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            stringField5 = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        stringField4 = SafeParcelReader.createString(parcel, header);
                    }
                } else {
                    booleanField3 = SafeParcelReader.readBooleanObject(parcel, header);
                }
            } else {
                stringField2 = SafeParcelReader.createString(parcel, header);
            }
        }
        // Confirms the read position landed exactly on the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Any field absent from the parcel stays null here.
        return new AuthenticatorSelectionCriteria(stringField2, booleanField3, stringField4, stringField5);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a typed array of length i with every slot null.
        return new AuthenticatorSelectionCriteria[i];
    }
}
