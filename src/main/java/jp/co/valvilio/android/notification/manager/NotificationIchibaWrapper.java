/*
 * Adapts a NotifierNotification to the notification list: it chooses the intent opened when a row
 * is tapped, and it builds, recycles and fills that row's view. getView inflates a base row once.
 * NotificationTemplate turns the notification's template number into a ViewHolder subclass, which
 * inflates its own layout into a stub of that base row; the holder's views are then bound and the
 * holder is stored as the view tag for reuse. Each bind fills the title, time, unread flag, icon
 * and numbered fields 1 to 7. Each subclass then restyles some fields and hides empty ones for its
 * layout. getClickedIntent routes on the notification's action to item detail, a web view, the
 * notification screen or an external browser, and adds tracking data for the first two.
 */
package jp.co.valvilio.android.notification.manager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import auto.parcelgson.AutoParcelGson;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.notification.NotificationActivity;
import jp.co.valvilio.android.notification.NotificationUtils;
import jp.co.valvilio.android.rat.RatUtils;
import jp.co.valvilio.ichiba.api.notifier.get.NotifierNotification;
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam;
import jp.co.valvilio.ichiba.common.rat.impl.RatFullSectionTrackable;
import jp.co.valvilio.ichiba.common.utils.StringUtils;
import jp.co.valvilio.ichiba.item.launcher.ItemDetailBuilder;
import jp.co.valvilio.ichiba.views.AutoResizeTextView;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;
import jp.co.valvilio.ichiba.webview.main.WebViewParams;
import jp.co.valvilio.ichiba.webview.main.ui.WebViewActivity;

/**
 * Wrapper of external notifier notification object.
 */
@AutoParcelGson
public abstract class NotificationIchibaWrapper implements NotificationManager.NotificationWrapper<NotifierNotification> {

    /**
     * Ichiba notification sources and sids.
     */
    public enum NotificationSidType {
        /* 0 is unknown. */
        UNKNOWN(0),

        RESTOCK(1),
        DISCOUNT(2),

        COUPON(3),

        POINT(4),
        ITEM_POINT(5),
        SHOP_POINT(6),
        SHOP_COUPON(7),
        RANKUP(8),

        /**
         * Values from 100 upward form a second range; the gaps in the numbering, such as 101,
         * resolve to UNKNOWN in from().
         */
        SMART_COUPON(100),          // Smart Coupon
        THANKS_COUPON(102),         // Thanks Coupon
        YAKUJI(103),                // Yakuji
        DELIVERY(104),              // Delivery Info
        BOOKMARK_TIME_SALE_START(105),
        BOOKMARK_TIME_SALE_END(106),
        BOOKMARK_ITEM_COUPON(107),

        BROWSING_HISTORY_ITEM_POINT_UP(108),
        BROWSING_HISTORY_ITEM_DISCOUNT(109),
        BROWSING_HISTORY_TIME_SALE_START(110),
        BROWSING_HISTORY_TIME_SALE_END(111),
        BROWSING_HISTORY_ITEM_COUPON(112);

        private final int mValue;

        NotificationSidType(int value) {
            mValue = value;
        }

