/*
 * Shows the member's saved credit cards, keeping only those whose brand id matches a card id the
 * shop accepts, and returns the tapped card to the caller. Because of this filtering, list rows
 * and member card indexes differ, so onCreate fills listIndexToCardIndex while building the
 * labels, and onItemClick reads it back. Tracking is recorded only when at least one card is
 * shown.
 */
package jp.co.valvilio.android.basket.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.basket.adapter.StepSendToList;
import jp.co.valvilio.android.basket.common.constant.StepTransitionKey;
import jp.co.valvilio.android.basket.model.CreditCardModel;
import jp.co.valvilio.android.basket.model.MemberModel;
import jp.co.valvilio.android.basket.model.ShopCreditCardModel;
import jp.co.valvilio.android.basket.model.ShopDetailModel;
import jp.co.valvilio.android.common.base.BaseListActivity;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;

/**
 * 決済-登録済みクレジットカード選択アクティビティ.
 */
public class StepPaymentRegistedCardActivity extends BaseListActivity implements
        AdapterView.OnItemClickListener {

    /** 会員情報. */
    private MemberModel memberModel = null;

    /** 店舗情報. */
    private ShopDetailModel shopDetail = null;

    /** カードリスト. */
    private ListView cardListView = null;

    /** リストインデックス→カードモデルインデックス変換ハッシュ. */
    private Map<Integer, Integer> listIndexToCardIndex = null;

    /** ログインフラグ. */
    private boolean loginFlag = false;

    /** {@inheritDoc} */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // アクションバーを非表示する
        getSupportActionBar().hide();

        // インテントから取得
        memberModel = (MemberModel) getIntent().getSerializableExtra(
                StepTransitionKey.MEMBER_MODEL.toString());
        shopDetail = (ShopDetailModel) getIntent().getSerializableExtra(
                StepTransitionKey.SHOP_DETAIL_MODEL.toString());
        loginFlag = getIntent().getBooleanExtra("login_flg", loginFlag);

        setContentView(R.layout.step_payment_registed_card);

        // リスト表示
        cardListView = getListView();

        final List<String> itemString = new ArrayList<String>();

        // マッピングハッシュマップの初期化
        listIndexToCardIndex = new HashMap<Integer, Integer>();

        // Example: member cards A (brand 1), B (brand 9) and C (brand 2) with a shop accepting 1
        // and 2 give rows 0→0 and 1→2. The map key is the row count before each add.
        for (int i = 0; i < memberModel.getCreditCardList().size(); i++) {
            final CreditCardModel creditCardModel = memberModel.getCreditCardList().get(i);
            if (isBrandRegistered(creditCardModel.getBrandId(),
                    shopDetail.getShopCreditCardList()) == true) {
                listIndexToCardIndex.put(itemString.size(), i);
                // Each row shows the brand name and expiry on one line and the stored card number
                // on a second line.
                itemString.add(creditCardModel.getCardBrandName() + "  有効期限:"
                        + creditCardModel.getExpireDate() + "\nカード番号:"
                        + creditCardModel.getCardNum());
            }
        }

        // 表示対象のカードがある場合のみリストを設定する。
        if (itemString.size() != 0 ) {

            // With no matching card, no adapter or click listener is set, so the list stays empty
            // and nothing can be returned.
            final StepSendToList adapter = new StepSendToList(this, itemString, null);
            cardListView.setAdapter(adapter);
            cardListView.setOnItemClickListener(this);

            //ログイン状態でカード一覧画面が表示された場合といない場合とで計測処理を切分ける。
            if (loginFlag) {
                AppMeasurementWrapper.create().trackParams(AppEffectPointEnum.CART_EDIT_ODR_INFO_PYMNT_CARD_LIST_BFR);
            } else {
                AppMeasurementWrapper.create().trackParams(AppEffectPointEnum.CART_EDIT_ODR_INFO_PYMNT_CARD_LIST_AFT);
            }
        }


    }

    /**
     * 指定ブランドが登録済みか.
     *
     * @param brandId ブランドID
     * @param shopCreditCardList 店舗登録クレジットカード一覧
     * @return true:登録済み, false:未登録
     */
    private static boolean isBrandRegistered(final int brandId,
            final List<ShopCreditCardModel> shopCreditCardList) {

        // Linear search over the shop list that stops at the first card id equal to the brand id.
        // An empty shop list gives false.
        boolean isRegistered = false;
        for (int i = 0; i < shopCreditCardList.size(); i++) {
            if (brandId == shopCreditCardList.get(i).getCardId()) {
                isRegistered = true;
                break;
            }
        }
        return isRegistered;
    }

    // CHECKSTYLE:OFF
    @Override
    /**
     * リスト選択時イベント.
     * @param adapter リスト格納アダプタ
     * @param view ビュー
     * @param position 選択位置
     * @param id ID
     */
    public void onItemClick(final AdapterView<?> adapter, final View view, final int position,
            final long id) {

        // The launching intent is reused, so its existing extras go back to the caller along with
        // the selected card.
        final Intent intent = getIntent();
        final Bundle bundle = new Bundle();
        // The tapped row is turned back into the member list index through the map, so the card
        // passed back is the right one even after filtering.
        bundle.putSerializable(StepTransitionKey.CREDIT_CARD_MODEL.toString(),
                (Serializable) memberModel.getCreditCardList().get(listIndexToCardIndex.get(position)));
        intent.putExtras(bundle);

        setResult(RESULT_OK, intent);
        finish();

    }

}
