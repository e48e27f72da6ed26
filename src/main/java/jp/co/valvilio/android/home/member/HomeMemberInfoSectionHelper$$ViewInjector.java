/*
 * Binds the view with id member_info_view in the source onto the helper's mContentView, casting it
 * to HomeMemberInfoView, and reset clears that field back to null.
 */
package jp.co.valvilio.android.home.member;

import android.view.View;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.home.HomeMemberInfoView;

public class HomeMemberInfoSectionHelper$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HomeMemberInfoSectionHelper target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.member_info_view, "field 'mContentView'");
    target.mContentView = (HomeMemberInfoView) view;
  }

  public static void reset(HomeMemberInfoSectionHelper target) {
    target.mContentView = null;
  }
}
