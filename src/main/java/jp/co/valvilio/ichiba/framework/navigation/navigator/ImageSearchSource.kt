/*
 * Closed set of image origins, each carrying a fixed string value.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class ImageSearchSource(val value: String) : Parcelable {
    @Parcelize
    object Camera : ImageSearchSource("camera")

    @Parcelize
    object Gallery : ImageSearchSource("gallery")
}
