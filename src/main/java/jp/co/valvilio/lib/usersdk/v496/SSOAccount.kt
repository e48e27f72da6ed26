/*
 * Parcelable holder of a nullable userId and password, with the parceling code generated by
 * @Parcelize.
 */
package jp.co.valvilio.lib.usersdk.v496

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class SSOAccount(
        val userId: String?,
        val password: String?
): Parcelable
