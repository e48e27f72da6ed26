/*
 * Parcelable argument wrapping one EntryPoint, the input to ImageSearchNavigator.createIntent.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageSearchNavigatorParam(
    val entryPoint: EntryPoint
) : Parcelable
