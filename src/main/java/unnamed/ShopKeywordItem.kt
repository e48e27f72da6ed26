package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.Keyword
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable

/**
 * One keyword of the content page's keywords widget.
 */
data class ShopKeywordItem(val content: Keyword) : Indexable
