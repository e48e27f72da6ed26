/*
 * Gives the video player activity, which extends the player library's activity instead of
 * CoreActivity, its own lazily built component manager, and routes injection and view model
 * creation through it. A context-available listener registered in the constructor calls inject
 * once. Inject gets the component from generatedComponent, which builds the manager on first use.
 */
package jp.co.valvilio.ichiba.feature.item.top.section.top;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.brightcove.player.appcompat.BrightcovePlayerActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.PlayerComponent;
import unnamed.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PlayerActivity extends BrightcovePlayerActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked locking in componentManager sees a fully published
   * instance from another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_PlayerActivity() {
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check inside the lock stops two threads that both passed the first check
        // from creating two managers.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Non-final, so a subclass can override how the manager is built. It is only called once per
   * activity, under the lock.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to Hilt's helper as the delegate, so view models created here
    // can receive injected dependencies.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((PlayerComponent) generatedComponent()).injectPlayerActivity(((PlayerActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
