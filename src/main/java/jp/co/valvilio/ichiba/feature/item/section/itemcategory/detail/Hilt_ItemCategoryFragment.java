/*
 * Injects ItemCategoryFragment through a Dagger Hilt component on top of CoreFragment. On attach
 * it creates one context wrapper and then injects through the component supplied by a lazily built
 * FragmentComponentManager. getContext, view inflation and the default ViewModel factory all reuse
 * that wrapper and manager. The wrapper and the injected flag are kept once set and never reset.
 */
package jp.co.valvilio.ichiba.feature.item.section.itemcategory.detail;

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
import unnamed.ItemCategoryFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ItemCategoryFragment extends CoreFragment implements GeneratedComponentManagerHolder {

    /** Lazily created manager of the generated component. */
    public volatile FragmentComponentManager componentManagerInstance;

    /** The lock for creating the component manager. */
    public final Object componentManagerLock = new Object();

    /** The context wrapper handed out by {@link #getContext()}. */
    public ContextWrapper componentContext;

    /** Whether {@link #getContext()} still returns the wrapper when the base context is null. */
    public boolean contextFixEnabled;

    /** Check to see if this fragment has been injected yet or not. */
    public boolean injected = false;

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Only the first attach builds componentContext. Any later attach must come from the
        // activity found behind that wrapper, or this throws instead of keeping a wrapper tied to
        // a previous activity.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // If both onAttach overloads run in one attach, the second pair of calls changes nothing,
        // because of the null check and the injected flag.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone's context is a wrapper made for this fragment, so inflated views resolve
        // against the component context rather than the raw host.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Gives null with no base context unless the flag is set. In that case the previously
        // built wrapper is returned even after detach.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    private void initializeComponentContext() {
        // Runs only while componentContext is null, so the wrapper and the flag reflect the first
        // base context seen.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager componentManager() {
        // The volatile read avoids locking once a manager exists, and rechecking under the lock
        // ensures only one manager is ever created.
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }

        return componentManagerInstance;
    }

    public void inject() {
        // Flag first, so that a re-entrant call during component injection returns without
        // injecting again.
        if (!injected) {
            injected = true;
            ItemCategoryFragmentComponent fragmentComponent =
                    ((ItemCategoryFragmentComponent) generatedComponent());
            ItemCategoryFragment fragment = UnsafeCasts.unsafeCast(this);
            fragmentComponent.inject(fragment);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
