/*
 * Picks a default payment and delivery method for a shop's quick checkout, and checks whether a
 * given payment and delivery can be combined. A PaymentModel or DeliveryModel may carry a
 * LimittedModel list of the counterpart IDs it allows; a null or empty list means that side sets
 * no restriction. createQuickStep runs selectPayment first, which removes entries from the shop's
 * payment list through its iterator. It then runs selectDelivery with the chosen payment, which
 * tests each candidate with isCombinationValid. checkCombination applies the same test to IDs
 * given explicitly.
 */
package jp.co.valvilio.android.basket.common.util;

import java.util.Iterator;
import java.util.List;

import jp.co.valvilio.android.basket.model.DeliveryModel;
import jp.co.valvilio.android.basket.model.LimittedModel;
import jp.co.valvilio.android.basket.model.PaymentModel;
import jp.co.valvilio.android.basket.model.ShopDetailModel;

/**
 *クイックステップ利用のユーティリティクラス.
 * <p>
 * クイックステップ利用のユーティリティクラスです。
 * <br>
 * 決済方法と配送方法の組み合わせを管理します。
 * また、クイックステップが利用できるか否かを判断を行います。
 *
 */
public class QuickStepUtil {

	/**
	 * コンストラクタ.
	 */
	public QuickStepUtil() {}

	/**
	 * クイックステップの組み合わせ判定.
	 *
	 * @param shopDetailModel ショップ詳細情報
	 * @param paymentId 決済ID
	 * @param deliveryId 配送ID
	 * @return 組み合わせが可能な配送・決済の場合はtrue
	 *         <br>組み合わせが不可能な配送・決済の場合はfalse
	 */
	public static boolean checkCombination(final ShopDetailModel shopDetailModel, final int paymentId, final int deliveryId) {

		// findPayment and findDelivery iterate the shop lists directly, so shopDetailModel and
		// both lists must be non-null. Each lookup returns null when its ID is absent.
		final PaymentModel paymentModel = findPayment(shopDetailModel, paymentId);
		final DeliveryModel deliveryModel =  findDelivery(shopDetailModel, deliveryId);

		final boolean checkPaymentLimit;
		if (paymentModel != null) {
			// A payment counts as restricted only when its limit list has at least one entry.
			checkPaymentLimit = paymentModel.getLimittedList() == null
					|| paymentModel.getLimittedList().size() <= 0 ?
				false : true;
		} else {
			checkPaymentLimit = false;
		}

		final boolean checkDeliveryLimit;
		if (deliveryModel != null) {
			checkDeliveryLimit = deliveryModel.getLimittedList() == null
					|| deliveryModel.getLimittedList().size() <= 0 ?
				false : true;
		} else {
			checkDeliveryLimit = false;
		}

		// A restricted side cannot be satisfied when its counterpart was not found. When neither
		// side is restricted, isCombinationValid returns true without reading either model, even
		// if both are null.
		if ((checkPaymentLimit && deliveryModel == null)
				|| (checkDeliveryLimit && paymentModel == null)) {
			return false;
		}

		return isCombinationValid(
				paymentModel, deliveryModel,
				checkPaymentLimit, checkDeliveryLimit);
	}

	/**
	 * 決済・配送情報のチェック.
	 *
	 * @param paymentModel 決済情報
	 * @param deliveryModel 配送情報
	 * @param checkPaymentLimit 決済チェックの有無
	 * @param checkDeliveryLimit 配送方法チェックの有無
	 * @return 決済・配送の組み合わせが可能な場合true
	 */
	private static boolean isCombinationValid(
			final PaymentModel paymentModel, final DeliveryModel deliveryModel,
			final boolean checkPaymentLimit, final boolean checkDeliveryLimit) {

		// This starts true, so an unrestricted payment passes the first stage.
		boolean checkPaymentInDeliveryMethodList = true;
		if (checkPaymentLimit) {
			checkPaymentInDeliveryMethodList = false;
			final List<LimittedModel> deliveryIds = paymentModel.getLimittedList();
			// In the payment stage, the delivery's dlvId must appear in the payment's limit list.
			for (LimittedModel limittedModel : deliveryIds) {
				long id = (long) limittedModel.getId();
				long dlvId = (long) deliveryModel.getDlvId();

				if (id == dlvId) {
					checkPaymentInDeliveryMethodList = true;
					break;
				}
			}
		}

		// The delivery stage runs only if the payment stage passed, and the payment's pymntId must
		// appear in the delivery's list. Example: payment 10 allows deliveries [1, 2] and delivery
		// 2 allows payments [10], giving true; payment 11 with the same lists gives false.
		if (checkDeliveryLimit && checkPaymentInDeliveryMethodList) {
			final  List<LimittedModel> paymentIds = deliveryModel.getLimittedList();
			for (LimittedModel limittedModel : paymentIds) {
				long id = (long) limittedModel.getId();
				long pymntId = (long) paymentModel.getPymntId();

				if (id == pymntId) {
					return true;
				}
			}
			return false;
		} else {
			// This branch is reached when the delivery is unrestricted or the payment stage
			// failed.
			return checkPaymentInDeliveryMethodList;
		}
	}

