/*
 * Builds the query parameter map for the notifier GET call from a NotifierGetParam.
 */
package jp.co.valvilio.ichiba.framework.api.rae.notifier.get

class NotifierGetRequest(
    private val param: NotifierGetParam
) {

    companion object {
        private const val INVALID_ID: Long = -1L
    }

    /**
     * Param rule for the notifier api request
     */
    fun createRequest(): Map<String, String> {
        // applicationId and loc_id are fixed for every request, and only apl_campaign_data_flg
        // varies. For example, isCampaignDataRequested false sends "0".
        return hashMapOf<String, String>().apply {
            put("applicationId", "YOUR_APPLICATION_ID")
            put("loc_id", "3")
            put("apl_campaign_data_flg", if (param.isCampaignDataRequested) "1" else "0")
        }
    }
}
