package jp.co.valvilio.api.globalmall.model.search;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents an expression as a set of subexpressions separated by OR, AND etc operators
 * <p/>
 * e.g.
 * new ExpressionSet(Expression1) followed by addOperand(OR, Expression2) = (Expression1 OR Expression2)
 */
public class ExpressionSet extends Expression {

    /**
     * The constant name is written into the query text as is, so renaming a constant changes the
     * query.
     */
    public enum Operator {
        OR,
        AND,
        ANDNOT;
    }


    List<OperatorOperandPair> operands = new ArrayList<OperatorOperandPair>();
    Expression first;


    /**
     * first must not be null, because toString dereferences it.
     */
    public ExpressionSet(Expression first) {
        this.first = first;
    }


    public final void addOperand(Operator operator, Expression expression) {

        this.operands.add(new OperatorOperandPair(operator, expression));
    }


    /**
     * Gives "(A)" with no operands and "(A OR B AND C)" after two addOperand calls. Operators are
     * written in insertion order, with no grouping added.
     */
    @Override
    public String toString() {

        String result = "(" + first.toString();

        for(OperatorOperandPair operand : operands) {

            result += " " + operand.operator.name() + " " + operand.operand.toString();
        }

        result += ")";

        return result;

    }


    public static class OperatorOperandPair {

        Operator operator;
        Expression operand;

        public OperatorOperandPair(Operator operator, Expression operand) {

            this.operator = operator;
            this.operand = operand;
        }

    }

}
