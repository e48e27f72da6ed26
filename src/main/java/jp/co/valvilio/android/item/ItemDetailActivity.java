/*
 * Hosts item detail fragments in R.id.container and tags each fragment "item_detail_" plus its
 * item code, so the current one can be found again after the activity is recreated. onCreate picks
 * the item code from saved state or intent extras and adds a fragment only if none with that tag
 * exists. showItemDetail pushes further items onto the back stack. Between onStart and onStop, the
 * injected backstack manager reports pushes so currentFragment follows the top item. Point-rate
 * data arrives through setPointRateSections and switches the menu between a point-rate header plus
 * cart and the cart alone. Builder writes the extras that onCreate reads.
 */
package jp.co.valvilio.android.item;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import java8.util.Optional;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.common.backstack.BackstackCallback;
import jp.co.valvilio.android.common.backstack.FragmentBackstackStateManager;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge;
import jp.co.valvilio.android.common.menu.MenuIcon;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.superpoint.PointRateUtil;
import jp.co.valvilio.api.app.ichiba.model.Cookie;
import jp.co.valvilio.api.app.ichiba.model.IchibaItem;
import jp.co.valvilio.api.app.ichiba.model.PointRateItem;
import jp.co.valvilio.api.app.ichiba.model.PointRateSection;
import jp.co.valvilio.api.app.ichiba.model.SmartCoupon;

/**
 * The Activity that hosts item detail fragments.
 */
public class ItemDetailActivity extends BaseActivityWithCartBadge {
    /**
     * Set by injectDependencies through the graph, and used only between onStart (attach) and
     * onStop (detach).
     */
    @Inject
    FragmentBackstackStateManager backstackStateManager;

    /**
     * Marked optional because layouts without the point-rate header still bind; showPointRate
     * skips the text when any of the three is null.
     */
    @InjectView(R.id.home_menu_point_rate_counter)
    @butterknife.Optional
    TextView mPointRateCounter;

    @InjectView(R.id.home_menu_point_rate_title)
    @butterknife.Optional
    TextView mPointRateTitle;

    @InjectView(R.id.home_menu_point_rate_suffix)
    @butterknife.Optional
    TextView mPointRateSuffix;

    /**
     * Its item code is saved in onSaveInstanceState. It is replaced in onCreate, in showItemDetail
     * and on each reported push, but not on pops.
     */
    private ItemDetailFragment currentFragment;
    /**
     * Empty until setPointRateSections runs; onStart replays it so the menu icons are restored
     * after a stop and start.
     */
    private Optional<PointRateItem> pointRateOptional = Optional.empty();
    /**
     * Holds only non-title sections, which are handed to the point-rate detail screen.
     */
    private List<PointRateSection> pointRateSections = new ArrayList<>();

