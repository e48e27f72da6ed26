/*
 * Joins an option key with an input value, and collects the display values of every selection of
 * the customization options whose key matches.
 */
@file:JvmName("CustomizationHelperKt")

package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.customizations

import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder

/**
 * A null part prints as "null", so ("size", null) gives "size:null".
 */
fun joinOptionKey(optionKey: String?, inputValue: String?): String {
    return "$optionKey:$inputValue"
}

fun ItemDetailInfoHolder.getCustomizationDisplayValues(key: String?): List<String>? {
    return this.itemInfoData?.customizationOptions?.filter {
        // A null key matches no option, so the result is an empty list whenever options exist.
        key?.contentEquals(it?.key.toString()) ?: false
    }
        ?.filterNotNull()
        ?.flatMap {
            it.selections ?: emptyList()
        }
        ?.mapNotNull {
            it?.displayValue
        }
}
