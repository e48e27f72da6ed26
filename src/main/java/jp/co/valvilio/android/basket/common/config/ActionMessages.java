/*
 * Collects ActionMessage objects grouped by key and hands them back in a stable order. add gives
 * each key a position the first time that key is seen and appends messages to that key's list.
 * getAll sorts the keys by that position and flattens their lists. For example, add a m1, add b
 * m2, add a m3 gives m1, m3, m2.
 */
package jp.co.valvilio.android.basket.common.config;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * アクションメッセージをキーごとに追加順で保持するクラス
 *
 */
public class ActionMessages implements Serializable {

	/**
	 * 追加順を保証するためのComparator
	 */
	private final static Comparator itemOrder = new Comparator() {

		// Subtraction cannot overflow here because indexes come from a counter that starts at zero
		// and only counts keys.
		public final int compare( Object o1, Object o2) {

			ActionMessageItem item1 = (ActionMessageItem) o1;
			ActionMessageItem item2 = (ActionMessageItem) o2;

			return item1.getIndex() - item2.getIndex();

		}

	};

	/** 一度でもメッセージを取得したかどうか */
	protected boolean retrieved = false;

	/** メッセージマップ */
	protected HashMap itemsByKey = new HashMap();

	/** 次に登録するメッセージの順番 */
	protected int	nextIndex = 0;

	public class ActionMessageItem implements Serializable {

		protected List		messages = null;
		protected int		index = 0;
		protected String	key = null;

		public ActionMessageItem(List messages, int index, String key) {

			this.messages = messages;
			this.index = index;
			this.key = key;

		}

		public final List getMessages() {
			return (messages);
		}

		public final int getIndex() {
			return (index);
		}

		public String toString() {
			return messages.toString();
		}

	}

	public final void add(String key, ActionMessage message) {

		ActionMessageItem item = (ActionMessageItem) itemsByKey.get(key);
		List messages = null;

		if (item == null) {
			messages = new ArrayList();
			// nextIndex only advances for a new key, so later messages under a repeated key keep
			// that key's first position.
			item = new ActionMessageItem(messages, this.nextIndex++, key);
			this.itemsByKey.put(key, item);
		} else {
			messages = item.getMessages();
		}

		messages.add(message);
	}

	/**
	 * 蓄積済みすべてのメッセージを返す。
	 */
	public final ArrayList getAll() {
		// retrieved is set even when nothing is returned.
		retrieved = true;

		ArrayList ret = null;

		// With no messages the result is null rather than an empty list, so callers must check for
		// null.
		if (!itemsByKey.isEmpty()) {
			ret = new ArrayList();
			ArrayList temp = new ArrayList();

			for (Iterator i = itemsByKey.values().iterator(); i.hasNext();) {
				temp.add(i.next());
			}

			Collections.sort(temp, this.itemOrder);

			for (Iterator i = temp.iterator(); i.hasNext();) {
				ActionMessageItem item = (ActionMessageItem) i.next();
				List messages = item.getMessages();

				for (Iterator j = messages.iterator(); j.hasNext();) {
					ret.add(j.next());
				}
			}

		}

		return (ret);
	}


	/**
	 * MapクラスのtoString()を用いる。
	 */
	public String toString() {
		return itemsByKey.toString();
	}

}
