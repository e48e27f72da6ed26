/*
 * Pairs each customization input kind's string code with an integer view type, so a value parsed
 * from either side can be turned into the other.
 */
package jp.co.valvilio.ichiba.bff.itemx.type

sealed class CustomizationInputType(val inputType: String, val viewType: Int) {
    object SingleSelection : CustomizationInputType("SINGLE_SELECTION", 0)
    object MultipleSelection : CustomizationInputType("MULTIPLE_SELECTION", 1)
    object FreeText : CustomizationInputType("FREE_TEXT", 2)
    object Unknown : CustomizationInputType("Unknown", -1)

    companion object {
        /**
         * Null or unlisted strings give Unknown, whose viewType is -1.
         */
        fun parse(inputType: String?): CustomizationInputType = when (inputType) {
            SingleSelection.inputType -> SingleSelection
            MultipleSelection.inputType -> MultipleSelection
            FreeText.inputType -> FreeText
            else -> Unknown
        }

        /**
         * Works as the inverse of parse on the integer side: 0, 1 and 2 select the three known
         * kinds, and any other number, including -1, gives Unknown.
         */
        fun parseViewType(viewType: Int): CustomizationInputType = when(viewType) {
            SingleSelection.viewType -> SingleSelection
            MultipleSelection.viewType -> MultipleSelection
            FreeText.viewType -> FreeText
            else -> Unknown
        }
    }
}
