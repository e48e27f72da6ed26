/*
 * Sealed set of parcelable environments, each carrying a base URL in value; Production is the only
 * case.
 */
package jp.co.valvilio.ichiba.framework.environment.inflow

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class RmpEnvironment(val value: String) : Parcelable {

    @Parcelize
    object Production : RmpEnvironment(value = "https://rd-dp.rmp.shop.example")
}
