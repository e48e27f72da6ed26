/*
 * Immutable Gson and Parcelable wrapper around a list of PushNotification objects. Its Builder
 * requires the list to be set before build(), and the constructor rejects a null list. equals and
 * hashCode delegate to the list, so two descriptors are equal when their lists hold equal
 * notifications in the same order. The list round-trips through a Parcel as a single value.
 */
package jp.co.valvilio.android.notification.push;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;
import java.util.List;

public final class AutoParcelGson_PushNotificationDescriptor extends PushNotificationDescriptor {
  @SerializedName("pushNotifications")
  private final List<PushNotification> pushNotifications;

  /**
   * A null list is refused here, so equals, hashCode and toString can use it without a null check.
   */
  private AutoParcelGson_PushNotificationDescriptor(List<PushNotification> pushNotifications) {
    if (pushNotifications == null) {
      throw new NullPointerException("Null pushNotifications");
    }
    this.pushNotifications = pushNotifications;
  }

  @Override
  public List<PushNotification> getPushNotifications() {
    return pushNotifications;
  }

  @Override
  public String toString() {
    return "PushNotificationDescriptor{"
        + "pushNotifications=" + pushNotifications
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PushNotificationDescriptor) {
      PushNotificationDescriptor that = (PushNotificationDescriptor) o;
      // List.equals compares elements pairwise with PushNotification.equals, so both order and
      // size must match.
      return (this.pushNotifications.equals(that.getPushNotifications()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Follows the same 1000003 multiply-and-XOR scheme as PushNotification; with one field the
    // result is 1000003 ^ list.hashCode().
    int h = 1;
    h *= 1000003;
    h ^= pushNotifications.hashCode();
    return h;
  }

  public static final class Builder extends PushNotificationDescriptor.Builder {
    /**
     * Bit 0 records that pushNotifications was set; build() fails while it is clear.
     */
    private final BitSet set$ = new BitSet();
    private List<PushNotification> pushNotifications;

    public Builder() {
    }

    public Builder(PushNotificationDescriptor source) {
      pushNotifications(source.getPushNotifications());
    }

    @Override
    public PushNotificationDescriptor.Builder pushNotifications(List<PushNotification> pushNotifications) {
      this.pushNotifications = pushNotifications;
      set$.set(0);
      return this;
    }

    @Override
    public PushNotificationDescriptor build() {
      // With one required property, a cardinality below 1 means the list setter was never called,
      // and the message names "pushNotifications".
      if (set$.cardinality() < 1) {
        String[] propertyNames = {
            "pushNotifications",
        };
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 1; i ++) {
          if (!set$.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoParcelGson_PushNotificationDescriptor(pushNotifications);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes the whole list as one value; each element is written through the Parcel value
    // mechanism, which lets the Parcel constructor below read it back with one readValue.
    dest.writeValue(pushNotifications);
  }

  public static final Parcelable.Creator<AutoParcelGson_PushNotificationDescriptor> CREATOR
      = new Parcelable.Creator<AutoParcelGson_PushNotificationDescriptor>() {
      @Override
      public AutoParcelGson_PushNotificationDescriptor createFromParcel(Parcel in) {
        return new AutoParcelGson_PushNotificationDescriptor(in);
      }

      @Override
      public AutoParcelGson_PushNotificationDescriptor[] newArray(int size) {
        return new AutoParcelGson_PushNotificationDescriptor[size];
      }
    };

  private static final ClassLoader CL = AutoParcelGson_PushNotificationDescriptor.class.getClassLoader();

  @SuppressWarnings({"unchecked", "CloneableImplementsClone"})
  private AutoParcelGson_PushNotificationDescriptor(Parcel in) {
    // The cast is unchecked because readValue returns an untyped list; a null read here would make
    // the constructor throw.
    this(
        (List<PushNotification>) in.readValue(CL));
  }
}
