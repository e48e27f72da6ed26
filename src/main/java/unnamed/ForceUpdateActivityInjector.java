package unnamed;

import jp.co.valvilio.ichiba.feature.appupdate.force.ForceUpdateActivity;

/**
 * Hilt_ForceUpdateActivity casts its component to this in order to inject ForceUpdateActivity.
 */
public interface ForceUpdateActivityInjector {
  void inject(ForceUpdateActivity forceUpdateActivity);
}
