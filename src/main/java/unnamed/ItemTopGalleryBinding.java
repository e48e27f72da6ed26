package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.ichiba.feature.item.widget.NumericPageIndicator;

/**
 * Binds item_top_gallery, its section on the item page.
 */
public final class ItemTopGalleryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NumericPageIndicator pageIndicator;

  @NonNull
  public final View nonGalleryLayout;

  @NonNull
  public final TextView soldOutText;

  @NonNull
  public final ImageView playButton;

  private ItemTopGalleryBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull NumericPageIndicator pageIndicator, @NonNull View nonGalleryLayout, @NonNull TextView soldOutText, @NonNull ImageView playButton) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.pageIndicator = pageIndicator;
    this.nonGalleryLayout = nonGalleryLayout;
    this.soldOutText = soldOutText;
    this.playButton = playButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      NumericPageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.non_gallery_layout;
      View nonGalleryLayout = ViewBindings.findChildViewById(rootView, id);
      if (nonGalleryLayout == null) {
        break missingId;
      }

      id = R.id.sold_out_text;
      TextView soldOutText = ViewBindings.findChildViewById(rootView, id);
      if (soldOutText == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      return new ItemTopGalleryBinding((LinearLayout) rootView, recyclerView, pageIndicator, nonGalleryLayout, soldOutText, playButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
