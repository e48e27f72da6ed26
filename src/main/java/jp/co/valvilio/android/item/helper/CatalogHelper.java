/*
 * Turns an optional item catalog into per-choice summaries plus a list of image URLs, and then
 * tracks which values the user has selected for each choice. The summaries list is built once by
 * load, and every public method addresses a choice by its position in that list. Selections live
 * in each summary's nested map, and callers go through selectChoiceValue, removeChoiceValue and
 * resetChoiceValues to change them. Completion flags are set by the caller and combined by
 * isAllComplete, while indexOfValue finds a value by the "name:value" key that buildValueKey
 * produces.
 */
package jp.co.valvilio.android.item.helper;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import jp.co.valvilio.android.common.bean.CatalogChoiceValue;
import jp.co.valvilio.api.app.ichiba.model.IchibaCatalogChoice;
import jp.co.valvilio.api.app.ichiba.model.IchibaCatalogChoiceValue;
import jp.co.valvilio.api.app.ichiba.model.IchibaCatalogImage;
import jp.co.valvilio.api.app.ichiba.model.IchibaItemCatalog;
import jp.co.valvilio.api.app.ichiba.model.type.CatalogChoiceStyleType;

public class CatalogHelper {
    /**
     * True only when the constructor received a non-null catalog, because load swaps null for the
     * shared placeholder and then tests for that reference.
     */
    private boolean hasCatalog;
    private int genreId;
    private String smartItemCaption = "";
    /**
     * The position of a summary here is the choiceIndex that every public accessor takes, and the
     * list is sorted by ascending orderBy.
     */
    private List<CatalogSummary> summaries = new ArrayList<>();
    private List<String> catalogImageUrls = new ArrayList<>();

    /**
     * Shared placeholder used in place of a null catalog; load compares against it by reference,
     * not by content.
     */
    private static final IchibaItemCatalog emptyCatalog = new IchibaItemCatalog();

    /**
     * Sorts choices by ascending orderBy, and equal orderBy values compare as 0.
     */
    private static final Comparator<IchibaCatalogChoice> choiceOrder =
            (lhs, rhs) -> (lhs.getOrderBy() < rhs.getOrderBy()) ? -1 :
                    (lhs.getOrderBy() > rhs.getOrderBy()) ? 1 : 0;

    private static final Comparator<IchibaCatalogChoiceValue> choiceValueOrder =
            (lhs, rhs) -> (lhs.getOrderBy() < rhs.getOrderBy()) ? -1 :
                    (lhs.getOrderBy() > rhs.getOrderBy()) ? 1 : 0;

    /**
     * CatalogHelper is package-private.
     *
     * @param catalog IchibaItemCatalog
     */
    CatalogHelper(IchibaItemCatalog catalog) {
        load(catalog);
    }

    private void load(IchibaItemCatalog catalog) {
        if (catalog == null) {
            catalog = emptyCatalog;
        }
        this.hasCatalog = (catalog != emptyCatalog);
        this.genreId = catalog.getGenreId();
        this.smartItemCaption = catalog.getSmartItemCaption();

        this.summaries = StreamSupport.stream(catalog.getChoices())
                .sorted(choiceOrder)
                .map(this::createSummary)
                .collect(Collectors.toList());

        // Entries whose URL is null or empty are dropped, and the rest keep their source order;
        // for example, images with URLs "a", "" and "b" give ["a", "b"].
        this.catalogImageUrls = StreamSupport.stream(catalog.getCatalogImages())
                .filter(CatalogHelper::hasImageUrl)
                .map(CatalogHelper::imageUrl)
                .collect(Collectors.toList());
    }

    private static boolean hasImageUrl(final IchibaCatalogImage catalogImage) {
        return !TextUtils.isEmpty(catalogImage.getImageUrl());
    }

    private static String imageUrl(final IchibaCatalogImage catalogImage) {
        return catalogImage.getImageUrl();
    }

    private CatalogSummary createSummary(final IchibaCatalogChoice choice) {
        final CatalogSummary summary = new CatalogSummary();
        summary.choiceName = choice.getChoiceName();
        summary.choiceStyle = choice.getChoiceStyle();
        summary.choiceValues = StreamSupport.stream(choice.getChoiceValues())
                .sorted(choiceValueOrder)
                .map((IchibaCatalogChoiceValue value) -> this.createChoiceValue(choice, value))
                .collect(Collectors.toList());
        // A single-style choice starts with its first value (after sorting) already selected, so
        // it must have at least one value or get(0) fails.
        if (summary.choiceStyle == CatalogChoiceStyleType.SINGLE) {
            final Map<String, CatalogChoiceValue> map = new TreeMap<>();
            final CatalogChoiceValue value = summary.choiceValues.get(0);
            map.put(value.getName(), value);
            // The preselection is stored under outer key 0, and selectChoiceValue clears the whole
            // map before writing, so the first real selection replaces it.
            summary.selectionsByIndex.put(0, map);
        }
        // Every choice starts incomplete, and only setChoiceComplete changes the flag.
        summary.complete = false;
        return summary;
    }

    private CatalogChoiceValue createChoiceValue
            (final IchibaCatalogChoice choice, final IchibaCatalogChoiceValue value) {
        return CatalogChoiceValue.newBuilder()
                .setName(buildValueKey(choice, value))
                .setValue(value.getValue())
                .build();
    }

