package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a Feature from fields 1 to 3, in that order: the String, the int and the long.
 */
public final class FeatureCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.M(parcel);
        // These are the defaults for absent fields: the long is -1, the String null and the int 0.
        // A repeated field keeps its last value.
        long j = -1;
        String str = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.D(parcel);
            int fieldId = SafeParcelReader.v(header);
            if (fieldId == 1) {
                str = SafeParcelReader.p(parcel, header);
            } else if (fieldId == 2) {
                i = SafeParcelReader.F(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.L(parcel, header);
            } else {
                j = SafeParcelReader.H(parcel, header);
            }
        }
        SafeParcelReader.u(parcel, end);
        return new Feature(str, i, j);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Feature[i];
    }
}
