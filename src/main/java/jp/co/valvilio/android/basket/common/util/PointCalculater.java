package jp.co.valvilio.android.basket.common.util;

import java.util.List;

import jp.co.valvilio.android.basket.model.CouponContainerModel;
import jp.co.valvilio.android.basket.model.ItemCartViewModel;
import jp.co.valvilio.android.basket.model.ItemModel;
import jp.co.valvilio.android.basket.model.PointModel;
import jp.co.valvilio.android.basket.model.PriceModel;
import jp.co.valvilio.android.basket.model.UsePointModel;

/**
 * ポイント計算クラス.
 */
public class PointCalculater {
	/**
	 * 商品リストのトータルポイント.
	 *
	 * @param list 商品リスト
	 * @return トータルポイント
	 */
	public static long getTotalPoints(List<ItemModel> list) {
		// The list must be non-null. An empty list gives 0.
		long totalPoints = 0L;

		int length = list.size();
		for (int i = 0; i < length; ++i) {
			ItemModel data = list.get(i);
			totalPoints += getItemPoint(data);
		}

		return totalPoints;
	}

	/**
	 * 注文予定商品のトータルポイント.
	 *
	 * @param list 注文商品リスト(チェックボックスがON)
	 * @return トータルポイント
	 */
	public static long getOrderedItemsPoints(List<ItemCartViewModel> list) {
		long totalPoints = 0L;

		int length = list.size();
		for (int i = 0; i < length; ++i) {
			ItemCartViewModel data = list.get(i);
			// Only items whose order flag is set are counted.
			if (data.getOrderFlg()) {
				totalPoints += getItemPoint(data.getItemModel());
			}
		}

		return totalPoints;
	}


	/**
	 * １商品のポイント
	 *
	 * @param itemModel ItemModel
	 * @return ポイント
	 */
	private static long getItemPoint(ItemModel itemModel) {
		long itemPoint = 0L;

		// The charge is (price + tax) × units. For example, (980 + 78) × 2 = 2116.
		long charge = (itemModel.getPrice() + itemModel.getTax()) * itemModel.getUnits();
		int pointRate = 0;
		if (itemModel.isSuperDealItem()) {
			pointRate = itemModel.getSuperDealPointRateForSP();
			int superDealEventPointRate = itemModel.getSuperDealEventPointRate();
			pointRate += superDealEventPointRate;
			// The rate is the SP rate plus the event rate, applied as a percentage with
			// truncation: 2116 × 10 / 100 = 211. A combined rate of 0 or less gives 0 points.
			if (charge > 0L && pointRate > 0) {
				itemPoint = charge * pointRate / 100L;
			}
		} else {
			if (charge > 0) {
				// The base is 1% of the charge, truncated first: 2116 gives 21. A rate above 1
				// then multiplies it, so rate 5 gives 105.
				itemPoint = charge / 100;
			}

			if (itemModel.getPointRate() != null) {
				pointRate = itemModel.getPointRate().getPointRate();
				if (charge > 0L && pointRate > 1) {
					itemPoint = itemPoint * pointRate;
				}
			}
		}

		return itemPoint;
	}

	/**
	 * ポイント利用可否判定.
	 *
	 * @param pointModel PointModel
	 * @param priceModel PriceModel
	 * @param couponContainer CouponContainerModel
	 * @return すべての条件を満たす場合true
	 */
	public static boolean canUsePoints(PointModel pointModel, PriceModel priceModel,
			CouponContainerModel couponContainer) {

		// All three checks must pass and they short-circuit in this order. A null pointModel gives
		// false.
		return hasEnoughRakutenPoint(pointModel) && hasEnoughMonthlyPoint(pointModel)
				&& meetsMinimumPurchase(pointModel, priceModel, couponContainer);
	}

	/**
	 * 要求ポイント数と保有ポイント数により判断.
	 *
	 * @param pointModel PointModel
	 * @return 保有ポイントが要求ポイント以上の場合true
	 */
	private static boolean hasEnoughRakutenPoint(final PointModel pointModel) {
		boolean ret = false;

		if (pointModel != null) {
			// 要求ポイント
			final long apointby = pointModel.getMinPoint();
			// 保有ポイント - 未確定分stdのポイントを除く
			final long hasPoint = pointModel.getRakutenPoint() - pointModel.getUnfixedStdPoint();
			if (hasPoint >= apointby) {
				ret = true;
			}
		}
		return ret;
	}

	/**
	 * 要求ポイント数と月間保有ポイント数により判断.
	 *
	 * @param pointModel PointModel
	 * @return 今月の残りポイントが要求ポイント以上の場合true
	 */
	private static boolean hasEnoughMonthlyPoint(final PointModel pointModel) {
		boolean ret = false;

		if (pointModel != null) {
			// 要求ポイント
			final long apointby = pointModel.getMinPoint();
			// 今月付与可能ポイント - 今月既に付与されたポイント
			long monthHasPoint = pointModel.getMonthMaxPoint() - pointModel.getMonthTotalPoint();

			if (monthHasPoint >= apointby) {
				ret = true;
			}
		}
		return ret;
	}

	/**
	 * 支払金額と要求ポイントにより判断.
	 *
	 * @param pointModel PointModel
	 * @param priceModel PriceModel
	 * @param couponContainer CouponContainerModel
	 * @return 支払金額が要求ポイント以上の場合true
	 */
	private static boolean meetsMinimumPurchase(final PointModel pointModel,
			final PriceModel priceModel, final CouponContainerModel couponContainer) {
		boolean ret = true;

		if (priceModel == null || pointModel == null) {
			ret = false;
		} else {
			// 要求ポイント
			final long apointby = pointModel.getMinPoint();

			// With a coupon, the minimum is compared against the coupon-adjusted total instead of
			// the plain total charge.
			if (couponContainer == null) {
				// クーポン未使用時
				long payableTotal = priceModel.getTotalCharge();
				if (payableTotal < apointby) {
					ret = false;
				}
			} else {
				// クーポン使用済み時
				long payableTotalAfterCoupon = PaymentCalculator.getTotalAfterCoupon(priceModel, couponContainer);
				if (payableTotalAfterCoupon < apointby) {
					ret = false;
				}
			}
		}
		return ret;
	}

	/**
	 * 使用可能ポイントを算出する.
	 *
	 * @param pointModel  PointModel
	 * @param usePointModel UsePointModel
	 * @return 使用可能ポイント
	 */
	public static long getAvailablePoint(PointModel pointModel, UsePointModel usePointModel) {
		if (pointModel == null) {
			return 0l;
		}

		// Without a UsePointModel, the whole held balance is returned. Otherwise unconfirmed std
		// points and points already chosen are deducted: 1000 − 200 − 300 = 500.
		if (usePointModel == null) {
			return pointModel.getRakutenPoint();
		}

		return pointModel.getRakutenPoint() - pointModel.getUnfixedStdPoint()
				- usePointModel.getUsePoint();
	}
}
