/*
 * Holds the mutable values for one campaign tracking call and picks the path the call is sent to.
 * AdRollTrackingRequest reads endpoint and these fields to build its URL and query, so isSuccess
 * decides both the path and which fields are sent. Equality, hashing and toString cover all nine
 * constructor properties.
 */
package jp.co.valvilio.ichiba.api.adrolltracking

/**
 *
 * @property rp Value for `rp` query parameter.
 * @property rz Value for `rz` query parameter.
 * @property raUid Value for `raUid` query parameter.
 * @property url Value for `url` query parameter.
 * @property dispEnv Value for `dispEnv` query parameter.
 * @property err Error cases.
 * @property ai Value for `ai` query parameter.
 */
class AdRollTrackingParam(
    var requestURL: String? = null,
    var rp: String? = null,
    var rz: String? = null,
    var raUid: String? = null,
    var url: String? = null,
    var dispEnv: String = "appNative",
    var err: String? = null,
    var ai: String? = null,
    var isSuccess: Boolean = true
) {

    /**
     * Appends the success or error path to requestURL. With requestURL "base", true gives
     * "base/api/ichiba/" and false gives "base/log_err/". A null requestURL is rendered as the
     * text null.
     */
    val endpoint: String
        get() {
            return when (isSuccess) {
                true -> {
                    "$requestURL$API_PATH"
                }
                false -> {
                    "$requestURL$LOG_ERR_PATH"
                }
            }
        }


    /**
     * Compares every property, requestURL included, so two params differ as soon as any one field
     * differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdRollTrackingParam) return false
        if (requestURL != other.requestURL) {
            return false
        }
        if (rp != other.rp) {
            return false
        }
        if (rz != other.rz) {
            return false
        }
        if (raUid != other.raUid) {
            return false
        }
        if (url != other.url) {
            return false
        }
        if (dispEnv != other.dispEnv) {
            return false
        }
        if (err != other.err) {
            return false
        }
        if (ai != other.ai) {
            return false
        }
        if (isSuccess != other.isSuccess) {
            return false
        }
        return true
    }

    /**
     * Folds each property in with the factor 31, in the same order as equals, with a null counting
     * as 0 and isSuccess as 1 or 0, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = requestURL?.hashCode() ?: 0
        result = 31 * result + (rp?.hashCode() ?: 0)
        result = 31 * result + (rz?.hashCode() ?: 0)
        result = 31 * result + (raUid?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + dispEnv.hashCode()
        result = 31 * result + (err?.hashCode() ?: 0)
        result = 31 * result + (ai?.hashCode() ?: 0)
        result = 31 * result + (if (isSuccess) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "AdRollTrackingParam(requestURL=$requestURL, rp=$rp, rz=$rz, raUid=$raUid, url=$url, dispEnv=$dispEnv, err=$err, ai=$ai, isSuccess=$isSuccess)"
    }

    companion object {
        private const val API_PATH = "/api/ichiba/"
        private const val LOG_ERR_PATH = "/log_err/"
    }
}
