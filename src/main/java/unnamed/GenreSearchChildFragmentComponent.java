package unnamed;

import jp.co.valvilio.ichiba.feature.search.filter.screens.genre.child.GenreSearchChildFragment;

/**
 * Hilt_GenreSearchChildFragment casts its component to this in order to inject
 * GenreSearchChildFragment.
 */
public interface GenreSearchChildFragmentComponent {
  void inject(GenreSearchChildFragment genreSearchChildFragment);
}
