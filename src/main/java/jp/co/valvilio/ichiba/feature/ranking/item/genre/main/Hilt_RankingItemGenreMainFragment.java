/*
 * Injects dependencies into a CoreFragment subclass through Hilt. Attaching wraps the host context
 * and then injects once, using the component that componentManager builds on first use. getContext
 * and onGetLayoutInflater return wrappers tied to this fragment, and Hilt's fragment factory wraps
 * the default view-model factory. Each onAttach overload calls super.onAttach first, since the
 * wrapper needs the host context that call provides.
 */
package jp.co.valvilio.ichiba.feature.ranking.item.genre.main;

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
import unnamed.RankingItemGenreMainFragment_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RankingItemGenreMainFragment extends CoreFragment implements GeneratedComponentManagerHolder {
    /**
     * Created on first attach, or on a getContext call with a host, then reused.
     */
    public ContextWrapper hiltContext;
    public boolean isHiltContext;
    /**
     * volatile so a thread skipping the lock in componentManager never sees a half-built manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Two attach paths both call inject; this flag makes every call after the first a no-op.
     */
    public boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(final Context context) {
        // Runs before wrapping, so super.getContext() already returns the host.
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
        // An existing wrapper must belong to the activity now attaching; reattaching to another
        // activity fails this argument check.
        Preconditions.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    private void initializeComponentContext() {
        if (this.hiltContext == null) {
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed once alongside the wrapper, so the choice getContext makes on a missing
            // host stays fixed.
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized(this.componentLock) {
                // Rechecked under the lock so two threads that both saw null still create a single
                // manager.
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
            // Flag first, so a nested call during injection returns at once; the cast throws
            // ClassCastException unless this is a RankingItemGenreMainFragment.
            this.injected = true;
            ((RankingItemGenreMainFragment_GeneratedInjector)this.generatedComponent()).inject((RankingItemGenreMainFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A clone is returned instead of altering the inflater, so views inflated through it get a
        // wrapper bound to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
