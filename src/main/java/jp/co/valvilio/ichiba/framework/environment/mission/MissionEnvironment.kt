/*
 * Parcelable enum bundling what one mission environment needs: an identifier, an optional domain
 * and path, the app code and one code per mission. Production is the single entry, with domain and
 * path left null and every code taken from MissionConst.
 */
package jp.co.valvilio.ichiba.framework.environment.mission

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class MissionEnvironment(
    val value: String?,
    val domain: String?,
    val path: String?,
    val appCode: String,
    val bookmarkItemMissionCode: String,
    val bookmarkItemDailyMissionCode: String,
    val luckyKujiMissionCode: String
) : Parcelable {

    Production(
        value = "production",
        domain = null,
        path = null,
        appCode = MissionConst.APP_CODE_PROD,
        bookmarkItemMissionCode = MissionConst.ITEM_BOOKMARK_MISSION_CODE_PROD,
        bookmarkItemDailyMissionCode = MissionConst.ITEM_BOOKMARK_DAILY_MISSION_CODE_PROD,
        luckyKujiMissionCode = MissionConst.LUCKY_KUJI_MISSION_CODE_PROD
    )
}
