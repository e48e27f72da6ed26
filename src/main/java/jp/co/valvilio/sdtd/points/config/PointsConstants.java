package jp.co.valvilio.sdtd.points.config;

/**
 * The Class PointsConstants.
 */
public class PointsConstants {

	// Common Constants
	/** The Constant debugMode. */
	public static boolean debugMode = false;

	/**
	 * Instantiates a new points constants.
	 */
	private PointsConstants() {

	}

}
