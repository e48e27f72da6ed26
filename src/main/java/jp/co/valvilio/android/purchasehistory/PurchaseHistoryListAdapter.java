/*
 * Turns a list of purchase orders into one flat list of ListView rows and binds each row to its
 * layout. setOrders flattens every order into an order row followed by its items: one item per
 * row, or on wide screens two items per row, with a one-element array for an odd leftover item.
 * orderPositions records each order's index, which becomes the tracking label. getView picks the
 * row type from the object's runtime class, inflates a layout with its holder as tag only when no
 * recycled view is given, and then binds it. Clicks go to the PurchaseHistoryListListener and
 * report a click point; the order menu reuses one PopupWindow and the item menu builds a new
 * MenuPopupHelper each time.
 */
package jp.co.valvilio.android.purchasehistory;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.toolbox.ImageLoader;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.account.member.MemberInfo;
import jp.co.valvilio.android.account.member.MemberInfoPreferences;
import jp.co.valvilio.android.common.CalendarUtils;
import jp.co.valvilio.android.common.StringUtils;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.common.view.ExtendedNetworkImageView;
import jp.co.valvilio.api.app.ichiba.model.PurchaseHistoryItem;
import jp.co.valvilio.api.app.ichiba.model.PurchaseHistoryOrder;
import jp.co.valvilio.api.app.ichiba.model.type.AdultType;
import jp.co.valvilio.api.app.ichiba.util.IchibaItemUtils;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Adapter for the purchase history list. Uses 1 ListView with 3 different types: Order,
 * PurchaseHistoryItem, 2 PurchaseHistoryItem pairs.
 */
@AutoFactory
public class PurchaseHistoryListAdapter extends BaseAdapter {

    /**
     * Used for inflation, resource strings and system services.
     */
    private final Context context;
    private final Resources resources;
    private final ImageLoader imageLoader;
    private final PurchaseHistoryListListener listener;
    private final LoginService loginService;
    private final MemberInfoPreferences memberInfoPreferences;

    /**
     * Holds PurchaseHistoryOrder, PurchaseHistoryItem and PurchaseHistoryItem[] objects in display
     * order; getObjectType classifies each one by its class.
     */
    private List<Object> items;
    /**
     * Maps an order number to the order's index in the list given to setOrders, not to its row
     * position. If an order number repeats, the later index replaces the earlier one.
     */
    private HashMap<String, Integer> orderPositions;
    /**
     * Fixed at construction; a later change in screen width does not switch the layout.
     */
    private boolean twoColumns;
    private final SimpleDateFormat dateFormat;
    /**
     * Created on the first order-menu tap and reused by every later one.
     */
    private PopupWindow popupWindow;

    /**
     * Initializes a PurchaseHistoryListAdapter.
     *
     * @param context                Context of the view.
     * @param listener               A listener for user interaction with the list.
     * @param imageLoader            The image loader.
     * @param loginService           The login service providing the current user.
     * @param memberInfoPreferences  Preferences holding the member info.
     */
    PurchaseHistoryListAdapter(Context context, PurchaseHistoryListListener listener,
                               @Provided ImageLoader imageLoader, @Provided LoginService loginService,
                               @Provided MemberInfoPreferences memberInfoPreferences) {
        this.context = context;
        this.resources = this.context.getResources();
        this.imageLoader = imageLoader;
        this.items = new ArrayList<>();
        this.listener = listener;
        this.loginService = loginService;
        this.memberInfoPreferences = memberInfoPreferences;

        // Two columns only when the display width is strictly greater than the threshold
        // dimension; for example, 1200 px against a 1000 px threshold gives pair rows, while an
        // equal width stays at single rows.
        DisplayMetrics metrics = resources.getDisplayMetrics();
        twoColumns = metrics.widthPixels > resources.getDimensionPixelSize(R.dimen
                .purchase_history_min_2_columns_screen_width);

        // The pattern gives year, month and day digits, each followed by a quoted literal
        // character, and uses the default locale.
        dateFormat = new SimpleDateFormat("yyyy'\u5e74'MM'\u6708'dd'\u65e5'");
        orderPositions = new HashMap<>();
    }

