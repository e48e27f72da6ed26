/*
 * Binds each CouponModel to a coupon_row view and turns the row's button clicks into set-coupon
 * requests sent to the hosting Context. The constructor casts that Context to
 * SetCouponFromAdapter, so the Context must implement it. The constructor also keeps the
 * StepModel, whose shop item list decides whether a coupon's target item is shown. getView fills
 * the tag, target, discount factor, conditions, usage counts and use-status rows from the model,
 * then wires the check and cancel buttons. Both buttons write into one SetCouponRequestModel
 * shared by every row and pass that same instance to the listener.
 */
package jp.co.valvilio.android.basket.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import java.util.List;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.basket.model.CouponDiscountType;
import jp.co.valvilio.android.basket.model.CouponItemType;
import jp.co.valvilio.android.basket.model.CouponModel;
import jp.co.valvilio.android.basket.model.CouponUseStatus;
import jp.co.valvilio.android.basket.model.ItemModel;
import jp.co.valvilio.android.basket.model.SetCouponRequestModel;
import jp.co.valvilio.android.basket.model.StepModel;
import jp.co.valvilio.android.common.EmptyUtils;

/**
 * クーポン一覧ListView用アダプター
 */
public class CouponAdapter extends ArrayAdapter<CouponModel> {

	/**
	 * Callback through which a row's check or cancel click reaches the host; the adapter gets it
	 * by casting the Context it was built with.
	 */
	public interface SetCouponFromAdapter {
		void onSetCouponRequest(SetCouponRequestModel request);
	}

	/**
	 * Caches a row's child views in the row's tag, so a recycled row skips the findViewById
	 * lookups.
	 */
	static class CouponViewHolder {
		TextView name;
		TextView tag;
		TextView condition;
		TextView target;
		TextView discount;
		TextView memberUsableCount;
		TextView usableCount;

		Button checkButton;
		Button cancelButton;
		TextView discountFactor;
		RelativeLayout memberUsableCountLayout;
		RelativeLayout usableCountLayout;
		RelativeLayout targetLayout;
		RelativeLayout discountLayout;
	}

	private Context context;
	private int layoutId;
	private List<CouponModel> coupons;
	private LayoutInflater inflater;
	private Resources resources;

	private SetCouponFromAdapter listener;

	/**
	 * A single request object, created once in the constructor. Each button click changes it
	 * before passing it on, so the listener always receives the same instance, holding the last
	 * clicked code and flag.
	 */
	private SetCouponRequestModel setCouponRequest;
	/**
	 * Supplies the items currently in the step; a coupon's first target item id is looked up in
	 * this step's shop item list.
	 */
	private StepModel step;

	 public CouponAdapter(Context context, List<CouponModel> coupons, StepModel step) {
		 super(context, R.layout.coupon_row, coupons);
		 this.context = context;
		 this.layoutId = R.layout.coupon_row;
		 this.coupons = coupons;

		 inflater = (LayoutInflater) this.context
		 .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		 resources = this.context.getResources();

		 setCouponRequest = new SetCouponRequestModel();
		 this.step = step;

		 // Throws ClassCastException at construction if the Context does not implement
		 // SetCouponFromAdapter.
		 listener = (SetCouponFromAdapter) context;
	 }

    @SuppressLint("SimpleDateFormat")
	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	CouponViewHolder holder = null;

        // Only a fresh inflation builds a holder. A recycled convertView is expected to carry the
        // holder set here in its tag.
        if(convertView == null){
    		holder = new CouponViewHolder();
    		convertView = inflater.inflate(R.layout.coupon_row, null);
    		holder.name = (TextView) convertView.findViewById(R.id.coupon_name);
    		holder.tag = (TextView) convertView.findViewById(R.id.coupon_tag);
    		holder.condition =	(TextView) convertView.findViewById(R.id.coupon_condition);
    		holder.target = (TextView) convertView.findViewById(R.id.coupon_target);
    		holder.discount = (TextView) convertView.findViewById(R.id.coupon_discount);
    		holder.memberUsableCount = (TextView) convertView.findViewById(R.id.member_usable_count);
    		holder.usableCount = (TextView) convertView.findViewById(R.id.coupon_usable_count);

    		holder.checkButton = (Button) convertView.findViewById(R.id.coupon_check);
    		holder.cancelButton = (Button) convertView.findViewById(R.id.coupon_cancel);
    		holder.discountFactor = (TextView) convertView.findViewById(R.id.discount_factor);
    		holder.memberUsableCountLayout = (RelativeLayout) convertView
    		.findViewById(R.id.coupon_member_usable_count_layout);
    		holder.usableCountLayout = (RelativeLayout) convertView
    		.findViewById(R.id.coupon_usable_count_layout);
    		holder.targetLayout = (RelativeLayout) convertView
    		.findViewById(R.id.coupon_target_layout);
    		holder.discountLayout = (RelativeLayout) convertView
    		.findViewById(R.id.coupon_discount_layout);
    		convertView.setTag(holder);
		} else {
			holder = (CouponViewHolder) convertView.getTag();
		}

