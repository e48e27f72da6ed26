/*
 * Keys for the Intent extras and saved-state entries that pass the ranking param, the initial tab
 * and the save-genre flag into and out of RankingActivity.
 */
package jp.co.valvilio.android.ranking;

public class RankingConstants {

    public static final String EXTRA_PARAM = "ranking_param";

    public static final String EXTRA_INITIAL_TAB = "ranking_initial_tab";

    public static final String EXTRA_SAVE_GENRE = "ranking_should_save_genre";

}
