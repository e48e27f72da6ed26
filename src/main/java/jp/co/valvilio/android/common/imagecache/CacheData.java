/*
 * Deprecated serializable record of a timestamp, a key, raw image bytes mapped by string and lists
 * of search suggestion results mapped by string.
 */
package jp.co.valvilio.android.common.imagecache;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.android.common.bean.SearchSuggestResult;

@Deprecated
public class CacheData implements Serializable{

	private Date timestamp = null;

	private String key = null;

	private Map<String, byte[]> imageBytes = new HashMap<String, byte[]>();

	private HashMap<String, List<SearchSuggestResult>> suggestions = new HashMap<String, List<SearchSuggestResult>>();

}
