/*
 * Builds the Volley request that reports a campaign result to the Ichiba API from an
 * AdRollTrackingParam. The init block sets the URL from param.endpoint and then adds query
 * parameters, choosing the success set or the error set from isSuccess.
 */
package jp.co.valvilio.ichiba.api.adrolltracking

import com.android.volley.Response
import jp.co.valvilio.ichiba.api.volley.IchibaClient
import jp.co.valvilio.ichiba.api.volley.request.RaeBaseRequest

/**
 * Ichiba API request to track the campaign.
 */
class AdRollTrackingRequest(
    param: AdRollTrackingParam,
    ichibaClient: IchibaClient,
    listener: Response.Listener<Void>?,
    errorListener: Response.ErrorListener?
) : RaeBaseRequest<Void>(ichibaClient, listener, errorListener) {

    /**
     * Parse response.
     */
    override fun parseResponse(
        response: String?
    ): Void? {
        // The response body is ignored, so listeners always receive null.
        return null
    }

    companion object {
        private const val VERSION_PARAM = "version"
        private const val RP_PARAM = "rp"
        private const val RZ_PARAM = "rz"
        private const val RA_UID_PARAM = "raUid"
        private const val URL_PARAM = "url"
        private const val DISP_ENV_PARAM = "dispEnv"
        private const val AI_PARAM = "ai"
        private const val ERR_PARAM = "err"
        private const val OS_TYPE_PARAM = "osType"
    }

    init {
        setUrl(param.endpoint)

        setQueryParam(VERSION_PARAM, "v1.0")
        // On success, rp, rz, raUid and ai are added only when non-null, while dispEnv is always
        // sent. On failure, only err is added.
        if (param.isSuccess) {
            // success
            if (param.rp != null) {
                setQueryParam(RP_PARAM, param.rp)
            }
            if (param.rz != null) {
                setQueryParam(RZ_PARAM, param.rz)
            }
            if (param.raUid != null) {
                setQueryParam(RA_UID_PARAM, param.raUid)
            }
            if (param.ai != null) {
                setQueryParam(AI_PARAM, param.ai)
            }
            setQueryParam(DISP_ENV_PARAM, param.dispEnv)
        } else {
            // failed
            setQueryParam(ERR_PARAM, param.err)
        }

        // url and osType are sent in both cases, after the parameters specific to each branch.
        setQueryParam(URL_PARAM, param.url)
        setQueryParam(OS_TYPE_PARAM, "android")
    }
}
