package jp.co.valvilio.ichiba.apprating

import androidx.annotation.VisibleForTesting
import jp.co.valvilio.android.common.versioning.VersioningManager
import jp.co.valvilio.android.config.manager.ConfigManager
import jp.co.valvilio.ichiba.common.utils.ConvertUtil

/**
 * Helper class that determines whether or not the App Rating Dialog needs to be shown.
 */
class AppRatingDialogHelper(
    internal val appRatingPreferences: AppRatingPreferences,
    internal val configManager: ConfigManager
) {

    @VisibleForTesting
    fun getShowRank(): String? {
        return configManager.config?.reviewRatingDialogModel?.showRank
    }

    @VisibleForTesting
    fun getReactivationVersion(): String? {
        return configManager.config?.reviewRatingDialogModel?.reactivationVersion
    }

    @VisibleForTesting
    fun parseVersion(version: String?): Int {
        return VersioningManager.parseVersionCode(version)
    }

    @VisibleForTesting
    fun isRejectedBeforeReactivation(rejectedVersion: String): Boolean {
        // No reactivation version configured means a rejection is never lifted; the `?: return
        // false` also covers a null conversion result.
        val reactivationVersion = getReactivationVersion()?.let { ConvertUtil.toHalfWidthDigits(it.trim()) }
            ?: return false

        val currentIntVersion = parseVersion(ConvertUtil.toHalfWidthDigits(rejectedVersion.trim()))
        val reactivationIntVersion = parseVersion(reactivationVersion)
        // A parsed value of 0 on either side disqualifies; only a strictly earlier rejected
        // version passes.
        return  currentIntVersion != 0 && reactivationIntVersion != 0
                && currentIntVersion < reactivationIntVersion
    }

    @VisibleForTesting
    fun matchesReactivationVersion(currentVersion: String): Boolean {
        // Unlike the rejection check, this is an exact trimmed string match with no digit
        // conversion or parsing, so "8.1" and "8.1.0" differ.
        val reactivationVersion = getReactivationVersion()?.trim()
            ?: return false
        return currentVersion.trim().isNotEmpty()
                && reactivationVersion.isNotEmpty()
                && currentVersion.trim() == reactivationVersion
    }

    /**
     * Determines whether or not the app rating dialog should be shown.
     *
     * This relies on 4 different conditions:
     * 1. User hasn't reviewed the app yet.
     * 2. The user hasn't rejected the dialog yet, or rejected it in a version before the
     *    reactivation version and the current version is the reactivation version.
     * 3. The commitOrderShowFlag is provided and set to 1.
     * 4. The member rank is one of the ranks the dialog is shown for.
     */
    fun shouldShowRatingDialog(currentVersion: String, memberRank: Int): Boolean {
        val rejectedVersion = appRatingPreferences.rejectedVersion
        // All four conditions must hold; they are evaluated left to right and stop at the first
        // failure.
        return !appRatingPreferences.isUserReviewed &&
                isVersionEligible(currentVersion, rejectedVersion) &&
                isCommitOrderShowEnabled() &&
                isMemberRankEligible(memberRank)
    }

    @VisibleForTesting
    internal fun isCommitOrderShowEnabled(): Boolean {
        // A missing config or flag counts as disabled; only exactly 1 enables it.
        return configManager.config?.reviewRatingDialogModel?.commitOrderShowFlag == 1
    }

    @VisibleForTesting
    internal fun isMemberRankEligible(memberRank: Int): Boolean {
        // Zero or negative ranks never match, even if listed in showRank.
        if (memberRank <= 0) return false
        val showRank = getShowRank()?.trim()
        if (showRank.isNullOrEmpty()) return false

        // showRank is a comma-separated list; for example, "1,2,x" gives {1, 2}, because entries
        // that are not integers after digit conversion are dropped.
        return showRank.split(",")
                .mapNotNull { ConvertUtil.toHalfWidthDigits(it)?.toIntOrNull() }
                .toSet()
                .contains(memberRank)
    }

    @VisibleForTesting
    internal fun isVersionEligible(currentVersion: String, rejectedVersion: String): Boolean {
        // An empty stored version means the dialog was never rejected. After a rejection, it shows
        // again only on the exact reactivation version.
        return rejectedVersion.trim().isEmpty() ||
                (isRejectedBeforeReactivation(rejectedVersion) &&
                        matchesReactivationVersion(currentVersion))
    }

    companion object

}
