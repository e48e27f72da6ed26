/*
 * Parses the error code definition file line by line into entries keyed by result code. Each
 * accepted line gives a code, a level letter and a type letter, and its priority is its order
 * among accepted lines. load from the parent must run before findEntry, because the map is only
 * created in reset.
 */
package jp.co.valvilio.android.basket.common.config;

import java.util.HashMap;
import java.util.Map;

/**
 * エラーコンフィグを格納するためのコンフィグクラス。
 *
 */
public class ErrorsConfig extends LineConfig {

	private int count;

	private Map<String, ErrorsConfigEntry> entriesByCode;

	protected final void reset(){

		count = 0;

		entriesByCode = new HashMap<String, ErrorsConfigEntry>();

	}

	protected final void parseLine(String line) {

		if(!line.startsWith("#")){

			// 0:エラーコード 1:エラーレベル 2:エラータイプ
			String[] item = line.split(",");

			if(item.length == 3){

				ErrorsConfigEntry entry = new ErrorsConfigEntry(item[0].trim(), item[1].trim(), item[2].trim(), count);

				// A repeated code replaces the earlier entry but still uses up a priority number.
				entriesByCode.put(entry.code, entry);

				count++;

			}

		}

	}


	/**
	 * エラーコードごとのエントリーを返す
	 * 未定義のエラーコードにはU0000のエントリーを返す。
	 * @param errorCode エラーコード
	 * @return エラーコード定義オブジェクト
	 */
	public final ErrorsConfigEntry findEntry(String errorCode){

		ErrorsConfigEntry result = entriesByCode.get(errorCode);
		if(result == null){
			this.getClass().getSimpleName();

			// Unknown codes fall back to the U0000 entry, and null is returned if U0000 is not
			// defined either.
			result = entriesByCode.get("U0000");

		}
		return(result);

	}

	/**
	 * エラーコードごとのエントリークラス
	 *
	 */
	public static class ErrorsConfigEntry  {

		/**
		 * エラーコードエントリが持つエラーレベル。
		 */
		ErrorLevel level;

		/** エラータイプ。 */
		ErrorType type;

		/** エラーコード。 */
		String code;

		/** 定義ファイル内の順番。エントリのソートに使用する */
		int priority;

		public ErrorsConfigEntry(String code, String errorLevel, String errorType, int priority) {

			this.code = code;

			parseLevel(errorLevel);
			parseType(errorType);

			this.priority = priority;

		}

		private void parseLevel(String errorLevel){

			if("F".equalsIgnoreCase(errorLevel)){

				this.level = ErrorLevel.FATAL;

			}
			else if("E".equalsIgnoreCase(errorLevel)){

				this.level = ErrorLevel.ERROR;

			}
			else if("W".equalsIgnoreCase(errorLevel)){

				this.level = ErrorLevel.WARN;

			}
			else if("D".equalsIgnoreCase(errorLevel)){

				this.level = ErrorLevel.DEBUG;

			}
			else{

				// Any letter other than F, E, W or D is read as ERROR.
				this.level = ErrorLevel.ERROR;

			}

		}

		private void parseType(String errorType){

			if("S".equalsIgnoreCase(errorType)){

				this.type = ErrorType.SYSTEM;

			}
			else if("N".equalsIgnoreCase(errorType)){

				this.type = ErrorType.NORMAL;

			}
			else if("I".equalsIgnoreCase(errorType)){

				this.type = ErrorType.INPUT;

			}
			else{

				this.type = ErrorType.SYSTEM;

			}

		}

		public String toString(){

			return "resultCode" + code + " errorLevel=" + level + " errorType=" + type + " priority=" + priority;

		}

	}

	public enum ErrorType{

		SYSTEM(3),
		NORMAL(2),
		INPUT(1);

		private int level;

		private ErrorType(int level){

			this.level = level;

		}

		public final int getLevel(){

			return(level);

		}

	}

	public enum ErrorLevel{

		FATAL(4),
		ERROR(3),
		WARN(2),
		DEBUG(1);

		private int level;

		private ErrorLevel(int level){

			this.level = level;

		}

		public final int getLevel(){

			return(level);

		}

	}

}