        /**
         * Get NotificationSidType from integer value that indicate sid.
         *
         * @param sid sid of the notification
         * @return NotificationSidType object corresponded with given sid.
         */
        public static NotificationSidType from(int sid) {
            // The scan is linear and returns the first constant whose value equals sid. Any
            // unlisted sid, for example 101 or a negative number, falls through to UNKNOWN, so
            // callers never get null.
            for (NotificationSidType value : values()) {
                if (value.getValue() == sid) {
                    return value;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return mValue;
        }
    }

    /**
     * Layout template of a notification, selected by its template type.
     */
    public enum NotificationTemplate {
        /**
         * -1 is a value that no listed template uses. from() returns UNKNOWN for any unlisted
         * number, for example 9, and UNKNOWN renders with the generic layout. getClickedIntent
         * also uses it to tell known templates from unknown ones.
         */
        UNKNOWN(-1) {
            @Override
            public ViewHolder getViewHolder(final View rootView) {
                return new GenericViewHolder(rootView);
            }
        },

        TYPE1(1) {
            @Override
            public ViewHolder getViewHolder(final View rootView) {
                return new TemplateType1ViewHolder(rootView);
            }
        },

        TYPE2(2) {
            @Override
            public ViewHolder getViewHolder(final View rootView) {
                return new TemplateType2ViewHolder(rootView);
            }
        },

        TYPE3(3) {
            @Override
            public ViewHolder getViewHolder(final View rootView) {
                return new TemplateType3ViewHolder(rootView);
            }
        },

        TYPE4(4) {
            @Override
            public ViewHolder getViewHolder(final View rootView) {
                return new TemplateType4ViewHolder(rootView);
            }
        },

        TYPE5(5) {
            @Override
            public ViewHolder getViewHolder(final View rootView) {
                return new TemplateType5ViewHolder(rootView);
            }
        },

        TYPE6(6) {
            @Override
            public ViewHolder getViewHolder(final View rootView) {
                return new TemplateType6ViewHolder(rootView);
            }
        },

        TYPE7(7) {
            @Override
            public ViewHolder getViewHolder(final View rootView) {
                return new TemplateType7ViewHolder(rootView);
            }
        },

        TYPE8(8) {
            @Override
            public ViewHolder getViewHolder(final View rootView) {
                return new TemplateType8ViewHolder(rootView);
            }
        },

        /**
         * There is no constant for 9, so a template type of 9 gets the generic holder and counts
         * as UNKNOWN when a tap is routed.
         */
        TYPE10(10) {
            @Override
            public ViewHolder getViewHolder(final View rootView) {
                return new TemplateType10ViewHolder(rootView);
            }
        },

        TYPE11(11) {
            @Override
            public ViewHolder getViewHolder(final View rootView) {
                return new TemplateType11ViewHolder(rootView);
            }
        },

        TYPE12(12) {
            @Override
            public ViewHolder getViewHolder(final View rootView) {
                return new TemplateType12ViewHolder(rootView);
            }
        };

        /**
         * Assigned only by the constructor and read by from() and getValue().
         */
        private int mValue;

        /**
         * Get NotificationTemplate from integer value that indicate the template type.
         *
         * @param templateType template type of the notification
         * @return NotificationTemplate object corresponded with given templateType, or UNKNOWN.
         */
        public static NotificationTemplate from(int templateType) {
            // Example: from(3) matches TYPE3 on its third step; from(9) matches nothing and
            // returns UNKNOWN.
            for (NotificationTemplate value : values()) {
                if (value.getValue() == templateType) {
                    return value;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return mValue;
        }

        NotificationTemplate(int value) {
            mValue = value;
        }

        /**
         * Each constant returns a new holder whose constructor inflates the template layout into
         * rootView's stub. Call this only on a freshly inflated base view, because the stub leaves
         * the hierarchy once it is inflated.
         */
        public abstract ViewHolder getViewHolder(final View rootView);
    }

    /**
     * Page opened in a browser when an in-app tap hits an unknown template; see getClickedIntent.
     */
    public static final String DEFAULT_CLICK_EVENT_URL = "http://www.shop.example/";

    /**
     * Custom tracking key; both tracked intents set it to "click".
     */
    private static final String KEY_ACTION = "Action";

    /**
     * Fixed section descriptor given to the tracking helpers, so clicks are filed under the
     * notification section. It holds no state, so one shared instance serves every wrapper.
     */
    private static final RatFullSectionTrackable RAT_TRACKING_SECTION_LISTENER_FOR_NOTIF
            = new RatFullSectionTrackable() {
        @NonNull
        @Override
        public String getFullSectionId() {
            return "notification";
        }

        @Nullable
        @Override
        public String getFullSectionName() {
            return null;
        }

        @NonNull
        @Override
        public String getSectionId() {
            return "various";
        }

        @NonNull
        @Override
        public String getSectionName() {
            return "various";
        }

    };

    /**
     * Returns the AutoParcelGson implementation built from the given notification; getData()
     * returns that same notification.
     */
    public static NotificationIchibaWrapper create(NotifierNotification notification) {
        return new AutoParcelGson_NotificationIchibaWrapper(notification);
    }

    @Nullable
    private Intent externalBrowserIntent(Context context, final String url,
                                         final boolean isOutOfApp) {
        // Used as the fallback for unknown actions and unknown templates. It returns null when
        // NotificationUtils.canHandleIntent reports that nothing can open the VIEW intent, so
        // callers must accept that no intent may be produced.
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        intent.putExtra("out_of_app_flag", isOutOfApp);
        if (!NotificationUtils.canHandleIntent(context, intent)) {
            return null;
        }

        return intent;
    }

    private Intent itemDetailViewIntent(final Context context,
                                        final long shopId, final long itemId, final int source,
                                        final boolean isOutOfApp,
                                        final NotifierNotification notification,
                                        final String itemUrl) {

        // The tracking param starts from the page-view param for this source and the notification
        // section. The action, a one-element Notifications array and the opened section are added
        // before the builder takes the param, because setTrackingParam receives the object in its
        // finished state.
        final TransitionTrackerParam transitionParam = RatUtils.createTrackablePageViewParam(
                context, RAT_TRACKING_SECTION_LISTENER_FOR_NOTIF, source);

        transitionParam.putCustomString(KEY_ACTION, "click");

        JsonArray notificationArr = new JsonArray();

        // The tracking key and the numeric id of the notification identify which notification was
        // clicked.
        JsonObject notificationObj = new JsonObject();
        notificationObj.addProperty("Notification_type", notification.getRatKey());
        notificationObj.addProperty("Notification_id", notification.getId());
        notificationArr.add(notificationObj);
        transitionParam.setCustomElement("Notifications", notificationArr);

        // Marks the notification section as opened, with the target element type ICHIBA, on the
        // same param that goes into the item detail intent.
        transitionParam.openSection(RAT_TRACKING_SECTION_LISTENER_FOR_NOTIF,
                TransitionTrackerParam.TargetElementType.ICHIBA);

        final Intent intent = new ItemDetailBuilder()
                .setItemUrl(itemUrl)
                .setShopId(shopId)
                .setItemId(itemId)
                .setTrackingParam(transitionParam)
                .setSearchFrom(30).buildIntent(context);

        // Both extras are put on the intent that buildIntent returns, not passed through the
        // builder. out_of_app_flag carries the caller's isOutOfApp value unchanged.
        intent.putExtra("out_of_app_flag", isOutOfApp);
        intent.putExtra("start_with_item_laucher", true);

        return intent;
    }

    private Intent webViewIntent(Context context, final String url,
                                 final boolean isOutOfApp,
                                 final NotifierNotification notification) {

        // Unlike the item detail path, this param starts empty instead of from the page-view
        // helper, and no section is opened. Only the action and the Notifications array are set.
        final TransitionTrackerParam transitionParam = new TransitionTrackerParam();
        transitionParam.putCustomString(KEY_ACTION, "click");

        JsonArray notificationArr = new JsonArray();
        JsonObject notificationObj = new JsonObject();
        notificationObj.addProperty("Notification_type", notification.getRatKey());
        notificationObj.addProperty("Notification_id", notification.getId());
        notificationArr.add(notificationObj);
        transitionParam.setCustomElement("Notifications", notificationArr);

        // The web view builder receives the URL, the out-of-app flag and the tracking param, and
        // targets WebViewActivity.
        Intent intent = new WebViewParams.Builder()
                .setUrl(url)
                .setOutOfApp(isOutOfApp)
                .setTransitionParam(transitionParam)
                .createIntent(context, WebViewActivity.class);

        return intent;
    }

    @Nullable
    @Override
    public Intent getClickedIntent(Context context, final boolean isOutOfApp, final int source) {
        // The message URL feeds the native, web and browser routes. The unknown-template branch
        // below ignores it and uses DEFAULT_CLICK_EVENT_URL instead.
        final String url = getData().getMessageUrl();

        // Determine the click action
        Intent intent = null;
        // Routing on the action happens when the tap comes from outside the app or when the
        // template type is known. Example: isOutOfApp=false with templateType 3 gives TYPE3, which
        // is not UNKNOWN, so the switch runs. With templateType 9 the result is UNKNOWN, so the
        // default URL opens in a browser instead.
        if (isOutOfApp
                || NotificationTemplate.from(getData().getTemplateType())
                != NotificationTemplate.UNKNOWN) {

            // NATIVE needs the shop id and item id, WEB_VIEW and the default case need the message
            // URL, and NOTIFICATION_SCREEN needs only the notification id.
            switch (getData().getAction()) {
                case NATIVE:
                    intent = itemDetailViewIntent(context,
                            getData().getShopId(), getData().getItemId(),
                            source, isOutOfApp, getData(), url);
                    break;
                case WEB_VIEW:
                    intent = webViewIntent(context, url, isOutOfApp, getData());
                    break;
                case NOTIFICATION_SCREEN:
                    // This route ignores isOutOfApp and source and passes only the notification
                    // id.
                    intent = NotificationActivity.newIntent(context, getData().getId());
                    break;
                // Any action not listed above opens the message URL in an external browser.
                default:
                    intent = externalBrowserIntent(context, url, isOutOfApp);
                    break;
            }

        } else {
            intent = externalBrowserIntent(context, DEFAULT_CLICK_EVENT_URL,
                    isOutOfApp);
        }

        // This is null only when a browser fallback finds no handler; the other routes always
        // build an intent.
        return intent;
    }

    @Override
    public String getId() {
        // The numeric id is turned into a string, so two wrappers with the same notification id
        // report the same id.
        return String.valueOf(getData().getId());
    }

    @Override
    public abstract NotifierNotification getData();

    @Override
    public NotificationManager.NotificationType getType() {
        return NotificationManager.NotificationType.ICHIBA;
    }

    @Override
    public long getUpdateTimestamp() {
        // A missing original date yields 0 instead of failing; otherwise the timestamp is that
        // date's epoch milliseconds.
        long old = 0L;
        if (getData().getOrgDate() != null) {
            old = getData().getOrgDate().getTime();
        }
        return old;
    }

    @Override
    public boolean isVisible() {
        // Ichiba notifications are never hidden by this wrapper.
        return true;
    }

    @Override
    public View getView(Context context, final View convertView) {
        // A non-null convertView must come from getView for a wrapper with the same getViewType.
        // Its tag is cast to ViewHolder and rebound without choosing the template again, so a row
        // built for a different template would keep the wrong layout.
        View baseView = convertView;

        ViewHolder holder;
        if (baseView != null) {
            holder = (ViewHolder) baseView.getTag();
        } else {
            // No parent is passed, so the base view is built detached and the caller attaches it.
            baseView = LayoutInflater.from(context).inflate(R.layout.ichiba_notifications_base, null);

            // Building the holder inflates the template into the stub, so bindViews must come
            // after it. Injecting earlier would miss the views that live inside the template.
            holder = NotificationTemplate.from(getData().getTemplateType()).getViewHolder(baseView);
            holder.bindViews();
            // Storing the holder as the tag lets a recycled row skip inflation and injection.
            baseView.setTag(holder);
        }

        // bind runs on new and recycled rows alike, so every value it sets must be set again for
        // each notification. Otherwise a recycled row shows the previous notification's text or
        // visibility.
        holder.bind(getData(), context);

        return baseView;
    }

    @Override
    public String getViewType() {
        return String.format("%s.%s", getType(), getData().getTemplateType());
    }

    /**
     * ViewHolder.
     */
    public static abstract class ViewHolder {

        /**
         * The four header fields are required: every template layout, together with the base
         * layout, must provide them, or injection fails.
         */
        @InjectView(R.id.ichiba_notif_title)
        public TextView mNotifTitle;

        @InjectView(R.id.ichiba_notif_subtitle)
        public TextView mNotifSubTitle;

        @InjectView(R.id.ichiba_notif_icon)
        public NetworkImageView mNotifIcon;

        @InjectView(R.id.ichiba_notif_unread_flag)
        public TextView mUnreadFlag;

        // Maybe NULL
        @InjectView(R.id.ichiba_notif_indented_content)
        @Optional
        public View mIndentedContent;

        // Maybe NULL
        @InjectView(R.id.ichiba_notif_field_1)
        @Optional
        public TextView mField1;
        // Maybe NULL
        @InjectView(R.id.ichiba_notif_field_2)
        @Optional
        public TextView mField2;
        // Maybe NULL
        @InjectView(R.id.ichiba_notif_field_3)
        @Optional
        public TextView mField3;
        // Maybe NULL
        @InjectView(R.id.ichiba_notif_field_4)
        @Optional
        public TextView mField4;
        // Maybe NULL
        @InjectView(R.id.ichiba_notif_field_5)
        @Optional
        public TextView mField5;
        // Maybe NULL
        @InjectView(R.id.ichiba_notif_field_6)
        @Optional
        public TextView mField6;
        // Maybe NULL
        @InjectView(R.id.ichiba_notif_field_7)
        @Optional
        public TextView mField7;
        // Maybe NULL
        @InjectView(R.id.ichiba_notif_field_separator)
        @Optional
        public View mFieldSeparator;

        /**
         * Stub in the base layout that the constructor replaces with the template layout.
         */
        public ViewStub fullStub;
        /**
         * The base row view: ButterKnife searches it and bind changes its background.
         */
        public View rootView = null;

        public ViewHolder(View view, int layoutResId) {
            rootView = view;

            // The layout resource must be set before inflate(). After inflating, the stub is
            // removed from the hierarchy, so a holder can be built only once per base view.
            fullStub = (ViewStub) view.findViewById(R.id.ichiba_notif_view_stub_full);
            fullStub.setLayoutResource(layoutResId);
            fullStub.inflate();
        }

        /**
         * Binds views through ButterKnife.
         */
        public void bindViews() {
            // Must run after the constructor has inflated the template, so that the optional
            // fields inside it can be found.
            ButterKnife.inject(this, rootView);
        }

        /**
         * Override this function.
         * The indented content is shown only if at least one of the returned values is not empty.
         *
         * @return Field values of indented content.
         */
        public abstract String[] getIndentedFields(NotifierNotification notification);

        /**
         * The steps run in a fixed order: fields 1 to 7 first get their raw text, updateSeparator
         * then reads that text, and the indented block's visibility is set last. Subclasses call
         * super.bind first, then overwrite some texts with styled versions and hide empty views.
         */
        public void bind(NotifierNotification notification, Context context) {

            // The title and the time-ago text are set on every bind, so a recycled row never keeps
            // old header text.
            mNotifTitle.setText(notification.getTitle());

            mNotifSubTitle.setText(notification.getTimeAgo());
            // Only the unread flag depends on the highlight state. The background resource is set
            // in both branches, so a recycled row always ends up with the same background.
            if (!notification.isHighlight()) {
                rootView.setBackgroundResource(R.drawable.btn_flat_white_rounded);
                mUnreadFlag.setVisibility(View.GONE);
            } else {
                rootView.setBackgroundResource(R.drawable.btn_flat_white_rounded);
                mUnreadFlag.setVisibility(View.VISIBLE);
            }

            bindIcon(notification, context);

            // Each optional field is null when the template lacks it, so it is checked first. Its
            // text is set even when getField returns null, which clears the old text on a recycled
            // row.
            if (mField1 != null)
                mField1.setText(notification.getField(1));
            if (mField2 != null)
                mField2.setText(notification.getField(2));
            if (mField3 != null)
                mField3.setText(notification.getField(3));
            if (mField4 != null)
                mField4.setText(notification.getField(4));
            if (mField5 != null)
                mField5.setText(notification.getField(5));
            if (mField6 != null)
                mField6.setText(notification.getField(6));
            if (mField7 != null)
                mField7.setText(notification.getField(7));

            updateSeparator();

            // The indented block becomes INVISIBLE, not GONE, when all of the subclass's indented
            // fields are empty, so it keeps its space in the layout. A null array, as the generic
            // holder returns, always hides it.
            if (mIndentedContent != null) {
                applyVisibility(mIndentedContent, View.INVISIBLE,
                        getIndentedFields(notification));
            }

        }

        /**
         * Show or hide field separator.
         */
        public void updateSeparator() {
            // The separator shows only when fields 6 and 7 both have text. For example, "A" and
            // "B" make it VISIBLE, while "A" and "" make it GONE. It reads the views' current
            // text, so it must run after that text has been set.
            if (mFieldSeparator == null || mField6 == null || mField7 == null) {
                return;
            }
            if (!TextUtils.isEmpty(mField6.getText())
                    && !TextUtils.isEmpty(mField7.getText())) {
                mFieldSeparator.setVisibility(View.VISIBLE);
            } else {
                mFieldSeparator.setVisibility(View.GONE);
            }
        }

        public void bindIcon(NotifierNotification notification, Context context) {

            // Reset
            mNotifIcon.clearImage();
            mNotifIcon.setErrorImageResource(R.drawable.ic_notif_noimage_bordered);

            final NotificationSidType sidType
                    = NotificationSidType.from(notification.getSid());

            // Coupon sids load the remote image with a coupon fallback, and POINT loads it with a
            // point fallback. DELIVERY always shows a local drawable and loads no URL. Every other
            // sid, including ITEM_POINT, SHOP_POINT and UNKNOWN, keeps the bordered no-image
            // fallback set above.
            switch (sidType) {
                case SMART_COUPON:
                case COUPON:
                case THANKS_COUPON:
                case BROWSING_HISTORY_ITEM_COUPON:
                case BOOKMARK_ITEM_COUPON:
                case SHOP_COUPON: {
                    mNotifIcon.setErrorImageResource(R.drawable.ic_notif_coupon);
                    mNotifIcon.setImageUrl(notification.getImageUrl());
                    break;
                }

                case POINT: {
                    mNotifIcon.setErrorImageResource(R.drawable.ic_notif_point);
                    mNotifIcon.setImageUrl(notification.getImageUrl());
                    break;
                }

                case DELIVERY: {
                    mNotifIcon.setImageResource(R.drawable.ic_notif_delivery);
                    break;
                }
                default: {
                    mNotifIcon.setImageUrl(notification.getImageUrl());
                    break;
                }
            }
        }

        /**
         * If array have at least 1 non-empty entry, set {@link View#VISIBLE}
         * to the layout.
         *
         * @param targetLayout          Target layout to apply change of visibility.
         * @param closeVisibilityValues Should set this View.INVISIBLE or View.GONE.
         * @param fields                Target NotifierNotification fields.
         */
        public void applyVisibility(View targetLayout, int closeVisibilityValues,
                                    String... fields) {
            // The view is visible when any entry is non-empty; null entries count as empty. For
            // example, {null, "", "x"} gives VISIBLE. A single null field passed as the varargs
            // becomes {null}, and a null array skips the loop, so both give closeVisibilityValues.
            boolean isOpened = false;
            if (fields != null) {
                for (String field : fields) {
                    if (!TextUtils.isEmpty(field)) {
                        isOpened = true;
                    }
                }
            }

            targetLayout.setVisibility((isOpened ? View.VISIBLE : closeVisibilityValues));
        }

        /**
         * Cut the text at the first '\u5186' (yen), if it is not at the start.
         */
        public static CharSequence trimBeforeYen(CharSequence text) {
            // Requiring offset >= 1 keeps the result non-empty. For example, "1,000" followed by
            // the yen sign gives "1,000". Text with no yen sign (-1) or one at position 0 is
            // returned whole.
            int offset = TextUtils.indexOf(text, "\u5186");
            if (offset >= 1) {
                return text.subSequence(0, offset);
            }
            return text;
        }

        /**
         * Shrink the unit symbol (yen or percent) in the text.
         *
         * @param text
         * @return styled text
         */
        public static SpannableString createStyledText(CharSequence text) {
            // A null input returns null, so callers may pass a missing field straight in and
            // setText receives null.
            if (null == text) {
                return null;
            }
            // Only the first symbol kind that matches is shrunk, to 80 percent of the size. Yen is
            // checked before the ASCII percent, and that before the full-width percent, so text
            // holding both yen and percent passes only yen to setRelativeSize.
            float relativeSize = 0.8f;
            if (TextUtils.indexOf(text, "\u5186") >= 0) {
                return StringUtils.setRelativeSize(new SpannableString(text), "\u5186", relativeSize);
            }
            if (TextUtils.indexOf(text, "%") >= 0) {
                return StringUtils.setRelativeSize(new SpannableString(text), "%", relativeSize);

            }
            if (TextUtils.indexOf(text, "\uFF05") >= 0) {
                return StringUtils.setRelativeSize(new SpannableString(text), "\uFF05", relativeSize);
            }

            // Text with none of the three symbols is wrapped unstyled, so callers always get a
            // SpannableString for non-null input.
            return new SpannableString(text);
        }
    }

    /**
     * Generic ViewHolder.
     */
    public static class GenericViewHolder extends ViewHolder {

        public GenericViewHolder(View rootView) {
            super(rootView, R.layout.ichiba_notif_template_generic_stub);
        }

        @Override
        public String[] getIndentedFields(NotifierNotification notification) {
            return null;
        }

        @Override
        public void bind(NotifierNotification notification, Context context) {
            super.bind(notification, context);
            // Runs after super.bind, so this fixed message replaces whatever field 1 text the
            // server sent. The generic layout must therefore contain field 1.
            mField1.setText(R.string.ichiba_notif_generic_template_message);
        }

    }

    /**
     * TemplateType1ViewHolder.
     */
    public static class TemplateType1ViewHolder extends ViewHolder {

        public TemplateType1ViewHolder(View rootView) {
            super(rootView, R.layout.ichiba_notif_template_1_stub);
        }

        @Override
        public void bind(NotifierNotification notification, Context context) {
            super.bind(notification, context);

            // AutoResizeTextView may have shrunk its text for an earlier row. Restoring the
            // original size before new text is set lets a recycled view size itself afresh.
            if (mField2 instanceof AutoResizeTextView) {
                ((AutoResizeTextView) mField2).setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        ((AutoResizeTextView) mField2).getOriginalTextSize());
            }

            CharSequence text2 = notification.getField(2);
            SpannableString styledText2 = createStyledText(text2);

            // The styled field 2 replaces the raw text that super.bind set; a null field 2 clears
            // the view.
            mField2.setText(styledText2);

            // Fields 1 and 2 collapse (GONE) when empty. Field 3 instead controls the indented
            // block through getIndentedFields.
            applyVisibility(mField1, View.GONE, notification.getField(1));
            applyVisibility(mField2, View.GONE, notification.getField(2));
        }

        @Override
        public String[] getIndentedFields(NotifierNotification notification) {
            return new String[]{notification.getField(3)};
        }

    }

    /**
     * TemplateType2ViewHolder.
     */
    public static class TemplateType2ViewHolder extends ViewHolder {

        @InjectView(R.id.ichiba_notif_field_2_3)
        public TextView mField2And3;

        public TemplateType2ViewHolder(View rootView) {
            super(rootView, R.layout.ichiba_notif_template_2_stub);
        }

        @Override
        public void bind(NotifierNotification notification, Context context) {
            super.bind(notification, context);

            if (mField2And3 instanceof AutoResizeTextView) {
                ((AutoResizeTextView) mField2And3).setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        ((AutoResizeTextView) mField2And3).getOriginalTextSize());
            }
            // The block runs when field 2 or field 3 is non-null, even if empty. The
            // applyVisibility call after it decides the parent's final visibility by emptiness, so
            // a pair of "" values still hides the row.
            if (notification.getField(2) != null
                    || notification.getField(3) != null) {
                ((ViewGroup) mField2And3.getParent()).setVisibility(View.VISIBLE);

                SpannableString styledText2 = null;
                SpannableString styledText3 = null;

                if (notification.getField(2) != null) {
                    // StringUtils.strikeThrough receives the styled field 2 and the part of field
                    // 2 before its yen sign.
                    styledText2 = StringUtils.strikeThrough(
                            createStyledText(notification.getField(2)),
                            trimBeforeYen(notification.getField(2)));
                }

                if (notification.getField(3) != null) {
                    // The whole styled field 3 is passed as both the text and the span to colour,
                    // so all of it is coloured text_red.
                    final SpannableString forText3 = createStyledText(notification.getField(3));
                    styledText3 = StringUtils.setFontColor(forText3,
                            forText3,
                            context.getResources().getColor(R.color.text_red));
                }

                // The two parts are joined with no space between them. If only field 3 exists it
                // is shown alone, and otherwise field 2 is shown alone. For example, field 2 null
                // and field 3 "500" shows "500" in red.
                if (styledText2 != null && styledText3 != null) {
                    mField2And3.setText(TextUtils.concat(styledText2, styledText3));

                } else if (styledText2 == null) {
                    mField2And3.setText(styledText3);

                } else {
                    mField2And3.setText(styledText2);

                }
            }

            applyVisibility(mField1, View.GONE, notification.getField(1));
            // The parent of the combined view is shown only when field 2 or field 3 has text, and
            // otherwise it is GONE.
            applyVisibility(((View) mField2And3.getParent()), View.GONE, notification.getField(2),
                    notification.getField(3));
        }

        @Override
        public String[] getIndentedFields(NotifierNotification notification) {
            return new String[]{notification.getField(4)};
        }

    }

    /**
     * TemplateType3ViewHolder.
     */
    public static class TemplateType3ViewHolder extends ViewHolder {

        public TemplateType3ViewHolder(View rootView) {
            super(rootView, R.layout.ichiba_notif_template_3_stub);
        }

        @Override
        public void bind(NotifierNotification notification, Context context) {
            super.bind(notification, context);

            if (mField2 instanceof AutoResizeTextView) {
                ((AutoResizeTextView) mField2).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        ((AutoResizeTextView) mField2).getOriginalTextSize());
            }

            CharSequence text2 = notification.getField(2);
            SpannableString styledText2 = createStyledText(text2);

            mField2.setText(styledText2);

            applyVisibility(mField1, View.GONE, notification.getField(1));
            applyVisibility(mField2, View.GONE, notification.getField(2));
            // Fields 5 and 6 share one parent, which collapses only when both are empty. This
            // requires the type-3 layout to contain field 5.
            applyVisibility(((View) mField5.getParent()), View.GONE, notification.getField(5),
                    notification.getField(6));
        }

        @Override
        public String[] getIndentedFields(NotifierNotification notification) {
            return new String[]{notification.getField(7)};
        }

    }

