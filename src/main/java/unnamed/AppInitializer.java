package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.session.SessionManager;

import java.util.concurrent.Executor;

public class AppInitializer {

  /**
   * Runs the early initialization steps.
   *
   * @param appContextHolder an entity that holds the apps context
   */
  public AppInitializer(AppContextHolder appContextHolder, @Nullable AppStartConfig appStartConfig, Executor executor) {
    // The context is read once and shared by every step below.
    final Context context = appContextHolder.getContext();

    // register context to AppRegistry
    AppRegistry.getInstance().setContext(context);

    // app configurator
    final AppConfigurator appConfigurator = AppConfigurator.getInstance();
    appConfigurator.setContext(context);
    appConfigurator.setInitCallback(new PerfInitCallback());

    // app start trace, only when a start config is given
    if (appStartConfig != null) {
      // Lifecycle callbacks are registered on the calling thread before the runnable is handed to
      // the executor. The runnable then runs wherever the executor places it.
      final AppStartTrace appStartTrace = AppStartTrace.getInstance();
      appStartTrace.registerActivityLifecycleCallbacks(context);
      executor.execute(new AppStartTrace.StartFromBackgroundRunnable(appStartTrace));
    }

    // Runs whether or not a start config was given.
    SessionManager.getInstance().initializeGaugeCollection();
  }

}
