/*
 * Binds a review row. inflate builds it from its layout, and bind looks up eleven required
 * children under the ConstraintLayout root. These are text, rating, media-list and container
 * views, plus a shop-reply section that gets its own nested ShopReplyBinding. Lookups run in a
 * fixed order, and the first one that comes back null stops binding with a NullPointerException
 * naming that view's resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.framework.ui.widget.ReadMoreTextView;
import jp.co.valvilio.ichiba.framework.ui.widget.ratingbar.RatingBar;
import jp.co.valvilio.lib.ui.recyclerview.RecyclerView;

public final class ReviewItemBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final RatingBar reviewAverage;
   @NonNull
   public final ReadMoreTextView reviewBody;
   @NonNull
   public final TextView reviewDate;
   @NonNull
   public final RecyclerView reviewMedia;
   @NonNull
   public final TextView reviewTitle;
   @NonNull
   public final TextView reviewerInfo;
   @NonNull
   public final LinearLayout reviewerInfoContainer;
   @NonNull
   public final TextView reviewerName;
   @NonNull
   public final ShopReplyBinding shopReplyContainer;
   @NonNull
   public final TextView skuInfo;
   @NonNull
   public final ConstraintLayout topContainer;

   public ReviewItemBinding(@NonNull ConstraintLayout rootView, @NonNull RatingBar reviewAverage, @NonNull ReadMoreTextView reviewBody, @NonNull TextView reviewDate, @NonNull RecyclerView reviewMedia, @NonNull TextView reviewTitle, @NonNull TextView reviewerInfo, @NonNull LinearLayout reviewerInfoContainer, @NonNull TextView reviewerName, @NonNull ShopReplyBinding shopReplyContainer, @NonNull TextView skuInfo, @NonNull ConstraintLayout topContainer) {
      this.root = rootView;
      this.reviewAverage = reviewAverage;
      this.reviewBody = reviewBody;
      this.reviewDate = reviewDate;
      this.reviewMedia = reviewMedia;
      this.reviewTitle = reviewTitle;
      this.reviewerInfo = reviewerInfo;
      this.reviewerInfoContainer = reviewerInfoContainer;
      this.reviewerName = reviewerName;
      this.shopReplyContainer = shopReplyContainer;
      this.skuInfo = skuInfo;
      this.topContainer = topContainer;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.root;
   }

   @NonNull
   public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated unattached and then added by hand. A null parent works only when attachToParent
      // is false.
      View view = inflater.inflate(LayoutResourceIds5.item_review_item, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @NonNull
   public static ReviewItemBinding bind(@NonNull View rootView) {
      // id is reassigned before each lookup, so after a failed lookup it still holds that view's
      // ID for the shared throw at the end. For example, if review_date is missing, id stays
      // review_date and the later lookups never run.
      int id = ViewIds10.review_average;
      // The casts are unchecked: a view found under an ID but of another class throws
      // ClassCastException, not NullPointerException.
      RatingBar reviewAverage = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (reviewAverage != null) {
         id = ViewIds10.review_body;
         ReadMoreTextView reviewBody = (ReadMoreTextView) ViewBindings.findChildViewById(rootView, id);
         if (reviewBody != null) {
            id = ViewIds10.review_date;
            TextView reviewDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (reviewDate != null) {
               id = ViewIds10.review_media;
               RecyclerView reviewMedia = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
               if (reviewMedia != null) {
                  id = ViewIds10.review_title;
                  TextView reviewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                  if (reviewTitle != null) {
                     id = ViewIds10.reviewer_info;
                     TextView reviewerInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
                     if (reviewerInfo != null) {
                        id = ViewIds10.reviewer_info_container;
                        LinearLayout reviewerInfoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (reviewerInfoContainer != null) {
                           id = ViewIds10.reviewer_name;
                           TextView reviewerName = (TextView) ViewBindings.findChildViewById(rootView, id);
                           if (reviewerName != null) {
                              id = ViewIds10.shop_reply_container;
                              // Looked up as a plain View and handed to ShopReplyBinding.bind to
                              // build the nested binding. Anything that call throws stops binding
                              // before sku_info is looked up.
                              View shopReplyView = ViewBindings.findChildViewById(rootView, id);
                              if (shopReplyView != null) {
                                 ShopReplyBinding shopReplyContainer = ShopReplyBinding.bind(shopReplyView);
                                 id = ViewIds10.sku_info;
                                 TextView skuInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
                                 if (skuInfo != null) {
                                    id = ViewIds10.top_container;
                                    ConstraintLayout topContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (topContainer != null) {
                                       // All eleven children are non-null here. The root cast
                                       // still throws ClassCastException if the root is not a
                                       // ConstraintLayout.
                                       return new ReviewItemBinding((ConstraintLayout) rootView, reviewAverage, reviewBody, reviewDate, reviewMedia, reviewTitle, reviewerInfo, reviewerInfoContainer, reviewerName, shopReplyContainer, skuInfo, topContainer);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null. getResourceName itself throws
      // Resources.NotFoundException if the ID has no resource name.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
