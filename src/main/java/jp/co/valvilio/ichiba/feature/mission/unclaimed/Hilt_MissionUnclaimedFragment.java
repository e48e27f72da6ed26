/*
 * Supplies a CoreFragment's dependencies by building a component context from the host context on
 * attach. It then injects fields through MissionUnclaimedFragmentComponent. getContext hands out
 * that wrapped context rather than the plain one, and layout inflation gets a wrapper of its own.
 * The component manager is created lazily under componentLock and is then reused by every
 * generatedComponent() call.
 */
package jp.co.valvilio.ichiba.feature.mission.unclaimed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment;

import unnamed.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import unnamed.MissionUnclaimedFragmentComponent;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_MissionUnclaimedFragment extends CoreFragment
    implements GeneratedComponentManagerHolder {

    /**
     * It is created on the first attach and kept for the fragment's lifetime, even across later
     * attaches.
     */
    public ContextWrapper componentContext;
    /**
     * Taken from FragmentGetContextFix at first setup. If it is true, getContext still returns the
     * wrapper after the fragment's own context is gone. If it is false, getContext returns null
     * then.
     */
    public boolean hasBaseContext;
    public volatile FragmentComponentManager componentManagerInstance;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // If the host is an activity, super.onAttach(context) has already gone through the
        // Activity overload. These repeated calls are then no-ops because of the null check and
        // the injected flag.
        inject();
    }

    @MainThread
    @Override
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // It throws if the fragment is reattached to another activity than the one the stored
        // context came from. The wrapper and the injected flag are never rebuilt, so they would
        // otherwise still belong to the old host.
        Preconditions.checkState(
                componentContext == null
                    || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking on the volatile field yields a single FragmentComponentManager per
        // fragment, even if called from several threads.
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    /**
     * This is a hook for subclasses to return another manager. componentManager invokes it no more
     * than once per fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // A call made before any attach sees a null base context and hasBaseContext still false,
        // so it returns null.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is built around the fragment's normal default factory, which is
        // passed in as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((MissionUnclaimedFragmentComponent) generatedComponent())
                .inject((MissionUnclaimedFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is built from the inflater and this fragment on every call. The cloned
        // inflater gives inflated views that wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
