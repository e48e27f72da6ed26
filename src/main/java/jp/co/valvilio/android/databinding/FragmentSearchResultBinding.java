/*
 * Holds typed references to the two views of the search result list: a progress bar and a
 * RecyclerView. The constructor stores both in final fields passed in by a subclass.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView;

public abstract class FragmentSearchResultBinding extends ViewDataBinding {

  @NonNull
  public final SmoothProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * progressBar comes before recyclerView, following the alphabetical order of the fields.
   */
  public FragmentSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmoothProgressBar progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }
}
