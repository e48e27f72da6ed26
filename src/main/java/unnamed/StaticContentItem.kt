package unnamed

import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable

/**
 * One disclaimer row under the top feed's benefits status: an announcement or an info note, with
 * its icon, text and the page it opens.
 */
data class StaticContentItem(
    val kind: Kind,
    val iconUrl: String?,
    val content: String?,
    val link: String?,
) : Indexable {

    enum class Kind {
        Announcement,
        Info,
    }
}
