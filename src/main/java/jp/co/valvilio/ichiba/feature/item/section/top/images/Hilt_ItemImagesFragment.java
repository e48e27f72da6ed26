/*
 * Gives the fragment a wrapped context and injects its fields when it attaches. Both onAttach
 * overloads build componentContext once through initializeComponentContext and then call inject().
 * inject() gets the component from a FragmentComponentManager that is created on first use and
 * passes it the concrete ItemImagesFragment. getContext and onGetLayoutInflater return the wrapper
 * instead of the host context, and the ViewModel factory goes through DefaultViewModelFactories.
 * The injected flag and the null check on componentContext keep repeated attaches from repeating
 * the setup.
 */
package jp.co.valvilio.ichiba.feature.item.section.top.images;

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
import unnamed.ItemImagesFragmentComponent;

public abstract class Hilt_ItemImagesFragment extends CoreFragment implements GeneratedComponentManagerHolder {
  /**
   * Set on first need and never cleared here, so a later attach reuses the same wrapper.
   */
  public ContextWrapper componentContext;

  /**
   * Taken from the FragmentGetContextFix flag. When it is true, getContext still returns the
   * wrapper after the superclass context has become null.
   */
  public boolean contextFromHost;

  /**
   * Volatile so that the unlocked first check in componentManager() sees a fully published
   * instance.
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
    // Throws IllegalStateException when a wrapper already exists for a different activity; a null
    // wrapper always passes.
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
    // For example, after detach super.getContext() is null; if contextFromHost is false this
    // returns null, and if it is true it returns the wrapper.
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
      // Set first, so the second onAttach call on older paths does not inject twice.
      injected = true;
      ItemImagesFragmentComponent injector = ((ItemImagesFragmentComponent) generatedComponent());
      ItemImagesFragment uncheckedFragment = (ItemImagesFragment) UnsafeCasts.unsafeCast(this);
      injector.inject(uncheckedFragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation uses a clone bound to the context from createContextWrapper, not the host's
    // inflater context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
