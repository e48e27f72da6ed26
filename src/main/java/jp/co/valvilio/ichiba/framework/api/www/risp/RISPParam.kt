/*
 * Carries the inputs of an image search between Android components as a Parcelable. RISPRequest
 * turns them into the request body and headers.
 */
package jp.co.valvilio.ichiba.framework.api.www.risp

import android.net.Uri
import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class RISPParam(
    val imageUri: Uri,
    val pageSize: Int = SIZE,
    val cookie: String? = null,
    val hashedEasyId: String = DEFAULT_EASY_ID
) : Parcelable {
    companion object {
        /**
         * Default pageSize, sent as the "n" request field.
         */
        private const val SIZE = 45
        private const val DEFAULT_EASY_ID = ""
    }
}
