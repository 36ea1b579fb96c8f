/*
 * Integer box with separate outer and content edges; sizes are edge differences, and centers use
 * truncating division.
 */
package unnamed;

public class PaddedRect {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int contentLeft;
    public int contentTop;
    public int contentRight;
    public int contentBottom;

    public int width() {
        return right - left;
    }

    public int height() {
        return bottom - top;
    }

    public int contentWidth() {
        return contentRight - contentLeft;
    }

    public int contentHeight() {
        return contentBottom - contentTop;
    }

    public int horizontalCenter() {
        // For example, left 10 and right 21 give a width of 11, and 11/2 truncates to 5, so the
        // center is 15.
        return left + width() / 2;
    }

    public int verticalCenter() {
        return top + height() / 2;
    }
}
