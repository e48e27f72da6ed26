package unnamed;

import jp.co.valvilio.ichiba.feature.search.filter.screens.genre.root.GenreSearchRootFragment;

/**
 * Hilt_GenreSearchRootFragment casts its component to this in order to inject
 * GenreSearchRootFragment.
 */
public interface GenreSearchRootFragmentComponent {
  void inject(GenreSearchRootFragment genreSearchRootFragment);
}
