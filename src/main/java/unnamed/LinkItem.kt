package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.Link
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable

/**
 * One text link of a shop page's link section.
 */
data class LinkItem(val link: Link) : Indexable
