/*
 * Turns help section types into views. createSectionViews maps each section through
 * createSectionView to a vertical list layout. createSectionView maps every config in the section
 * through createItemView, which picks a view by item type: a title text, a list row with or
 * without a separator, or an app version row. Sections with no items produce no view. List rows
 * run the config's own click action with the adapter's context.
 */
package jp.co.valvilio.android.help;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import java.util.List;

import java8.util.Objects;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.AndroidUtils;
import jp.co.valvilio.android.common.bean.RakutenAppInfoType;
import jp.co.valvilio.android.common.bean.RakutenHelpConfig;
import jp.co.valvilio.android.common.bean.RakutenHelpSectionType;
import jp.co.valvilio.ichiba.views.ListItemSingleLineActionView;

public class RakutenHelpAdapter {

    public Context context;
    public LayoutInflater inflater;
    public Resources resources;

    public RakutenHelpAdapter(Context context) {
        this.context = context;
        this.resources = context.getResources();
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Delegates the click to the config, passing the adapter's stored context.
     */
    private void performConfigClick(RakutenHelpConfig config, View view) {
        config.performClickAction(context);
    }

    /**
     * Inflates with no parent, then fills the title from the config's string resource and the
     * number from the app's version name.
     */
    public final View inflateAppVersionView(RakutenHelpConfig config) {
        View view = inflater.inflate(R.layout.help_app_version_view, null);

        String appVersionTitleText = resources.getString(config.getTitleId());
        String appVersionNumberText = AndroidUtils.getVersionName(context);

        TextView appVersionTitleTextView = (TextView) view.findViewById(R.id.app_version_text);
        TextView appVersionNumTextView = (TextView) view.findViewById(R.id.app_version_number_text);

        appVersionTitleTextView.setText(appVersionTitleText);
        appVersionNumTextView.setText(appVersionNumberText);

        return view;
    }

    /**
     * visibility sets the row's separator. NORMAL_ITEM rows pass true and BOTTOM_ITEM rows pass
     * false, so the last row of a section has no divider.
     */
    public final View createListItem(RakutenHelpConfig config, boolean visibility) {
        ListItemSingleLineActionView view = new ListItemSingleLineActionView(context);

        String titleText = resources.getString(config.getTitleId());

        // Only for the APP_VERSION entry, the title string is used as a format pattern. For
        // example, a title of "Version %s" with version name 1.2.0 becomes "Version 1.2.0".
        if (config.equals(RakutenAppInfoType.APP_VERSION)) {
            titleText = String.format(titleText, AndroidUtils.getVersionName(context));
        }

        view.setTitle(titleText);
        view.setActionIcon(config.getActionIconResId());
        view.setOnClickListener(v -> performConfigClick(config, v));
        view.setIsSeparatorShowing(visibility);
        return view;
    }

    /**
     * Provides view according to the item type of the config.
     *
     * @param config {@link RakutenHelpConfig} information.
     * @return inflated view or null.
     */
    public final View createItemView(RakutenHelpConfig config) {
        // A null config, or an item type with no case here, returns null; createSectionView
        // filters those out.
        if (config != null) {
            switch (config.getItemType()) {
                case TITLE_ITEM:
                    return createTitleView(config.getTitleId());
                case NORMAL_ITEM:
                    return createListItem(config, true);
                case BOTTOM_ITEM:
                    return createListItem(config, false);
                case APP_VERSION_ITEM:
                    return inflateAppVersionView(config);
                default:
                    break;
            }
        }

        return null;
    }

    public final View createTitleView(@StringRes int titleResId) {
        TextView title = (TextView) inflater.inflate(R.layout.help_config_section_title, null);
        title.setText(titleResId);

        return title;
    }

    /**
     * Inflated without a parent, so the layout gets no layout params from one. Params are set
     * explicitly below once items exist.
     */
    public final View createSectionView(RakutenHelpSectionType configSection) {
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.help_config_list, null);

        List<RakutenHelpConfig> configList = configSection.getItemList();
        // A null or empty item list returns null, so no empty section card reaches the screen.
        if ((configList != null) && !configList.isEmpty()) {
            StreamSupport.stream(configList)
                    .map(this::createItemView)
                    .filter(Objects::nonNull)
                    .forEach(layout::addView);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // getDimension returns pixels as a float, and the casts truncate them. For example,
            // 12.75 becomes 12. The section gets a large top margin, medium left and right
            // margins, and none at the bottom.
            float topMargin = resources.getDimension(R.dimen.spacing_large);
            int lrMargin = (int) resources.getDimension(R.dimen.spacing_medium);
            layoutParams.setMargins(lrMargin, (int) topMargin, lrMargin, 0);
            layout.setLayoutParams(layoutParams);
            return layout;
        }

        return null;
    }

    /**
     * Creates section views by the order.
     *
     * @param sectionList section type list.
     * @return view list.
     */
    public List<View> createSectionViews(List<RakutenHelpSectionType> sectionList) {
        // Keeps the input order and drops sections that produced null, so the result can be
        // shorter than sectionList.
        return StreamSupport.stream(sectionList)
                .map(this::createSectionView)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }
}
