package com.valvilio.gap.ads.mission_core.service.impl

import com.valvilio.android.ads.core.api.service.HttpApiRequest
import com.valvilio.android.ads.core.http.Request
import com.valvilio.gap.ads.mission_core.api.ApiResponse
import com.valvilio.gap.ads.mission_core.api.model.ActionMissionResponse
import com.valvilio.gap.ads.mission_core.api.model.ClaimResponse
import com.valvilio.gap.ads.mission_core.api.model.GetUserInfoResponse
import com.valvilio.gap.ads.mission_core.api.model.MissionItemResponse
import com.valvilio.gap.ads.mission_core.api.model.MissionLiteResponse
import com.valvilio.gap.ads.mission_core.api.model.RewardRequestInfo
import com.valvilio.gap.ads.mission_core.api.model.RpsMap
import com.valvilio.gap.ads.mission_core.api.request.MissionListProgressRequest
import com.valvilio.gap.ads.mission_core.api.request.PresentUIRequest
import com.valvilio.gap.ads.mission_core.api.request.ProvideConsentRequest
import com.valvilio.gap.ads.mission_core.api.request.UnclaimRequest
import com.valvilio.gap.ads.mission_core.api.request.base.BaseRewardRequest
import com.valvilio.gap.ads.mission_core.api.request.base.RewardValidateRequest
import com.valvilio.gap.ads.mission_core.api.request.event.MissionEventRequest
import com.valvilio.gap.ads.mission_core.api.request.tracking.EventTrackingRequest
import com.valvilio.gap.ads.mission_core.api.request.tracking.Events
import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardAPIError
import com.valvilio.gap.ads.mission_core.data.RakutenRewardUser
import com.valvilio.gap.ads.mission_core.env.RakutenRewardConst
import com.valvilio.gap.ads.mission_core.helpers.StringHelpers
import com.valvilio.gap.ads.mission_core.service.impl.RemoteResourceCallback
import java.util.HashMap
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import unnamed.RemoteServiceLocator
import com.valvilio.gap.ads.mission_core.api.model.AppLinkUrlResponse
import com.valvilio.gap.ads.mission_core.api.request.PointHistoryRequest as PointHistoryApiRequest

/*
 * The reward server calls of the services: each builds its request from the arguments, runs it on
 * the calling thread and gives an ApiResponse. A 401 means the token was refused.
 */

private fun info(
    url: String?, token: String?, appCode: String?, version: String?, devicetype: Int,
    adid: String?, acceptLanguage: String?, appname: String?,
) = RewardRequestInfo(
    url.orEmpty(), token.orEmpty(), appCode.orEmpty(), version.orEmpty(), devicetype,
    adid.orEmpty(), acceptLanguage.orEmpty(), appname.orEmpty()
)

internal fun <R : Any> HttpApiRequest<R>.call(): ApiResponse {
    val response = execute() ?: return ApiResponse(0, null, RakutenRewardAPIError.NETWORKERROR)
    return when {
        response.code == 401 -> ApiResponse(response.code, null, RakutenRewardAPIError.TOKENEXPIRE)
        response.code >= 400 -> ApiResponse(response.code, null, RakutenRewardAPIError.SERVERERROR)
        response.isError -> ApiResponse(response.code, null, RakutenRewardAPIError.NETWORKERROR)
        else -> ApiResponse(response.code, response.value, null)
    }
}

/** Logs that the user did the mission action [actionCode]; the answer is the achieved mission. */
private class LogActionApiRequest(private val info: RewardRequestInfo, private val actionCode: String) :
    RewardValidateRequest<HashMap<String, *>, ActionMissionResponse>(info, actionCode) {
    override fun body(): HashMap<String, *> = RpsMap<Any>().add("actionCode", actionCode).add("appCode", info.appCode)
    override fun getRequestUrl(): String =
        "${info.url}/actions/v3/${StringHelpers.urlEncode(info.appCode)}/${StringHelpers.urlEncode(actionCode)}"
    override fun setMethod() = Request.Method.POST
}

private class MissionDetailsApiRequest(private val info: RewardRequestInfo, private val actionCode: String) :
    BaseRewardRequest<HashMap<String, *>, MissionItemResponse>(info) {
    override fun body(): HashMap<String, *>? = null
    override fun getRequestUrl(): String =
        "${info.url}/actions/v3/${StringHelpers.urlEncode(info.appCode)}/${StringHelpers.urlEncode(actionCode)}"
}

private class MissionsLiteApiRequest(private val info: RewardRequestInfo) :
    BaseRewardRequest<HashMap<String, *>, MissionLiteResponse>(info) {
    override fun body(): HashMap<String, *>? = null
    override fun getRequestUrl(): String = "${info.url}/actions/v3/${StringHelpers.urlEncode(info.appCode)}/lite"
}

private class ClaimApiRequest(
    private val info: RewardRequestInfo,
    private val actionCode: String,
    private val achievedDate: String,
) : BaseRewardRequest<HashMap<String, *>, ClaimResponse>(info) {
    override fun body(): HashMap<String, *> =
        RpsMap<Any>().add("actionCode", actionCode).add("achievedDate", achievedDate)
    override fun getRequestUrl(): String = "${info.url}/claims/v3/${StringHelpers.urlEncode(info.appCode)}"
    override fun setMethod() = Request.Method.POST
}

