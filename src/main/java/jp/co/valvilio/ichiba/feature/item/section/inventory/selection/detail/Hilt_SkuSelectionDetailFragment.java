/*
 * Injects SkuSelectionDetailFragment through a Dagger Hilt component on top of
 * CoreFullScreenBottomSheetDialogFragment. Attaching builds a single context wrapper and then
 * injects through the component held by a lazily created FragmentComponentManager. getContext, the
 * layout inflater and the default ViewModel factory are all served from that wrapper and manager.
 * The wrapper and the injected flag are never cleared after being set.
 */
package jp.co.valvilio.ichiba.feature.item.section.inventory.selection.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFullScreenBottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.SkuSelectionInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SkuSelectionDetailFragment extends CoreFullScreenBottomSheetDialogFragment
        implements GeneratedComponentManagerHolder {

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
        // The wrapper is made on the first attach only, so a later attach must come from the same
        // activity. Otherwise this throws rather than keep a wrapper tied to the old one.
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
        // When both overloads run for one attach, the null check and the injected flag turn the
        // second pair of calls into no-ops.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapper built for this fragment, so inflated views see
        // its component context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null like the base fragment when no base context exists, except when the flag is
        // set. Then the kept wrapper is returned even after detach.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    private void initializeComponentContext() {
        // The wrapper and the flag are derived once, from the base context present on the first
        // call.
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
        // Double-checked locking on a volatile field: the fast path skips the lock once a manager
        // exists, and the inner check prevents a second creation.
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
        if (!injected) {
            // The flag is set before calling into the component, so a nested inject call during
            // injection exits immediately.
            injected = true;
            SkuSelectionInjector fragmentComponent =
                    ((SkuSelectionInjector) generatedComponent());
            SkuSelectionDetailFragment fragment = UnsafeCasts.unsafeCast(this);
            fragmentComponent.inject(fragment);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
