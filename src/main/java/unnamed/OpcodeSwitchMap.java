/*
 * Table filled once when the class loads. It is sized by the number of ScriptOpcode constants and
 * stores case numbers 1 to 13 for thirteen named opcodes; every other slot keeps 0. Lookups go by
 * ordinal, so the case numbers do not depend on the order of the enum constants.
 */
package unnamed;

/* Maps script opcodes to the case indexes of a switch over them */
public final class OpcodeSwitchMap {
    /**
     * A slot for an opcode that is not listed keeps the default 0, which matches none of cases 1
     * to 13.
     */
    public static final int[] $SwitchMap$unnamed$ScriptOpcode = new int[ScriptOpcode.values().length];

    static {
        // Each assignment has its own try. If a named constant is missing from ScriptOpcode at run
        // time, NoSuchFieldError is swallowed for that entry alone and the remaining entries are
        // still filled.
        try {
            $SwitchMap$unnamed$ScriptOpcode[ScriptOpcode.ASSIGN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ScriptOpcode[ScriptOpcode.CONST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ScriptOpcode[ScriptOpcode.CREATE_ARRAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ScriptOpcode[ScriptOpcode.CREATE_OBJECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ScriptOpcode[ScriptOpcode.EXPRESSION_LIST.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ScriptOpcode[ScriptOpcode.GET.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ScriptOpcode[ScriptOpcode.GET_INDEX.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ScriptOpcode[ScriptOpcode.GET_PROPERTY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            // NULL here is the ScriptOpcode constant, not the null literal.
            $SwitchMap$unnamed$ScriptOpcode[ScriptOpcode.NULL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ScriptOpcode[ScriptOpcode.SET_PROPERTY.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ScriptOpcode[ScriptOpcode.TYPEOF.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ScriptOpcode[ScriptOpcode.UNDEFINED.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ScriptOpcode[ScriptOpcode.VAR.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
    }
}
