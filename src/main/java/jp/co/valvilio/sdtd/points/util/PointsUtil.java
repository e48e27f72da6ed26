/*
 * Turns an IchibaMemberRank into text the user sees: a sentence about next month's rank, styled
 * counts of the points and purchases still needed, a progress percentage and yes/no threshold
 * checks. The points and purchases paths share the private threshold methods. These pick a target
 * total from the rank status (REGRESSING, ADVANCING or other) and the current rank, and the
 * member's current count is then subtracted from it. formatWithSpans puts values into a localized
 * template and styles each inserted value. All methods are static and share no mutable state.
 */
package jp.co.valvilio.sdtd.points.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Locale;

import jp.co.valvilio.api.ichiba.model.IchibaMemberRank;
import jp.co.valvilio.sdtd.points.R;
import jp.co.valvilio.sdtd.points.config.PointsConstants;
import jp.co.valvilio.sdtd.points.type.RankStatusType;
import jp.co.valvilio.sdtd.points.type.RankType;

/**
 * Utility methods for member rank, points and text formatting.
 */

public class PointsUtil {

    private static final String logTag = PointsUtil.class.getSimpleName();
    /**
     * Gates the debug blocks below; being static final, its value is fixed once the class is
     * initialized.
     */
    private static final boolean debugLogging = PointsConstants.debugMode;

    /**
     * Private so the class is only used through its static methods.
     */
    private PointsUtil() {

    }

    /**
     * Builds the text describing next month's rank based on current and next rank and membership period
     */
    public static String getNextMonthRankText(Context context, IchibaMemberRank memberRank) {
        String nextMonthRankString;

        // Both ids go through RankType.getRankType, and the branch below compares the results with
        // DIAMOND and UNKNOWN.
        RankType currentRankType = RankType.getRankType(memberRank.getCurrentRankId());
        RankType nextRankType = RankType.getRankType(memberRank.getNextRankId());

        // A DIAMOND current rank enters here even when the next rank is UNKNOWN; any other rank
        // needs both ranks known, otherwise the generic unknown-rank string is returned.
        if (currentRankType == RankType.DIAMOND || (currentRankType != RankType.UNKNOWN
                && nextRankType != RankType.UNKNOWN)) {
            // A maintained diamond shows how long the rank is kept, rather than a rank change.
            if (isDiamondRankMaintained(memberRank)) {

                int retainRankMonths = memberRank.getRetainRankMonths();
                // Splits the month count, e.g. 17 months gives 1 year and 5 months, and 24 months
                // gives 2 years and 0 months.
                int retainRankYears = retainRankMonths / 12;
                int retainRankRemainingMonths = retainRankMonths % 12;

                // Traced cases: 17 months takes this branch, with 5 as the plural quantity; 12 or
                // 24 take the next one, with the year count as quantity; 29 takes the third;
                // anything under 12, including 0, falls to the last one.
                if (retainRankYears == 1
                        && retainRankRemainingMonths > 0) {
                    // The plural form is chosen by the remaining months, not by the year, and both
                    // numbers then fill the template.
                    nextMonthRankString = String.format(
                            context.getResources().getQuantityString(
                                    R.plurals.points_user_keep_diamonds_membership_single_year_month,
                                    retainRankRemainingMonths),
                            retainRankYears, retainRankRemainingMonths);
                } else if (retainRankYears > 0
                        && retainRankRemainingMonths == 0) {
                    nextMonthRankString = String.format(
                            context.getResources().getQuantityString(
                                    R.plurals.points_user_keep_diamonds_membership_year,
                                    retainRankYears), retainRankYears);
                } else if (retainRankYears >= 2
                        && retainRankRemainingMonths > 0) {
                    nextMonthRankString = String.format(
                            context.getResources().getQuantityString(
                                    R.plurals.points_user_keep_diamonds_membership_multiple_years_month,
                                    retainRankRemainingMonths),
                            retainRankYears, retainRankRemainingMonths);
                } else {
                    // Here the whole month count is both the plural quantity and the single format
                    // argument.
                    nextMonthRankString = String.format(
                            context.getResources().getQuantityString(
                                    R.plurals.points_user_keep_diamonds_membership_month,
                                    retainRankMonths), retainRankMonths);
                }

            } else {

                // The status alone picks the wording; the rank names come from the RankType values
                // resolved above.
                RankStatusType rankStatus = RankStatusType.getRankStatusType(memberRank);
                String nextMonthRankStatusDetails;
                switch (rankStatus) {
                    case ADVANCING:
                        // Month number 1 to 12, passed as a string into the cleared-criteria
                        // template together with the next rank's name.
                        String nextMonth = String.valueOf(getNextMonth());
                        nextMonthRankString = String.format(
                                context.getString(R.string.points_user_cleared_criteria), nextMonth,
                                context.getString(nextRankType.getRankStringId()));
                        break;

                    case REGRESSING:
                        // REGRESSING and the default case both build the same next-month date
                        // detail before choosing their template.
                        nextMonthRankStatusDetails = String.format(
                                context.getString(
                                        R.string.points_criteria_next_month_rank_date_formatter),
                                getNextMonth());
                        // A falling rank names the current rank, which is the one being lost.
                        nextMonthRankString = String.format(
                                context.getString(R.string.points_next_month_rank_down_text),
                                context.getString(currentRankType.getRankStringId()),
                                nextMonthRankStatusDetails);
                        break;

                    // Covers every status other than ADVANCING and REGRESSING and names the next
                    // rank with the rank-up template.
                    default:
                        nextMonthRankStatusDetails = String.format(
                                context.getString(
                                        R.string.points_criteria_next_month_rank_date_formatter),
                                getNextMonth());
                        nextMonthRankString = String.format(
                                context.getString(R.string.points_next_month_rank_up_text),
                                context.getString(nextRankType.getRankStringId()),
                                nextMonthRankStatusDetails);

                }

            }
        } else {
            nextMonthRankString = context
                    .getString(R.string.points_next_month_rank_unknown);
        }

        return nextMonthRankString;
    }

