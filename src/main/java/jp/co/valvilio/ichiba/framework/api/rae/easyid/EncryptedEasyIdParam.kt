/*
 * Parcelable parameter for the encrypted easy ID request; its one field defaults to "v1" when no
 * version is given.
 */
package jp.co.valvilio.ichiba.framework.api.rae.easyid

import android.os.Parcelable

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Deprecated("This should be removed when we do not use this RAE API any more")
data class EncryptedEasyIdParam(val version: String = "v1") : Parcelable
