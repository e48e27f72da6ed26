/*
 * Attaches a Hilt component to the fragment and injects the TagSelectFragment subclass from it.
 * Attaching wraps the base context once, then inject() gets the component from a lazily created
 * manager and calls its inject only on the first call. getContext, the layout inflater and the
 * default ViewModel factory all hand out component-aware versions.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import unnamed.TagSelectFragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TagSelectFragment extends CoreFragment implements
        GeneratedComponentManagerHolder {

    public ContextWrapper componentContext;

    /**
     * Assigned with the wrapper. Only when true does getContext return the wrapper once the base
     * context has gone null.
     */
    public boolean hasBaseContext;

    public volatile FragmentComponentManager componentManagerCache;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // With a host Activity present, AndroidX calls onAttach(Activity) from this super call, so
        // injection usually finishes there and the next two calls are no-ops.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // The first attach binds the wrapper. A later attach from a different Activity fails this
        // check rather than reuse a wrapper bound to the old host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context wrapper bound to it instead of the plain
        // inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is flipped before the component call, so a nested call during injection
            // does not inject a second time.
            injected = true;
            ((TagSelectFragmentComponent) generatedComponent()).inject((TagSelectFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public final FragmentComponentManager componentManager() {
        // The cache is read without locking first, and the recheck under the lock ensures racing
        // threads on an empty cache create just one manager.
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }
}
