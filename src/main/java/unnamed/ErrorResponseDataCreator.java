/*
 * Rebuilds an ErrorResponseData from a safe-parcel. It reads the object header to get the end
 * offset, then walks field headers until that offset. Field 2 becomes the int error code, field 3
 * the message string, and any other field is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.u2f.api.common.ErrorResponseData;

public final class ErrorResponseDataCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      String errorMessage = null;
      // Fields absent from the parcel keep these defaults, so a missing field 2 gives code 0 and a
      // missing field 3 a null message; a repeated field keeps its last value.
      int errorCode = 0;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         int fieldId = SafeParcelReader.getFieldId(header);
         if (fieldId != 2) {
            if (fieldId != 3) {
               SafeParcelReader.skipUnknownField(parcel, header);
            } else {
               errorMessage = SafeParcelReader.createString(parcel, header);
            }
         } else {
            errorCode = SafeParcelReader.readInt(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new ErrorResponseData(errorCode, errorMessage);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ErrorResponseData[size];
   }
}
