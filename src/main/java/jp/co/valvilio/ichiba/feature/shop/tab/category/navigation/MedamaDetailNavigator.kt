/*
 * Parcelable data that carries a shop's id and code, both nullable, together with a non-null
 * category list, for navigation to a detail screen.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.category.navigation

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.shop.categorytop.medama.MedamaCategoryListItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class MedamaDetailNavigator(val shopId: Long?,
                                 val shopCode: String?,
                                 val categoryList: List<MedamaCategoryListItem>): Parcelable