    /**
     * Returns the points remaining to retain / next rank as styled text.
     */
    public static SpannableString getPointsStatusText(Context context,
                                                      IchibaMemberRank memberRank) {
        // Zero or negative once the threshold is met, and that raw value also picks the plural
        // form. The digits are grouped for the default locale, e.g. 1234 becomes "1,234" in an
        // en-US locale.
        int remaining = getPointsRemaining(memberRank);
        String formattedNumber = NumberFormat.getNumberInstance()
                .format(remaining);
        String pointsStatusFormatted = context.getResources().
                getQuantityString(R.plurals.points_criteria_next_month_rank_points, remaining);

        // The plural string is used as is, not through String.format, so its literal "%s" is
        // found, replaced by the formatted number and given the emphasis style.
        SpannableString spannable = formatWithSpans(context, pointsStatusFormatted,
                new String[]{"%s"},
                new String[]{formattedNumber},
                new int[]{R.style.PointsEmphasisTextStyle_Smallest});

        if (debugLogging) {
            StringBuilder sb = new StringBuilder();
            sb.append("getPointsStatusText - currentRankId:");
            sb.append(memberRank.getCurrentRankId());
            sb.append(" nextMonthRankId:");
            sb.append(memberRank.getNextMonthRankId());
        }
        return spannable;
    }

    /**
     * Returns the purchases remaining to retain / next rank as styled text.
     */
    public static SpannableString getPurchaseStatusText(Context context,
                                                        IchibaMemberRank memberRank) {
        // Same flow as the points text, but driven by the purchase threshold and the purchase
        // count.
        int remaining = getPurchasesRemaining(memberRank);
        String formattedNumber = NumberFormat.getNumberInstance().format(remaining);

        String purchaseStatusFormatted = context.getResources().
                getQuantityString(R.plurals.points_criteria_next_month_rank_purchases, remaining);

        SpannableString spannable = formatWithSpans(context, purchaseStatusFormatted,
                new String[]{"%s"},
                new String[]{formattedNumber},
                new int[]{R.style.PointsEmphasisTextStyle_Smallest});

        if (debugLogging) {
            StringBuilder sb = new StringBuilder();
            sb.append("getPurchaseStatusText - currentRankId:");
            sb.append(memberRank.getCurrentRankId());
            sb.append(" nextMonthRankId:");
            sb.append(memberRank.getNextMonthRankId());
        }
        return spannable;
    }

