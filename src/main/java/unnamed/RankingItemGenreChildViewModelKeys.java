package unnamed;

/** Fully qualified class name of the ranking item genre child fragment view model. */
public final class RankingItemGenreChildViewModelKeys {
  /**
   * Must match the view model's fully qualified class name exactly. The field is not final, so it
   * can be reassigned.
   */
  public static String viewModelClassName = "jp.co.valvilio.ichiba.feature.ranking.item.genre.child.RankingItemGenreChildFragmentViewModel";
}
