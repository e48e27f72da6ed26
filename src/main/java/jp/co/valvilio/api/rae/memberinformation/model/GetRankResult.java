/*
 * Abstract member-rank result whose raw values come from a concrete implementation and Builder,
 * while the concrete methods here derive a target rank and the member's progress toward it.
 * getTargetRank is the hub: the threshold, remaining-amount and cleared methods each call it again
 * rather than caching it, so every call recomputes from the getters. The target's thresholds come
 * from the result's own fields when the target equals the current or the higher rank, and
 * otherwise from the fixed RankCondition table.
 */
package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcelable;

import java.lang.reflect.Type;

import auto.parcelgson.AutoParcelGson;

/**
 * Represents rank information of a member.
 */
@AutoParcelGson
public abstract class GetRankResult implements Parcelable {

    public static Builder builder() {
        return new AutoParcelGson_GetRankResult.Builder();
    }

    public static Type getImplementationType() {
        return AutoParcelGson_GetRankResult.class;
    }

    /**
     * Starts a builder pre-filled with every value of this result, so a caller can change a few
     * fields and build a new instance.
     */
    public Builder edit() {
        return new AutoParcelGson_GetRankResult.Builder(this);
    }

    public abstract RankType getCurrentRank();

    public abstract RankType getNextMonthRank();

    public abstract RankType getHigherRank();

    public abstract boolean getHasRakutenCard();

    public abstract int getMonthsInCurrentRank();

    public abstract int getGaugePoints();

    public abstract int getGaugePurchases();

    public abstract int getThresholdPointsForCurrentRank();

    public abstract int getThresholdPurchasesForCurrentRank();

    public abstract int getThresholdPointsForNextRank();

    public abstract int getThresholdPurchasesForNextRank();

    public abstract int getThresholdPointsForHigherRank();

    public abstract int getThresholdPurchasesForHigherRank();

    public RankTransition getNextMonthRankTransition() {
        return RankTransition.of(getCurrentRank(), getNextMonthRank());
    }

    /**
     * Gets the target rank for a member.
     * This is the next month rank when no thresholds are set for the next rank,
     * the current rank when the next month rank is lower than it,
     * and otherwise the higher of the next month rank and the higher rank.
     *
     * @return the target rank
     */
    public RankType getTargetRank() {
        final RankType nextMonthRank = getNextMonthRank();
        // A missing next month rank ends the method here, before any threshold is read.
        if (nextMonthRank == RankType.NONE) {
            return RankType.NONE;
        }

        if (getThresholdPointsForNextRank() == 0
            && getThresholdPurchasesForNextRank() == 0) {
            return getNextMonthRank();
        }

        // Ordinals follow RankType's declaration order; for example, current GOLD with next month
        // SILVER and nonzero next-rank thresholds gives GOLD.
        if (getNextMonthRank().ordinal() < getCurrentRank().ordinal()) {
            return getCurrentRank();
        }

        // For example, next month SILVER with higher rank PLATINUM gives PLATINUM, while a NONE
        // higher rank leaves the next month rank.
        return RankType.max(getNextMonthRank(), getHigherRank());
    }

    public RankTransition getTargetRankTransition() {
        return RankTransition.of(getCurrentRank(), getTargetRank());
    }

    public int getThresholdPointsForTargetRank() {
        // The current rank is checked first, so when the target equals both the current and the
        // higher rank, the current-rank threshold wins; a target reached only as the next month
        // rank uses the table, so GOLD gives 700.
        if (getTargetRank() == getCurrentRank()) {
            return getThresholdPointsForCurrentRank();
        } else if (getTargetRank() == getHigherRank()) {
            return getThresholdPointsForHigherRank();
        } else {
            return RankCondition.forRank(getTargetRank()).mPointRequirement;
        }
    }

    public int getThresholdPurchasesForTargetRank() {
        // Mirrors the point version; for example, a GOLD target taken from the table needs 7
        // purchases.
        if (getTargetRank() == getCurrentRank()) {
            return getThresholdPurchasesForCurrentRank();
        } else if (getTargetRank() == getHigherRank()) {
            return getThresholdPurchasesForHigherRank();
        } else {
            return RankCondition.forRank(getTargetRank()).mPurchaseRequirement;
        }
    }