    /**
     * The legacy graph fills the fields that this screen injects (its $$InjectAdapter).
     */
    @Override
    public void injectDependencies() {
        super.injectDependencies();
        Services.getGraph().inject(this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_detail_activity);

        // Saved state wins. Otherwise the "item" extra's code beats the "smart_coupon" code, which
        // beats the "item_code" extra; for example, an item with code "a" plus an item_code of "b"
        // gives "a".
        String itemCode;
        if (savedInstanceState != null) {
            itemCode = savedInstanceState.getString("item_code");
        } else {
            IchibaItem item = getIntent().getParcelableExtra("item");
            SmartCoupon smartCoupon = getIntent().getParcelableExtra("smart_coupon");
            itemCode = getIntent().getStringExtra("item_code");
            if (item != null) {
                itemCode = item.getItemCode();
            } else if (smartCoupon != null) {
                itemCode = smartCoupon.getItemCode();
            }
        }

        // Reusing a fragment restored by the fragment manager avoids stacking a duplicate on
        // recreation. A null code still forms the tag "item_detail_null" through string
        // concatenation.
        currentFragment = (ItemDetailFragment) getSupportFragmentManager()
            .findFragmentByTag("item_detail_" + itemCode);
        if (currentFragment == null) {
            currentFragment = ItemDetailFragment.newInstanceFromIntent(getIntent());
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.container, currentFragment,
                "item_detail_" + itemCode);
            ft.commit();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        backstackStateManager.attach(getSupportFragmentManager());
        backstackStateManager.setBackstackCallback(new BackstackCallback() {
            @Override
            public void onFragmentPushed(final Fragment fragment) {
                // The cast requires every pushed fragment to be an ItemDetailFragment; any other
                // type throws ClassCastException.
                currentFragment = (ItemDetailFragment) fragment;
            }

            @Override
            public void onFragmentPopped(final Fragment fragment) {
            }
        });

        // Before any point-rate data arrives, the empty optional leads to the cart-only menu.
        pointRateOptional.ifPresentOrElse(this::showPointRate, this::showCartMenuIconOnNoPointRate);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        if (currentFragment != null) {
            // The top fragment's code is saved, so after recreation onCreate finds that fragment
            // by its tag instead of creating a new one.
            outState.putString("item_code", currentFragment.getItemCode());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        backstackStateManager.detach();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The click is tracked before finish, while the screen's tracking point is still in
            // use.
            trackClick(getAppEffectPoint(), AppEffectClickPointEnum.BACK);
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @OnClick(R.id.home_menu_point_rate)
    public void openPointRateDetail() {
        startActivity(ItemDetailPointRateDetailActivity.createIntent(this, pointRateSections));
        trackClick(getAppEffectPoint(), AppEffectClickPointEnum.POINT_HEADER);
    }

    private void showPointRate(final PointRateItem item) {
        // Both icons are made visible even when the header text views are absent and the early
        // return below skips setting the text.
        setMenuIconsVisible(MenuIcon.MenuIconType.MENU_ICON_POINT_RATE, MenuIcon.MenuIconType.MENU_ICON_CART);

        if (mPointRateTitle == null || mPointRateCounter == null || mPointRateSuffix == null) {
            return;
        }

        mPointRateTitle.setText(item.getTitle());
        mPointRateCounter.setText(item.getPointRate());
        mPointRateSuffix.setText(item.getPointRateSuffix());
    }

    @Override
    protected void onCartMenuClicked() {
        trackClick(getAppEffectPoint(), AppEffectClickPointEnum.MENU_CART);
        super.onCartMenuClicked();
    }

    @Override
    public AppEffectPointEnum getAppEffectPoint() {
        return AppEffectPointEnum.ITEM;
    }

    public void showItemDetail(@NonNull final IchibaItem item, final int searchFrom) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        // Added on top of the existing fragment and recorded on the back stack, so pressing Back
        // returns to the previous item.
        currentFragment = ItemDetailFragment.newInstance(item, searchFrom);
        ft.add(R.id.container, currentFragment,
            "item_detail_" + item.getItemCode());
        ft.addToBackStack(null);
        ft.commit();
    }

    public ItemDetailFragment getCurrentFragment() {
        return currentFragment;
    }

    /**
     * Clears the focus of an EditText and hides the keyboard when touching outside of it.
     */
    @Override
    public boolean dispatchTouchEvent(final MotionEvent ev) {
        // Only a press start is checked. The focused field's on-screen rectangle is compared with
        // the raw screen coordinates of the touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (view instanceof EditText) {
                Rect outRect = new Rect();
                view.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    view.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
        // The event is always passed on, so the touched view still receives it after the keyboard
        // is hidden.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Used by onStart when no point-rate item has been found.
     */
    final void showCartMenuIconOnNoPointRate() {
        setMenuIconsVisible(MenuIcon.MenuIconType.MENU_ICON_CART);
    }

    /**
     * Used by setPointRateSections when the supplied sections yield no point-rate item; it shows
     * the same cart-only menu.
     */
    final void showCartMenuIconOnPointRateError() {
        setMenuIconsVisible(MenuIcon.MenuIconType.MENU_ICON_CART);
    }

    public void setPointRateSections(@Nullable final List<PointRateSection> pointRateSections) {
        List<PointRateSection> sectionList = pointRateSections;
        // A null argument is treated as an empty list, so both PointRateUtil calls always receive
        // a list.
        if (sectionList == null) {
            sectionList = new ArrayList<>();
        }
        // Stored before it is displayed, so a later onStart shows the same result again.
        pointRateOptional = PointRateUtil.findFirstPointRateItem(sectionList);
        pointRateOptional.ifPresentOrElse(this::showPointRate, this::showCartMenuIconOnPointRateError);

        this.pointRateSections = PointRateUtil.getNonTitleSections(sectionList);
    }

    /**
     * Fields left unset stay null, and searchFrom stays 0; build writes every key regardless.
     */
    public static class Builder {
        private String itemCode;
        private IchibaItem item;
        private SmartCoupon smartCoupon;
        private int searchFrom;
        private Cookie dispcidCookie;
        private String searchEventType;

        public Builder setItemCode(@Nullable final String itemCode) {
            this.itemCode = itemCode;
            return this;
        }

        public Builder setItem(@Nullable final IchibaItem item) {
            this.item = item;
            return this;
        }

        public Builder setSmartCoupon(@Nullable final SmartCoupon coupon) {
            this.smartCoupon = coupon;
            return this;
        }

        public Builder setSearchFrom(final int searchFrom) {
            this.searchFrom = searchFrom;
            return this;
        }

        public Builder setDispcidCookie(@Nullable final Cookie dispcidCookie) {
            this.dispcidCookie = dispcidCookie;
            return this;
        }

        public Builder setSearchEventType(@Nullable final String searchEventType) {
            this.searchEventType = searchEventType;
            return this;
        }

        /**
         * The keys "item_code", "item" and "smart_coupon" match those onCreate reads, and the
         * whole intent also goes to ItemDetailFragment.newInstanceFromIntent.
         */
        public Intent build(final Context context) {
            Intent intent = new Intent(context, ItemDetailActivity.class);
            Bundle args = new Bundle();
            args.putString("item_code", itemCode);
            args.putParcelable("item", item);
            args.putParcelable("smart_coupon", smartCoupon);
            args.putInt("search_from", searchFrom);
            args.putParcelable("dispcid_cookie", dispcidCookie);
            args.putString("search_event_type", searchEventType);
            intent.putExtras(args);
            return intent;
        }
    }
}
