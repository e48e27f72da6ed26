/*
 * Builds a search expression that looks up specific items by their identifiers. Each browse-data
 * entry or recommendation document becomes an AND group of item_id, shop_id and merchant_id. The
 * groups are joined with OR, so any listed item matches. Browse data takes priority, and
 * recommendation documents are used only when the browse list is null or empty.
 */
package jp.co.valvilio.api.globalmall.model.search;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.globalmall.model.GMBrowseData;
import jp.co.valvilio.api.globalmall.model.GMRecommendationDoc;

public class SearchByIdQuery {

    private static final String TAG = SearchByIdQuery.class.getSimpleName();


    public static class Builder {

        private ArrayList<Value> values = new ArrayList<Value>();
        private List<GMBrowseData> browseDataList;
        private List<GMRecommendationDoc> recommendationDocList;

        /**
         * The first entry seeds the set and the rest are ORed on. For two entries,
         * ExpressionSet.toString prints "(G1 OR G2)", where each group is itself parenthesised.
         * Returns null when both lists are null or empty.
         */
        public final Expression buildExpression() {

            if (this.browseDataList != null && this.browseDataList.size() > 0) {
                ExpressionSet withinListExpressions = new ExpressionSet(fromBrowseData(this.browseDataList.get(0)));
                ExpressionSet.Operator OR = ExpressionSet.Operator.OR;
                for (int i = 1; this.browseDataList != null && i < this.browseDataList.size(); i++) {
                    withinListExpressions.addOperand(OR, fromBrowseData(this.browseDataList.get(i)));
                }
                return withinListExpressions;
            } else if (this.recommendationDocList != null && this.recommendationDocList.size() > 0) {

                ExpressionSet withinListExpressions = new ExpressionSet(fromRecommendationDoc(this.recommendationDocList.get(0)));
                ExpressionSet.Operator OR = ExpressionSet.Operator.OR;
                for (int i = 1; this.recommendationDocList != null && i < this.recommendationDocList.size(); i++) {
                    withinListExpressions.addOperand(OR, fromRecommendationDoc(this.recommendationDocList.get(i)));
                }
                return withinListExpressions;
            } else {
                return null;
            }
        }

        /**
         * Each id is wrapped in double quotes before it goes into Value, so 123 becomes "123". A
         * null id becomes "null" through string concatenation.
         */
        private static ExpressionSet fromBrowseData(GMBrowseData gmBrowseData) {

            ExpressionSet.Operator AND = ExpressionSet.Operator.AND;

            ExpressionSet idExpressions = new ExpressionSet(new Atom("item_id", new Value("\"" + gmBrowseData.itemId + "\"")));
            idExpressions.addOperand(AND, new Atom("shop_id", new Value("\"" + gmBrowseData.shopId + "\"")));
            idExpressions.addOperand(AND, new Atom("merchant_id", new Value("\"" + gmBrowseData.merchantId + "\"")));

            return idExpressions;
        }

        /**
         * Fills the same three fields as fromBrowseData, taking item_id from the variant id and
         * shop_id from the document's item id.
         */
        private static ExpressionSet fromRecommendationDoc(GMRecommendationDoc gmRecommendationDoc) {

            ExpressionSet.Operator AND = ExpressionSet.Operator.AND;

            ExpressionSet idExpressions = new ExpressionSet(new Atom("item_id", new Value("\"" + gmRecommendationDoc.getVariantId() + "\"")));
            idExpressions.addOperand(AND, new Atom("shop_id", new Value("\"" + gmRecommendationDoc.getItemId() + "\"")));
            idExpressions.addOperand(AND, new Atom("merchant_id", new Value("\"" + gmRecommendationDoc.merchantId + "\"")));

            return idExpressions;
        }

    }

}
