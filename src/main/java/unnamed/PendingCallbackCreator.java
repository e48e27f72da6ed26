/*
 * Lets Parcel rebuild PendingCallback objects and allocate PendingCallback arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.gcm.PendingCallback;

public final class PendingCallbackCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel source) {
    return new PendingCallback(source);
  }

  @Override
  public final Object[] newArray(int size) {
    // The new array has size slots, all null.
    return new PendingCallback[size];
  }
}
