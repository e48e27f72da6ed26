package unnamed;

import jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.OptionSelectFragment;

/**
 * Hilt_OptionSelectFragment casts its component to this in order to inject OptionSelectFragment.
 */
public interface OptionSelectFragmentComponent {
  void inject(OptionSelectFragment optionSelectFragment);
}
