/*
 * Common contract that turns a feature key into a Single of the requested Parcelable type.
 */
package jp.co.valvilio.ichiba.pitari.services

import android.os.Parcelable
import io.reactivex.Single

interface PitariService {

    fun <T : Parcelable> getContent(featureKey: String, clazz: Class<T>): Single<T>
}
