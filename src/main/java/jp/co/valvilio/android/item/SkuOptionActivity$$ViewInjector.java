/*
 * Wires SkuOptionActivity's pager and tab host fields and its back button click. inject looks up
 * each required view by id and throws if any is absent; reset clears the two fields but leaves the
 * back listener on its view.
 */
package jp.co.valvilio.android.item;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import jp.co.valvilio.android.common.view.PagerTabHost;

public class SkuOptionActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final SkuOptionActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, jp.co.valvilio.android.R.id.sku_pager, "field 'mViewPager'");
    // The cast assumes the view with id sku_pager is a ViewPager; a view of another type fails
    // with ClassCastException.
    target.mViewPager = (ViewPager) view;
    view = finder.findRequiredView(source, jp.co.valvilio.android.R.id.tabs, "field 'mTabHost'");
    target.mTabHost = (PagerTabHost) view;
    view = finder.findRequiredView(source, jp.co.valvilio.android.R.id.sku_back, "method 'onBackButtonClick'");
    ((View) view).setOnClickListener(new android.view.View.OnClickListener() {
      @Override
      public void onClick(
        android.view.View p0
      ) {
        target.onBackButtonClick();
      }
    });

  }

  public static void reset(SkuOptionActivity target) {
    target.mViewPager = null;
    target.mTabHost = null;
  }
}