    /**
     * TemplateType4ViewHolder.
     */
    public static class TemplateType4ViewHolder extends ViewHolder {

        public TemplateType4ViewHolder(View rootView) {
            super(rootView, R.layout.ichiba_notif_template_4_stub);
        }

        @Override
        public void bind(NotifierNotification notification, Context context) {
            super.bind(notification, context);

            // Fields 1 and 2 share one parent here, so one empty field does not hide the row while
            // the other has text.
            applyVisibility(((View) mField1.getParent()), View.GONE, notification.getField(1),
                    notification.getField(2));
        }

        @Override
        public String[] getIndentedFields(NotifierNotification notification) {
            return new String[]{notification.getField(3), notification.getField(4)};
        }

    }

    /**
     * TemplateType5ViewHolder.
     */
    public static class TemplateType5ViewHolder extends ViewHolder {

        @InjectView(R.id.ichiba_notif_field_2_3)
        public TextView mField2And3;

        public TemplateType5ViewHolder(View rootView) {
            super(rootView, R.layout.ichiba_notif_template_5_stub);
        }

        @Override
        public void bind(NotifierNotification notification, Context context) {
            super.bind(notification, context);

            if (mField2And3 instanceof AutoResizeTextView) {
                ((AutoResizeTextView) mField2And3).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        ((AutoResizeTextView) mField2And3).getOriginalTextSize());
            }

