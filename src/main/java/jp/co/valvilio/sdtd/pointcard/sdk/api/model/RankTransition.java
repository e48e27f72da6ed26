package jp.co.valvilio.sdtd.pointcard.sdk.api.model;

/**
 * Transition of rank status series.
 */
public enum RankTransition {
  UNKNOWN, // undefined. For example, if either is RankType.NONE.
  REGRESSING, // decrease between ranks
  RETAINING, // same
  ADVANCING; // represents increase between ranks

  /** Computes a transition between two rank types. */
  public static RankTransition of(RankType origin, RankType destination) {
    // Any NONE side gives UNKNOWN before the ordinal comparison, so NONE never counts as the
    // lowest rank here.
    if (origin == RankType.NONE || destination == RankType.NONE) return UNKNOWN;
    if (origin == destination) return RETAINING;
    // Relies on RankType declaration order, from REGULAR up to DIAMOND.
    return origin.ordinal() < destination.ordinal() ? ADVANCING : REGRESSING;
  }
}
