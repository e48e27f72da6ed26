package com.valvilio.gap.ads.mission_core

import com.valvilio.gap.ads.mission_core.api.model.GetUserInfoResponse
import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardAPIError
import com.valvilio.gap.ads.mission_core.data.RakutenAuthUserInfo
import com.valvilio.gap.ads.mission_core.di.AppContainerHolder
import com.valvilio.gap.ads.mission_core.env.RakutenRewardConst
import com.valvilio.gap.ads.mission_core.modules.ModuleContainer
import com.valvilio.gap.ads.mission_core.service.impl.MemberInfoServiceV3
import kotlinx.coroutines.launch

/**
 * The signed-in member's account, from the SDK's authentication server.
 */
object RakutenAuth {

    @JvmStatic
    fun getUserInfo(success: (RakutenAuthUserInfo) -> Unit, failed: (RakutenRewardAPIError) -> Unit) {
        val scope = AppContainerHolder.appContainer.get(ModuleContainer::class.java).scope()
        scope.launch {
            val info = RakutenReward.requestInfo(RakutenRewardConst.pixiuUrl())
            val response = MemberInfoServiceV3().rakutenAuthMemberInfo(
                url = info.url, token = info.token, appCode = info.appCode, version = info.version,
                devicetype = info.devicetype, adid = info.adid, acceptLanguage = info.acceptLanguage,
                appname = info.appname
            )
            val body = response.body as? GetUserInfoResponse
            when {
                response.error != null -> failed(response.error)
                body == null -> failed(RakutenRewardAPIError.NETWORKERROR)
                else -> success(RakutenAuthUserInfo(body.points, body.rank))
            }
        }
    }
}
