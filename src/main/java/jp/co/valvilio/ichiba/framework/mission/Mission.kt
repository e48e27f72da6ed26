/*
 * Singleton mission markers that callers pass to MissionManager.logAction.
 */
package jp.co.valvilio.ichiba.framework.mission

interface Mission {
    object BookmarkItemDaily : Mission
    object PlayLuckyKuji3Days : Mission
    object BookmarkItem3Times: Mission
}
