/*
 * Applies accessibility overrides to views: the builder block is merged into the override kept in
 * the view's tag, and a delegate then writes the merged values into the node info. Because each
 * call starts from the stored override, calls add up, so a later call setting only hintText keeps
 * an earlier label.
 */
package jp.co.valvilio.ichiba.framework.accessibility

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

// Key for getTag and setTag under which the current AccessibilityOverride of a view is stored. It is the hash code
// of the AccessibilityOverride class's simple name.
private val ACCESSIBILITY_OVERRIDE_KEY = AccessibilityOverride::class.java.simpleName.hashCode()

/**
 * Fields the block leaves untouched keep their previous values; fields still null leave the node's
 * own values in place.
 */
fun View.configureAccessibility(block: AccessibilityOverride.Builder.() -> Unit) {
    @Suppress("UseIfInsteadOfWhen")
    val builder = when (val accessibilityOverride = getTag(ACCESSIBILITY_OVERRIDE_KEY)) {
        is AccessibilityOverride -> AccessibilityOverride.newBuilder(accessibilityOverride)
        else -> AccessibilityOverride.newBuilder()
    }

    block.invoke(builder)

    builder.build().also {
        configureAccessibility(this, it)
        // Storing the result in the tag is what lets the next call start from these values.
        setTag(ACCESSIBILITY_OVERRIDE_KEY, it)
    }
}

private fun configureAccessibility(view: View, accessibilityOverride: AccessibilityOverride) {
    ViewCompat.setAccessibilityDelegate(
        view,
        object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                // The default node info is filled first, so only non-null override fields replace
                // it.
                super.onInitializeAccessibilityNodeInfo(host, info)
                accessibilityOverride.label?.let { info.contentDescription = it }
                accessibilityOverride.accessibilityRole?.let {
                    info.roleDescription = view.context.getString(it.roleDescriptionResId)
                }
                accessibilityOverride.isClickable?.let { info.isClickable = it }
                accessibilityOverride.hintText?.let { info.hintText = it }
            }
        }
    )
}
