package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.Notice
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable

/**
 * One notice of a shop page's notice section.
 */
data class NoticeItem(val notice: Notice) : Indexable
