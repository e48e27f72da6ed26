/*
 * Shows point rate sections in a bottom-sheet dialog. newInstance stores the sections in the
 * arguments and sets the dialog style. setupViews turns the sections into views through
 * PointRateSectionAdapter and appends them to the container. The fragment is the adapter's
 * item-click listener, and dismissing the sheet finishes the host activity.
 */
package jp.co.valvilio.android.item;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import java8.util.Objects;
import java8.util.stream.StreamSupport;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.item.pointrate.PointRateItemView;
import jp.co.valvilio.android.item.pointrate.PointRateSectionAdapter;
import jp.co.valvilio.api.app.ichiba.model.PointRateSection;

public class ItemDetailPointRateFragment extends BasePointRateFragment implements PointRateItemView.OnPointRateItemClickListener {

    public static ItemDetailPointRateFragment newInstance(List<PointRateSection> pointRateSections) {
        ItemDetailPointRateFragment pointRateFragment = new ItemDetailPointRateFragment();
        Bundle args = new Bundle();
        // Kept in the arguments bundle so the list survives the fragment being recreated by the
        // system.
        args.putParcelableArrayList("arg_point_rate_section", new ArrayList<>(pointRateSections));
        pointRateFragment.setArguments(args);
        // Applies the bottom-sheet dialog theme before the dialog is shown.
        pointRateFragment.setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
        return pointRateFragment;
    }

    @Override
    protected void setupViews() {
        final PointRateSectionAdapter adapter =
            new PointRateSectionAdapter(getActivity(), this, this.pointRateSections);
        final List<View> sectionViews = adapter.createSectionViews();
        // Null entries from the adapter are dropped, so addView never receives null.
        StreamSupport.stream(sectionViews).filter(Objects::nonNull)
            .forEach(mPointSectionsContainer::addView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_detail_overlay_point_rate_fragment;
    }

    @Override
    protected AppEffectPointEnum getPageEffectPoint() {
        return AppEffectPointEnum.ITEM_POINT_RATE;
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        // getActivity is null once the fragment is detached; otherwise finishing the host closes
        // the activity that exists only to show this sheet.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
