package unnamed

/**
 * The texts a customization choice is stored under: "label:value" is the choice as the cart shows
 * it, "key:value" the key of one value of a multiple choice, so several values of one option can
 * stand side by side.
 */
object CustomizationFormatter {
    fun formatLabelValue(label: String?, value: String?): String = "$label:$value"

    fun formatKeyValue(customizationKey: String?, value: String?): String = "$customizationKey:$value"
}
