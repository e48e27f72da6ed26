/*
 * Binds the ranking_textview layout, a ConstraintLayout root holding two text views, to typed
 * fields. inflate builds the view tree and delegates to bind. bind resolves ranking_number, then
 * ranking_unit, stopping at the first one it cannot find. getRoot returns the inflated root, which
 * the caller attaches when it has not passed attachToParent.
 */
package jp.co.valvilio.ichiba.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.framework.R;

public final class RankingTextviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rankingNumber;

  @NonNull
  public final TextView rankingUnit;

  @NonNull
  public static RankingTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has nothing to derive layout params from, so the root's own
    // layout attributes produce no params and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ranking_textview, parent, false);
    // parent is nullable only when attachToParent is false; true with a null parent throws in
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private RankingTextviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rankingNumber, @NonNull TextView rankingUnit) {
    this.rootView = rootView;
    this.rankingNumber = rankingNumber;
    this.rankingUnit = rankingUnit;
  }

  @NonNull
  public static RankingTextviewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its id for the error message.
    int id;
    missingId: {
      // The lookups run in this order and the block exits at the first null. If both views are
      // missing, the error names only ranking_number.
      id = R.id.ranking_number;
      TextView rankingNumber = ViewBindings.findChildViewById(rootView, id);
      if (rankingNumber == null) {
        break missingId;
      }

      id = R.id.ranking_unit;
      TextView rankingUnit = ViewBindings.findChildViewById(rootView, id);
      if (rankingUnit == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both lookups
      // have passed.
      return new RankingTextviewBinding((ConstraintLayout) rootView, rankingNumber, rankingUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
