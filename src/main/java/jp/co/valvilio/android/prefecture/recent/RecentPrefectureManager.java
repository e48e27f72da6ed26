/*
 * Empty type that RecentPrefectureManagerDb implements.
 */
package jp.co.valvilio.android.prefecture.recent;

public interface RecentPrefectureManager {
}
