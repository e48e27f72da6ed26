package jp.co.valvilio.sdtd.points.type;

import android.content.Context;
import android.text.SpannableString;

import jp.co.valvilio.sdtd.points.R;
import jp.co.valvilio.sdtd.points.config.PointsConstants;
import jp.co.valvilio.sdtd.points.util.PointsUtil;

/**
 * Enum for the types of the ranking system.
 */
public enum RankType {
	/** Unknown, tag -1. */
	UNKNOWN(-1, R.string.points_rank_unknown, -1, R.color.points_rank_unknown_color,R.style.PointsRankTextStyle_Unknown),
	/** The Regular. */
	REGULAR(1, R.string.points_rank_regular, -1, R.color.points_rank_regular_color,R.style.PointsRankTextStyle_Regular),
	/** The Silver. */
	SILVER(2, R.string.points_rank_silver, R.drawable.icn_silver,R.color.points_rank_silver_color,R.style.PointsRankTextStyle_Silver),
	/** The Gold. */
	GOLD(3, R.string.points_rank_gold, R.drawable.icn_gold,R.color.points_rank_gold_color,R.style.PointsRankTextStyle_Gold),
	/** The Platinum. */
	PLATINUM(4, R.string.points_rank_platinum, R.drawable.icn_plutinum,R.color.points_rank_platinum_color,R.style.PointsRankTextStyle_Platinum),
	/** The Diamond. */
	DIAMOND(5, R.string.points_rank_diamond, R.drawable.icn_diamond,R.color.points_rank_diamond_color,R.style.PointsRankTextStyle_Diamond);

	/** Log tag. */
	private static final String TAG = RankType.class.getSimpleName();
	/** Flag for displaying log. */
	private static final boolean DEBUG = PointsConstants.debugMode;

	/**
	 * Rank number used to look up the rank type.
	 * @see RankType#getRankType(int)
	 */
	private int mTag;
	/** String resource id for the name of the Rank. */
	private int mStringId;
	/** Drawable resource id The image drawable. */
	private int mDrawableId;
	/** Color resource id. */
	private int mColorId;
	/** style resource id. */
	private int mStyleId;

	/**
	 * Instantiates a new rank type.
	 *
	 * @param pTag
	 *            the tag
	 * @param pStringId
	 *            the string id
	 * @param pImageId
	 * @param pColorId
	 * @param pStyleId
	 */
	RankType(final int pTag, final int pStringId, final int pImageId, final int pColorId, final int pStyleId) {
		// UNKNOWN and REGULAR pass -1 as the image id because they have no icon. Tags must stay
		// unique because getRankType returns the first match.
		this.mTag = pTag;
		this.mStringId = pStringId;
		this.mDrawableId = pImageId;
		this.mColorId = pColorId;
		this.mStyleId = pStyleId;
	}

	/**
	 * Method to return the specific ranking type based on the transmitted number.
	 *
	 * @param tag
	 *            Rank type ranking type.
	 * @return RankType the rank type.
	 */
	public static RankType getRankType(final int tag) {
		// Initialize the unknown ranking type (returned when nothing is found)
		RankType rankType = RankType.UNKNOWN;

		// Loop through the values.
		for (RankType type : RankType.values()) {
			// If found...
			if (type.mTag == tag) {
				// Store the found rank type.
				rankType = type;
				// The first match wins. Any tag without a constant, such as 0 or 6, returns
				// UNKNOWN, the same as tag -1.
				break; 
			}
		}

		// The rank type,
		// either looped and found or unknown if nothing was found.
		return rankType;
	}

	/**
	 * Method returns the rank string resources ID.
	 *
	 * @return int the id
	 */
	public final int getRankStringId() {
		return mStringId;
	}

	/**
	 * Methods returns the image string resources ID.
	 *
	 * @return int the int
	 */
	public final int getRankImageId() {
		// Returns -1 for UNKNOWN and REGULAR. That is not a resource id, so callers must check for
		// it before loading a drawable.
		return mDrawableId;
	}

	/**
	 * Gets the rank theme color resource id.
	 *
	 * @return the int
	 */
	public final int getRankThemeColorId() {
		return mColorId;
	}

	/**
	 * Gets the rank textstyle resource id.
	 *
	 * @return the int
	 */
	public final int getRankTextStyleId() {
		return mStyleId;
	}

	/**
	 * Passes the template, the "%s" marker, the localized rank name and this rank's text style as
	 * index-matched one-element arrays. This lets the name be styled per rank inside the sentence.
	 */
	public final SpannableString getCurrentRankText(Context context) {
		String rankName = context.getString(this.getRankStringId());
		return  PointsUtil.formatWithSpans(context, context.getString(R.string.points_current_rank_text), new String[] { "%s"},
				new String[] { rankName}, new int[] { this.getRankTextStyleId()});
	}

}
