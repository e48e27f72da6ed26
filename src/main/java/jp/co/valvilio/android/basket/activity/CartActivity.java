/*
 * Shows the cart of one shop, with an order mode and a delete mode that the toggle switches
 * between, and starts checkout for the checked items. onCreate runs an add or a refresh through
 * executeAction, and onResult then starts CartIndexActionCallTask. That task runs
 * cartAction.execute off the main thread and passes the result code to handleCartIndexResult.
 * handleCartIndexResult either rebuilds the item rows, the points and the other-shops list, or
 * sends the user to AllCartActivity. cartAction is state shared by these paths: its shopId is set
 * before each run, and its shopItem and shopItems are read afterwards. A single lazily built
 * progress dialog is shown while work runs and hidden when results or cancellations arrive.
 */
package jp.co.valvilio.android.basket.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.basket.action.AbstractSpAction;
import jp.co.valvilio.android.basket.action.CartAction;
import jp.co.valvilio.android.basket.action.CartaddAction;
import jp.co.valvilio.android.basket.action.CartdeleteAction;
import jp.co.valvilio.android.basket.adapter.AllCartAdapter;
import jp.co.valvilio.android.basket.adapter.CartItemAdapter;
import jp.co.valvilio.android.basket.common.constant.BasketUrlConstant;
import jp.co.valvilio.android.basket.common.constant.CartResultCode;
import jp.co.valvilio.android.basket.common.util.CheckResultUtil;
import jp.co.valvilio.android.basket.common.util.PointCalculater;
import jp.co.valvilio.android.basket.model.CartAddItemModel;
import jp.co.valvilio.android.basket.model.ItemCartViewModel;
import jp.co.valvilio.android.basket.model.ItemModel;
import jp.co.valvilio.android.basket.model.ShopItemModel;
import jp.co.valvilio.android.basket.task.CartActionCallTask;
import jp.co.valvilio.android.basket.task.CartActionCallTaskFactory;
import jp.co.valvilio.android.common.EmptyUtils;
import jp.co.valvilio.android.common.base.BaseActivity;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.common.startup.StartupManager;
import jp.co.valvilio.android.home.RakutenHome;
import jp.co.valvilio.android.item.ItemDetailActivity;
import jp.co.valvilio.android.webview.WebViewActivity;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * The activity is its own listener for the toggle, the row clicks, the adapter's checkbox and unit
 * callbacks, and the results of CartActionCallTask.
 */
