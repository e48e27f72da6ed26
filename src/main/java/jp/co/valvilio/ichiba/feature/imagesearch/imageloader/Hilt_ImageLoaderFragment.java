/*
 * Injects ImageLoaderFragment, a CoreFullScreenBottomSheetDialogFragment, through Dagger Hilt when
 * it is attached. Each onAttach overload calls super, creates componentContext around the host
 * context, and then calls inject. inject gets the component through a FragmentComponentManager
 * that is built lazily under a lock and runs ImageLoaderFragment_GeneratedInjector once.
 * getContext and onGetLayoutInflater hand out contexts wrapped around this fragment, and view
 * models go through a DefaultViewModelFactories factory.
 */
package jp.co.valvilio.ichiba.feature.imagesearch.imageloader;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFullScreenBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.ImageLoaderFragment_GeneratedInjector;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that injects {@link ImageLoaderFragment} when it is attached.
 */
public abstract class Hilt_ImageLoaderFragment extends CoreFullScreenBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Null before the first attach, and cached from then on; getContext returns it.
   */
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  /**
   * Paired with the volatile componentManager so that concurrent first calls create only one
   * manager.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Ensures the injector runs once even though both onAttach overloads call inject.
   */
  public boolean injected = false;

  public Hilt_ImageLoaderFragment() {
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
    // Fails if the fragment is attached again to an activity other than the one its cached wrapper
    // was built from.
    Preconditions.checkArgument(componentContext == null
              || FragmentComponentManager.findActivity(componentContext) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // When super.getContext() is null, the result is null unless the flag disables this check, and
    // then the existing wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // Initialises once, so the wrapper and the flag reflect the context present at the first
    // attach only.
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
    // The first check avoids locking once the manager exists, and the second check inside the lock
    // stops duplicate creation.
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
    if (!injected) {
      // Set ahead of the injector call, so re-entry during injection does nothing.
      injected = true;
      ((ImageLoaderFragment_GeneratedInjector) generatedComponent())
          .injectImageLoaderFragment(UnsafeCasts.<ImageLoaderFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater hands views a wrapper built from the inflater and this fragment.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Uses the superclass's default factory as the delegate passed to DefaultViewModelFactories.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
