package jp.co.valvilio.android.common.misc;

import android.content.Context;
import android.content.SharedPreferences;

import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.common.ConvertUtil;
import jp.co.valvilio.android.common.EmptyUtils;
import jp.co.valvilio.android.common.bean.ReviewRatingDialogManageModel;
import jp.co.valvilio.android.common.versioning.VersioningManager;

/**
 * This class handle review rating dialog whether it should be shown or not
 */
public class RatingEncourageDialogManager {
    /**
     * True only when all four checks pass: no rejection is recorded (or reactivation applies), the
     * config flag is 1, no review is written, and the rank is listed. With no stored preferences
     * the rank is 0, so the result is false.
     */
    public static boolean shouldShowDialog(Context ctx) {
        boolean isAllowed = false;
        //read data from getsharedpref
        final String RMS_PREFS_FILE = "RakutenPrefsFile";
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(RMS_PREFS_FILE, Context.MODE_PRIVATE);
        String rejectVersion = sharedPreferences.getString("dialog_reject_ver", "");
        int reviewWritten = sharedPreferences.getInt("user_review_written", 0);
        int userRank = sharedPreferences.getInt("user_rank", 0);

        //Get current version
        String currentVersion = VersioningManager.getVersionName(ctx);

        //Trim
        if (rejectVersion != null) rejectVersion = rejectVersion.trim();
        // Trimmed so that stray whitespace does not break the version comparisons below.
        if (currentVersion != null) currentVersion = currentVersion.trim();

        if (RatingEncourageDialogManager.isRejectVersionAllowed(rejectVersion, currentVersion) &&
                RatingEncourageDialogManager.isCommitOrderShown() &&
                !RatingEncourageDialogManager.isReviewWritten(reviewWritten) &&
                RatingEncourageDialogManager.isRankInShowList(userRank)) {
            isAllowed = true;
        }
        return isAllowed;
    }


    /***
     * Check if reject version is eligible to show dialog.
     *
     * @param rejectVersion  version saved in preference when the dialog was rejected
     * @param currentVersion version of the app
     * @return true or false
     */
    private static boolean isRejectVersionAllowed(String rejectVersion, String currentVersion) {
        // An empty reject version means the dialog was never rejected.
        return EmptyUtils.isEmpty(rejectVersion)
                || (RatingEncourageDialogManager.isReactivationAllowed(rejectVersion, currentVersion));
    }

    /**
     * check whether commitshow flag exists
     *
     * @return True if commit show exists
     */
    private static boolean isCommitOrderShown() {
        boolean isAllowed = false;
        ReviewRatingDialogManageModel orderShownFlag = Services.getConfigManager().getConfig().getReviewRatingDialogModel();

        // Only a flag of exactly 1 enables the dialog. A null model counts as not shown.
        if(orderShownFlag != null && orderShownFlag.getCommitOrderShowFlag() == 1){
            return true;
        }

        return isAllowed;
    }

    /**
     * is review written check
     * @param reviewWritten review written value from preference
     * @return true if written false if not
     */
    private static boolean isReviewWritten(int reviewWritten) {
        return (1 == reviewWritten);
    }

    /**
     * reactivation allowed eligibility check
     *
     * @param rejectVersion  reject version
     * @param currentVersion current application version
     * @return isAllowed eligibility boolean
     */
    private static boolean isReactivationAllowed(String rejectVersion, String currentVersion) {
        // Both conditions must hold. The rejection must have happened on a version older than the
        // configured reactivation version, and the current version must equal that configured
        // string.
        return RatingEncourageDialogManager.isBelowReactivationVersion(rejectVersion)
                && RatingEncourageDialogManager.matchesReactivationVersion(currentVersion);
    }


