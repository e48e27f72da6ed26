/*
 * Decides whether to offer an in-app review prompt and shows it as a custom alert dialog. Each
 * eligibility check is joined with short-circuit &&, and a failed request counts as ineligible.
 * The checks rely on a remote app-info config, the member's rank and two stored preferences: the
 * version the user declined and whether they reviewed. The dialog's buttons write those same
 * preferences, so a user's answer decides the outcome of later checks.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.framework.api.common.model.MemberRank
import jp.co.valvilio.ichiba.framework.api.repository.config.ConfigRepository
import jp.co.valvilio.ichiba.framework.api.repository.memberinfo.MemberRepository
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigParam
import jp.co.valvilio.ichiba.framework.app.ActivityStateProvider
import jp.co.valvilio.ichiba.framework.appreview.AppReviewDialogHelper
import jp.co.valvilio.ichiba.framework.appreview.AppReviewPreferences
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import jp.co.valvilio.ichiba.framework.ui.alertdialog.AlertDialog
import jp.co.valvilio.ichiba.framework.url.UrlHelper
import jp.co.valvilio.ichiba.framework.util.PlayStoreUtil
import jp.co.valvilio.ichiba.framework.util.VersionUtil
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AppReviewDialogManager(
    private val context: Context,
    private val configRepository: ConfigRepository,
    private val memberRepository: MemberRepository,
    private val urlHelper: UrlHelper,
    private val activityStateProvider: ActivityStateProvider,
    private val sessionManager: SessionManager,
) : AppReviewDialogHelper {

    private val appEnvironmentPreferences = AppEnvironmentPreferences(context)
    private val appReviewPreferences = AppReviewPreferences(context)
    /**
     * Launches UI work on the main dispatcher, so the dialog can be built and shown from any
     * caller.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    @Deprecated(
        message = "This function is used for old checkout system, it will be removed after CO revamp is fully rollout",
        replaceWith = ReplaceWith(expression = "shouldShowAppReviewDialog()")
    )
    /**
     * The URL check runs first, so a page that is not a purchase-complete page returns false
     * before any config or member request is made.
     */
    override suspend fun shouldShowAppReviewDialog(url: String): Boolean {
        return isPurchaseCompleteUrl(url) &&
            isCommitOrderFlagEnabled() &&
            isReactivated() &&
            isRankEligible() &&
            !isUserReviewed()
    }

    override suspend fun shouldShowAppReviewDialog(): Boolean {
        // Checks run left to right and stop at the first false. The rank check may make two
        // requests, while the reviewed flag is only a preference read.
        return isCommitOrderFlagEnabled() &&
            isReactivated() &&
            isRankEligible() &&
            !isUserReviewed()
    }

    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    @VisibleForTesting
    fun getUserRejectedVersion(): String = appReviewPreferences.userRejectedVersion

    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    @VisibleForTesting
    fun isUserReviewed(): Boolean = appReviewPreferences.isUserReviewed

    @VisibleForTesting
    suspend fun isCommitOrderFlagEnabled(): Boolean {
        // Any exception from the config request becomes null. A failed fetch, a missing
        // reviewRating block or any value other than the exact string "1" therefore hides the
        // dialog.
        return runCatching {
            configRepository.getAppInfoConfig(
                AppInfoConfigParam(appEnvironmentPreferences.appEnvironment.appInfoConfigEndpoint),
                false
            )
        }.getOrNull()?.getReviewRating()?.getCommitOrderShowFlag() == "1"
    }

    @VisibleForTesting
    suspend fun isRankEligible(): Boolean {
        // Logged-out users are never eligible, and no member request is made for them.
        if (!sessionManager.isLoggedIn()) {
            return false
        }

        val rank = runCatching {
            memberRepository.getMemberInformation(MemberInfoParam(true), false)
        }.getOrNull()?.pointInfo?.getRank()

        // An unknown rank, All or Regular is rejected before the config is consulted.
        if (rank == null || rank == MemberRank.All || rank == MemberRank.Regular) {
            return false
        }

        val showRank = runCatching {
            configRepository.getAppInfoConfig(
                AppInfoConfigParam(appEnvironmentPreferences.appEnvironment.appInfoConfigEndpoint),
                false
            )
        }.getOrNull()?.getReviewRating()?.getShowRank()

        // showRank is a comma-separated list of rank codes. For example, "3,4" returns true if the
        // member's rank equals MemberRank.parse(3) or parse(4). A null list, or one with no match,
        // falls through to false.
        showRank?.split(",")?.forEach {
            if (rank == MemberRank.parse(it.toIntOrNull())) {
                return true
            }
        }
        return false
    }

    @VisibleForTesting
    suspend fun isPurchaseCompleteUrl(url: String): Boolean {
        return urlHelper.isPurchaseCompleteUrl(url)
    }

    @VisibleForTesting
    suspend fun isReactivated(): Boolean {
        val userRejectedVersion = getUserRejectedVersion()
        // An empty stored version means the user never declined, so there is nothing to
        // reactivate.
        if (userRejectedVersion.isEmpty()) {
            return true
        }

        val currentVersion = VersionUtil.getVersionName(context, true)
        val appInfoConfig = runCatching {
            configRepository.getAppInfoConfig(
                AppInfoConfigParam(appEnvironmentPreferences.appEnvironment.appInfoConfigEndpoint),
                false
            )
        }.getOrNull() ?: return false
        val reactivationVersion = appInfoConfig.getReviewRating()?.getReactivationVersion()?.trim()
        val currentVersionTrim = currentVersion?.trim()

        // A declined user sees the prompt again only when the trimmed running version exactly
        // equals the configured reactivation version and is newer than the declined version. For
        // example, declined 5.1.0, reactivation 5.2.0, running 5.2.0 gives true; running 5.3.0
        // gives false. An exception from compare also yields false.
        return if (!currentVersionTrim.isNullOrEmpty() && !reactivationVersion.isNullOrEmpty()) {
            currentVersionTrim == reactivationVersion &&
                currentVersionTrim
                    .runCatching {
                        VersionUtil.compare(this, userRejectedVersion) > 0
                    }
                    .getOrDefault(false)
        } else {
            false
        }
    }

    override fun showAppReviewDialog() {
        scope.launch {
            // If there is no current activity or the reference is empty, nothing is shown.
            activityStateProvider.currentActivity?.get()?.let { activity ->
                val appReviewDialogBinding = AppReviewDialogBinding
                    .inflate(LayoutInflater.from(activity))

                val dialog = AlertDialog.Builder(activity, R.style.Theme_Ichiba_AlertDialog_Confirmation)
                    .setView(appReviewDialogBinding.root)
                    .setOnCancelListener {
                        // Cancelling by back press or outside touch counts as declining and
                        // records the running version. isReactivated then needs the configured
                        // reactivation version to show the prompt again.
                        appReviewPreferences.userRejectedVersion =
                            VersionUtil.getVersionName(activity, true).orEmpty()
                    }.show()

                // The neutral button records nothing, so the prompt can appear again on the next
                // eligible call.
                appReviewDialogBinding.neutralButton.onClick {
                    dialog.dismiss()
                }

                appReviewDialogBinding.negativeButton.onClick {
                    appReviewPreferences.userRejectedVersion =
                        VersionUtil.getVersionName(activity, true).orEmpty()

                    dialog.dismiss()
                }

                appReviewDialogBinding.positiveButton.onClick {
                    // After this, isUserReviewed makes both shouldShowAppReviewDialog overloads
                    // return false.
                    appReviewPreferences.isUserReviewed = true
                    PlayStoreUtil.openGooglePlayStore(activity, activity.packageName)
                    dialog.dismiss()
                }
            }
        }
    }
}
