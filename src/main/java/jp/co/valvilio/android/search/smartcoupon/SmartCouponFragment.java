/*
 * Shows a list of smart coupons in a full-screen bottom sheet and opens an item's detail screen
 * when a coupon is tapped. The coupons and title travel through the fragment arguments.
 * newInstance writes them and onCreate reads them back into fields. onActivityCreated, which runs
 * later, styles the title and builds the adapter from those fields with the injected factory. Item
 * clicks come back through the adapter listener and are launched with tracking data attached. Page
 * and section names feed both the page-view tracking and the click referrer.
 */
package jp.co.valvilio.android.search.smartcoupon;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.InjectView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.base.FullScreenBottomSheetDialogFragmentWithToolbar;
import jp.co.valvilio.android.common.di.SingletonComponentFactory;
import jp.co.valvilio.android.rat.PageViewTrackerParam;
import jp.co.valvilio.ichiba.api.common.item.IchibaSmartCoupon;
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam;
import jp.co.valvilio.ichiba.common.rat.impl.RatFullSectionTrackable;
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam;
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter;
import jp.co.valvilio.ichiba.item.launcher.ItemDetailBuilder;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;

@Deprecated
public class SmartCouponFragment extends FullScreenBottomSheetDialogFragmentWithToolbar implements SmartCouponAdapter.SmartCouponItemClickListener, RatFullSectionTrackable {
    @InjectView(R.id.smart_coupon_list_view)
    public RecyclerView mSmartCouponListView;
    public String title;
    public SmartCouponAdapter adapter;
    @Inject
    public SmartCouponAdapterFactory adapterFactory;
    @Inject
    public ItemScreenLauncher itemScreenLauncher;
    /**
     * Starts empty but is replaced in onCreate by the list from the arguments, so an adapter built
     * afterwards sees the passed coupons.
     */
    public List<IchibaSmartCoupon> smartCoupons = new ArrayList<>();

    public static SmartCouponFragment newInstance(List<IchibaSmartCoupon> smartCoupons, String title) {
        SmartCouponFragment fragment = new SmartCouponFragment();
        Bundle bundle = new Bundle();
        // Copies the list because the Bundle takes an ArrayList; adding to or removing from the
        // caller's list later does not change this one.
        bundle.putParcelableArrayList("arg_smart_coupon", new ArrayList<>(smartCoupons));
        bundle.putString("arg_smart_coupon_title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public RatTrackerParam getRatTrackerParam() {
        RatTrackerParam param = new PageViewTrackerParam();
        param.setPageName(getPageName());
        return param;
    }

    public void collapseBottomSheet() {
        // 5 is the bottom sheet's hidden state
        getBehavior().setState(5);
    }

    @Override
    @NonNull
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.smart_coupon_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.mTitleView.setText(this.title);
        this.mTitleView.setTextAppearance(getActivity(), R.style.CustomFont_Light_Medium);
        this.mTitleView.setTextColor(getResources().getColor(R.color.smart_coupon_text_color_dark));
        // Giving the same value as both minimum and maximum leaves the title a single text size.
        this.mTitleView.setMaxTextSize(getResources().getDimension(R.dimen.text_size_medium));
        this.mTitleView.setMinTextSize(getResources().getDimension(R.dimen.text_size_medium));
        // Uses the coupons read in onCreate, which runs before onActivityCreated.
        this.adapter = this.adapterFactory.create(getContext(), this.smartCoupons);
        this.adapter.setItemClickListener(this);
        // Orientation 1 is RecyclerView's vertical constant, and false keeps the list in normal,
        // unreversed order.
        this.mSmartCouponListView.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
        this.mSmartCouponListView.setAdapter(this.adapter);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the coupon list in the arguments there is nothing to show, so onCreate fails at
        // once.
        if (getArguments() == null || getArguments().getParcelableArrayList("arg_smart_coupon") == null) {
            throw new IllegalStateException("Extended Class" + SmartCouponFragment.class.getName() + "should initialize bundle and store smart coupon items in it");
        }
        this.smartCoupons = getArguments().getParcelableArrayList("arg_smart_coupon");
        this.title = getArguments().getString("arg_smart_coupon_title");
    }

    @Override
    public void injectDependencies() {
        super.injectDependencies();
        SingletonComponentFactory.getAppComponent().inject(this);
    }

    @Override
    public void onItemClick(IchibaSmartCoupon coupon, int position) {
        TransitionTrackerParam param = new TransitionTrackerParam();
        param.setReferrer(RatFormatter.joinSscAndPgn(getSiteSection(), getPageName()));
        param.openSection(this, null);
        // Adapter positions start at zero while the tracked position starts at one: the first
        // coupon, position 0, is reported as 1.
        param.setTargetPositions(position + 1);
        param.setEventType("pv");
        param.setActionType(TransitionTrackerParam.RatTransitionTrackerActionType.CLICK);
        Intent intent = new ItemDetailBuilder().setAdItem(coupon).setShopId(coupon.getShopId()).setItemId(coupon.getItemId()).setSearchFrom(17).setTrackingParam(param).setShopName(coupon.getShopName()).setItemName(coupon.getItemName()).buildIntent(getContext());
        // The intent is built even when the fragment is detached, but it is only launched while an
        // activity is attached.
        if (getActivity() != null) {
            this.itemScreenLauncher.launch(getActivity(), intent);
        }
    }

    @Override
    public String getPageName() {
        return "seeall_smartcouponlist";
    }

    /**
     * Serves as the site-section half of the click referrer and as the section name.
     */
    public String getSiteSection() {
        return "";
    }

    /**
     * The section is read as the page name and the site section, as in the click's referrer.
     */
    @Override
    public String getSectionId() {
        return getPageName();
    }

    @Override
    public String getSectionName() {
        return getSiteSection();
    }

    @Override
    public String getFullSectionId() {
        return "";
    }

    @Override
    public String getFullSectionName() {
        return "coupon_advance";
    }
}
