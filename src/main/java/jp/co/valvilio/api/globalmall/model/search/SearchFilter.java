/*
 * Turns a set of search conditions into a list of query strings, one string per condition. The
 * builder holds the conditions, with defaults for the base, private, test and shop-status flags.
 * buildQueries turns each condition into an Atom or a nested set, wraps it in its own
 * ExpressionSet so it prints in parentheses, and converts every entry to text. Category and
 * item-id conditions come from CategoryFilter.Builder and SearchByIdQuery.Builder.
 */
package jp.co.valvilio.api.globalmall.model.search;

import java.util.ArrayList;
import java.util.Date;

import jp.co.valvilio.api.globalmall.Config;

public class SearchFilter {

    private static final String TAG = SearchFilter.class.getSimpleName();

    /**
     * Drops the fraction when the value is whole, so 1250.0 prints as "1250", while 1.5 keeps its
     * decimal through %s.
     */
    private static String formatNumber(double value) {
        if (value == (long)value)
            return String.format("%d",(long)value);
        else
            return String.format("%s", value);
    }


    /**
     * ALL shares the value 0 with AUTO_RAKUTEN, so getValue cannot tell those two apart.
     */
    public enum FilterLevel {

        AUTO_RAKUTEN(0),
        AUTO_SHOP(100),
        USER_DIRECTED_RAKUTEN(200),
        USER_DIRECTED_SHOP(300),
        MEMBER_BASED(400),
        ALL(0);

        private final int filterValue;

        FilterLevel(int filterValue) {

            this.filterValue = filterValue;
        }

        public final int getValue() { return this.filterValue; }
    }

    public static class Builder {

        private static final Value ONE = new Value("1");

        private ArrayList<Value> shopStatuses = new ArrayList<Value>();
        private Value defaultIsTest = new Value(0);
        private Date searchableDate;
        private Date liveDate;
        private Date saleDate;
        private Range filterLevel;
        private double minPrice;
        private double maxPrice;
        private Value isBase = new Value(1);
        private Value isPrivate = new Value(0);
        private Value inventoryExist;
        private Value reviewCountFilter;
        private CategoryFilter.Builder categoryFilter;
        private Value campaignType;
        private Value freeShipping;
        private Date itemPointCampaignDate;
        private Value shopId;
        private Value shopCategoryIds;
        private SearchByIdQuery.Builder searchByIdQuery;

        /**
         * Defaults the allowed shop statuses to 1 and 2, which buildQueries joins with OR.
         */
        public Builder() {

            this.shopStatuses.add(new Value(1));
            this.shopStatuses.add(new Value(2));

        }

