/*
 * Holds one analytics event, its name plus a Bundle of parameters, and is parcelable so it can be
 * written to a Parcel.
 */
package jp.co.valvilio.ichiba.framework.firebase.analytics

import android.os.Bundle
import android.os.Parcelable

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class FirebaseTrackingParam(
    val event: String,
    val bundle: Bundle
) : Parcelable
