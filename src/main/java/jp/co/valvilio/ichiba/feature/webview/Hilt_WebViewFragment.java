/*
 * Gives the web-view fragment a wrapped context, a lazily created component manager and one-time
 * member injection. Each onAttach overload first builds the context wrapper if the field is null
 * and then injects through the component from generatedComponent. getContext, onGetLayoutInflater
 * and getDefaultViewModelProviderFactory each return results adapted to this fragment, so callers
 * and inflated views see its wrapped context.
 */
package jp.co.valvilio.ichiba.feature.webview;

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
import unnamed.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import unnamed.WebViewFragment_GeneratedInjector;

public abstract class Hilt_WebViewFragment extends BaseWebViewFragment implements GeneratedComponentManagerHolder {
  /**
   * Null until componentManager first runs. The volatile read lets later calls skip the lock once
   * the manager exists.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Built at most once from the superclass context, then returned by every getContext call that
   * gets past its null check.
   */
  public ContextWrapper contextWrapper;

  public boolean hasAttachedContext;

  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Compares the wrapper's activity with the new one. With no wrapper yet, the check passes.
    // With a different activity, checkState fails, because the stale wrapper would otherwise be
    // kept.
    Preconditions.checkState(wrappedContext == null ||
        FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // For example, before the first attach both the superclass context and the flag are empty, so
    // null is returned. After an attach with the flag true, the wrapper is still returned once the
    // superclass context becomes null.
    if (super.getContext() == null && !hasAttachedContext) {
      // Without a context from the superclass, the wrapper is only built when the flag is set.
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, with this fragment, for fragment-scoped view models.
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Reads the flag from the same superclass context that the wrapper was just built from.
      hasAttachedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * @return The component manager of this Fragment, created on first use.
   */
  public final FragmentComponentManager componentManager() {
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
    // Both attach paths can reach here for one attach, because AndroidX's onAttach(Context) calls
    // onAttach(Activity), so the flag stops a second injection.
    if (injected) {
      return;
    }
    injected = true;
    ((WebViewFragment_GeneratedInjector) generatedComponent()).injectWebViewFragment(((WebViewFragment) UnsafeCasts.unsafeCast(this)));
  }
}
