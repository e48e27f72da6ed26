package jp.co.valvilio.ichiba.feature.review.shop;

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
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import unnamed.ReviewShopFragment_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReviewShopFragment extends CoreFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  public boolean injected = false;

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
    // A fragment reattached to another activity would keep a wrapper bound to the old one, so that
    // case fails here.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // The wrapper is built once per fragment. Later attaches reuse it, and the onAttach(Activity)
    // check relies on this.
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      baseContextIsHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // The volatile read lets later calls skip the lock. Rechecking inside it stops two threads
    // from each creating a manager.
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
    // When detached, this returns null like a plain fragment. A Hilt base context is the
    // exception: its cached wrapper stays available.
    if (super.getContext() == null && !baseContextIsHilt) {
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
    // Both onAttach overloads reach here, and the flag keeps injection to a single time.
    if (!injected) {
      injected = true;
        ((ReviewShopFragment_GeneratedInjector) generatedComponent()).injectReviewShopFragment((ReviewShopFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get the fragment's component wrapper as their context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
