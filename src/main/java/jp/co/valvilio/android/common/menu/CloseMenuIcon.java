/*
 * Close icon that finishes the given activity. getInstance lazily builds one shared instance
 * through CloseIconBuilder, using the same drawable for the normal and active states. The
 * constructor is private, so new instances come only from the builder.
 */
package jp.co.valvilio.android.common.menu;

import android.app.Activity;
import android.content.Context;

import jp.co.valvilio.android.R;

public class CloseMenuIcon extends MenuIcon<Activity> {

    public static CloseMenuIcon instance;

    /**
     * The context argument is unused; only the activity is finished.
     */
    public void close(Context context, Activity activity) {
        activity.finish();
    }

    public static CloseMenuIcon getInstance() {
        if (instance == null) {
            instance = new CloseIconBuilder()
                    .setIconResId(R.drawable.notification_close_button)
                    .setActiveIconResId(R.drawable.notification_close_button)
                    .build();
        }

        return instance;
    }

    private CloseMenuIcon() {
    }

    public static class CloseIconBuilder extends Builder<CloseMenuIcon> {
        @Override
        public CloseMenuIcon createIcon() {
            return new CloseMenuIcon();
        }
    }
}
