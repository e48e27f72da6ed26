/*
 * Gives this full-screen bottom sheet fragment a wrapped context and injects its fields when it
 * attaches. Each onAttach overload first makes componentContext, only if it is still null, and
 * then calls inject(). inject() reads the component through a FragmentComponentManager built
 * lazily under a lock, casts it to SpuFragmentComponent and passes it the concrete SpuFragment.
 * getContext, the layout inflater and the ViewModel factory all route through the wrapped context
 * or DefaultViewModelFactories instead of the host defaults.
 */
package jp.co.valvilio.ichiba.feature.item.spu;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFullScreenBottomSheetDialogFragment;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import unnamed.SpuFragmentComponent;

public abstract class Hilt_SpuFragment extends CoreFullScreenBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  /**
   * Decided once, together with the wrapper; getContext uses it to choose between null and the
   * wrapper once the fragment is detached.
   */
  public boolean contextFromHost;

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
    // Passes on first attach. On a later attach it fails unless the activity found from the
    // existing wrapper is the same one being attached.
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
   * Double-checked locking: the first null check avoids the lock once the manager exists, and the
   * second stops two threads from each creating one.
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

  /**
   * Public and not final, so a subclass can supply a different manager; componentManager() calls
   * it at most once.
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
    if (super.getContext() == null && !contextFromHost) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the fallback, and whatever DefaultViewModelFactories
    // returns is used in place of the default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Marked before injecting, so the overlapping onAttach(Context) and onAttach(Activity) calls
      // inject only once.
      injected = true;
      SpuFragmentComponent injector = ((SpuFragmentComponent) generatedComponent());
      SpuFragment uncheckedFragment = (SpuFragment) UnsafeCasts.unsafeCast(this);
      injector.inject(uncheckedFragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Layouts inflated by this fragment use a clone on the context from createContextWrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
