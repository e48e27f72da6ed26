package jp.co.valvilio.ichiba.feature.shop.shared.filteredItems.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.FragmentComponentManager;
import unnamed.FilteredItemsFragmentInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for FilteredItemsFragment. It wraps the context and inflater, supplies the view-model factory,
 * and injects once on attach.
 */
public abstract class Hilt_FilteredItemsFragment extends CoreFragment implements GeneratedComponentManagerHolder {
   public ContextWrapper componentContext;
   public volatile FragmentComponentManager componentManager;
   public boolean hasHiltContext;
   public boolean injected;
   public final Object lock;

   public Hilt_FilteredItemsFragment() {
      this.lock = new Object();
      this.injected = false;
   }

   /**
    * The wrapper is built once, from the host context at first use. Later hosts reuse it, which
    * onAttach(Activity) checks.
    */
   private void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   /**
    * Double-checked locking. The field is volatile so threads that skip the lock see a fully built
    * manager.
    */
   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Returns null only when there is no host context and no Hilt context was recorded.
      // Otherwise it always returns the wrapper, building it if needed.
      if (super.getContext() == null && !this.hasHiltContext) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      // Fragment.onAttach(Context) also reaches onAttach(Activity) when the host is an activity,
      // so this runs twice per attach. The flag limits it to one injection.
      if (!this.injected) {
         this.injected = true;
         ((FilteredItemsFragmentInjector)this.generatedComponent()).inject((FilteredItemsFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   @CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.componentContext;
      boolean sameContext;
      // A null wrapper means this is the first attach. Otherwise the wrapper's activity must be
      // this activity, so a retained fragment reattached elsewhere fails here.
      if (context != null && FragmentComponentManager.findActivity(context) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated here get the fragment's wrapper context, not the bare host context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
