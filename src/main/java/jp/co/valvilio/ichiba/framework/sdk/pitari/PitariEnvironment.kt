package jp.co.valvilio.ichiba.framework.sdk.pitari

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The experiment platform's environment of an app environment. Parcelable, like the other
 * environments an AppEnvironment carries.
 */
sealed class PitariEnvironment : Parcelable {

    @Parcelize
    object Production : PitariEnvironment()
}
