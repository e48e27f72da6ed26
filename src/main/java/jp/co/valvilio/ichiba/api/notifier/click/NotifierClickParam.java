package jp.co.valvilio.ichiba.api.notifier.click;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import auto.parcelgson.AutoParcelGson;

/**
 * NotifierClickParam data holder
 */
@AutoParcelGson
public abstract class NotifierClickParam implements Parcelable{

    /**
     * Gets the notification ID
     * @return notification ID
     */
    @Nullable
    public abstract long notificationId();

    /**
     * The generated AutoParcelGson_NotifierClickParam supplies the concrete Builder.
     */
    public abstract static class Builder {

        /**
         * Sets the notification ID
         * @param notificationId notification ID
         */

        public abstract NotifierClickParam.Builder notificationId(long notificationId);

        /**
         * Builds the NotifierClickParam
         * @return NotifierClickParam containing the parameters
         */
        public abstract NotifierClickParam build();
    }

    public static NotifierClickParam.Builder builder() {
        return new AutoParcelGson_NotifierClickParam.Builder();
    }

    /**
     * Returns a builder pre-filled with this instance's notificationId, so a copy can be changed
     * without touching the original.
     */
    public NotifierClickParam.Builder edit() {
        return new AutoParcelGson_NotifierClickParam.Builder(this);
    }

}
