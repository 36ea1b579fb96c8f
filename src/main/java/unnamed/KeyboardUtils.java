/*
 * Shows, hides or toggles the soft keyboard through the InputMethodManager found from a view's
 * context. Nothing happens if the service is unavailable.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

@TargetApi(14)
public class KeyboardUtils {
    public static void showKeyboard(View view){
        InputMethodManager imm = (InputMethodManager)view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm != null){
            // The view gets focus first because the input method shows for the focused view.
            view.requestFocus();
            imm.showSoftInput(view,0);
        }
    }

    public static void hideKeyboard(View view){
        InputMethodManager imm = (InputMethodManager)view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm != null){
            // Hiding uses the view's window token, so the view must be attached to a window.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void toggleSoftInput(View view){
        InputMethodManager imm = (InputMethodManager)view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm != null){
            // Only the view's context is used; the toggle is not tied to the view.
            imm.toggleSoftInput(0, 0);
        }
    }
}
