/*
 * Injects CardCampaignFragment through a Dagger Hilt component on top of
 * CoreFullScreenBottomSheetDialogFragment. On attach it builds a context wrapper once and then
 * injects through the component held by a lazily created FragmentComponentManager. getContext, the
 * layout inflater and the default ViewModel factory all go through that same wrapper and manager.
 * Neither the wrapper nor the injected flag is ever reset.
 */
package jp.co.valvilio.ichiba.feature.item.section.cardcampaign.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFullScreenBottomSheetDialogFragment;

import unnamed.CardCampaignFragmentComponent;
import unnamed.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CardCampaignFragment extends CoreFullScreenBottomSheetDialogFragment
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
        // Only the first attach creates componentContext. A later attach passes only when the
        // wrapper's activity is the same one, so a fragment kept across activities fails here
        // instead of holding a wrapper built for the old activity.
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
        // If both onAttach overloads run for one attach, the second run of these two calls does
        // nothing, because of the null check and the injected flag.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned clone see a context wrapper built for this fragment,
        // not the plain host context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Before attach, this returns null like the base fragment. After detach it returns the
        // kept wrapper only when the flag is set.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    private void initializeComponentContext() {
        // Runs once. Both the wrapper and the flag come from the base context seen on the first
        // call and are kept from then on.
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
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the check inside the lock stops two threads from each creating one.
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
            // Setting the flag before asking the component makes a nested inject call during
            // injection return at once.
            injected = true;
            CardCampaignFragmentComponent fragmentComponent =
                    ((CardCampaignFragmentComponent) generatedComponent());
            CardCampaignFragment fragment = UnsafeCasts.unsafeCast(this);
            fragmentComponent.inject(fragment);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
