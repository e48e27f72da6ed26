/*
 * Binds PcViewController for ButterKnife: inject looks up the required visit_pc_page view and
 * routes each click on it to visitPcPage. No target fields are assigned, so reset has nothing to
 * clear.
 */
package jp.co.valvilio.android.item.uicontroller;

import android.view.View;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class PcViewController$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PcViewController target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.visit_pc_page, "method 'visitPcPage'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.visitPcPage();
        }
      });
  }

  public static void reset(PcViewController target) {
  }
}
