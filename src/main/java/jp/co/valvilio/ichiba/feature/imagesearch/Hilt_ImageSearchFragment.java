/*
 * Injects ImageSearchFragment through Dagger Hilt when it is attached, on top of
 * CameraPermissionFragment. Both onAttach overloads call super, build componentContext from the
 * host context, and then inject. inject gets the component from a FragmentComponentManager created
 * on first use and applies ImageSearchFragment_GeneratedInjector a single time. getContext and
 * onGetLayoutInflater expose wrapped contexts tied to this fragment, and view model creation is
 * routed through DefaultViewModelFactories.
 */
package jp.co.valvilio.ichiba.feature.imagesearch;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.ichiba.feature.imagesearch.permission.CameraPermissionFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.ImageSearchFragment_GeneratedInjector;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that injects {@link ImageSearchFragment} when it is attached.
 */
public abstract class Hilt_ImageSearchFragment extends CameraPermissionFragment implements GeneratedComponentManagerHolder {
  /**
   * Set on the first attach and reused afterwards; getContext returns it in place of the host
   * context.
   */
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  /**
   * Read without the lock in componentManager, so volatile is needed for a manager created on one
   * thread to be seen by another.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ImageSearchFragment() {
  }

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
    // Passes when no wrapper exists yet or when the wrapper's activity is this same one; a
    // different activity throws.
    Preconditions.checkArgument(componentContext == null
              || FragmentComponentManager.findActivity(componentContext) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Without a host context, getContext returns null unless the flag disables this check, in
    // which case it returns the wrapper built earlier.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // The first call wins: the wrapper and the flag both come from the context present at the
    // first attach.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // The lock is taken only while no manager exists, and the inner check keeps creation to a
    // single manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // Marked before injecting, so the second onAttach overload or a nested call does not inject
    // again.
    if (!injected) {
      injected = true;
      ((ImageSearchFragment_GeneratedInjector) generatedComponent())
          .injectImageSearchFragment(UnsafeCasts.<ImageSearchFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Gives views inflated by this fragment a wrapped context built from the inflater and this
    // fragment.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass's default factory, which is passed in as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
