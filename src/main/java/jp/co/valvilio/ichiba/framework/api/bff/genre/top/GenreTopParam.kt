/*
 * Holds the parameters for a genre top request; bffVersion defaults to "v1" and is private, so
 * only the constructor or copy sets it.
 */
package jp.co.valvilio.ichiba.framework.api.bff.genre.top

import android.os.Parcelable

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class GenreTopParam(
    private val bffVersion: String = "v1"
) : Parcelable
