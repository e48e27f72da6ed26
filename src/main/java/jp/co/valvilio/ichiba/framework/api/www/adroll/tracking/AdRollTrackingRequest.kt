/*
 * Turns an AdRollTrackingParam into a target URL and a parameter map; the map always has version
 * and osType, then url, then either the success fields or only err.
 */
package jp.co.valvilio.ichiba.framework.api.www.adroll.tracking

import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class AdRollTrackingRequest(private val param: AdRollTrackingParam) {

    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    fun getUrl(): String {
        return param.getApiUrl()
    }

    fun createRequest(): Map<String, String> {
        val map = hashMapOf("version" to "v1.0", "osType" to "android")
        map.putIfExists("url", param.url)

        // Success and error reports carry disjoint field sets: rp, rz, raUid, ai and dispEnv are
        // never sent together with err.
        if (param.isSuccess) {
            map.putIfExists("rp", param.rp)
            map.putIfExists("rz", param.rz)
            map.putIfExists("raUid", param.raUid)
            map.putIfExists("ai", param.ai)
            map.putIfExists("dispEnv", param.dispEnv)
        } else {
            map.putIfExists("err", param.err)
        }

        return map
    }
}
