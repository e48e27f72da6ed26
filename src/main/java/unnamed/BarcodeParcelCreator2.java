/*
 * Rebuilds a zzi from a safe-parcel: it reads the object header to learn where the object ends,
 * reads field headers until that position, takes field 2 as an int and field 3 as a string array,
 * and skips any other field id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzi;

public final class BarcodeParcelCreator2 implements Parcelable.Creator<zzi> {
    @Override
    public final zzi createFromParcel(Parcel parcel) {
        int x = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults, so zzi receives 0 and a null array
        // for them.
        int i = 0;
        String[] t = null;
        while (parcel.dataPosition() < x) {
            int p = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(p)) {
                case 2:
                    i = SafeParcelReader.readInt(parcel, p);
                    break;
                case 3:
                    t = SafeParcelReader.createStringArray(parcel, p);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, p);
                    break;
            }
        }
        // Throws if the reads did not stop exactly at the end recorded in the header, so a
        // malformed parcel never produces an object.
        SafeParcelReader.ensureAtEnd(parcel, x);
        return new zzi(i, t);
    }

    @Override
    public final zzi[] newArray(int i) {
        return new zzi[i];
    }
}
