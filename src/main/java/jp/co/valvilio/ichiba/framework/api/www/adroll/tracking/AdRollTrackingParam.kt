/*
 * Holds the values for one AdRoll tracking report, either a success or an error, and derives the
 * endpoint from the base request URL.
 */
package jp.co.valvilio.ichiba.framework.api.www.adroll.tracking

import androidx.annotation.VisibleForTesting

data class AdRollTrackingParam(
    var requestURL: String? = null,
    var rp: String? = null,
    var rz: String? = null,
    var raUid: String? = null,
    var url: String? = null,
    var dispEnv: String = APP_NATIVE,
    var err: String? = null,
    var ai: String? = null,
    var isSuccess: Boolean = true
) {

    companion object {
        @VisibleForTesting
        const val SUCCESS_PATH = "/api/ichiba/"
        @VisibleForTesting
        const val ERROR_PATH = "/log_err/"
        const val APP_NATIVE = "appNative"
        const val APP_WEB = "appWeb"
    }

    /**
     * Appends SUCCESS_PATH or ERROR_PATH depending on isSuccess: a requestURL of "abc" with
     * isSuccess false gives "abc/log_err/".
     */
    fun getApiUrl(): String {
        return if (isSuccess) {
            "$requestURL${SUCCESS_PATH}"
        } else {
            "$requestURL${ERROR_PATH}"
        }
    }
}
