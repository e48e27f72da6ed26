/*
 * Base class that wires CartFragment into a Dagger Hilt fragment component. On attach it builds a
 * component context wrapper around the host context, then asks the lazily created
 * FragmentComponentManager for its component and injects the fragment through
 * CartFragmentInjector. getContext and onGetLayoutInflater hand out that wrapper, so callers and
 * inflated views see the component context. The default ViewModel factory is routed through Hilt's
 * fragment factory. componentContext, hiltContextReady and injectionDone are set only on the first
 * pass through attach and then reused.
 */
package jp.co.valvilio.ichiba.feature.webview.cart;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.ichiba.feature.webview.base.BaseWebViewFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.CartFragmentInjector;
import unnamed.FragmentComponentManager;

public abstract class Hilt_CartFragment extends BaseWebViewFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;
  public boolean hiltContextReady;
  /**
   * Holds the one manager once it is built; volatile, so the unlocked null check in
   * componentManager sees a fully published instance.
   */
  public volatile FragmentComponentManager componentManagerCache;
  public final Object componentManagerLock = new Object();
  public boolean injectionDone = false;

  /**
   * Double-checked locking: the second null test inside the lock stops two threads that both saw
   * null from each creating a manager, so every caller gets the same instance.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManagerCache == null) {
      synchronized (componentManagerLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  /**
   * Only componentManager calls this, and its lock means it runs at most once per fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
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
    // Check if context is correct
    ContextWrapper wrapper = componentContext;
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Built only while componentContext is null, so the first attach fixes the wrapper and later
      // calls reuse it.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // When this flag check returns true, getContext keeps returning the wrapper even after
      // super.getContext() becomes null, for example after detach.
      hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null only when the fragment has no host context and hiltContextReady is false;
    // otherwise it lazily builds and returns the component wrapper.
    if (super.getContext() == null && !hiltContextReady) {
      return null;
    } else {
      initializeComponentContext();
      return componentContext;
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Both onAttach overloads call inject, and AndroidX's onAttach(Context) also calls
    // onAttach(Activity) when the host is an activity, so this flag keeps injection to the first
    // call.
    if (!injectionDone) {
      injectionDone = true;
      ((CartFragmentInjector) generatedComponent())
                  .injectCartFragment((CartFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Cloning with the wrapper makes views inflated by this fragment see the component context
    // instead of the plain host context.
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return superLayoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }
}
