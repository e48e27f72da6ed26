package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.pickuptopics.topicsinfo.Topics
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable

/**
 * One topic of a shop's topics list (and of the item screen's pickup topics).
 */
data class TopicsItem(val topics: Topics) : Indexable {
    fun getRawData(): Topics = topics
}
