/*
 * Parcelable singletons for whether postage is included, excluded or not known; they carry no
 * data.
 */
package jp.co.valvilio.ichiba.api.common.type

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class Postage: Parcelable {
    @Parcelize
    object Unknown: Postage()
    @Parcelize
    object Included: Postage()
    @Parcelize
    object Excluded: Postage()
}
