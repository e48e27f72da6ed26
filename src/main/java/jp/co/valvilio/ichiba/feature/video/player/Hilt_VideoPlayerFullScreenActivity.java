/*
 * Gives the full-screen video player activity one-time member injection and a saved-state holder
 * for its view models. The constructor registers a listener that calls inject when a context
 * arrives. onCreate then fetches the holder from the lazily built component manager, and onDestroy
 * clears it. The default view-model factory wraps the superclass one for activity scope.
 */
package jp.co.valvilio.ichiba.feature.video.player;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.rvideoplatform.FullscreenPlayerActivity;

import unnamed.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.SavedStateHandleHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.VideoPlayerFullScreenActivity_GeneratedInjector;

public abstract class Hilt_VideoPlayerFullScreenActivity extends FullscreenPlayerActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile and assigned under componentManagerLock, so the double check in componentManager
   * creates only one manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
   * checks it before calling clear.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  public boolean injected = false;

  public Hilt_VideoPlayerFullScreenActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after the superclass onCreate, so the holder is set up only once the activity has been
    // created.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    // The superclass is destroyed first, and then the holder is cleared.
    super.onDestroy();
    SavedStateHandleHolder holder = savedStateHandleHolder;
    if (holder != null) {
      holder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public final void initSavedStateHandleHolder() {
    // Without a GeneratedComponentManager application, the component manager is not touched here
    // and the holder field is left unchanged.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder =
           componentManager().getSavedStateHandleHolder();
      // It is given the extras only while it has none, so a repeated call does not set them
      // again.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public void inject() {
    // The context-available listener can call inject again on a later context. This flag keeps
    // injection to one run.
    if (injected) {
      return;
    }
    injected = true;
    ((VideoPlayerFullScreenActivity_GeneratedInjector) generatedComponent()).injectVideoPlayerFullScreenActivity(((VideoPlayerFullScreenActivity) UnsafeCasts.unsafeCast(this)));
  }
}
