/*
 * Immutable value implementation of the push notification wrapper: a non-null push notification
 * plus a flag for whether it was clicked. Both fields take part in equality and hashing, so the
 * same notification clicked and unclicked gives two unequal wrappers. writeValue stores the flag
 * as a boxed Boolean, and the Parcel constructor unboxes it into the public constructor.
 */
package jp.co.valvilio.android.notification.manager;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import jp.co.valvilio.android.notification.push.PushNotification;

public final class AutoParcelGson_NotificationPushWrapper extends NotificationPushWrapper {

    private static final ClassLoader CL = AutoParcelGson_NotificationPushWrapper.class
            .getClassLoader();

    private final PushNotification data;
    private final boolean clicked;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NotificationPushWrapper) {
            NotificationPushWrapper that = (NotificationPushWrapper) o;
            return this.data.equals(that.getData())
                    && this.clicked == that.isClicked();
        }
        return false;
    }

    @NonNull
    @Override
    public PushNotification getData() {
        return data;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h = h * 1000003;
        h ^= data.hashCode();
        h = h * 1000003;
        // Uses 1231 for true and 1237 for false, the same values Boolean.hashCode returns.
        h ^= clicked ? 1231 : 1237;
        return h;
    }

    @Override
    public boolean isClicked() {
        return clicked;
    }

    @Override
    public String toString() {
        return "NotificationPushWrapper{"
                + "data=" + data + ", "
                + "clicked=" + clicked
                + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(data);
        // The flag is boxed to Boolean here; the Parcel constructor reads it back second, after
        // the notification.
        dest.writeValue(clicked);
    }

    public AutoParcelGson_NotificationPushWrapper(
            @NonNull PushNotification data,
            boolean clicked) {
        if (data == null) {
            throw new NullPointerException("Null data");
        }
        this.data = data;
        this.clicked = clicked;
    }

    private AutoParcelGson_NotificationPushWrapper(Parcel in) {
        this(
                (PushNotification) in.readValue(CL),
                (Boolean) in.readValue(CL));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoParcelGson_NotificationPushWrapper> CREATOR = new Parcelable.Creator<AutoParcelGson_NotificationPushWrapper>() {
        @Override
        public AutoParcelGson_NotificationPushWrapper createFromParcel(Parcel in) {
            return new AutoParcelGson_NotificationPushWrapper(in);
        }

        @Override
        public AutoParcelGson_NotificationPushWrapper[] newArray(int size) {
            return new AutoParcelGson_NotificationPushWrapper[size];
        }
    };

}
