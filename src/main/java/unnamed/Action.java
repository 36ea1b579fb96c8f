/*
 * Callback that takes no arguments and returns nothing, invoked by ReplyCommand.execute().
 */
package unnamed;

public interface Action {
    void call();
}
