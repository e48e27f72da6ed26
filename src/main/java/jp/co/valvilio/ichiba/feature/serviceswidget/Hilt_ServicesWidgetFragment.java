package jp.co.valvilio.ichiba.feature.serviceswidget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment;

import unnamed.Checks;
import unnamed.ContextUtils;
import unnamed.FragmentComponents;
import unnamed.FragmentViewModelFactories;
import unnamed.GeneratedComponentOwner;
import unnamed.ServicesWidgetFragment_GeneratedInjector;
import unnamed.TypeCasts;

public abstract class Hilt_ServicesWidgetFragment extends CoreFragment implements GeneratedComponentOwner {
  public volatile FragmentComponents componentManagerCache;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public ContextWrapper componentContext;

  public boolean contextFlag;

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
    ContextWrapper wrappedActivity = componentContext;
    // A fragment reattached to a new activity fails here, because the wrapper is built only once
    // and would still resolve to the first activity.
    Checks.checkArgument(
        wrappedActivity == null || FragmentComponents.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponents.createContextWrapper(super.getContext(), this);
      contextFlag = ContextUtils.isBaseContext(super.getContext());
    }
  }

  // Lazily creates the component manager with double-checked locking.
  public final FragmentComponents componentManager() {
    // The field is volatile so the unlocked first check sees a fully built manager; the second
    // check under the lock stops two threads from both creating one.
    if (componentManagerCache == null) {
      synchronized (componentLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  public FragmentComponents createComponentManager() {
    return new FragmentComponents(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Once super has no context, null is returned unless contextFlag was set when the wrapper was
    // built; in that case the cached wrapper is returned.
    if (super.getContext() == null && !contextFlag) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return FragmentViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so the nested call from onAttach(Context) into onAttach(Activity)
      // injects only once; a failed injection is not retried.
      injected = true;
      ((ServicesWidgetFragment_GeneratedInjector) generatedComponent()).injectFragment(TypeCasts.<ServicesWidgetFragment>cast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponents.createInflaterContextWrapper(inflater, this));
  }
}
