/*
 * Registers UIModule with Dagger as a list of activities and fragments that may receive field
 * injection. It adds no provide bindings, so every dependency those classes need must come from
 * the other modules in the graph, which AppModule supplies by including UIModule.
 */
package jp.co.valvilio.android;

import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@link dagger.Module} instances, static members of interest and
 * other metadata used to initialize the dependency injection graph.
 */
public final class UIModule$$ModuleAdapter extends ModuleAdapter<UIModule> {
  /**
   * One members/ key for each class in UIModule's injects, in the same order; these classes may be
   * passed to the graph's inject.
   */
  private static final java.lang.String[] INJECTS = { "members/jp.co.valvilio.android.debug.DebugActivity", "members/jp.co.valvilio.android.basket.activity.AllCartActivity", "members/jp.co.valvilio.android.basket.activity.CartActivity", "members/jp.co.valvilio.android.basket.activity.StepFirstActivity", "members/jp.co.valvilio.android.basket.activity.StepFinishActivity", "members/jp.co.valvilio.android.home.RakutenHome", "members/jp.co.valvilio.android.common.dialog.ConfirmationFragment", "members/jp.co.valvilio.android.bookmark.BookmarkListActivity", "members/jp.co.valvilio.android.bookmark.BookmarkListFragment", "members/jp.co.valvilio.android.browsinghistory.BrowsingHistoryListActivity", "members/jp.co.valvilio.android.browsinghistory.BrowsingHistoryListFragment", "members/jp.co.valvilio.android.common.tracking.BaseTabTrackingFragment", "members/jp.co.valvilio.android.account.LoginActivity", "members/jp.co.valvilio.android.account.LoginFragment", "members/jp.co.valvilio.android.account.AccountChooserFragment", "members/jp.co.valvilio.android.help.RakutenCopyrightActivity", "members/jp.co.valvilio.android.help.RakutenHelpActivity", "members/jp.co.valvilio.android.webview.WebViewActivity", "members/jp.co.valvilio.android.barcode.BarcodeScanActivity", "members/jp.co.valvilio.android.common.dialog.ConfigLoadFragment", "members/jp.co.valvilio.android.help.RakutenHelpActivity", "members/jp.co.valvilio.android.recommend.RecommendListActivity", "members/jp.co.valvilio.android.product.ProductListActivity", "members/jp.co.valvilio.android.purchasehistory.PurchaseHistoryListActivity", "members/jp.co.valvilio.android.purchasehistory.PurchaseHistoryListFragment", "members/jp.co.valvilio.android.item.ItemDetailActivity", "members/jp.co.valvilio.android.item.ItemDetailImageActivity", "members/jp.co.valvilio.android.item.ItemDetailPointRateDetailActivity", "members/jp.co.valvilio.android.item.OverlayPurchaseOptionActivity", "members/jp.co.valvilio.android.review.ReviewActivity", "members/jp.co.valvilio.android.review.ReviewFilterOrSortActivity", "members/jp.co.valvilio.android.review.ShopReviewActivity", "members/jp.co.valvilio.android.notification.NotificationActivity", "members/jp.co.valvilio.android.notification.NotificationFragment", "members/jp.co.valvilio.android.smartcoupon.SmartCouponActivity", "members/jp.co.valvilio.android.smartcoupon.SmartCouponFragment", };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  /**
   * Nothing is included; UIModule is itself pulled in through AppModule's includes.
   */
  private static final Class<?>[] INCLUDES = { };

  public UIModule$$ModuleAdapter() {
    // The flags overrides=false, complete=false and library=true mirror the annotation. Incomplete
    // lets the injected classes depend on bindings defined elsewhere, and library exempts this
    // module's entries from unused-binding checks.
    super(jp.co.valvilio.android.UIModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public jp.co.valvilio.android.UIModule newModule() {
    // UIModule has no state, so an instance built by Dagger serves as well as a supplied one.
    return new jp.co.valvilio.android.UIModule();
  }
}
