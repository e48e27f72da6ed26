/*
 * Models how a customization option is entered, pairing each wire string with an integer view type
 * so the same singleton can be recovered from either value: parse reads the string form,
 * parseViewType the integer.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type

sealed class CustomizationInputType(val inputType: String, val viewType: Int) {
    object SingleSelection : CustomizationInputType("SINGLE_SELECTION", viewType = 0)
    object MultipleSelection : CustomizationInputType("MULTIPLE_SELECTION", viewType = 1)
    object FreeText : CustomizationInputType("FREE_TEXT", viewType = 2)
    object Unknown : CustomizationInputType("Unknown", viewType = -1)

    companion object {
        /**
         * The match is exact and case-sensitive, so "free_text" or null returns Unknown.
         */
        fun parse(inputType: String?): CustomizationInputType {
            return when (inputType) {
                SingleSelection.inputType -> SingleSelection
                MultipleSelection.inputType -> MultipleSelection
                FreeText.inputType -> FreeText
                else -> Unknown
            }
        }

        /**
         * Maps a view type back to its object, for example 2 gives FreeText, while -1 or any other
         * unlisted number gives Unknown.
         */
        fun parseViewType(viewType: Int): CustomizationInputType {
            return when (viewType) {
                SingleSelection.viewType -> SingleSelection
                MultipleSelection.viewType -> MultipleSelection
                FreeText.viewType -> FreeText
                else -> Unknown
            }
        }
    }
}
