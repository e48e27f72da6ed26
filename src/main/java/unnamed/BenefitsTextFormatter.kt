/*
 * Replaces bracketed link tags in text with HTML anchors or plain labels, looking each tag's key
 * up in static benefits content.
 */
package unnamed

import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationStaticContent

internal object BenefitsTextFormatter {

    fun expandLinkTags(text: String?, staticContent: BenefitsCalculationStaticContent): String? {
        var newText =
            if (text.isNullOrEmpty()) {
                return text
            } else {
                text
            }
        // Finds tags shaped like [label|key]. A match whose body splits into anything but two
        // parts, such as [a|b|c], is left untouched.
        val linkTagRegex = """\[[^]]+\|[^]]+]""".toRegex()
        linkTagRegex.findAll(newText).map { it.value }.forEach { result ->
            val tagBody = result.substring(1, result.lastIndex)
                .split("|")
                .takeIf { it.size == 2 }

            if (tagBody != null) {
                val label = tagBody[0]
                // The text after the pipe is a key into staticContent, and its jaJP value is the
                // target. If no value is found, the tag stays in the text as written.
                val url = staticContent.getValue(tagBody[1])?.jaJP
                if (url != null) {
                    // replace swaps every copy of this exact tag at once, so repeated identical
                    // tags are all handled on the first pass.
                    newText =
                        if (isHttpUrl(url)) {
                            newText.replace(result, "<a href=\"$url\">$label</a>")
                        } else {
                            newText.replace(result, label)
                        }
                }
            }
        }
        return newText
    }

    @VisibleForTesting
    fun isHttpUrl(url: String?): Boolean =
        !url.isNullOrEmpty() && (url.startsWith(prefix = "http://") || url.startsWith(prefix = "https://"))
}