        final CouponModel couponModel = coupons.get(position);

    	String name = couponModel.getCouponName();
    	CouponItemType itemType = couponModel.getItemType();
    	CouponDiscountType discountType = couponModel.getDiscountType();
    	Boolean combineFlag = couponModel.isCombineFlag();
    	int memberUsableCount = couponModel.getMemberUsableCount();
    	int couponUsableCount = couponModel.getCouponUsableCount();
    	List<Long> targetItemList = couponModel.getTargetItemList();
    	CouponUseStatus useStatus = couponModel.getUseStatus();
    	GregorianCalendar couponEndDate = couponModel.getCouponEndDate();
    	// 有効期限YYYY-MM-DD(E) HH:MMまでの形式
    	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd(E) HH:mm");
    	// The (E) pattern inserts the day-of-week name in the default locale. couponEndDate must
    	// be non-null, or getTime throws.
    	String endedTimeString = sdf.format(couponEndDate.getTime());

    	holder.name.setText(name);

    	// クーポン名下Tag部
    	StringBuilder tagBuilder = new StringBuilder();
    	// Types not listed leave the tag empty. Every type but PRESENT shows the discount factor.
    	// PRESENT hides it because the coupon gives free shipping rather than a discount amount.
    	holder.discountFactor.setVisibility(View.VISIBLE);
    	switch(itemType) {
    	case ORDER:
    	case SERVICE:
    		tagBuilder.append("商品価格から");
    		break;
    	case ITEM:
    	case ITEMS_OR:
    	case ITEMS_AND:
    		tagBuilder.append("対象商品から");
    		break;
    	case PRESENT:
    		tagBuilder.append("送料無料");
    		holder.discountFactor.setVisibility(View.GONE);
    		break;
    	default:
    		holder.discountFactor.setVisibility(View.VISIBLE);
    	}
    	holder.tag.setText(tagBuilder);

    	// クーポン適応対象
    	if (EmptyUtils.isNotEmptyList(targetItemList)) {
    		// Only ITEMS_OR and ITEMS_AND get the " 他" suffix, which marks that there are more
    		// targets beyond the one shown.
    		String selectiveWord = "";
    		switch(itemType) {
        	case ITEMS_OR:
        	case ITEMS_AND:
        		selectiveWord = " 他";
        		break;
        	default:
    		}
        	// Only the first target id is matched and displayed.
        	Long targetItemId = targetItemList.get(0);

	// 現在選択されているかどうか調べるためのアイテム存在チェック
    		String itemName = null;
    		boolean enable = false;
    		// The target row is shown only when this id matches an item in the step's shop item
    		// list, and it then uses that item's name; with no match the row is hidden.
    		if (step != null && step.getShopItem() != null && EmptyUtils.isNotEmptyList(step.getShopItem().getItemList())) {
    			for (ItemModel item : step.getShopItem().getItemList()) {
    				if (item.getItemId() == targetItemId) {
    					enable = true;
    					itemName = item.getItemName();
    					break;
    				}
    			}

    			if (enable) {
    				holder.targetLayout.setVisibility(View.VISIBLE);
    				// For example, a matched item named "Tea" on an ITEMS_OR coupon reads "Tea 他";
    				// on an ITEM coupon it reads just "Tea".
    				holder.target.setText( new StringBuilder(itemName)
					.append(selectiveWord));
    			} else {
    				holder.targetLayout.setVisibility(View.GONE);
    			}
    		}
    	} else {
    		holder.targetLayout.setVisibility(View.GONE);
    	}

