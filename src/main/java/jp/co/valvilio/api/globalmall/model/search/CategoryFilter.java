/*
 * Builds one search expression that matches an item when any of its three category ID fields
 * equals the value set for that level. The three atoms are joined by OR inside a single
 * parenthesised ExpressionSet.
 */
package jp.co.valvilio.api.globalmall.model.search;

public class CategoryFilter {

    private static final String TAG = CategoryFilter.class.getSimpleName();

    public static class Builder {

        private Value categoryId1;
        private Value categoryId2;
        private Value categoryId3;


        public final Expression buildExpression() {

            ExpressionSet.Operator OR = ExpressionSet.Operator.OR;

            ExpressionSet categoryExpressions = new ExpressionSet(new Atom("rakuten_product_category_id1", this.categoryId1));
            categoryExpressions.addOperand(OR, new Atom("rakuten_product_category_id2", this.categoryId2));
            categoryExpressions.addOperand(OR, new Atom("rakuten_product_category_id3", this.categoryId3));

            return categoryExpressions;

        }

    }

}
