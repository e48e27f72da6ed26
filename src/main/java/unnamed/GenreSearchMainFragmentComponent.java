package unnamed;

import jp.co.valvilio.ichiba.feature.search.filter.screens.genre.main.GenreSearchMainFragment;

/**
 * Hilt_GenreSearchMainFragment casts its component to this in order to inject
 * GenreSearchMainFragment.
 */
public interface GenreSearchMainFragmentComponent {
  void inject(GenreSearchMainFragment genreSearchMainFragment);
}
