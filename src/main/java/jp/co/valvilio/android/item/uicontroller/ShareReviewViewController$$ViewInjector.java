package jp.co.valvilio.android.item.uicontroller;

import android.view.View;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class ShareReviewViewController$$ViewInjector {
  /**
   * Binds the LINE button and the clicks of the share and review buttons; each lookup throws if
   * its id is missing from the layout.
   */
  public static void inject(ButterKnife.Finder finder, final ShareReviewViewController target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_detail_line_button, "field 'mLineButton' and method 'onLineShareClick'");
    target.mLineButton = view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onLineShareClick();
        }
      });
    view = finder.findRequiredView(source, R.id.item_detail_share_button, "method 'onShareClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onShareClick();
        }
      });
    view = finder.findRequiredView(source, R.id.item_detail_room_button, "method 'onRoomShareClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onRoomShareClick();
        }
      });
    view = finder.findRequiredView(source, R.id.item_detail_view_reviews, "method 'onViewReviewsClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewReviewsClick();
        }
      });
    view = finder.findRequiredView(source, R.id.item_detail_write_review, "method 'onWriteReviewClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onWriteReviewClick();
        }
      });
  }

  public static void reset(ShareReviewViewController target) {
    target.mLineButton = null;
  }
}
