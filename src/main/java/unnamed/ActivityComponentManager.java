package unnamed;

import android.app.Activity;
import android.app.Application;

import androidx.activity.ComponentActivity;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Creates the activity component of a Hilt activity, once, as a child of the activity's
 * activity-retained component, and gives the activity its SavedStateHandleHolder.
 */
public class ActivityComponentManager implements GeneratedComponentManager<Object> {

  /** Implemented by the activity-retained component. */
  public interface ActivityComponentBuilderEntryPoint {
    ActivityComponentBuilder activityComponentBuilder();
  }

  public final Activity activity;

  private final ActivityRetainedComponentManager activityRetainedComponentManager;

  private volatile Object component;

  private final Object componentLock = new Object();

  public ActivityComponentManager(Activity activity) {
    this.activity = activity;
    this.activityRetainedComponentManager =
        new ActivityRetainedComponentManager((ComponentActivity) activity);
  }

  @Override
  public Object generatedComponent() {
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = createComponent();
        }
      }
    }
    return component;
  }

  public SavedStateHandleHolder getSavedStateHandleHolder() {
    return activityRetainedComponentManager.getSavedStateHandleHolder();
  }

  protected Object createComponent() {
    Application application = activity.getApplication();
    if (!(application instanceof GeneratedComponentManager)) {
      throw new IllegalStateException(
          "Hilt Activity must be attached to an application with a generated component. Found: "
              + (application == null ? null : application.getClass()));
    }
    return EntryPoints.get(activityRetainedComponentManager, ActivityComponentBuilderEntryPoint.class)
        .activityComponentBuilder()
        .activity(activity)
        .build();
  }
}
