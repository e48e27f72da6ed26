/*
 * Holds a fully qualified class name joined from a package and a simple name.
 */
package unnamed;

public final class ViewModelNames4 {

    public static String VIEW_MODEL_CLASS_NAME= "jp.co.valvilio.ichiba.feature.ranking.item.actionbar"
            .concat(".")
            .concat("RankingItemActionBarViewModel");
}