    /**
     * Sets the orders that are shown in this list.
     *
     * @param orders the orders to display.
     */
    public void setOrders(List<PurchaseHistoryOrder> orders) {
        // Rebuilds all rows and positions from scratch rather than appending, so callers pass the
        // complete order list each time.
        orderPositions.clear();
        items = new ArrayList<>();
        int i = 0;
        for (PurchaseHistoryOrder order : orders) {
            // i counts orders, not rows, so the second order gets index 1 even when the first
            // order's items take several rows.
            orderPositions.put(order.getOrderNumber(), i++);
            items.add(order);
            List<PurchaseHistoryItem> orderItems = order.getItems();
            if (twoColumns) {
                int pairIndex;
                // size() / 2 truncates. For 5 items this makes pairs (0,1) and (2,3) and leaves
                // pairIndex at 2; since 4 < 5, item 4 is then added alone as a one-element array.
                for (pairIndex = 0; pairIndex < orderItems.size() / 2; pairIndex++) {
                    PurchaseHistoryItem[] pair =
                            new PurchaseHistoryItem[]{orderItems.get(2 * pairIndex), orderItems.get(2 * pairIndex + 1)};
                    items.add(pair);
                }

                if (pairIndex * 2 < orderItems.size()) {
                    items.add(new PurchaseHistoryItem[]{orderItems.get(2 * pairIndex)});
                }
            } else {
                // In single-column mode each item is its own row, placed right after its order
                // row.
                items.addAll(orderItems);
            }
        }
        // Makes the ListView ask again for the count and the row views.
        notifyDataSetChanged();
    }

    /**
     * Classifies a row by runtime class: any array is DOUBLE_ITEM even with one element, a single
     * item is ITEM, and anything else is ORDER.
     */
    private ObjectType getObjectType(int position) {
        Object item = items.get(position);

        if (item instanceof PurchaseHistoryItem[]) {
            return ObjectType.DOUBLE_ITEM;
        } else if (item instanceof PurchaseHistoryItem) {
            return ObjectType.ITEM;
        } else {
            return ObjectType.ORDER;
        }
    }

    @Override
    public int getViewTypeCount() {
        // ListView keeps one recycle pool per type, so this count must cover every value
        // getItemViewType can return.
        return ObjectType.values().length;
    }

