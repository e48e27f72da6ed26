/*
 * Injects dependencies into a CoreFragment subclass through Hilt. On attach it wraps the host
 * context, then injects once through the component that componentManager creates lazily.
 * getContext and onGetLayoutInflater hand out wrappers bound to this fragment, and the view-model
 * factory is wrapped by Hilt's fragment factory. Both attach overloads must run after
 * super.onAttach, because the wrapper is built from the host context that call sets.
 */
package jp.co.valvilio.ichiba.feature.ranking.item.genre.child;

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
import unnamed.RankingItemGenreChildFragment_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RankingItemGenreChildFragment extends CoreFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once, on first attach or on a getContext call with a host, and kept afterwards.
     */
    public ContextWrapper hiltContext;
    public boolean isHiltContext;
    /**
     * volatile so the unlocked null check in componentManager sees a fully built manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call inject, so this flag keeps injection to one run per instance.
     */
    public boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(final Context context) {
        // Must come first, or super.getContext() would have no host to wrap.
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
        // A wrapper from an earlier attach must point at this same activity; a different one fails
        // this argument check.
        Preconditions.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    private void initializeComponentContext() {
        if (this.hiltContext == null) {
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read together with the wrapper and then fixed, so getContext's null handling never
            // changes for this instance.
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized(this.componentLock) {
                // Second test inside the lock stops two threads that both saw null from making two
                // managers.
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
            // Set before injecting, so a re-entrant call does nothing; the cast throws
            // ClassCastException unless this is a RankingItemGenreChildFragment.
            this.injected = true;
            ((RankingItemGenreChildFragment_GeneratedInjector)this.generatedComponent()).inject((RankingItemGenreChildFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned rather than changed, and the clone inflates views with a wrapper
        // bound to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
