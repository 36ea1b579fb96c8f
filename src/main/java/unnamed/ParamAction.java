/*
 * Callback that takes one argument of type T, invoked by ReplyCommand.execute(T).
 */
package unnamed;

public interface ParamAction<T> {
    void call(T t);
}
