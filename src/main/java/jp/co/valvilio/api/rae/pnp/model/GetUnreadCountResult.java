package jp.co.valvilio.api.rae.pnp.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

/**
 * Parcelable holder for the unread count. The count is a primitive int, so unlike the request
 * fields it can never be null.
 */
@AutoParcelGson
public abstract class GetUnreadCountResult implements Parcelable {
    /**
     * @return The number of unread items.
     */
    public abstract int getUnreadCount();

    public static Builder builder() {
        // Starts an empty builder.
        return new AutoParcelGson_GetUnreadCountResult.Builder();
    }

    public Builder edit() {
        // Seeds a builder with this result's count.
        return new AutoParcelGson_GetUnreadCountResult.Builder(this);
    }

    public abstract static class Builder {
        /**
         * Set the number of unread items.
         *
         * @param count The number of unread items.
         */
        public abstract Builder unreadCount(int count);

        /**
         * Build an instance of GetUnreadCountResult
         *
         * @return instance of GetUnreadCountResult
         */
        public abstract GetUnreadCountResult build();
    }
}
