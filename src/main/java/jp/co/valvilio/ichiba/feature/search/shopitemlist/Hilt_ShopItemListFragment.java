/*
 * Links the fragment to a dependency component while it attaches. Both onAttach overloads create a
 * component context wrapper once and then inject the fragment once, using the component from a
 * manager created lazily under a lock. getContext() and onGetLayoutInflater() supply wrapped
 * contexts, and the default ViewModel factory is built by DefaultViewModelFactories around the
 * superclass factory. The componentContext and injected guards make repeat attach calls harmless.
 */
package jp.co.valvilio.ichiba.feature.search.shopitemlist;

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
import unnamed.ShopItemListFragmentComponent;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ShopItemListFragment extends CoreFragment
    implements GeneratedComponentManagerHolder {
    // Set by initializeComponentContext() and returned from getContext().
    public ContextWrapper componentContext;
    // When set, getContext() returns componentContext even if the fragment has no context of its own.
    public boolean hasBaseContext;
    /**
     * componentManager() reads this without the lock; volatile publishes a fully built manager
     * from one thread to the others.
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
            // Derived once, from the base context at first initialization, and left unchanged by
            // later lifecycle changes.
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (injected) {
            return;
        }
        injected = true;
        ((ShopItemListFragmentComponent) generatedComponent()
        ).inject((ShopItemListFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment is attached again to a different activity.
        ContextWrapper contextWrapper = componentContext;
        // Example: the initial attach finds componentContext null and passes. A repeat attach to
        // the same activity passes, but one to another activity fails with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // The AndroidX Fragment may route this super call into onAttach(Activity). If it does, the
        // null check and the injected flag make the two following calls do nothing.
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
                // The second test, under the lock, keeps threads that raced past the first test
                // from creating separate managers.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public Context getContext() {
        // Example: once detached, super.getContext() is null. hasBaseContext false yields null,
        // while hasBaseContext true yields the wrapper saved at the earlier attach.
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
        // The clone makes this fragment's inflated views receive the component-aware context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
