/*
 * Turns a list of point rate sections into Android views, one container per section with one child
 * view per item. The constructor first numbers every section within its section type and stores
 * the numbers in pointRateCounts. createSectionViews then builds each section through
 * buildSectionLayout and createItemView, dropping sections and items that yield no view. Each
 * item's click listener receives the section type name, the section's number and the item's
 * position in the section.
 */
package jp.co.valvilio.android.item.pointrate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import java8.util.Objects;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import jp.co.valvilio.android.R;
import jp.co.valvilio.api.app.ichiba.model.PointRateItem;
import jp.co.valvilio.api.app.ichiba.model.PointRateSection;
import jp.co.valvilio.api.app.ichiba.model.type.PointRateSectionType;

/**
 * Creates the item views of point rate sections and their container layouts.
 */
public final class PointRateSectionAdapter {

    /**
     * May be null; it is handed unchanged to every clickable item view.
     */
    private final PointRateItemView.OnPointRateItemClickListener clickListener;
    private final LayoutInflater inflater;
    /**
     * Maps a section type to its sections and each section's 1-based number within that type;
     * filled once by the constructor and read when views are built.
     */
    private Map<PointRateSectionType, Map<PointRateSection, Integer>> pointRateCounts = new HashMap<>();

    private List<PointRateSection> sections = new ArrayList<>();

    public PointRateSectionAdapter(Context context, @Nullable PointRateItemView.OnPointRateItemClickListener clickListener,
                                   @NonNull List<PointRateSection> sections) {
        inflater = LayoutInflater.from(context);
        this.clickListener = clickListener;

        this.sections = sections;

        // Numbering has to happen here, before any view is built, because buildSectionView reads
        // the numbers.
        registerSections(this.sections);
    }

    public List<View> createSectionViews() {
        // Sections that return null (UNKNOWN type or no items) are filtered out, so the list can
        // be shorter than sections.
        return StreamSupport.stream(sections)
                .map((PointRateSection section) -> buildSectionView(section))
                .filter((View view) -> Objects.nonNull(view))
                .collect(Collectors.toList());
    }

    /**
     * Builds the view of one section, or returns null if the section shows nothing.
     */
    final View buildSectionView(PointRateSection section) {
        String sectionTypeName = section.getPointRateSectionType().getSectionTypeName();
        // Both lookups depend on the constructor having registered this section; if the section
        // were missing, the second lookup would still dereference the first map.
        boolean isSecondConditionValid =
                pointRateCounts.get(section.getPointRateSectionType()) != null;
        boolean isThirdConditionValid =
                pointRateCounts.get(section.getPointRateSectionType()).get(section) != null;

        return buildSectionLayout(
                section,
                sectionTypeName,
                (isSecondConditionValid && isThirdConditionValid) ?
                        pointRateCounts.get(section.getPointRateSectionType()).get(section) : -1);
    }

    /**
     * Build item container layout for each section
     *
     * @param section           Section to be built
     * @param sectionTypeName   Section type name to be built
     * @param sectionGroupCount Position of the section among the sections of its type, or -1
     */
    @Nullable
    private View buildSectionLayout(PointRateSection section, String sectionTypeName, int sectionGroupCount) {
        // UNKNOWN sections and sections without items return null so that createSectionViews can
        // skip them.
        if (section.getPointRateSectionType() == PointRateSectionType.UNKNOWN) {
            return null;
        }

        List<PointRateItem> pointRateItems = section.getPointRateItems();
        if (pointRateItems == null || pointRateItems.isEmpty()) {
            return null;
        }

        LinearLayout container = (LinearLayout) inflater.inflate(
                R.layout.card_item_section_container, null);

        // Items whose type has no matching case produce null and are not added, so a container can
        // end up with fewer children than the section has items.
        StreamSupport.stream(pointRateItems)
                .map((PointRateItem pointRateItem) -> buildItemView(pointRateItems, sectionTypeName, sectionGroupCount, pointRateItem))
                .filter((View view) -> Objects.nonNull(view))
                .forEach((View view) -> container.addView(view));

        if (section.getPointRateSectionType() == PointRateSectionType.POINT_GROUP) {
            container.setBackgroundResource(R.drawable.background_fake_card_no_padding);
        }
        if (section.getPointRateSectionType() == PointRateSectionType.BANNER_GROUP) {
            // Banner groups get extra top space equal to spacing_large, added to the padding the
            // layout already has.
            int tanzakuHeightMax = inflater.getContext().getResources().getDimensionPixelOffset(R.dimen.spacing_large);
            container.setPadding(
                    container.getPaddingLeft(), tanzakuHeightMax + container.getPaddingTop(),
                    container.getPaddingRight(), container.getPaddingBottom());
        }

        return container;
    }

