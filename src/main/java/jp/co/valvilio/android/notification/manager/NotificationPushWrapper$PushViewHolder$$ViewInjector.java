/*
 * Binds the five views of a push notification row into a PushViewHolder's public fields by
 * resource id, and clears them again, so the holder can reach its title, date, description, icon
 * and unread flag without repeated lookups.
 */
package jp.co.valvilio.android.notification.manager;

import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

public class NotificationPushWrapper$PushViewHolder$$ViewInjector {
  /**
   * Each lookup is a required one: if the layout lacks an id, ButterKnife throws, and the quoted
   * field name in its message tells which field failed.
   */
  public static void inject(ButterKnife.Finder finder, final NotificationPushWrapper.PushViewHolder target, Object source) {
    target.mImage = (NetworkImageView) finder.findRequiredView(source, R.id.ichiba_push_icon, "field 'mImage'");
    target.mTitle = (TextView) finder.findRequiredView(source, R.id.ichiba_push_title, "field 'mTitle'");
    target.mDate = (TextView) finder.findRequiredView(source, R.id.ichiba_push_subtitle, "field 'mDate'");
    target.mDescription = (TextView) finder.findRequiredView(source, R.id.ichiba_push_description, "field 'mDescription'");
    target.mUnreadFlag = (TextView) finder.findRequiredView(source, R.id.ichiba_push_unread_flag, "field 'mUnreadFlag'");
  }

  /**
   * Nulling every field lets the holder drop its references to the view tree.
   */
  public static void reset(NotificationPushWrapper.PushViewHolder target) {
    target.mImage = null;
    target.mTitle = null;
    target.mDate = null;
    target.mDescription = null;
    target.mUnreadFlag = null;
  }
}
