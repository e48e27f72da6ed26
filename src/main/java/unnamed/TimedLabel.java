/*
 * Value holder for a nullable title and subtitle plus a timestamp, pin flag and expiry. Only read
 * can change after construction.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class TimedLabel {
    public final long expiresAt;
    @Nullable
    public final String subtitle;
    public final long timestamp;
    @Nullable
    public final String title;
    public boolean read;
    public final boolean pinned;

    /**
     * The short form creates a label that is not pinned and has expiresAt 0.
     */
    public TimedLabel(@Nullable String title, @Nullable String subtitle, long timestamp) {
        this(title, subtitle, timestamp, false, 0L);
    }

    public TimedLabel(@Nullable String title, @Nullable String subtitle, long timestamp, boolean pinned, long expiresAt) {
        this.title = title;
        this.subtitle = subtitle;
        this.timestamp = timestamp;
        // Every label starts unread, whichever constructor is used.
        this.read = false;
        this.pinned = pinned;
        this.expiresAt = expiresAt;
    }
}