            // This block is entered when field 2 or field 3 is non-null. The applyVisibility call
            // below still decides the parent's final visibility from emptiness.
            if (notification.getField(2) != null
                    || notification.getField(3) != null) {
                ((ViewGroup) mField2And3.getParent()).setVisibility(View.VISIBLE);

                SpannableString styledText2 = null;
                SpannableString styledText3 = null;

                if (notification.getField(2) != null) {
                    styledText2 = createStyledText(notification.getField(2));
                }

                if (notification.getField(3) != null) {
                    // Field 3 is wrapped unstyled, so its symbols are not shrunk, and its whole
                    // string value is coloured text_red.
                    styledText3 = StringUtils.setFontColor(new SpannableString(notification.getField(3)),
                            String.valueOf(notification.getField(3)),
                            context.getResources().getColor(R.color.text_red));
                }

                // A gap is needed only when field 2 has non-blank text; for example, " " counts as
                // absent. Both present gives field 2, two spaces, then field 3. A blank field 2
                // shows field 3, which may be null and then clears the text. Field 2 without field
                // 3 shows field 2 alone.
                boolean isNeededSeparateSpace =
                        (styledText2 != null && !styledText2.toString().trim().isEmpty());

                // Insert extra space.
                if (isNeededSeparateSpace && styledText3 != null) {
                    mField2And3.setText(TextUtils.concat(styledText2, "  ", styledText3));
                } else if (!isNeededSeparateSpace) {
                    mField2And3.setText(styledText3);
                } else {
                    mField2And3.setText(styledText2);
                }
            }

