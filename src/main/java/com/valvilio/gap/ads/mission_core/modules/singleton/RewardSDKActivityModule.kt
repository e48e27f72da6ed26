/*
 * Keeps weak references to the host app's current Activity and to the SDK views shown on it
 * (mission-achieved notification, claim flow, consent banner), and checks the SDK status from
 * RewardSDKModule before most UI actions. The host's lifecycle callbacks refresh the Activity
 * reference. Later calls for the consent dialog, banner, portal, browser pages, notifications and
 * claim flow fetch the Activity through getActivityRef, and only log or do nothing when it is
 * missing or collected. The object is itself the listener for notification and claim-view events,
 * so closing either clears its reference and may refresh achieved missions. onActivityCreate,
 * onActivityStart or onActivityResume must run first, or no UI can appear.
 */
package com.valvilio.gap.ads.mission_core.modules.singleton

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.valvilio.gap.ads.mission_core.Failed
import com.valvilio.gap.ads.mission_core.RakutenRewardConfig
import com.valvilio.gap.ads.mission_core.RewardApiResult
import com.valvilio.gap.ads.mission_core.Success
import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardAPIError
import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardClaimStatus
import com.valvilio.gap.ads.mission_core.data.EventItem
import com.valvilio.gap.ads.mission_core.data.MissionAchievementData
import com.valvilio.gap.ads.mission_core.di.AppContainerHolder
import com.valvilio.gap.ads.mission_core.dto.MissionAchievedDto
import com.valvilio.gap.ads.mission_core.env.RakutenRewardConst
import com.valvilio.gap.ads.mission_core.helpers.TokenHelper
import com.valvilio.gap.ads.mission_core.helpers.UIHelper
import com.valvilio.gap.ads.mission_core.helpers.getRemoteResources
import com.valvilio.gap.ads.mission_core.helpers.getString
import com.valvilio.gap.ads.mission_core.internal.KeyStringProvider
import com.valvilio.gap.ads.mission_core.internal.SdkCallback
import com.valvilio.gap.ads.mission_core.internal.SdkModuleApi
import com.valvilio.gap.ads.mission_core.logger.RewardSdkLog
import com.valvilio.gap.ads.mission_core.modules.AchievedMissionsUseCase
import com.valvilio.gap.ads.mission_core.modules.AppLinkUseCase
import com.valvilio.gap.ads.mission_core.modules.ModuleContainer
import com.valvilio.gap.ads.mission_core.service.impl.AppLinkUrlServiceImpl
import com.valvilio.gap.ads.mission_core.settings.PreferenceHolder
import com.valvilio.gap.ads.mission_core.status.RakutenRewardConsentStatus
import com.valvilio.gap.ads.mission_core.status.RakutenRewardSDKStatus
import com.valvilio.gap.ads.mission_core.ui.achieved.AbstractMissionAchievedView
import com.valvilio.gap.ads.mission_core.ui.achieved.MissionAchievedListener
import com.valvilio.gap.ads.mission_core.ui.achieved.MissionAchievedViewFactory
import com.valvilio.gap.ads.mission_core.ui.claim.DefaultMissionClaimView
import com.valvilio.gap.ads.mission_core.ui.claim.IMissionClaimView
import com.valvilio.gap.ads.mission_core.ui.claim.MissionClaimFlowListener
import com.valvilio.gap.ads.mission_core.ui.claim.MissionClaimViewEvent
import com.valvilio.gap.ads.mission_core.ui.consent.UserConsentBanner
import com.valvilio.gap.ads.mission_core.ui.consent.UserConsentDialog
import com.valvilio.gap.ads.mission_core.ui.consent.UserConsentTerms
import com.valvilio.gap.ads.mission_core.ui.dialog.RakutenRewardSimpleConfirmationDialogListener
import com.valvilio.gap.ads.mission_core.ui.dialog.SimpleConfirmationDialog
import java.lang.ref.WeakReference
import unnamed.Logger2 as DebugLog
import unnamed.IntentHelper

object RewardSDKActivityModule: MissionAchievedListener, MissionClaimFlowListener {

