package com.valvilio.gap.ads.mission_core.ui.consent

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.valvilio.gap.ads.mission_core.RakutenReward
import com.valvilio.gap.ads.mission_core.data.EventItem
import com.valvilio.gap.ads.mission_core.helpers.getRemoteResources
import com.valvilio.gap.ads.mission_core.helpers.getString
import com.valvilio.gap.ads.mission_core.internal.SdkModuleApi
import com.valvilio.gap.ads.mission_core.modules.singleton.RewardSDKModule
import com.valvilio.gap.ads.mission_core.service.impl.ConsentServiceV3
import com.valvilio.gap.ads.mission_core.status.RakutenRewardConsentStatus
import com.valvilio.gap.ads.mission_core.status.RakutenRewardSDKStatus
import kotlinx.coroutines.launch

/**
 * Shows the terms and asks for the user's consent. Accepting records the consent on the reward
 * server and puts the SDK online; the waiting caller gets the answer either way.
 */
class UserConsentDialog : DialogFragment() {

    var htmlContent: String = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val texts = requireContext().getRemoteResources()
        RewardSDKModule.updateSDKConsentPresent()
        return AlertDialog.Builder(requireContext())
            .setMessage(HtmlCompat.fromHtml(htmlContent, HtmlCompat.FROM_HTML_MODE_LEGACY))
            .setPositiveButton(texts.getString("user_consent_accept")) { _, _ -> accept() }
            .setNegativeButton(texts.getString("user_consent_cancel")) { _, _ -> answer(RakutenRewardConsentStatus.CONSENT_NOT_PROVIDED) }
            .create()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        answer(RakutenRewardConsentStatus.CONSENT_NOT_PROVIDED)
    }

    private fun accept() {
        val scope = activity?.lifecycleScope ?: return
        scope.launch {
            val info = RakutenReward.requestInfo()
            val response = ConsentServiceV3().provideConsent(
                url = info.url, token = info.token, appCode = info.appCode, version = info.version,
                devicetype = info.devicetype, adid = info.adid, acceptLanguage = info.acceptLanguage,
                appname = info.appname
            )
            if (response.isSuccess) {
                SdkModuleApi.sendEvent(EventItem.createItem("provideConsent"))
                RewardSDKModule.updateSDKStatus(RakutenRewardSDKStatus.ONLINE)
                answer(RakutenRewardConsentStatus.CONSENT_PROVIDED)
            } else {
                answer(RakutenRewardConsentStatus.CONSENT_NOT_PROVIDED)
            }
        }
    }

    private fun answer(status: RakutenRewardConsentStatus) {
        RewardSDKModule.updateSDKConsentClosed()
        val callback = requestConsentCallback
        requestConsentCallback = null
        callback?.invoke(status)
    }

    companion object {
        /**
         * The caller waiting for the answer; one at a time.
         */
        var requestConsentCallback: ((RakutenRewardConsentStatus) -> Unit)? = null
    }
}