    @Override
    public int getItemViewType(int position) {
        // The type id is the enum ordinal (ORDER 0, DOUBLE_ITEM 1, ITEM 2), so reordering the enum
        // changes the ids but keeps them within getViewTypeCount.
        return getObjectType(position).ordinal();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    /**
     * The position doubles as the id, so ids do not stay stable across setOrders.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Inflates the layout for the row's type with the parent passed for layout params but without
     * attaching it; the holder stored as tag is what getView later casts back.
     */
    private View createRowView(int position, ViewGroup viewGroup) {
        View convertView;
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (getObjectType(position)) {
            case ORDER:
                convertView = inflater.inflate(R.layout.ph_order_row, viewGroup, false);
                convertView.setTag(new OrderViewHolder(convertView));
                break;
            case DOUBLE_ITEM:
                convertView = inflater.inflate(R.layout.ph_item_row_double, viewGroup, false);
                convertView.setTag(new DoubleItemViewHolder(convertView));
                break;
            case ITEM:
                convertView = inflater.inflate(R.layout.ph_item_row, viewGroup, false);
                convertView.setTag(new ItemViewHolder(convertView));
                break;
            default:
                throw new AssertionError("Unknown type: " + getObjectType(position));
        }
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // Only a null convertView leads to inflation. A recycled view is reused as it is, which
        // relies on ListView handing back only a view of the same getItemViewType so that the tag
        // cast below matches.
        if (convertView == null) {
            convertView = createRowView(position, viewGroup);
        }
        switch (getObjectType(position)) {
            case ORDER: {
                PurchaseHistoryOrder order = (PurchaseHistoryOrder) getItem(position);
                bindOrderRow((OrderViewHolder) convertView.getTag(), order, position);
                break;
            }
            case DOUBLE_ITEM: {
                PurchaseHistoryItem[] pair = (PurchaseHistoryItem[]) getItem(position);
                // Item rows search backwards for their owning order, so tracking labels and click
                // handlers know which order they belong to.
                PurchaseHistoryOrder order = getOrderForPosition(position);
                bindDoubleItemRow((DoubleItemViewHolder) convertView.getTag(), order, pair, position);
                break;
            }
            case ITEM: {
                PurchaseHistoryItem item = (PurchaseHistoryItem) getItem(position);
                PurchaseHistoryOrder order = getOrderForPosition(position);
                bindItemRow((ItemViewHolder) convertView.getTag(), order, item, position);
                break;
            }
            default:
                throw new AssertionError("Unknown type: " + getObjectType(position));
        }
        return convertView;
    }

    private void bindOrderRow(final OrderViewHolder holder, final PurchaseHistoryOrder order, int position) {
        // For position 0 this looks up position -1, which gives null, so the first order always
        // shows both its date and its shop. Otherwise it finds the order that owns the row just
        // above.
        PurchaseHistoryOrder prevOrder = getOrderForPosition(position - 1);

        boolean dateChanged = true;
        boolean shopChanged = true;
        if (prevOrder != null) {
            dateChanged = !CalendarUtils.isSameDay(order.getOrderDate(), prevOrder.getOrderDate());
            // Compares order numbers rather than shop names. The previous order row always belongs
            // to a different order, so this is false only when two orders share a number.
            shopChanged = !order.getOrderNumber().equals(prevOrder.getOrderNumber());
        }
        // The date is shown only when the calendar day differs from the previous order's. With a
        // new date the shop info is always shown; on the same day it is shown only when
        // shopChanged is true.
        if (dateChanged) {
            holder.orderDateView.setText(dateFormat.format(order.getOrderDate()));
            holder.orderDateView.setVisibility(View.VISIBLE);
            holder.shopInfoGroup.setVisibility(View.VISIBLE);
        } else {
            holder.orderDateView.setVisibility(View.GONE);
            if (shopChanged) {
                holder.shopInfoGroup.setVisibility(View.VISIBLE);
            } else {
                holder.shopInfoGroup.setVisibility(View.GONE);
            }
        }

        holder.shopName.setText(order.getShopName());
        // Listeners are set again on every bind, so a recycled row never keeps the previous order
        // in its lambdas.
        holder.shopName.setOnClickListener(v -> onShopClicked(order, v));

        holder.orderDetailsBtn.setOnClickListener(v -> onOrderDetailsClicked(order, v));
        holder.menuView.setOnClickListener(v -> showOrderMenu(order, holder, v));
    }

    /**
     * The tracking label is the order's index from orderPositions, for example "1" for the second
     * order; an order number missing from the map gives the text "null".
     */
    final void onShopClicked(final PurchaseHistoryOrder order, View v) {
        AppMeasurementWrapper.create().sendClickPoint(
                AppEffectPointEnum.HOME_PURCHASE_TAB,
                AppEffectClickPointEnum.HOME_PURCHASE_SHOP_TOP_ITEM_ID,
                String.valueOf(orderPositions.get(order.getOrderNumber())));
        listener.onShopTopClicked(order);
    }

    private void onOrderDetailsClicked(final PurchaseHistoryOrder order, View v) {
        AppMeasurementWrapper.create().sendClickPoint(
                AppEffectPointEnum.HOME_PURCHASE_TAB,
                AppEffectClickPointEnum.HOME_PURCHASE_DETAILS_ITEM_ID,
                String.valueOf(orderPositions.get(order.getOrderNumber())));
        listener.onOrderDetailsClicked(order);
    }

    private void showOrderMenu(final PurchaseHistoryOrder order, OrderViewHolder holder,
                               View view) {

        // The popup is configured once; a transparent ColorDrawable gives the window a background
        // without drawing anything, which works with outside-touchable so that outside touches
        // reach onMenuTouch.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(context);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        }

        final LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflate the popup content
        final View orderMenuPopup = layoutInflater.inflate(R.layout.purchase_history_order_menu_popup, null);

        // Loads the current user's member info so the contact-shop entry can pass a formatted
        // member name to the listener.
        final MemberInfo memberInfo = memberInfoPreferences.loadMemberInfo(loginService.getUserId());
        String memberName = context.getString(R.string.member_name, memberInfo.getFirstName(), memberInfo.getLastName());
        OrderMenuPopupHolder orderMenuHolder = new OrderMenuPopupHolder(orderMenuPopup, order, memberName);
        final boolean recentOrder = isRecentOrder(order);

        // Estimated menu height: three rows for a recent order, which shows all three entries, or
        // one row otherwise, where only review is visible. With a 48 px row_height this gives 144
        // or 48 px.
        final int menuSize = (recentOrder ? 3 : 1) * resources.getDimensionPixelSize(R.dimen.row_height);

        // toLeft is the upward offset used when the button sits in the lower half: the menu height
        // plus spacing_xxlarge. For example, 144 + 32 = 176 px, so the popup opens above the
        // button.
        final int toLeft = resources.getDimensionPixelSize(R.dimen.spacing_xxlarge) + menuSize;

        // Only review stays visible for an order that is not recent; this matches the one-row
        // height above.
        orderMenuHolder.mOrderCompensation.setVisibility(recentOrder ? View.VISIBLE : View.GONE);
        orderMenuHolder.mOrderContactShop.setVisibility(recentOrder ? View.VISIBLE : View.GONE);

        popupWindow.setContentView(orderMenuPopup);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        final int[] location = new int[2];
        holder.menuView.getLocationOnScreen(location);
        // The popup is measured with no size limit so that getMeasuredWidth is known before it is
        // shown. The x value then aligns its right edge with the button's right edge: left =
        // button left + button width - popup width.
        orderMenuPopup.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        // Gravity 0 makes x and y offsets from the top-left of the screen. In the upper half the
        // popup opens spacing_xxlarge below the button's top, otherwise toLeft pixels above it.
        popupWindow.showAtLocation(holder.menuView, 0,
                location[0] + holder.menuView.getWidth() - (orderMenuPopup.getMeasuredWidth()),
                isInUpperHalf(holder.menuView) ? location[1] + resources.getDimensionPixelSize(R.dimen.spacing_xxlarge) : location[1] - toLeft);

        // Replaces any interceptor left over from the previous time the shared popup was opened.
        popupWindow.setTouchInterceptor((v, event) -> onMenuTouch(v, event));

        AppMeasurementWrapper.create().sendClickPoint(
                AppEffectPointEnum.HOME_PURCHASE_TAB,
                AppEffectClickPointEnum.HOME_PURCHASE_OTHERS_MENU_BUTTON,
                String.valueOf(orderPositions.get(order.getOrderNumber())));
    }

    /**
     * Dismisses on a touch outside the popup and consumes that touch. Every other touch returns
     * false, so the popup's own views still get their clicks.
     */
    private boolean onMenuTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            popupWindow.dismiss();
            return true;
        }
        return false;
    }

    private boolean isRecentOrder(PurchaseHistoryOrder order) {
        boolean recentOrder;
        long nowInMillis = System.currentTimeMillis();
        // Uses the device clock; an order counts as recent while the current time is strictly
        // before the value CalendarUtils.addDaysInMillis returns for the order date and 90.
        recentOrder = nowInMillis < CalendarUtils.addDaysInMillis(order.getOrderDate(), 90);
        return recentOrder;
    }

    /**
     * A view holder for the double item pair view.
     */
    static class DoubleItemViewHolder {

        ItemViewHolder leftItem;
        ItemViewHolder rightItem;
        View container;

        /**
         * Each half of the pair row gets its own ItemViewHolder; container is the whole pair row,
         * which bindDoubleItemRow styles as a card.
         */
        public DoubleItemViewHolder(View view) {
            leftItem = new ItemViewHolder(view.findViewById(R.id.ph_item_row_double_item_left));
            rightItem = new ItemViewHolder(view.findViewById(R.id.ph_item_row_double_item_right));
            container = view.findViewById(R.id.ph_item_row_double_container);
        }
    }

    private void bindDoubleItemRow(DoubleItemViewHolder holder, PurchaseHistoryOrder order,
                                   PurchaseHistoryItem[] pair, int position) {
        // Both halves get the pair's row position, so any card check inside bindItemRow refers to
        // the pair row.
        bindItemRow(holder.leftItem, order, pair[0], position);
        if (pair.length > 1) {
            bindItemRow(holder.rightItem, order, pair[1], position);
            holder.rightItem.itemView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the right half's space, so a lone last item keeps
            // the width of the left column.
            holder.rightItem.itemView.setVisibility(View.INVISIBLE);
        }
        // isLastItem compares arrays by identity, so it is true only when this pair array is the
        // final element of items, that is, the last row of the whole list.
        applyCardBackground(holder.container, position, isLastItem(pair));
    }

    private void bindItemRow(ItemViewHolder holder, final PurchaseHistoryOrder order,
                             final PurchaseHistoryItem item, int position) {
        holder.itemDesc.setText(item.getItemName());

        // The text is the label followed by the formatted price. The label span from 0 to the
        // label's length gets one colour and the rest up to the end gets another; for a
        // 4-character label these are 0..4 and 4..end.
        String priceLabelStr = resources.getString(R.string.ph_item_pricelabel);
        String priceStr = resources.getString(R.string.price_format, item.getItemPrice());
        SpannableString content = new SpannableString(priceLabelStr + priceStr);
        StringUtils.applyForegroundColorRange(content, 0,
                priceLabelStr.length(), resources.getColor(R.color.mine_shaft));
        StringUtils.applyForegroundColorRange(content, priceLabelStr.length(), content
                .length(), resources.getColor(R.color.rakuten_red));

        holder.itemPrice.setText(content);

        // Joins the order's index and the item's index within that order through a format
        // resource. indexOf uses equals, so the first equal item wins, and an item not found in
        // the order gives -1.
        final String trackingId = String.format(resources.getString(R.string.purchase_history_order_item_format),
                String.valueOf(orderPositions.get(order.getOrderNumber())), String.valueOf(order.getItems().indexOf(item)));

        holder.itemReviewButton.setOnClickListener(v -> onWriteReviewClicked(trackingId, order, item, v));

        // Card styling here happens only when the holder found ph_item_row_container.
        // isLastItem(item) is true only when this item is the last element of items, so in
        // two-column mode, where items holds arrays, it is false.
        if (holder.container != null) {
            applyCardBackground(holder.container, position, isLastItem(item));
        }

        // Each branch undoes what the other sets, because rows are recycled. A view first bound to
        // a normal item and then to another kind must lose its image, its click listeners and its
        // enabled button.
        if (item.getAdultType() == AdultType.NORMAL) {
            holder.purchaseAgain.setBackgroundDrawable(resources.getDrawable(R.drawable.btn_flat_rounded_inset_red));
            holder.purchaseAgain.setTextColor(resources.getColor(R.color.text_white));
            holder.purchaseAgain.setClickable(true);
            holder.purchaseAgain.setEnabled(true);
            holder.purchaseAgain.setOnClickListener((v) -> onItemPurchaseAgainClicked(item, trackingId, v));

            // The image URL is requested at the square size used for the row image.
            int imageSize = context.getResources().getDimensionPixelSize(R.dimen.purchase_history_image_size);
            String imageUrl = IchibaItemUtils.withImageSize(item.getImageUrl(), imageSize, imageSize);

            holder.itemImage.setVisibility(View.VISIBLE);
            holder.itemImage.setImageUrl(imageUrl, imageLoader);
            holder.itemView.setOnClickListener(v -> onItemScreenClicked(order, item, trackingId, v));

            holder.adultItemImage.setVisibility(View.INVISIBLE);
        } else {
            holder.purchaseAgain.setClickable(false);
            holder.purchaseAgain.setEnabled(false);
            holder.purchaseAgain.setTextColor(context.getResources().getColor(R.color.text_disabled_button));
            holder.purchaseAgain.setOnClickListener(null);

            // The network image is cleared before the view is hidden, so a recycled row cannot
            // keep the previous item's picture.
            holder.itemImage.resetImage();
            holder.itemImage.setVisibility(View.INVISIBLE);

            holder.adultItemImage.setVisibility(View.VISIBLE);

            holder.itemView.setOnClickListener(null);
        }

        // The item menu is available for every item, whatever its adult type.
        holder.menuView.setOnClickListener((v) -> showItemMenu(item, trackingId, v));
    }

    /**
     * itemLabel is the trackingId built in bindItemRow; the click point is sent before the
     * listener runs.
     */
    private void onWriteReviewClicked(final String itemLabel, final PurchaseHistoryOrder order,
                                      final PurchaseHistoryItem item, View v) {
        AppMeasurementWrapper.create().sendClickPoint(
                AppEffectPointEnum.HOME_PURCHASE_TAB,
                AppEffectClickPointEnum.HOME_PURCHASE_WRITE_REVIEW_ITEM_ID,
                itemLabel);
        listener.onWriteReview(order, item);
    }

    /**
     * Unlike the other handlers, this passes the tracking label on to the listener and sends no
     * click point itself.
     */
    final void onItemPurchaseAgainClicked(final PurchaseHistoryItem item, final String itemLabel, View v) {
        listener.onItemPurchaseAgain(item, itemLabel);
    }

    /**
     * Here the listener runs first and the click point is reported afterwards.
     */
    private void onItemScreenClicked(final PurchaseHistoryOrder order, final PurchaseHistoryItem item,
                                     final String itemLabel, View v) {
        listener.onItemScreenButton(order, item);
        AppMeasurementWrapper.create().sendClickPoint(
                AppEffectPointEnum.HOME_PURCHASE_TAB,
                AppEffectClickPointEnum.HOME_PURCHASE_ITEM_SCREEN_BUTTON,
                itemLabel);
    }

    /**
     * Builds a new menu and popup on every tap, anchored to the tapped button with right gravity
     * and icons forced on.
     */
    private void showItemMenu(final PurchaseHistoryItem purchaseItem, final String itemLabel, View v) {
        MenuBuilder menuBuilder = new MenuBuilder(context);
        MenuInflater inflater = new SupportMenuInflater(context);
        inflater.inflate(R.menu.purchase_history_item_menu, menuBuilder);
        menuBuilder.setCallback(new MenuBuilder.Callback() {

            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                switch (item.getItemId()) {
                    // Each share entry calls the listener with the purchased item and then reports
                    // its own click point under the same label.
                    case R.id.purchase_history_menu_item_post_to_room:
                        listener.onItemRoomShare(purchaseItem);
                        AppMeasurementWrapper.create().sendClickPoint(
                                AppEffectPointEnum.HOME_PURCHASE_TAB,
                                AppEffectClickPointEnum.HOME_PURCHASE_ITEM_MENU_ROOM_SHARE,
                                itemLabel);
                        return true;
                    case R.id.purchase_history_menu_item_external_share:
                        listener.onItemExternalShare(purchaseItem);
                        AppMeasurementWrapper.create().sendClickPoint(
                                AppEffectPointEnum.HOME_PURCHASE_TAB,
                                AppEffectClickPointEnum.HOME_PURCHASE_ITEM_MENU_SHARE,
                                itemLabel);
                        return true;
                    // Returning false leaves any other menu id unhandled.
                    default:
                        return false;
                }
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
                // Do nothing
            }
        });

        MenuPopupHelper helper = new MenuPopupHelper(context, menuBuilder, v);
        helper.setGravity(Gravity.RIGHT);
        helper.setForceShowIcon(true);
        helper.show();

        // The menu-button tap is reported right after the popup is shown, separately from any
        // later selection.
        AppMeasurementWrapper.create().sendClickPoint(
                AppEffectPointEnum.HOME_PURCHASE_TAB,
                AppEffectClickPointEnum.HOME_PURCHASE_ITEM_MENU_BUTTON,
                itemLabel);
    }

    private boolean isLastItem(Object object) {
        // lastIndexOf matches with equals, so an object not in items gives -1, which never equals
        // size() - 1 while the list has rows.
        return items != null && (items.lastIndexOf(object) == items.size() - 1);
    }

    /**
     * Determines what image to show depending on whether it's the last row of its order.
     *
     * @param view     View to apply the background to.
     * @param position Position of the current row.
     */
    private void applyCardBackground(View view, int position, boolean isLastItem) {
        // Two separate checks: the last row of an order gets the bottom-card drawable, and
        // isLastItem only picks the margin. The last row of the whole list gets spacing_medium,
        // and the last row of any other order gets spacing_xxlarge to separate the cards.
        boolean isLastRow = isLastRowOfOrder(position);
        // The cast requires the parent to give MarginLayoutParams; the params object is changed in
        // place without calling setLayoutParams.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        if (isLastRow) {
            view.setBackgroundResource(R.drawable.background_fake_card_bottom);
            layoutParams.bottomMargin = resources.getDimensionPixelSize(isLastItem ? R.dimen.spacing_medium : R.dimen.spacing_xxlarge);
        } else {
            view.setBackgroundResource(R.drawable.background_fake_card_middle);
            // The margin is reset to 0 because a recycled view may still carry a bottom margin
            // from an earlier bind.
            layoutParams.bottomMargin = 0;
        }
    }

    /**
     * Get the order corresponding to the given position. If it is an ITEM or DOUBLE_ITEM row,
     * the nearest preceding ORDER is returned.
     *
     * @param position The row's position
     * @return The order, or null if there is none.
     */
    private PurchaseHistoryOrder getOrderForPosition(int position) {
        PurchaseHistoryOrder order = null;
        // Any position at or past getCount, and any negative position, gives null. For rows [order
        // A, item, item, order B], position 2 gives A and position 3 gives B; the cost grows with
        // the distance back to the order row.
        if (position < getCount()) {
            while (position >= 0) {
                if (getObjectType(position) == ObjectType.ORDER) {
                    break;
                }
                position--;
            }
            if (position >= 0) {
                order = (PurchaseHistoryOrder) getItem(position);
            }
        }
        return order;
    }

    /**
     * Determines if an item row is the last row of its order.
     *
     * @param position Position of the current row.
     * @return True if yes, false otherwise.
     */
    private boolean isLastRowOfOrder(int position) {
        // For rows [A, i1, i2, B, i3]: position 2 sees B next and returns true, position 1 sees A
        // next and returns false, and position 4 looks up 5, which is past the end and gives null,
        // so it returns true.
        boolean result = false;
        PurchaseHistoryOrder currentOrder = getOrderForPosition(position);
        PurchaseHistoryOrder nextOrder = getOrderForPosition(position + 1);
        if (currentOrder != null) {
            if (nextOrder == null) {
                result = true;
            } else if (!currentOrder.getOrderNumber().equals(nextOrder.getOrderNumber())) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Compares the center of the view's global visible rectangle with half of the default display
     * height, with the midpoint counting as upper. On a display 1920 px tall, a center at 960 is
     * upper and 961 is lower.
     */
    private boolean isInUpperHalf(@NonNull View view) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        int centerY = rect.centerY();
        Point point = new Point();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(point);
        return centerY <= point.y / 2;
    }

    /**
     * Possible types of Objects for the ListAdapter.
     */
    enum ObjectType {
        ORDER, //An Order object.
        DOUBLE_ITEM, //An array pair of 2 PurchaseHistoryItem objects.
        ITEM, //A single PurchaseHistoryItem object.
    }

    /**
     * A listener interface meant for handling user interaction.
     */
    public interface PurchaseHistoryListListener {
        /**
         * Called when purchase again is clicked for a particular item.
         *
         * @param item Purchased item which the user wishes to purchase again.
         */
        void onItemPurchaseAgain(PurchaseHistoryItem item, String itemLabel);

        /**
         * Called when shop top button is clicked for a particular order.
         *
         * @param order The order which the user wishes to see the shop top for.
         */
        void onShopTopClicked(PurchaseHistoryOrder order);

        /**
         * Called when item screen button is clicked for a particular item.
         *
         * @param order The order containing the desired item.
         * @param item  The desired item object.
         */
        void onItemScreenButton(PurchaseHistoryOrder order, PurchaseHistoryItem item);

        /**
         * Callen when a write review button is clicked for a particular item.
         *
         * @param order The order containing the item to be reviewed.
         * @param item  The particular item the user wishes to review.
         */
        void onWriteReview(PurchaseHistoryOrder order, PurchaseHistoryItem item);

        /**
         * Called when user clicks on the order details button for a particular order.
         *
         * @param order The order to be displayed.
         */
        void onOrderDetailsClicked(PurchaseHistoryOrder order);

        /**
         * Called when the apply coverage option is clicked for a particular order.
         *
         * @param order The order which the user wishes to apply coverage.
         */
        void onApplyCoverage(PurchaseHistoryOrder order);

        /**
         * Called when the write shop review option is clicked for a particular order.
         *
         * @param order The order which the user wishes to review.
         */
        void onWriteShopReview(PurchaseHistoryOrder order);

        /**
         * Called when the contact shop option is clicked for a particular order.
         */
        void onOrderAskShop(PurchaseHistoryOrder order, String memberName);

        /**
         * Called when item option is selected for room share.
         *
         * @param historyItem item to share
         */
        void onItemRoomShare(PurchaseHistoryItem historyItem);

        /**
         * Called when item option is selected for external share.
         *
         * @param historyItem item to share
         */
        void onItemExternalShare(PurchaseHistoryItem historyItem);
    }

    /**
     * Butter Knife fills the annotated fields from the row view in the constructor, so the layout
     * must contain all five ids.
     */
    static class OrderViewHolder {

        @InjectView(R.id.shopName)
        TextView shopName;

        @InjectView(R.id.shopInfoGroup)
        View shopInfoGroup;

        @InjectView(R.id.orderDate)
        TextView orderDateView;

        @InjectView(R.id.order_details_btn)
        TextView orderDetailsBtn;

        @InjectView(R.id.ph_order_row_menu)
        View menuView;

        public OrderViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    static class ItemViewHolder {

        @InjectView(R.id.itemImage)
        ExtendedNetworkImageView itemImage;

        @InjectView(R.id.adultItemImage)
        TextView adultItemImage;

        @InjectView(R.id.itemDesc)
        TextView itemDesc;

        @InjectView(R.id.itemPrice)
        TextView itemPrice;

        @InjectView(R.id.item_review_btn)
        TextView itemReviewButton;

        @InjectView(R.id.purchaseagain_btn)
        TextView purchaseAgain;

        @InjectView(R.id.ph_item_row_menu)
        View menuView;

        View itemView;

        @Nullable
        View container;

        /**
         * itemView is the row root passed in and takes whole-row clicks. container is looked up
         * with findViewById and stays null when the layout lacks that id, a case bindItemRow
         * checks for.
         */
        public ItemViewHolder(View view) {
            ButterKnife.inject(this, view);
            this.itemView = view;
            this.container = view.findViewById(R.id.ph_item_row_container);
        }
    }

    /**
     * Declared as an inner class so its handlers can reach the adapter's listener, orderPositions
     * and shared popupWindow. A new holder is built each time the menu opens and captures that
     * order and member name.
     */
    class OrderMenuPopupHolder {

        private PurchaseHistoryOrder order;
        private String memberName;

        @InjectView(R.id.purchase_history_menu_order_compensation)
        TextView mOrderCompensation;

        @InjectView(R.id.purchase_history_menu_order_contact_shop)
        TextView mOrderContactShop;

        @InjectView(R.id.purchase_history_menu_order_review)
        TextView mOrderReview;

        public OrderMenuPopupHolder(View view, PurchaseHistoryOrder order, String memberName) {
            ButterKnife.inject(this, view);
            this.order = order;
            this.memberName = memberName;
        }

        /**
         * Each handler notifies the listener, reports a click point using the order's index, then
         * dismisses the shared popup that showOrderMenu opened.
         */
        @OnClick(R.id.purchase_history_menu_order_compensation)
        public void onOrderCompensationClicked() {
            listener.onApplyCoverage(order);
            AppMeasurementWrapper.create().sendClickPoint(
                    AppEffectPointEnum.HOME_PURCHASE_TAB,
                    AppEffectClickPointEnum.HOME_PURCHASE_OTHERS_MENU_APPLY_COVERAGE,
                    String.valueOf(orderPositions.get(order.getOrderNumber())));
            popupWindow.dismiss();
        }

        @OnClick(R.id.purchase_history_menu_order_contact_shop)
        public void onOrderContactShopClicked() {
            listener.onOrderAskShop(order, memberName);
            AppMeasurementWrapper.create().sendClickPoint(
                    AppEffectPointEnum.HOME_PURCHASE_TAB,
                    AppEffectClickPointEnum.HOME_PURCHASE_OTHERS_MENU_ASK_SHOP,
                    String.valueOf(orderPositions.get(order.getOrderNumber())));
            popupWindow.dismiss();
        }

        @OnClick(R.id.purchase_history_menu_order_review)
        public void onOrderReviewClicked() {
            listener.onWriteShopReview(order);
            AppMeasurementWrapper.create().sendClickPoint(
                    AppEffectPointEnum.HOME_PURCHASE_TAB,
                    AppEffectClickPointEnum.HOME_PURCHASE_WRITE_SHOP_REVIEW_ITEM_ID,
                    String.valueOf(orderPositions.get(order.getOrderNumber())));
            popupWindow.dismiss();
        }
    }
}