    	// クーポン実効率
    	int discountFactor = couponModel.getDiscountFactor();
    	// VALUE passes the factor through the coupon_discountvalue_format string resource; RATE
    	// appends a percent suffix, so a factor of 10 reads "10%引き".
    	switch(discountType) {
    	case VALUE:
    		holder.discountFactor.setText(String.format(
        		resources.getString(R.string.coupon_discountvalue_format),
                discountFactor));
    		break;
    	case RATE:
	    	StringBuilder discounntRatio = new StringBuilder()
			.append(discountFactor)
			.append("%引き");
			holder.discountFactor.setText(discounntRatio);
    		break;
    	}

		StringBuilder conditionBuilder = new StringBuilder();
    	// 条件（他クーポンとの併用可否、有効期限）
		if (combineFlag) {
			// Combinable ORDER, SERVICE and PRESENT coupons are limited to one and read
			// "併用可（1つまで）"; other combinable types read "併用可". The expiry text always follows on
			// the next line, ending in "まで".
			switch(itemType) {
        	case ORDER:
        	case SERVICE:
        	case PRESENT:
				conditionBuilder.append("併用可（1つまで）\n");
			break;
        	default:
				conditionBuilder.append("併用可\n");
        	}
		} else {
			conditionBuilder.append("併用不可\n");
		}
		conditionBuilder.append(endedTimeString).append("まで");
    	holder.condition.setText(conditionBuilder);

    	// 会員の利用回数
    	if (memberUsableCount > 0) {
    		holder.memberUsableCountLayout.setVisibility(View.VISIBLE);
    		holder.memberUsableCount.setText(
    				new StringBuilder(String.valueOf(memberUsableCount))
    				.append("枚"));
    	} else {
    		holder.memberUsableCountLayout.setVisibility(View.GONE);
    	}
    	// クーポン全体の利用回数
    	if (couponUsableCount > 0) {
    		holder.usableCountLayout.setVisibility(View.VISIBLE);
    		holder.usableCount.setText(
    				new StringBuilder(String.valueOf(couponUsableCount))
    				.append("回"));
    	} else {
    		holder.usableCountLayout.setVisibility(View.GONE);
    	}
    	// 利用状況
		switch(useStatus) {
			// 使用中
		    case USE:
		    	// A coupon in use offers only cancel and shows its applied discount; a usable
		    	// coupon offers only check and hides the discount row.
		    	holder.checkButton.setVisibility(View.GONE);
		    	holder.cancelButton.setVisibility(View.VISIBLE);
	    		holder.discountLayout.setVisibility(View.VISIBLE);

	    		StringBuilder countString = new StringBuilder()
	    		.append("(")
	    		.append( String.valueOf(couponModel.getUseCount()))
	    		.append("回分利用)");

	    		// The discount line reads "-" plus getDiscountValue formatted with price_format,
	    		// then the use count in brackets; a use count of 2 appends "(2回分利用)".
	    		StringBuilder disco = new StringBuilder().append("-")
			    .append(String.format(resources.getString(R.string.price_format),
				couponModel.getDiscountValue()));
			 	holder.discount.setText(disco.append(countString));
		    	break;
		    	// 使用可
		    case USABLE:
		    	holder.checkButton.setVisibility(View.VISIBLE);
		    	holder.cancelButton.setVisibility(View.GONE);
		    	holder.discountLayout.setVisibility(View.GONE);
		    	break;

		}

    	// use設定
        holder.checkButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Sends the shared request with the use flag true and this row's coupon code.
				// couponModel is captured at each bind, so a recycled row's new listener replaces
				// the previous coupon's listener.
				setCouponRequest.setUseFlag(true);
				setCouponRequest.setCouponCode(couponModel.getCouponCode());
				listener.onSetCouponRequest(setCouponRequest);
			}
        });

        // use解除
        holder.cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Same shared request, with the use flag false to release this coupon.
				setCouponRequest.setUseFlag(false);
				setCouponRequest.setCouponCode(couponModel.getCouponCode());
				listener.onSetCouponRequest(setCouponRequest);
			}
        });

        return convertView;
    }
}
