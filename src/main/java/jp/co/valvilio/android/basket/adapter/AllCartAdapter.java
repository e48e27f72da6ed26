/*
 * Binds each ShopItemModel to a row showing the shop name, up to three item names, a name bar that
 * tapping collapses or expands, and a button that opens that shop's cart. getView inflates a row
 * only when none is recycled and caches its child views in a CartViewHolder kept as the view tag.
 * On every bind it resets visibility, text and listeners from the data at that position, so a
 * recycled row keeps nothing from the shop it showed before.
 */
package jp.co.valvilio.android.basket.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.basket.activity.CartActivity;
import jp.co.valvilio.android.basket.common.constant.BasketUrlConstant;
import jp.co.valvilio.android.basket.model.ItemModel;
import jp.co.valvilio.android.basket.model.ShopItemModel;
import jp.co.valvilio.android.webview.WebViewActivity;

public class AllCartAdapter extends ArrayAdapter<ShopItemModel> {

	private Context context;
	private int layoutId = R.layout.cart_all_shop_row;
    private List<ShopItemModel> shopItems;
    /**
     * Number of leading rows drawn expanded: with 3, rows 0 to 2 show their item list and rows
     * from 3 on start collapsed, and with 0 every row starts collapsed.
     */
    private int expandedLimit = 0;
    private LayoutInflater inflater;

    /**
     * Child views are looked up once per inflated row and reached again through the view tag, so
     * findViewById runs only when a row is created.
     */
    static class CartViewHolder {
        TextView shopName = null;
        TextView itemName1 = null;
        TextView itemName2 = null;
        TextView itemName3 = null;
        Button shopLinkButton = null;
        RelativeLayout shopNameBar = null;
        LinearLayout itemList = null;
        ImageView openIcon = null;
        ImageView closeIcon = null;
    }

