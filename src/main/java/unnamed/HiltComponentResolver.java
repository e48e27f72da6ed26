/*
 * Returns the Hilt-generated component of the application that owns a context. The caller casts
 * the result to the component type it needs.
 */
package unnamed;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Application;
import android.content.Context;

public final class HiltComponentResolver {

  public static Object getComponent(Context context) {
    // Goes through getApplicationContext first, so a context for an activity, service or receiver
    // resolves to the same Application.
    Application application = Contexts.getApplication(context.getApplicationContext());
    // Stops here if the application is not Hilt-generated, and the message names the class that
    // was found.
    Preconditions.checkState(
        application instanceof GeneratedComponentManager,
        "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: %s",
        application.getClass());
    return ((GeneratedComponentManager) application).generatedComponent();
  }
}
