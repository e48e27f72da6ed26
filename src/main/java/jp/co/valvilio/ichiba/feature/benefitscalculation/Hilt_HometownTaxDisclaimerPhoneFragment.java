/*
 * Wires the phone variant of the hometown-tax disclaimer, a bottom sheet dialog fragment, to a
 * dependency component. A manager built on first use supplies the component. The first attach
 * wraps the host context into componentContext and injects through HometownTaxDisclaimerComponent.
 * Later attaches reuse that wrapper, and getContext and the inflater hand it out.
 */
package jp.co.valvilio.ichiba.feature.benefitscalculation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.ichiba.framework.ui.fragment.CoreBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.HometownTaxDisclaimerComponent;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HometownTaxDisclaimerPhoneFragment extends CoreBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager componentManagerRef;

    public final Object componentManagerLock = new Object();

    /**
     * Returns the single manager for this fragment, created under componentManagerLock only when
     * the volatile field is still null on both checks.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManagerRef == null) {
            synchronized (componentManagerLock) {
                if (componentManagerRef == null) {
                    componentManagerRef = createComponentManager();
                }
            }
        }
        return componentManagerRef;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ContextWrapper componentContext;

    public boolean contextFixApplied;

    /**
     * Public and final here, so callers outside the class can trigger it too. The null check
     * limits the work to the first call.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Once attached, the wrapper is built on first use and then reused; only a missing host
        // context with the flag unset yields null.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // A retained fragment reattached to a new activity fails here, because componentContext
        // still holds the wrapper from the earlier attach and its activity no longer matches.
        Preconditions.checkState(
            wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeComponentContext();
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // The superclass call may already have run the onAttach(Activity) override, in which case
        // these two calls find the work done and return.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public boolean injected = false;

    public void inject() {
        if (!injected) {
            injected = true;
            ((HometownTaxDisclaimerComponent) generatedComponent()).inject(UnsafeCasts.<HometownTaxDisclaimerPhoneFragment>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The clone carries a wrapper built from the original inflater and this fragment, so views
        // it inflates see that wrapper as their context.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
