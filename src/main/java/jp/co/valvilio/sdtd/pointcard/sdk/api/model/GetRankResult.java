package jp.co.valvilio.sdtd.pointcard.sdk.api.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

import java.lang.reflect.Type;

/**
 * Rank status for a user.
 *
 * The target rank is determined as follows.
 *
 * <li> {@link RankType#NONE} if {@link #getNextMonthRank()} is {@link RankType#NONE}. </li>
 * <li> {@link #getNextMonthRank()} if both the point and the purchase thresholds for the next
 * rank are 0. </li>
 * <li> {@link #getCurrentRank()} if {@link #getNextMonthRank()} is lower than
 * {@link #getCurrentRank()}. </li>
 * <li> Otherwise, the higher of {@link #getNextMonthRank()} and {@link #getHigherRank()}. </li>
 */
@AutoParcelGson
public abstract class GetRankResult implements Parcelable {
  /**
   * Gson cannot create the abstract class itself, so deserialization has to target the generated
   * concrete subclass returned here.
   */
  public static Type getImplementationType() {
    return AutoParcelGson_GetRankResult.class;
  }

  /** Creates new {@link Builder} with auto value parcel. */
  public static Builder builder() {
    return new AutoParcelGson_GetRankResult.Builder();
  }

  /** Returns a new builder with the data for this instance. */
  public Builder edit() {
    return new AutoParcelGson_GetRankResult.Builder(this);
  }

  ///////////////////////////////////////////////////
  // Properties
  ///////////////////////////////////////////////////

  /** The rank for user to reach for next month */
  public abstract RankType getNextMonthRank();

  /** The current rank of user */
  public abstract RankType getCurrentRank();

  /** Higher rank of user. */
  public abstract RankType getHigherRank();

  /** Gauge points */
  public abstract int getGaugePoints();

  /** Gauge purchases */
  public abstract int getGaugePurchases();

  /** Month in current rank */
  public abstract int getMonthsInCurrentRank();

  /** Target points required for current rank to retain */
  public abstract int getThresholdPointsForCurrentRank();

  /** Target purchases required for current rank to retain */
  public abstract int getThresholdPurchasesForCurrentRank();

  /** Target points required for upper rank to reach */
  public abstract int getThresholdPointsForHigherRank();

  /** Target purchases required for upper rank to reach */
  public abstract int getThresholdPurchasesForHigherRank();

  /** Target points required for next rank to advance (deprecated). */
  abstract int getThresholdPointsForNextRank();

  /** Target purchases required for next rank to advance (deprecated). */
  abstract int getThresholdPurchasesForNextRank();

  /**
   * Package-private; callers read the card flag through hasRakutenCard().
   */
  abstract boolean getHasRakutenCard();

  ///////////////////////////////////////////////////
  // Derived properties
  ///////////////////////////////////////////////////

  /**
   * Checks if the user has a Rakuten Card or not.
   */
  public boolean hasRakutenCard() {
    return getHasRakutenCard();
  }

  /**
   * The rank target.
   * {@link #getNextMonthRank()} is not necessarily the target rank.
   * @return a rank target
   */
  public RankType getTargetRank() {
    // No rank for the user or negative. no target.
    if (getNextMonthRank() == RankType.NONE) {
      return RankType.NONE;
    }
    // No thresholds for the next rank: the next month rank is the target.
    if (getThresholdPointsForNextRank() == 0 && getThresholdPurchasesForNextRank() == 0) {
      return getNextMonthRank();
    }
    // Next month rank is lower than the current one: retaining the current rank is the target.
    if (getNextMonthRank().ordinal() < getCurrentRank().ordinal()) {
      return getCurrentRank();
    }
    // For example, a next month rank of GOLD and a higher rank of PLATINUM give PLATINUM.
    return RankType.max(getNextMonthRank(), getHigherRank());
  }

  /**
   * An up or down of the rank set. including same rank.
   * Undefined if the user does not have a rank or is negative.
   * @return transition of the rank set from {@link #getCurrentRank()} to {@link #getTargetRank()}.
   */
  public RankTransition getTargetRankTransition() {
    return RankTransition.of(getCurrentRank(), getTargetRank());
  }

  /**
   * A point target for the rank target.
   * It's one of
   * {@link #getThresholdPointsForCurrentRank()},
   * {@link #getThresholdPointsForHigherRank()} and
   * the default point requirement of the target rank.
   * @return a point target for target rank.
   */
  public int getThresholdPointsForTargetRank() {
    // The current rank is checked first, so when the target equals both the current and the higher
    // rank, the current-rank thresholds win. A target of NONE with a current rank of NONE also
    // lands here.
    if (getTargetRank() == getCurrentRank()) {
      return getThresholdPointsForCurrentRank();
    }
    if (getTargetRank() == getHigherRank()) {
      return getThresholdPointsForHigherRank();
    }
    // Falls back to the fixed table below. For example, a GOLD target that is neither the current
    // nor the higher rank needs 700 points.
    return RankCondition.forRank(getTargetRank()).mPointRequirement;
  }

  /**
   * A purchase target for the rank target.
   * It's one of
   * {@link #getThresholdPurchasesForCurrentRank()},
   * {@link #getThresholdPurchasesForHigherRank()} and
   * the default purchase requirement of the target rank.
   * @return a purchase target for target rank.
   */
  public int getThresholdPurchasesForTargetRank() {
    if (getTargetRank() == getCurrentRank()) {
      return getThresholdPurchasesForCurrentRank();
    }
    if (getTargetRank() == getHigherRank()) {
      return getThresholdPurchasesForHigherRank();
    }
    return RankCondition.forRank(getTargetRank()).mPurchaseRequirement;
  }

