/*
 * Adds Hilt member injection to AISummaryTopicsMainFragment on top of CoreFragment. Either
 * onAttach overload builds a wrapped context once and then calls inject, which casts the lazily
 * built component to FragmentComponent and injects the subclass a single time. getContext and
 * onGetLayoutInflater return that wrapped context instead of the raw host context, and ViewModel
 * creation goes through DefaultViewModelFactories.
 */
package jp.co.valvilio.ichiba.feature.review.item.aisummary.topics;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment;

import unnamed.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import unnamed.FragmentComponent;

public abstract class Hilt_AISummaryTopicsMainFragment extends CoreFragment implements GeneratedComponentManagerHolder {
  /**
   * Null until initializeComponentContext first runs, then kept; nothing here resets it.
   */
  public ContextWrapper componentContext;

  /**
   * When true, getContext keeps returning the wrapper even after super.getContext() is null, for
   * example after detach.
   */
  public boolean usesParentContext;

  /**
   * volatile so the unlocked first read in componentManager sees a fully built manager.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injection call and never cleared, so a second onAttach does not inject again.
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
    // A repeat attach passes only if the existing wrapper resolves to the same Activity; a
    // fragment re-attached to a new Activity fails here.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Only the first caller, either onAttach or getContext, fixes the wrapper and the flag.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * The outer null test skips the lock after the first call; the inner test stops two threads from
   * both creating a manager.
   */
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach, super.getContext() is null and the flag is still false, so this returns null
    // rather than building a wrapper around null.
    if (super.getContext() == null && !usesParentContext) {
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
    // The cast assumes the runtime object is an AISummaryTopicsMainFragment.
    if (!injected) {
      injected = true;
      ((FragmentComponent) generatedComponent()).injectFragment((AISummaryTopicsMainFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get the context from createContextWrapper, not the
    // plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
