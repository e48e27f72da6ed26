/*
 * A bottom sheet dialog base class that shows point rate sections and reports user actions for
 * analytics. onCreate reads the sections from the fragment arguments, inflates the subclass layout
 * and binds its views. onActivityCreated then installs a back key listener and calls the
 * subclass's setupViews. Every click, drag, close or back press goes through trackClick, which
 * tags the event with the subclass's page effect point.
 */
package jp.co.valvilio.android.item;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.WebOpenUtil;
import jp.co.valvilio.android.common.dialog.FullScreenBottomSheetDialogFragment;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.item.pointrate.PointRateItemView;
import jp.co.valvilio.android.superpoint.PointRateUtil;
import jp.co.valvilio.api.app.ichiba.model.PointRateItem;
import jp.co.valvilio.api.app.ichiba.model.PointRateSection;

public abstract class BasePointRateFragment extends FullScreenBottomSheetDialogFragment
        implements PointRateItemView.OnPointRateItemClickListener {

    protected List<PointRateSection> pointRateSections =
            new ArrayList<>();

    @InjectView(R.id.point_rate_sections_container)
    LinearLayout mPointSectionsContainer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The arguments must carry a parcelable list under "arg_point_rate_section". Without it
        // the fragment fails fast here instead of rendering empty sections.
        if (getArguments() == null
                || getArguments()
                .getParcelableArrayList("arg_point_rate_section") == null) {
            throw new IllegalStateException("Extended Class" + getClass().getName()
                    + "should initialize bundle and store point rate section in it");
        }

        //Get the point rate sections from bundle
        pointRateSections = getArguments()
                .getParcelableArrayList("arg_point_rate_section");

        // Accept a custom content view
        contentView = View.inflate(getContext(), getLayoutId(), null);
        // getLayoutId is called during onCreate. Its layout must contain the views the injector
        // requires, or injection throws.
        ButterKnife.inject(this, contentView);

    }

    @Override
    public void onDragging() {
        super.onDragging();
        // Dragging the sheet is logged as a gripple click with no link.
        trackClick(null, AppEffectClickPointEnum.BOTTOM_SHEET_GRIPPLE);
    }

    @Override
    public void onPointRateItemClick(PointRateItem item, String key, int sectionPosition,
               int itemPosition) {
        if (item == null) {
            return;
        }

        // The URL is opened first for any item type that has one; the switch below only does
        // tracking.
        if (!TextUtils.isEmpty(item.getUrl())) {
            WebOpenUtil.openUrl(getActivity(), item.getUrl());
        }


        switch (item.getPointRateItemType()) {
            case POINT_AREA:
                // Only point areas combine the caller's key and send the item URL as the point
                // rate link. The two link types build the key with null and send no link.
                String itemKey = PointRateUtil.buildKey(key, sectionPosition, itemPosition);
                trackClick(item.getUrl(), AppEffectClickPointEnum.POINT_RATE_DETAILS, itemKey);
                break;
            case TEXT_LINK:
                itemKey = PointRateUtil.buildKey(null, sectionPosition, itemPosition);
                trackClick(null, AppEffectClickPointEnum.ITEM_POINT_RATE_TEXT_LINK, itemKey);

                break;
            case IMAGE_LINK:
                itemKey = PointRateUtil.buildKey(null, sectionPosition, itemPosition);
                trackClick(null, AppEffectClickPointEnum.ITEM_POINT_RATE_IMAGE_LINK, itemKey);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The listener is set here, not in onCreate, because the dialog is only reached once the
        // activity is created.
        getDialog().setOnKeyListener(this::onKey);

        setupViews();
    }

    private boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only ACTION_UP is counted, so one back press is logged once rather than on both down
            // and up. Returning false lets the dialog still handle back.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                trackClick(null, AppEffectClickPointEnum.HARDWARE_BACK_BUTTON);
            }
        }

        return false;
    }

    @OnClick(R.id.point_rate_close)
    protected void onPointRateClose() {
        // contentView must already be attached inside the bottom sheet, because its parent is the
        // view the BottomSheetBehavior is taken from. Closing collapses the sheet rather than
        // dismissing it.
        BottomSheetBehavior.from((View) (contentView.getParent())).setState(BottomSheetBehavior.STATE_COLLAPSED);
        trackClick(null, AppEffectClickPointEnum.CLOSE_BUTTON);
    }

    protected void trackClick(@Nullable String pointRateLink, AppEffectClickPointEnum clickPoint,
               String... keyValuePair) {
        AppMeasurementWrapper appMeasurementWrapper =
                (AppMeasurementWrapper) AppMeasurementWrapper.create();
        // The link is set only when non-empty; an empty or null link leaves the wrapper without
        // one.
        if (!TextUtils.isEmpty(pointRateLink)) {
            appMeasurementWrapper.setPointRateLink(pointRateLink);
        }
        appMeasurementWrapper.sendClickPoint(getPageEffectPoint(), clickPoint, keyValuePair);
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract AppEffectPointEnum getPageEffectPoint();

    protected abstract void setupViews();
}
