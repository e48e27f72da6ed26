package unnamed;

import android.app.Application;
import android.content.Context;

public final class HiltComponentResolver {

  public static Object getComponent(Context context) {
    Application application = ApplicationContexts.getApplication(context.getApplicationContext());
    // This check guards the cast below; a mismatching application reports its class in the
    // message.
    Preconditions5.checkState(
        application instanceof GeneratedComponentManager,
        "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: %s",
        application.getClass());
    // Cast is reached only after the check above has passed.
    return ((GeneratedComponentManager) application).generatedComponent();
  }
}
