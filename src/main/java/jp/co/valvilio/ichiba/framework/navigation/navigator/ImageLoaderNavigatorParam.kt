/*
 * Parcelable argument pairing an image Uri with its origin, camera or gallery.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageLoaderNavigatorParam(
    val imageUri: Uri,
    val source: ImageSearchSource
) : Parcelable
