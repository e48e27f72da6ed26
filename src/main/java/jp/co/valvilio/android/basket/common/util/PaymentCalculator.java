/*
 * Computes order amounts from a PriceModel: the tax-included item total, the payable total after
 * coupon discount and used points, and display strings for postage and cash-on-delivery charge.
 * getPayableTotal starts from getTotalCharge and replaces it with getTotalAfterCoupon when the
 * member has a coupon container. It then subtracts the used points. The arithmetic methods return
 * 0 for a null PriceModel.
 */
package jp.co.valvilio.android.basket.common.util;

import java.text.NumberFormat;

import jp.co.valvilio.android.basket.model.CouponContainerModel;
import jp.co.valvilio.android.basket.model.MemberModel;
import jp.co.valvilio.android.basket.model.PriceModel;
import jp.co.valvilio.android.basket.model.UsePointModel;

/**
 * Payment方法クラス関連.
 *
 */
public class PaymentCalculator {

	/**
	 * 税込み時の合計金額を計算する
	 *
	 * @param priceModel 合計金額
	 * @return 合計金額
	 */
	public static long getTaxIncludedTotal(PriceModel priceModel) {
		// Example: item charge 1,000 plus tax 80 gives 1,080.
		return (priceModel == null) ? 0 : priceModel.getItemTotalCharge() + priceModel.getTax();
	}

	/**
	 * 支払金額を計算する.
	 *
	 * @param priceModel   PriceModel
	 * @param memberModel  MemberModel
	 * @param usePointModel UsePointModel
	 * @return 支払金額
	 */
	public static long getPayableTotal(final PriceModel priceModel,
			final MemberModel memberModel,
			final UsePointModel usePointModel) {
		long ret = 0l;
		if (priceModel == null) {
			return 0l;
		}
		ret = priceModel.getTotalCharge();
		if (memberModel != null && memberModel.getCouponContainer() != null) {
			// getTotalAfterCoupon starts again from getTotalCharge, so the coupon result replaces
			// ret rather than stacking on it. Example: total 3,000 with a discount of 500 gives
			// 2,500, and 200 used points then give 2,300.
			ret = getTotalAfterCoupon(priceModel, memberModel.getCouponContainer());
		}

		// Only a positive point usage is subtracted.
		if (usePointModel != null && usePointModel.getUsePoint() > 0L) {
			ret -= usePointModel.getUsePoint();
		}
		return ret;
	}

	/**
	 * クーポン割引き後の金額を計算.
	 *
	 * @param priceModel       PriceModel
	 * @param couponContainer CouponContainerModel
	 * @return クーポン使用後の合計金額
	 */
	public static long getTotalAfterCoupon(PriceModel priceModel,
			CouponContainerModel couponContainer) {
		long ret = 0l;
		if (priceModel == null) {
			return 0l;
		}

		ret = priceModel.getTotalCharge();
		// A zero or negative discount leaves the total unchanged.
		if (couponContainer != null && couponContainer.getTotalDiscountValue() > 0L) {
				ret -= couponContainer.getTotalDiscountValue();
		}
		return ret;
	}

	/**
	 * 送料をフォーマット.
	 * -1："0"表示 負の値：--- それ以外：数値表示
	 *
	 * @param priceModel PriceModel
	 * @return フォーマット済み送料
	 */
	public static String formatPostage(PriceModel priceModel) {
		// The format methods do not check priceModel for null, so callers must pass a non-null
		// model.
		long charge = priceModel.getPostage();
		if (charge == -1L) {
			return "0";
		}
		// Other negative values show "---". Zero and positive values use the default-locale number
		// format, e.g. 1500 becomes "1,500" in an English locale.
		return charge == 0L || charge > 0L ?
				String.valueOf(NumberFormat.getNumberInstance().format(charge))
				: "---";
	}

	/**
	 * 代引き手数料をフォーマット.
	 *
	 *                -1："0"表示 負の値：--- それ以外：数値表示
	 * @param priceModel PriceModel
	 * @return フォーマット済み代引き手数料
	 */
	public static String formatCodCharge(PriceModel priceModel) {
		long charge = priceModel.getCodCharge();

		// This uses the same sentinel and formatting rules as formatPostage.
		if (charge == -1L) {
			return "0";
		}
		return charge == 0L || charge > 0L ?
				String.valueOf(NumberFormat.getNumberInstance().format(charge))
				: "---";
		}

}
