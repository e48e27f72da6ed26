/*
 * Implements NotifierClickParam as an immutable value holding one notification ID, with equality,
 * hashing, a string form and Parcelable support. Instances come only from the nested Builder or
 * from a parcel, since both constructors are private. writeToParcel stores the ID as a boxed Long
 * and the Parcel constructor reads it back the same way.
 */
package jp.co.valvilio.ichiba.api.notifier.click;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.BitSet;

public  final class AutoParcelGson_NotifierClickParam extends NotifierClickParam {
  private final long notificationId;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof NotifierClickParam) {
      NotifierClickParam that = (NotifierClickParam) obj;
      // Any NotifierClickParam with the same ID counts as equal, not just instances of this class.
      return (this.notificationId == that.notificationId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the high and low 32 bits of the long together, and the compound assignment narrows the
    // result to int; for ID 5 this gives 1000003 ^ 5 = 1000006.
    h$ ^= (notificationId >>> 32) ^ notificationId;
    return h$;
  }

  @Override
  @Nullable
  public long notificationId() {
    return notificationId;
  }

  @Override
  public String toString() {
    return "NotifierClickParam{"
        + "notificationId=" + notificationId
        + "}";
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The long is boxed to Long, so the reader must unbox it as Long.
    dest.writeValue(this.notificationId);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * This class loader is handed to readValue when the ID is read back.
   */
  private static final ClassLoader classLoader = AutoParcelGson_NotifierClickParam.class.getClassLoader();

  public static final Parcelable.Creator<AutoParcelGson_NotifierClickParam> CREATOR = new Parcelable.Creator<AutoParcelGson_NotifierClickParam>() {
    @Override
    public AutoParcelGson_NotifierClickParam createFromParcel(Parcel in) {
      return new AutoParcelGson_NotifierClickParam(in);
    }
    @Override
    public AutoParcelGson_NotifierClickParam[] newArray(int size) {
      return new AutoParcelGson_NotifierClickParam[size];
    }
  };

  private AutoParcelGson_NotifierClickParam(
      long notificationId) {
    this.notificationId = notificationId;
  }

  private AutoParcelGson_NotifierClickParam(Parcel in) {
    // readValue returns the boxed Long written earlier, which is unboxed to call the long
    // constructor.
    this(
        (Long) in.readValue(classLoader)
    );
  }

  public static final class Builder extends NotifierClickParam.Builder {
    private long notificationId;
    private final BitSet set$ = new BitSet();

    public Builder() {
    }

    public Builder(NotifierClickParam source) {
      // Copies the source's ID, so edit() starts from the current value.
      notificationId(source.notificationId());
    }

    @Override
    public NotifierClickParam.Builder notificationId(long notificationId) {
      this.notificationId = notificationId;
      return this;
    }

    @Override
    public NotifierClickParam build() {
      if (set$.cardinality() < 0) {
        StringBuilder missing = new StringBuilder();

        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The builder's notificationId is a primitive, so it is 0 if the setter was never called.
      return new AutoParcelGson_NotifierClickParam(
          this.notificationId);
    }
  }
}
