/*
 * Callback interface with hooks for the start and end of an enter animation and of an exit
 * animation.
 */
package unnamed;

public interface AnimateCallback {

    public void onEnterAnimateStart();

    public void onEnterAnimateEnd();

    public void onExitAnimateStart();

    public void onExitAnimateEnd();
}
