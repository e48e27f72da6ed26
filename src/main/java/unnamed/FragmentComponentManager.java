/*
 * Lazily builds and caches one Hilt fragment component per Fragment. generatedComponent creates it
 * on first use under double-checked locking on a dedicated lock object. Before building, it checks
 * that the fragment has a host and that the host is itself a GeneratedComponentManager. It then
 * asks that host's entry point for a fragment component builder. The static helpers either forward
 * to Hilt's own FragmentComponentManager or walk context wrappers.
 */
package unnamed;

import dagger.hilt.EntryPoints;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public class FragmentComponentManager implements GeneratedComponentManager<Object> {
  public interface FragmentComponentBuilderEntryPoint {
    FragmentBuilder fragmentComponentBuilder();
  }

  public final Fragment fragment;
  /**
   * Volatile so a thread that skips the synchronized block still sees a fully built component.
   */
  public volatile Object component;
  public final Object lock = new Object();

  public FragmentComponentManager(Fragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Must run only once the fragment is attached: getHost() is null before that, which fails the
   * first check.
   */
  private Object createComponent() {
    Preconditions.checkNotNull(
        fragment.getHost(), "Hilt Fragments must be attached before creating the component.");
    Preconditions.checkState(
        fragment.getHost() instanceof GeneratedComponentManager,
        "Hilt Fragments must be attached to an @AndroidEntryPoint Activity."
        + " Found: %s",
        fragment.getHost().getClass());
    // Runs the onAttach hook before the component is built; the base version is empty and
    // subclasses may override it.
    onAttach(fragment);
    return EntryPoints.get(fragment.getHost(), FragmentComponentBuilderEntryPoint.class)
        .fragmentComponentBuilder()
        .setFragment(fragment)
        .build();
  }

  public void onAttach(Fragment fragment) {}

  @Override
  public Object generatedComponent() {
    // The second null check inside the lock keeps two threads that both saw null from building two
    // components.
    if (component == null) {
      synchronized (lock) {
        if (component == null) {
          component = createComponent();
        }
      }
    }
    return component;
  }

  public static ContextWrapper createContextWrapper(LayoutInflater baseInflater, Fragment fragment){
    return dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseInflater, fragment);
  }

  public static ContextWrapper createContextWrapper(Context base, Fragment fragment){
    return dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(base, fragment);
  }

  // Unwraps context wrappers until an Activity or a plain context is reached.
  public static final Context findActivity(Context context) {
    // An Activity passed in directly skips the loop and is returned as is; a context that is not a
    // wrapper is also returned unchanged.
    while (context instanceof ContextWrapper && !(context instanceof Activity)) {
      context = ((ContextWrapper) context).getBaseContext();
    }
    return context;
  }
}
