/*
 * Attaches a BookmarkCouponFragment to its dependency component and supplies a component-bound
 * context wrapper. On either onAttach overload, the wrapper is created once and inject() then
 * hands the concrete fragment to the component's inject method. The component comes from a
 * FragmentComponentManager created lazily under a lock. getContext and onGetLayoutInflater expose
 * the wrapper in place of the host context, and the view-model factory is derived from the default
 * one.
 */
package jp.co.valvilio.ichiba.feature.bookmark.coupon;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment;

import unnamed.BookmarkCouponFragmentInjector;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_BookmarkCouponFragment extends CoreFragment implements GeneratedComponentManagerHolder {

  public ContextWrapper componentContext;
  public boolean hasSuperContext;
  public boolean injected = false;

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
    ContextWrapper componentContext = this.componentContext;
    // If a wrapper already exists, the new activity must be the one it was built for. Otherwise
    // the state check fails, rather than letting a fragment carry a component from a previous
    // activity.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Guarded so the wrapper and hasSuperContext are computed on the first attach only.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasSuperContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // The flag guards against the two attach paths both injecting.
      injected = true;
      ((BookmarkCouponFragmentInjector)generatedComponent()).inject((BookmarkCouponFragment)UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Null is returned only when the host context is null and the flag is false. Otherwise the
    // wrapper is built if needed and returned.
    if (super.getContext() == null && !hasSuperContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory from the superclass is passed in, so the returned factory is built on
    // top of it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the wrapper, so views inflated here get the component-aware
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();

  /**
   * Returns the component manager for this.
   *
   * @return The component manager for this.
   */
   public final FragmentComponentManager componentManager() {
    // The volatile read lets callers skip the lock once set; the rechecked null under the lock
    // keeps creation to a single manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
