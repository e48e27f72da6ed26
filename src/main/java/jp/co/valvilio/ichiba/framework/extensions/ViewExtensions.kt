/*
 * Wraps a content view in an inflated scaffold layout that has placeholder views for the status
 * bar and the bottom bar. A window-insets listener on the scaffold root sizes those placeholders
 * and the content container's margins from the current insets, and paints the placeholders.
 * adjustForSystemBar only works on a view that binds as that scaffold, which the root returned by
 * wrapInScaffoldContainer does.
 */
package jp.co.valvilio.ichiba.framework.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import jp.co.valvilio.ichiba.framework.databinding.ViewExtensionsScaffoldContainerBinding
import jp.co.valvilio.lib.logger.Logger

/**
 * Alters contentView outside of the device's safe area and wraps it by the specified status bar
 * background color and the specified navigation bar background color.
 */
fun View.adjustForSystemBar(
    statusBarBackgroundColor: Int,
    navigationBarBackgroundColor: Int,
    windowInsets: WindowInsetsCompat?
) {
    // bind throws when this view lacks the scaffold's child views; the function then logs and
    // returns without changing anything.
    val scaffoldContainerBinding = try {
        ViewExtensionsScaffoldContainerBinding.bind(this)
    } catch (e: Exception) {
        // Attempted to adjust appearance for a view that is incompatible
        Logger.d("Attempted adjusting layout for system bar but failed due to incompatible contentView")
        return
    }
    // Combining the IME type with the system bars lets the bottom inset also cover an open
    // keyboard.
    val insets = windowInsets?.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
    val systemBarTopInset = insets?.top
    val systemBarBottomInset = insets?.bottom

    scaffoldContainerBinding.scaffoldStatusBarPlaceholder.apply {
        val params = layoutParams
        // With null windowInsets, each size and margin keeps its current value.
        params.height = systemBarTopInset ?: params.height
        layoutParams = params

        setBackgroundColor(statusBarBackgroundColor)
    }
    scaffoldContainerBinding.scaffoldCoreContentViewContainer.apply {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        // The margins match the placeholder heights, so the content sits between the two coloured
        // bars rather than under them.
        params.topMargin = systemBarTopInset ?: params.topMargin
        params.bottomMargin = systemBarBottomInset ?: params.bottomMargin
        layoutParams = params
    }
    scaffoldContainerBinding.scaffoldBottomNavBarPlaceholder.apply {
        val params = layoutParams
        params.height = systemBarBottomInset ?: params.height
        layoutParams = params

        setBackgroundColor(navigationBarBackgroundColor)
    }
}

/**
 * The default color of 0 is fully transparent ARGB.
 */
fun View.wrapInScaffoldContainer(
    @ColorInt statusBarBackgroundColor: Int = 0,
    @ColorInt navigationBarBackgroundColor: Int = 0
): View {
    val scaffoldContainerBinding =
        ViewExtensionsScaffoldContainerBinding.inflate(LayoutInflater.from(context))
    scaffoldContainerBinding.scaffoldCoreContentViewContainer.addView(this)
    ViewCompat.setOnApplyWindowInsetsListener(scaffoldContainerBinding.root) { view, insets ->
        view.adjustForSystemBar(
            statusBarBackgroundColor,
            navigationBarBackgroundColor,
            insets
        )

        // Returning CONSUMED stops these insets from reaching the wrapped content, so it does not
        // pad for the system bars a second time.
        WindowInsetsCompat.CONSUMED
    }
    return scaffoldContainerBinding.root
}
