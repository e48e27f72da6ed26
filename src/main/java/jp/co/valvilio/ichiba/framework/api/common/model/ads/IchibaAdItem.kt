package jp.co.valvilio.ichiba.framework.api.common.model.ads

import android.os.Parcelable

/**
 * This interface is designed to be applied on any ad object from Ichiba
 */
interface IchibaAdItem : Parcelable {
    /**
     * Nullable, so an ad item may carry no advertising URL at all.
     */
    val advertisingUrl: String?
}
