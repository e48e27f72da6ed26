/*
 * Holds typed references to the views of the member information screen, so callers can reach them
 * without repeated findViewById calls. inflate builds the layout from
 * R.layout.fragment_member_information and hands the root to bind. bind looks up each required
 * child by ID in a fixed order and passes them all by position to the constructor, which only
 * stores them. If any lookup returns null, bind stops at that ID and throws a NullPointerException
 * naming it, so a binding it returns never has a null field. The root must be a CoordinatorLayout,
 * because bind casts it, and getRoot returns that same view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import jp.co.valvilio.lib.ui.widget.AutoResizeTextView;

/**
 * Every field is public and final and there are no setters, so a binding never changes after
 * construction; to bind a different view hierarchy, call bind again and replace the whole object.
 */
public final class MemberInformationBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to CoordinatorLayout. getRoot returns it, and it is the
   * view that inflate adds to the parent.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout cashContainer;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final TextView furusatoNozeiButton;

  @NonNull
  public final TextView futurePoint;

  @NonNull
  public final ImageView futurePointArrow;

  @NonNull
  public final ConstraintLayout futurePointContainer;

  @NonNull
  public final TextView futurePointLabel;

  /**
   * Guidelines are zero-size ConstraintLayout positioning helpers. They are still required like
   * any other view here, so removing one from the layout makes bind throw even if no code reads
   * this field.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ConstraintLayout holdingContainer;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references. Changing this
   * field's visibility therefore also changes those member views, and that can override visibility
   * set on them one by one.
   */
  @NonNull
  public final Group holdingInfo;

  @NonNull
  public final ImageView holdingOutline;

  @NonNull
  public final TextView holdingPoint;

  @NonNull
  public final ImageView holdingPointArrow;

  @NonNull
  public final View holdingPointDivider;

  @NonNull
  public final TextView holdingPointLabel;

  /**
   * The declared type is a contract with the layout: whatever view carries this ID must be an
   * AutoResizeTextView or a subclass, or bind fails with a ClassCastException instead of the
   * missing-view message.
   */
  @NonNull
  public final AutoResizeTextView interestPoint;

  @NonNull
  public final ImageView interestPointArrow;

  @NonNull
  public final ConstraintLayout interestPointContainer;

  @NonNull
  public final View interestPointDivider;

  @NonNull
  public final TextView interestPointLabel;

  @NonNull
  public final TextView interestPointSet;

  @NonNull
  public final AutoResizeTextView investedPoint;

  @NonNull
  public final ImageView investedPointArrow;

  @NonNull
  public final TextView investedPointBegin;

  @NonNull
  public final ConstraintLayout investedPointContainer;

  @NonNull
  public final View investedPointDivider;

  @NonNull
  public final TextView investedPointLabel;

  @NonNull
  public final ConstraintLayout logoutButton;

  @NonNull
  public final TextView mailsFromShopButton;

  @NonNull
  public final LinearLayout memberInformationContainer;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView memberNameSuffix;

  @NonNull
  public final ConstraintLayout memberPointContainer;

  @NonNull
  public final TextView myCouponButton;

  @NonNull
  public final TextView myPages;

  @NonNull
  public final TextView myRakkenButton;

  /**
   * This field is filled from a lookup under an ID whose name does not match the field, and from a
   * constructor parameter with yet another name. Searching the layout XML for this field's name
   * will not find the view.
   */
  @NonNull
  public final TextView myAccountButton;

  @NonNull
  public final TextView myReviewButton;

  @NonNull
  public final TextView otherPages;

  @NonNull
  public final ConstraintLayout othersContainer;

  @NonNull
  public final ConstraintLayout pointClubContainer;

  @NonNull
  public final TextView pointEdyButton;

  @NonNull
  public final LinearProgressIndicator progressBar;

  /**
   * The four cash fields below come from IDs, and constructor parameters, whose names differ from
   * the field names. Their only links are the lookups in bind and the assignments in the
   * constructor, so a rename on either side must keep both in step.
   */
  @NonNull
  public final TextView cashBalance;

  @NonNull
  public final ImageView cashBalanceArrow;

  @NonNull
  public final ConstraintLayout cashBalanceContainer;

  @NonNull
  public final TextView cashBalanceLabel;

  @NonNull
  public final ImageView rankBadge;

  @NonNull
  public final AppCompatTextView rankBenefits;

  @NonNull
  public final TextView rankType;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout serviceContainer;

  @NonNull
  public final ImageView tametoku;

  @NonNull
  public final TextView tametokuError;

  @NonNull
  public final TextView timedPoint;

  @NonNull
  public final TextView timedPointLabel;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View totalPointDivider;

  @NonNull
  public final ImageView totalTimedPointArrow;

  @NonNull
  public final TextView usablePoint;

  @NonNull
  public final TextView usablePointLabel;

  /**
   * Arguments are matched purely by position. This parameter order must stay aligned with the
   * argument order in bind's return statement. Many neighbouring parameters share a type, such as
   * the five divider Views and the many TextViews, so swapping two of them still compiles but
   * wires the wrong views.
   */
  public MemberInformationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout cashContainer, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull View divider5,
      @NonNull TextView furusatoNozeiButton, @NonNull TextView futurePoint,
      @NonNull ImageView futurePointArrow, @NonNull ConstraintLayout futurePointContainer,
      @NonNull TextView futurePointLabel, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ConstraintLayout holdingContainer,
      @NonNull Group holdingInfo, @NonNull ImageView holdingOutline,
      @NonNull TextView holdingPoint, @NonNull ImageView holdingPointArrow,
      @NonNull View holdingPointDivider, @NonNull TextView holdingPointLabel,
      @NonNull AutoResizeTextView interestPoint, @NonNull ImageView interestPointArrow,
      @NonNull ConstraintLayout interestPointContainer, @NonNull View interestPointDivider,
      @NonNull TextView interestPointLabel, @NonNull TextView interestPointSet,
      @NonNull AutoResizeTextView investedPoint, @NonNull ImageView investedPointArrow,
      @NonNull TextView investedPointBegin, @NonNull ConstraintLayout investedPointContainer,
      @NonNull View investedPointDivider, @NonNull TextView investedPointLabel,
      @NonNull ConstraintLayout logoutButton, @NonNull TextView mailsFromShopButton,
      @NonNull LinearLayout memberInformationContainer, @NonNull TextView memberName,
      @NonNull TextView memberNameSuffix, @NonNull ConstraintLayout memberPointContainer,
      @NonNull TextView myCouponButton, @NonNull TextView myPages,
      @NonNull TextView myRakkenButton, @NonNull TextView myRakutenButton,
      @NonNull TextView myReviewButton, @NonNull TextView otherPages,
      @NonNull ConstraintLayout othersContainer, @NonNull ConstraintLayout pointClubContainer,
      @NonNull TextView pointEdyButton, @NonNull LinearProgressIndicator progressBar,
      @NonNull TextView rakutenCash, @NonNull ImageView rakutenCashArrow,
      @NonNull ConstraintLayout rakutenCashContainer, @NonNull TextView rakutenCashLabel,
      @NonNull ImageView rankBadge, @NonNull AppCompatTextView rankBenefits,
      @NonNull TextView rankType, @NonNull ScrollView scrollView,
      @NonNull ConstraintLayout serviceContainer, @NonNull ImageView tametoku,
      @NonNull TextView tametokuError, @NonNull TextView timedPoint,
      @NonNull TextView timedPointLabel, @NonNull AppCompatTextView title,
      @NonNull Toolbar toolbar, @NonNull View totalPointDivider,
      @NonNull ImageView totalTimedPointArrow, @NonNull TextView usablePoint,
      @NonNull TextView usablePointLabel) {
    // These are plain assignments with no checks. The non-null guarantee comes only from bind, and
    // @NonNull is not enforced here, so a direct caller of this public constructor could still
    // store null.
    this.rootView = rootView;
    this.cashContainer = cashContainer;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.furusatoNozeiButton = furusatoNozeiButton;
    this.futurePoint = futurePoint;
    this.futurePointArrow = futurePointArrow;
    this.futurePointContainer = futurePointContainer;
    this.futurePointLabel = futurePointLabel;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.holdingContainer = holdingContainer;
    this.holdingInfo = holdingInfo;
    this.holdingOutline = holdingOutline;
    this.holdingPoint = holdingPoint;
    this.holdingPointArrow = holdingPointArrow;
    this.holdingPointDivider = holdingPointDivider;
    this.holdingPointLabel = holdingPointLabel;
    this.interestPoint = interestPoint;
    this.interestPointArrow = interestPointArrow;
    this.interestPointContainer = interestPointContainer;
    this.interestPointDivider = interestPointDivider;
    this.interestPointLabel = interestPointLabel;
    this.interestPointSet = interestPointSet;
    this.investedPoint = investedPoint;
    this.investedPointArrow = investedPointArrow;
    this.investedPointBegin = investedPointBegin;
    this.investedPointContainer = investedPointContainer;
    this.investedPointDivider = investedPointDivider;
    this.investedPointLabel = investedPointLabel;
    this.logoutButton = logoutButton;
    this.mailsFromShopButton = mailsFromShopButton;
    this.memberInformationContainer = memberInformationContainer;
    this.memberName = memberName;
    this.memberNameSuffix = memberNameSuffix;
    this.memberPointContainer = memberPointContainer;
    this.myCouponButton = myCouponButton;
    this.myPages = myPages;
    this.myRakkenButton = myRakkenButton;
    // The parameter feeding this field has a different name from the field. This assignment is the
    // only place that pairs them.
    this.myAccountButton = myRakutenButton;
    this.myReviewButton = myReviewButton;
    this.otherPages = otherPages;
    this.othersContainer = othersContainer;
    this.pointClubContainer = pointClubContainer;
    this.pointEdyButton = pointEdyButton;
    this.progressBar = progressBar;
    // Same pairing as above: each cash parameter, named after its layout ID, goes to a field with
    // a different name. A misplaced line here would show one cash view's data in another's slot.
    this.cashBalance = rakutenCash;
    this.cashBalanceArrow = rakutenCashArrow;
    this.cashBalanceContainer = rakutenCashContainer;
    this.cashBalanceLabel = rakutenCashLabel;
    this.rankBadge = rankBadge;
    this.rankBenefits = rankBenefits;
    this.rankType = rankType;
    this.scrollView = scrollView;
    this.serviceContainer = serviceContainer;
    this.tametoku = tametoku;
    this.tametokuError = tametokuError;
    this.timedPoint = timedPoint;
    this.timedPointLabel = timedPointLabel;
    this.title = title;
    this.toolbar = toolbar;
    this.totalPointDivider = totalPointDivider;
    this.totalTimedPointArrow = totalTimedPointArrow;
    this.usablePoint = usablePoint;
    this.usablePointLabel = usablePointLabel;
  }

  /**
   * This implements ViewBinding. It returns the stored root with its concrete CoordinatorLayout
   * type, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, then attaches by hand if asked, and binds last. When
   * attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException. Because binding happens after the add, a missing view makes bind throw
   * while the new root is already attached to parent.
   */
  @NonNull
  public static MemberInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent only to build the root's
    // layout params, so the root gets the right layout params without being attached yet.
    View root = inflater.inflate(R.layout.fragment_member_information, parent, false);
    if (attachToParent) {
      // Attaching by hand, rather than through the inflater, keeps root as the inflated layout's
      // own root view, which is what bind needs.
      parent.addView(root);
    }
    // The returned binding's getRoot is this inflated root, not parent, even when the root was
    // attached.
    return bind(root);
  }

  /**
   * Works on any view whose children match the layout, not only one built by inflate, for example
   * a fragment's existing view. rootView must be a CoordinatorLayout, but that cast runs only
   * after every child lookup has succeeded.
   */
  @NonNull
  public static MemberInformationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the ID just tried, which
    // skips the return, so the code after the block runs only on failure. For example, if
    // divider_3 is absent, the first five lookups succeed, id becomes R.id.divider_3, the null
    // check breaks out, and the exception names that resource.
    missingId: {
      id = R.id.cash_container;
      // findChildViewById has a generic return type that is cast to the declared local type on
      // assignment. If a view of the wrong class carries this ID, a ClassCastException is thrown
      // here and the null check is never reached. The search covers rootView's children only, so
      // an ID on rootView itself is not matched.
      ConstraintLayout cashContainer = ViewBindings.findChildViewById(rootView, id);
      if (cashContainer == null) {
        break missingId;
      }

      // The IDs for divider_1 and divider_2 come from ViewIds instead of R.id. Both are plain int
      // IDs, so the lookup and the failure message handle them the same way.
      id = ViewIds.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = ViewIds.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider_4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider_5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.furusato_nozei_button;
      TextView furusatoNozeiButton = ViewBindings.findChildViewById(rootView, id);
      if (furusatoNozeiButton == null) {
        break missingId;
      }

      id = R.id.future_point;
      TextView futurePoint = ViewBindings.findChildViewById(rootView, id);
      if (futurePoint == null) {
        break missingId;
      }

      id = R.id.future_point_arrow;
      ImageView futurePointArrow = ViewBindings.findChildViewById(rootView, id);
      if (futurePointArrow == null) {
        break missingId;
      }

      id = R.id.future_point_container;
      ConstraintLayout futurePointContainer = ViewBindings.findChildViewById(rootView, id);
      if (futurePointContainer == null) {
        break missingId;
      }

      id = R.id.future_point_label;
      TextView futurePointLabel = ViewBindings.findChildViewById(rootView, id);
      if (futurePointLabel == null) {
        break missingId;
      }

      // A Guideline is a real view in the hierarchy, even though it draws nothing, so it is found
      // by ID and can be reported missing like any other.
      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.holding_container;
      ConstraintLayout holdingContainer = ViewBindings.findChildViewById(rootView, id);
      if (holdingContainer == null) {
        break missingId;
      }

      // A Group is a ConstraintLayout helper view that draws nothing, but it is still a child in
      // the hierarchy, so it is looked up by ID the same way.
      id = R.id.holding_info;
      Group holdingInfo = ViewBindings.findChildViewById(rootView, id);
      if (holdingInfo == null) {
        break missingId;
      }

      id = R.id.holding_outline;
      ImageView holdingOutline = ViewBindings.findChildViewById(rootView, id);
      if (holdingOutline == null) {
        break missingId;
      }

      id = R.id.holding_point;
      TextView holdingPoint = ViewBindings.findChildViewById(rootView, id);
      if (holdingPoint == null) {
        break missingId;
      }

      id = R.id.holding_point_arrow;
      ImageView holdingPointArrow = ViewBindings.findChildViewById(rootView, id);
      if (holdingPointArrow == null) {
        break missingId;
      }

      id = R.id.holding_point_divider;
      View holdingPointDivider = ViewBindings.findChildViewById(rootView, id);
      if (holdingPointDivider == null) {
        break missingId;
      }

      id = R.id.holding_point_label;
      TextView holdingPointLabel = ViewBindings.findChildViewById(rootView, id);
      if (holdingPointLabel == null) {
        break missingId;
      }

      id = R.id.interest_point;
      AutoResizeTextView interestPoint = ViewBindings.findChildViewById(rootView, id);
      if (interestPoint == null) {
        break missingId;
      }

      id = R.id.interest_point_arrow;
      ImageView interestPointArrow = ViewBindings.findChildViewById(rootView, id);
      if (interestPointArrow == null) {
        break missingId;
      }

      id = R.id.interest_point_container;
      ConstraintLayout interestPointContainer = ViewBindings.findChildViewById(rootView, id);
      if (interestPointContainer == null) {
        break missingId;
      }

      id = R.id.interest_point_divider;
      View interestPointDivider = ViewBindings.findChildViewById(rootView, id);
      if (interestPointDivider == null) {
        break missingId;
      }

      id = R.id.interest_point_label;
      TextView interestPointLabel = ViewBindings.findChildViewById(rootView, id);
      if (interestPointLabel == null) {
        break missingId;
      }

      id = R.id.interest_point_set;
      TextView interestPointSet = ViewBindings.findChildViewById(rootView, id);
      if (interestPointSet == null) {
        break missingId;
      }

      id = R.id.invested_point;
      AutoResizeTextView investedPoint = ViewBindings.findChildViewById(rootView, id);
      if (investedPoint == null) {
        break missingId;
      }

      id = R.id.invested_point_arrow;
      ImageView investedPointArrow = ViewBindings.findChildViewById(rootView, id);
      if (investedPointArrow == null) {
        break missingId;
      }

      id = R.id.invested_point_begin;
      TextView investedPointBegin = ViewBindings.findChildViewById(rootView, id);
      if (investedPointBegin == null) {
        break missingId;
      }

      id = R.id.invested_point_container;
      ConstraintLayout investedPointContainer = ViewBindings.findChildViewById(rootView, id);
      if (investedPointContainer == null) {
        break missingId;
      }

      id = R.id.invested_point_divider;
      View investedPointDivider = ViewBindings.findChildViewById(rootView, id);
      if (investedPointDivider == null) {
        break missingId;
      }

      id = R.id.invested_point_label;
      TextView investedPointLabel = ViewBindings.findChildViewById(rootView, id);
      if (investedPointLabel == null) {
        break missingId;
      }

      id = R.id.logout_button;
      ConstraintLayout logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.mails_from_shop_button;
      TextView mailsFromShopButton = ViewBindings.findChildViewById(rootView, id);
      if (mailsFromShopButton == null) {
        break missingId;
      }

      id = R.id.member_information_container;
      LinearLayout memberInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (memberInformationContainer == null) {
        break missingId;
      }

      id = R.id.member_name;
      TextView memberName = ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.member_name_suffix;
      TextView memberNameSuffix = ViewBindings.findChildViewById(rootView, id);
      if (memberNameSuffix == null) {
        break missingId;
      }

      id = R.id.member_point_container;
      ConstraintLayout memberPointContainer = ViewBindings.findChildViewById(rootView, id);
      if (memberPointContainer == null) {
        break missingId;
      }

      id = R.id.my_coupon_button;
      TextView myCouponButton = ViewBindings.findChildViewById(rootView, id);
      if (myCouponButton == null) {
        break missingId;
      }

      id = R.id.my_pages;
      TextView myPages = ViewBindings.findChildViewById(rootView, id);
      if (myPages == null) {
        break missingId;
      }

      id = R.id.my_rakken_button;
      TextView myRakkenButton = ViewBindings.findChildViewById(rootView, id);
      if (myRakkenButton == null) {
        break missingId;
      }

      // The ID name here differs from the local variable. Only the variable myAccountButton
      // reaches the constructor.
      id = R.id.my_rakuten_button;
      TextView myAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (myAccountButton == null) {
        break missingId;
      }

      id = R.id.my_review_button;
      TextView myReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (myReviewButton == null) {
        break missingId;
      }

      id = R.id.other_pages;
      TextView otherPages = ViewBindings.findChildViewById(rootView, id);
      if (otherPages == null) {
        break missingId;
      }

      id = R.id.others_container;
      ConstraintLayout othersContainer = ViewBindings.findChildViewById(rootView, id);
      if (othersContainer == null) {
        break missingId;
      }

      id = R.id.point_club_container;
      ConstraintLayout pointClubContainer = ViewBindings.findChildViewById(rootView, id);
      if (pointClubContainer == null) {
        break missingId;
      }

      id = R.id.point_edy_button;
      TextView pointEdyButton = ViewBindings.findChildViewById(rootView, id);
      if (pointEdyButton == null) {
        break missingId;
      }

      // This ID comes from ViewIds, as do the ones for the scroll view, the title and the toolbar
      // further down.
      id = ViewIds.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The four cash lookups use IDs named differently from the locals. The locals then fill the
      // cashBalance fields by their place in the constructor's argument list.
      id = R.id.rakuten_cash;
      TextView cashBalance = ViewBindings.findChildViewById(rootView, id);
      if (cashBalance == null) {
        break missingId;
      }

      id = R.id.rakuten_cash_arrow;
      ImageView cashBalanceArrow = ViewBindings.findChildViewById(rootView, id);
      if (cashBalanceArrow == null) {
        break missingId;
      }

      id = R.id.rakuten_cash_container;
      ConstraintLayout cashBalanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (cashBalanceContainer == null) {
        break missingId;
      }

      id = R.id.rakuten_cash_label;
      TextView cashBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (cashBalanceLabel == null) {
        break missingId;
      }

      id = R.id.rank_badge;
      ImageView rankBadge = ViewBindings.findChildViewById(rootView, id);
      if (rankBadge == null) {
        break missingId;
      }

      id = R.id.rank_benefits;
      AppCompatTextView rankBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rankBenefits == null) {
        break missingId;
      }

      id = R.id.rank_type;
      TextView rankType = ViewBindings.findChildViewById(rootView, id);
      if (rankType == null) {
        break missingId;
      }

      id = ViewIds.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.service_container;
      ConstraintLayout serviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceContainer == null) {
        break missingId;
      }

      id = R.id.tametoku;
      ImageView tametoku = ViewBindings.findChildViewById(rootView, id);
      if (tametoku == null) {
        break missingId;
      }

      id = R.id.tametoku_error;
      TextView tametokuError = ViewBindings.findChildViewById(rootView, id);
      if (tametokuError == null) {
        break missingId;
      }

      id = R.id.timed_point;
      TextView timedPoint = ViewBindings.findChildViewById(rootView, id);
      if (timedPoint == null) {
        break missingId;
      }

      id = R.id.timed_point_label;
      TextView timedPointLabel = ViewBindings.findChildViewById(rootView, id);
      if (timedPointLabel == null) {
        break missingId;
      }

      // The title must be an AppCompatTextView, not just any TextView, or the cast on assignment
      // fails.
      id = ViewIds.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The type is androidx.appcompat.widget.Toolbar, so a platform Toolbar under this ID would
      // fail the cast.
      id = ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_point_divider;
      View totalPointDivider = ViewBindings.findChildViewById(rootView, id);
      if (totalPointDivider == null) {
        break missingId;
      }

      id = R.id.total_timed_point_arrow;
      ImageView totalTimedPointArrow = ViewBindings.findChildViewById(rootView, id);
      if (totalTimedPointArrow == null) {
        break missingId;
      }

      id = R.id.usable_point;
      TextView usablePoint = ViewBindings.findChildViewById(rootView, id);
      if (usablePoint == null) {
        break missingId;
      }

      id = R.id.usable_point_label;
      TextView usablePointLabel = ViewBindings.findChildViewById(rootView, id);
      if (usablePointLabel == null) {
        break missingId;
      }

      // This runs only when all lookups succeeded. The root cast here throws ClassCastException
      // for a non-CoordinatorLayout root. The arguments must follow the constructor's parameter
      // order exactly, since nothing checks the pairing.
      return new MemberInformationBinding((CoordinatorLayout) rootView, cashContainer, divider1,
          divider2, divider3, divider4, divider5, furusatoNozeiButton, futurePoint,
          futurePointArrow, futurePointContainer, futurePointLabel, guidelineEnd, guidelineStart,
          holdingContainer, holdingInfo, holdingOutline, holdingPoint, holdingPointArrow,
          holdingPointDivider, holdingPointLabel, interestPoint, interestPointArrow,
          interestPointContainer, interestPointDivider, interestPointLabel, interestPointSet,
          investedPoint, investedPointArrow, investedPointBegin, investedPointContainer,
          investedPointDivider, investedPointLabel, logoutButton, mailsFromShopButton,
          memberInformationContainer, memberName, memberNameSuffix, memberPointContainer,
          myCouponButton, myPages, myRakkenButton, myAccountButton, myReviewButton, otherPages,
          othersContainer, pointClubContainer, pointEdyButton, progressBar, cashBalance,
          cashBalanceArrow, cashBalanceContainer, cashBalanceLabel, rankBadge, rankBenefits,
          rankType, scrollView, serviceContainer, tametoku, tametokuError, timedPoint,
          timedPointLabel, title, toolbar, totalPointDivider, totalTimedPointArrow, usablePoint,
          usablePointLabel);
    }
    // Reached only after a break, when id holds the ID of the failed lookup. getResourceName turns
    // that number into its package:type/entry name, so the message shows a readable resource name
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException even though nothing null was dereferenced.
    // Callers that want to handle a layout missing a required view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
