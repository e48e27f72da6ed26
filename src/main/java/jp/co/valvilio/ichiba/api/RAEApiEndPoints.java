/*
 * Has no fields and no behavior; its only constructor does nothing.
 */
package jp.co.valvilio.ichiba.api;

public class RAEApiEndPoints {

    public RAEApiEndPoints(){
        // Nothing
    }

}
