package jp.co.valvilio.ichiba.feature.ranking.item.daily;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.ichiba.feature.ranking.item.common.RankingItemFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import unnamed.RankingItemDailyFragment_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for RankingItemDailyFragment, built on RankingItemFragment. inject() casts this to the
 * subclass, so only that subclass may extend it.
 */
public abstract class Hilt_RankingItemDailyFragment extends RankingItemFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper hiltContext;
    public boolean isHiltContext;
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(final Context context) {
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
        // A reattach to a different activity is refused. The single wrapper would otherwise still
        // refer to the first activity.
        Preconditions.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    private void initializeComponentContext() {
        if (this.hiltContext == null) {
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Set once with the wrapper. It lets getContext return the wrapper after the host
            // context is gone.
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking on a volatile field: at most one manager is created, and later
        // reads take no lock.
        if (this.cachedComponentManager == null) {
            synchronized(this.componentLock) {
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
        // Creates the wrapper on demand when getContext runs before onAttach.
        this.initializeComponentContext();
        return this.hiltContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is raised before injecting so the two onAttach overloads, one calling the
            // other through super, inject only once. A failed injection is not retried.
            this.injected = true;
            ((RankingItemDailyFragment_GeneratedInjector)this.generatedComponent()).inject((RankingItemDailyFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive the wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
