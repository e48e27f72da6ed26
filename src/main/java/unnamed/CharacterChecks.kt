package unnamed

/**
 * Checks for characters that only some platforms' Japanese encodings can show
 * (machine-dependent characters), which shop forms refuse.
 */
object CharacterChecks {

    /**
     * True when the text holds a circled or parenthesized number or letter (U+2460 to U+24FF),
     * a Roman numeral (U+2160 to U+217F), an enclosed or squared CJK sign (U+3200 to U+33FF),
     * the numero sign (U+2116) or the telephone sign (U+2121).
     */
    fun containsMachineDependentCharacters(text: String): Boolean = text.any {
        it in '\u2460'..'\u24FF' ||
            it in '\u2160'..'\u217F' ||
            it in '\u3200'..'\u33FF' ||
            it == '\u2116' ||
            it == '\u2121'
    }
}
