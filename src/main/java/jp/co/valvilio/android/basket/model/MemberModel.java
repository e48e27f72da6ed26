/*
 * Holds a member's basket-side account data as a serializable bean: a coupon container, registered
 * credit cards, two card membership flags, a profile, points, a bank account and a stored card
 * count. Values pass through plain accessor pairs unchanged. The card list alone has no setter and
 * is created on first read, so callers fill it by adding to the returned list.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MemberModel extends AbstractEvolvable implements Serializable {
	private static final long serialVersionUID = 1L;

	// クーポンコンテナ
	protected CouponContainerModel couponContainer;
	// クレジットカードリスト
	protected List<CreditCardModel> creditCardList;
	/* イージーID */
	protected long easyId;
	/* 楽天カード会員フラグ */
	protected boolean hasRakutenCard;
	/* 楽天KCカード会員フラグ */
	protected boolean hasRakutenKCCard;
	// メンバープロファイルモデル
	protected MemberProfileModel memberProfile;
	// ポイントモデル
	protected PointModel point;
	// 楽天銀行口座情報モデル
	protected RBankAccountModel rbankAccount;
	/* 登録済みクレジットカード件数 */
	protected int registCreditCardCount;

	public CouponContainerModel getCouponContainer() {
		return couponContainer;
	}

	public void setCouponContainer(CouponContainerModel couponContainer) {
		this.couponContainer = couponContainer;
	}

	public List<CreditCardModel> getCreditCardList() {
		// A null list, for example on a new instance, is replaced by an empty one here, so each
		// later call returns that same live list while the field is left alone.
		if (creditCardList == null) {
			creditCardList = new ArrayList<CreditCardModel>();
		}
		return this.creditCardList;
	}

	// イージーIDを返します。
	public long getTmpX() {
		// The easyId field is read through getTmpX and written through setTmpX.
		return easyId;
	}

	// イージーIDを設定します。
	public void setTmpX(long easyId) {
		this.easyId = easyId;
	}

	public boolean isHasRakutenCard() {
		return hasRakutenCard;
	}

	public void setHasRakutenCard(boolean hasRakutenCard) {
		this.hasRakutenCard = hasRakutenCard;
	}

	public boolean isHasRakutenKCCard() {
		return hasRakutenKCCard;
	}

	public void setHasRakutenKCCard(boolean hasRakutenKCCard) {
		this.hasRakutenKCCard = hasRakutenKCCard;
	}

	public MemberProfileModel getMemberProfile() {
		return memberProfile;
	}

	public void setMemberProfile(MemberProfileModel memberProfile) {
		this.memberProfile = memberProfile;
	}

	public PointModel getPoint() {
		return point;
	}

	public void setPoint(PointModel point) {
		this.point = point;
	}

	public RBankAccountModel getRbankAccount() {
		return rbankAccount;
	}

	public void setRbankAccount(RBankAccountModel rbankAccount) {
		this.rbankAccount = rbankAccount;
	}

	/**
	 * The count is its own stored field, not creditCardList.size(); with three cards in the list
	 * it still returns whatever value was last set, or 0.
	 */
	public int getRegistCreditCardCount() {
		return registCreditCardCount;
	}

	public void setRegistCreditCardCount(int registCreditCardCount) {
		this.registCreditCardCount = registCreditCardCount;
	}
}
