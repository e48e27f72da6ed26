/*
 * Rebuilds a SignInPassword from a SafeParcelable parcel, reading string fields 1 and 2 in any
 * order and skipping other ids. Either string stays null if its field is absent; ensureAtEnd
 * checks the read stopped at the end position from validateObjectHeader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.SignInPassword;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInPasswordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int args = SafeParcelReader.validateObjectHeader(parcel);
        String firstString = null;
        String secondString = null;
        // Loops on position rather than on a field count, so fields can arrive in any order and
        // repeats overwrite earlier values.
        while (parcel.dataPosition() < args) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstString = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    secondString = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, args);
        return new SignInPassword(firstString, secondString);
    }

    @Override
    public final Object[] newArray(int i) {
        // Array of the given size with every slot null, as Parcelable.Creator requires.
        return new SignInPassword[i];
    }
}
