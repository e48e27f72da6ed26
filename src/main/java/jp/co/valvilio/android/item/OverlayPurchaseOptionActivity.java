/*
 * Hosts the purchase-option fragment in an overlay activity and hands the item data to it.
 * createIntent packs the item, its detail, the cart domain, the add-to-cart conditions, the
 * catalog choices and the analytics screen into extras. onCreate reads them back under the same
 * keys and uses them only to build the fragment the first time. The screen value is kept for
 * getAppEffectPoint, and back presses pop the fragment back stack instead of taking the default
 * action.
 */
package jp.co.valvilio.android.item;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.base.BaseActivity;
import jp.co.valvilio.android.common.bean.CartAddItemModel;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.item.uicontroller.InventoryController;
import jp.co.valvilio.api.app.ichiba.model.IchibaItemDetail;
import jp.co.valvilio.api.app.ichiba.model.IchibaSearchItem;

/**
 * Overlay activity hosting {@link OverlayPurchaseOptionFragment}.
 */
public class OverlayPurchaseOptionActivity extends BaseActivity {

    private OverlayPurchaseOptionFragment fragment;
    private AppEffectPointEnum screenName;

    /**
     * catalog_cond is cast to ArrayList, so passing any other List implementation throws
     * ClassCastException here; a null list passes the cast.
     */
    public static Intent createIntent(Context context,
                                      IchibaSearchItem item,
                                      IchibaItemDetail detail,
                                      String cartUrlDomain,
                                      CartAddItemModel item_cond,
                                      List<InventoryController.CatalogChoiceValueContainer> catalog_cond,
                                      AppEffectPointEnum effect_screen) {
        Intent intent = new Intent(context, OverlayPurchaseOptionActivity.class);
        intent.putExtra("ichiba_search_item", item);
        intent.putExtra("ichiba_item_detail", detail);
        intent.putExtra("cart_url_domain", cartUrlDomain);
        // This key's spelling must match the read in onCreate exactly.
        intent.putExtra("add_dart_conditions", item_cond);
        intent.putParcelableArrayListExtra("catalog_option_conditions",
                (ArrayList<InventoryController.CatalogChoiceValueContainer>) catalog_cond);
        intent.putExtra("screen_name", effect_screen);
        return intent;
    }

    @Override
    protected void initView() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // Inflated with no parent and set as content before ButterKnife.inject(this), which looks
        // views up in the activity's content.
        rootView = layoutInflater.inflate(R.layout.item_detail_purchase_option_activity, null);
        setContentView(rootView);
        ButterKnife.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This may be null when the extra is absent, and getAppEffectPoint falls back in that case.
        screenName = (AppEffectPointEnum) getIntent().getSerializableExtra("screen_name");

        IchibaSearchItem item = getIntent().getParcelableExtra("ichiba_search_item");
        IchibaItemDetail detail = getIntent().getParcelableExtra("ichiba_item_detail");
        String cartDomain = getIntent().getStringExtra("cart_url_domain");
        // The add-to-cart conditions travel as Serializable while the item and detail are read as
        // Parcelable, so each is read with the matching getter.
        CartAddItemModel item_cond = (CartAddItemModel) getIntent().getSerializableExtra("add_dart_conditions");
        ArrayList<InventoryController.CatalogChoiceValueContainer> catalog_cond = getIntent().getParcelableArrayListExtra("catalog_option_conditions");

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        FragmentManager fm = getSupportFragmentManager();
        // After recreation the fragment manager restores the earlier fragment under this tag;
        // reusing it avoids adding a second copy, and the extras read above then go unused.
        fragment = (OverlayPurchaseOptionFragment) fm.findFragmentByTag(OverlayPurchaseOptionFragment.TAG);
        if (fragment == null) {
            fragment = OverlayPurchaseOptionFragment.newInstance(item, detail, cartDomain, item_cond, catalog_cond);
            FragmentTransaction ft = fm.beginTransaction();
            // Added to the back stack, so the onBackPressed override below removes this fragment
            // rather than finishing the activity.
            ft.addToBackStack(OverlayPurchaseOptionFragment.TAG).replace(R.id.container,
                    fragment, OverlayPurchaseOptionFragment.TAG).setTransition(
                    FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, so the fade-out exit animation applies whenever this screen is
        // left.
        overridePendingTransition(0, R.anim.fade_out);
    }

    @Override
    protected boolean isToolbarEnabled() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never finishes the activity here; it only pops the latest
        // back-stack entry.
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public AppEffectPointEnum getAppEffectPoint() {
        // Example: when started without a screen_name extra, the screen is reported as
        // ITEM_PURCHASE_OPTION.
        return screenName == null ? AppEffectPointEnum.ITEM_PURCHASE_OPTION : screenName;
    }

    /**
     * Null until onCreate has run.
     */
    public OverlayPurchaseOptionFragment getFragment() {
        return fragment;
    }
}
