package jp.co.valvilio.ichiba.bff.bookmark.shop.delete

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Parameter for [BookmarkShopDeleteRequest]
 *  *
 *  * Use this class to pass parameters to [BookmarkShopDeleteRequest] .
 */
@Parcelize
data class BookmarkShopDeleteParam(val ids: List<Int>,
                    val bffVersion : String = "v1") : Parcelable{
    /**
     * convenience constructor that deletes a single shop by its id
     */
    constructor(shopId: Int) : this(listOf<Int>(shopId))

}