    /**
     * Weak so the singleton does not keep a finished Activity alive. It is replaced on create, and
     * on start and resume when the activity is non-null. onActivityDestroy never clears it, so it
     * can still resolve until the Activity is collected.
     */
    private var currentActivityRef: WeakReference<Activity>? = null
    /**
     * Set only after a notification view has been attached. A live referent is what
     * isNotificationPresented reports, and dismissNotification detaches and resets it.
     */
    private var achievedViewRef: WeakReference<AbstractMissionAchievedView>? = null
    /**
     * Active claim view. It is reset by onActivityDestroy, forceClose and missionClaimClosed.
     */
    private var claimFlowRef: WeakReference<IMissionClaimView>? = null
    /**
     * While non-null, showConsentBanner adds no new banner. Only removeConsentBannerRef resets it,
     * which happens when the banner reports it was closed.
     */
    private var consentBannerRef: WeakReference<UserConsentBanner>? = null
    //region lifecycles
    @JvmStatic
    fun onActivityCreate(activity: Activity) {
        // Stored first, so that later lookups made during creation already find this activity.
        currentActivityRef = WeakReference(activity)
        logCurrentActivity()
        // The cached token is overwritten only when TokenHelper returns one; a null result keeps
        // the previous cachedRz.
        TokenHelper.getRzCookie()?.let {
            RewardSDKAdModule.cachedRz = it
        }
        // Detaches any notification that was still attached to a previous activity.
        dismissNotification()
    }

    @JvmStatic
    fun onActivityDestroy() {
        claimFlowRef?.clear()
        claimFlowRef = null
        // Dismisses the banner view only if it has not been collected; the banner reference itself
        // is left as is.
        consentBannerRef?.get()?.dismiss()
        dismissNotification()
    }

    @JvmStatic
    fun onActivityResume(activity: Activity?) {
        // A null activity keeps the previous reference unchanged.
        activity?.let {
            currentActivityRef = WeakReference(it)
            logCurrentActivity()
        }
    }

    @JvmStatic
    fun onActivityStart(activity: Activity?){
        activity?.let {
            currentActivityRef = WeakReference(it)
            logCurrentActivity()
        }
        // Achieved missions are fetched only when an activity reference exists, the app code is
        // not invalid and the reward feature flag is set. KeyStringProvider must return a key for
        // "rewardfeature" here, or the !! throws.
        if (currentActivityRef != null
            && RewardSDKModule.status != RakutenRewardSDKStatus.APPCODEINVALID
            && PreferenceHolder.preferenceHelper.getBooleanValue(KeyStringProvider.getKey("rewardfeature")!!)) {
            val moduleContainer = AppContainerHolder.appContainer.getModule(ModuleContainer::class.java)
            // Empty success and failure callbacks: the use case is run only for its own side
            // effects.
            AchievedMissionsUseCase(moduleContainer.missionRepository(), moduleContainer.scope()).invoke({ }, { })
        }
        // The app-link use case runs on every start, whatever the status or activity reference.
        val moduleContainer = AppContainerHolder.appContainer.getModule(ModuleContainer::class.java)
        AppLinkUseCase(AppLinkUrlServiceImpl(), moduleContainer.scope()).invoke()
    }
    //endregion

    @JvmStatic
    fun requestForConsent(requestConsentCallback: ((RakutenRewardConsentStatus) -> Unit)?, from: String = "api") {
        // Only USER_NOT_CONSENT shows the dialog. Every other status, including inactive ones, is
        // reported to the callback as consent provided.
        if (RewardSDKModule.status == RakutenRewardSDKStatus.USER_NOT_CONSENT) {
            getActivityRef()?.let {
                RewardSdkLog.d("Consent not yet provided, displaying Consent Dialog.")
                val eventItem = EventItem.createItem("displayConsentView")
                eventItem.addExtra("from", from)
                SdkModuleApi.sendEvent(eventItem)
                // For an activity that is not a FragmentActivity, the display event is still sent,
                // but no dialog appears and the callback is never called.
                if (it is FragmentActivity) {
                    // The "UserConsent" tag keeps a second dialog from being shown;
                    // showConsentBanner checks the same tag.
                    val oldDialog = it.supportFragmentManager.findFragmentByTag("UserConsent")
                    if (oldDialog == null) {
                        // A missing terms version gives the dialog empty HTML content.
                        val htmlContent = UserConsentTerms.currentTNCVersion ?: ""
                        val consentDialog = UserConsentDialog()
                        consentDialog.htmlContent = htmlContent
                        // The callback is kept in a static field on the dialog class rather than
                        // on this instance.
                        UserConsentDialog.requestConsentCallback = requestConsentCallback
                        consentDialog.show(it.supportFragmentManager, "UserConsent")
                    } else {
                        // In this branch the new callback is not stored, so this caller is never
                        // notified.
                        DebugLog.debug("UserConsentFlow", "Consent Dialog is showing, don't show again.")
                    }
                }
            } ?: kotlin.run {
                RewardSdkLog.d("No Activity reference, unable to show Consent Dialog.")
                val errorItem = EventItem.createItem("error-api-request-consent")
                errorItem.addExtra("description", "No Activity reference, unable to show Consent Dialog")
                SdkModuleApi.sendEvent(errorItem)
            }
        } else {
            RewardSdkLog.d("Consent already provided, proceed to trigger callback.")
            requestConsentCallback?.invoke(RakutenRewardConsentStatus.CONSENT_PROVIDED)
        }
    }

