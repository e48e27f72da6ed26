/*
 * Connects the bottom sheet dialog fragment to a dependency component as it attaches. Either
 * onAttach overload builds a component context wrapper on first use and then injects the dialog
 * once, via the component obtained from a lazily created manager. getContext() and
 * onGetLayoutInflater() expose wrapped contexts, and the default ViewModel factory wraps the
 * superclass factory through DefaultViewModelFactories. The componentContext and injected guards
 * make repeated attach calls safe to run.
 */
package jp.co.valvilio.ichiba.feature.search.result.sub.sections.smartcoupon;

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
import dagger.hilt.internal.Preconditions;
import unnamed.SmartCouponDisclaimerDialogComponent;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SmartCouponDisclaimerDialog extends CoreBottomSheetDialogFragment
    implements GeneratedComponentManagerHolder {
    // Set by initializeComponentContext() and returned from getContext().
    public ContextWrapper componentContext;
    // When set, getContext() returns componentContext even if the fragment has no context of its own.
    public boolean hasBaseContext;
    /**
     * Read outside the lock in componentManager(); volatile makes a manager built on one thread
     * fully visible to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Creates the component context on the first call only.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Taken once, from the base context present at first initialization; later detach or
            // reattach does not change it.
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (injected) {
            return;
        }
        injected = true;
        ((SmartCouponDisclaimerDialogComponent) generatedComponent()
        ).inject((SmartCouponDisclaimerDialog) UnsafeCasts.unsafeCast(this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment is attached again to a different activity.
        ContextWrapper contextWrapper = componentContext;
        // Example: the first attach sees a null componentContext and passes. A second attach to
        // the same activity passes, while an attach to a different activity fails with this
        // message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // The AndroidX superclass may already have run onAttach(Activity) from here. In that case
        // the wrapper exists and injected is true, so both calls below return at once.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The inner null test prevents two threads that both passed the outer test from
                // each building a manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public Context getContext() {
        // Example: after detach, super.getContext() returns null. If hasBaseContext is false the
        // dialog reports no context; if it is true, the wrapper from the earlier attach is
        // returned.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The dialog's views are inflated with the wrapped context rather than the inflater's
        // original one.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