        /**
         * The base, test, private and shop-status entries are added on every call. Each optional
         * entry is added only when its field is non-null, or positive for prices, and the list
         * keeps the order of the checks below.
         */
        public final ArrayList<String> buildQueries() {

            ArrayList<ExpressionSet> expressions = new ArrayList<ExpressionSet>();

            ExpressionSet.Operator AND = ExpressionSet.Operator.AND;
            ExpressionSet.Operator OR = ExpressionSet.Operator.OR;

            expressions.add(new ExpressionSet(new Atom("is_base", this.isBase)));

            // In staging, or when the default test flag equals ONE, both is_test 0 and is_test 1
            // are allowed. Otherwise only items whose flag equals defaultIsTest match.
            if(jp.co.valvilio.api.Config.isStaging || this.defaultIsTest.equals(ONE)) {
                ExpressionSet testExpressions = new ExpressionSet(new Atom("is_test", new Value(0)));
                testExpressions.addOperand(OR, new Atom("is_test", new Value(1)));
                expressions.add(testExpressions);
            } else {
                expressions.add(new ExpressionSet(new Atom("is_test", this.defaultIsTest)));
            }

            expressions.add(new ExpressionSet(new Atom("is_private", this.isPrivate)));

            // Stays null when shopStatuses is empty, and then no status entry is added. The first
            // status seeds the set and later ones are ORed onto it.
            ExpressionSet statusExpressions = null;

            for (int i=0; i < this.shopStatuses.size(); i++) {
                Atom atom = new Atom("shop_status", this.shopStatuses.get(i));
                if(i==0) {

                    statusExpressions = new ExpressionSet(atom);
                } else {
                    statusExpressions.addOperand(OR, atom);
                }
            }

            // The extra wrap gives the OR group doubled parentheses.
            if(statusExpressions!=null) expressions.add(new ExpressionSet(statusExpressions));

            // Each date adds two entries: the start field gets a range from * to the date, and the
            // end field a range from the date to *. Live and sale dates repeat this pattern.
            if(this.searchableDate!=null) {
                expressions.add(new ExpressionSet(new Atom("searchable_start_time", new Range("*",Config.isoDateTimeFormat.format(this.searchableDate)))));
                expressions.add(new ExpressionSet(new Atom("searchable_end_time", new Range(Config.isoDateTimeFormat.format(this.searchableDate), "*"))));
            }

            if(this.liveDate!=null) {
                expressions.add(new ExpressionSet(new Atom("live_start_time", new Range("*",Config.isoDateTimeFormat.format(this.liveDate)))));
                expressions.add(new ExpressionSet(new Atom("live_end_time", new Range(Config.isoDateTimeFormat.format(this.liveDate), "*"))));
            }

            if(this.saleDate!=null) {
                expressions.add(new ExpressionSet(new Atom("sale_start_time", new Range("*",Config.isoDateTimeFormat.format(this.saleDate)))));
                expressions.add(new ExpressionSet(new Atom("sale_end_time", new Range(Config.isoDateTimeFormat.format(this.saleDate), "*"))));

            }
            // Prices are scaled by 100 and both bounds go on price_min. For example, 12.5 and 30
            // give 1250 to 3000, and 10 alone gives 1000 to *.
            if(this.minPrice>0 && this.maxPrice>0) {
                expressions.add(new ExpressionSet(new Atom("price_min", new Range(formatNumber(minPrice * 100),formatNumber(maxPrice * 100)))));

            } else if (this.minPrice>0) {

                expressions.add(new ExpressionSet(new Atom("price_min", new Range(formatNumber(minPrice * 100),"*"))));

            }  else if (this.maxPrice>0) {

                expressions.add(new ExpressionSet(new Atom("price_min", new Range("*",formatNumber(maxPrice * 100)))));

            }
            if(this.inventoryExist!=null) {
                expressions.add(new ExpressionSet(new Atom("is_inventory_exist", this.inventoryExist)));
            }
            if(this.reviewCountFilter!=null && this.reviewCountFilter==ONE) {
                expressions.add(new ExpressionSet(new Atom("review_count", new Range("1","*"))));
            }

            if(this.shopId!=null) {
                expressions.add(new ExpressionSet(new Atom("shop_id", this.shopId)));
            }

            if(this.shopCategoryIds!=null) {
                expressions.add(new ExpressionSet(new Atom("shop_category_ids", this.shopCategoryIds)));
            }

            // filterLevel is a Range, so this entry matches a span of levels rather than one
            // value.
            if(this.filterLevel!=null) {
                expressions.add(new ExpressionSet(new Atom("search_filter_level", this.filterLevel)));
            }
            if(this.categoryFilter!=null) {
                expressions.add(new ExpressionSet(this.categoryFilter.buildExpression()));
            }
            if(this.campaignType!=null) {
                expressions.add(new ExpressionSet(new Atom("campaign_type", this.campaignType)));
            }
            if(this.freeShipping!=null) {
                expressions.add(new ExpressionSet(new Atom("is_free_shipping", this.freeShipping)));
            }
            // Unlike the date pairs above, the campaign start and end ranges are ANDed into a
            // single entry.
            if(this.itemPointCampaignDate!=null) {

                ExpressionSet itemPointExpressions = new ExpressionSet(new Atom("item_point_campaign_start", new Range("*",Config.isoDateTimeFormat.format(this.itemPointCampaignDate))));

                itemPointExpressions.addOperand(AND, new Atom("item_point_campaign_end", new Range(Config.isoDateTimeFormat.format(this.itemPointCampaignDate), "*" )));
                expressions.add(new ExpressionSet(itemPointExpressions));

            }
            if(this.searchByIdQuery!=null) {
                expressions.add(new ExpressionSet(this.searchByIdQuery.buildExpression()));
            }

            return toStrings(expressions);
        }

        private static ArrayList<String> toStrings(ArrayList<ExpressionSet> expressions) {
            ArrayList<String> strings = new ArrayList<String>();
            for (ExpressionSet expressionSet : expressions) {
                strings.add(expressionSet.toString());
            }
            return strings;
        }


    }

}
