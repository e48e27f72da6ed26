package jp.co.valvilio.android.rat;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;

import java.util.Map;

import jp.co.valvilio.ichiba.common.rat.gesture.ItemClickTrackerParam;
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam;
import jp.co.valvilio.ichiba.common.rat.impl.RatFullSectionTrackable;
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter;

public class RatUtils {

    /**
     * Process-wide rather than per instance. setReferrerFlag only ever raises it, so it stays true
     * until clearReferrerFlag is called.
     */
    public static boolean referrerFlag = false;

    /**
     * Copies params, custom params and conversion params into a new page view. The event type is
     * forced to pv whatever the source's own type was.
     */
    public static PageViewTrackerParam toPageViewParam(@NonNull TransitionTrackerParam param) {
        PageViewTrackerParam pageViewParam = new PageViewTrackerParam();

        pageViewParam.appendParams(param);
        pageViewParam.mergeCustomParams(param);
        pageViewParam.mergeConversionParams(param);
        pageViewParam.setEventType("pv");

        return pageViewParam;
    }

    /**
     * Sets the referrer flag if url, action value and target element
     * are all not empty
     */
    public static void setReferrerFlag(TransitionTrackerParam transitionParam) {
        // If any of the three is empty, the flag is left as it was rather than cleared.
        if (!TextUtils.isEmpty(transitionParam.getUrl()) &&
                !TextUtils.isEmpty(transitionParam.getActionValue()) &&
                !TextUtils.isEmpty(transitionParam.getTargetElement())) {
            referrerFlag = true;
        }
    }

    /**
     * Clears the referrer flag
     */
    public static void clearReferrerFlag() {
        referrerFlag = false;
    }

    public static boolean isReferrerFlag() {
        return referrerFlag;
    }

  public static TransitionTrackerParam fromItemClick(ItemClickTrackerParam itemClickTrackerParam) {
    TransitionTrackerParam transitionParam = new TransitionTrackerParam();
    // A null item click gives an empty transition param, never null.
    if (itemClickTrackerParam == null) {
      return transitionParam;
    }

    for (Map.Entry<String, Object> entry : itemClickTrackerParam.buildParams().entrySet()) {
      Object value = entry.getValue();
      switch (entry.getKey()) {
        case "cp":
          // The cp and cv values must be JsonObject; any other type fails with ClassCastException.
          transitionParam.setCustomParams((JsonObject) value);
          break;

        case "cv":
          transitionParam.setConversionParams((JsonObject) value);
          break;

        // etype is dropped, so the item click's event type is not copied over.
        case "etype":
          break;

        default:
          transitionParam.putParam(entry.getKey(), entry.getValue());
      }
    }

    return transitionParam;
  }

    /**
     * Create a pageview TransitionTrackerParam with click action
     *
     * @param context    unused
     * @param referrer   referrer
     * @param target     target element
     * @param paramValue zero-based target positions
     */
    public static TransitionTrackerParam createPageViewParam(@NonNull Context context,
                                                             @NonNull String referrer,
                                                             @NonNull String target,
                                                             @NonNull int... paramValue) {
        TransitionTrackerParam param = new TransitionTrackerParam();

        param.setReferrer(referrer);
        param.setTargetElement(target);
        // Expects one or two zero-based positions and stores them one-based, so 0 becomes 1. An
        // empty array fails on paramValue[0], and any values after the second are ignored.
        if (paramValue.length == 1) {
            param.setTargetPositions(paramValue[0] + 1);
        } else {
            param.setTargetPositions(paramValue[0] + 1, paramValue[1] + 1);
        }

        param.setEventType("pv");
        param.setActionType(TransitionTrackerParam.RatTransitionTrackerActionType.CLICK);

        return param;
    }

    /**
     * Create a pageview TransitionTrackerParam for an item clicked in a paged section
     *
     * @param context         unused
     * @param itemAttribute   item attribute to be tracked for referrer
     * @param clickedPosition clicked item position
     * @param pageSize        page size, positions are split into pages when greater than one
     * @param currentPage     current page number, negative when not valid
     */
    public static TransitionTrackerParam createPagedSectionParam(@NonNull Context context,
                                                                 @NonNull RatFullSectionTrackable itemAttribute,
                                                                 int clickedPosition,
                                                                 int pageSize,
                                                                 int currentPage) {

        int position = clickedPosition - currentPage;
        TransitionTrackerParam param =
            createTrackablePageViewParam(context, itemAttribute, position);

        // createTrackablePageViewParam already set positions; these calls replace them.
        if (currentPage < 0) {
            // when currentPage is not valid, don't add pgn info
            param.setTargetPositions(-1, -1);
        } else if (pageSize > 1) {
            // Position 7 with pageSize 5 gives positions 8 and 3 on page 2.
            int pageNumber = position / pageSize + 1;
            param.setTargetPositions(position + 1, position % pageSize + 1, pageNumber);
        } else {
            // A pageSize of 0 or 1 records one position without paging, which also avoids dividing
            // by zero.
            param.setTargetPositions(position + 1);
        }

        return param;
    }

