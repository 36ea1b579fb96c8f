/*
 * Subclass of BaseView that only forwards the context to BaseView.
 */
package unnamed;

import android.content.Context;

public class CustomView extends BaseView {

    public CustomView(Context context) {
        super(context);
    }
}
