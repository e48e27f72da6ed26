package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.android.R;

/**
 * Binds item_spu_dialog_header_view, the SPU dialog's header.
 */
public final class ItemSpuDialogHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerItemPoints;

  @NonNull
  public final TextView headerDisclaimer;

  private ItemSpuDialogHeaderViewBinding(@NonNull LinearLayout rootView, @NonNull TextView headerItemPoints, @NonNull TextView headerDisclaimer) {
    this.rootView = rootView;
    this.headerItemPoints = headerItemPoints;
    this.headerDisclaimer = headerDisclaimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpuDialogHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpuDialogHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spu_dialog_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpuDialogHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_item_points;
      TextView headerItemPoints = ViewBindings.findChildViewById(rootView, id);
      if (headerItemPoints == null) {
        break missingId;
      }

      id = R.id.header_disclaimer;
      TextView headerDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (headerDisclaimer == null) {
        break missingId;
      }

      return new ItemSpuDialogHeaderViewBinding((LinearLayout) rootView, headerItemPoints, headerDisclaimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