    public boolean isCatalogPresent() {
        return hasCatalog;
    }

    public List<String> getCatalogImageUrls() {
        // Returns a read-only view, so callers cannot change the stored URL list through it.
        return Collections.unmodifiableList(catalogImageUrls);
    }

    public int getChoiceCount() {
        return summaries.size();
    }

    public String getChoiceName(int choiceIndex) {
        return summaries.get(choiceIndex).choiceName;
    }

    public CatalogChoiceStyleType getChoiceStyle(int choiceIndex) {
        return summaries.get(choiceIndex).choiceStyle;
    }

    public List<CatalogChoiceValue> getChoiceValues(int choiceIndex) {
        CatalogSummary summary = summaries.get(choiceIndex);
        // The summary's own list is returned, without the unmodifiable wrapper used for image
        // URLs.
        return summary.choiceValues;
    }

    public List<CatalogChoiceValue> getSelectedValues(int choiceIndex) {
        ArrayList<CatalogChoiceValue> values = new ArrayList<>();
        // Flattens every inner map: the outer TreeMap yields them in ascending index order, and
        // each inner TreeMap yields its values in key order.
        StreamSupport.stream(summaries.get(choiceIndex).selectionsByIndex.values())
                .forEach((Map<String, CatalogChoiceValue> map) -> addMapValues(values, map));
        return values;
    }

    private static void addMapValues(List list, Map map) {
        list.addAll(map.values());
    }

    public void selectChoiceValue(int choiceIndex, String valueKey, CatalogChoiceValue value) {
        CatalogSummary summary = summaries.get(choiceIndex);
        // For single style the earlier selection is discarded first, so at most one value stays
        // selected.
        if (summary.choiceStyle == CatalogChoiceStyleType.SINGLE) {
            summary.selectionsByIndex.clear();
            putChoiceValue(summary, choiceIndex, valueKey, value);
        } else {
            // For multiple selection the value is added, or it replaces an entry that has the same
            // key.
            putChoiceValue(summary, choiceIndex, valueKey, value);
        }
    }

    public void removeChoiceValue(int choiceIndex, String valueKey) {
        CatalogSummary summary = summaries.get(choiceIndex);
        if (summary.choiceStyle == CatalogChoiceStyleType.SINGLE) {
            throw new AssertionError("You can not remove choice value when choice style is 1. " +
                    "To update, use selectChoiceValue");
        }
        // Only the map stored under choiceIndex is touched, and if no value was ever selected
        // there, nothing happens.
        final Map<String, CatalogChoiceValue> map = summary.selectionsByIndex.get(choiceIndex);
        if (map != null) {
            map.remove(valueKey);
        }
    }

    public void resetChoiceValues(int choiceIndex) {
        CatalogSummary summary = summaries.get(choiceIndex);
        if (summary.choiceStyle == CatalogChoiceStyleType.SINGLE) {
            throw new AssertionError("You can not reset choice value when choice style is 1. " +
                    "To update, use selectChoiceValue");
        }
        summary.selectionsByIndex.clear();
    }

    public void setChoiceComplete(int choiceIndex, boolean complete) {
        summaries.get(choiceIndex).complete = complete;
    }

    public boolean isChoiceComplete(int choiceIndex) {
        return summaries.get(choiceIndex).complete;
    }

    public boolean isAllComplete() {
        // allMatch on an empty list returns true, so a catalog with no choices counts as complete.
        return StreamSupport.stream(summaries).allMatch(CatalogHelper::isComplete);
    }

    private static boolean isComplete(CatalogSummary summary) {
        return summary.complete;
    }

    private String buildValueKey(IchibaCatalogChoice choice, IchibaCatalogChoiceValue value) {
        // For example, choice "Color" with value "Red" gives the key "Color:Red".
        return choice.getChoiceName() + ":" + value.getValue();
    }


    private void putChoiceValue(CatalogSummary summary, int choiceIndex, String valueKey,
                                CatalogChoiceValue value) {
        // The inner map is created on the first write for an index and reused after that.
        if (summary.selectionsByIndex.containsKey(choiceIndex)) {
            summary.selectionsByIndex.get(choiceIndex).put(valueKey, value);
        } else {
            final Map<String, CatalogChoiceValue> map = new TreeMap<>();
            map.put(valueKey, value);
            summary.selectionsByIndex.put(choiceIndex, map);
        }
    }

    /**
     * Search the index of the choice value in a list.
     *
     * @param values List of CatalogChoiceValues
     * @param key The choice value key in the format of "name:value"
     * @return Index of the value. If not found, return -1.
     */
    public static int indexOfValue(List<CatalogChoiceValue> values,
                                   String key) {
        // Linear scan that returns the first exact match of the composite name.
        int i = 0;
        while (i < values.size()) {
            if (values.get(i).getName().equals(key)) {
                return i;
            }
            i++;
        }

        return -1;
    }

    /**
     * Mutable state for one choice, owned by the enclosing helper and changed only through its
     * methods.
     */
    class CatalogSummary {
        String choiceName;
        CatalogChoiceStyleType choiceStyle;

        boolean complete;
        List<CatalogChoiceValue> choiceValues = new ArrayList<>();
        /**
         * The outer key is the choice index and the inner key is the value key passed in by the
         * caller.
         */
        Map<Integer, Map<String, CatalogChoiceValue>> selectionsByIndex = new TreeMap<>();

        private CatalogSummary() {}
    }

}
