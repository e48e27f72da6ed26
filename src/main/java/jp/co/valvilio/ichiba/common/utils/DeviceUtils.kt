package jp.co.valvilio.ichiba.common.utils

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

/**
 * Screen sizes and the soft keyboard, for the Dagger 2 screens.
 */
object DeviceUtils {

    /** A height difference above this share of the root view is taken as an open keyboard. */
    private const val KEYBOARD_HEIGHT_RATIO = 0.15f

    /**
     * Size of the display area the app can use, in pixels.
     */
    @JvmStatic
    fun getScreenSize(context: Context): Point {
        val metrics: DisplayMetrics = context.resources.displayMetrics
        return Point(metrics.widthPixels, metrics.heightPixels)
    }

    /**
     * Size of the default display's app area, in pixels (the screen size when no window manager
     * answers).
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getDisplaySize(context: Context): Point {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            ?: return getScreenSize(context)
        return Point().also { windowManager.defaultDisplay.getSize(it) }
    }

    /**
     * Hides the keyboard of the focused view of the activity the context belongs to.
     */
    @JvmStatic
    fun hideKeyboard(context: Context?) {
        val activity = context as? Activity ?: return
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun showKeyboard(activity: Activity?, view: View) {
        val imm = (activity ?: view.context).getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** True while the visible part of the view's window is clearly shorter than the window. */
    @JvmStatic
    fun isKeyboardShown(view: View): Boolean {
        val visible = Rect()
        view.getWindowVisibleDisplayFrame(visible)
        val height = view.rootView.height
        return height > 0 && height - visible.bottom > height * KEYBOARD_HEIGHT_RATIO
    }
}
