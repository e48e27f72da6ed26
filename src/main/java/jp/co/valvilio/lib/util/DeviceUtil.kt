package jp.co.valvilio.lib.util

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.view.Surface
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

/**
 * Screen, keyboard and OS facts that the lib's views and the screens read.
 */
object DeviceUtil {

    /** Content wider than this (in dp) is centred with equal side margins. */
    private const val MAX_CONTENT_WIDTH_DP = 600

    /** A height difference above this share of the root view is taken as an open keyboard. */
    private const val KEYBOARD_HEIGHT_RATIO = 0.15f

    @get:JvmName("osVersion")
    val OSVersion: String
        get() = getOSVersion()

    fun getOSVersion(): String = Build.VERSION.RELEASE ?: ""

    /**
     * Size of the whole display in pixels, system bars included.
     */
    @Suppress("DEPRECATION")
    fun getScreenRealSize(context: Context): Point {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = Point()
        windowManager.defaultDisplay.getRealSize(size)
        return size
    }

    /**
     * Size of the display area that the app can use, in pixels.
     */
    fun getScreenSize(context: Context): Point {
        val metrics: DisplayMetrics = context.resources.displayMetrics
        return Point(metrics.widthPixels, metrics.heightPixels)
    }

    /**
     * The side margin, in pixels, that keeps content at most [MAX_CONTENT_WIDTH_DP] wide; 0 on
     * screens narrower than that.
     */
    fun getHorizontalMarginByScreen(context: Context): Int {
        val metrics = context.resources.displayMetrics
        val maxContentWidth = (MAX_CONTENT_WIDTH_DP * metrics.density).toInt()
        val width = getScreenSize(context).x
        return if (width > maxContentWidth) (width - maxContentWidth) / 2 else 0
    }

    /** [percentage] (0 to 1) of the full display height, in pixels. */
    fun getHeightForPercentageOfFullScreen(context: Context, percentage: Float): Int =
        (getScreenRealSize(context).y * percentage).toInt()

    /**
     * The orientation of the display at its natural rotation: a display that is wide at rotation
     * 0 or 180 is a landscape device.
     */
    @Suppress("DEPRECATION")
    fun getDefaultOrientation(context: Context, windowManager: WindowManager): Int {
        val config = context.resources.configuration
        val rotation = windowManager.defaultDisplay.rotation
        val turned = rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270
        val landscapeNow = config.orientation == Configuration.ORIENTATION_LANDSCAPE
        return if (landscapeNow != turned) {
            Configuration.ORIENTATION_LANDSCAPE
        } else {
            Configuration.ORIENTATION_PORTRAIT
        }
    }

    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        hideKeyboard(view)
    }

    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboard(activity: Activity, view: View) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** True while the visible part of [rootView]'s window is clearly shorter than the view. */
    fun isKeyboardShowing(rootView: View): Boolean {
        val visible = Rect()
        rootView.getWindowVisibleDisplayFrame(visible)
        val height = rootView.rootView.height
        return height > 0 && height - visible.bottom > height * KEYBOARD_HEIGHT_RATIO
    }
}
