/*
 * Formats section and page identifiers into tracking strings; buildTrackingKey reuses
 * joinSscAndPgn and then appends dot-separated action and target segments.
 */
package jp.co.valvilio.ichiba.common.rat.utils

object RatFormatter {

    @JvmStatic
    fun joinSscAndPgn(ssc: String?, pgn: String?) = when {
        // Both present gives "top:home"; if only one is present it is returned without a colon.
        !ssc.isNullOrEmpty() && !pgn.isNullOrEmpty() -> "$ssc:$pgn"
        !ssc.isNullOrEmpty() -> ssc
        !pgn.isNullOrEmpty() -> pgn
        else -> ""
    }

    /**
     * Builds a tracking key in the form `ssc:pgn.action.target`
     */
    @JvmStatic
    fun buildTrackingKey(ssc: String?, pgn: String?, action: String, target: String?)
            : String {
        // ssc : pgn
        val joinedString = joinSscAndPgn(ssc, pgn)

        val tgid = StringBuilder(joinedString)

        // Without ssc or pgn the key is empty, even when an action or target is given.
        if (tgid.isEmpty()) return ""

        // ssc : pgn . action
        if (action.isNotEmpty()) {
            tgid.append(".")
            tgid.append(action)
        }

        // ssc : pgn . action . target
        if (!target.isNullOrEmpty()) {
            tgid.append('.')
            tgid.append(target)
        }

        return tgid.toString()
    }
}
