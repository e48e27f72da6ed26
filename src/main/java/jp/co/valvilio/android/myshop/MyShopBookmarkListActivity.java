/*
 * Hosts the shop-selection list fragment under a title and passes along the shop chosen earlier.
 * Callers build the launch intent with createIntent, which stores that shop under the key the
 * fragment's presenter reads. On creation the fragment is first looked up by tag, so after
 * recreation the restored instance is kept rather than added a second time.
 */
package jp.co.valvilio.android.myshop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge;
import jp.co.valvilio.ichiba.viewmodels.myshop.models.MyShopInfo;

/**
 * Activity for selecting my store.
 */
public class MyShopBookmarkListActivity extends BaseActivityWithCartBadge {

    public MyShopBookmarkListFragment listFragment;

    public static Intent createIntent(Context context, MyShopInfo selectedMyShop) {
        Intent intent = new Intent(context, MyShopBookmarkListActivity.class);
        intent.putExtra("selected_shop", selectedMyShop);
        return intent;
    }

    /**
     * Called when the activity is first created.
     *
     * @param savedInstanceState If the activity is restarting, `savedInstanceState` is the most recent
     *                           data supplied in {@link #onSaveInstanceState}. Otherwise it is null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragmentholder);
        TextView tvTitle = findViewById(R.id.left_title);
        tvTitle.setText(R.string.shop_select);
        FragmentManager fm = getSupportFragmentManager();
        // Found when the activity is recreated and the fragment manager has restored it.
        listFragment = (MyShopBookmarkListFragment) fm.findFragmentByTag(MyShopBookmarkListFragment.TAG);
        if (listFragment == null) {
            Intent intent = getIntent();
            Bundle arguments = new Bundle();
            if (intent != null) {
                // Without an intent the arguments stay empty, so no shop is preselected.
                arguments.putParcelable("selected_shop", intent.getParcelableExtra("selected_shop"));
            }
            listFragment = MyShopBookmarkListFragment.newInstance(arguments);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The container id comes from the R class of the user package, not this app's.
            transaction.add(jp.co.valvilio.sdtd.user.R.id.container, listFragment, MyShopBookmarkListFragment.TAG);
            transaction.commit();
        }
    }
}
