/*
 * Maps the chatbot_url XML element to a Parcelable carrying an optional URL regex and an open
 * action type, both raw strings returned by getters.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.appinfo

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * With strict set to false, parsing skips unknown child elements, and each missing element leaves
 * its field null.
 */
@Parcelize
@Root(name = "chatbot_url", strict = false)
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class ChatbotUrl(
    @field:Element(name = "chatbot_url_regex", required = false)
    private var chatbotUrlRegex: String? = null,
    @field:Element(name = "chatbot_url_open_action_type", required = false)
    private var chatbotUrlOpenActionType: String? = null
): Parcelable {

    fun getChatbotUrlRegex(): String? = chatbotUrlRegex

    fun getChatbotUrlOpenActionType(): String? = chatbotUrlOpenActionType
}
