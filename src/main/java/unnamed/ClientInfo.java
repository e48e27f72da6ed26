/*
 * Immutable value holding an optional app info and an optional operating system type; builder()
 * returns a generated AutoValue builder whose build() creates the instance.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Client information: app info and operating system type. */
public abstract class ClientInfo {

  /** Operating system type. */
  public enum OsType {
    /** Unknown operating system. */
    UNKNOWN(0),
    ANDROID_FIREBASE(23);
    /**
     * Numeric code of each constant, 0 for UNKNOWN and 23 for ANDROID_FIREBASE, set only through
     * the constructor.
     */
    private final int value;
    OsType(int value) {
      this.value = value;
    }
  }

  @NonNull
  public static Builder builder() {
    return new AutoValue_ClientInfo.Builder();
  }

  @Nullable
  public abstract AppInfo getAppInfo();

  @Nullable
  public abstract OsType getOsType();

  public abstract static class Builder {
    @NonNull
    public abstract Builder setAppInfo(@Nullable AppInfo appInfo);

    @NonNull
    public abstract Builder setOsType(@Nullable OsType osType);

    @NonNull
    public abstract ClientInfo build();
  }
}
