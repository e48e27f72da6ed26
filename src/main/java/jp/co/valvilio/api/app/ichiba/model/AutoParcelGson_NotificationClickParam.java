/*
 * Wraps a single long notification id as an immutable value that can be compared, hashed, printed
 * and passed through an Android Parcel. The nested Builder takes the id through a chained setter.
 * Its build() creates the instance from whatever id the builder holds, which is 0 if the setter
 * was never called.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.BitSet;

final class AutoParcelGson_NotificationClickParam extends NotificationClickParam {
  private final long notificationId;

  private AutoParcelGson_NotificationClickParam(
      long notificationId) {
    this.notificationId = notificationId;
  }

  @Nullable
  @Override
  public long notificationId() {
    return notificationId;
  }

  @Override
  public String toString() {
    return "NotificationClickParam{"
        + "notificationId=" + notificationId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof NotificationClickParam) {
      NotificationClickParam that = (NotificationClickParam) o;
      // Accepts any NotificationClickParam and compares through its accessor, so another
      // implementation with the same id is equal.
      return (this.notificationId == that.notificationId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit id into an int by XORing its high and low halves, as Long.hashCode does,
    // and XORs that into 1000003. For id 5 the result is 1000003 ^ 5 = 1000006. For id -1 the two
    // halves cancel to 0, so h stays 1000003.
    h ^= (int) ((notificationId >>> 32) ^ notificationId);
    return h;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  private static final ClassLoader classLoader = AutoParcelGson_NotificationClickParam.class.getClassLoader();

  private AutoParcelGson_NotificationClickParam(Parcel in) {
    // writeValue wrote the id as a boxed Long, so it is read back as Long and unboxed into the
    // main constructor.
    this(
      (Long) in.readValue(classLoader));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(notificationId);
  }

  public static final Parcelable.Creator<AutoParcelGson_NotificationClickParam> CREATOR = new Parcelable.Creator<AutoParcelGson_NotificationClickParam>() {
    @Override
    public AutoParcelGson_NotificationClickParam createFromParcel(Parcel in) {
      return new AutoParcelGson_NotificationClickParam(in);
    }

    @Override
    public AutoParcelGson_NotificationClickParam[] newArray(int size) {
      return new AutoParcelGson_NotificationClickParam[size];
    }
  };

  static final class Builder extends NotificationClickParam.Builder {
    private long notificationId;
    private final BitSet requiredFlags = new BitSet();

    @Override
    public NotificationClickParam.Builder notificationId(long notificationId) {
      this.notificationId = notificationId;
      return this;
    }

    @Override
    public NotificationClickParam build() {
      if (requiredFlags.cardinality() < 0) {
        StringBuilder builder = new StringBuilder();
        throw new IllegalStateException("Missing required properties:" + builder);
      }
      // The id is passed on as the builder holds it, 0 if notificationId was never called.
      return new AutoParcelGson_NotificationClickParam(
        this.notificationId);
    }

  }

}
