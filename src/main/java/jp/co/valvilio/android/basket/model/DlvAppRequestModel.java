/*
 * Request model for a delivery appointment: a desired date, a note and the IDs of chosen time
 * slots. The date goes in as a string and comes out as a GregorianCalendar parsed by
 * CalenderChanger.parseDate, so setter and getter use different types.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import jp.co.valvilio.android.basket.common.util.CalenderChanger;

/**
 *配達時間指定リクエストモデルクラス
 *
 */
public class DlvAppRequestModel extends BasketApiRequestModel implements Serializable {
	private static final long serialVersionUID = 1L;

	protected String dlvAppDate;
	protected String dlvAppNote;
	/**
	 * Boxed Integer IDs; with no setter they are added through getDlvAppTimeIdList.
	 */
	protected List<Integer> dlvAppTimeIdList;

	/**
	 * 配達の希望日を取得します.
	 *
	 * @return GregorianCalendar 配達の希望日
	 */
	public GregorianCalendar getDlvAppDate() {
		// Parsed on every call with no null check here, so an unset date is handled by
		// CalenderChanger.
		return CalenderChanger.parseDate(dlvAppDate);
	}

	/**
	 * 配達の希望日を格納します.
	 *
	 * @param dlvAppDate 配達の希望日
	 */
	public void setDlvAppDate(String dlvAppDate) {
		this.dlvAppDate = dlvAppDate;
	}

	/**
	 * 配送日時に対する説明文を取得します.
	 *
	 * @return String 配送日時に対する説明文
	 */
	public String getDlvAppNote() {
		return dlvAppNote;
	}

	/**
	 * 配送日時に対する説明文を格納します.
	 *
	 * @param dlvAppNote 配送日時に対する説明文
	 */
	public void setDlvAppNote(String dlvAppNote) {
		this.dlvAppNote = dlvAppNote;
	}

	/**
	 * 配送タイムIDリストを取得します.
	 *
	 * @return List<Integer> 配送タイムIDリスト
	 */
	public List<Integer> getDlvAppTimeIdList(){
		// Creating the list here keeps the getter from ever returning null.
		if(dlvAppTimeIdList == null){
			this.dlvAppTimeIdList = new ArrayList<>();
		}
		return dlvAppTimeIdList;
	}
}
