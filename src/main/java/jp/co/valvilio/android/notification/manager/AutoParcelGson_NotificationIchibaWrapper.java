/*
 * Immutable value implementation of the Ichiba notification wrapper, holding one non-null
 * notification that drives equality, hashing, the string form and the Parcel content. The Parcel
 * constructor reads that single value back and passes it through the public constructor. A missing
 * value therefore raises the same NullPointerException as direct construction.
 */
package jp.co.valvilio.android.notification.manager;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import jp.co.valvilio.ichiba.api.notifier.get.NotifierNotification;

public final class AutoParcelGson_NotificationIchibaWrapper extends NotificationIchibaWrapper {

    /**
     * Used by readValue to resolve the notification's class when reading a Parcel.
     */
    private static final ClassLoader CL = AutoParcelGson_NotificationIchibaWrapper.class
            .getClassLoader();

    private final NotifierNotification data;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any wrapper subtype by comparing getData results, so two wrappers around equal
        // notifications are equal.
        if (o instanceof NotificationIchibaWrapper) {
            NotificationIchibaWrapper that = (NotificationIchibaWrapper) o;
            return this.data.equals(that.getData());
        }
        return false;
    }

    @NonNull
    @Override
    public NotifierNotification getData() {
        return data;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003-then-XOR scheme as the other wrappers, here over a
        // single field.
        int h = 1;
        h = h * 1000003;
        h ^= data.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "NotificationIchibaWrapper{"
                + "data=" + data
                + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(data);
    }

    public AutoParcelGson_NotificationIchibaWrapper(
            @NonNull NotifierNotification data) {
        if (data == null) {
            throw new NullPointerException("Null data");
        }
        this.data = data;
    }

    private AutoParcelGson_NotificationIchibaWrapper(Parcel in) {
        this(
                (NotifierNotification) in.readValue(CL));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoParcelGson_NotificationIchibaWrapper> CREATOR = new Parcelable.Creator<AutoParcelGson_NotificationIchibaWrapper>() {
        @Override
        public AutoParcelGson_NotificationIchibaWrapper createFromParcel(Parcel in) {
            return new AutoParcelGson_NotificationIchibaWrapper(in);
        }

        @Override
        public AutoParcelGson_NotificationIchibaWrapper[] newArray(int size) {
            return new AutoParcelGson_NotificationIchibaWrapper[size];
        }
    };

}
