package unnamed;

import jp.co.valvilio.ichiba.feature.main.MainActivity;

/**
 * Hilt_MainActivity casts its component to this in order to inject MainActivity.
 */
public interface MainActivityComponent {
  void inject(MainActivity mainActivity);
}
