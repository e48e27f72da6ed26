/*
 * Extends DisplayData with a transform over an ActionStream and a handler for single
 * ValueAnimation actions.
 */
package unnamed;

public interface ActionHandler extends DisplayData {

    ActionStream transform(ActionStream upstream);

    void handle(ValueAnimation.Action action);

}
