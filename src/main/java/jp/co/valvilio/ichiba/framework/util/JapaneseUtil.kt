package jp.co.valvilio.ichiba.framework.util

/**
 * Checks on Japanese text typed by the user.
 */
object JapaneseUtil {

    /**
     * True when the text holds a half-width katakana character (the Halfwidth Katakana block,
     * U+FF61 to U+FF9F, punctuation and sound marks included).
     */
    fun isContainHalfWidthKatakana(text: String): Boolean =
        text.any { it in '\uFF61'..'\uFF9F' }
}
