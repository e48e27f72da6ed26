package unnamed;

import jp.co.valvilio.ichiba.App;

/**
 * Hilt_App casts its component to this in order to inject App.
 */
public interface AppInjector {
  void inject(App app);
}
