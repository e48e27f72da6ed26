package unnamed

/**
 * The row layout a settings item asks for by its "type": a plain text row, a title row, a row with
 * a subtitle (the language row's current language) or a switch row.
 */
sealed class RowKind(val value: String) {

    object TextKind : RowKind("text")

    object TitleKind : RowKind("title")

    object SubtitleKind : RowKind("subtitle")

    object CheckboxKind : RowKind("checkbox")

    companion object {
        /**
         * A missing or unknown type is a plain text row.
         */
        fun fromType(type: String?): RowKind = when (type) {
            TitleKind.value -> TitleKind
            SubtitleKind.value -> SubtitleKind
            CheckboxKind.value -> CheckboxKind
            else -> TextKind
        }
    }
}
