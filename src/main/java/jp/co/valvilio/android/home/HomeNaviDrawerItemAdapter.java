/*
 * Supplies the rows of the home screen navigation drawer. Each row is a NaviDrawerContentProvider
 * that builds its own view. refresh rebuilds the list in a fixed order. ensureMemberInfo resets
 * the list to the member info wrapper alone. refreshMemberInfo reloads that section and asks the
 * mapping service for drawer items, passing addItems as the callback. addItems appends category
 * markers, each followed by the items in that category, and then notifies the list. The view type
 * of a row is worked out from the class of its entry.
 */
package jp.co.valvilio.android.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.home.member.HomeMemberInfoSectionHelper;
import jp.co.valvilio.android.home.member.HomeMemberInfoSectionHelperFactory;

/**
 * Provides a custom adapter list view for the Home Screen navigation drawer.
 */
@AutoFactory
public class HomeNaviDrawerItemAdapter extends BaseAdapter {

    /**
     * Implemented by every row entry, including the category and item enums stored in
     * contentProviders. The adapter forwards the recycled view and the parent to it.
     */
    public interface NaviDrawerContentProvider {
        View getContentView(Context context, View convertView, ViewGroup parent);
    }

    /**
     * The ordinals are the view type ids, so reordering these values changes which recycled views
     * ListView pairs with which rows.
     */
    enum DrawerRowTypes {
        BLANK_DIVIDER_VIEW,
        SECTION_TITLE_VIEW,
        FUNCTIONAL_ITEM_VIEW,
        MEMBER_INFO_SECTION_VIEW;

    }

    /**
     * Rows in display order: the member info wrapper first, then category markers interleaved with
     * their items. The list is empty until refresh runs.
     */
    private List<NaviDrawerContentProvider> contentProviders;

    private Context context;
    HomeMappingService mappingService;
    HomeMemberInfoSectionHelperFactory sectionHelperFactory;
    HomeMemberInfoSectionHelper.HomeMemberInfoHelperCallback helperCallback;

    HomeMemberInfoSectionHelper sectionHelper;
    HomeMemberInfoWrapper memberInfoWrapper;

    public HomeNaviDrawerItemAdapter(Context context,
                                     @Provided HomeMappingService mappingService,
                                     @Provided HomeMemberInfoSectionHelperFactory sectionHelperFactory,
                                     HomeMemberInfoSectionHelper.HomeMemberInfoHelperCallback helperCallback) {
        this.contentProviders = new ArrayList<>();
        this.context = context;
        this.mappingService = mappingService;
        this.sectionHelperFactory = sectionHelperFactory;
        this.helperCallback = helperCallback;
    }

    /**
     * Clears the existing entries and adds the new entries.
     *
     * @param forceUpdate passed on to the member info helper and the mapping service
     */
    public void refresh(boolean forceUpdate) {
        // Must come first: refreshMemberInfo calls sectionHelper.onReload(), which needs the
        // helper that ensureMemberInfo creates.
        ensureMemberInfo();
        refreshMemberInfo(forceUpdate);
    }

    @Override
    public int getCount() {
        return contentProviders.size();
    }

    @Override
    public Object getItem(int i) {
        return contentProviders.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Positions serve as ids, so ids are not stable across refreshes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View v = contentProviders.get(i).getContentView(context, view, viewGroup);

        if (getItemViewType(i) == DrawerRowTypes.MEMBER_INFO_SECTION_VIEW.ordinal()) {
            // remove row padding for member info section
            v.setPadding(0,0,0,0);
        }

        return v;
    }

    @Override
    public int getViewTypeCount() {
        // Four types, matching the four ordinals (0 to 3) that getItemViewType can return.
        return DrawerRowTypes.values().length;
    }

    @Override
    public int getItemViewType(int position) {
        // HEADER_ITEM and FOOTER_ITEM give blank dividers, other categories give section titles,
        // drawer items give functional rows, and anything else (the member info wrapper) gives the
        // member info section.
        Object obj = getItem(position);

        if (obj instanceof NaviDrawerCategoryType) {

            if (!obj.equals(NaviDrawerCategoryType.HEADER_ITEM) && !obj.equals(NaviDrawerCategoryType.FOOTER_ITEM)) {
                // section title item
                return DrawerRowTypes.SECTION_TITLE_VIEW.ordinal();
            } else {
                // blank divider item above and below the functional items
                return DrawerRowTypes.BLANK_DIVIDER_VIEW.ordinal();
            }

        } else if (obj instanceof NaviDrawerItemType) {
            // menu row item
            return DrawerRowTypes.FUNCTIONAL_ITEM_VIEW.ordinal();
        } else {
            // member info item
            return DrawerRowTypes.MEMBER_INFO_SECTION_VIEW.ordinal();
        }
    }

    /**
     * Walks the categories in declaration order. For example, with the list holding only the
     * wrapper, it adds HEADER_ITEM, then the items whose category is HEADER_ITEM, and so on for
     * each later category. Once FOOTER_ITEM is added the loop stops, so no items follow the
     * footer.
     */
    private void addItems(List<NaviDrawerItemType> items) {
        NaviDrawerCategoryType[] categories = NaviDrawerCategoryType.values();
        for (NaviDrawerCategoryType cat : categories) {
            // A category already in the list is not added again.
            if (!contentProviders.contains(cat)) {
                contentProviders.add(cat);
                if (cat == NaviDrawerCategoryType.FOOTER_ITEM) {
                    break;
                }
            }
            // Keeps the items in the order the mapping service returned them.
            List<NaviDrawerItemType> catList = StreamSupport.stream(items)
                    .filter(value -> belongsToCategory(cat, value))
                    .collect(Collectors.toList());
            contentProviders.addAll(catList);
        }
        notifyDataSetChanged();
    }

    /**
     * Compares enum values by identity.
     */
    static boolean belongsToCategory(NaviDrawerCategoryType category, NaviDrawerItemType value) {
        return value.getCategory() == category;
    }


    private void refreshMemberInfo(boolean forceUpdate) {
        sectionHelper.onReload();
        // addItems is the callback, so the drawer rows after the member info section appear only
        // when the service hands over its item list.
        mappingService.fetchNaviDrawerItems(forceUpdate, this::addItems);
    }

    private void ensureMemberInfo() {
        // The helper and wrapper are created once and reused across refreshes.
        if (sectionHelper == null) {
            sectionHelper = sectionHelperFactory.create(context, helperCallback, false);
        }
        if (memberInfoWrapper == null) {
            memberInfoWrapper = new HomeMemberInfoWrapper(context, sectionHelper, helperCallback);
        }
        // Resets the list so each refresh starts with the member info wrapper alone at position 0.
        contentProviders.clear();
        contentProviders.add(memberInfoWrapper);
    }

    static class ViewHolder {

        @InjectView(R.id.home_drawer_tv)
        @Optional
        TextView mRowTextView;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
