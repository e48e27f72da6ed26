/*
 * Binds a layout to typed fields: a ConstraintLayout root, a title area, a media list and a
 * see-all section. inflate creates the view unattached, adds it to parent if asked, and hands it
 * to bind. bind looks up six ids in order and throws a NullPointerException naming the first
 * absent one instead of returning a partial binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.lib.ui.recyclerview.RecyclerView;

public final class ReviewMediaListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Uses the RecyclerView type imported in this file rather than the androidx one, so the view
   * with this id must be of that class.
   */
  @NonNull
  public final RecyclerView mediaRecyclerView;

  @NonNull
  public final ImageView seeAllArrow;

  @NonNull
  public final ConstraintLayout seeAllSection;

  @NonNull
  public final TextView seeMoreText;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleContainer;

  public ReviewMediaListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mediaRecyclerView, @NonNull ImageView seeAllArrow,
      @NonNull ConstraintLayout seeAllSection, @NonNull TextView seeMoreText,
      @NonNull TextView title, @NonNull ConstraintLayout titleContainer) {
    this.rootView = rootView;
    this.mediaRecyclerView = mediaRecyclerView;
    this.seeAllArrow = seeAllArrow;
    this.seeAllSection = seeAllSection;
    this.seeMoreText = seeMoreText;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_review_media_list, parent, false);
    // When this is true, parent must be non-null. Adding the view by hand keeps the value given to
    // bind as the layout root rather than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewMediaListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so the code after the block sees the one that failed. For
    // example, if see_more_text is absent, the first three lookups succeed and the message names
    // see_more_text.
    missingId: {
      id = R.id.media_recycler_view;
      RecyclerView mediaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mediaRecyclerView == null) {
        break missingId;
      }

      id = R.id.see_all_arrow;
      ImageView seeAllArrow = ViewBindings.findChildViewById(rootView, id);
      if (seeAllArrow == null) {
        break missingId;
      }

      id = R.id.see_all_section;
      ConstraintLayout seeAllSection = ViewBindings.findChildViewById(rootView, id);
      if (seeAllSection == null) {
        break missingId;
      }

      id = R.id.see_more_text;
      TextView seeMoreText = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout.
      return new ReviewMediaListBinding((ConstraintLayout) rootView, mediaRecyclerView, seeAllArrow,
          seeAllSection, seeMoreText, title, titleContainer);
    }
    // Reached only through a break; converts the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
