package jp.co.valvilio.api.rae.memberinformation.model;

/**
 * Transition between two member ranks.
 */
public enum RankTransition {
    UNKNOWN, // either rank is RankType.NONE
    REGRESSING, // to a lower rank
    RETAINING, // the same rank
    ADVANCING; // to a higher rank

    /** Computes the transition from origin to destination. */
    public static RankTransition of(RankType origin, RankType destination) {
        if (origin == RankType.NONE || destination == RankType.NONE) return UNKNOWN;
        if (origin == destination) return RETAINING;
        // RankType is declared from REGULAR up to DIAMOND.
        return origin.ordinal() < destination.ordinal() ? ADVANCING : REGRESSING;
    }
}