    /**
     * Create a pageview TransitionTrackerParam for a section item with click action
     *
     * @param context       unused
     * @param itemAttribute item attribute to be tracked for referrer
     * @param paramValue    zero-based target positions
     */
    public static TransitionTrackerParam createTrackablePageViewParam(@NonNull Context context,
                                                                      @NonNull RatFullSectionTrackable itemAttribute,
                                                                      @NonNull int... paramValue) {
        TransitionTrackerParam param = new TransitionTrackerParam();

        String referrer = itemAttribute.getSectionName();
        String ssc = itemAttribute.getSectionId();
        // The referrer joins the section name and section id through RatFormatter.joinSscAndPgn.
        param.setReferrer(RatFormatter.joinSscAndPgn(referrer, ssc));
        param.openSection(itemAttribute, null);

        // Same rule as createPageViewParam: one or two zero-based positions, and an empty array
        // fails.
        if (paramValue.length == 1) {
            param.setTargetPositions(paramValue[0] + 1);
        } else {
            param.setTargetPositions(paramValue[0] + 1, paramValue[1] + 1);
        }

        param.setEventType("pv");
        param.setActionType(TransitionTrackerParam.RatTransitionTrackerActionType.CLICK);

        return param;
    }

    /**
     * Create a click TransitionTrackerParam for a section element
     *
     * @param context         unused
     * @param itemAttribute   item attribute to be tracked for referrer
     * @param clickedPosition clicked item position
     * @param targetUrl       target url
     * @param targetType      target type
     */
    public static TransitionTrackerParam createElementClickParam(@NonNull Context context,
                                                                 @NonNull RatFullSectionTrackable itemAttribute,
                                                                 int clickedPosition,
                                                                 String targetUrl,
                                                                 TransitionTrackerParam.TargetElementType targetType) {
        TransitionTrackerParam param = new TransitionTrackerParam();

        String referrer = itemAttribute.getSectionName();
        String ssc = itemAttribute.getSectionId();
        param.setReferrer(RatFormatter.joinSscAndPgn(referrer, ssc));
        param.setUrl(targetUrl);
        // Unlike createTrackablePageViewParam, the section is opened with the given target type
        // rather than null, and the url is set.
        param.openSection(itemAttribute, targetType);

        // Only one position is recorded: clickedPosition 0 becomes 1.
        param.setTargetPositions(clickedPosition + 1);

        param.setEventType("click");
        param.setActionType(TransitionTrackerParam.RatTransitionTrackerActionType.CLICK);

        return param;
    }

    /**
     * Copies an older-model param (ids, event type, page name and payload) into the newer model:
     * its account id is sent as "acc" and its app id as "aid".
     */
    public static jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam fromLegacyParam(
            @NonNull RatTrackerParam legacyParam) {
        jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam param =
                new jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam() {
                };
        param.setEventType(legacyParam.getEventType());
        param.setTrackingId(legacyParam.getAccountId());
        param.setVersion(legacyParam.getAppId());
        param.setPageName(legacyParam.getPageName());
        Map<String, Object> params = legacyParam.getParams();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                param.putParam(entry.getKey(), entry.getValue());
            }
        }
        return param;
    }

    /**
     * Create a click TransitionTrackerParam for a product in a grid: like createElementClickParam,
     * with the positions split by row as createPagedSectionParam does
     *
     * @param columnInRow columns of the grid
     * @param headerCount rows before the first item, negative when not known
     */
    public static TransitionTrackerParam buildGridProductTransitionParam(@NonNull Context context,
                                                                         @NonNull RatFullSectionTrackable itemAttribute,
                                                                         int clickedPosition,
                                                                         String targetUrl,
                                                                         TransitionTrackerParam.TargetElementType targetType,
                                                                         int columnInRow,
                                                                         int headerCount) {
        TransitionTrackerParam param =
            createElementClickParam(context, itemAttribute, clickedPosition, targetUrl, targetType);
        int position = clickedPosition - headerCount;
        if (headerCount < 0) {
            param.setTargetPositions(-1, -1);
        } else if (columnInRow > 1) {
            param.setTargetPositions(position + 1, position % columnInRow + 1, position / columnInRow + 1);
        } else {
            param.setTargetPositions(position + 1);
        }
        return param;
    }
}