	/**
	 * 決済種別の取得.
	 *
	 * @param paymentType 決済種別
	 * @return  決済種別に一致する決済情報、決済種別に一致する決済情報がない場合null
	 */
	public static PaymentModel findPayment(final ShopDetailModel shopDetailModel, final int paymentType) {
		final List<PaymentModel> paymentList = shopDetailModel.getShopPaymentList();
		for (PaymentModel payment : paymentList) {
			// The first payment whose ID matches is returned.
			if (paymentType == payment.getPymntId()) {
				return payment;
			}
		}
		return null;
	}

	/**
	 * 配送種別の取得.
	 *
	 * @param deliveryType 配送種別
	 * @return 配送種別に一致する配送情報、配送種別に一致する配送情報がない場合null
	 */
	private static DeliveryModel findDelivery(final ShopDetailModel shopDetailModel, final int deliveryType) {
		final List<DeliveryModel> deliveryList = shopDetailModel.getShopDeliveryList();
		for (DeliveryModel delivery : deliveryList) {
			if (deliveryType == delivery.getDlvId()) {
				return delivery;
			}
		}
		return null;
	}

	/**
	 * 配送・決済.
	 */
	public class QuickStepModel {
		/**
		 * Because QuickStepModel is a non-static inner class, it needs an enclosing QuickStepUtil
		 * instance. The instance method createQuickStep supplies it.
		 */
		public PaymentModel payment = null;
		public DeliveryModel delivery = null;
	}

	/**
	 * クイックステップモデルの作成.
	 *
	 * @param shopDetailModel ショップ詳細情報
	 * @param defaultPaymentList 購入店舗のデフォルト決済種別
	 * @param defaultDeliveryIdList 購入店舗のデフォルト配送種別
	 * @param isTenThousandAvailable 10000番決済が利用できる場合true、利用できない場合false
	 * @param containsTestItem 検品商品が含まれている場合true、含まれていない場合はfalse
	 * @return 配送・決済の組み合わせ、<br>
	 *         叉は組み合わせが不可能な場合null <br>
	 */
	public final QuickStepModel createQuickStep(
			final ShopDetailModel shopDetailModel,
			final List<Long> defaultPaymentList,
			final List<Long> defaultDeliveryIdList,
			final boolean isTenThousandAvailable,
			final boolean containsTestItem) {

		// This check returns before selectPayment, so the shop's payment list is not pruned when
		// either default list is missing or empty.
		if (defaultPaymentList == null
				|| defaultPaymentList.size() == 0) {
			return null;
		}

		if (defaultDeliveryIdList == null
				|| defaultDeliveryIdList.size() == 0) {
			return null;
		}

		// selectPaymentはshopDetailModelの決済リストから除外対象の決済を削除する
		PaymentModel selectedPayment = selectPayment(
				shopDetailModel, defaultPaymentList,
				isTenThousandAvailable, containsTestItem);
		// If selectedPayment is null, selectDelivery skips the combination check, but the null
		// check below still rejects the result.
		DeliveryModel selectedDelivery = selectDelivery(
				shopDetailModel,
				defaultDeliveryIdList,
				selectedPayment);

		if (selectedPayment == null || selectedDelivery == null) {
			return null;
		}

		QuickStepModel model = new QuickStepModel();
		model.delivery = selectedDelivery;
		model.payment = selectedPayment;

		return model;
	}

