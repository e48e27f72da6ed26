/*
 * Builds the help screen. onCreate sets the layout, binds the scroll view and container, and sets
 * the header title. It then asks the help adapter for one view per help section and appends those
 * views to the container inside the scroll view. The page name is also used for the page-view
 * tracking parameter.
 */
package jp.co.valvilio.android.help;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.ArrayList;
import java.util.List;

import java8.util.Objects;
import java8.util.stream.StreamSupport;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge;
import jp.co.valvilio.android.common.bean.RakutenHelpSectionType;
import jp.co.valvilio.android.rat.PageViewTrackerParam;
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam;

public class RakutenHelpActivity extends BaseActivityWithCartBadge {

    private static final String PAGE_NAME = "help";

    @InjectView(R.id.help_scrollView) public ScrollView mScrollView;
    @InjectView(R.id.all_help_menu_container) public ViewGroup mContainer;

    @Override
    public RatTrackerParam createTrackerParam() {
        RatTrackerParam trackerParam = new PageViewTrackerParam();
        trackerParam.setPageName(getPageName());
        return trackerParam;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.help);

        // Must run after setContentView, since mContainer is bound from the inflated layout and
        // loadHelpSections adds to it.
        ButterKnife.inject(this);

        final TextView title = (TextView) findViewById(R.id.left_title);
        title.setText(R.string.help);

        loadHelpSections();
    }

    /**
     * Loads help sections by using {@link RakutenHelpAdapter}.
     */
    public final void loadHelpSections() {
        RakutenHelpAdapter adapter = new RakutenHelpAdapter(this);
        // List order is display order: the help section comes before the app info section, and
        // createSectionViews keeps that order.
        List<RakutenHelpSectionType> typeList = new ArrayList<>();
        typeList.add(RakutenHelpSectionType.HELP_CONFIG);
        typeList.add(RakutenHelpSectionType.APP_INFO_CONFIG);

        // Each non-null section view is appended to mContainer in turn. A section whose item list
        // is null or empty yields no view and is left out.
        StreamSupport.stream(adapter.createSectionViews(typeList))
                .filter(Objects::nonNull)
                .forEach(mContainer::addView);
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }
}
