/*
 * Immutable value implementation of the push descriptor wrapper: a required descriptor plus an
 * optional Ichiba wrapper and an optional push wrapper. Equality, hashing and the string form
 * cover all three fields, and the two optional fields count as equal when both are null.
 * writeToParcel stores the three values in order, and the Parcel constructor reads them back in
 * that order through the public constructor. That constructor checks only the descriptor for null.
 * The nested wrappers are Parcelable themselves, so readValue needs the class loader to rebuild
 * them.
 */
package jp.co.valvilio.android.notification.manager;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.valvilio.android.notification.push.PushNotificationDescriptor;

public final class AutoParcelGson_NotificationPushDescriptorWrapper extends NotificationPushDescriptorWrapper {

    private static final ClassLoader CL = AutoParcelGson_NotificationPushDescriptorWrapper.class
            .getClassLoader();

    private final PushNotificationDescriptor data;
    private final NotificationIchibaWrapper ichibaWrapper;
    private final NotificationPushWrapper pushWrapper;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NotificationPushDescriptorWrapper) {
            NotificationPushDescriptorWrapper that = (NotificationPushDescriptorWrapper) o;
            // The optional fields use a null-aware comparison: null matches only null, and
            // otherwise the field's own equals decides.
            return this.data.equals(that.getData())
                    && (this.ichibaWrapper == null ? (that.getIchibaWrapper() == null) : this.ichibaWrapper.equals(that.getIchibaWrapper()))
                    && (this.pushWrapper == null ? (that.getPushWrapper() == null) : this.pushWrapper.equals(that.getPushWrapper()));
        }
        return false;
    }

    @NonNull
    @Override
    public PushNotificationDescriptor getData() {
        return data;
    }

    @Nullable
    @Override
    public NotificationIchibaWrapper getIchibaWrapper() {
        return ichibaWrapper;
    }

    @Nullable
    @Override
    public NotificationPushWrapper getPushWrapper() {
        return pushWrapper;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h = h * 1000003;
        h ^= data.hashCode();
        h = h * 1000003;
        // A null optional field contributes 0, so with neither wrapper set the result is ((1000003
        // ^ dataHash) * 1000003) * 1000003.
        h ^= (ichibaWrapper == null) ? 0 : ichibaWrapper.hashCode();
        h = h * 1000003;
        h ^= (pushWrapper == null) ? 0 : pushWrapper.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "NotificationPushDescriptorWrapper{"
                + "data=" + data + ", "
                + "ichibaWrapper=" + ichibaWrapper + ", "
                + "pushWrapper=" + pushWrapper
                + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(data);
        dest.writeValue(ichibaWrapper);
        dest.writeValue(pushWrapper);
    }

    public AutoParcelGson_NotificationPushDescriptorWrapper(
            @NonNull PushNotificationDescriptor data,
            @Nullable NotificationIchibaWrapper ichibaWrapper,
            @Nullable NotificationPushWrapper pushWrapper) {
        if (data == null) {
            throw new NullPointerException("Null data");
        }
        this.data = data;
        // The optional wrappers are stored as given, with no null check.
        this.ichibaWrapper = ichibaWrapper;
        this.pushWrapper = pushWrapper;
    }

    private AutoParcelGson_NotificationPushDescriptorWrapper(Parcel in) {
        this(
                (PushNotificationDescriptor) in.readValue(CL),
                (NotificationIchibaWrapper) in.readValue(CL),
                (NotificationPushWrapper) in.readValue(CL));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoParcelGson_NotificationPushDescriptorWrapper> CREATOR = new Parcelable.Creator<AutoParcelGson_NotificationPushDescriptorWrapper>() {
        @Override
        public AutoParcelGson_NotificationPushDescriptorWrapper createFromParcel(Parcel in) {
            return new AutoParcelGson_NotificationPushDescriptorWrapper(in);
        }

        @Override
        public AutoParcelGson_NotificationPushDescriptorWrapper[] newArray(int size) {
            return new AutoParcelGson_NotificationPushDescriptorWrapper[size];
        }
    };

}
