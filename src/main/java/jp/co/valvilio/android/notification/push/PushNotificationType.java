package jp.co.valvilio.android.notification.push;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

import jp.co.valvilio.android.notification.NotificationActivity;
import jp.co.valvilio.android.notification.NotificationUtils;
import jp.co.valvilio.ichiba.api.common.gson.Gsonable;
import jp.co.valvilio.ichiba.item.launcher.ItemDetailBuilder;
import jp.co.valvilio.ichiba.webview.main.WebViewParams;
import jp.co.valvilio.ichiba.webview.main.ui.WebViewActivity;

/**
 * Enum of the push notification types, each with its int value and destination
 */

public enum PushNotificationType implements Gsonable {
    /**
     * Unknown push type
     */
    UNKNOWN(0) {
        // UNKNOWN has no destination, so callers must handle a null intent.
        @Override
        public Intent getDestinationIntent(Context context, final PushNotification pushNotification) {
            return null;
        }
    },

    /**
     * Opens up WebViewActivity
     */
    WEB_VIEW(1) {
        @Override
        public Intent getDestinationIntent(Context context, final PushNotification pushNotification) {

            // Opens the message URL in the in-app web view, marked as out of app.
            Intent params = new WebViewParams.Builder()
                    .setUrl(pushNotification.getMessageUrl())
                    .setOutOfApp(true)
                    .createIntent(context, WebViewActivity.class);

            return params;
        }
    },

    /**
     * Opens up a browser for the notification URL
     */
    EXTERNAL_BROWSER(2) {
        @Override
        public Intent getDestinationIntent(Context context, final PushNotification pushNotification) {
            // Returns null when no installed activity can handle the URL. Callers then have
            // nothing to start, rather than hitting ActivityNotFoundException.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(pushNotification.getMessageUrl()));
            if (!NotificationUtils.canHandleIntent(context, intent)) {
                return null;
            }
            return intent;
        }
    },

    /**
     * Opens up a native item screen for the notification URL
     */
    NATIVE_ITEM_SCREEN(3) {
        @Override
        public Intent getDestinationIntent(Context context, final PushNotification pushNotification) {
            // The item screen receives the shop id, the item id and the message URL. The same URL
            // is also passed again as the CalledURL extra.
            Intent intent = new ItemDetailBuilder()
                    .setShopId(pushNotification.getShopId())
                    .setItemId(pushNotification.getItemId())
                    .setItemUrl(pushNotification.getMessageUrl())
                    .setSearchFrom(30)
                    .buildIntent(context);

            intent.putExtra("CalledURL", pushNotification.getMessageUrl());

            // Extra keys must match exactly what the receiving screen reads, including
            // start_with_item_laucher as written.
            intent.putExtra("start_with_item_laucher", true);
            intent.putExtra("out_of_app_flag", true);
            return intent;
        }
    },

    /**
    * Opens up the notification screen
    */
    NOTIFICATION_SCREEN(4) {
        @Override
        @Nullable
        public Intent getDestinationIntent(Context context, final PushNotification pushNotification) {
            return new Intent(context, NotificationActivity.class);
        }
    };

    /**
     * Returns the push type with the given int value, or UNKNOWN if there is none
     *
     * @param value the int value of a push type
     */
    public static PushNotificationType of(final int value) {
        // Values with no constant, including negatives, map to UNKNOWN rather than throwing.
        for (PushNotificationType type : PushNotificationType.values()) {
            if (type.getValue() == value) {
                return type;
            }
        }
        return UNKNOWN;
    }
    /**
     * This int is what gets persisted in the type column. Changing a constant's value changes how
     * existing rows decode.
     */
    private int mValue;

    /**
     * Returns the int value of a push type
     */
    public int getValue() {
        return mValue;
    }

    /**
     * Values must stay unique, because of returns the first constant whose value matches.
     */
    PushNotificationType(int mValue) {
        this.mValue = mValue;
    }


    /**
     * Which activity to go to
     *
     * @param context the context to build the intent with
     * @param pushNotification the notification that was opened
     * @return Intent to pass into context.startActivity()
     */
    @Nullable
    public abstract Intent getDestinationIntent(Context context, final PushNotification pushNotification);

}