	public AllCartAdapter(Context con, List<ShopItemModel> shopItems, int expandedLimit) {
		super(con, R.layout.cart_all_shop_row, shopItems);

		this.context = con;
		this.shopItems = shopItems;
		this.expandedLimit = expandedLimit;
        this.inflater  = (LayoutInflater)con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

    @Override
	public View getView(int position, View convertView, ViewGroup parent) {

        CartViewHolder holder = null;

        //viewの生成が必要か
        if(convertView == null) {
        	convertView = inflater.inflate(layoutId, null);

            holder = new CartViewHolder();

        	holder.shopName   = (TextView)convertView.findViewById(R.id.allcart_shopname);
        	holder.itemName1  = (TextView)convertView.findViewById(R.id.allcart_itemName1);
        	holder.itemName2  = (TextView)convertView.findViewById(R.id.allcart_itemName2);
        	holder.itemName3  = (TextView)convertView.findViewById(R.id.allcart_itemName3);
        	holder.shopLinkButton = (Button)convertView.findViewById(R.id.button_shopLink);


            holder.shopNameBar = (RelativeLayout)convertView.findViewById(R.id.relative_allcart_shopNameBar);
            holder.itemList = (LinearLayout)convertView.findViewById(R.id.layout_allcart_itemlist);;
            holder.openIcon = (ImageView)convertView.findViewById(R.id.botton_open);
            holder.closeIcon = (ImageView)convertView.findViewById(R.id.botton_close);

            convertView.setTag(holder);
        } else {
            holder  = (CartViewHolder) convertView.getTag();
        }

        final ShopItemModel shopItem = shopItems.get(position);
        //ショップ名をセット
        final String shopNameText = shopItem.getShop().getShopName();
        holder.shopName.setText(shopNameText);

        //一定以上の店舗の時は畳む
        if (position < this.expandedLimit) {
            holder.itemList.setVisibility(View.VISIBLE);
            holder.openIcon.setVisibility(View.VISIBLE);
            holder.closeIcon.setVisibility(View.GONE);
        } else {
            holder.itemList.setVisibility(View.GONE);
            holder.openIcon.setVisibility(View.GONE);
            holder.closeIcon.setVisibility(View.VISIBLE);
        }


        //店舗名をタッチすると商品リストが開閉
        holder.shopNameBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setFocusable(true);
                v.setFocusableInTouchMode(true);
                v.requestFocus();

                // 親の親からアイテムのコンテナを取得
                final View itemList = ((View) v.getParent().getParent()).findViewById(R.id.layout_allcart_itemlist);
                if (itemList.getVisibility() == View.VISIBLE ) {
                    //開いていたら閉じる
                    itemList.setVisibility(View.GONE);
                    v.findViewById(R.id.botton_open).setVisibility(View.GONE);
                    v.findViewById(R.id.botton_close).setVisibility(View.VISIBLE);
                } else {
                    //閉じていたら開く
                    itemList.setVisibility(View.VISIBLE);
                    v.findViewById(R.id.botton_open).setVisibility(View.VISIBLE);
                    v.findViewById(R.id.botton_close).setVisibility(View.GONE);
                }
            }
        });

        List<ItemModel> itemList = new ArrayList<ItemModel>();
        itemList = shopItem.getItemList();
        // With a null or empty item list, the item names are cleared or hidden and the shop button
        // listener is removed, so a recycled view keeps nothing from another shop.
        if (!(itemList == null || itemList.size() == 0)) {
          //一件目の名前をセット
            holder.itemName1.setText(itemList.get(0).getItemName());
            //二件目以降あれば名前をセット
            if (itemList.size() > 1) {
                holder.itemName2.setText(itemList.get(1).getItemName());
                holder.itemName2.setVisibility(View.VISIBLE);
            } else if (holder.itemName2.getVisibility() == View.VISIBLE) {
                holder.itemName2.setVisibility(View.GONE);
            }
            //三件目以降があれば・・・
            if (itemList.size() > 2) {
                // The third line shows the third item's name, plus a trailing marker when a fourth
                // or later item exists. With five items, lines one and two show names one and two,
                // and line three shows name three with the marker.
                String itemText = itemList.get(2).getItemName();
                if (itemList.size() > 3) {
                    itemText = new StringBuilder(itemText).append("　　・・・").toString();
                }
                holder.itemName3.setText(itemText);
                holder.itemName3.setVisibility(View.VISIBLE);
            } else if (holder.itemName3.getVisibility() == View.VISIBLE){
                holder.itemName3.setVisibility(View.GONE);
            }

            //ショップを開くボタン
            holder.shopLinkButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    boolean useCartActivity = false;

                    //shopIdを取得
                    final long shopId = shopItems.get(position).getShop().getShopId();

                    //URLセット
                    StringBuilder cartUrl = null;
                    // There are three outcomes. When isActiveAt is true, the books cart URL plus
                    // the id opens in WebViewActivity. Otherwise CartActivity opens when
                    // isActiveAtTime is false and isSupported holds for this context. In any other
                    // case, the shop cart URL plus the id opens in WebViewActivity.
                    if(Services.getConfigManager().getConfig().isActiveAt(shopId)){
                        //本の場合
                        cartUrl = new StringBuilder( BasketUrlConstant.booksCartUrl + shopId);
                    } else {
                        //通常店舗の場合
                        if (!Services.getConfigManager().getConfig().isActiveAtTime(shopId)
                                && Services.getConfigManager().getConfig().isSupported(context)) {
                            useCartActivity = true;
                        } else {
                            cartUrl = new StringBuilder(BasketUrlConstant.SHOP_CART_URL + shopId);
                        }
                    }

                    //カートへ遷移
                    if (useCartActivity) {
                        // CartActivity receives the shop id and a transition code under these
                        // extra keys, so the reading side must use the same key strings.
                        Intent cartIntent = new Intent(context, CartActivity.class);
                        cartIntent.putExtra("allcart_shopid", shopId);
                        cartIntent.putExtra("cart_transition", 102);
                        context.startActivity(cartIntent);
                    } else {
                        // If no URL was built, the bare shop cart URL without an id is used.
                        if(cartUrl == null){
                            cartUrl = new StringBuilder( BasketUrlConstant.SHOP_CART_URL);
                        }
                        Intent intent = new Intent( context , WebViewActivity.class);
                        intent.putExtra("CalledURL", cartUrl.toString());
                        context.startActivity(intent);
                    }
                    return;

                }
            });

        } else {
            holder.itemName1.setText("");
            holder.itemName2.setVisibility(View.GONE);
            holder.itemName3.setVisibility(View.GONE);
            holder.shopLinkButton.setOnClickListener(null);
        }

        return convertView;
    }

}
