/*
 * Wraps Topics as an Indexable whose index is its layoutId rendered as a string.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.pickuptopics.topicsinfo.Topics
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable

class TopicsIndexItem(val topics: Topics) : Indexable {
    override fun getIndex(): String = topics.layoutId.toString()
}