            applyVisibility(mField1, View.GONE, notification.getField(1));
            applyVisibility((View) mField2And3.getParent(), View.GONE,
                    notification.getField(2), notification.getField(3));
            // Fields 4 and 5 share one parent, which collapses only when both are empty.
            applyVisibility((View) mField4.getParent(), View.GONE, notification.getField(4),
                    notification.getField(5));
        }

        @Override
        public String[] getIndentedFields(NotifierNotification notification) {
            return new String[]{notification.getField(6)};
        }

    }

    /**
     * TemplateType6ViewHolder.
     */
    public static class TemplateType6ViewHolder extends ViewHolder {

        public TemplateType6ViewHolder(View rootView) {
            super(rootView, R.layout.ichiba_notif_template_6_stub);
        }

        @Override
        public void bind(NotifierNotification notification, Context context) {
            super.bind(notification, context);

            applyVisibility(mField1, View.GONE, notification.getField(1));
            // Fields 2 and 3 share one parent, so the pair stays visible while either has text.
            applyVisibility((View) mField2.getParent(), View.GONE,
                    notification.getField(2),
                    notification.getField(3));
        }

        @Override
        public String[] getIndentedFields(NotifierNotification notification) {
            return new String[]{notification.getField(4), notification.getField(5)};
        }

    }

