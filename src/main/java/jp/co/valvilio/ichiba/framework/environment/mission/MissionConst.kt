/*
 * Opaque production codes for the mission feature, passed into MissionEnvironment.Production and
 * used as given, never parsed here.
 */
package jp.co.valvilio.ichiba.framework.environment.mission

object MissionConst {

    const val APP_CODE_PROD =
        "anAuY28ucmFrdXRlbi5yZXdhcmQuYW5kcm9pZC1fQkdvV090eURqRklCQks2XzRDSFZNLUN+YzRTcWlvMQ=="
    const val ITEM_BOOKMARK_MISSION_CODE_PROD = "Gtst3iHbKnkjWUQG"
    const val ITEM_BOOKMARK_DAILY_MISSION_CODE_PROD = "PGMJhXT8hPGoj2NG"
    const val LUCKY_KUJI_MISSION_CODE_PROD = "mqQS~K_RtUTfIW~M"
}
