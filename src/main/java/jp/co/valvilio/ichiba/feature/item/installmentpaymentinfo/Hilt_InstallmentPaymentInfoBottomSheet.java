/*
 * Supplies dependencies to the installment payment info bottom sheet on attach and makes its
 * context, inflater and default ViewModel factory resolve through a wrapper backed by one lazily
 * created component manager. Both constructors pass straight through to the height-constrained
 * parent, one with a height percentage. After super.onAttach, the wrapper is built once and inject
 * runs once. getContext, onGetLayoutInflater and generatedComponent all read from the same shared
 * manager.
 */
package jp.co.valvilio.ichiba.feature.item.installmentpaymentinfo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.ichiba.framework.ui.fragment.CoreHeightConstraintBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.InstallmentPaymentInfoBottomSheet_GeneratedInjector;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InstallmentPaymentInfoBottomSheet extends CoreHeightConstraintBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  /**
   * Captured together with the wrapper in initializeComponentContext and never refreshed, so it
   * reflects the context seen on first attach.
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_InstallmentPaymentInfoBottomSheet() {
    super();
  }

  public Hilt_InstallmentPaymentInfoBottomSheet(float heightPercent) {
    super(heightPercent);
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
    // Guards against a retained instance being reattached to a new activity: once a wrapper
    // exists, the activity it resolves to must be the one passed in.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity
            , "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // The null check makes this idempotent, so calls from both onAttach overloads and from
    // getContext build only one wrapper.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * The volatile field plus a second check under the lock give one manager per instance, even if
   * threads race on the first call.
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
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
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
      // Setting the flag first means that calls from both onAttach overloads inject only once.
      injected = true;
      ((InstallmentPaymentInfoBottomSheet_GeneratedInjector) generatedComponent()).inject((InstallmentPaymentInfoBottomSheet) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
