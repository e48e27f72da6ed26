package com.valvilio.gap.ads.mission_core.dto

/**
 * How an achieved mission is announced; [key] is the server's notification type.
 */
enum class MissionType(val key: String) {
    BANNER("BANNER"),
    MODAL("MODAL"),
    BANNER_50("BANNER_50"),
    BANNER_250("BANNER_250"),
    CUSTOM("CUSTOM")
}
