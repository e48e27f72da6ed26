/*
 * Holds one class name string, joined from two literals at compile time; the field is not final,
 * so it can be reassigned.
 */
package unnamed;

public final class RankingGenreViewModelNames {
    public static String viewModelClassName = "jp.co.valvilio.ichiba.feature." +
                                              "ranking.item.genre.main.RankingItemGenreMainFragmentViewModel";
}
