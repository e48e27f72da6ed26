/*
 * Injects SpecTableDetailFragment through a Dagger Hilt component on top of
 * CoreFullScreenBottomSheetDialogFragment. On attach a single context wrapper is built, then
 * injection goes through the component of a lazily created FragmentComponentManager. getContext,
 * the layout inflater and the default ViewModel factory draw on that same wrapper and manager.
 * Once set, neither the wrapper nor the injected flag is reset.
 */
package jp.co.valvilio.ichiba.feature.item.section.spectable.detail;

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
import unnamed.SpecTableDetailFragmentComponent;
import unnamed.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SpecTableDetailFragment extends CoreFullScreenBottomSheetDialogFragment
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
        // The first attach creates the wrapper. Any later attach must belong to the same activity
        // found through that wrapper, so a fragment moved to another activity throws here instead
        // of using a stale wrapper.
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
        // Both overloads may run for a single attach. The null check and the injected flag make
        // the second run a no-op.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the cloned inflater's context for this fragment makes views inflated here see
        // the component context, not the plain host context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Without a base context this returns null, as the base fragment does, unless the flag is
        // set. Then the retained wrapper comes back even after detach.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    private void initializeComponentContext() {
        // Computed once: the wrapper and the flag come from the base context of the first call
        // that finds no wrapper.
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
        // Double-checked locking: the volatile field makes the lock-free read see a complete
        // manager, and the inner check blocks a second creation when threads race.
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
            // Setting the flag before injecting means a nested inject call during injection
            // returns without injecting again.
            injected = true;
            SpecTableDetailFragmentComponent fragmentComponent =
                    ((SpecTableDetailFragmentComponent) generatedComponent());
            SpecTableDetailFragment fragment = UnsafeCasts.unsafeCast(this);
            fragmentComponent.inject(fragment);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
