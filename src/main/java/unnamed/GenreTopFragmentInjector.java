package unnamed;

import jp.co.valvilio.ichiba.feature.genretop.GenreTopFragment;

/**
 * Hilt_GenreTopFragment casts its component to this in order to inject GenreTopFragment.
 */
public interface GenreTopFragmentInjector {
  void inject(GenreTopFragment genreTopFragment);
}
