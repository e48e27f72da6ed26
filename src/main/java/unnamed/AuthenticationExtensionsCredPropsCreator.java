/*
 * Rebuilds an AuthenticationExtensionsCredPropsOutputs from a safe-parcel. It reads the object
 * header to learn where the object ends, walks each field header up to that end, keeps field 1 as
 * the discoverable-credential flag and skips every other field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsCredPropsOutputs;

public final class AuthenticationExtensionsCredPropsCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Stays false when field 1 is absent. If field 1 appears twice, the last value read wins.
    boolean discoverableCredential = false;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      if (SafeParcelReader.getFieldId(header) != 1) {
        SafeParcelReader.skipUnknownField(parcel, header);
      } else {
        discoverableCredential = SafeParcelReader.readBoolean(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new AuthenticationExtensionsCredPropsOutputs(discoverableCredential);
  }

  @Override
  public final Object[] newArray(int size) {
    return new AuthenticationExtensionsCredPropsOutputs[size];
  }
}