public class CartActivity extends BaseActivity implements
        View.OnClickListener, android.widget.CompoundButton.OnCheckedChangeListener,
        CartItemAdapter.CheckboxChangeManager, CartItemAdapter.UnitChangeManager,
        CartActionCallTask.CartActionCallback {
    /**
     * These three fields are filled by injectDependencies through the graph and are null before it
     * runs.
     */
    @Inject
    CartActionCallTaskFactory actionCallTaskFactory;
    @Inject
    LoginService mLoginService;
    @Inject
    StartupManager mStartupManager;

    private ScrollView cartScrollView = null;
    private ProgressDialog progress_dialog = null;

    private LinearLayout cartRowLayout = null;
    private LinearLayout allCartRowLayout = null;
    private LinearLayout pointViewLayout = null;

    private RelativeLayout shopNameBar = null;
    private RelativeLayout orderFirmBar = null;
    private RelativeLayout allCartTitleBar = null;

    private TextView shopNameText = null;
    private TextView noItemText = null;
    private TextView pointText = null;
    private ToggleButton changeToggle = null;
    private Button orderFirmButton = null;

    /**
     * オブジェクト
     */
    private CartAction cartAction = null;
    private CartaddAction cartAddAction = null;
    private CartdeleteAction cartDeleteAction = null;

    /**
     * アダプター
     */
    private CartItemAdapter cartItemAdapter = null;
    private AllCartAdapter allCartAdapter = null;

    /**
     * Set only when a load succeeds. It is used to build the item code in onClick and the link in
     * the confirm dialog, and it is null before the first success.
     */
    private String shopUrl;

    /**
     * Stays 0 unless the launch intent or saved state supplies it. It is copied into
     * cartAction.shopId before each action and compared against each shop in updateAllCartList.
     */
    private long shopId;

    private String shopName = null;

    /**
     * Written by updateAllCartList. The toggle handler reads it to decide whether the other-shops
     * section comes back in order mode.
     */
    private boolean hasOtherShopItems = false;

    private boolean needsLoginCheck = false;

    /**
     * Kept so that cancelTasks can stop it. Each start replaces the reference, so only the most
     * recent task of each kind is reachable.
     */
    private CartIndexActionCallTask cartIndexTask;
    private CartActionCallTask actionCallTask;

    /**
     * The quantity from the add request, compared in handleCartIndexResult to choose the tracking
     * event.
     */
    private int units;

    /**
     * The legacy graph fills the fields that this screen injects (its $$InjectAdapter).
     */
    @Override
    public void injectDependencies() {
        // The superclass injects first, then the graph fills this class's fields.
        super.injectDependencies();
        Services.getGraph().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ab_left_margin);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        setContentView(R.layout.cart_shop);

        cartScrollView = (ScrollView) findViewById(R.id.cart_scroll);
        cartRowLayout = (LinearLayout) findViewById(R.id.layout_cartrow);
        allCartRowLayout = (LinearLayout) findViewById(R.id.layout_allcartrow);
        pointViewLayout = (LinearLayout) findViewById(R.id.Linear_pointview);

        shopNameBar = (RelativeLayout) findViewById(R.id.relative_shopNameBar);
        orderFirmBar = (RelativeLayout) findViewById(R.id.relative_orderFirm);
        allCartTitleBar = (RelativeLayout) findViewById(R.id.relative_allCartTitleBar);

        noItemText = (TextView) findViewById(R.id.text_noitem);
        shopNameText = (TextView) findViewById(R.id.cart_shopname);
        pointText = (TextView) findViewById(R.id.text_pointview);
        changeToggle = (ToggleButton) findViewById(R.id.toggle_change);
        orderFirmButton = (Button) findViewById(R.id.button_orderFirm);

        changeToggle.setOnCheckedChangeListener(this);

        cartAction = new CartAction(this);
        cartAddAction = new CartaddAction(this);
        cartDeleteAction = new CartdeleteAction(this);


        // If either check fails, a dialog that cannot be cancelled is shown instead of loading.
        // Its only button leaves for the home activity, and no cart action runs.
        boolean isOk = ShopValidator.getInstance().isValid();
        if (!isOk || !CartStatusChecker.isAvailable()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(CartActivity.this);
            builder.setMessage(R.string.desc_error_expired)
                    .setCancelable(false)
                    .setPositiveButton(R.string.conf_alert_yes,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // ホーム画面を起動する
                                    Intent intent = new Intent(CartActivity.this.getApplication(), RakutenHome.class);
                                    // CLEAR_TOP finishes the activities above an existing instance
                                    // of the target, so this screen is removed from the stack.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                }
                            });
            builder.create().show();
        } else {

            // The value defaults to 0 when the extra is missing. Any value other than 100 or 102
            // leaves the screen empty, with no request made.
            switch (getIntent().getExtras().getInt("cart_transition", 0)) {
                case 100:
                    // カート追加からの遷移

                    CartAddItemModel cartAddItemModel = new CartAddItemModel();
                    // The model created just above is replaced here. If the extra is absent the
                    // result is null and nothing is added or loaded.
                    cartAddItemModel = (CartAddItemModel) getIntent().getExtras().getSerializable(
                            "carAddObject");
                    if (cartAddItemModel != null) {
                        this.shopId = cartAddItemModel.getShopId();
                        this.units = cartAddItemModel.getUnits();
                        // The shop id goes into cartAction before the add, so the refresh that
                        // onResult starts afterwards loads this shop.
                        cartAction.shopId = this.shopId;
                        // カートに商品を追加
                        cartAddAction.setItem(cartAddItemModel);
                        // カートに商品が追加された場合は、onResultで次のアクションが起動する
                        executeAction(cartAddAction);
                    }
                    break;

                case 102:

                    // Defaults to 0 when the extra is missing.
                    this.shopId = getIntent().getExtras().getLong("allcart_shopid", 0);
                    // SiteCatalyst ping送信
                    AppMeasurementWrapper.create().trackParams(AppEffectPointEnum.CART_SHOP, (String) null);
                    cartAction.shopId = this.shopId;
                    // カート情報を更新する
                    executeAction(cartAction);
                    break;

                default:
                    break;

            }

        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // No further actions are required if we are already logged in.
        if (needsLoginCheck && !this.mLoginService.isLoggedIn()) {
            startCartIndexTask();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The shop id is saved so that a re-created activity keeps showing the same shop.
        outState.putLong("shop_id", shopId);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // This runs after onCreate, so the saved id replaces whatever onCreate read from the
        // intent.
        this.shopId = savedInstanceState.getLong("shop_id");
    }

    @Override
    protected final void reloadCart(boolean through_error) {
        // The through_error flag is ignored, and a reload always starts.
        startCartIndexTask();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is hidden first, then any running tasks are cancelled.
        hideProgress();
        // 以前の通信をすべてキャンセル
        cancelTasks();
    }

    /**
     * プログレスバー生成
     */
    private void showProgress() {
        // Built once and reused by every later call. The isFinishing check skips showing it while
        // the activity is closing.
        if (progress_dialog == null) {
            progress_dialog = new ProgressDialog(this);
            progress_dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress_dialog.setMessage(getResources().getString(R.string.now_loading));
            progress_dialog.setCanceledOnTouchOutside(false);
        }
        if (!isFinishing()) {
            progress_dialog.show();
        }
    }

    /**
     * プログレス開放
     */
    private void hideProgress() {
        if (progress_dialog != null && progress_dialog.isShowing()) {
            progress_dialog.dismiss();
        }
    }


    /**
     * カートのリスト処理を行う
     *
     * @param resultCode
     */
    private void handleCartIndexResult(String resultCode) {

        // Both row containers are cleared first, so repeated loads rebuild the rows instead of
        // adding to them.
        cartRowLayout.removeAllViews();
        allCartRowLayout.removeAllViews();
        allCartTitleBar.setVisibility(View.GONE);

        // Result codes are compared with the toString of the CartResultCode constants, and each
        // branch handles one of them.
        if (CartResultCode.NO_CART.toString().equals(resultCode)) {
            // カートなしの場合、全カートへ遷移
            Intent intent = new Intent(CartActivity.this, AllCartActivity.class);
            intent.putExtra("shop_cart_flg", true);
            startActivity(intent);
            // finish removes this screen, so Back does not return to an empty cart.
            finish();

        } else if (CartResultCode.NO_SHOP.toString().equals(resultCode)) {

            ArrayList<ShopItemModel> shopitemList = new ArrayList<ShopItemModel>();
            // cartAction.shopItems must be an ArrayList at runtime for this cast and the
            // Serializable extra below.
            shopitemList = (ArrayList<ShopItemModel>) cartAction.shopItems;

            // 全カートへ遷移
            Intent intent = new Intent(CartActivity.this, AllCartActivity.class);
            intent.putExtra("shop_cart_flg", true);
            intent.putExtra("cart_shop_name", shopName);
            intent.putExtra("shop_item_list", shopitemList); // 他店舗情報
            startActivity(intent);
            this.finish();

        } else if (CartResultCode.SUCCESS.toString().equals(resultCode)) {
            // 成功の場合

            if (View.VISIBLE == noItemText.getVisibility()) {
                noItemText.setVisibility(View.GONE);
            }

            // 店舗の商品情報
            ShopItemModel shopItem = new ShopItemModel();
            shopItem = cartAction.shopItem;

            // カート追加からの遷移の場合
            // SiteCatalyst ping送信
            if (getIntent().getExtras().getInt("cart_transition", 0) == 100) {

                SharedPreferences prefs = getSharedPreferences("RakutenPrefsFile", Activity.MODE_PRIVATE);
                int calls = prefs.getInt("add_cart_flg", 0);
                String eventvalue;

                // scOpen is chosen when the cart holds exactly one item line whose units equal the
                // added units. For example, adding 2 units to an empty cart gives one line with 2
                // units, so scOpen; a second line, or 3 units on that line, gives scAdd.
                if (shopItem.getItemList() != null && shopItem.getItemList().size() == 1 && shopItem.getItemList().get(0).getUnits() == units) {
                    eventvalue = "scOpen,event9";
                } else {
                    eventvalue = "scAdd,event9";
                }

                // The stored counter goes up by one on each such load, and commit writes it
                // synchronously before the event is tracked.
                calls = calls + 1;
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("add_cart_flg", calls);
                editor.commit();

                AppMeasurementWrapper.create().trackParams(AppEffectPointEnum.CART_SHOP, eventvalue);
            }

            // 店舗名設定・表示
            shopName = shopItem.getShop().getShopName();
            shopNameText.setText(shopName);
            shopNameBar.setVisibility(View.VISIBLE);
            shopUrl = shopItem.getShop().getShopUrl();

            ArrayList<ItemModel> cartItemList = new ArrayList<ItemModel>();
            // ジャンルエラーのアイテムリスト
            List<ItemModel> genreErrorList = new ArrayList<ItemModel>();
            // 正常アイテム+ジャンルのエラーアイテムデータリスト
            List<ItemCartViewModel> cartItemData = new ArrayList<ItemCartViewModel>();

            // 商品情報
            List<ItemModel> itemList = shopItem.getItemList();

            // Only a null list takes this redirect. An empty list goes to the else branch and
            // builds no rows.
            if (itemList == null) {
                // 商品がない場合は全カートへ遷移

                ArrayList<ShopItemModel> shopitemList = new ArrayList<ShopItemModel>();
                shopitemList = (ArrayList<ShopItemModel>) cartAction.shopItems;

                Intent intent = new Intent(CartActivity.this, AllCartActivity.class);
                intent.putExtra("shop_cart_flg", true);
                intent.putExtra("cart_shop_name", shopName);
                intent.putExtra("shop_item_list", shopitemList); // 他店舗情報
                startActivity(intent);
                this.finish();

            } else {

                // カートアイテムデータリスト
                for (int i = 0; i < itemList.size(); i++) {
                    // ジャンルID不正のデータ
                    if (CartStatusChecker.isRestrictedGenre(itemList.get(i).getGenreId())) {

                        genreErrorList.add(itemList.get(i));
                    } else {
                        cartItemData.add(new ItemCartViewModel(itemList.get(i)));
                    }

                }

                // ジャンルID不正アイテムの商品処理
                if (genreErrorList.size() > 0) {

                    for (int i = 0; i < genreErrorList.size(); i++) {
                        // ItemCartViewData初期化
                        ItemCartViewModel itemCartViewData = new ItemCartViewModel(genreErrorList.get(i));
                        // チェックボックスに「チェックなし」を設定
                        itemCartViewData.setOrderFlg(false);
                        // 許可フラグを設定
                        itemCartViewData.setPermissionFlg(true);
                        // 商品追加
                        cartItemData.add(itemCartViewData);
                    }

                    // 注意メッセージを表示
                    findViewById(R.id.cart_attention_message).setVisibility(View.VISIBLE);
                    findViewById(R.id.attention_line).setVisibility(View.VISIBLE);

                } else {

                    findViewById(R.id.cart_attention_message).setVisibility(View.GONE);
                    findViewById(R.id.attention_line).setVisibility(View.GONE);
                }

                // カートアダプター
                cartItemAdapter = new CartItemAdapter(this, cartItemData);

                // Row i is added as child i of cartRowLayout. The toggle handler and
                // onUnitsChanged use getChildAt(i) and assume it matches adapter position i.
                for (int i = 0; i < cartItemData.size(); i++) {
                    View itemCartLayout = cartItemAdapter.getView(i, null, cartRowLayout);
                    itemCartLayout.setOnClickListener(this);
                    // The tag holds the item id, and onClick reads it back as a Long.
                    itemCartLayout.setTag(cartItemData.get(i).getItemModel().getItemId());

                    // Scrollに商品情報を追加
                    cartRowLayout.addView(itemCartLayout);
                }

                // 付与ポイント表示
                updatePoints(cartItemData);

                // Viewの表示設定変更
                orderFirmBar.setVisibility(View.VISIBLE);
                cartRowLayout.setVisibility(View.VISIBLE);
                findViewById(R.id.relative_home_button).setVisibility(View.VISIBLE);

                // 訂正状態にする
                changeToggle.setChecked(true);

                // 他のカートも表示する
                updateAllCartList();

            }

        } else {
            // エラー処理
            CheckResultUtil.handleError(this, resultCode);
        }
    }

    /**
     * 表示中の店舗を除いた他店舗のカート一覧を表示する。
     */
    private void updateAllCartList() {

        // 全カートの情報
        List<ShopItemModel> shopitemList = new ArrayList<ShopItemModel>();
        // This is cartAction.shopItems itself, not a copy, so the removal below changes the list
        // that cartAction holds.
        shopitemList = cartAction.shopItems;

        for (Iterator<ShopItemModel> iterator = shopitemList.iterator(); iterator.hasNext(); ) {
            ShopItemModel item = iterator.next();
            // Only the first shop whose id matches is removed. The loop breaks right after
            // iterator.remove.
            if (this.shopId == item.getShop().getShopId()) {
                iterator.remove();
                break;
            }
        }

        if (shopitemList.size() > 0) {
            // 他にカートがあることフラグ
            hasOtherShopItems = true;

            allCartTitleBar.setVisibility(View.VISIBLE);

            // 全カートアダプター
            allCartAdapter = new AllCartAdapter(this, shopitemList, 0);

            for (int i = 0; i < shopitemList.size(); i++) {
                View allCartLayout = allCartAdapter.getView(i, null, allCartRowLayout);
                // カートリスト
                allCartRowLayout.addView(allCartLayout);
            }

        } else {
            // 他にカートが無い場合
            hasOtherShopItems = false;
        }
    }

    /**
     * カートの選択情報の処理を行う
     *
     * @param resultCode
     */
    private void handleOrderResult(String resultCode) {

        String idkey = null;

        if (CartResultCode.SUCCESS.toString().equals(resultCode)) {

            // The user id from cartAction is passed to the next screen as its stepKey.
            idkey = cartAction.getUserId();

            Intent intent = new Intent(this, StepFirstActivity.class);

            // カート情報をStepFirstActivityに渡す
            intent.putExtra("shop_id", this.shopId);
            intent.putExtra("shop_url", this.shopUrl);
            intent.putExtra("stepKey", idkey);

            startActivity(intent);
        }
    }


    /**
     * Runs the cart list request in the background and handles its result code on the main thread.
     * The progress dialog is shown before the request and hidden after the result is handled.
     */
    class CartIndexActionCallTask extends AsyncTask<Void, Void, String> {
        @Override
        protected void onPreExecute() {
            showProgress();
        }

        @Override
        protected String doInBackground(Void... params) {
            return loadCartIndex();
        }

        @Override
        protected void onPostExecute(String resultCode) {
            applyCartIndexResult(resultCode);
        }

        @Override
        protected void onCancelled() {
            hideProgress();
            cancel(true);
        }

        private String loadCartIndex() {
            return cartAction.execute();
        }

        private void applyCartIndexResult(String resultCode) {
            // Codes accepted by isNormalResult still go to handleCartIndexResult, whose final
            // branch also sends codes it does not recognise to handleError.
            if (CheckResultUtil.isNormalResult(resultCode)) {
                handleCartIndexResult(resultCode);
            } else {
                // エラー処理
                CheckResultUtil.handleError(CartActivity.this, resultCode);
            }
            // Hidden only after the result has been handled, so the dialog stays up through any
            // redirect that started.
            hideProgress();
        }

    }


    /**
     * Each call creates a new task because an AsyncTask instance can be executed only once. A task
     * that is already running is not cancelled here.
     */
    private void startCartIndexTask() {
        cartIndexTask = new CartIndexActionCallTask();
        cartIndexTask.execute();
    }

    /**
     * アクション実行
     */
    public final void executeAction(AbstractSpAction action) {
        // A new task is built for each action, with this activity as the callback that receives
        // onActionStart, onResult and onCancel.
        actionCallTask = actionCallTaskFactory.create(this);
        actionCallTask.execute(action);
    }

    /**
     * カートの選択を実行する
     */
    private void startOrder() {
        // This task is not stored, so cancelTasks does not cancel it.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                showProgress();
            }

            @Override
            protected String doInBackground(Void... params) {
                return loadOrder();
            }

            @Override
            protected void onPostExecute(String resultCode) {
                finishOrder(resultCode);
            }

            @Override
            protected void onCancelled() {
                hideProgress();
                cancel(true);
            }

            private String loadOrder() {
                // Sends the item keys and counts that onButtonClick stored with setItems just
                // before.
                return cartAction.executeRetry();
            }

            private void finishOrder(String resultCode) {
                hideProgress();
                if (CheckResultUtil.isNormalResult(resultCode)) {
                    // カートチェック成功時
                    Intent intent = getIntent();
                    setResult(Activity.RESULT_OK, intent);
                    handleOrderResult(resultCode);
                } else {
                    // エラー処理
                    CheckResultUtil.handleError(CartActivity.this, resultCode);
                }
            }
        }.execute();
    }

    /**
     * 商品詳細画面を表示する
     */
    @Override
    public void onClick(View view) {

        // The tag was set when the row was built. With shopUrl "s" and item id 123, the item code
        // becomes "s:123".
        long itemId = (Long) view.getTag();
        StringBuilder sb = new StringBuilder(shopUrl);
        sb.append(":").append(itemId);
        String url = sb.toString();

        // A random UUID is stored only when none is set yet, so an existing UUID is kept.
        if (EmptyUtils.isEmpty(this.mStartupManager.getUuid())) {
            // Set a random UUID if we don't have one set yet
            String uuid = UUID.randomUUID().toString();
            this.mStartupManager.setUuid(uuid);
        }

        ItemDetailActivity.Builder builder = new ItemDetailActivity.Builder();
        builder.setItemCode(url);
        startActivity(builder.build(this));
    }


    /**
     * 確認事項のダイアログを表示する
     */

    public void onWebConfirmLinkClick(View view) {

        Resources res = getResources();
        final String descFirst = res.getString(R.string.description_confirm_before);
        final String descLast = res.getString(R.string.description_confirm_after);
        final String htmlHeader = res.getString(R.string.description_html_before);
        final String htmlFooter = res.getString(R.string.description_html_after);

        // The link is the header string, then shopUrl, then the footer string.
        final String url = new StringBuilder().append(htmlHeader).append(shopUrl).append(htmlFooter).toString();

        // The themed context gives the dialog's views the DialogBaseTheme style.
        ContextThemeWrapper cntw = new ContextThemeWrapper(this, R.style.DialogBaseTheme);
        LinearLayout linearLayout = new LinearLayout(cntw);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(linearParams);
        // LinLayoutに対してパディングを設定
        linearLayout.setPadding(8, 8, 8, 8);

        TextView descFirstText = new TextView(cntw);
        TextView descLastText = new TextView(cntw);
        descFirstText.setText(Html.fromHtml(descFirst));
        linearLayout.addView(descFirstText);
        descLastText.setText(Html.fromHtml(descLast));
        linearLayout.addView(descLastText);

        final Context context = this;
        // Only the first text opens the web view, and it uses the link built above.
        descFirstText.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(context, WebViewActivity.class);
                i.putExtra("CalledURL", url);
                CartActivity.this.startActivity(i);
                return;
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(linearLayout);
        builder.setPositiveButton(R.string.conf_alert_ok, null);
        builder.show();

    }


    /**
     * リンク先をWebViewで表示する
     *
     * @param view
     */
    public void onWebLinkClick(View view) {
        String url = null;
        // An unknown view id returns without starting anything.
        switch (view.getId()) {
            case R.id.rlative_link1:
                url = BasketUrlConstant.LINK1_URL;
                break;

            case R.id.rlative_link2:
                url = BasketUrlConstant.LINK2_URL;
                break;

            case R.id.renear_linkothers:
                url = BasketUrlConstant.OTHERS_URL;
                break;

            case R.id.rlative_link3:
                url = BasketUrlConstant.LINK3_URL;
                break;


            default:
                return;
        }
        // Webviewを呼び出す
        Intent i = new Intent(this, WebViewActivity.class);
        i.putExtra("CalledURL", url.toString());
        CartActivity.this.startActivity(i);
    }


    /**
     * 選択が終了した時に呼ばれる
     */
    @Override
    public final void onCheckChanged() {
        // トグルボタンが訂正状態の時のみ
        if (changeToggle.isChecked()) {
            // 今カートにある全アイテムデータを再取得（チェックされていないものもある）
            List<ItemCartViewModel> itemList = new ArrayList<ItemCartViewModel>();
            for (int i = 0; i < cartItemAdapter.getCount(); i++) {
                itemList.add(cartItemAdapter.getItem(i));
            }
            // 付与ポイント更新
            updatePoints(itemList);
        }
    }


    /**
     * 「訂正・削除」の切り替え判定
     */
    @Override
    public void onCheckedChanged(CompoundButton arg0, boolean isOrder) {
        // [訂正]ボタンと[削除]ボタンのトグル切替
        switch (arg0.getId()) {
            case R.id.toggle_change:
                // isOrder true means order mode: the order button is enabled and the delete
                // controls are hidden.
                if (isOrder) {
                    // [訂正]ボタンの時のトグルボタン
                    // 購入ボタン
                    orderFirmButton.setEnabled(true);
                    Drawable newbutton = getResources().getDrawable(R.drawable.item_button);
                    orderFirmButton.setBackgroundDrawable(newbutton);
                    orderFirmButton.setTextColor(getResources().getColor(R.color.default_view_background));
                    newbutton.setCallback(null);

                    // [訂正]or[削除]ボタン
                    findViewById(R.id.relative_delete_box).setVisibility(View.GONE);
                    // トグルボタンの遷移方向案内テキスト
                    findViewById(R.id.Linear_attention).setVisibility(View.VISIBLE);
                    // タイトル
                    if (hasOtherShopItems) {
                        // The other-shops section reappears only if updateAllCartList found other
                        // shops.
                        allCartTitleBar.setVisibility(View.VISIBLE);
                        allCartRowLayout.setVisibility(View.VISIBLE);
                    }
                    // クエスチョン
                    findViewById(R.id.question_view).setVisibility(View.VISIBLE);
                    findViewById(R.id.relative_home_button).setVisibility(View.VISIBLE);

                    // チェックボックス表示・アイテム情報を更新しチェックの状態と合わせる
                    for (int i = 0; (cartItemAdapter != null) && (i < cartItemAdapter.getCount()); i++) {
                        CheckBox messages = (CheckBox) cartRowLayout.getChildAt(i).findViewById(R.id.itemCheckBox);
                        // チェックされている場合はtrueが表示される
                        messages.setChecked(cartItemAdapter.getItem(i).getOrderFlg());
                        // 許可フラグがtrueの場合は、チェックボタンを無効化する
                        if (cartItemAdapter.getItem(i).getPermissionFlg()) {
                            // This handler never re-enables such a checkbox in order mode. Only
                            // delete mode re-enables it.
                            messages.setEnabled(false);

                        }
                    }

                } else {
                    // [削除]ボタンの時のトグルボタン
                    // 購入ボタン
                    orderFirmButton.setEnabled(false);
                    // Delete mode disables ordering, hides the other-shops section and the home
                    // button, and shows the delete box.
                    Drawable newbutton = getResources().getDrawable(R.drawable.btn_ranking);
                    orderFirmButton.setBackgroundDrawable(newbutton);
                    orderFirmButton.setTextColor(getResources().getColor(R.color.txt_add_my_shop_disable_color));
                    newbutton.setCallback(null);

                    // [訂正]or[削除]ボタン
                    findViewById(R.id.relative_delete_box).setVisibility(View.VISIBLE);
                    findViewById(R.id.Linear_attention).setVisibility(View.GONE);
                    // タイトル
                    allCartTitleBar.setVisibility(View.GONE);
                    allCartRowLayout.setVisibility(View.GONE);
                    // クエスチョン
                    findViewById(R.id.question_view).setVisibility(View.GONE);
                    findViewById(R.id.relative_home_button).setVisibility(View.GONE);

                    // 全アイテムのチェックを外し、チェックボックスを有効にする
                    for (int i = 0; (cartItemAdapter != null) && (i < cartItemAdapter.getCount()); i++) {
                        CheckBox messages = (CheckBox) cartRowLayout.getChildAt(i).findViewById(R.id.itemCheckBox);
                        messages.setChecked(false);
                        messages.setEnabled(true);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 付与ポイント更新
     *
     * @param order
     */
    private void updatePoints(List<ItemCartViewModel> order) {
        // 付与ポイントを計算
        long getPoint = PointCalculater.getOrderedItemsPoints(order);

        String texts = String.format(getString(R.string.cart_get_point), getPoint);
        pointText.setText(Html.fromHtml(texts));
        pointViewLayout.setVisibility(View.VISIBLE);
    }


    /**
     * 個数が変わったときに、個別のエリアの購入単価・合計金額表示を変えるメソッド
     *
     * @param index 個数を変更したview
     */
    @Override
    public final void onUnitsChanged(int index) {
        ItemCartViewModel itemCartViewData = cartItemAdapter.getItem(index);
        ItemModel cartItem = itemCartViewData.getItemModel();

        // 購入単価合計
        long prices = cartItem.getPrice() + cartItem.getTax();
        // 個数も変わったら合計金額も変わる
        long newPrice = prices * cartItem.getUnits();
        // Viewの商品情報セクションを変える
        TextView priceText = (TextView) cartRowLayout.getChildAt(index).findViewById(R.id.itemPrice);
        priceText.setText(Html.fromHtml(String.format(getResources().getString(R.string.cart_price), prices, newPrice)));

        // 全アイテムから付与ポイントを更新
        List<ItemCartViewModel> order = new ArrayList<ItemCartViewModel>();
        for (int i = 0; i < cartItemAdapter.getCount(); i++) {
            order.add(cartItemAdapter.getItem(i));
        }
        updatePoints(order);
    }

    // アクション開始時にプログレスを表示する
    @Override
    public final void onActionStart() {
        showProgress();
    }

    /**
     * アクションの結果
     *
     * @param result 結果コード
     */
    @Override
    public final void onResult(String result) {
        // A normal result starts a reload that shows the same dialog again and hides it when done.
        // On an error, the dialog is hidden here.
        if (CheckResultUtil.isNormalResult(result)) {
            startCartIndexTask();
        } else {
            // エラー処理
            CheckResultUtil.handleError(this, result);
            hideProgress();
        }
    }

    @Override
    public final void onCancel() {
        hideProgress();
    }

    private void cancelTasks() {
        // Each task is cancelled with interruption allowed, and its reference is cleared.
        if (cartIndexTask != null) {
            cartIndexTask.cancel(true);
            cartIndexTask = null;
        }

        if (actionCallTask != null) {
            actionCallTask.cancel(true);
            actionCallTask = null;
        }
    }

    /**
     * ダイアログ表示
     */
    private void showAlert(String title, String buttontext) {
        // The title argument is used as the dialog's message, and the button only closes the
        // dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(CartActivity.this);
        builder.setMessage(title).setPositiveButton(buttontext, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        AlertDialog alert = builder.create();
        alert.show();

    }

    public void onButtonClick(View press) {

        switch (press.getId()) {
            // ----------------------------------------------------------------
            case R.id.button_home: {
                // ボタン押された時の処理
                Intent intent = new Intent(this, RakutenHome.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.startActivity(intent);
                break;
            }
            // ----------------------------------------------------------------
            case R.id.button_orderFirm: {
                // 選択された商品のデータを取り出す
                ArrayList<String> addlist = new ArrayList<String>();
                ArrayList<String> countlist = new ArrayList<String>();

                // If no rows have been loaded, pressing the order button does nothing and shows no
                // alert.
                if (cartItemAdapter != null) {

                    for (int i = 0; i < cartItemAdapter.getCount(); i++) {
                        if (cartItemAdapter.getItem(i).getOrderFlg()) {

                            // 商品の個数が確認用
                            if (cartItemAdapter.getItem(i).getItemModel().getUnits() <= 0) {

                                this.showAlert(this.getString(R.string.basket_no_input),
                                        this.getString(R.string.basket_choice_ok));
                                return;
                            }
                            addlist.add(cartItemAdapter.getItem(i).getItemModel().getItemKey());
                            countlist.add(Integer.toString(cartItemAdapter.getItem(i).getItemModel().getUnits()));
                        }
                    }

                    // 未選択時
                    if (addlist.size() == 0 || countlist.size() == 0) {
                        this.showAlert(this.getString(R.string.basket_no_choice_order),
                                this.getString(R.string.basket_choice_ok));

                        // 以後処理を終了する
                        return;
                    }

                    // コレクションから配列への変換
                    String[] ordersIdKey = (String[]) addlist.toArray(new String[addlist.size()]);
                    // Both arrays follow the list order, so index i of the keys matches index i of
                    // the counts.
                    String[] ordersCount = (String[]) countlist.toArray(new String[countlist.size()]);
                    // 選択された商品と個数を登録する
                    cartAction.setItems(addlist, ordersIdKey, ordersCount);
                    // カートの選択実行
                    startOrder();
                }
                break;
            }


            // ----------------------------------------------------------------
            case R.id.button_delete: {
                // SiteCatalyst ping送信
                AppMeasurementWrapper.create().trackParams(AppEffectPointEnum.CART_SHOP, "scRemove");

                // 選択された商品のデータを取り出す
                final ArrayList<String> dellist = new ArrayList<String>();

                // Deletion selects by the delete flag, not the order flag.
                for (int i = 0; i < cartItemAdapter.getCount(); i++) {
                    if (cartItemAdapter.getItem(i).getDelFlg()) {
                        dellist.add(cartItemAdapter.getItem(i).getItemModel().getItemKey());
                    }
                }

                if (dellist.size() > 0) {
                    // The confirmation message includes the number of items to delete.
                    String message = String.format(getResources().getString(R.string.basket_delete_confirm), dellist.size());
                    new AlertDialog.Builder(this)
                            .setMessage(message)
                            .setPositiveButton(getResources().getString(R.string.conf_alert_yes), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                    // The shop id is set before the delete, so the refresh that
                                    // onResult starts reloads this shop.
                                    cartAction.shopId = shopId;
                                    // 削除する商品のキーを渡す
                                    cartDeleteAction.configureDelete(shopId, dellist);
                                    executeAction(cartDeleteAction);
                                    // The delete box is hidden as soon as the delete action
                                    // starts, without waiting for its result.
                                    if (findViewById(R.id.relative_delete_box).getVisibility() == View.VISIBLE) {
                                        findViewById(R.id.relative_delete_box).setVisibility(View.GONE);
                                    }

                                }
                            })
                            .setNegativeButton(getResources().getString(R.string.conf_alert_no), null).show();
                } else {
                    // 選択されていない場合
                    this.showAlert(this.getString(R.string.basket_no_choice_delete),
                            this.getString(R.string.basket_choice_ok));
                }
                break;
            }
            // ----------------------------------------------------------------
            default:
                break;
        }
    }


    /**
     * カートのエリアデータクリック処理
     *
     * @param view
     */
    public void onTextClick(View view) {
        // The view is made focusable before requesting focus, because requestFocus has no effect
        // on a view that cannot take focus.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }
}
