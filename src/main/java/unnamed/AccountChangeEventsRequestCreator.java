/*
 * Rebuilds an AccountChangeEventsRequest from a safe-parcel encoded Parcel. It reads the object
 * header to learn where this object's fields end, then walks field headers up to that position.
 * Each known field id goes into a local, other ids are skipped, and the request is built from the
 * collected values.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AccountChangeEventsRequestCreator implements Parcelable.Creator {
    @Override public final Object createFromParcel(Parcel parcel) {
        // end is the absolute data position where this object's fields stop, and the loop below
        // never reads past it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        Account account = null;
        // A field missing from the parcel keeps its default here: 0 for the two ints and null for
        // the string and account.
        int version = 0;
        int eventIndex = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    eventIndex = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                default:
                    // Unknown field ids are skipped so the loop can keep reading the remaining
                    // fields.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at end before the object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AccountChangeEventsRequest(version, eventIndex, str, account);
    }

    @Override public final Object[] newArray(int size) {
        // Creates a typed array so Parcel can fill arrays of this request type.
        return new AccountChangeEventsRequest[size];
    }
}
