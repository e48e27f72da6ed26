package unnamed;

import jp.co.valvilio.ichiba.feature.copyright.CopyrightFragment;

/**
 * Hilt_CopyrightFragment casts its component to this in order to inject CopyrightFragment.
 */
public interface CopyrightFragmentComponent {
  void injectCopyrightFragment(CopyrightFragment copyrightFragment);
}
