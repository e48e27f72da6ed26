package unnamed;

import jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.OptionSelectActivity;

/**
 * Hilt_OptionSelectActivity casts its component to this in order to inject OptionSelectActivity.
 */
public interface OptionSelectActivityComponent {
  void inject(OptionSelectActivity optionSelectActivity);
}
