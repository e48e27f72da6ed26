/*
 * Declares a query builder whose only state is an initially empty list of Value objects.
 */
package jp.co.valvilio.api.globalmall.model.search;

import java.util.ArrayList;

public class ItemSearchQuery {

    private static final String TAG = ItemSearchQuery.class.getSimpleName();

    public static class Builder {

        private ArrayList<Value> values = new ArrayList<Value>();


    }

}
