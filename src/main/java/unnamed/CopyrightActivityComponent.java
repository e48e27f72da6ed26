package unnamed;

import jp.co.valvilio.ichiba.feature.copyright.CopyrightActivity;

/**
 * Hilt_CopyrightActivity casts its component to this in order to inject CopyrightActivity.
 */
public interface CopyrightActivityComponent {
  void injectCopyrightActivity(CopyrightActivity copyrightActivity);
}
