/*
 * Parcelable creator that rebuilds a zze from a SafeParcel-formatted parcel. It reads headers
 * until the object's end, mapping field 1 to an int, 3, 4 and 6 to strings, 7 to a nested zze, and
 * 8 to a list of Feature. Any other id is skipped. It then checks the end position and passes the
 * values to the zze constructor in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zze;

import java.util.ArrayList;

public final class StringFeatureListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstText = null;
        String secondText = null;
        String thirdText = null;
        ArrayList features = null;
        zze nestedZze = null;
        // Fields not present in the parcel keep these defaults: 0 for the int and null for the
        // rest.
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Ids 2 and 5 have no case and are skipped like any unknown id; a repeated id
            // overwrites the earlier value.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    intValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    firstText = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    secondText = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    thirdText = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    // Field 7 is read with zze.CREATOR, so a zze can hold another zze nested
                    // inside it.
                    nestedZze = (zze) SafeParcelReader.createParcelable(parcel, header, zze.CREATOR);
                    break;
                case 8:
                    // createTypedList builds each element of the list with Feature.CREATOR.
                    features = SafeParcelReader.createTypedList(parcel, header, Feature.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails unless the last field ended exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zze(intValue, firstText, secondText, thirdText, features, nestedZze);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zze[i];
    }
}
