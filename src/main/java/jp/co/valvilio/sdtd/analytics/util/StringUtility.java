package jp.co.valvilio.sdtd.analytics.util;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class StringUtility {

	/**
	 * Utility function to calculate days between two dates
	 * @param startDate start date
	 * @param endDate end date
	 * @return number of days
	 */
	public static float daysBetween(Date startDate, Date endDate) {
		
		// Both dates are cut to midnight in the default time zone, so only calendar days count.
		// For example, 23:50 on one day to 00:10 the next gives 1.
		Calendar sDate = new GregorianCalendar(Locale.US);
		sDate.setLenient(false);
		sDate.setTime(startDate);
		sDate.set(Calendar.MILLISECOND, 0);
		sDate.set(Calendar.SECOND, 0);
		sDate.set(Calendar.MINUTE, 0);
		sDate.set(Calendar.HOUR_OF_DAY, 0);

		Calendar eDate = new GregorianCalendar(Locale.US);
		eDate.setLenient(false);
		eDate.setTime(endDate);
		eDate.set(Calendar.MILLISECOND, 0);
		eDate.set(Calendar.SECOND, 0);
		eDate.set(Calendar.MINUTE, 0);
		eDate.set(Calendar.HOUR_OF_DAY, 0);

		long diff = (eDate.getTimeInMillis() + eDate.get(Calendar.ZONE_OFFSET) + eDate.get(Calendar.DST_OFFSET))
				- (sDate.getTimeInMillis() + sDate.get(Calendar.ZONE_OFFSET) + sDate.get(Calendar.DST_OFFSET));


		// toDays truncates toward zero, and a start after the end gives a negative count.
		return TimeUnit.MILLISECONDS.toDays(diff);
	}
	
	/**
	 *  
	 * @return String containing random UUID
	 */
	public static String randomUuid() {
		return UUID.randomUUID().toString();
	}

	/**
	 * Utility function to convert a double into a string; -1 (unknown) gives an empty string
	 * @param numberInEnglishString the double to be formatted
	 * @return String containing formatted number
	 */
	public static String formatDouble(double numberInEnglishString) {
		String retval = "";
		// Only exactly -1.0, the unknown marker from getBatteryLevel, maps to an empty string. For
		// example, 90.0 gives "90.0".
		if (numberInEnglishString != -1.0) {
			retval = Double.toString(numberInEnglishString);
		}
		return retval;
	}

	public static String getLocale(Context c) {
		String locale = "";
		if (c != null) {
			// Uses the Locale.toString form, such as "en_US". A null context gives an empty
			// string.
			locale = c.getResources().getConfiguration().locale.toString();
		}
		return locale;
	}
}
