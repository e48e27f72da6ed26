/*
 * Holds final references to the top screen's scroll container, progress bar and list, each
 * assigned once by the constructor, which the concrete subclass calls with views from its mapped
 * tree.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public abstract class FragmentTopBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SmoothProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The int passed up is the count of observed local fields; the subclass passes 0.
   */
  public FragmentTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView nestedScrollView, SmoothProgressBar progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }
}
