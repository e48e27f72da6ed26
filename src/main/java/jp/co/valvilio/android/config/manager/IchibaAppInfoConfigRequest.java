/*
 * Turns the app info config XML into an IchibaAppInfoConfig by walking it once with an
 * XmlPullParser. parseAppInfo runs one event loop that switches on start-tag names and keeps state
 * across events: which platform section is open, the AppVersion and DialogInfo being built, and
 * lists on the config that container tags reset and child tags then append to. Nested blocks go to
 * static helpers that read up to the block's own END_TAG and pass unknown children to skipElement,
 * so the outer loop resumes just past the block. Any failure inside parseAppInfo reaches the
 * request as a VolleyError.
 */
package jp.co.valvilio.android.config.manager;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonSyntaxException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.co.valvilio.android.common.CalendarUtils;
import jp.co.valvilio.android.common.bean.OrderConfirmationMessageModel;
import jp.co.valvilio.android.common.bean.QuestionManageModel;
import jp.co.valvilio.android.common.bean.ReviewRatingDialogManageModel;
import jp.co.valvilio.android.common.bean.VersionController;
import jp.co.valvilio.android.common.bean.linkintercept.LinkInterceptor;
import jp.co.valvilio.android.common.bean.linkintercept.Webview;
import jp.co.valvilio.android.config.models.AdSDKConfig;
import jp.co.valvilio.android.config.models.DisclaimerMessageConfig;
import jp.co.valvilio.android.config.models.MNOLabelConfig;
import jp.co.valvilio.android.config.models.MyCarWidgetConfig;
import jp.co.valvilio.android.config.models.RecommendFilterConfig;
import jp.co.valvilio.android.config.models.Shop39LabelConfig;
import jp.co.valvilio.api.core.BaseRequest;
import jp.co.valvilio.ichiba.ads.AdsSDK;
import jp.co.valvilio.ichiba.common.utils.ConvertUtil;
import jp.co.valvilio.ichiba.logger.Logger;

import org.json.JSONException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Request that fetches the app info config XML and parses it into an {@link IchibaAppInfoConfig}.
 */
public class IchibaAppInfoConfigRequest extends BaseRequest<IchibaAppInfoConfig> {

