/*
 * Builds the write-review page URI by filling the item_write_review_url_format resource with a
 * fixed review host, the shop id and the item id; buildUpon then build adds no query parameters.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.review

import android.content.Context
import android.net.Uri
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder

object ReviewUtil {
    fun getWriteReviewUrl(context: Context, data: ItemDetailInfoHolder?): Uri {
        val itemInfoData = data?.itemInfoData
        val shopInfoData = data?.shopInfoData

        return Uri.parse(
            context.getString(
                R.string.item_write_review_url_format,
                "https://review.shop.example/wd/",
                shopInfoData?.shopId.toString(),
                itemInfoData?.itemId
            )
        ).buildUpon().build()
    }
}
