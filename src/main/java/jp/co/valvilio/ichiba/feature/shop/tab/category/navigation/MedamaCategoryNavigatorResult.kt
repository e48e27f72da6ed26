/*
 * Parcelable result that carries a category id and a list position, both nullable, so either may
 * be absent.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.category.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MedamaCategoryNavigatorResult(val categoryId: String?,
                                         val position: Int?) : Parcelable
