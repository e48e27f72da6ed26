package jp.co.valvilio.android.common.base;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.Menu;
import android.view.View;

import butterknife.InjectView;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.cartbadge.CartBadgeManager;
import jp.co.valvilio.android.cartbadge.CartBadgeRefreshScheduler;
import jp.co.valvilio.android.common.di.SingletonComponentFactory;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.widget.button.CartButton;

/**
 * This base class provides all activities with cart badge updates based on
 * refresh events, broadcasts and within the action bar (if available).
 */
@Deprecated
public abstract class BaseActivityWithCartBadge extends BaseTrackingActivity {

    @Inject
    public RatTracker ratTracker2;
    @Inject
    public CartBadgeManager cartBadgeManager;

    @InjectView(R.id.cart_button)
    public CartButton mCartIconView;

    public BroadcastReceiver cartBadgeReceiver;

    @Override
    public void injectDependencies() {
        super.injectDependencies();
        // The base holder fields are set first, then this class's @Inject members.
        SingletonComponentFactory.getAppComponent().injectBaseActivityWithCartBadge(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter();
        filter.addAction("jp.co.valvilio.android.CARTBADGE_CHANGED");
        // A new receiver is created on each start. onStop unregisters the one from the latest
        // onStart.
        cartBadgeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A missing count extra is treated as 0.
                int count = intent.getIntExtra("CART_BADGE_COUNT", 0);
                updateCartBadge(count);
            }
        };

        registerReceiver(cartBadgeReceiver, filter);
        // Refreshed from the manager right away, because broadcasts sent while stopped were not
        // received.
        updateCartBadge(cartBadgeManager.getCount());

        CartBadgeRefreshScheduler.addHolder(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(cartBadgeReceiver);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // The cart button opens the cart itself; the screen hears of the tap first.
        mCartIconView.setCartButtonClickListener(this::onCartMenuClicked);
    }

    /**
     * Called when the cart button is tapped, before the cart opens.
     */
    protected void onCartMenuClicked() {
    }

    /**
     * Update the cart button badge
     *
     * @param count
     */
    @SuppressLint("RestrictedApi")
    public void updateCartBadge(int count) {
        // mCartIconView is bound when setContentView runs, so it is null before that.
        mCartIconView.setBadgeCount(count);
    }
}
