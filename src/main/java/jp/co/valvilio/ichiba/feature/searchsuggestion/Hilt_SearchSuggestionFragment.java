/*
 * Attaches a dependency component to the fragment during onAttach. Each onAttach overload builds a
 * component context wrapper on first use and then injects the fragment once, through the component
 * that a lazily created, lock-guarded manager supplies. getContext() and onGetLayoutInflater()
 * return wrapped contexts, and the default ViewModel factory wraps the superclass factory via
 * DefaultViewModelFactories. Thanks to the componentContext and injected guards, repeated attach
 * calls do no extra work.
 */
package jp.co.valvilio.ichiba.feature.searchsuggestion;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import unnamed.SearchSuggestionFragmentComponent;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SearchSuggestionFragment extends CoreFragment
    implements GeneratedComponentManagerHolder {
    // Set by initializeComponentContext() and returned from getContext().
    public ContextWrapper componentContext;
    // When set, getContext() returns componentContext even if the fragment has no context of its own.
    public boolean hasBaseContext;
    /**
     * Read without the lock in componentManager(); being volatile, a manager created on one thread
     * is seen fully built by others.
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
            // Set only on first initialization, from the same base context, and not recomputed
            // when the fragment detaches or reattaches.
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (injected) {
            return;
        }
        injected = true;
        ((SearchSuggestionFragmentComponent) generatedComponent()
        ).inject((SearchSuggestionFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment is attached again to a different activity.
        ContextWrapper contextWrapper = componentContext;
        // Example: the first attach has no componentContext and passes. Attaching again to the
        // same activity passes; attaching to a different activity fails with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // With AndroidX, super.onAttach(context) may call onAttach(Activity) first. The calls
        // below then find the wrapper built and injected true, and return immediately.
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
                // The repeat null check inside the lock ensures that only one manager is created
                // when two threads arrive together.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public Context getContext() {
        // Example: after detach, super.getContext() is null. A false hasBaseContext returns null;
        // a true one returns the wrapper retained from the earlier attach.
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
        // Layouts inflated by this fragment see the wrapped context instead of the inflater's
        // plain one.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
