/*
 * Holds a member's point figures for checkout as a serializable bean: balances per point type,
 * usable amounts, monthly totals, per-month and per-order limits, a minimum, a unique ID and a
 * usage priority. Every amount is a long and the priority an int, and each starts at 0. Each
 * setter stores its value as given, and nothing is derived from or checked against another field,
 * so any consistency between limits, totals and balances is up to whoever fills the model.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

public class PointModel extends AbstractEvolvable implements Serializable {
	private static final long serialVersionUID = 1L;

	// 確定スタンダードポイント
	protected long fixedStdPoint;
	// 楽天キャッシュひと月ごとの上限使用ポイント
	protected long maxRcashPointMonth;
	/* 楽天キャッシュひと注文ごとの上限使用ポイント */
	protected long maxRcashPointOrder;
	// スーパーポイントひと月ごとの上限使用ポイント
	protected long maxSuperPointMonth;
	/* スーパーポイントひと注文ごとの上限使用ポイント */
	protected long maxSuperPointOrder;
	/* 使用最低ポイント */
	protected long minPoint;
	/* ひと月ごとの上限ポイント */
	protected long monthMaxPoint;
	/* 月間楽天ポイント合計 */
	protected long monthRakutenPointTotal;
	// 月間楽天キャッシュポイント合計
	protected long monthRcashPointTotal;
	// 月間スーパーポイント合計
	protected long monthSuperPointTotal;
	// 月間合計ポイント
	protected long monthTotalPoint;
	// ひと注文ごとの上限ポイント
	protected long orderMaxPoint;
	// 楽天ポイント
	protected long rakutenPoint;
	// 楽天キャッシュポイント
	protected long rcashPoint;
	/* RCASHの利用可能ポイント */
	protected long secAbleRCashPoint;
	/* RAKUTEN POINTの利用可能ポイント */
	protected long secAbleRakutenPoint;
	/* SUPERの利用可能ポイント */
	protected long secAbleSuperPoint;
	// 確保ポイント
	protected long securePoint;
	// スーパーポイント
	protected long superPoint;
	// 期間限定ポイント
	protected long termPoint;
	// 未確定スタンダードポイント
	protected long unfixedStdPoint;
	// ユニークID
	protected long uniqueId;
	/* ポイントの使用優先順位 */
	protected int usePointPriority;

	/**
	 * Fixed and unfixed standard points are separate fields; neither is computed from the other.
	 */
	public long getFixedStdPoint() {
		return fixedStdPoint;
	}

	public void setFixedStdPoint(long fixedStdPoint) {
		this.fixedStdPoint = fixedStdPoint;
	}

	/**
	 * Month and order limits are stored per point type, RCASH here and super points in the next
	 * pair. No check keeps an order limit within its month limit, so storing 500 per order and 300
	 * per month returns both values unchanged.
	 */
	public long getMaxRcashPointMonth() {
		return maxRcashPointMonth;
	}

	public void setMaxRcashPointMonth(long maxRcashPointMonth) {
		this.maxRcashPointMonth = maxRcashPointMonth;
	}

	public long getMaxRcashPointOrder() {
		return maxRcashPointOrder;
	}

	public void setMaxRcashPointOrder(long maxRcashPointOrder) {
		this.maxRcashPointOrder = maxRcashPointOrder;
	}

	public long getMaxSuperPointMonth() {
		return maxSuperPointMonth;
	}

	public void setMaxSuperPointMonth(long maxSuperPointMonth) {
		this.maxSuperPointMonth = maxSuperPointMonth;
	}

	public long getMaxSuperPointOrder() {
		return maxSuperPointOrder;
	}

	public void setMaxSuperPointOrder(long maxSuperPointOrder) {
		this.maxSuperPointOrder = maxSuperPointOrder;
	}

	/**
	 * minPoint, monthMaxPoint and orderMaxPoint are general bounds stored beside the per-type
	 * ones, and this class applies none of them to any amount.
	 */
	public long getMinPoint() {
		return minPoint;
	}

	public void setMinPoint(long minPoint) {
		this.minPoint = minPoint;
	}

	public long getMonthMaxPoint() {
		return monthMaxPoint;
	}

	public void setMonthMaxPoint(long monthMaxPoint) {
		this.monthMaxPoint = monthMaxPoint;
	}

	/**
	 * Monthly totals are plain stored values. Setting monthSuperPointTotal to 100 and
	 * monthRcashPointTotal to 50 leaves monthTotalPoint at whatever was last set, because no sum
	 * is formed here.
	 */
	public long getMonthRakutenPointTotal() {
		return monthRakutenPointTotal;
	}

	public void setMonthRakutenPointTotal(long monthRakutenPointTotal) {
		this.monthRakutenPointTotal = monthRakutenPointTotal;
	}

	public long getMonthRcashPointTotal() {
		return monthRcashPointTotal;
	}

	public void setMonthRcashPointTotal(long monthRcashPointTotal) {
		this.monthRcashPointTotal = monthRcashPointTotal;
	}

	public long getMonthSuperPointTotal() {
		return monthSuperPointTotal;
	}

	public void setMonthSuperPointTotal(long monthSuperPointTotal) {
		this.monthSuperPointTotal = monthSuperPointTotal;
	}

	public long getMonthTotalPoint() {
		return monthTotalPoint;
	}

	public void setMonthTotalPoint(long monthTotalPoint) {
		this.monthTotalPoint = monthTotalPoint;
	}

	public long getOrderMaxPoint() {
		return orderMaxPoint;
	}

	public void setOrderMaxPoint(long orderMaxPoint) {
		this.orderMaxPoint = orderMaxPoint;
	}

	/**
	 * These are balances per point type; an unset balance reads as 0, not as missing.
	 */
	public long getRakutenPoint() {
		return rakutenPoint;
	}

	public void setRakutenPoint(long rakutenPoint) {
		this.rakutenPoint = rakutenPoint;
	}

	public long getRcashPoint() {
		return rcashPoint;
	}

	public void setRcashPoint(long rcashPoint) {
		this.rcashPoint = rcashPoint;
	}

	/**
	 * The secAble values are stored apart from the balances, so one can differ from its balance,
	 * and nothing here brings them into line.
	 */
	public long getSecAbleRCashPoint() {
		return secAbleRCashPoint;
	}

	public void setSecAbleRCashPoint(long secAbleRCashPoint) {
		this.secAbleRCashPoint = secAbleRCashPoint;
	}

	public long getSecAbleRakutenPoint() {
		return secAbleRakutenPoint;
	}

	public void setSecAbleRakutenPoint(long secAbleRakutenPoint) {
		this.secAbleRakutenPoint = secAbleRakutenPoint;
	}

	public long getSecAbleSuperPoint() {
		return secAbleSuperPoint;
	}

	public void setSecAbleSuperPoint(long secAbleSuperPoint) {
		this.secAbleSuperPoint = secAbleSuperPoint;
	}

	/**
	 * The secured amount is stored on its own; it is not subtracted from any balance here.
	 */
	public long getSecurePoint() {
		return securePoint;
	}

	public void setSecurePoint(long securePoint) {
		this.securePoint = securePoint;
	}

	public long getSuperPoint() {
		return superPoint;
	}

	public void setSuperPoint(long superPoint) {
		this.superPoint = superPoint;
	}

	/**
	 * The term point amount is kept separate from the other balances and totals and is not added
	 * into any of them.
	 */
	public long getTermPoint() {
		return termPoint;
	}

	public void setTermPoint(long termPoint) {
		this.termPoint = termPoint;
	}

	public long getUnfixedStdPoint() {
		return unfixedStdPoint;
	}

	public void setUnfixedStdPoint(long unfixedStdPoint) {
		this.unfixedStdPoint = unfixedStdPoint;
	}

	/**
	 * The unique ID is a long that starts at 0 and is not generated here, so it holds only what
	 * setUniqueId stored.
	 */
	public long getUniqueId() {
		return uniqueId;
	}

	public void setUniqueId(long uniqueId) {
		this.uniqueId = uniqueId;
	}

	/**
	 * The priority is an int code that is only stored; this class neither validates nor interprets
	 * it.
	 */
	public int getUsePointPriority() {
		return usePointPriority;
	}

	public void setUsePointPriority(int usePointPriority) {
		this.usePointPriority = usePointPriority;
	}
}
