/*
 * Lets a caller pull bytes into a buffer it supplies and ask whether the source is completed.
 */
package unnamed;

public interface ReadableSource {
    int read(byte[] buffer);

    boolean isCompleted();
}
