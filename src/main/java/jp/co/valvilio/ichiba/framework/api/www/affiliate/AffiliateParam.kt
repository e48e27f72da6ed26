/*
 * Carries an affiliate request's url and cookie as a Parcelable value; only the url may be null.
 */
package jp.co.valvilio.ichiba.framework.api.www.affiliate

import android.os.Parcelable

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class AffiliateParam(val url: String?, val cookie: String) :
    Parcelable
