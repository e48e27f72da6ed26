/*
 * Helpers over point rate sections from the API. findFirstPointRateItem returns the first header
 * preview item with a usable rate, taken from title area sections only. getNonTitleSections
 * returns the remaining sections. buildKey forms a dot-separated key from an optional section id
 * and two indexes.
 */
package jp.co.valvilio.android.superpoint;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.util.List;

import java8.util.Optional;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import jp.co.valvilio.android.common.guava.Joiner;
import jp.co.valvilio.api.app.ichiba.model.PointRateItem;
import jp.co.valvilio.api.app.ichiba.model.PointRateSection;
import jp.co.valvilio.api.app.ichiba.model.type.PointRateItemType;
import jp.co.valvilio.api.app.ichiba.model.type.PointRateSectionType;

public class PointRateUtil {

    /**
     * Find PointRateSection of type {@code PointRateSectionType.TITLE_AREA} and
     * pick PointRateItem of type {@code PointRateItemType.HEADER_PREVIEW}.
     *
     * @return Optional containing the found PointRateItem, {@code Optional.empty()} otherwise.
     */
    public static Optional<PointRateItem> findFirstPointRateItem(final List<PointRateSection> pointRateSections) {
        // Sections are scanned in list order and items in their own order, so the result is the
        // earliest match; empty input gives Optional.empty().
        return StreamSupport.stream(pointRateSections)
                .filter(pointRateSection -> isTitleSection(pointRateSection))
                .map(pointRateSection -> pointRateSection.getPointRateItems())
                .flatMap(pointRateItems -> StreamSupport.stream(pointRateItems))
                .filter(pointRateItem -> isHeaderPreviewItem(pointRateItem))
                .filter(pointRateItem -> hasPositivePointRate(pointRateItem))
                .findFirst();
    }

    private static boolean isTitleSection(final PointRateSection pointRateSection) {
        return pointRateSection.getPointRateSectionType() == PointRateSectionType.TITLE_AREA;
    }

    private static boolean isHeaderPreviewItem(final PointRateItem pointRateItem) {
        return pointRateItem.getPointRateItemType() == PointRateItemType.HEADER_PREVIEW;
    }

    /**
     * Numeric rates pass only when above zero: "1.5" passes, while "0.0" or "-1" fails. A rate
     * that does not parse as a number passes.
     */
    private static boolean hasPositivePointRate(final PointRateItem pointRateItem) {
        boolean parsable = true;

        try {
            double pointRate = Double.parseDouble(pointRateItem.getPointRate());
            parsable = pointRate > 0;
        } catch (NumberFormatException e) {
            if ("0".equals(pointRateItem.getPointRate())) {
                parsable = false;
            }
        }

        return parsable;
    }

    /**
     * Filters out PointRateSections of type {@code PointRateSectionType.TITLE_AREA}.
     *
     * @return a List of non Title point rate sections
     */
    public static List<PointRateSection> getNonTitleSections(final List<PointRateSection> pointRateSections) {
        // Keeps the original order and returns a new list, leaving the input unchanged.
        return StreamSupport.stream(pointRateSections)
                .filter(pointRateSection -> isNotTitleSection(pointRateSection))
                .collect(Collectors.toList());
    }

    private static boolean isNotTitleSection(final PointRateSection pointRateSection) {
        return pointRateSection.getPointRateSectionType() != PointRateSectionType.TITLE_AREA;
    }

    /** Joins the optional section id prefix with the indexes into a dot-separated key. */
    public static String buildKey(final @Nullable String sectoinId, final int pointRateIndex, final int pointRateItemIndex) {
        // The section id is joined directly to the first index with no separator: ("s", 2, 3)
        // gives "s2.3", while a null or empty id gives "2.3".
        return TextUtils.isEmpty(sectoinId)
                ? Joiner.of(".").join(new String[]{Integer.toString(pointRateIndex), Integer.toString(pointRateItemIndex)})
                : Joiner.of(".").join(new String[]{sectoinId + Integer.toString(pointRateIndex), Integer.toString(pointRateItemIndex)});
    }
}
