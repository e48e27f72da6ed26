/*
 * Records one transaction's start and end times, trace parts, IDs, status and memo, and renders
 * them as one comma-separated line. Each instance gets an ID of "R" plus a six-digit zero-padded
 * number from a synchronized counter shared by all instances. startTime is set at construction.
 * The first toString call fills in endTime if it is still 0.
 */
package jp.co.valvilio.android.basket.common.util;

import java.util.ArrayList;
import java.util.List;

/**
 * トランザクション履歴.
 *
 */
public class TransactionHistory {
	/** 履歴シーケンス. */
	private static long sequence = 0;

	/** トランザクションID. */
	private String historyId;

	/** 履歴情報. */
	private List<String> parts = new ArrayList<String>();

	/** スタートタイム. */
	private long startTime = System.currentTimeMillis();

	/** エンドタイム. */
	private long endTime;

	/** ステータス. */
	private String status;

	/** 取引種別. */
	private String type;

	/** ショップID. */
	private String shopId;

	/** ユーザーID. */
	private String userId;

	/** メモ. */
	private String memo;

	/**
	 * クラス生成.
	 *
	 */
	public TransactionHistory() {
		// The first instance gets "R000001".
		this.historyId = "R" + StringUtils.padLeft(String.valueOf(nextSequence()), 6, '0');
	}

	/**
	 * シーケンスをインクリメントして返す.
	 * @return シーケンス
	 */
	private static synchronized long nextSequence() {
		sequence++;
		// The counter wraps from 999999 back to 1, so 0 is never issued and IDs repeat after a
		// million instances.
		if (sequence >= 1000000) {
			sequence = 1;
		}
		return sequence;
	}

	/**
	 * トランザクション履歴を文字列として取得.
	 *
	 * @return 文字列
	 */
	@Override
	public String toString() {
		// Because this mutates endTime, later toString calls report the same end time.
		if (endTime == 0) {
			endTime = System.currentTimeMillis();
		}
		StringBuilder sb = new StringBuilder();
		sb.append(startTime).append(",").append(endTime).append(",");
		boolean isFirst = true;
		// Parts are joined with "-", e.g. ["a", "b"] gives "a-b". Null fields print as "null".
		for (String part : parts) {
			if (!isFirst) {
				sb.append("-");
			}
			sb.append(part);
			isFirst = false;
		}
		sb.append(",").append(historyId).append(",").append(type)
			.append(",").append(shopId).append(",").append(userId).append(",").append(status)
			.append(",").append(memo);
		return sb.toString();
	}
}
