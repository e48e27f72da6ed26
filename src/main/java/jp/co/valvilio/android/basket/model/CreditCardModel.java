package jp.co.valvilio.android.basket.model;

import java.io.Serializable;
import java.util.GregorianCalendar;

import jp.co.valvilio.android.basket.common.util.CalenderChanger;

/**
 *クレジットカードクラス.
 *
 */
public class CreditCardModel extends AbstractEvolvable implements Serializable {
    /**
     * Kept at 1L across field changes. Altering it breaks deserialization of instances serialized
     * earlier.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Primitive fields default to 0 or false, so an unset card cannot be told apart from one whose
     * values really were 0 or false.
     */
    protected int brandId;
    protected int cardBitFlag;
    protected String cardBrandName;
    protected int cardId;
    /**
     * cardNum, expireDate and ownerName are stored and returned exactly as given, with no
     * formatting or checking here.
     */
    protected String cardNum;
    protected String expireDate;
    protected int installmentId;
    protected int orderBy;
    protected String ownerName;
    /**
     * rakutenCard, rakutenKCCard and registedCard are separate flags. Nothing here keeps them
     * consistent with one another.
     */
    protected boolean rakutenCard;
    protected boolean rakutenKCCard;
    /**
     * regTime is the only date field parsed on read; expireDate stays a plain string.
     */
    protected String regTime;
    protected boolean registedCard;
    protected int status;

    /**
     * brandIdを取得します.
     *
     * @return int brandId
     */
    public int getBrandId() {
        return brandId;
    }

    /**
     * brandIdを格納します.
     *
     * @param brandId brandId
     */
    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    /**
     * 決済可否状態を取得します.
     *
     * @return cardBitFlag 決済可否状態
     */

    public int getCardBitFlag() {
        return cardBitFlag;
    }

    /**
     * 決済可否状態を格納します.
     *
     * @param cardBitFlag 決済可否状態
     */

    public void setCardBitFlag(int cardBitFlag) {
        this.cardBitFlag = cardBitFlag;
    }

    /**
     * カードブランド名を取得します.
     *
     * @return cardBrandName カードブランド名
     */

    public String getCardBrandName() {
        return cardBrandName;
    }

    /**
     * カードブランド名を格納します.
     *
     * @param cardBrandName カードブランド名
     */

    public void setCardBrandName(String cardBrandName) {
        this.cardBrandName = cardBrandName;
    }

    /**
     * カードIDを取得します.
     *
     * @return cardId カードID
     */

    public int getCardId() {
        return cardId;
    }

    /**
     * カードIDを格納します.
     *
     * @param cardId カードID
     */

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    /**
     * カード番号を取得します.
     *
     * @return cardNum カード番号
     */

    public String getCardNum() {
        return cardNum;
    }

    /**
     * カード番号を格納します.
     *
     * @param cardNum カード番号
     */

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    /**
     * クレジットカード有効期限を取得します.
     *
     * @return expireDate クレジットカード有効期限
     */

    public String getExpireDate() {
        return expireDate;
    }

    /**
     * クレジットカード有効期限を格納します.
     *
     * @param expireDate クレジットカード有効期限
     */

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    /**
     * 支払い回数を取得します.
     *
     * @return installmentId 支払い回数
     */

    public int getInstallmentId() {
        // An int, so it reads 0 when unset. A value copied from CreditCardInstallmentRequestModel
        // must be non-null before it is passed in.
        return installmentId;
    }

    /**
     * 支払い回数を格納します.
     *
     * @param installmentId 支払い回数
     */

    public void setInstallmentId(int installmentId) {
        this.installmentId = installmentId;
    }

    /**
     * 並び順を取得します.
     *
     * @return orderBy 並び順
     */

    public int getOrderBy() {
        return orderBy;
    }

    /**
     * 並び順を格納します.
     *
     * @param orderBy 並び順
     */

    public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * カード名義人を取得します.
     *
     * @return ownerName カード名義人
     */

    public String getOwnerName() {
        return ownerName;
    }

    /**
     * カード名義人を格納します.
     *
     * @param ownerName カード名義人
     */

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }


    /**
     * 楽天カード判断フラグを取得します.
     *
     * @return rakutenCard 楽天カード判断フラグ
     */
    public boolean isRakutenCard() {
        return rakutenCard;
    }

    /**
     * 楽天カード判断フラグを格納します.
     *
     * @param rakutenCard 楽天カード判断フラグ
     */
    public void setRakutenCard(boolean rakutenCard) {
        this.rakutenCard = rakutenCard;
    }

    /**
     * 楽天ＫＣカード判断フラグを取得します.
     *
     * @return rakutenKCCard 楽天ＫＣカード判断フラグ
     */
    public boolean isRakutenKCCard() {
        return rakutenKCCard;
    }

    /**
     * 楽天ＫＣカード判断フラグを格納します.
     *
     * @param rakutenKCCard 楽天ＫＣカード判断フラグ
     */
    public void setRakutenKCCard(boolean rakutenKCCard) {
        this.rakutenKCCard = rakutenKCCard;
    }

    /**
     * 登録日時を取得します.
     *
     * @return regTime 登録日時
     */

    public GregorianCalendar getRegTime() {
        // Parsed from the stored string on each call. setRegTime does no parsing, so the string
        // format is only exercised here.
        return CalenderChanger.parseDate(regTime);
    }

    /**
     * 登録日時を格納します.
     *
     * @param regTime 登録日時
     */

    public void setRegTime(String regTime) {
        this.regTime = regTime;
    }

    /**
     * 登録済クレジットカードFlagを取得します.
     *
     * @return registedCard 登録済みクレジットカードFlag
     */
    public boolean isRegistedCard() {
        return registedCard;
    }

    /**
     * 登録済クレジットカードFlagを格納します.
     *
     * @param registedCard 登録済みクレジットカードFlag
     */
    public void setRegistedCard(boolean registedCard) {
        this.registedCard = registedCard;
    }

    /**
     * Status.
     *
     * @return status Status
     */
    public int getStatus() {
        return status;
    }

    /**
     * Status.
     *
     * @param status Status
     */
    public void setStatus(int status) {
        this.status = status;
    }

}