/** The member's points, unclaimed count and sign-in state. */
private class MemberInfoApiRequest(private val info: RewardRequestInfo) :
    BaseRewardRequest<HashMap<String, *>, RakutenRewardUser>(info) {
    override fun body(): HashMap<String, *>? = null
    override fun getRequestUrl(): String = "${info.url}/member/v3/${StringHelpers.urlEncode(info.appCode)}"
}

private class AuthMemberInfoApiRequest(private val info: RewardRequestInfo) :
    BaseRewardRequest<HashMap<String, *>, GetUserInfoResponse>(info) {
    override fun body(): HashMap<String, *>? = null
    override fun getRequestUrl(): String = "${info.url}/member/info"
}

internal fun ConsentRequest(
    url: String?, token: String?, appCode: String?, version: String?, devicetype: Int,
    adid: String?, acceptLanguage: String?, appname: String?,
): ApiResponse = ProvideConsentRequest(info(url, token, appCode, version, devicetype, adid, acceptLanguage, appname)).call()

internal fun EventSendRequest(
    url: String?, token: String?, appCode: String?, version: String?, devicetype: Int,
    adid: String?, acceptLanguage: String?, appname: String?, events: Events?,
): ApiResponse = EventTrackingRequest(
    info(url, token, appCode, version, devicetype, adid, acceptLanguage, appname), events ?: Events(emptyList())
).call()

internal fun MemberInfoRequest(
    url: String?, token: String?, appCode: String?, version: String?, devicetype: Int,
    adid: String?, acceptLanguage: String?, appname: String?,
): ApiResponse = MemberInfoApiRequest(info(url, token, appCode, version, devicetype, adid, acceptLanguage, appname)).call()

internal fun RakutenAuthMemberInfoRequest(
    url: String?, token: String?, appCode: String?, version: String?, devicetype: Int,
    adid: String?, acceptLanguage: String?, appname: String?,
): ApiResponse = AuthMemberInfoApiRequest(info(url, token, appCode, version, devicetype, adid, acceptLanguage, appname)).call()

internal fun MissionEventMappingRequest(
    url: String?, token: String?, appCode: String?, version: String?, devicetype: Int,
    adid: String?, acceptLanguage: String?, appname: String?,
): ApiResponse = MissionEventRequest(info(url, token, appCode, version, devicetype, adid, acceptLanguage, appname)).call()

internal fun LogActionRequest(
    url: String?, token: String?, appCode: String?, version: String?, devicetype: Int,
    adid: String?, appname: String?, actionCode: String?,
): ApiResponse = LogActionApiRequest(info(url, token, appCode, version, devicetype, adid, null, appname), actionCode.orEmpty()).call()

internal fun MissionDetailsRequest(
    url: String?, token: String?, appCode: String?, version: String?, adid: String?, devicetype: Int,
    acceptLanguage: String?, appname: String?, actionCode: String?,
): ApiResponse = MissionDetailsApiRequest(
    info(url, token, appCode, version, devicetype, adid, acceptLanguage, appname), actionCode.orEmpty()
).call()

internal fun MissionsRequest(
    url: String?, token: String?, appCode: String?, version: String?, devicetype: Int,
    adid: String?, acceptLanguage: String?, appname: String?,
): ApiResponse = MissionListProgressRequest(info(url, token, appCode, version, devicetype, adid, acceptLanguage, appname)).call()

internal fun MissionsLiteRequest(
    url: String?, token: String?, appCode: String?, version: String?, devicetype: Int,
    adid: String?, acceptLanguage: String?, appname: String?,
): ApiResponse = MissionsLiteApiRequest(info(url, token, appCode, version, devicetype, adid, acceptLanguage, appname)).call()

internal fun PointHistoryRequest(
    url: String?, token: String?, version: String?, devicetype: Int, adid: String?,
    acceptLanguage: String?, appname: String?,
): ApiResponse = PointHistoryApiRequest(info(url, token, null, version, devicetype, adid, acceptLanguage, appname)).call()

internal fun UnclaimedItemsRequest(
    url: String?, token: String?, appCode: String?, version: String?, devicetype: Int,
    adid: String?, acceptLanguage: String?, appname: String?,
): ApiResponse = UnclaimRequest(info(url, token, appCode, version, devicetype, adid, acceptLanguage, appname)).call()

internal fun ClaimItemRequest(
    url: String?, token: String?, appCode: String?, version: String?, adid: String?,
    acceptLanguage: String?, devicetype: Int, appname: String?, actionCode: String?, achievedDate: String?,
): ApiResponse = ClaimApiRequest(
    info(url, token, appCode, version, devicetype, adid, acceptLanguage, appname), actionCode.orEmpty(), achievedDate.orEmpty()
).call()

internal fun PresentUiRequest(
    url: String?, token: String?, appCode: String?, version: String?, adid: String?, devicetype: Int,
    acceptLanguage: String?, appname: String?, actionCode: String?,
): ApiResponse = PresentUIRequest(
    info(url, token, appCode, version, devicetype, adid, acceptLanguage, appname), actionCode.orEmpty()
).call()

/**
 * The app link URLs file; an unreachable or unreadable file gives an empty list.
 */
internal suspend fun AppLinkUrlsRequest(): AppLinkUrlResponse = suspendCoroutine { continuation ->
    RemoteServiceLocator.Instance.fetchResource(
        RakutenRewardConst.openUrlFileUrl(),
        false,
        onSuccess = RemoteResourceCallback { continuation.resume(it ?: AppLinkUrlResponse(emptyList())) },
        onFail = { continuation.resume(AppLinkUrlResponse(emptyList())) }
    )
}
