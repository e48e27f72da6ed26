/*
 * Parcelable pair of a nullable shop id and category set id.
 */
package jp.co.valvilio.ichiba.feature.shop.api.bff.features.categorytree.param

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryTreeParam(
    val shopId: Long?,
    val categorySetId: String?,
) : Parcelable
