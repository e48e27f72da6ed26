package unnamed;

import jp.co.valvilio.ichiba.feature.search.filter.sections.displaymode.activity.DisplayModeFragment;

/**
 * Hilt_DisplayModeFragment casts its component to this in order to inject DisplayModeFragment.
 */
public interface DisplayModeFragment_GeneratedInjector {
  void injectDisplayModeFragment(DisplayModeFragment displayModeFragment);
}
