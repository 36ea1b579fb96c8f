/*
 * Binding adapter that forwards each SlideBar letter change to a ReplyCommand, wrapping the letter
 * in a LetterItem.
 */
package unnamed;

import android.databinding.BindingAdapter;

import net.talnemex.bao.common.widget.SlideBar;

public class SlideBarBindingAdapter {

    @BindingAdapter({"onSlideBarClickAction"})
    public static void onSlideBarItemClickCommand(SlideBar slideBar, final ReplyCommand<LetterItem> command) {
        slideBar.setOnTouchLetterChangeListenner(new SlideBar.OnTouchLetterChangeListener() {
            @Override
            public void onTouchLetterChange(boolean isTouching, String letter) {
                // Fires on every change, whether or not the bar is still being touched; isTouching
                // is not passed on.
                command.execute(new LetterItem(letter));

            }
        });
    }


    public static class LetterItem {
        public LetterItem(String letter) {
            this.letter = letter;
        }

        public String letter;
    }
}
