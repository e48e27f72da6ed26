/*
 * Describes the section rows of the navigation drawer: two blank divider rows and two titled
 * section headers, each constant pairing a row layout with a string resource. The drawer adapter
 * asks a constant for its row view through the shared content provider interface, and the constant
 * builds or reuses that view and fills in its text.
 */
package jp.co.valvilio.android.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jp.co.valvilio.android.R;

/**
 * Side Navigator Drawer Category Types (category title section)
 *
 */
public enum  NaviDrawerCategoryType implements HomeNaviDrawerItemAdapter.NaviDrawerContentProvider {

    // items definition
    HEADER_ITEM         (R.layout.home_drawer_blank_divider, R.string.drawer_blank_divider),
    FUNCTIONALITY       (R.layout.home_drawer_section_view, R.string.drawer_title_functionality),
    OTHERS              (R.layout.home_drawer_section_view, R.string.drawer_title_others),
    FOOTER_ITEM         (R.layout.home_drawer_blank_divider, R.string.drawer_blank_divider
    );

    private int mLayoutId;
    private int mResId;

    /**
     * constructor
     *
     * @param layoutId layoutId
     * @param resId item resource id
     */
    NaviDrawerCategoryType(final int layoutId, final int resId) {
        mLayoutId = layoutId;
        mResId = resId;
    }

    @Override
    public View getContentView(final Context context, final View convertView, final ViewGroup parent) {

        // Reuses the recycled view when one is passed; otherwise inflates this constant's layout
        // without attaching it to the parent and stores a new view holder as its tag, so later
        // reuse skips the view lookup.
        View resultContentView = convertView;

        if (resultContentView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            resultContentView = inflater.inflate(mLayoutId, parent, false);
            HomeNaviDrawerItemAdapter.ViewHolder viewHolder =
                    new HomeNaviDrawerItemAdapter.ViewHolder(resultContentView);
            resultContentView.setTag(viewHolder);
        }

        HomeNaviDrawerItemAdapter.ViewHolder viewHolder =
                (HomeNaviDrawerItemAdapter.ViewHolder) resultContentView.getTag();
        // The text is set only when a holder with a text view is found; a layout without that view
        // keeps its inflated content.
        if (viewHolder != null && viewHolder.mRowTextView != null) {
            viewHolder.mRowTextView.setText(context.getString(mResId));
        }

        // Applied on every call, so a recycled view is also marked as not clickable.
        resultContentView.setClickable(false);

        return resultContentView;
    }
}
