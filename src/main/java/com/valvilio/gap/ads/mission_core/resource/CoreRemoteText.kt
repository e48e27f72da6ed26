/*
 * Holds the keys used to look up UI texts in the remote string resources, grouped by area: claim
 * point, common, mission achieved and user consent.
 */
package com.valvilio.gap.ads.mission_core.resource

object CoreRemoteText {
    const val CLAIM_POINT_EARNED = "claim_point_earned_point"
    const val CLAIM_POINT_EARNING = "claim_point_earning_point"
    /**
     * Unlike the other claim point keys, this value has no claim_point prefix; lookups depend on
     * the exact string, not the constant's name.
     */
    const val CLAIM_POINT_ERROR = "error_failed"
    const val CLAIM_POINT_GO_TO_MISSION = "claim_point_go_to_mission"
    const val CLAIM_POINT_NO_ADS = "claim_point_no_ads"
    const val COMMON_CLOSE = "common_close"
    const val COMMON_RAKUTEN_REWARD = "common_rakuten_reward"
    const val COMMON_SESSION_EXPIRED = "common_session_expired"
    const val MISSION_ACHIEVED_BANNER_COMPLETE = "mission_achieved_banner_complete"
    const val MISSION_ACHIEVED_BANNER_GET_POINTS = "mission_achieved_banner_get_points"
    const val MISSION_ACHIEVED_MODAL_TITLE = "mission_achieved_modal_title"
    const val MISSION_ACHIEVED_MODAL_CLAIM = "mission_achieved_modal_claim"
    const val MISSION_ACHIEVED_MODAL_GET = "mission_achieved_modal_get"
    const val USER_CONSENT_ACCEPT = "user_consent_accept"
    const val USER_CONSENT_BANNER_DESC = "user_consent_banner_description"
    const val USER_CONSENT_CANCEL = "user_consent_cancel"
}