    /**
     * Determines if a user is currently holding the diamond rank with no further points or purchases needed
     */
    public static boolean isDiamondRankMaintained(IchibaMemberRank memberRank) {
        // Both next-rank counts must be exactly zero; a diamond member with any nonzero next-rank
        // points or purchases is not treated as maintained.
        return RankType.getRankType(memberRank.getCurrentRankId()) == RankType.DIAMOND
                && (memberRank.getNextRankPoints() == 0 && memberRank.getNextRankPurchases() == 0);
    }

    /**
     * REGRESSING uses the retain total, ADVANCING the next-rank total; any other status uses the
     * retain total for DIAMOND and the plain next-rank points otherwise. The getters for retain
     * and next-rank totals are distinct values on memberRank.
     */
    private static int getPointsThreshold(IchibaMemberRank memberRank) {
        RankStatusType rankStatus = RankStatusType.getRankStatusType(memberRank);
        RankType currentRank = RankType.getRankType(memberRank.getCurrentRankId());

        int minPointsRequired;
        switch (rankStatus) {
            case REGRESSING:
                minPointsRequired = memberRank.getRetainRankTotalPoints();
                break;
            case ADVANCING:
                minPointsRequired = memberRank.getNextRankTotalPoints();
                break;
            default:
                if (currentRank == RankType.DIAMOND) {
                    minPointsRequired = memberRank.getRetainRankTotalPoints();
                } else {
                    minPointsRequired = memberRank.getNextRankPoints();
                }
        }
        return minPointsRequired;
    }

    /**
     * Same selection as the points threshold, applied to the purchase getters.
     */
    private static int getPurchasesThreshold(IchibaMemberRank memberRank) {
        RankStatusType rankStatus = RankStatusType.getRankStatusType(memberRank);
        RankType currentRank = RankType.getRankType(memberRank.getCurrentRankId());

        int minPurchasesRequired;
        switch (rankStatus) {
            case REGRESSING:
                minPurchasesRequired = memberRank.getRetainRankTotalPurchases();
                break;

            case ADVANCING:
                minPurchasesRequired = memberRank.getNextRankTotalPurchases();
                break;

            default:
                if (currentRank == RankType.DIAMOND) {
                    minPurchasesRequired = memberRank.getRetainRankTotalPurchases();
                } else {
                    minPurchasesRequired = memberRank.getNextRankPurchases();
                }

        }

        return minPurchasesRequired;
    }

    private static int getPointsRemaining(IchibaMemberRank memberRank) {
        // E.g. a threshold of 5000 and 3200 current points gives 1800; once the current points
        // exceed the threshold the result is negative.
        return getPointsThreshold(memberRank) - memberRank.getCurrentPoints();
    }

    private static int getPurchasesRemaining(IchibaMemberRank memberRank) {
        return getPurchasesThreshold(memberRank) - memberRank.getCurrentPurchases();
    }

    /**
     * Mirror of getPointsRemaining(), except we check if users have reached the threshold or not
     * rather than the remaining points needed
     */
    public static boolean hasReachedPointsThreshold(IchibaMemberRank memberRank) {
        // Uses the same threshold as getPointsRemaining, so this is true exactly when that
        // method's result is zero or less.
        int pointsThreshold = getPointsThreshold(memberRank);
        return memberRank.getCurrentPoints() >= pointsThreshold;
    }

    /**
     * Mirror of getPurchasesRemaining(), except we check if users have reached the threshold
     * or not rather than the remaining purchases needed
     */
    public static boolean hasReachedPurchasesThreshold(IchibaMemberRank memberRank) {
        // Uses the same threshold as getPurchasesRemaining, so this is true exactly when that
        // method's result is zero or less.
        int purchasesThreshold = getPurchasesThreshold(memberRank);
        return memberRank.getCurrentPurchases() >= purchasesThreshold;
    }

    /**
     * Returns the progress towards the points threshold as a percentage (0-100)
     */
    public static int getPointsProgress(IchibaMemberRank memberRank) {
        int currentPts = memberRank.getCurrentPoints();
        int total = getPointsThreshold(memberRank);

        if (debugLogging) {
            StringBuilder sb = new StringBuilder();
            sb.append("getProgress current point:");
            sb.append(currentPts);
            sb.append(" threshold: ");
            sb.append(total);
        }

        // A threshold of zero or less returns 0 before the division, a reached threshold is capped
        // at 100, and otherwise integer division truncates, e.g. 1999 of 4000 gives 199900 / 4000
        // = 49.
        if (total <= 0) {
            return 0;
        } else if (currentPts >= total) {
            return 100;
        } else {
            return (currentPts * 100) / total;
        }
    }

