/*
 * Base tablet dialog fragment that connects AISummaryTopicsDialogFragment to its component when it
 * attaches. Each onAttach overload first creates the wrapped context if it is missing, then calls
 * inject. inject obtains the component through the lazily built FragmentComponentManager and
 * passes the concrete fragment to onTopicsDialogRequested. The wrapped context is what getContext
 * returns and what onGetLayoutInflater clones into, and DefaultViewModelFactories wraps the
 * default view-model factory. getContext yields null until the first attach.
 */
package jp.co.valvilio.ichiba.feature.review.item.aisummary.topics;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import jp.co.valvilio.ichiba.framework.ui.fragment.adaptivemodel.AdaptiveModalTabletDialogFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.FragmentComponentManager;
import unnamed.AISummaryTopicsListener;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of {@link AISummaryTopicsDialogFragment} that sets up its dependency injection.
 */
public abstract class Hilt_AISummaryTopicsDialogFragment<Binding extends ViewBinding> extends AdaptiveModalTabletDialogFragment<Binding>
        implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;
  /**
   * Set only when componentContext is first built; when true, a detached fragment still returns
   * its old wrapper from getContext instead of null.
   */
  public boolean hasHiltContext;
  /**
   * Volatile because componentManager reads it outside the lock; without that, another thread
   * could see a partly built manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Guards against the double call per attach, since the AndroidX onAttach(Context) also invokes
   * onAttach(Activity) when an activity hosts the fragment.
   */
  public boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    initializeComponentContext();

    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // A null componentContext means first attach; otherwise the stored wrapper must resolve to
    // this same activity, or the check throws with the message below.
    Preconditions.checkArgument(componentContext == null
                    || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");

    initializeComponentContext();

    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // The hasHiltContext flag is read at the same moment as the wrapper is built and is never
      // updated afterward.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check inside the lock stops two threads that both passed the outer check
        // from each creating a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // The wrapper is built lazily here too, so getContext works even if it is reached before
    // initializeComponentContext ran in onAttach.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // generatedComponent builds the manager on first use, so the component is not created until
      // the first attach.
      Object componentCallback = generatedComponent();
      ((AISummaryTopicsListener) componentCallback).onTopicsDialogRequested(
              (AISummaryTopicsDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated from this inflater get the fragment wrapper as their context rather than the
    // plain host context.
    return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }
}