    @JvmStatic
    fun showConsentBanner(requestConsentCallback: ((RakutenRewardConsentStatus) -> Unit)?) {
        // ONLINE reports consent at once. Statuses other than ONLINE and USER_NOT_CONSENT only
        // log, and the callback is not called.
        when (RewardSDKModule.status) {
            RakutenRewardSDKStatus.ONLINE -> requestConsentCallback?.invoke(RakutenRewardConsentStatus.CONSENT_PROVIDED)
            RakutenRewardSDKStatus.USER_NOT_CONSENT -> {
                getActivityRef()?.let { activity ->
                    if (consentBannerRef == null) {
                        if (activity is FragmentActivity) {
                            val oldDialog = activity.supportFragmentManager.findFragmentByTag("UserConsent")
                            if (oldDialog != null) {
                                // Consent Dialog is showing. Don't show again.
                                return
                            }
                        }

                        // A click goes through requestForConsent with from "banner", so the
                        // dialog's de-duplication and callback handling apply. Closing clears the
                        // reference so that a later call can show a banner again.
                        val consentBannerListener = object : UserConsentBanner.ConsentBannerListener {
                            override fun onConsentBannerClick() {
                                requestForConsent(requestConsentCallback, "banner")
                            }

                            override fun onConsentBannerClosed() {
                                removeConsentBannerRef()
                            }
                        }
                        val consentBanner = UserConsentBanner(activity, null)
                        consentBanner.consentBannerListener = consentBannerListener
                        SdkModuleApi.sendEvent(EventItem.createItem("displayConsentBanner"))
                        // addContentView lays the banner over the existing content, full width and
                        // only as tall as its content.
                        activity.addContentView(
                            consentBanner,
                            RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT
                            )
                        )
                        // Stored only after the banner is added, so a failure while adding leaves
                        // no reference that would block a retry.
                        consentBannerRef = WeakReference(consentBanner)
                    }
                }
            }
            else -> {
                RewardSdkLog.d("Reward SDK is not active yet.")
            }
        }
    }

    /**
     * Recomputed on every access from the current activity; null when there is none.
     */
    val remoteResource: HashMap<String, String>?
        get() = getActivityRef()?.getRemoteResources()

    /**
     * Each access builds a new builder bound to the current activity, or returns null without one.
     */
    val alertBuilder: AlertDialog.Builder?
        get() = getActivityRef()?.let { AlertDialog.Builder(it) }


    /**
     * 1. Not proceed to open Reward Activity if SDK status below ONLINE
     * 2. Do not open Activity if activity reference null
     */
    fun openRewardActivity(cls: Class<*>) {
        when (RewardSDKModule.status) {
            RakutenRewardSDKStatus.ONLINE -> {
                getActivityRef()?.let { activity ->
                    EventItem.createItem("openSDKPortal").let { event -> SdkModuleApi.sendEvent(event) }
                    // The notification is dismissed before leaving, so it does not stay attached
                    // to the activity underneath.
                    dismissNotification()
                    activity.startActivity(Intent(activity, cls))
                }
            }
            RakutenRewardSDKStatus.USER_NOT_CONSENT -> {
                // The re-entry reads the status again, so the portal opens only if the status is
                // ONLINE by the time the callback reports consent provided.
                requestForConsent({ consentStatus ->
                    if (consentStatus == RakutenRewardConsentStatus.CONSENT_PROVIDED) {
                        openRewardActivity(cls)
                    }
                }, "sdkPortal")
            }
            else -> {}
        }
    }

    /**
     * Returns true only when the portal is started right away (ONLINE with an activity present).
     * The consent path returns false even if it opens the portal later, and ONLINE without an
     * activity returns false without calling isPortalOpenedCallback.
     */
    fun openRewardActivity(
        cls: Class<*>,
        requestCode: Int,
        eventName: String = "openSDKPortal",
        isPortalOpenedCallback: ((RewardApiResult<Unit>) -> Unit)? = null,
        activityResultCallback: ActivityResultCallback<ActivityResult>? = null
    ): Boolean {
        when (RewardSDKModule.status) {
            RakutenRewardSDKStatus.ONLINE -> {
                getActivityRef()?.let { activity ->
                    EventItem.createItem(eventName)
                        .let { event -> SdkModuleApi.sendEvent(event) }
                    val intent = Intent(activity, cls)
                    dismissNotification()
                    IntentHelper.openRewardActivityWithResult(
                        activity = activity,
                        intent = intent,
                        requestCode = requestCode,
                        portalOpenedEvent = "sdk_portal",
                        activityResultCallback = activityResultCallback
                    )
                    // Success is reported right after the launch call returns, not when the portal
                    // activity actually appears.
                    isPortalOpenedCallback?.invoke(Success(Unit))
                    return true
                }
            }
            RakutenRewardSDKStatus.USER_NOT_CONSENT -> {
                RewardSdkLog.d("User haven't provide consent. Requesting for consent now...")
                requestForConsent(
                    { consentStatus ->
                        if (consentStatus == RakutenRewardConsentStatus.CONSENT_PROVIDED) {
                            // Passes every argument through unchanged, so the delayed launch uses
                            // the same request code and callbacks.
                            openRewardActivity(
                                cls,
                                requestCode,
                                eventName,
                                isPortalOpenedCallback,
                                activityResultCallback
                            )
                        }
                    },
                    "sdkPortal"
                )
            }
            else -> {
                RewardSdkLog.d("SDK Portal requires ONLINE")
                // Failed is reported only for statuses other than ONLINE and USER_NOT_CONSENT.
                isPortalOpenedCallback?.invoke(Failed(RakutenRewardAPIError.SDKNOTACTIVE))
            }
        }
        return false
    }

    @JvmStatic
    fun openHelpPage() {
        // No status check here: the page opens whenever an activity is present, and the same holds
        // for the two methods below.
        getActivityRef()?.let { UIHelper.openMiniBrowser(it, RakutenRewardConst.helppage()) }
    }

    @JvmStatic
    fun openTCPage() {
        getActivityRef()?.let { UIHelper.openMiniBrowser(it, RakutenRewardConst.tcpage()) }
    }

    @JvmStatic
    fun openPrivacyPage() {
        getActivityRef()?.let { UIHelper.openMiniBrowser(it, RakutenRewardConst.privacy()) }
    }

    // region notifications
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun getAchievedView() = achievedViewRef?.get()

    /**
     * True only while a notification view object is still reachable; a collected view counts as
     * not presented.
     */
    fun isNotificationPresented() = achievedViewRef?.get() != null

    /**
     * Checks run in this order: portal activity, an already shown notification, then the UI flag
     * together with a known mission type. The first failing check only logs and returns.
     */
    fun showRewardUI(mission: MissionAchievedDto) {
        getActivityRef()?.let {
            if (isCurrentActivitySDKPortalActivity(it)) {
                RewardSdkLog.d("Cannot show notification on SDK Portal")
                return
            }
            val missionType = mission.getMissionType()
            if (isNotificationPresented()) {
                RewardSdkLog.d("Notification is already shown")
                return
            }
            // A disabled UI and a null mission type both take the same "UI is off" branch.
            if (RakutenRewardConfig.isUiEnabled() && missionType != null) {
                MissionAchievedViewFactory.createMissionAchievedView(
                    it,
                    missionType,
                    mission.toAchievementData(),
                    this
                )?.run {
                    RewardSdkLog.d("Show $missionType")
                    this.attachToActivity()
                    // The view is stored only after attachToActivity(), so isNotificationPresented() stays
                    // false if the factory returns null.
                    achievedViewRef = WeakReference(this)
                }
            } else {
                RewardSdkLog.d("UI is off")
            }
        }
    }

    /**
     * The view is detached from its activity before the reference is dropped; when the view was
     * already collected, only the reference is reset.
     */
    private fun dismissNotification() {
        achievedViewRef?.get()?.detach()
        achievedViewRef?.clear()
        achievedViewRef = null
    }

    /**
     * Hides the notification first, then starts the claim with empty callbacks.
     */
    override fun missionClaim(data: MissionAchievementData) {
        dismissNotification()
        data.claim({ }, { })
    }

    override fun missionNotificationClose() {
        dismissNotification()
    }

    fun openTokenExpireDialog(listener: RakutenRewardSimpleConfirmationDialogListener) {
        getActivityRef()?.let {
            // Title, message and button text come from the activity's remote resources and are
            // passed to the dialog as arguments under fixed keys.
            val remoteResources = it.getRemoteResources()
            val title = remoteResources.getString("common_rakuten_reward")
            val message = remoteResources.getString("common_session_expired")
            val ok = remoteResources.getString("common_close")
            SimpleConfirmationDialog().apply {
                val bundle = Bundle().also { bundle ->
                    bundle.putString("rewarddialogtitle", title)
                    bundle.putString("rewarddialogmessage", message)
                    bundle.putString("rewarduiclose", ok)
                }
                arguments = bundle
                dialogListener = listener
                // Uses the activity's framework fragmentManager, not the support one used for the
                // consent dialog.
                show(it.fragmentManager, "RakutenRewardExpireTokenDialog")
            }
        }
    }

    // endregion

    //region claim
    fun claimMissionUI(mission: MissionAchievementData, eventCallback: ((MissionClaimViewEvent) -> Unit)? = null) {
        // No claim UI is shown while a mission-achieved notification is present.
        if (isNotificationPresented()) return
        getActivityRef()?.let { activity ->
            val claimView = SdkCallback.showClaimListener
                ?.invoke(activity, mission)
                ?: DefaultMissionClaimView(activity, mission, eventCallback)
            // Routes the view's close event back to missionClaimClosed on this object.
            claimView.setMissionClaimFlowListener(this)
            claimFlowRef = WeakReference(claimView)
        }
    }

    fun forceClose() {
        // Asks the live view to close itself; whether missionClaimClosed follows depends on the
        // view.
        claimFlowRef?.get()?.closeClaim()
        claimFlowRef = null
    }

    internal fun getClaimFlow() = claimFlowRef?.get()

    /**
     * RewardSDKModule is told about the close only when the view is still alive. If it was
     * collected, only the reference is reset.
     */
    override fun missionClaimClosed(missionAchievementData: MissionAchievementData, status: RakutenRewardClaimStatus) {
        claimFlowRef?.let {
            it.get()?.let { claimView ->
                claimView.dismiss()
                claimView.setMissionClaimFlowListener(null)
                RewardSDKModule.updateClaimClosed(missionAchievementData, status)
            }
        }
        claimFlowRef?.clear()
        claimFlowRef = null
        // After a successful claim the achieved-mission list is fetched again, with empty
        // callbacks.
        if (status == RakutenRewardClaimStatus.SUCCESS) {
            val moduleContainer = AppContainerHolder.appContainer.getModule(ModuleContainer::class.java)
            AchievedMissionsUseCase(moduleContainer.missionRepository(), moduleContainer.scope()).invoke({ }, { })
        }
    }
    //endregion

    private fun removeConsentBannerRef() {
        consentBannerRef?.clear()
        consentBannerRef = null
    }

    /**
     * True when the canonical class name lies under the SDK's UI activity package. A null or empty
     * canonical name, as with anonymous or local classes, gives false, and so does any exception.
     */
    internal fun isCurrentActivitySDKPortalActivity(activity: Activity): Boolean {
        return try {
            activity.javaClass.canonicalName?.let {
                if (it.isNotEmpty()) {
                    it.startsWith("com.valvilio.gap.ads.mission_ui.api.activity.")
                } else {
                    RewardSdkLog.d("cannot get name")
                    false
                }
            } ?: run {
                RewardSdkLog.d("cannot get name")
                false
            }
        } catch (e: Exception) {
            DebugLog.error("RewardSDKActivityModule", "Check Activity class name error", e)
            false
        }
    }

    private fun logCurrentActivity() {
        // Logs the weak reference itself and then the class name; a null canonical name is logged
        // as an empty string.
        RewardSdkLog.d(currentActivityRef.toString())
        try {
            currentActivityRef?.get()?.let {
                val name = it.javaClass.canonicalName ?: ""
                RewardSdkLog.d(name)
            }
        } catch (_: Exception) {
        }
    }
    /**
     * Returns null in two cases with different log lines: no reference was ever stored, or the
     * Activity has been collected.
     */
    internal fun getActivityRef(): Activity? {
        currentActivityRef?.let {
            val result = it.get()
            if (result == null) {
                RewardSdkLog.d("Activity weak reference has been garbage collected.")
            }
            return result
        } ?: run {
            RewardSdkLog.d("Missing Activity reference. Please follow https://docs.example/sdk/basic/README.md#to-start-sdk-in-your-activity-we-provide-several-ways ")
            return null
        }
    }
}
