/*
 * Immutable value implementation of the campaign wrapper, holding a campaign, its update date and
 * a delay, with value equality and a Parcel round trip. The public constructor rejects a null
 * campaign or date. The Parcel constructor passes through it, so objects read back from a Parcel
 * meet the same checks. writeToParcel and the Parcel constructor must keep the same field order:
 * data, then updateDate, then delay.
 */
package jp.co.valvilio.android.notification.manager;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Date;

import jp.co.valvilio.ichiba.api.notifier.get.NotifierCampaign;

public final class AutoParcelGson_NotificationCampaignWrapper extends NotificationCampaignWrapper {

    /**
     * Passed to readValue so the app's own field types can be rebuilt when reading a Parcel.
     */
    private static final ClassLoader CL = AutoParcelGson_NotificationCampaignWrapper.class
            .getClassLoader();

    private final NotifierCampaign data;
    private final Date updateDate;
    private final long delay;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any subclass of the abstract wrapper and compares through its getters, so
        // equality does not depend on the concrete class.
        if (o instanceof NotificationCampaignWrapper) {
            NotificationCampaignWrapper that = (NotificationCampaignWrapper) o;
            return this.data.equals(that.getData())
                    && this.updateDate.equals(that.getUpdateDate())
                    && this.delay == that.getDelay();
        }
        return false;
    }

    @NonNull
    @Override
    public NotifierCampaign getData() {
        return data;
    }

    @NonNull
    @Override
    public Date getUpdateDate() {
        return updateDate;
    }

    @Override
    public long getDelay() {
        return delay;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying the running value by 1000003 and then XOR-ing in
        // the field's hash.
        int h = 1;
        h = h * 1000003;
        h ^= data.hashCode();
        h = h * 1000003;
        h ^= updateDate.hashCode();
        h = h * 1000003;
        // Folds the long into the int: the ^= on an int keeps only the low 32 bits, so a delay of
        // 4294967297 (high word 1, low word 1) contributes 1 ^ 1 = 0.
        h ^= (delay >>> 32) ^ delay;
        return h;
    }

    @Override
    public String toString() {
        return "NotificationCampaignWrapper{"
                + "data=" + data + ", "
                + "updateDate=" + updateDate + ", "
                + "delay=" + delay
                + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor.
        dest.writeValue(data);
        dest.writeValue(updateDate);
        dest.writeValue(delay);
    }

    public AutoParcelGson_NotificationCampaignWrapper(
            @NonNull NotifierCampaign data,
            @NonNull Date updateDate,
            long delay) {
        if (data == null) {
            throw new NullPointerException("Null data");
        }
        this.data = data;
        if (updateDate == null) {
            throw new NullPointerException("Null updateDate");
        }
        this.updateDate = updateDate;
        this.delay = delay;
    }

    private AutoParcelGson_NotificationCampaignWrapper(Parcel in) {
        this(
                (NotifierCampaign) in.readValue(CL),
                (Date) in.readValue(CL),
                (Long) in.readValue(CL));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoParcelGson_NotificationCampaignWrapper> CREATOR = new Parcelable.Creator<AutoParcelGson_NotificationCampaignWrapper>() {
        @Override
        public AutoParcelGson_NotificationCampaignWrapper createFromParcel(Parcel in) {
            return new AutoParcelGson_NotificationCampaignWrapper(in);
        }

        @Override
        public AutoParcelGson_NotificationCampaignWrapper[] newArray(int size) {
            return new AutoParcelGson_NotificationCampaignWrapper[size];
        }
    };

}
