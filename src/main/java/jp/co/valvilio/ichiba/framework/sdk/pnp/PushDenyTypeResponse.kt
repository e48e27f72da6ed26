/*
 * Carries a map from string keys to push FilterType values, made Parcelable by Parcelize so it can
 * pass through Intents and Bundles.
 */
package jp.co.valvilio.ichiba.framework.sdk.pnp

import android.os.Parcelable

import com.valvilio.tech.mobile.push.model.FilterType

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class PushDenyTypeResponse(val pushTypes: Map<String, FilterType>) : Parcelable
