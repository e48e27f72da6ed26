/*
 * Result of a convenience-store search: a store list created on demand, plus a return code, the
 * message paired with that code, a page number and a total count. The page number and total are
 * set separately from the list, so nothing here ties the total to the list's size.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * コンビニ検索APIレスポンスデータ
 *
 */
public class ConvenienceSearchResultModel extends AbstractEvolvable implements Serializable {

    /**
     * シリアルID
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * コンビニ店舗リスト
     */
    protected List<ConvenienceStoreModel> covenienceStoreList;
    
    /**
     * レスポンスコード
     */
    protected String returnCode;
    
    /**
     * メッセージ
     * 上のレスポンスコードに応じたメッセージ
     */
    protected String message;

    /**
     * ページ番号
     */
    protected int pageNo;

    /**
     * 全件数
     */
    protected int total;
    
    /**
     * Never returns null: a missing list is replaced by an empty one, and later additions change
     * that stored list in place.
     */
    public List<ConvenienceStoreModel> getCovenienceStoreList() {
        if (covenienceStoreList == null) {
            covenienceStoreList = new ArrayList<ConvenienceStoreModel>();
        }
        return covenienceStoreList;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    /**
     * Kept as a raw string; the message field holds the text that goes with this code.
     */
    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
