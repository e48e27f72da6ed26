/*
 * Parses comma-separated profile strings into model objects: children as gender-year pairs, and
 * interests as a big category with an optional small category. Each list parser splits on commas
 * and then on hyphens, and converts the numbers; the wrapper methods pass that list into a
 * container model. A null input yields an empty list.
 */
package jp.co.valvilio.api.slide.util;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.slide.model.SlideUserChild;
import jp.co.valvilio.api.slide.model.SlideUserChildrenInfo;
import jp.co.valvilio.api.slide.model.SlideUserInterestUnit;
import jp.co.valvilio.api.slide.model.SlideUserInterests;
import jp.co.valvilio.api.slide.model.type.UserGenderType;

public class SlideStringParser {

    // "1-2014,2-2012"
    public static List<SlideUserChild> parseChildren(String str) {
        // Returned unchanged for null input, so callers never receive null.
        List<SlideUserChild> result = new ArrayList<SlideUserChild>();
        if (str != null) {
            String[] arrays = str.split(",");
            for (String string : arrays) {
                if (string != null) {
                    String[] children = string.split("-");
                    int sex, year;
                    // Only pieces with exactly two parts are kept, so "3" and "1-2014-5" are
                    // dropped; a non-numeric part makes parseInt throw NumberFormatException.
                    // "1-2014,2-2012" yields two children, with years 2014 and 2012.
                    if (children.length == 2) {
                        sex = Integer.parseInt(children[0]);
                        year = Integer.parseInt(children[1]);
                        UserGenderType gender = UserGenderType.of(sex);
                        // The year comes first and the gender second, the reverse of the input
                        // order.
                        SlideUserChild child = new SlideUserChild(year, gender);
                        result.add(child);
                    }
                }
            }
        }
        return result;
    }

    public static SlideUserChildrenInfo parseChildrenInfo(String childrenString) {
        List<SlideUserChild> children = SlideStringParser.parseChildren(childrenString);
        return new SlideUserChildrenInfo(children);
    }

    // "1-2,2,3"
    public static List<SlideUserInterestUnit> parseInterestUnits(String str) {
        List<SlideUserInterestUnit> result = new ArrayList<SlideUserInterestUnit>();
        if (str != null) {
            String[] arrays = str.split(",");
            for (String string : arrays) {
                if (string != null) {
                    String[] units = string.split("-");
                    int bigCategory, smallCategory;
                    // "1-2,2,3" gives the units (1,2), (2,0) and (3,0).
                    if (units.length == 2) {
                        bigCategory = Integer.parseInt(units[0]);
                        smallCategory = Integer.parseInt(units[1]);
                        SlideUserInterestUnit unit = new SlideUserInterestUnit(bigCategory,
                                smallCategory);
                        result.add(unit);
                    } else if (units.length == 1) {
                        // An empty input or an empty piece, as in "1,,2", arrives here as one
                        // empty part and makes parseInt throw NumberFormatException; the children
                        // parser skips such a piece instead.
                        bigCategory = Integer.parseInt(units[0]);
                        smallCategory = 0;
                        SlideUserInterestUnit unit = new SlideUserInterestUnit(bigCategory,
                                smallCategory);
                        result.add(unit);
                    }
                }
            }
        }
        return result;
    }

    public static SlideUserInterests parseInterests(String interestsString) {
        List<SlideUserInterestUnit> interests = SlideStringParser.parseInterestUnits(
                interestsString);
        return new SlideUserInterests(interests);
    }

}
