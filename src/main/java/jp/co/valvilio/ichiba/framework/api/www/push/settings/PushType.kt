package jp.co.valvilio.ichiba.framework.api.www.push.settings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Sealed class that represents what push types we can get
 */
sealed class PushType(val value: String) : Parcelable {

    /**
     * Being an object, unparcelling returns this same instance, so identity comparisons still
     * hold.
     */
    @Parcelize
    object Campaign : PushType("campaign")
}
