/*
 * Gives a CoreFragment its dependencies. On attach it builds a component context from the host
 * context, then injects fields through MissionListFragmentComponent. getContext returns that
 * wrapped context instead of the plain one, and inflation uses a wrapper of its own. The component
 * manager is created lazily behind componentLock and then shared by every generatedComponent()
 * call.
 */
package jp.co.valvilio.ichiba.feature.mission.list;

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
import unnamed.MissionListFragmentComponent;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_MissionListFragment extends CoreFragment
    implements GeneratedComponentManagerHolder {

    /**
     * This is built once, on the first attach, and is never reset. A later attach therefore reuses
     * it.
     */
    public ContextWrapper componentContext;
    /**
     * It is read from FragmentGetContextFix at first setup. When it is true, getContext keeps
     * returning the wrapper after the fragment loses its own context. When it is false, getContext
     * returns null at that point.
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
        // When the host is an activity, super.onAttach(context) has already run the Activity
        // overload. These calls then find the work done, and the null check and the injected flag
        // make them harmless.
        inject();
    }

    @MainThread
    @Override
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check fails if the fragment is attached to a different activity than the one its
        // stored context belongs to. Neither componentContext nor injected is ever reset, so a
        // reattached fragment would otherwise keep its old context and its old injections.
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
        // Double-checked locking on a volatile field gives exactly one FragmentComponentManager per
        // fragment, even across threads.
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
     * Subclasses can override this to supply another manager. componentManager calls it at most
     * once per fragment.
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
        // Before the first attach, super.getContext() is null and hasBaseContext is still false,
        // so the result is null.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the fragment's own default factory, which it takes as the
        // delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((MissionListFragmentComponent) generatedComponent())
                .inject((MissionListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater onto a new wrapper built from the inflater and this
        // fragment. Views inflated here get that wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
