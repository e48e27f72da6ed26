/*
 * Interface with one method taking a NotificationActivity and returning nothing.
 */
package unnamed;

import jp.co.valvilio.ichiba.feature.notification.NotificationActivity;

public interface NotificationActivityInjector {
  void inject(NotificationActivity activity);
}
