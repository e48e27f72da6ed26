package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Owns the activity-retained component of a Hilt activity. The component and the activity's
 * SavedStateHandleHolder live in a ViewModel of the activity, so they survive configuration
 * changes and end when the activity finishes for good.
 */
public final class ActivityRetainedComponentManager
    implements GeneratedComponentManager<ActivityRetainedComponent> {

  /** Implemented by the application component. */
  public interface ActivityRetainedComponentBuilderEntryPoint {
    ActivityRetainedComponentBuilder retainedComponentBuilder();
  }

  /** Implemented by the activity-retained component. */
  public interface ActivityRetainedLifecycleEntryPoint {
    ActivityRetainedLifecycle getActivityRetainedLifecycle();
  }

  static final class ActivityRetainedComponentViewModel extends ViewModel {
    private final ActivityRetainedComponent component;

    private final SavedStateHandleHolder savedStateHandleHolder;

    ActivityRetainedComponentViewModel(
        ActivityRetainedComponent component, SavedStateHandleHolder savedStateHandleHolder) {
      this.component = component;
      this.savedStateHandleHolder = savedStateHandleHolder;
    }

    @Override
    protected void onCleared() {
      super.onCleared();
      ActivityRetainedLifecycle lifecycle =
          EntryPoints.get(component, ActivityRetainedLifecycleEntryPoint.class)
              .getActivityRetainedLifecycle();
      ((RetainedLifecycleImpl) lifecycle).dispatchOnCleared();
    }
  }

  private final ComponentActivity activity;

  private final Context context;

  private volatile ActivityRetainedComponentViewModel viewModel;

  private final Object lock = new Object();

  ActivityRetainedComponentManager(ComponentActivity activity) {
    this.activity = activity;
    this.context = activity;
  }

  private ActivityRetainedComponentViewModel getViewModel() {
    if (viewModel == null) {
      synchronized (lock) {
        if (viewModel == null) {
          viewModel = new ViewModelProvider(activity, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
              ActivityRetainedComponent component =
                  EntryPoints.get(context.getApplicationContext(),
                          ActivityRetainedComponentBuilderEntryPoint.class)
                      .retainedComponentBuilder()
                      .build();
              return (T) new ActivityRetainedComponentViewModel(
                  component, new SavedStateHandleHolder());
            }
          }).get(ActivityRetainedComponentViewModel.class);
        }
      }
    }
    return viewModel;
  }

  @Override
  public ActivityRetainedComponent generatedComponent() {
    return getViewModel().component;
  }

  public SavedStateHandleHolder getSavedStateHandleHolder() {
    return getViewModel().savedStateHandleHolder;
  }
}
