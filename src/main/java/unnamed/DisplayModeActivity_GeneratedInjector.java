package unnamed;

import jp.co.valvilio.ichiba.feature.search.filter.sections.displaymode.activity.DisplayModeActivity;

/**
 * Hilt_DisplayModeActivity casts its component to this in order to inject DisplayModeActivity.
 */
public interface DisplayModeActivity_GeneratedInjector {
  void injectDisplayModeActivity(DisplayModeActivity displayModeActivity);
}