    public boolean isRequireCardForTargetRank() {
        // The card requirement always comes from the table and never from this result's fields,
        // and DIAMOND is the only rank the table marks as requiring one.
        return RankCondition.forRank(getTargetRank()).mCardRequirement;
    }

    public boolean hasRakutenCard() {
        return getHasRakutenCard();
    }

    public boolean hasNextMonthRank() {
        return getNextMonthRank() != RankType.NONE;
    }

    public boolean hasTarget() {
        return getTargetRank() != RankType.NONE;
    }

    public int getRemainingPointsForTargetRank() {
        // Clamped at zero; for example, a threshold of 700 and a gauge of 250 leave 450, while a
        // gauge of 900 leaves 0 rather than -200.
        return Math.max(0, getThresholdPointsForTargetRank() - getGaugePoints());
    }

    public int getRemainingPurchasesForTargetRank() {
        return Math.max(0, getThresholdPurchasesForTargetRank() - getGaugePurchases());
    }

    public boolean isPointsTargetCleared() {
        // True exactly when the gauge has reached or passed the target's point threshold.
        return getRemainingPointsForTargetRank() == 0;
    }

    public boolean isPurchaseTargetCleared() {
        return getRemainingPurchasesForTargetRank() == 0;
    }

    /**
     * Note: Take care of the fact that card target is marked "cleared"
     * when the member has a Rakuten card, even if the target rank does not require it.
     *
     * @return true if the member has a Rakuten card, or the target rank does not require a card
     */
    public boolean isCardTargetCleared() {
        return hasRakutenCard() || !isRequireCardForTargetRank();
    }

    public boolean isAllTargetsCleared() {
        // The checks short-circuit, so a later one runs only if the earlier ones pass, and each
        // recomputes the target rank.
        return (isPointsTargetCleared() && isPurchaseTargetCleared() && isCardTargetCleared());
    }

    /**
     * The two deprecated NextMonth setters forward to the NextRank setters, so either name sets
     * the same value.
     */
    public static abstract class Builder {
        
        public abstract Builder currentRank(RankType rank);

        public abstract Builder nextMonthRank(RankType rank);

        public abstract Builder higherRank(RankType rank);

        public abstract Builder hasRakutenCard(boolean hasRakutenCard);

        public abstract Builder monthsInCurrentRank(int months);

        public abstract Builder gaugePoints(int points);

        public abstract Builder gaugePurchases(int purchases);

        public abstract Builder thresholdPointsForCurrentRank(int points);

        public abstract Builder thresholdPurchasesForCurrentRank(int purchases);

        public abstract Builder thresholdPointsForNextRank(int points);

        public abstract Builder thresholdPurchasesForNextRank(int purchases);

        public abstract Builder thresholdPointsForHigherRank(int points);

        public abstract Builder thresholdPurchasesForHigherRank(int purchases);

        public abstract GetRankResult build();

        @Deprecated
        public Builder thresholdPointsForNextMonthRank(int points) {
            return thresholdPointsForNextRank(points);
        }

        @Deprecated
        public Builder thresholdPurchasesForNextMonthRank(int purchases) {
            return thresholdPurchasesForNextRank(purchases);
        }
    }

    /**
     * Holds the requirements of a rank.
     * This does not associate the relations of an upper and a lower rank
     * for a member to belong in.
     */
    public static class RankCondition {
        /**
         * These private fields are read directly by the outer class's target-threshold methods,
         * which Java allows for members of a nested class.
         */
        private final int mPointRequirement;
        private final int mPurchaseRequirement;
        private final boolean mCardRequirement;

        public RankCondition(int pointRequirement,
                             int purchaseRequirement,
                             boolean cardRequirement) {
            mPointRequirement = pointRequirement;
            mPurchaseRequirement = purchaseRequirement;
            mCardRequirement = cardRequirement;
        }

        /**
         * Builds a new object on each call; NONE and any other unmatched rank fall to the default
         * of no points, no purchases and no card.
         */
        public static RankCondition forRank(RankType rankType) {
            switch (rankType) {
                case REGULAR:
                    return new RankCondition(0, 0, false);
                case SILVER:
                    return new RankCondition(200, 2, false);
                case GOLD:
                    return new RankCondition(700, 7, false);
                case PLATINUM:
                    return new RankCondition(2000, 15, false);
                case DIAMOND:
                    return new RankCondition(4000, 30, true);
                default:
                    return new RankCondition(0, 0, false);
            }
        }
    }
}