    private View buildItemView(List<PointRateItem> pointRateItems, String sectionTypeName, int sectionGroupCount,
                               PointRateItem pointRateItem) {
        View view = createItemView(pointRateItem, pointRateItems, sectionTypeName, sectionGroupCount);

        return view;
    }

    /**
     * Creates the view for an item by its type and binds the click listener
     * {@link PointRateItemView.OnPointRateItemClickListener} where needed
     */
    @Nullable
    private View createItemView(PointRateItem item, List<PointRateItem> items,
                                String sectionTypeName, int sectionGroupCount) {
        // Stays null for item types with no case, which callers treat as "no view".
        View view = null;
        PointRateItemView itemView;
        switch (item.getPointRateItemType()) {
            case TEXT_LINK:
                itemView = new TextLinkItemView(inflater, item);
                view = itemView.createView();
                // The position passed is 1-based, so the first item in the section reports 1.
                itemView.setClickListener(clickListener, sectionTypeName, sectionGroupCount, items.indexOf(item) + 1);
                break;
            case IMAGE_LINK:
                itemView = new ImageBannerItemView(inflater, item);
                view = itemView.createView();
                itemView.setClickListener(clickListener, sectionTypeName, sectionGroupCount, items.indexOf(item) + 1);
                break;
            case POINT_AREA:
                PointAreaItemView pointAreaItemView = new PointAreaItemView(inflater, item);
                // The separator flag must be set before createView so the view is created with it.
                pointAreaItemView.setShowSeparator(needsSeparator(item, items));
                view = pointAreaItemView.createView();
                // Only inactive point areas are clickable, and they pass the 0-based index instead
                // of the 1-based position used for links.
                if (!item.isActive()) {
                    pointAreaItemView.setClickListener(clickListener, sectionTypeName, sectionGroupCount, items.indexOf(item));
                }
                break;
            case POINT_AREA_HEADER:
                // Header items get no click listener.
                itemView = new PointAreaHeaderItemView(inflater, item);
                view = itemView.createView();
                break;
            case DIALOG_HEADER:
                itemView = new DialogHeaderItemView(inflater, item);
                view = itemView.createView();
                break;

            default:
                break;
        }

        return view;
    }

    private boolean needsSeparator(PointRateItem pointRateItem, List<PointRateItem> items) {
        // indexOf finds the first equal item, so duplicate items share the position of the first
        // one.
        int index = items.indexOf(pointRateItem);
        if (index < 0) {
            return false;
        }
        // A separator is shown for every inactive item and for an active item directly after an
        // inactive one; for [active, inactive, active] this gives false, true, true.
        boolean previousUnavailable = index > 0 && pointRateItem.isActive()
                && !items.get(index - 1).isActive();
        return !pointRateItem.isActive() || previousUnavailable;
    }

    /**
     * Numbers each section within its section type, in list order and starting at 1.
     * The number is passed to the click listeners of the section's items.
     */
    private void registerSections(@NonNull final List<PointRateSection> sections) {
        StreamSupport.stream(sections)
                .forEach((PointRateSection section) -> countSection(section));
    }

    /**
     * Numbers are the map size plus one, so the sections A (point group), B (banner group), C
     * (point group) get A=1, B=1, C=2; a section already in the map keeps its first number.
     */
    private void countSection(PointRateSection section) {
        Map<PointRateSection, Integer> sectionCountMap = pointRateCounts.get(section.getPointRateSectionType());
        if (sectionCountMap == null) {
            sectionCountMap = new HashMap<>();
            sectionCountMap.put(section, 1); // first section of this type
            pointRateCounts.put(section.getPointRateSectionType(), sectionCountMap);
        } else {
            int count = sectionCountMap.size();
            if (!sectionCountMap.containsKey(section)) {
                sectionCountMap.put(section, ++count);
            }
        }
    }
}
