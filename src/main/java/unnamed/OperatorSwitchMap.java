/*
 * Maps each ArithmeticOperator constant's ordinal to a fixed case number from 1 to 10, in the
 * listed order from ADD through SUBTRACT. Switch code can then branch on these numbers instead of
 * on ordinals, which change if the enum is reordered.
 */
package unnamed;

public final class OperatorSwitchMap {
    /**
     * The array is sized from the enum when the class loads; any ordinal not assigned below stays
     * 0, which matches no case.
     */
    public static final int[] $SwitchMap$unnamed$ArithmeticOperator = new int[ArithmeticOperator.values().length];

    static {
        // Each entry sits in its own try, so a NoSuchFieldError for one missing constant is
        // swallowed and the remaining entries are still filled.
        try {
            $SwitchMap$unnamed$ArithmeticOperator[ArithmeticOperator.ADD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ArithmeticOperator[ArithmeticOperator.DIVIDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ArithmeticOperator[ArithmeticOperator.MODULUS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ArithmeticOperator[ArithmeticOperator.MULTIPLY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ArithmeticOperator[ArithmeticOperator.NEGATE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ArithmeticOperator[ArithmeticOperator.POST_DECREMENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ArithmeticOperator[ArithmeticOperator.POST_INCREMENT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ArithmeticOperator[ArithmeticOperator.PRE_DECREMENT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ArithmeticOperator[ArithmeticOperator.PRE_INCREMENT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ArithmeticOperator[ArithmeticOperator.SUBTRACT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
    }
}