	/**
	 * 決済選択.
	 *
	 * @param defaultPaymentList 決済種別リスト
	 * @return 選択された決済、ない場合null
	 */
	private static PaymentModel selectPayment(
			final ShopDetailModel shopDetailModel,
			final List<Long> defaultPaymentList,
			final boolean isTenThousandAvailable,
			final boolean containsTestItem) {

		final List<PaymentModel> shopPaymentList = shopDetailModel.getShopPaymentList();
		for (final Iterator<PaymentModel> it = shopPaymentList.iterator(); it.hasNext();) {
			final PaymentModel  model = it.next();
			// Payment ID 30400 is kept only when containsTestItem is true. The IDs listed in
			// isExcludedPaymentId are always dropped. The list must support Iterator.remove.
			if (model.getPymntId() == 30400 && !containsTestItem) {
				it.remove();
				continue;
			}
			if (isExcludedPaymentId(model.getPymntId())) {
				it.remove();
			}
		}

		// The order of the default list sets priority: the first default ID found among the
		// remaining payments wins. ID 10000 can never match when isTenThousandAvailable is false.
		for (Long paymentType : defaultPaymentList) {
			long pmntId = (long)paymentType;

			for (final Iterator<PaymentModel> it = shopPaymentList.iterator(); it.hasNext();) {
				final PaymentModel paymentModel = it.next();

				if (!isTenThousandAvailable && (10000L == pmntId)) {
					continue;
				}

				if (pmntId == paymentModel.getPymntId()) {
					return paymentModel;
				}
			}
		}

		// As a fallback when no default matched, a single remaining payment is used, unless it is
		// 10000 and that ID is not available.
		if (shopPaymentList.size() == 1) {
			PaymentModel payment = shopPaymentList.get(0);
			if (isTenThousandAvailable || 10000 != payment.getPymntId()) {
				return payment;
			}
		}

		return null;
	}

	/**
	 * 配送選択.
	 *
	 * @param defaultDeliveryIdList 配送種別リスト
	 * @param paymentModel          最終決定決済
	 * @return 選択された配送、ない場合null
	 */
	private static DeliveryModel selectDelivery(
			final ShopDetailModel shopDetailModel,
			final List<Long> defaultDeliveryIdList,
			final PaymentModel paymentModel) {

		final boolean checkPaymentLimit;
		if (paymentModel != null) {
			checkPaymentLimit = paymentModel.getLimittedList() == null
					|| paymentModel.getLimittedList().size() <= 0 ?
				false : true;
		} else {
			checkPaymentLimit = false;
		}

		List<DeliveryModel> deliveryList = shopDetailModel.getShopDeliveryList();
		// The shop's delivery order sets priority, not the order of the default list. Example:
		// with shop deliveries [3, 5] and defaults [5, 3], delivery 3 is returned if it is
		// compatible.
		for (DeliveryModel deliveryModel : deliveryList) {
			for (Long long1 : defaultDeliveryIdList) {
				long defaultDlvId = (long) long1;
				
				if (defaultDlvId == deliveryModel.getDlvId()) {
					final boolean checkDeliveryLimit;
					checkDeliveryLimit = deliveryModel.getLimittedList() == null
							|| deliveryModel.getLimittedList().size() <= 0 ?
						false : true;
					// An incompatible candidate is skipped and the search continues. With no
					// payment, the first delivery matching a default is accepted.
					if (paymentModel != null
							&& !isCombinationValid(paymentModel, deliveryModel, 
									checkPaymentLimit, checkDeliveryLimit)) {
						continue;
					}
					return deliveryModel;
				}
			}
		}
		return null;
	}

	/**
	 * 除外する決済ID判定.
	 *
	 * @param pmnyId 決済ID
	 * @return true：除外　false:除外しない
	 */
	private static boolean isExcludedPaymentId(int pmnyId) {
		boolean ret = false;
		// Returns true only for the fixed IDs listed here.
		if (pmnyId == 40000
				|| pmnyId == 50000
				|| pmnyId == 50021
				|| pmnyId == 50022
				|| pmnyId == 50022
				|| pmnyId == 30310
				|| pmnyId == 60020) {
			ret = true;
		}

		return ret;
	}
}