    /**
     * Pattern passed to CalendarUtils.parse for the four start and end times that
     * parseOrderConfirmationMessage reads; the config must use this exact shape for those times.
     */
    private static final String NOTICE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Issues a GET to the app config endpoint (the environment's, at the server its settings name).
     */
    public IchibaAppInfoConfigRequest(String url, Response.Listener<IchibaAppInfoConfig> listener, Response.ErrorListener errorListener) {
        super(listener, errorListener);

        setUrl(url);
        setMethod(Method.GET);
    }

    /**
     * Hands the body to the static parseAppInfo and returns its result; any exception raised
     * there, runtime ones included, arrives here already wrapped in a VolleyError.
     */
    @Override
    public IchibaAppInfoConfig parseResponse(final String response) throws JsonSyntaxException, JSONException, VolleyError {
        Logger.debug("Parse Config file");

        return parseAppInfo(response);
    }

    /**
     * Walks the document once from START_DOCUMENT to END_DOCUMENT. Element text is read with
     * nextText, which leaves the parser on that element's END_TAG, so the next() at the bottom of
     * the loop moves on cleanly. Container tags create or clear a list or model, and later child
     * tags fill it, so children only take effect after their container. The AppVersion built from
     * the Android section is attached to the config only after the loop ends.
     */
    public static IchibaAppInfoConfig parseAppInfo(String response) throws VolleyError {
        try {
            IchibaAppInfoConfig ichibaAppInfo = new IchibaAppInfoConfig();

            // A null response makes getBytes throw, and that is reported as a parse failure by the
            // catch block at the end.
            InputStream is = new ByteArrayInputStream(response.getBytes("UTF-8"));
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(is, "UTF-8");

            // enum target
            final int TARGET_IPHONE = 0;
            final int TARGET_ANDROID = 1;

            int eventType = parser.getEventType();
            // Starts as the iPhone value, so guarded tags that appear before any settings section
            // are ignored, just as they are inside iphone_app_settings.
            int target = TARGET_IPHONE;
            IchibaAppInfoConfig.AppVersion appVersion = null;
            IchibaAppInfoConfig.DialogInfo dialogInfo = null;

            // parse config file
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        String name = parser.getName();
                        // Tag names are compared case-sensitively, apart from reactivation_version
                        // further down.
                        if (name.equals("app_info")) {
                            // nothing to do
                        } else if (name.equals("iphone_app_settings")) {
                            target = TARGET_IPHONE;
                        } else if (name.equals("android_app_settings")) {
                            target = TARGET_ANDROID;
                        } else if ("update".equals(name)) {
                            // Branches wrapped in this check take effect only inside
                            // android_app_settings. Unguarded branches act in both sections, so
                            // the later section wins: if both sections hold basket_unuse_shops_,
                            // the second one replaces the list the first one filled.
                            if (target != TARGET_IPHONE) {
                                appVersion = new IchibaAppInfoConfig.AppVersion();
                            }
                        } else if (name.equals("version")) {
                            if (target != TARGET_IPHONE) {
                                // appVersion must already exist from an Android update tag; if no
                                // such tag came first, this call throws and the whole parse fails.
                                appVersion.setVersionName(parser.nextText());
                            }
                        } else if (name.equals("dialog")) {
                            if (target != TARGET_IPHONE) {
                                dialogInfo = new IchibaAppInfoConfig.DialogInfo();
                            }
                        } else if (name.equals("notice")) {
                            if (target != TARGET_IPHONE) {
                                if (dialogInfo != null) {
                                    // The fallback handed to parseIntOrDefault is 1 here, 5 for
                                    // repeat and 3 for interval. The value is dropped when no
                                    // dialog tag has opened in the Android section yet.
                                    dialogInfo.setEnabled(ConvertUtil.parseIntOrDefault(parser.nextText(), 1));
                                }
                            }
                        } else if (name.equals("repeat")) {
                            if (target != TARGET_IPHONE) {
                                if (dialogInfo != null) {
                                    dialogInfo.setMinCount(ConvertUtil.parseIntOrDefault(parser.nextText(), 5));
                                }
                            }
                        } else if (name.equals("interval")) {
                            if (target != TARGET_IPHONE) {
                                if (dialogInfo != null) {
                                    dialogInfo.setMaxCount(ConvertUtil.parseIntOrDefault(parser.nextText(), 3));
                                }
                            }
                        } else if (name.equals("basket_unuse_versions")) {
                            if (target != TARGET_IPHONE) {
                                // Replaces any earlier controller. The under_ver and vers children
                                // below are stored only when this container has already appeared,
                                // because of their null checks.
                                ichibaAppInfo.setNativeCartVersionController(new VersionController());
                            }
                        } else if (name.equals("basket_unuse_under_ver")) {
                            if (target != TARGET_IPHONE) {
                                if (ichibaAppInfo.getNativeCartVersionController() != null) {
                                    ichibaAppInfo.getNativeCartVersionController().setUnuseUnderVersion(parser.nextText());
                                }
                            }
                        } else if (name.equals("basket_unuse_vers")) {
                            if (target != TARGET_IPHONE) {
                                if (ichibaAppInfo.getNativeCartVersionController() != null) {
                                    ichibaAppInfo.getNativeCartVersionController().setUnuseSpecificVersion(parser.nextText());
                                }
                            }
                        } else if (name.equals("super_web_cart_unuse_versions")) {
                            if (target != TARGET_IPHONE) {
                                ichibaAppInfo.setSuperWebCartVersionController(new VersionController());
                            }
                        } else if (name.equals("super_web_cart_unuse_under_ver")) {
                            if (target != TARGET_IPHONE) {
                                if (ichibaAppInfo.getSuperWebCartVersionController() != null) {
                                    ichibaAppInfo.getSuperWebCartVersionController().setUnuseUnderVersion(parser.nextText());
                                }
                            }
                        } else if (name.equals("super_web_cart_unuse_vers")) {
                            if (target != TARGET_IPHONE) {
                                if (ichibaAppInfo.getSuperWebCartVersionController() != null) {
                                    ichibaAppInfo.getSuperWebCartVersionController().setUnuseSpecificVersion(parser.nextText());
                                }
                            }
                        } else if (name.equals("basket_unuse_shops_")) {
                            // A fresh list for the unuse_shopid entries that follow. native_item
                            // below does the same for disabled_app_version entries.
                            ichibaAppInfo.setBasketAppUnusedShops(new ArrayList<Long>());
                        } else if (name.equals("native_item")) {
                            ichibaAppInfo.setForceWebviewAppVersions(new ArrayList<String>());
                        } else if (name.equals("unuse_shopid")) {
                            // Long.parseLong throws on empty or non-numeric text, which fails the
                            // whole parse. Delivery ids and warning shop ids below go through
                            // ConvertUtil.parseLongOrDefault with 0L.
                            ichibaAppInfo.addBasketUnusedShop(Long.parseLong(parser.nextText()));
                        } else if (name.equals("disabled_app_version")) {
                            ichibaAppInfo.addForceWebviewAppVersion(parser.nextText());
                        } else if (name.equals("basket_unuse_shop_urls")) {
                            // Clears earlier entries, so only the unuse_shopurl children that
                            // follow this container are kept.
                            ichibaAppInfo.resetUnuseShopUrls();
                        } else if (name.equals("unuse_shopurl")) {
                            ichibaAppInfo.addUnuseShopUrl(parser.nextText());
                        } else if (name.equals("basket_rakuten_books")) {
                            ichibaAppInfo.setBasketRakutenBooks(new ArrayList<Long>());
                        } else if (name.equals("books_shopid")) {
                            ichibaAppInfo.addBasketRakutenBook(Long.parseLong(parser.nextText()));
                        } else if (name.equals("basket_usable_users")) {
                            if (target != TARGET_IPHONE) {
                                ichibaAppInfo.setBasketUsableUsers(new ArrayList<String>());
                            }
                        } else if (name.equals("usable_user_id")) {
                            if (target != TARGET_IPHONE) {
                                ichibaAppInfo.addUsableUser(parser.nextText());
                            }
                        } else if (name.equals("basket_unusable_users")) {
                            if (target != TARGET_IPHONE) {
                                ichibaAppInfo.setBasketUnuseUsers(new ArrayList<String>());
                            }
                        } else if (name.equals("unusable_user_id")) {
                            if (target != TARGET_IPHONE) {
                                ichibaAppInfo.addUnuseUser(parser.nextText());
                            }
                        } else if (name.equals("basket_usable_percentage")) {
                            // Kept as raw text, untrimmed and unparsed.
                            ichibaAppInfo.setBasketUsablePercentage(parser.nextText());
                        } else if (name.equals("basket_usable_shops_flag")) {
                            ichibaAppInfo.setBasketUsableShopsFlag(IchibaAppInfoConfig.parseFlag(parser.nextText()));
                        } else if (name.equals("basket_usable_shops")) {
                            String basketUsableShops = parser.nextText();
                            // Empty text leaves the previous value in place. Parts are split on
                            // commas but not trimmed: "100, 200" gives "100" and " 200".
                            if (!TextUtils.isEmpty(basketUsableShops)) {
                                ichibaAppInfo.setBasketUsableShops(basketUsableShops.split(","));
                            }
                        } else if (name.equals("basket_use_delivery_ids")) {
                            ichibaAppInfo.setBasketUseDeliveryIds(new ArrayList<Long>());
                        } else if (name.equals("basket_use_delivery_id")) {
                            String useDeliveryIdStr = parser.nextText();
                            // Non-numeric text goes through parseLongOrDefault with 0L, so one bad
                            // id does not fail the whole parse the way a bad unuse_shopid does.
                            ichibaAppInfo.addUseDeliveryId(ConvertUtil.parseLongOrDefault(useDeliveryIdStr, 0L));
                        } else if (name.equals("basket_no_card_payment_warning_shops")) {
                            ichibaAppInfo.setBasketNoPaymentWarningShops(new ArrayList<Long>());
                        } else if (name.equals("shopid")) {
                            String shopID = parser.nextText();
                            ichibaAppInfo.addNoPaymentWarningShop(ConvertUtil.parseLongOrDefault(shopID, 0L));
                        } else if (name.equals("shipping_status")) {
                            ichibaAppInfo.setShippingStatusEnabled(parser.nextText().trim());
                        } else if (name.equals("shipping_status_inapplicable_shops")) {
                            // parseShopIdList reads through the container's END_TAG, and any id
                            // that does not parse fails the whole config.
                            ichibaAppInfo.setShippingStatusInapplicableShops(parseShopIdList(parser));
                        } else if(name.equals("fingerprint")) {
                            ichibaAppInfo.setFingerPrintEnabled(parser.nextText().trim());
                        } else if (name.equals("shop_common_text_area")) {
                            ichibaAppInfo.setShopCommonTextAreaEnabled(parser.nextText().trim());
                        } else if (name.equals("shop_common_description")) {
                            ichibaAppInfo.setShopCommonDescription(parser.nextText().trim());
                        } else if (name.equals("bookmark_cart")) {
                            // Only the exact, case-sensitive text "true" counts as enabled here,
                            // while the Boolean.parseBoolean branches below also accept "TRUE" or
                            // "True".
                            ichibaAppInfo.setBookmarkGoToCartEnabled(parser.nextText().trim().equals("true"));
                        } else if (name.equals("bookmark_cart_hide_version")) {
                            // No emptiness check: empty text yields a one-element list holding "",
                            // and Arrays.asList returns a fixed-size list.
                            ichibaAppInfo.setBookmarkCartHideVersions(Arrays.asList(parser.nextText().split(",")));
                        } else if (name.equals("question_use_flag")) {
                            // The model is created on first sight, so later question_use_flag tags
                            // reuse it and overwrite the flag.
                            if (null == ichibaAppInfo.getQuestionManageModel()) {
                                QuestionManageModel questionManageModel = new QuestionManageModel();
                                ichibaAppInfo.setQuestionManageModel(questionManageModel);
                            }
                            int question_use_flag_value = 0;
                            try {
                                // Text that does not parse as an int, including empty text, leaves
                                // the flag at 0.
                                question_use_flag_value = Integer.parseInt(parser.nextText().trim());
                            } catch (Exception e) {
                                question_use_flag_value = 0;
                            }
                            ichibaAppInfo.getQuestionManageModel().setQuesitonUseLflag(question_use_flag_value);
                        } else if (name.equals("review_rating")) {
                            // review_rating only creates the model. commitorder_showflag,
                            // show_rank, reactivation_version and commitorder_url are stored only
                            // if this tag came before them; otherwise their values are read and
                            // dropped.
                            if (null == ichibaAppInfo.getReviewRatingDialogModel()) {
                                ReviewRatingDialogManageModel reviewRatingDialogManageModel = new ReviewRatingDialogManageModel();
                                ichibaAppInfo.setReviewRatingDialogModel(reviewRatingDialogManageModel);
                            }
                        } else if (name.equals("commitorder_showflag")) {
                            int commitorder_showflag = 0;
                            try {
                                // Unparseable text becomes 0, the same rule as question_use_flag.
                                commitorder_showflag = Integer.parseInt(parser.nextText().trim());
                            } catch (Exception e) {
                                commitorder_showflag = 0;
                            }
                            if (null != ichibaAppInfo.getReviewRatingDialogModel()) {
                                ichibaAppInfo.getReviewRatingDialogModel().setCommitOrderShowFlag(commitorder_showflag);
                            }
                        } else if (name.equals("show_rank")) {
                            String rank_value = "";
                            String rankText = parser.nextText();
                            if (null != rankText) {
                                // Surrounding whitespace is removed; empty text is stored as "".
                                rank_value = rankText.trim();
                            }
                            if (null != ichibaAppInfo.getReviewRatingDialogModel()) {
                                ichibaAppInfo.getReviewRatingDialogModel().setShowRank(rank_value);
                            }
                        } else if (name.equalsIgnoreCase("reactivation_version")) {
                            String reactivation_version = "";
                            String reactivationText = parser.nextText();
                            if (null != reactivationText) {
                                reactivation_version = reactivationText.trim();
                            }
                            if (null != ichibaAppInfo.getReviewRatingDialogModel()) {
                                ichibaAppInfo.getReviewRatingDialogModel().setReactivationVersion(reactivation_version);
                            }
                        } else if (name.equals("commitorder_url")) {
                            String commitorder_url = "";
                            String commitOrderUrlText = parser.nextText();
                            if (null != commitOrderUrlText) {
                                commitorder_url = commitOrderUrlText.trim();
                            }
                            if (null != ichibaAppInfo.getReviewRatingDialogModel()) {
                                ichibaAppInfo.getReviewRatingDialogModel().setCommitOrderUrl(commitorder_url);
                            }
                        } else if ("checkout_tag_id_list".equals(name)) {
                            // Clears earlier ids so that only the tag_id children that follow are
                            // kept; tag_id itself is not tied to this container.
                            ichibaAppInfo.clearCheckoutTagIds();
                        } else if ("tag_id".equals(name)) {
                            ichibaAppInfo.addCheckoutTagId(parser.nextText().trim());
                        } else if ("merchant_chat".equals(name)) {
                            // Boolean.parseBoolean gives true only for "true" in any letter case,
                            // so empty or misspelled text turns the feature off instead of
                            // failing.
                            ichibaAppInfo.setMerchantChat(Boolean.parseBoolean(parser.nextText().trim()));
                        } else if ("dfp".equals(name)) {
                            ichibaAppInfo.setDfpEnabled(Boolean.parseBoolean(parser.nextText().trim()));
                        } else if ("double_price".equals(name)) {
                            ichibaAppInfo.setDoublePrice(Boolean.parseBoolean(parser.nextText().trim()));
                        } else if ("show_tax_message".equals(name)) {
                            ichibaAppInfo.setShowTaxMessage(Boolean.parseBoolean(parser.nextText().trim()));
                        } else if ("alert".equals(name)) {
                            // Reads the alert block's children until alert's END_TAG, which the
                            // outer loop's next() then steps past. Only show_alert is used.
                            while (parser.next() != XmlPullParser.END_TAG) {
                                if (parser.getEventType() != XmlPullParser.START_TAG) {
                                    continue;
                                }
                                switch (parser.getName()) {
                                    case "show_alert":
                                        ichibaAppInfo.setPurchaseHistoryEmergencyAlertStatus(Boolean.parseBoolean(parser.nextText().trim()));
                                        break;
                                }
                            }
                        } else if ("bff_migration".equals(name)) {
                            ichibaAppInfo.setBffMigration(Boolean.parseBoolean(parser.nextText().trim()));
                        } else if ("show_movie".equals(name)) {
                            ichibaAppInfo.setShowMovie(Boolean.parseBoolean(parser.nextText().trim()));
                        } else if ("webview".equals(name)) {
                            // A new interceptor replaces any earlier one each time a webview block
                            // appears; each element child becomes one Webview through
                            // parseWebview.
                            LinkInterceptor mLinkInterceptor = new LinkInterceptor();
                            List<Webview> mWebviews = new ArrayList<>();
                            while (parser.next() != XmlPullParser.END_TAG) {
                                if (parser.getEventType() != XmlPullParser.START_TAG) {
                                    continue;
                                }

                                switch (parser.getName()) {
                                    case "element":
                                        mWebviews.add(parseWebview(parser));
                                        break;
                                }
                            }
                            mLinkInterceptor.setWebview(mWebviews);
                            ichibaAppInfo.setLinkInterceptor(mLinkInterceptor);
                        } else if ("recommend_filter".equals(name)) {
                            DisclaimerMessageConfig disclaimerMessageConfig = null;
                            int moduleScore = 0;
                            // moduleScore stays 0 and the disclaimer stays null when their
                            // children are absent, and the config is still set.
                            while (parser.next() != XmlPullParser.END_TAG) {
                                if (parser.getEventType() != XmlPullParser.START_TAG) {
                                    continue;
                                }
                                if ("module_score".equals(parser.getName())) {
                                    // Integer.parseInt throws on non-numeric text, and that fails
                                    // the whole config parse.
                                    moduleScore = Integer.parseInt(parser.nextText().trim());
                                } else if ("disclaimer_message".equals(parser.getName())) {
                                    disclaimerMessageConfig = parseDisclaimerMessage(parser);
                                }
                            }
                            ichibaAppInfo.setRecommendFilterConfig(
                                    new RecommendFilterConfig(moduleScore, disclaimerMessageConfig));
                        } else if ("ad_sdk".equals(name)) {
                            boolean tdaBanners = false;
                            // The default is used when home_makerichioshi is absent; tdaBanners
                            // falls back to false the same way.
                            String homeMakeRichIoshi = AdsSDK.Off.getValue();
                            // This loop does not filter by event type, but getName returns null
                            // for text events, so neither comparison matches them.
                            while (parser.next() != XmlPullParser.END_TAG) {
                                if ("tda_banners".equals(parser.getName())) {
                                    tdaBanners = Boolean.parseBoolean(parser.nextText().trim());
                                } else if ("home_makerichioshi".equals(parser.getName())) {
                                    homeMakeRichIoshi = parser.nextText().trim();
                                }
                            }
                            ichibaAppInfo.setAdSdkConfig(new AdSDKConfig(tdaBanners, homeMakeRichIoshi));
                        } else if ("shop39Label".equals(name)) {
                            // Each of these helpers consumes its block up to its END_TAG and
                            // returns a freshly built config object.
                            Shop39LabelConfig shop39LabelConfig = parseShop39Label(parser);
                            ichibaAppInfo.setShop39LabelConfig(shop39LabelConfig);
                        } else if ("myCarWidget".equals(name)) {
                            MyCarWidgetConfig myCarWidgetConfig = parseMyCarWidget(parser);
                            ichibaAppInfo.setMyCarWidgetConfig(myCarWidgetConfig);
                        } else if ("mnoLabel".equals(name)) {
                            MNOLabelConfig mnoLabelConfig = parseMnoLabel(parser);
                            ichibaAppInfo.setMnoLabelConfig(mnoLabelConfig);
                        } else if ("order_confirmation_message".equals(name)) {
                            ichibaAppInfo.setOrderConfirmationMessage(parseOrderConfirmationMessage(parser));
                        }
                        break;

                    // Runs when a dialog closes in either section, so appVersion must exist by
                    // then or the call throws. Within the iPhone section no new DialogInfo is
                    // built, so whatever dialogInfo holds is attached again.
                    case XmlPullParser.END_TAG:
                        if (parser.getName().equals("dialog")) {
                            appVersion.setDialogInfo(dialogInfo);
                        }
                        break;

                    default:
                        break;
                }
                // Advances from the current event, or from the END_TAG left behind by nextText or
                // a helper.
                eventType = parser.next();
            }

            // Stays null when the Android section has no update tag.
            ichibaAppInfo.setAppVersion(appVersion);
            is.close();

            return ichibaAppInfo;
        } catch (Exception ex) {
            // Every exception is wrapped here, including those from Long.parseLong,
            // Integer.parseInt and a null appVersion, so one bad tag rejects the whole config.
            throw new VolleyError("Failed to parse IchibaAppInfoConfig", ex);
        }
    }

    /**
     * Reads the children of one element. action, regular_expression and regular_expression_from
     * match case-insensitively, and anything else is skipped whole. A non-numeric action is logged
     * and left unset; other errors are logged, and the partly filled Webview is returned instead of
     * thrown.
     */
    public static Webview parseWebview(XmlPullParser parser) {
        Webview webview = new Webview();

        try {
            // Ends on the element's own END_TAG; each child read below leaves the parser on that
            // child's END_TAG.
            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                String name = parser.getName();
                if ("action".equalsIgnoreCase(name)) {
                    String actionText = parser.nextText();
                    try {
                        webview.setAction(Integer.parseInt(actionText));
                    } catch (NumberFormatException e) {
                        Logger.error(e);
                    }
                } else if ("regular_expression".equalsIgnoreCase(name)) {
                    webview.setRegularExpression(parser.nextText());
                } else if ("regular_expression_from".equalsIgnoreCase(name)) {
                    // parseStringList consumes this child's whole subtree, including its END_TAG.
                    webview.setRegularExpressionFrom(parseStringList(parser));
                } else {
                    skipElement(parser);
                }
            }
        } catch (Exception e) {
            // Because errors are logged and not thrown, parseAppInfo keeps going with whatever
            // this Webview holds at that point.
            Logger.error(e);
        }

        return webview;
    }

    /**
     * Reads the four mnoLabel children by exact name and trims their text; a child that is absent
     * stays null. The loop stops on mnoLabel's END_TAG, and errors are passed on to the caller.
     */
    public static MNOLabelConfig parseMnoLabel(XmlPullParser parser) throws IOException, XmlPullParserException {
        String borderColor = null;
        String backgroundColor = null;
        String imageUrlList = null;
        String imageUrlGrid = null;

        while (parser.next() != XmlPullParser.END_TAG) {
            if(parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }

            switch (parser.getName()) {
                case "borderColor":
                    borderColor = parser.nextText().trim();
                    break;

                case "backgroundColor":
                    backgroundColor = parser.nextText().trim();
                    break;

                case "imageUrlList":
                    imageUrlList = parser.nextText().trim();
                    break;

                case "imageUrlGrid":
                    imageUrlGrid = parser.nextText().trim();
                    break;

                default:
                    // Skipping the whole subtree matters: without it, an END_TAG nested inside an
                    // unknown child would be taken as the end of mnoLabel.
                    skipElement(parser);
                    break;
            }
        }

        return new MNOLabelConfig(borderColor, backgroundColor, imageUrlList, imageUrlGrid);
    }

    /**
     * Same pattern as parseMnoLabel, with only imageUrl and landingUrl kept and null for either
     * when absent.
     */
    public static MyCarWidgetConfig parseMyCarWidget(XmlPullParser parser) throws IOException, XmlPullParserException {
        String imageUrl = null;
        String landingUrl = null;

        while (parser.next() != XmlPullParser.END_TAG) {
            if(parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }

            switch (parser.getName()) {
                case "imageUrl":
                    imageUrl = parser.nextText().trim();
                    break;
                case "landingUrl":
                    landingUrl = parser.nextText().trim();
                    break;
                default:
                    // Being the last case, it needs no break.
                    skipElement(parser);
            }
        }
        return new MyCarWidgetConfig(imageUrl, landingUrl);
    }

    /**
     * Defaults to an empty filter list, empty texts and displayFlag false, so every field is
     * non-null even when all children are missing.
     */
    public static DisclaimerMessageConfig parseDisclaimerMessage(XmlPullParser parser) throws IOException, XmlPullParserException {
        List<String> filterValues = new ArrayList<>();
        String mainText = "";
        String backgroundColor = "";
        boolean displayFlag = false;
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            switch (parser.getName()) {
                case "filter_values":
                    // This inner loop ends on filter_values' END_TAG, which returns control to the
                    // outer switch. Each filter_value adds one trimmed entry, duplicates included.
                    while (parser.next() != XmlPullParser.END_TAG) {
                        if (parser.getEventType() != XmlPullParser.START_TAG) {
                            continue;
                        }
                        if (parser.getName().equals("filter_value")) {
                            filterValues.add(parser.nextText().trim());
                        } else {
                            skipElement(parser);
                        }
                    }
                    break;
                case "mainText":
                    mainText = parser.nextText().trim();
                    break;
                case "background_color":
                    backgroundColor = parser.nextText().trim();
                    break;
                case "display_flag":
                    // Any text other than "true" in some letter case gives false.
                    displayFlag = Boolean.parseBoolean(parser.nextText().trim());
                    break;
                default:
                    skipElement(parser);
                    break;
            }
        }
        return new DisclaimerMessageConfig(filterValues, displayFlag, mainText, backgroundColor);
    }

    /**
     * Collects the untrimmed text of each element child in document order. Parser errors are
     * logged, and the entries read so far are returned, possibly none.
     */
    public static List<String> parseStringList(XmlPullParser parser) {
        List<String> list = new ArrayList<>();

        try {
            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }

                if ("element".equals(parser.getName())) {
                    list.add(parser.nextText());
                } else {
                    skipElement(parser);
                }
            }
        } catch (XmlPullParserException e) {
            Logger.error(e);
        } catch (IOException e) {
            Logger.error(e);
        }

        return list;
    }

    /**
     * Collects each shopid child as a Long. The text is not trimmed, so " 42" throws
     * NumberFormatException; this method does not catch it, and the caller fails the whole config.
     */
    public static List<Long> parseShopIdList(XmlPullParser parser) throws IOException, XmlPullParserException {
        ArrayList<Long> shopIdList = new ArrayList<Long>();
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }

            if (parser.getName().equals("shopid")) {
                shopIdList.add(Long.valueOf(parser.nextText()));
            } else {
                skipElement(parser);
            }
        }
        return shopIdList;
    }

    /**
     * Same read-or-skip loop as parseMnoLabel, over six children whose values stay null when
     * absent.
     */
    public static Shop39LabelConfig parseShop39Label(XmlPullParser parser) throws IOException, XmlPullParserException {
        String tagId = null;
        String text = null;
        String textColor = null;
        String backgroundColor = null;
        String borderColor = null;
        String iconUrl = null;

        while (parser.next() != XmlPullParser.END_TAG) {
            if(parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }

            switch (parser.getName()) {
                case "tagId":
                    tagId = parser.nextText().trim();
                    break;
                case "text":
                    text = parser.nextText().trim();
                    break;
                case "textColor":
                    textColor = parser.nextText().trim();
                    break;
                case "backgroundColor":
                    backgroundColor = parser.nextText().trim();
                    break;
                case "borderColor":
                    borderColor = parser.nextText().trim();
                    break;
                case "iconUrl":
                    iconUrl = parser.nextText().trim();
                    break;
                default:
                    skipElement(parser);
                    break;
            }
        }
        return new Shop39LabelConfig(tagId, text, textColor, backgroundColor, borderColor, iconUrl);
    }

    /**
     * The notice of the in-app basket's order confirmation step: its top title and body, and the
     * times (yyyy-MM-dd HH:mm:ss) between which its top and bottom parts show. A time that is
     * absent or does not parse stays null and leaves that side open.
     */
    public static OrderConfirmationMessageModel parseOrderConfirmationMessage(XmlPullParser parser) throws IOException, XmlPullParserException {
        OrderConfirmationMessageModel message = new OrderConfirmationMessageModel();
        // Each known child overwrites its setter's value, so when a tag repeats, the last one
        // wins.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }

            switch (parser.getName()) {
                case "top_title":
                    message.setTopTitle(parser.nextText().trim());
                    break;
                case "top_body":
                    message.setTopBody(parser.nextText().trim());
                    break;
                case "top_starttime":
                    // The raw text is passed untrimmed, so surrounding whitespace is handed
                    // straight to CalendarUtils.parse together with the pattern.
                    message.setTopStartTime(CalendarUtils.parse(parser.nextText(), NOTICE_TIME_FORMAT, null));
                    break;
                case "top_endtime":
                    message.setTopEndTime(CalendarUtils.parse(parser.nextText(), NOTICE_TIME_FORMAT, null));
                    break;
                case "bottom_starttime":
                    message.setBottomStartTime(CalendarUtils.parse(parser.nextText(), NOTICE_TIME_FORMAT, null));
                    break;
                case "bottom_endtime":
                    message.setBottomEndTime(CalendarUtils.parse(parser.nextText(), NOTICE_TIME_FORMAT, null));
                    break;
                default:
                    skipElement(parser);
                    break;
            }
        }
        return message;
    }

    /**
     * Must be called while the parser is on a START_TAG, otherwise it throws
     * IllegalStateException. It returns with the parser on the matching END_TAG, so a caller's
     * next() lands on the following sibling.
     */
    public static void skipElement(XmlPullParser parser) throws XmlPullParserException, IOException {
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            throw new IllegalStateException();
        }
        // Counts open tags: for <a><b/><c>x</c></a> starting at a, depth goes 1, 2, 1, 2, 1, 0,
        // and the text x changes nothing.
        int depth = 1;
        while (depth != 0) {
            // Other event types, such as TEXT, leave the depth unchanged. A document that ends
            // before depth reaches 0 makes the parser throw instead of this loop running forever.
            switch (parser.next()) {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
            }
        }
    }
}
