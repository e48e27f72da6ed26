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
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

/**
 * Binds item_promotion, its section on the item page.
 */
public final class ItemPromotionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView mnoPromotionText;

  @NonNull
  public final TextView actionRequiredText;

  @NonNull
  public final NetworkImageView mnoPromotionIcon;

  @NonNull
  public final View mnoPromotionContainer;

  private ItemPromotionBinding(@NonNull LinearLayout rootView, @NonNull TextView mnoPromotionText, @NonNull TextView actionRequiredText, @NonNull NetworkImageView mnoPromotionIcon, @NonNull View mnoPromotionContainer) {
    this.rootView = rootView;
    this.mnoPromotionText = mnoPromotionText;
    this.actionRequiredText = actionRequiredText;
    this.mnoPromotionIcon = mnoPromotionIcon;
    this.mnoPromotionContainer = mnoPromotionContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mno_promotion_text;
      TextView mnoPromotionText = ViewBindings.findChildViewById(rootView, id);
      if (mnoPromotionText == null) {
        break missingId;
      }

      id = R.id.action_required_text;
      TextView actionRequiredText = ViewBindings.findChildViewById(rootView, id);
      if (actionRequiredText == null) {
        break missingId;
      }

      id = R.id.mno_promotion_icon;
      NetworkImageView mnoPromotionIcon = ViewBindings.findChildViewById(rootView, id);
      if (mnoPromotionIcon == null) {
        break missingId;
      }

      id = R.id.mno_promotion_container;
      View mnoPromotionContainer = ViewBindings.findChildViewById(rootView, id);
      if (mnoPromotionContainer == null) {
        break missingId;
      }

      return new ItemPromotionBinding((LinearLayout) rootView, mnoPromotionText, actionRequiredText, mnoPromotionIcon, mnoPromotionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