    /**
     * TemplateType7ViewHolder.
     *
     */
    public static class TemplateType7ViewHolder extends ViewHolder {

        @InjectView(R.id.ichiba_notif_field_6_and_7)
        public TextView mField6And7;

        public TemplateType7ViewHolder(View rootView) {
            super(rootView, R.layout.ichiba_notif_template_7_stub);
        }

        @Override
        public void bind(NotifierNotification notification, Context context) {
            super.bind(notification, context);

            if (mField2 instanceof AutoResizeTextView) {
                ((AutoResizeTextView) mField2).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        ((AutoResizeTextView) mField2).getOriginalTextSize());
            }

            CharSequence text2 = notification.getField(2);
            SpannableString styledText2 = createStyledText(text2);

            mField2.setText(styledText2);

            applyVisibility(mField1, View.GONE, notification.getField(1));
            applyVisibility(mField2, View.GONE, notification.getField(2));

            String content6 = notification.getField(6);
            String content7 = notification.getField(7);

            // Both fields present are shown together through the format string. Both empty hides
            // the view. If exactly one is present, that one is shown; for example, "" and "B"
            // gives "B".
            if (!TextUtils.isEmpty(content6) && !TextUtils.isEmpty(content7)) {
                mField6And7.setText(
                        String.format(
                                context.getString(R.string.ichiba_notif_field6_field7_format),
                                content6, content7));
                mField6And7.setVisibility(View.VISIBLE);

            } else if (TextUtils.isEmpty(content6) && TextUtils.isEmpty(content7)) {
                mField6And7.setVisibility(View.GONE);
            } else {
                // Filled texts will assign.
                mField6And7.setText(TextUtils.isEmpty(content6) ? content7 : content6);
                mField6And7.setVisibility(View.VISIBLE);
            }

