package jp.co.valvilio.android;

import dagger.Module;

import jp.co.valvilio.android.account.AccountChooserFragment;
import jp.co.valvilio.android.account.LoginActivity;
import jp.co.valvilio.android.account.LoginFragment;
import jp.co.valvilio.android.barcode.BarcodeScanActivity;
import jp.co.valvilio.android.bookmark.BookmarkListActivity;
import jp.co.valvilio.android.bookmark.BookmarkListFragment;
import jp.co.valvilio.android.browsinghistory.BrowsingHistoryListActivity;
import jp.co.valvilio.android.browsinghistory.BrowsingHistoryListFragment;
import jp.co.valvilio.android.common.tracking.BaseTabTrackingFragment;
import jp.co.valvilio.android.common.dialog.ConfigLoadFragment;
import jp.co.valvilio.android.common.dialog.ConfirmationFragment;
import jp.co.valvilio.android.debug.DebugActivity;
import jp.co.valvilio.android.help.RakutenCopyrightActivity;
import jp.co.valvilio.android.help.RakutenHelpActivity;
import jp.co.valvilio.android.home.RakutenHome;
import jp.co.valvilio.android.item.ItemDetailActivity;
import jp.co.valvilio.android.item.ItemDetailImageActivity;
import jp.co.valvilio.android.item.ItemDetailPointRateDetailActivity;
import jp.co.valvilio.android.item.OverlayPurchaseOptionActivity;
import jp.co.valvilio.android.notification.NotificationActivity;
import jp.co.valvilio.android.notification.NotificationFragment;
import jp.co.valvilio.android.product.ProductListActivity;
import jp.co.valvilio.android.purchasehistory.PurchaseHistoryListActivity;
import jp.co.valvilio.android.purchasehistory.PurchaseHistoryListFragment;
import jp.co.valvilio.android.recommend.RecommendListActivity;
import jp.co.valvilio.android.review.ReviewActivity;
import jp.co.valvilio.android.review.ReviewFilterOrSortActivity;
import jp.co.valvilio.android.review.ShopReviewActivity;
import jp.co.valvilio.android.smartcoupon.SmartCouponActivity;
import jp.co.valvilio.android.smartcoupon.SmartCouponFragment;
import jp.co.valvilio.android.webview.WebViewActivity;

/**
 * Dagger module for injecting into UI activities and fragments
 */
@Module(
        complete = false,
        library = true,
        injects = {
                DebugActivity.class,
                jp.co.valvilio.android.basket.activity.AllCartActivity.class,
                jp.co.valvilio.android.basket.activity.CartActivity.class,
                jp.co.valvilio.android.basket.activity.StepFirstActivity.class,
                jp.co.valvilio.android.basket.activity.StepFinishActivity.class,
                RakutenHome.class,
                ConfirmationFragment.class,
                BookmarkListActivity.class,
                BookmarkListFragment.class,
                BrowsingHistoryListActivity.class,
                BrowsingHistoryListFragment.class,
                BaseTabTrackingFragment.class,
                LoginActivity.class,
                LoginFragment.class,
                AccountChooserFragment.class,
                RakutenCopyrightActivity.class,
                RakutenHelpActivity.class,
                WebViewActivity.class,
                BarcodeScanActivity.class,
                ConfigLoadFragment.class,
                RakutenHelpActivity.class,
                RecommendListActivity.class,
                ProductListActivity.class,
                PurchaseHistoryListActivity.class,
                PurchaseHistoryListFragment.class,
                ItemDetailActivity.class,
                ItemDetailImageActivity.class,
                ItemDetailPointRateDetailActivity.class,
                OverlayPurchaseOptionActivity.class,
                ReviewActivity.class,
                ReviewFilterOrSortActivity.class,
                ShopReviewActivity.class,
                NotificationActivity.class,
                NotificationFragment.class,
                SmartCouponActivity.class,
                SmartCouponFragment.class,
        }
)
public class UIModule {

}
