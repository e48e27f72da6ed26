/*
 * Fills step_confirm_item_row views with each ItemModel's name, selected options, delivery note,
 * unit count, tax-inclusive unit and total price, and a summary of postage and cash-on-delivery
 * charges. getView reuses a view holder stored in the row's tag. It rebuilds every field on each
 * bind and hides the optional rows when their data is absent.
 */
package jp.co.valvilio.android.basket.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.basket.common.util.StringUtils;
import jp.co.valvilio.android.basket.model.ItemModel;

/**
 * 商品一覧ListView用アダプター
 */
public class StepItemAdapter extends ArrayAdapter<ItemModel> {

	/**
	 * Holds a row's text views so recycled rows avoid repeated findViewById lookups.
	 */
	static class StepItemViewHolder {
		private TextView name = null;
		private TextView selectedChoice = null;
		private TextView deliveryInfo = null;
		private TextView units = null;
		private TextView price = null;
		private TextView itemPriceInfo = null;
	}

	private Context context = null;
	private int layoutId;
	private List<ItemModel> items = null;
	private LayoutInflater inflater = null;

	public StepItemAdapter(Context context, List<ItemModel> items) {
		super(context, R.layout.step_confirm_item_row, items);

		this.context = context;
		this.layoutId = R.layout.step_confirm_item_row;
		this.items = items;

		inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		StepItemViewHolder holder = null;

		if (convertView == null) {
			convertView = inflater.inflate(this.layoutId, null);
			holder = new StepItemViewHolder();
			holder.name = (TextView) convertView
					.findViewById(R.id.itemrow_Name);
			holder.selectedChoice = (TextView) convertView
					.findViewById(R.id.itemrow_selectedChoise);
			holder.deliveryInfo = (TextView) convertView
					.findViewById(R.id.itemrow_delinfo);
			holder.units = (TextView) convertView
					.findViewById(R.id.itemrow_units);
			holder.price = (TextView) convertView
					.findViewById(R.id.itemrow_price);
			holder.itemPriceInfo = (TextView) convertView
					.findViewById(R.id.itemrow_itemPriceInfo);
			convertView.setTag(holder);
		} else {
			holder = (StepItemViewHolder) convertView.getTag();
		}

		final ItemModel item = items.get(position);
		Resources r = getContext().getResources();

		// 商品名を設定する。
		String itemName = item.getItemName();
		
		//アスラク情報がある場合(item.getAsuraku() != null)には
		//「商品名 (あす楽対応商品)」と表記する
		if (item.getAsuraku() != null) {
			itemName += " (あす楽対応商品)";
		}

		holder.name.setText(itemName);

		// 選択肢を設定する。
		StringBuilder selectedChoice = new StringBuilder();
		String itemSelectedChoice = item.getSelectedChoice();

		if (StringUtils.isNotEmpty(itemSelectedChoice)) {
			// Each newline-separated choice adds only its value when it splits on ":" into exactly
			// a name and a value; otherwise the whole line is kept. For example,
			// "Color:Red\nSize:M" becomes "Red,M", while "a:b:c" stays as it is.
			String[] choiceValues = itemSelectedChoice.split("\\n");

			for (int i = 0; i < choiceValues.length; i++) {
				if (i > 0) {
					selectedChoice.append(",");
				}

				String[] values = choiceValues[i].split(":");
				if (values.length == 2) {
					selectedChoice.append(values[1]);
				} else {
					selectedChoice.append(choiceValues[i]);
				}
			}
		}

		// An empty result, including a null or empty choice string, hides the choice row.
		if (selectedChoice.length() > 0) {
			holder.selectedChoice.setText(selectedChoice.toString());
			holder.selectedChoice.setVisibility(View.VISIBLE);
		} else {
			holder.selectedChoice.setVisibility(View.GONE);
		}

		if (item.getDlvAppExplan() != null) {
			holder.deliveryInfo.setText(item.getDlvAppExplan());
			holder.deliveryInfo.setVisibility(View.VISIBLE);
		} else {
			holder.deliveryInfo.setVisibility(View.GONE);
		}

		// 個数を設定する。
		String units = String
				.format(r.getString(R.string.cart_setp_units), item.getUnits());
		holder.units.setText(units);

		// 金額を設定する。
		long perPrice = item.getPrice() + item.getTax();
		// The unit price includes tax. For example, price 1000, tax 80 and 3 units give 1080 per
		// unit and 3240 in total, and both values go into the cart_price format.
		long totalPrice = perPrice * item.getUnits();
		String price = String.format(r.getString(R.string.cart_price),
				perPrice, totalPrice);

		// The cart_price result is parsed as HTML, so markup in that resource is rendered as
		// styling.
		holder.price.setText(Html.fromHtml(price));

		// 送料の概要を設定する。
		StringBuilder itemPriceInfo = new StringBuilder();
		itemPriceInfo.append("(税込,送料");

		// 送料表記
		if (item.getItemStyle().isIncludedPostage()) {
			// Included postage shows "込". Otherwise a positive postage shows its price_format
			// amount after "：", and zero or less shows "別".
			itemPriceInfo.append("込");
		} else {
			if (item.getPostage() > 0) {
				String postage = String.format(
						r.getString(R.string.price_format), item.getPostage());
				itemPriceInfo.append("：").append(postage);
			} else {
				itemPriceInfo.append("別");
			}
		}

		// 代引手数料表記
		if (item.getItemStyle().isIncludedCodCharge()) {
			// Closes the bracket opened above, giving for example "(税込,送料込,代引別)".
			itemPriceInfo.append(",代引込)");
		} else {
			itemPriceInfo.append(",代引別)");
		}

		holder.itemPriceInfo.setText(itemPriceInfo.toString());

		return convertView;
	}

}