            // The parent follows the same rule, so an empty pair collapses the whole row, not just
            // the text view.
            applyVisibility((View) mField6And7.getParent(), View.GONE,
                    notification.getField(6), notification.getField(7));
        }

        @Override
        public String[] getIndentedFields(NotifierNotification notification) {
            return new String[]{notification.getField(3)};
        }

    }

    /**
     * TemplateType8ViewHolder.
     *
     */
    public static class TemplateType8ViewHolder extends ViewHolder {

        public TemplateType8ViewHolder(View rootView) {
            super(rootView, R.layout.ichiba_notif_template_8_stub);
        }

        @Override
        public String[] getIndentedFields(NotifierNotification notification) {
            // Type 8 keeps the base bind, so field 1 alone controls whether the indented block
            // shows.
            return new String[]{notification.getField(1)};
        }

    }

    /**
     * TemplateType10ViewHolder.
     *
     */
    public static class TemplateType10ViewHolder extends ViewHolder {

        public TemplateType10ViewHolder(View rootView) {
            super(rootView, R.layout.ichiba_notif_template_10_stub);
        }

        @Override
        public void bind(NotifierNotification notification, Context context) {
            super.bind(notification, context);

            // Field 3 gets the size reset and the styled text here, where other templates use
            // field 2.
            if (mField3 instanceof AutoResizeTextView) {
                ((AutoResizeTextView) mField3).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        ((AutoResizeTextView) mField3).getOriginalTextSize());
            }

            CharSequence text3 = notification.getField(3);
            SpannableString styledText3 = createStyledText(text3);

            mField3.setText(styledText3);

            // Field 1 is not hidden here, because it controls the indented block instead.
            applyVisibility(mField2, View.GONE, notification.getField(2));
            applyVisibility(mField3, View.GONE, notification.getField(3));
            // Fields 6 and 7 share one parent that collapses only when both are empty.
            applyVisibility((View) mField6.getParent(), View.GONE, notification.getField(6),
                    notification.getField(7));
        }

        @Override
        public String[] getIndentedFields(NotifierNotification notification) {
            return new String[]{notification.getField(1)};
        }

    }

    /**
     * TemplateType11ViewHolder.
     */
    public static class TemplateType11ViewHolder extends ViewHolder {

        public TemplateType11ViewHolder(View rootView) {
            super(rootView, R.layout.ichiba_notif_template_11_stub);
        }

        @Override
        public void bind(NotifierNotification notification, Context context) {
            super.bind(notification, context);

            // Fields 6 and 7 share one parent, which collapses only when both are empty; field 5
            // controls the indented block.
            applyVisibility(mField1, View.GONE, notification.getField(1));
            applyVisibility((View) mField6.getParent(), View.GONE, notification.getField(6),
                    notification.getField(7));
        }

        @Override
        public String[] getIndentedFields(NotifierNotification notification) {
            return new String[]{notification.getField(5)};
        }

    }

    /**
     * TemplateType12ViewHolder.
     */
    public static class TemplateType12ViewHolder extends ViewHolder {

        public TemplateType12ViewHolder(View rootView) {
            super(rootView, R.layout.ichiba_notif_template_12_stub);
        }

        @Override
        public void bind(NotifierNotification notification, Context context) {
            super.bind(notification, context);

            applyVisibility(mField1, View.GONE, notification.getField(1));

            // Fields 2 and 4 both get the size reset and the styled text, each just before its own
            // text is set.
            if (mField2 instanceof AutoResizeTextView) {
                ((AutoResizeTextView) mField2).setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        ((AutoResizeTextView) mField2).getOriginalTextSize());
            }
            CharSequence text2 = notification.getField(2);
            SpannableString styledText2 = createStyledText(text2);
            mField2.setText(styledText2);

            applyVisibility(mField3, View.GONE, notification.getField(3));
            if (mField4 instanceof AutoResizeTextView) {
                ((AutoResizeTextView) mField4).setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        ((AutoResizeTextView) mField4).getOriginalTextSize());
            }

            CharSequence text4 = notification.getField(4);
            SpannableString styledText4 = createStyledText(text4);
            mField4.setText(styledText4);

            // Fields 5 and 6 share one parent. Field 7 is hidden on its own and also controls the
            // indented block.
            applyVisibility(((View) mField5.getParent()), View.GONE, notification.getField(5),
                    notification.getField(6));
            applyVisibility(mField7, View.GONE, notification.getField(7));
        }

        /**
         * This override replaces the base pairing: here the separator sits between fields 5 and 6,
         * matching the parent group above. super.bind calls it after setting the raw texts, so it
         * sees those values, not the styled ones.
         */
        @Override
        public void updateSeparator() {
            if (mFieldSeparator == null || mField5 == null || mField6 == null) {
                return;
            }
            if (!TextUtils.isEmpty(mField5.getText())
                    && !TextUtils.isEmpty(mField6.getText())) {
                mFieldSeparator.setVisibility(View.VISIBLE);
            } else {
                mFieldSeparator.setVisibility(View.GONE);
            }
        }

        @Override
        public String[] getIndentedFields(NotifierNotification notification) {
            return new String[]{notification.getField(7)};
        }

    }

}
