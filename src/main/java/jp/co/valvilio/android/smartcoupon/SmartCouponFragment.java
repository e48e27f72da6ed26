/*
 * Shows the coupon list as a full-screen bottom sheet dialog and reports user actions to
 * analytics. The constructor injects the adapter factory, and newInstance stores the coupons and
 * tracking point in the arguments. onCreate reads those arguments back, inflates and binds the
 * content view, and attaches the adapter. Tapping a row opens item detail for that coupon, the
 * close button collapses the sheet, and dismissing the dialog finishes the host activity.
 */
package jp.co.valvilio.android.smartcoupon;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.common.dialog.FullScreenBottomSheetDialogFragment;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.item.ItemDetailActivity;
import jp.co.valvilio.api.app.ichiba.model.SmartCoupon;

public class SmartCouponFragment extends FullScreenBottomSheetDialogFragment implements
        SmartCouponAdapter.SmartCouponItemClickListener {
    @Inject
    SmartCouponAdapterFactory adapterFactory;
    @InjectView(R.id.smart_coupon_list_view)
    RecyclerView mSmartCouponListView;
    private SmartCouponAdapter adapter;
    private AppEffectPointEnum effectPoint;
    private List<SmartCoupon> coupons = new ArrayList<>();

    public SmartCouponFragment() {
        // Injecting in the constructor means adapterFactory is already set when onCreate creates
        // the adapter, including when the system recreates the fragment through this no-argument
        // constructor.
        Services.getGraph().inject(this);
    }

    public static SmartCouponFragment newInstance(List<SmartCoupon> coupons,
                                                  AppEffectPointEnum appEffectPoint) {
        SmartCouponFragment fragment = new SmartCouponFragment();

        Bundle args = new Bundle();
        // These argument keys must match the ones read in onCreate; arguments survive recreation,
        // so the list does not need to be passed again.
        args.putParcelableArrayList("arg_smart_coupon", new ArrayList(coupons));
        args.putSerializable("arg_smart_coupon_from", appEffectPoint);
        fragment.setArguments(args);

        fragment.setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The coupon list argument is required, so a missing list fails here instead of later when
        // the adapter reads its size.
        if (getArguments() == null || getArguments()
                .<SmartCoupon>getParcelableArrayList("arg_smart_coupon") == null) {
            throw new IllegalStateException("Extended Class" + getClass().getName()
                    + "should initialize bundle and store smart coupon items in it");
        }
        effectPoint = (AppEffectPointEnum) getArguments().get("arg_smart_coupon_from");

        coupons = getArguments().getParcelableArrayList("arg_smart_coupon");
        // contentView is inherited from the bottom sheet base class; the close handler later uses
        // its parent, so it must be set before the dialog is shown.
        contentView = View.inflate(getContext(), R.layout.smart_coupon_fragment, null);
        ButterKnife.inject(this, contentView);

        adapter = adapterFactory.create(getContext(), coupons);
        adapter.setOnItemClickListener(this);

        mSmartCouponListView.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));

        mSmartCouponListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Closing the dialog also finishes the hosting activity, such as SmartCouponActivity; the
        // null check skips this once the fragment is detached.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @OnClick(R.id.smart_coupon_close)
    protected void onSmartCouponListClose() {
        AppMeasurementWrapper.create().sendClickPoint(effectPoint,
                AppEffectClickPointEnum.CLOSE_BUTTON);
        // Collapsing goes through the BottomSheetBehavior of the sheet view that contains
        // contentView rather than dismissing the dialog directly.
        BottomSheetBehavior.from((View) contentView.getParent()).setState(
                BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public void onItemClick(SmartCoupon coupon, int position) {
        // The position is sent as a string, so the first row is reported as "0".
        AppMeasurementWrapper.create().sendClickPoint(effectPoint,
                AppEffectClickPointEnum.ITEM_SMART_COUPON, String.valueOf(position));
        startActivity(new ItemDetailActivity.Builder()
                .setSmartCoupon(coupon)
                .setSearchFrom(17)
                .build(getContext()));
    }

    @Override
    public void onDragging() {
        super.onDragging();
        AppMeasurementWrapper.create().sendClickPoint(effectPoint,
                AppEffectClickPointEnum.BOTTOM_SHEET_GRIPPLE);
    }
}