  /**
   * Transition from the current rank to the next month rank.
   * @return transition of the rank set from {@link #getCurrentRank()} to {@link #getNextMonthRank()}.
   */
  public RankTransition getNextMonthRankTransition() {
    return RankTransition.of(getCurrentRank(), getNextMonthRank());
  }

  /**
   * A remaining point for a target rank.
   * @return zero if point target is cleared.
   */
  public int getRemainingPointsForTargetRank() {
    // Clamped at zero. For example, a threshold of 700 with 500 gauge points leaves 200, and with
    // 850 gauge points leaves 0 rather than -150.
    return Math.max(0, getThresholdPointsForTargetRank() - getGaugePoints());
  }

  /**
   * Whether a current point qualification is cleared.
   * @return if remainingPointsForTargetRank is zero.
   */
  public boolean isPointsTargetCleared() {
    return getRemainingPointsForTargetRank() == 0;
  }

  /**
   * A remaining purchase for the target rank.
   * @return zero if purchase target is cleared.
   */
  public int getRemainingPurchasesForTargetRank() {
    return Math.max(0, getThresholdPurchasesForTargetRank() - getGaugePurchases());
  }

  /**
   * Whether current purchase qualification is cleared.
   * @return if remainingPurchasesForTargetRank is zero.
   */
  public boolean isPurchaseTargetCleared() {
    return getRemainingPurchasesForTargetRank() == 0;
  }

  /**
   * Whether the target rank requires a Rakuten Card.
   * @return if a Rakuten Card is required for target rank.
   */
  public boolean isRequireCardForTargetRank() {
    return RankCondition.forRank(getTargetRank()).mCardRequirement;
  }

  /**
   * Cleared when the user has the card or the target rank does not need one. In the table below
   * only DIAMOND needs a card.
   */
  public boolean isCardTargetCleared() {
    return hasRakutenCard() || !isRequireCardForTargetRank();
  }

  /**
   * Whether current qualification is cleared.
   * @return if all of points, purchase, and card targets are cleared.
   */
  public boolean isAllTargetsCleared() {
    return isPointsTargetCleared() && isPurchaseTargetCleared() && isCardTargetCleared();
  }

  public boolean hasTarget() {
    return getTargetRank() != RankType.NONE;
  }

  public boolean hasNextMonthRank() {
    return getNextMonthRank() != RankType.NONE;
  }

  static class RankCondition {
    private final int mPointRequirement;
    private final int mPurchaseRequirement;
    private final boolean mCardRequirement;

    public RankCondition(int pointRequirement, int purchaseRequirement, boolean cardRequirement) {
      mPointRequirement = pointRequirement;
      mPurchaseRequirement = purchaseRequirement;
      mCardRequirement = cardRequirement;
    }

    /**
     * NONE and any rank not listed here get zero requirements, so their point and purchase targets
     * always count as cleared.
     */
    public static RankCondition forRank(RankType rank) {
      switch (rank) {
        case DIAMOND:
          return new RankCondition(4000, 30, true);
        case PLATINUM:
          return new RankCondition(2000, 15, false);
        case GOLD:
          return new RankCondition(700, 7, false);
        case SILVER:
          return new RankCondition(200, 2, false);
        case REGULAR:
          return new RankCondition(0, 0, false);
      }

      return new RankCondition(0, 0, false);
    }
  }

  ///////////////////////////////////////////////////
  // Builder
  ///////////////////////////////////////////////////

  @AutoParcelGson.Builder
  public abstract static class Builder {
    public abstract Builder nextMonthRank(RankType nextMonthRank);

    public abstract Builder currentRank(RankType currentRank);

    public abstract Builder higherRank(RankType higherRank);

    public abstract Builder gaugePoints(int gaugePoints);

    public abstract Builder gaugePurchases(int gaugePurchases);

    public abstract Builder monthsInCurrentRank(int monthsInCurrentRank);

    public abstract Builder thresholdPointsForCurrentRank(int thresholdPointsForCurrentRank);

    public abstract Builder thresholdPurchasesForCurrentRank(
        int thresholdPurchasesForCurrentRank);

    public abstract Builder thresholdPointsForHigherRank(int thresholdPointsForHigherRank);

    public abstract Builder thresholdPurchasesForHigherRank(
        int thresholdPurchasesForHigherRank);

    // deprecated.
    public abstract Builder thresholdPointsForNextRank(int thresholdPointsForNextRank);

    // deprecated.
    public abstract Builder thresholdPurchasesForNextRank(int thresholdPurchasesForNextRank);

    /**
     * Kept for older callers; it only forwards to the next-rank setter, so both names write the
     * same property.
     */
    @Deprecated
    public Builder thresholdPointsForNextMonthRank(int points) {
      return thresholdPointsForNextRank(points);
    }

    @Deprecated
    public Builder thresholdPurchasesForNextMonthRank(int purchases) {
      return thresholdPurchasesForNextRank(purchases);
    }

    public abstract Builder hasRakutenCard(boolean hasRakutenCard);

    public abstract GetRankResult build();
  }
}
