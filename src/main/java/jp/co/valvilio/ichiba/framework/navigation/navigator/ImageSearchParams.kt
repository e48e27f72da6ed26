/*
 * Parcelable bundle of image search inputs; every field is nullable, so consumers must handle each
 * one being absent.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageSearchParams(
    val imageUri: Uri?,
    val items: List<String>?,
    val xRequestId: String?,
    val rispABTestGroup: String?
) : Parcelable
