package com.valvilio.gap.ads.mission_core.data

/**
 * A reward user with sign-in state, points and mission achievements.
 *
 * Equality and hash code ignore [achievementList].
 *
 * @property unclaimed The user's unclaimed points. Default is 0.
 * @property signin Indicates if the user is currently signed in. Default is false.
 * @property point The user's points. Default is 0.
 * @property achievementList The user's mission achievements. Default is empty.
 */
public data class RakutenRewardUser(
    var unclaimed: Int = 0,
    var signin: Boolean = false,
    var point: Int = 0,
    var achievementList: List<MissionAchievementData> = emptyList()
) {
    /**
     * Users that differ only in achievementList compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is RakutenRewardUser) return false
        return unclaimed == other.unclaimed && signin == other.signin && point == other.point
    }

    /**
     * Uses the same three fields as equals, so equal users hash alike; e.g. unclaimed 1, signed
     * out, point 2 gives (31 + 1237) * 31 + 2 = 39310.
     */
    override fun hashCode(): Int = (unclaimed * 31 + signin.hashCode()) * 31 + point

    internal companion object {
        fun createBlankUser(): RakutenRewardUser {
            val user = RakutenRewardUser()
            user.signin = false
            user.point = 0
            user.unclaimed = 0
            return user
        }
    }
}
