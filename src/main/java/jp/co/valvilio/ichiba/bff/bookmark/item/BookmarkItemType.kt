/*
 * Maps bookmark item kinds to the integer codes the API uses, with parse converting a nullable
 * code back into its singleton.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item

import android.os.Parcelable
import kotlin.jvm.JvmStatic
import kotlinx.parcelize.Parcelize

sealed class BookmarkItemType(
    val apiValue: Int
) : Parcelable {
    // 通常
    @Parcelize
    object Normal : BookmarkItemType(1)

    @Parcelize
    object DocumentRequest : BookmarkItemType(5)

    @Parcelize
    object Product : BookmarkItemType(9)

    companion object {
        @JvmStatic
        fun parse(value: Int?): BookmarkItemType = when (value) {
            Normal.apiValue -> Normal
            DocumentRequest.apiValue -> DocumentRequest
            Product.apiValue -> Product
            else -> Normal
        }
    }
}
