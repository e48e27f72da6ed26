/*
 * Captures one saved search as a keyword plus every filter and sort setting, each with a neutral
 * default so callers can set only the fields they use. Parcelize generates the Parcelable code
 * from the constructor properties, so the computed isEmpty flag is marked to stay out of the
 * parcel.
 */
package jp.co.valvilio.ichiba.framework.search.models

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.database.search.models.DcpLabelHistory
import jp.co.valvilio.ichiba.framework.api.database.search.models.DeliveryDateHistory
import jp.co.valvilio.ichiba.framework.api.database.search.models.HometownTaxHistory
import jp.co.valvilio.ichiba.framework.api.database.search.models.PriceHistory
import jp.co.valvilio.ichiba.framework.api.database.search.models.ShopHistory
import jp.co.valvilio.ichiba.framework.api.database.search.models.TagHistory
import jp.co.valvilio.ichiba.framework.api.local.prefecture.Prefecture
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * isEmpty compares against a fresh instance built from these defaults, so changing any default,
 * such as sortType "Standard" or relevance -1, changes what counts as empty. Because id is
 * compared, SearchHistory(id = 5) is not empty. The timestamp default is read at each
 * construction.
 */
@Parcelize
data class SearchHistory(
    val id: Int = 0,
    val timestamp: Long = System.currentTimeMillis(),
    val keyword: String = "",
    val genre: GenreHistory = GenreHistory(),
    val price: PriceHistory = PriceHistory(),
    val prefecture: Prefecture = Prefecture.DEFAULT,
    val deliveryDate: DeliveryDateHistory = DeliveryDateHistory(),
    val dcpLabel: DcpLabelHistory = DcpLabelHistory(),
    val shop: ShopHistory = ShopHistory(),
    val tag: TagHistory = TagHistory(),
    val availability: Boolean = false,
    val freeShipping: Boolean = false,
    val sortType: String = "Standard",
    val excludeKeyword: String = "",
    val relevance: Int = -1,
    val superDeal: Boolean = false,
    val reviewScore: Float = 0f,
    val itemCondition: String = "",
    val sellType: Boolean = false,
    val searchType: Int = 0,
    val hometownTax: HometownTaxHistory = HometownTaxHistory()
) : Parcelable {

    // True when every field except the timestamp holds its default value
    @IgnoredOnParcel
    val isEmpty: Boolean
        get() = this == SearchHistory(
            timestamp = timestamp
        )
}
