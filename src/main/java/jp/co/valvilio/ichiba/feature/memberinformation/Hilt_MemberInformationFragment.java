/*
 * Injects the fragment's fields when it attaches and supplies a wrapped context in place of the
 * host's. Either onAttach overload makes componentContext, only when it is missing, and then calls
 * inject(). inject() casts the component from the lazily created FragmentComponentManager to
 * MemberInformationFragmentComponent and injects the concrete MemberInformationFragment. The same
 * wrapper is returned by getContext and used to clone the layout inflater. The ViewModel factory
 * is the result of DefaultViewModelFactories applied to the superclass factory.
 */
package jp.co.valvilio.ichiba.feature.memberinformation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import unnamed.MemberInformationFragmentComponent;

public abstract class Hilt_MemberInformationFragment extends CoreFragment implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach or getContext call, then kept for the life of the fragment.
   */
  public ContextWrapper componentContext;

  public boolean contextFromHost;

  /**
   * Published by componentManager() under componentManagerLock; being volatile makes the unlocked
   * read safe.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // If a wrapper exists, the activity it was built for must be this one, otherwise
    // IllegalStateException is raised; with no wrapper yet the check passes.
    Preconditions.checkState(
      componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, 
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFromHost = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the same manager on every call; only the first call that finds it null takes the lock
   * and creates it.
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

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // For example, when detached with contextFromHost false this returns null. When detached with
    // contextFromHost true, it returns the wrapper.
    if (super.getContext() == null && !contextFromHost) {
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
      // Flagged before the component is fetched, so both onAttach paths together inject once.
      injected = true;
      MemberInformationFragmentComponent injector = ((MemberInformationFragmentComponent) generatedComponent());
      MemberInformationFragment uncheckedFragment = (MemberInformationFragment) UnsafeCasts.unsafeCast(this);
      injector.inject(uncheckedFragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views use a clone of the inflater bound to the context from createContextWrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
