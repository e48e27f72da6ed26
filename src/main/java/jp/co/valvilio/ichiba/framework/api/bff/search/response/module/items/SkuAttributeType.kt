/*
 * Sorts SKU option values into text or color kinds, and maps a color value's colorType string to a
 * fixed palette or to its own single color code. These colors can then be turned into Android
 * color ints.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items

import android.graphics.Color

sealed class SkuAttributeType {

    object TextAttr: SkuAttributeType()

    object ColorAttr: SkuAttributeType() {

        sealed class ColorType(
            val value: String,
            val colors: List<String> = emptyList()
        ) {

            object Clear : ColorType("clear", listOf("#DCF3FF", "#AEE4FF"))

            object Gold : ColorType("gold", listOf("#F0D23C", "#DBAF00"))

            object Silver : ColorType("silver", listOf("#D1D1D1", "#B6B6B6"))

            object MultiColor : ColorType(
                "multi-color", listOf("#8DE98D", "#FFE066", "#F76B6B", "#1FB4FF")
            )

            /**
             * Any type string not matched in parse lands here, and a null colorCode gives an empty
             * color list.
             */
            class Regular(colorCode: String?) : ColorType("regular", listOfNotNull(colorCode))

            // Colors that fail to parse are skipped.
            fun toColorIntList(): List<Int> {
                return colors.mapNotNull { color ->
                    kotlin.runCatching {
                        Color.parseColor(color)
                    }.getOrNull()
                }
            }

        }

        /**
         * Returns null only when colorType is null. Matching is exact and case-sensitive, so
         * "Gold" becomes Regular, not Gold.
         */
        fun parse(value: SkuItem): ColorType? {
            return value.colorType?.let { type ->
                when (type) {
                    ColorType.Clear.value -> ColorType.Clear
                    ColorType.Gold.value -> ColorType.Gold
                    ColorType.Silver.value -> ColorType.Silver
                    ColorType.MultiColor.value -> ColorType.MultiColor
                    else -> ColorType.Regular(value.colorCode)
                }
            }
        }
    }
}
