/*
 * Sets up injection as the fragment attaches. The first attach wraps the host context, then inject
 * takes the component from the lazily created manager and passes this fragment to it. getContext,
 * inflated views and default view models are then served through that wrapper and component. The
 * concrete class must be ItemScreenRecommendItemFragment, or the cast in inject fails.
 */
package jp.co.valvilio.ichiba.feature.recommenditem.itemscreen;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment;

import unnamed.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.ItemScreenRecommendItemFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ItemScreenRecommendItemFragment extends CoreFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  /**
   * Set before the component call, so an attach that runs both onAttach overloads injects only
   * once.
   */
  public boolean injected = false;

  /**
   * Stays false unless initializeComponentContext has run; when true, getContext returns the
   * wrapper even when there is no base context.
   */
  public boolean baseContextIsHilt;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when a fragment that already holds a wrapper is attached to a different activity,
    // because the wrapper and the fields injected once both came from the first.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      baseContextIsHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // The first check skips the lock once the manager exists; the second, inside the lock, keeps
    // two racing threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to create a custom component
   * manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !baseContextIsHilt) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes super's factory along as the delegate to the fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
        ((ItemScreenRecommendItemFragmentComponent) generatedComponent()).injectItemScreenRecommendItemFragment((ItemScreenRecommendItemFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The wrapper is built around the parent inflater, so views inflated here get a context tied
    // to this fragment.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
