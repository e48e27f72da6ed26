package jp.co.valvilio.android.common;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * View calls that differed between platform versions, in one place.
 */
public final class VersionCompatibleUtil {

    private VersionCompatibleUtil() {
    }

    public static int generateViewId() {
        return View.generateViewId();
    }

    public static void removeOnGlobalLayoutListener(ViewTreeObserver observer,
            ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (observer.isAlive()) {
            observer.removeOnGlobalLayoutListener(listener);
        }
    }

    public static void setBackground(View view, Drawable background) {
        view.setBackground(background);
    }
}
