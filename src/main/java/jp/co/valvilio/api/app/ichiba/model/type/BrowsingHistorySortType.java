package jp.co.valvilio.api.app.ichiba.model.type;

/*
 * string Sort : 並び順
 * 
 *  The following values can be set.
 *  5 : 登録日降順(registdatetime_desc)(Default value:5)
 *  6 : 登録日昇順(registdatetime)
 *  7 : アフィリエイト率降順(affiliatehigh)
 *  8 : アフィリエイト率昇順(affiliatelow)
 *  9 : レビュー件数降順(reviewnum)
 *  10 : レビュー件数昇順(reviewnum_asc)
 *  
 *  registdate_in系　登録日絞り込みを行うソート方法を指定　
 *  以下の２つのフォーマットに対応
 *  例）  (registdate_in_before) 登録から 90 日より前 = after_90
 *  (registdate_in_after) 登録から 90 日以内 = in_90
 *  51 : （登録から90日より前）登録日降順(after_90_registdatetime_desc)
 *  61 : （登録から90日より前）登録日昇順(after_90_registdatetime)
 *  52 : （登録から90日以内）登録日降順(in_90_registdatetime_desc)
 *  62 : （登録から90日以内）登録日昇順(in_90_registdatetime)
 *
 */
public enum BrowsingHistorySortType {

	REGIST_DATE_DESC(5),
	REGIST_DATE_ASC(6),
	AFFILIATE_RATE_DESC(7),
	AFFILIATE_RATE_ASC(8),
	REVIEW_NUM_DESC(9),
	REVIEW_NUM_ASC(10),
	
	/**
	 * In the combined codes, the first digit picks the order: 5 is descending and 6 is ascending,
	 * the same as codes 5 and 6. The second digit picks the filter: 1 is after_90 and 2 is in_90.
	 * For example, 62 is in_90 ascending.
	 */
	REGIST_DATE_AFTER_DESC(51),
	REGIST_DATE_AFTER_ASC(61),
	REGIST_DATE_BEFORE_DESC(52),
	REGIST_DATE_BEFORE_ASC(62);
	
	private final int mSort;
	BrowsingHistorySortType(final int sort) {
		mSort = sort;
	}
	
	public int getValue() {
		return mSort;
	}
	
	/**
	 * Unmatched values fall back to code 5, the default sort.
	 */
	public static BrowsingHistorySortType of(final int value){
		for (final BrowsingHistorySortType tag : values()) {
			if (tag.mSort == value) {
				return tag;
			}
		}
		return REGIST_DATE_DESC;
	}
}
