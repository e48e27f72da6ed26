package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.Image
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable

/**
 * One image of a shop page's image section, with its position in the section.
 */
data class BannerItem(val position: Int, val image: Image) : Indexable