    /**
     * Determines if card is active. Card is only active IF AND ONLY IF the status is equal to 1
     */
    public static boolean isCardActive(IchibaMemberRank memberRank) {
        // Only the exact value 1 counts as active; every other status is inactive.
        return memberRank.getCardStatus() == 1;
    }

    /**
     * Utility method to retrieve next month
     *
     * @return number of next month (1-12)
     */
    private static int getNextMonth() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls over the year, so in December MONTH becomes 0 (January).
        calendar.add(Calendar.MONTH, 1);
        // Calendar.MONTH is zero-based, so 1 is added to return 1 to 12.
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * Utility method to add TextAppearanceSpans to a full string.
     *
     * @param source       full string with substring placeholders
     * @param needles      target substrings
     * @param replacements replacement substrings
     * @param styles       text format styles for each substring desired
     * @return formatted string with desired text appearance styles
     */
    public static SpannableString formatWithSpans(Context context, String source, String[] needles,
                                                  String[] replacements, int[] styles)
            throws IllegalArgumentException {
        // All three arrays must have the same length; otherwise nothing is replaced and
        // IllegalArgumentException is thrown.
        if (needles.length != replacements.length || needles.length != styles.length) {
            throw new IllegalArgumentException("Lengths of needles/replacements/styles "
                    + "are different");
        }
        String finalSource = source;

        int[] startIndices = new int[needles.length];

        for (int i = 0; i < needles.length; i++) {
            // Records where the first occurrence starts in the current text, with earlier
            // replacements already applied; -1 marks a missing needle, which gets no span later.
            startIndices[i] = finalSource.indexOf(needles[i]);
            if (startIndices[i] != -1) {
                // String.replace changes every occurrence, but only the first one's position is
                // kept for styling.
                finalSource = finalSource.replace(needles[i], replacements[i]);

                // Earlier needles that sit after this one move by the change in length. E.g. "%a
                // and %b" with ["%b","%a"] → ["22","1111"]: "%b" is at 7, then "%a" at 0 grows by
                // 2, so "22" moves to 9 in "1111 and 22".
                int lengthDifference = replacements[i].length() - needles[i].length();
                for (int j = i - 1; j >= 0; j--) {
                    if (startIndices[i] < startIndices[j]) {
                        startIndices[j] += lengthDifference;
                    }
                }
            }
        }
        // Spans are set only after all replacements, so every start index refers to the final
        // text.
        SpannableString spannable = new SpannableString(finalSource);

        for (int i = 0; i < needles.length; i++) {
            if (startIndices[i] != -1) {
                // Each span covers exactly the length of its replacement, starting at its recorded
                // index, and is set with flags 0.
                spannable.setSpan(new TextAppearanceSpan(context, styles[i]), startIndices[i],
                        startIndices[i] + replacements[i].length(), 0);
            }
        }
        return spannable;
    }

    /**
     * Utility method to format number with appropriate locale
     *
     * @param number      number to format
     * @param languageTag language tag in locale string
     * @param countryTag  country tag in locale string
     * @param decimals    number of decimals
     * @return formatted string
     */
    public static String formatNumberWithLocale(double number, String languageTag, String countryTag,
                                                int decimals, String decimalSeparator,
                                                String thousandsSeparator) {
        // Setting both the minimum and maximum fraction digits pads or rounds to exactly the given
        // decimals, e.g. 1234.5 with 2 decimals becomes "1,234.50" in en-US.
        NumberFormat numberFormat = NumberFormat.getInstance(new Locale(languageTag, countryTag));
        numberFormat.setMaximumFractionDigits(decimals);
        numberFormat.setMinimumFractionDigits(decimals);

        // Custom symbols are applied only when both separators are given, and only the first
        // character of each is used.
        if (decimalSeparator != null && thousandsSeparator != null) {
            Locale locale = new Locale(languageTag, countryTag);
            DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(locale);
            decimalFormatSymbols.setDecimalSeparator(decimalSeparator.charAt(0));
            decimalFormatSymbols.setGroupingSeparator(thousandsSeparator.charAt(0));
            ((DecimalFormat) numberFormat).setDecimalFormatSymbols(decimalFormatSymbols);
        }

        return numberFormat.format(number);
    }
}
