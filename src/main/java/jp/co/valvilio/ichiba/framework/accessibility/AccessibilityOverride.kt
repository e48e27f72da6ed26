package jp.co.valvilio.ichiba.framework.accessibility

/**
 * We can use this [AccessibilityOverride] to update the accessibility information of a view (view content description [AccessibilityOverride.label],
 * roleDescription [AccessibilityOverride.accessibilityRole], info isClickable [AccessibilityOverride.isClickable],
 * hint text [AccessibilityOverride.hintText])
 * to improve the accessibility for that view.
 *
 * Normally the value of [AccessibilityOverride.label], [AccessibilityOverride.accessibilityRole], [AccessibilityOverride.isClickable] is sufficient.
 * Sometimes, view may need an additional hint text [AccessibilityOverride.hintText] if that action is not obvious.
 *
 * We have a constant help to set AccessibilityRole Content description to all view see [AccessibilityElement].
 * If we want to mark the view as a button then we pass [AccessibilityElement.BUTTON] like following.
 *
 * fun View.booyakasha() = configureAccessibility {
 *      accessibilityRole = AccessibilityElement.BUTTON
 *      label = "Click Here."
 * }
 *
 *
 * @property label Text content description of the view.
 * @property accessibilityRole Used for set role content description to the node info see [AccessibilityElement] for all supported role.
 * @property hintText Use with dynamics text to describe what pressing or activating that view does.
 * @property isClickable Determine if its clickable or not; when null the view's own value is left unchanged.
 */
data class AccessibilityOverride(
    val label: String? = null,
    val accessibilityRole: AccessibilityElement? = null,
    val hintText: String? = null,
    val isClickable: Boolean? = null
) {
    companion object {
        fun newBuilder() = Builder()
        /**
         * Copies every field so a stored override can be edited without losing values the block
         * leaves untouched.
         */
        fun newBuilder(accessibilityOverride: AccessibilityOverride) = Builder().apply {
            this.label = accessibilityOverride.label
            this.accessibilityRole = accessibilityOverride.accessibilityRole
            this.hintText = accessibilityOverride.hintText
            this.isClickable = accessibilityOverride.isClickable
        }
    }

    /**
     * Receiver of configureAccessibility blocks; a null field means the view keeps its own value
     * for that property.
     */
    class Builder {
        var label: String? = null
        var accessibilityRole: AccessibilityElement? = null
        var hintText: String? = null
        var isClickable: Boolean? = null

        /**
         * A new field must be added here, in the copying newBuilder and in the delegate, or it is
         * silently dropped.
         */
        fun build(): AccessibilityOverride {
            return AccessibilityOverride(
                label = label,
                accessibilityRole = accessibilityRole,
                hintText = hintText,
                isClickable = isClickable
            )
        }
    }
}
