/*
 * Producer of a value of type T, used by ReplyCommand as its guard.
 */
package unnamed;

public interface Supplier<T> {
    T call();
}
