package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Base for the app's plain custom views.
 */
public class BaseView extends View {

    public BaseView(Context context) {
        super(context);
    }

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
