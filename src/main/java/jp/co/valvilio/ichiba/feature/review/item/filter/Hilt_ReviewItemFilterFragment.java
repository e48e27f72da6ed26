/*
 * Base fragment that injects ReviewItemFilterFragment through its component when it attaches.
 * Attach builds a wrapped context once and then calls inject. inject fetches the component from a
 * lazily created FragmentComponentManager and calls injectReviewItemFilterFragment with the
 * concrete subclass. getContext, the layout inflater and the view-model factory are all overridden
 * so later code sees the wrapped context and the component's factory. getContext returns null
 * before the first attach.
 */
package jp.co.valvilio.ichiba.feature.review.item.filter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment;

import unnamed.ReviewItemFilterFragmentComponent;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of {@link ReviewItemFilterFragment} that sets up its dependency injection.
 */
public abstract class Hilt_ReviewItemFilterFragment extends CoreFragment
    implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;
  /**
   * Taken from the get-context-fix flag when the wrapper is first built; if true, getContext skips
   * the null return after detach.
   */
  public boolean hasHiltContext;
  /**
   * Published through volatile so that the lock-free fast path in componentManager is sound.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Both onAttach overloads run during one attach, because the AndroidX onAttach(Context) calls
   * onAttach(Activity) when there is a host activity; this flag makes the second inject a no-op.
   */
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

    // Reattaching to another activity would leave componentContext wrapping the old one, since
    // initializeComponentContext never replaces it, so the check rejects that case.
    Preconditions.checkArgument(componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");

    initializeComponentContext();

    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Fast path without locking once the field is set; only the first creation goes through the
    // synchronized block.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // Example: a detached fragment has a null super context; with the flag false the caller gets
    // null, and with it true the caller gets the previous wrapper.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // The cast assumes the component object implements ReviewItemFilterFragmentComponent; the
      // concrete subclass is passed so its own members can be filled.
      Object componentCallback = generatedComponent();
      ((ReviewItemFilterFragmentComponent) componentCallback).injectReviewItemFilterFragment(
          (ReviewItemFilterFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a fragment wrapper, so inflated views resolve their context through it.
    return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }
}
