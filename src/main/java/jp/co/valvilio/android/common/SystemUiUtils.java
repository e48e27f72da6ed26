package jp.co.valvilio.android.common;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import unnamed.ItemGalleryDimensions;

/**
 * Keyboard and click helpers of the legacy screens.
 */
public final class SystemUiUtils {

    /** Clicks closer together than this count as one. */
    private static final long DOUBLE_CLICK_INTERVAL_MS = 500;

    private static long lastClickTime;

    private SystemUiUtils() {
    }

    /**
     * @return true when the previous click was less than half a second ago; the time of this
     * click is kept either way
     */
    public static synchronized boolean isDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean tooSoon = now - lastClickTime < DOUBLE_CLICK_INTERVAL_MS;
        lastClickTime = now;
        return tooSoon;
    }

    /**
     * @return the horizontal padding that keeps content within the tablet container's maximum
     * width: half the spare screen width, 0 when no maximum width is set
     */
    public static int getTabletHorizontalPadding(Context context) {
        return ItemGalleryDimensions.INSTANCE.getTabletContentInset(context);
    }

    /**
     * Hides the soft keyboard shown for {@code focused}; with {@code clearFocus} the view also
     * loses its focus.
     */
    public static void hideSoftInput(Activity activity, View focused, boolean clearFocus) {
        if (activity == null || focused == null) {
            return;
        }
        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
        if (clearFocus) {
            focused.clearFocus();
        }
    }
}
