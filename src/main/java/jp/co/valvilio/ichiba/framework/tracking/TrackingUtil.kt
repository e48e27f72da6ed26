package jp.co.valvilio.ichiba.framework.tracking

object TrackingUtil {
    /**
     * Appends the target to the referrer, separated by a dot.
     * Returns an empty string when the referrer is blank.
     */
    fun createTargetElement(
        referrer: String? = null,
        target: String? = null
    ): String {
        // A null referrer returns "" at once, even when a target is given.
        val targetElement = StringBuilder(referrer ?: return "")
        if (targetElement.isBlank()) return ""
        if (target.isNullOrBlank()) {
            // E.g. referrer "top", target "banner" gives "top.banner".
            return targetElement.toString()
        }
        targetElement.append(".")
        targetElement.append(target)
        return targetElement.toString()
    }

    /**
     * Builds the referrer from ssc and pgn and appends the action and the target,
     * each separated by a dot:
     * ssc:pgn.action.target
     * Blank parts are skipped; returns an empty string when the referrer is blank.
     */
    fun createTargetElement(
        ssc: String? = null,
        pgn: String? = null,
        action: String? = null,
        target: String? = null
    ): String {
        // E.g. ("shop", "item", "click", "btn") gives "shop:item.click.btn"; a blank action gives
        // "shop:item.btn".
        val referrer = createReferrer(ssc, pgn)
        val targetElement = StringBuilder(referrer)
        // With both ssc and pgn absent, action and target alone never produce output.
        if (targetElement.isBlank()) return ""
        if (!action.isNullOrBlank()) {
            targetElement.append(".")
            targetElement.append(action)
        }
        if (target.isNullOrBlank()) {
            return targetElement.toString()
        }
        targetElement.append(".")
        targetElement.append(target)
        return targetElement.toString()
    }

    // Format ssc:pgn:sub, empty parts are skipped
    fun createReferrer(
        ssc: String?,
        pgn: String?,
        sub: String? = null
    ): String {
        val referer = StringBuilder()
        // Only ssc is checked for blank; a whitespace-only pgn or sub is still appended.
        if (!ssc.isNullOrBlank()) referer.append(ssc)
        if (!pgn.isNullOrEmpty()) {
            // No leading colon: createReferrer(null, "top", "a") gives "top:a".
            if (referer.isNotEmpty()) referer.append(":")
            referer.append(pgn)
        }
        if (!sub.isNullOrEmpty()) {
            if (referer.isNotEmpty()) referer.append(":")
            referer.append(sub)
        }
        return referer.toString()
    }
}
