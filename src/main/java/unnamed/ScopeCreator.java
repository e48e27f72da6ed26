/*
 * Rebuilds a Scope from a Parcel in SafeParcel layout. Starting after the object header, it reads
 * each field's header and takes id 1 as an int and id 2 as a string. Other ids are skipped, the
 * position is checked against the object's end, and both values are passed to the Scope
 * constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ScopeCreator implements Parcelable.Creator {
   @Override
   public final Scope createFromParcel(Parcel parcel) {
      // If a field is absent from the parcel, these defaults apply: mode 0 and scopeUri null.
      int mode = 0;
      String scopeUri = null;
      int end = SafeParcelReader.validateObjectHeader(parcel);

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            mode = SafeParcelReader.readInt(parcel, header);
            break;
         case 2:
            scopeUri = SafeParcelReader.createString(parcel, header);
            break;
         default:
            // Skipping unknown ids lets parcels that carry extra fields still be read.
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // This check fails if reading went past the end computed from the header.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new Scope(mode, scopeUri);
   }

   @Override
   public final Scope[] newArray(int size) {
      return new Scope[size];
   }
}
