package com.valvilio.android.ads.runa.internal.presentation.view

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.valvilio.android.ads.core.logging.Logger
import com.valvilio.android.ads.runa.throwable.RunaUnsupportedOperationException

/**
 * Host code cannot change the children: every public add and remove override only logs a warning
 * and returns. Children are managed only through the internal methods, which call super directly.
 */
@Suppress("unused")
abstract class RunaAdViewGroup : ViewGroup {
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * We will not support addView(View child) public interface
     */
    override fun addView(child: View?) {
        // The exception is passed to the logger, not thrown, so a host call is a silent no-op.
        Logger.warn(
            "`addView` is not supported.",
            RunaUnsupportedOperationException("It cannot be executed because it does not support `addView`.")
        )
    }

    override fun addView(child: View?, index: Int) {
        Logger.warn(
            "`addView` is not supported.",
            RunaUnsupportedOperationException("It cannot be executed because it does not support `addView`.")
        )
    }

    override fun addView(child: View?, width: Int, height: Int) {
        Logger.warn(
            "`addView` is not supported.",
            RunaUnsupportedOperationException("It cannot be executed because it does not support `addView`.")
        )
    }

    override fun addView(child: View?, params: LayoutParams?) {
        Logger.warn(
            "`addView` is not supported.",
            RunaUnsupportedOperationException("It cannot be executed because it does not support `addView`.")
        )
    }

    override fun addView(child: View?, index: Int, params: LayoutParams?) {
        Logger.warn(
            "`addView` is not supported.",
            RunaUnsupportedOperationException("It cannot be executed because it does not support `addView`.")
        )
    }

    /**
     * Internal only addView(View child) method.
     */
    internal fun addViewInternal(child: View) {
        // Index -1 follows the ViewGroup convention of appending after the last child.
        addViewInternal(child, -1)
    }

    /**
     * Internal only addView(View child, int index) method.
     */
    internal fun addViewInternal(child: View, index: Int) {
        // Keeps the child's own layout params when set; otherwise uses this group's defaults.
        val params = child.layoutParams ?: generateDefaultLayoutParams()
        addViewInternal(child, index, params)
    }

    /**
     * Internal only addView(View child, int index, LayoutParams params) method.
     */
    internal fun addViewInternal(child: View, index: Int, params: LayoutParams) {
        // Must call super, because this class's addView overrides do nothing.
        super.addView(child, index, params)
    }

    /**
     * Internal only addView(View child, LayoutParams params) method.
     */
    internal fun addViewInternal(child: View, params: LayoutParams) {
        addViewInternal(child, -1, params)
    }

    /**
     * Internal only getChildAt(int index) method.
     */
    internal fun getChildAtInternal(index: Int): View? {
        return super.getChildAt(index)
    }

    /**
     * We will not support removeAllViews() public interface
     */
    override fun removeAllViews() {
        Logger.warn(
            "`removeAllViews` is not supported.",
            RunaUnsupportedOperationException("It cannot be executed because it does not support `removeAllViews`.")
        )
    }

    /**
     * We will not support removeAllViewsInLayout() public interface
     */
    override fun removeAllViewsInLayout() {
        // Also a no-op, so layout-time removal cannot detach the ad's children either.
        Logger.warn(
            "`removeAllViewsInLayout` is not supported.",
            RunaUnsupportedOperationException(
                "It cannot be executed because it does not support `removeAllViewsInLayout`."
            )
        )
    }

    /**
     * Internal only removeAllViews() method.
     */
    internal fun removeAllViewsInternal() {
        // Reads the count once before removing anything. On an empty group the loop runs zero
        // times.
        val childCount = childCount
        // Remove from the end so that the remaining indices stay valid.
        for (i in childCount - 1 downTo 0) {
            // Calls super because this class's removeViewAt override does nothing.
            super.removeViewAt(i)
        }
    }

    /**
     * We will not support removeView(View view) public interface
     */
    override fun removeView(view: View?) {
        Logger.warn(
            "`removeView` is not supported.",
            RunaUnsupportedOperationException("It cannot be executed because it does not support `removeView`.")
        )
    }

    /**
     * We will not support removeViewAt(int index) public interface
     */
    override fun removeViewAt(index: Int) {
        Logger.warn(
            "`removeViewAt` is not supported.",
            RunaUnsupportedOperationException("It cannot be executed because it does not support `removeViewAt`.")
        )
    }

    /**
     * Internal only removeViewAt(int index) method.
     */
    internal fun removeViewAtInternal(index: Int) {
        // Calls super for the same reason; the index is passed on unchecked.
        super.removeViewAt(index)
    }

    /**
     * We will not support removeViewInLayout(View view) public interface
     */
    override fun removeViewInLayout(view: View?) {
        Logger.warn(
            "`removeViewInLayout` is not supported.",
            RunaUnsupportedOperationException(
                "It cannot be executed because it does not support `removeViewInLayout`."
            )
        )
    }

    /**
     * We will not support removeViews(int start, int count) public interface
     */
    override fun removeViews(start: Int, count: Int) {
        Logger.warn(
            "`removeViews` is not supported.",
            RunaUnsupportedOperationException("It cannot be executed because it does not support `removeViews`.")
        )
    }

    /**
     * We will not support removeViewsInLayout(int start, int count) public interface
     */
    override fun removeViewsInLayout(start: Int, count: Int) {
        Logger.warn(
            "`removeViewsInLayout` is not supported.",
            RunaUnsupportedOperationException(
                "It cannot be executed because it does not support `removeViewsInLayout`."
            )
        )
    }
}