    /**
     * is current rank match with userRank
     *
     * @param userRank user rank value form preference
     * @return true if it matches false if otherwise
     */
    private static boolean isRankInShowList(int userRank) {
        boolean isExistRank = false;
        // 0 is the preference default and never matches, so the config list is not read for it.
        if (userRank != 0) {
            String showRank = RatingEncourageDialogManager.getShowRank();

            if(!EmptyUtils.isEmpty(showRank)){
                // split & compare with userRank,loop till finds..
                String[] showRankStr = showRank.split(",");

                if(showRankStr != null && showRankStr.length > 0){
                    for (String rankStr : showRankStr) {

                        if(rankStr == null){
                            continue;
                        }

                        int rank = 0;
                        try {
                            // Each entry is trimmed and full-width digits are converted before
                            // parsing, so "１, 3" yields 1 and 3.
                            rank = Integer.parseInt(ConvertUtil.toHalfWidthDigits(rankStr.trim()));

                        } catch(Exception ex) {
                            //If rank provide by backend API is NaN , then integer parsing will throw exception and continue compare with other rank
                        }

                        // A failed parse leaves rank at 0, which cannot equal userRank because 0
                        // was excluded above.
                        if(rank == userRank){
                            isExistRank = true;
                            break;
                        }
                    }
                }
            }
        }
        return isExistRank;
    }


    /**
     * check whether the given version is below the reactivation version
     *
     * @param currentVersion version to compare
     * @return isOld eligibility boolean
     */
    private static boolean isBelowReactivationVersion(String currentVersion) {
        // The argument passed in here is the reject version, as called from isReactivationAllowed.
        boolean isOld = false;
        //Get reactivation version
        ReviewRatingDialogManageModel reactivationVersionModel = Services.getConfigManager().getConfig().getReviewRatingDialogModel();
        String reactivationVersion = reactivationVersionModel != null ? reactivationVersionModel.getReactivationVersion() : null;

        if (reactivationVersion != null) {
            reactivationVersion = reactivationVersion.trim();
            reactivationVersion = ConvertUtil.toHalfWidthDigits(reactivationVersion);
        }

        currentVersion = currentVersion.trim();
        currentVersion = ConvertUtil.toHalfWidthDigits(currentVersion);

        if (EmptyUtils.isNotEmpty(reactivationVersion)) {
            int curVer = VersioningManager.parseVersionCode(currentVersion);
            int revVer = VersioningManager.parseVersionCode(reactivationVersion);

            // If either string parses to 0, the check fails rather than comparing.
            if (curVer == 0 || revVer == 0) {
                return false;
            }

            if (curVer < revVer) {
                isOld = true;
            }
        }
        return isOld;
    }

    /**
     * check whether currentVersion==reactivationVersion
     *
     * @param currentVersion current application version
     * @return isSame eligibility boolean
     */
    private static boolean matchesReactivationVersion(String currentVersion) {
        boolean isSame = false;
        if (!EmptyUtils.isEmpty(currentVersion)) {
            //Get reactivationVersion
            String reactivationVersion = RatingEncourageDialogManager.getReactivationVersion();
            if (!EmptyUtils.isEmpty(reactivationVersion)) {
                // Exact string match on the trimmed current version. Unlike
                // isBelowReactivationVersion, there is no digit conversion or numeric parse.
                if (currentVersion.equals(reactivationVersion)) {
                    isSame = true;
                }
            }
        }
        return isSame;
    }

    /**
     * show rank string
     */
    private static String getShowRank() {
        ReviewRatingDialogManageModel showRankStr = Services.getConfigManager().getConfig().getReviewRatingDialogModel();
        if (showRankStr != null && showRankStr.getShowRank() != null) {
            return showRankStr.getShowRank();
        }
        return null;
    }


    /**
     * reactivation version
     */
    private static String getReactivationVersion() {
        // Reads the same getReactivationVersion field as isBelowReactivationVersion and returns it
        // untrimmed.
        ReviewRatingDialogManageModel revVerModel = Services.getConfigManager().getConfig().getReviewRatingDialogModel();

        if (revVerModel != null) {
            String revVer = revVerModel.getReactivationVersion();
            if (revVer != null) {
                return revVer;
            }
        }
        return null;
    }
}//end of class
