/*
 * Deprecated class whose only member is a static reference to its own Class.
 */
package jp.co.valvilio.android.common.imagecache;

@Deprecated
public class ItemInfoCacheFile {

	private static final Class<ItemInfoCacheFile> ownClass = ItemInfoCacheFile.class;

}
