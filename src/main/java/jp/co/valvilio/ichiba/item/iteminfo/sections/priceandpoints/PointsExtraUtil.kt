/*
 * Reads the verified-reference-price flag from item metadata; a null item or missing metadata
 * gives false.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.priceandpoints

import android.content.Context
import jp.co.valvilio.ichiba.bff.itemx.features.item.ItemInfoData

fun ItemInfoData?.isReferencePriceVerified(context: Context?): Boolean {
    return this?.metaInfo?.isReferencePriceVerified ?: false
}
