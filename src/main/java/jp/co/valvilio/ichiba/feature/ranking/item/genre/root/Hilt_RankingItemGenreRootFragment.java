/*
 * Injects dependencies into a CoreFragment subclass through Hilt. Attachment wraps the host
 * context and injects once through a component that componentManager creates lazily and caches.
 * getContext and onGetLayoutInflater supply context wrappers bound to this fragment, and the
 * view-model factory is wrapped by Hilt's fragment factory. Wrapping must follow super.onAttach,
 * which is what makes the host context available.
 */
package jp.co.valvilio.ichiba.feature.ranking.item.genre.root;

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
import unnamed.RankingItemGenreRootFragment_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RankingItemGenreRootFragment extends CoreFragment implements GeneratedComponentManagerHolder {
    /**
     * Set the first time a host exists, on attach or getContext, and never replaced.
     */
    public ContextWrapper hiltContext;
    public boolean isHiltContext;
    /**
     * volatile so the fast path in componentManager reads a complete manager without locking.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Because both attach overloads call inject, this flag stops injection from running twice.
     */
    public boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(final Context context) {
        // Called first so the wrapper below has a host context to wrap.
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
        // Any earlier wrapper must resolve to the attaching activity; a different activity fails
        // this argument check.
        Preconditions.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    private void initializeComponentContext() {
        if (this.hiltContext == null) {
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Taken once with the wrapper, so how getContext treats a missing host is fixed from
            // then on.
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized(this.componentLock) {
                // Checked again under the lock so racing threads that both saw null produce one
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
            // Marked before injecting, so re-entry is ignored; the cast throws ClassCastException
            // unless this is a RankingItemGenreRootFragment.
            this.injected = true;
            ((RankingItemGenreRootFragment_GeneratedInjector)this.generatedComponent()).inject((RankingItemGenreRootFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Returns a clone, leaving the original inflater as is, whose context is a wrapper bound
        // to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
