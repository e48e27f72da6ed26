/*
 * Injects dependencies into a CoreFragment subclass through Hilt. On attach the host context is
 * wrapped and the fragment injected once via the component that componentManager creates on
 * demand. getContext and onGetLayoutInflater expose wrappers bound to this fragment, and Hilt's
 * fragment factory wraps the default view-model factory. super.onAttach has to run before wrapping
 * so the host context exists.
 */
package jp.co.valvilio.ichiba.feature.ranking.item.main;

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
import unnamed.RankingItemMainFragment_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RankingItemMainFragment extends CoreFragment implements GeneratedComponentManagerHolder {
    /**
     * Made once a host is present, on attach or getContext, and kept for the instance.
     */
    public ContextWrapper hiltContext;
    public boolean isHiltContext;
    /**
     * volatile so the unsynchronized check in componentManager sees a fully created manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach paths call inject; the flag ensures only the first call injects.
     */
    public boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(final Context context) {
        // Goes first, since wrapping reads the host through super.getContext().
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper wrapper = this.hiltContext;
        // A prior wrapper must resolve to this activity; attaching to another one fails this
        // argument check.
        Preconditions.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    private void initializeComponentContext() {
        if (this.hiltContext == null) {
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Fixed together with the wrapper, so getContext's behaviour without a host does not
            // change later.
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized(this.componentLock) {
                // Repeated inside the lock so threads that both saw null create just one manager.
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = this.createComponentManager();
                }
            }
        }

        return this.cachedComponentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Without a host context the wrapper is only returned when it is kept past detachment.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        this.initializeComponentContext();
        return this.hiltContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // Flag set ahead of injection so a re-entrant call skips it; the cast throws
            // ClassCastException unless this is a RankingItemMainFragment.
            this.injected = true;
            ((RankingItemMainFragment_GeneratedInjector)this.generatedComponent()).inject((RankingItemMainFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper bound to this fragment, leaving the superclass
        // inflater untouched.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
