/*
 * Gathers the errors found while handling one action, grouped per result code. record creates an
 * entry the first time a code is seen and attaches the error. It also raises the context's overall
 * type and level to the highest seen. getEntries returns the entries sorted by their position in
 * the errors config, the order in which ApiErrorMessageCreator turns them into messages.
 */
package jp.co.valvilio.android.basket.common.config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.android.basket.model.BasketApiError;

/**
 * エラーのコンテキスト（文脈、歴史、場面）を保持するクラス
 *
 */
public class ErrorContext {

	private Map<String, Entry> entries = new HashMap<String, Entry>();

	private String actionName;

	/**
	 * Both start at the lowest value, INPUT 1 and DEBUG 1, so recording can only raise them.
	 */
	private ErrorsConfig.ErrorType errorType = ErrorsConfig.ErrorType.INPUT;
	private ErrorsConfig.ErrorLevel errorLevel = ErrorsConfig.ErrorLevel.DEBUG;

	public ErrorContext(String actionName){
		this.actionName = actionName;
	}

	/**
	 * エラー状況を記録する
	 * 初回遭遇時にエラーコードごとのエントリが作成され、エラーが追加される。
	 * エラー種別とエラーレベルは、より高いものに更新される。
	 * @param config 記録対象のエラーコード定義
	 * @param error 記録対象のエラー状況
	 */
	public final void record(ErrorsConfig.ErrorsConfigEntry config, BasketApiError error){

		String code = config.code;
		Entry entry = entries.get(code);

        if (entry == null) {
            entry = new Entry(config);

            entries.put(code, entry);
        }
		// A null error still registers the code and raises type and level, but adds nothing to the
		// entry's list.
		if(error != null){
			entry.addError(error);
		}

		raiseType(config.type);
		raiseLevel(config.level);
	}

	private void raiseLevel(ErrorsConfig.ErrorLevel level){

		// Strictly greater only, so an equal level leaves the current value in place.
		if(level.getLevel() > this.errorLevel.getLevel()){

			setLevel(level);

		}

	}

	private void raiseType(ErrorsConfig.ErrorType type){

		if(type.getLevel() > this.errorType.getLevel()){

			setType(type);

		}

	}

	private void setLevel(ErrorsConfig.ErrorLevel level){

		if(level == null) this.errorLevel = ErrorsConfig.ErrorLevel.DEBUG;

		else this.errorLevel = level;

	}

	private void setType(ErrorsConfig.ErrorType type){

		if(type == null) this.errorType = ErrorsConfig.ErrorType.INPUT;

		else this.errorType = type;

	}

	/**
	 * 記録済みのエントリを優先度順に返す
	 * @return 優先度順のエントリ
	 */
	public final List<Entry> getEntries() {

		// A fresh list is made on each call, so sorting or changing it leaves the map untouched.
		ArrayList<Entry> list = new ArrayList<Entry>(entries.values());

		Collections.sort(list);

		return(list);

	}

	public String toString(){

		return "occuredActionName=" + actionName + " " +
				"errorType=" + errorType + " errorLevel=" + errorLevel +
				" entries=" + entries.toString();

	}

	public static class Entry implements Comparable {

		/**
		 * エントリ記録済みのエラーを保持する
		 */
		List<BasketApiError> errors = new ArrayList<BasketApiError>();

		/**
		 * エントリのエラーコード定義
		 */
		ErrorsConfig.ErrorsConfigEntry config;

		/**
		 * 優先度で比較する
		 */
		public int compareTo(Object o){
			return(this.compareByPriority((Entry) o));
		}

		protected Entry(ErrorsConfig.ErrorsConfigEntry config){
			this.config = config;
		}

		protected final void addError(BasketApiError error){
			this.errors.add(error);
		}

		private int compareByPriority(Entry entry){

			// Ascending priority: an entry at file position 2 sorts before one at position 5.
			return(this.config.priority - entry.config.priority);

		}

		public String toString(){

			return( " config=" + config + " errors=" + errors );

		}

	}

}
