package jp.co.valvilio.android.common;

import android.content.Intent;

import androidx.annotation.Nullable;

/**
 * Reads the intents that the item screen's cart helper builds for a purchase again (the item
 * page's CartUtil): the purchase-again error intent's message, and the flags that say how the
 * cart intent is to be started.
 */
public final class CartUtils {

    public static final String ACTION_PURCHASE_AGAIN_ERROR = "jp.co.valvilio.intent.action.PURCHASE_AGAIN_ERROR";

    private CartUtils() {
    }

    /**
     * @return the error message of a purchase-again error intent, else null
     */
    @Nullable
    public static String getPurchaseAgainError(@Nullable Intent intent) {
        if (intent == null || !ACTION_PURCHASE_AGAIN_ERROR.equals(intent.getAction())) {
            return null;
        }
        return intent.getStringExtra("error");
    }

    /**
     * @return true when the intent is to be started for a result (the purchase overlay)
     */
    public static boolean shouldStartForResult(@Nullable Intent intent) {
        return intent != null && intent.getBooleanExtra("startActivityForResult", false);
    }

    /**
     * @return true when the intent opens the item screen instead of the cart (the item cannot be
     * bought now)
     */
    public static boolean isStartWithItemLauncher(@Nullable Intent intent) {
        return intent != null && intent.getBooleanExtra("start_with_item_laucher", false);
    }
}
