/*
 * Lists the shopping carts of all shops as rows built by an adapter, or shows a no-cart message
 * instead. When the intent flags a shop cart as just emptied, onCreate shows only the shop items
 * carried in the intent. Otherwise it creates the cart action and calls loadCartInBackground,
 * whose AsyncTask runs the action off the main thread and passes the result code to
 * handleResultCode on the main thread. The login state saved after each load lets onResume reload
 * once the user is no longer logged in. If config loading fails, or reports the app unsupported,
 * the screen is swapped for the cart web page.
 */
package jp.co.valvilio.android.basket.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.adjust.AdjustTracker;
import jp.co.valvilio.android.basket.action.CartallAction;
import jp.co.valvilio.android.basket.adapter.AllCartAdapter;
import jp.co.valvilio.android.basket.common.constant.BasketUrlConstant;
import jp.co.valvilio.android.basket.common.constant.CartResultCode;
import jp.co.valvilio.android.basket.model.ShopItemModel;
import jp.co.valvilio.android.common.EmptyUtils;
import jp.co.valvilio.android.common.base.BaseActivity;
import jp.co.valvilio.android.common.dialog.ConfigLoadFragment;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.common.sitecatalyst.Measurement;
import jp.co.valvilio.android.common.startup.StartupManager;
import jp.co.valvilio.android.config.manager.IchibaAppInfo;
import jp.co.valvilio.android.home.RakutenHome;
import jp.co.valvilio.android.webview.WebViewActivity;
import jp.co.valvilio.android.widget.AppWidgetItemType;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * 全店舗の買い物かごを一覧表示する画面
 */
public class AllCartActivity extends BaseActivity implements ConfigLoadFragment.ConfigLoadListener {

    /**
     * Fetches the carts: execute returns a result code as a string, and after a SUCCESS code its
     * shopItems field holds the rows that handleResultCode shows.
     */
    private CartallAction cartAction;

    @Inject
    AdjustTracker mAdjustTracker;
    @Inject
    StartupManager mStartupManager;
    @Inject
    LoginService mLoginService;
    View questionView = null;

    private LinearLayout noItemLayout = null;
    private LinearLayout cartRowLayout = null;
    private TextView noItemText = null;
    private ProgressDialog progressDialog;

    /**
     * ログインしたかどうか
     */
    private boolean loggedIn = false;

    /**
     * Rebuilt on each showCartItems call and used there only to make row views.
     */
    private AllCartAdapter cartAdapter = null;
    private String cartShopName = null;

    /**
     * The legacy graph fills the fields that this screen injects (its $$InjectAdapter).
     */
    @Override
    public void injectDependencies() {
        super.injectDependencies();
        Services.getGraph().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //actionbarの戻るボタンアイコンにマージンを追加
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ab_left_margin);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        this.setContentView(R.layout.cart_all);

        // 「?」アイコンのlayoutを変数に格納する
        questionView = getLayoutInflater().inflate(R.layout.cart_question, null);

        noItemLayout = (LinearLayout) findViewById(R.id.layout_noitem);
        cartRowLayout = (LinearLayout) findViewById(R.id.layout_allcartrow);
        noItemText = (TextView) findViewById(R.id.text_noitem);

        // The flag defaults to false, so a plain launch loads carts from the network; when true,
        // the message names the shop whose cart is now empty.
        boolean noItemFlg = getIntent().getBooleanExtra("shop_cart_flg", false);
        cartShopName = getIntent().getStringExtra("cart_shop_name");
        if (noItemFlg) {
            noItemLayout.setVisibility(View.VISIBLE);
            if (EmptyUtils.isNotEmpty(cartShopName)) {
                noItemText.setText(cartShopName + "の買い物かごは空になりました。");
                // The cast expects the sender to have put an ArrayList of ShopItemModel under this
                // key; a different Serializable would throw ClassCastException.
                List<ShopItemModel> shopItems = (ArrayList<ShopItemModel>) getIntent().getSerializableExtra("shop_item_list");
                // With a shop name but a missing or empty list, the shop-specific message set just
                // above is replaced by the generic no-cart text.
                if (shopItems != null && shopItems.size() > 0) {
                    showCartItems(shopItems);
                } else {
                    noItemText.setText(getResources().getString(R.string.basket_no_cart));
                }

            } else {
                noItemText.setText(getResources().getString(R.string.basket_no_cart));
            }
        } else {
            noItemLayout.setVisibility(View.GONE);
            // Created before the first load because loadCart calls it from the background thread.
            cartAction = new CartallAction(this);
            loadCartInBackground();
        }

