/*
 * Ties the fragment to a dependency component during attach. Each onAttach overload builds a
 * component context wrapper once and then injects the fragment once through the component from the
 * lazily created manager. getContext() and onGetLayoutInflater() return wrapped contexts, and
 * ViewModels come from a factory built by DefaultViewModelFactories around the superclass factory.
 * Repeated attach calls are harmless because of the guards on componentContext and injected.
 */
package jp.co.valvilio.ichiba.feature.search.result.sub;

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
import unnamed.SearchResultFragmentComponent;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SearchResultFragment extends CoreFragment
    implements GeneratedComponentManagerHolder {
    // Set by initializeComponentContext() and returned from getContext().
    public ContextWrapper componentContext;
    // When set, getContext() returns componentContext even if the fragment has no context of its own.
    public boolean hasBaseContext;
    /**
     * Checked without the lock in componentManager(); volatile ensures that a manager created on
     * one thread is fully visible to the others.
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
            // Evaluated only on the first initialization, from the same base context as the
            // wrapper, and never updated afterwards.
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (injected) {
            return;
        }
        injected = true;
        ((SearchResultFragmentComponent) generatedComponent()
        ).inject((SearchResultFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment is attached again to a different activity.
        ContextWrapper contextWrapper = componentContext;
        // Example: on the first attach, componentContext is null and the check passes. Reattaching
        // to the same activity passes, but attaching to a different activity fails with this
        // message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // The AndroidX Fragment superclass may call onAttach(Activity) from here. If it does, the
        // steps below find the wrapper already built and injected already true, and do nothing.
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
                // Rechecked under the lock so that two threads that both saw null create only one
                // manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public Context getContext() {
        // Example: once detached, super.getContext() is null. A false hasBaseContext gives null
        // here; a true one returns the wrapper stored during the earlier attach.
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
        // The cloned inflater carries the component-aware context, so layouts inflated by this
        // fragment use it.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
