package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.signin.internal.zaa;

public final class SignInResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields may arrive in any order, and a repeated id overwrites the earlier value.
        int end = SafeParcelReader.M(parcel);
        Intent intent = null;
        int firstValue = 0;
        int secondValue = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.D(parcel);
            int fieldId = SafeParcelReader.v(header);
            if (fieldId == 1) {
                firstValue = SafeParcelReader.F(parcel, header);
            } else if (fieldId == 2) {
                secondValue = SafeParcelReader.F(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.L(parcel, header);
            } else {
                intent = SafeParcelReader.o(parcel, header, Intent.CREATOR);
            }
        }
        SafeParcelReader.u(parcel, end);
        // Fields absent from the parcel stay 0 or null here.
        return new zaa(firstValue, secondValue, intent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zaa[size];
    }
}