        // ウィジェットから起動されたかどうかを計測に残す
        Measurement measurement = AppMeasurementWrapper.create();
        boolean launchedFromWidget = AppWidgetItemType.isLaunchedFromWidget(getIntent(), AppWidgetItemType.ALL_CART_WEB);
        measurement.withHybrid(launchedFromWidget);
        measurement.trackParams(AppEffectPointEnum.CART_ALL_CART);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Shows the config loading dialog when shop validation or app config is not ready; its
        // outcome arrives in onConfigLoadSuccess or onConfigLoadError.
        if (!ShopValidator.getInstance().isValid() ||
                !CartStatusChecker.isAvailable()) {
            // The fragment reports back through the ConfigLoadListener methods below.
            new ConfigLoadFragment().show(getSupportFragmentManager(), "config-load");
        }
    }

    @Override
    protected final void reloadCart(boolean isUpdateShopId) {
        loadCartInBackground();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only if the last finished load happened while logged in and the user is now
        // logged out. loggedIn starts false, so a resume before any load finishes never reloads.
        if (loggedIn && !mLoginService.isLoggedIn()) {
            loadCartInBackground();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still showing so its window is not left attached to a
        // destroyed activity.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private void showProgress() {
        // Created once and reused by later loads; a touch outside the dialog does not cancel it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage(getResources().getString(R.string.now_loading));
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }

    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private void handleResultCode(final String resultCode) {
        // Both no-cart codes clear the rows and show the generic message. Codes other than these
        // and SUCCESS leave the views as they are; applyResult has already hidden the progress
        // dialog.
        if (CartResultCode.NO_CART.toString().equals(resultCode) || CartResultCode.NO_CART_ERROR.toString().equals
                (resultCode)) {
            cartRowLayout.removeAllViews();
            noItemText.setText(getResources().getString(R.string.basket_no_cart));
            noItemLayout.setVisibility(View.VISIBLE);
        } else if (CartResultCode.SUCCESS.toString().equals(resultCode)) {
            if (noItemLayout.getVisibility() == View.VISIBLE) {
                noItemLayout.setVisibility(View.GONE);
            }
            List<ShopItemModel> shopItems = new ArrayList<>();
            // Rows already shown are replaced by the newly loaded ones.
            shopItems = cartAction.shopItems;
            cartRowLayout.removeAllViews();
            showCartItems(shopItems);
        }
    }

    private void showCartItems(final List<ShopItemModel> shopItems) {
        // Every item is turned into a view at once, with no view recycling (convertView is null),
        // and appended to the linear layout; an empty list adds nothing.
        cartAdapter = new AllCartAdapter(this, shopItems, 3);

        for (int i = 0; i < shopItems.size(); i++) {
            View v = cartAdapter.getView(i, null, cartRowLayout);
            cartRowLayout.addView(v);
        }
    }

    private void loadCartInBackground() {
        (new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                showProgress();
            }

            @Override
            protected String doInBackground(final Void... params) {
                return loadCart();
            }

            @Override
            protected void onPostExecute(final String resultCode) {
                applyResult(resultCode);
            }

            @Override
            protected void onCancelled() {
                hideProgress();
                cancel(true);
            }

            private String loadCart() {
                return cartAction.execute();
            }

            private void applyResult(final String resultCode) {
                hideProgress();
                handleResultCode(resultCode);

                // Saved after every finished load so that onResume can compare it with the current
                // login state.
                loggedIn = mLoginService.isLoggedIn();
            }
        }).execute();
    }

    public void onButtonClick(View v) {
        // Only the home button is handled; FLAG_ACTIVITY_CLEAR_TOP removes the activities above a
        // home screen already in the task instead of stacking a new one.
        switch (v.getId()) {
            case R.id.button_home:
                Intent intent = new Intent(AllCartActivity.this, RakutenHome.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
        }
    }

    public void onWebLinkClick(View v) {
        String FAQURL = null;
        // Each link id maps to one FAQ URL; any other id returns early, so FAQURL is set whenever
        // the intent below is built.
        switch (v.getId()) {
            case R.id.rlative_link1:
                FAQURL = BasketUrlConstant.faqAnswer16991Url;
                break;
            case R.id.rlative_link2:
                FAQURL = BasketUrlConstant.faqAnswer16992Url;
                break;
            case R.id.rlative_link3:
                FAQURL = BasketUrlConstant.faqAnswer19821Url;
                break;
            case R.id.renear_linkothers:
                FAQURL = BasketUrlConstant.faqTopUrl;
                break;
            default:
                return;
        }
        Intent validationUrlIntent = new Intent(this, WebViewActivity.class);
        validationUrlIntent.putExtra("CalledURL", FAQURL.toString());
        startActivity(validationUrlIntent);
    }

    @Override
    public final void onConfigLoadSuccess(IchibaAppInfo appInfo) {
        // A supported app keeps this native screen; otherwise the web cart replaces it.
        if (!appInfo.isSupported(this)) {
            openCartWebView();
        }
    }

    @Override
    public final void onConfigLoadError(Exception error) {
        // Any config load error also falls back to the web cart.
        openCartWebView();
    }

    private void openCartWebView() {
        // -1 means no "appWidgetId" extra. A widget launch gets a fixed URL with its own query
        // parameter; any other launch uses the constant URL.
        final int appWidgetId = getIntent().getIntExtra("appWidgetId", -1);
        final String cartAllIconUpperRightUrl;
        if (appWidgetId != -1) {
            cartAllIconUpperRightUrl = "https://cart.shop.example/rms/mall/bss/cartall/?scid=wi_ich_androidapp_cart_02";
        } else {
            cartAllIconUpperRightUrl = BasketUrlConstant.cartAllIconUpperRightUrl;
        }
        Intent upperRightURLIntent = new Intent(this, WebViewActivity.class);
        upperRightURLIntent.putExtra("CalledURL", cartAllIconUpperRightUrl);
        startActivity(upperRightURLIntent);
        // Finishing means pressing back in the web view does not return to this screen.
        finish();
    }
}
