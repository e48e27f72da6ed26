/*
 * Builds an ApiMetadata from a safe-parcel encoded Parcel. The static reader walks the field
 * headers up to the object's end offset, keeps field id 1 as ComplianceOptions and skips every
 * other id. The Creator methods send Android's unparceling through that reader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ApiMetadataCreator implements Parcelable.Creator {
    public static final ApiMetadata createApiMetadata(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null when the parcel carries no field 1, and ApiMetadata is then built with null.
        ComplianceOptions complianceOptions = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // If field 1 appears twice, the later value overwrites the earlier one.
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                complianceOptions = SafeParcelReader.createParcelable(parcel, header, ComplianceOptions.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ApiMetadata(complianceOptions);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return createApiMetadata(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ApiMetadata[i];
    }
}
