/*
 * Parcelable holder for a layout id, jwt, status and nullable segment, carried in Android bundles.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopPreviewMetadata(
    val layoutId: String,
    val jwt: String,
    val status: String,
    val segment: String?
) : Parcelable
