/*
 * Callbacks for selection changes by position and sub-position; onEnter and onLeave also pass a
 * float index and the direction of travel.
 */
package unnamed;

public interface ItemSelectionListener {
    void onDeselected(int position, int subPosition);

    void onEnter(int position, int subPosition, float index, boolean isDirectionToFirst);

    void onLeave(int position, int subPosition, float index, boolean isDirectionToFirst);

    void onSelected(int position, int subPosition);
}
