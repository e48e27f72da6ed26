package jp.co.valvilio.ichiba.feature.recommendad;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment;

import unnamed.LY;
import unnamed.RecommendAdFragmentComponent;
import unnamed.YI0;
import unnamed.cE;
import unnamed.dV;
import unnamed.vV;
import unnamed.zu1;

public abstract class Hilt_RecommendAdFragment extends CoreFragment implements LY {
  public volatile dV componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper componentContext;

  public boolean usesFallbackContext;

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
    YI0.d(
        componentContext == null || dV.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = dV.b(super.getContext(), this);
      usesFallbackContext = vV.a(super.getContext());
    }
  }

  public final dV componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public dV createComponentManager() {
    return new dV(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !usesFallbackContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return cE.b(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Inject dependency graph
      injected = true;
      ((RecommendAdFragmentComponent) generatedComponent()).inject((RecommendAdFragment) zu1.a(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(dV.c(inflater, this));
  }
}
