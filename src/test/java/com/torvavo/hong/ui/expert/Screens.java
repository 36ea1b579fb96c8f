package com.torvavo.hong.ui.expert;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Reading the expert screens in tests: texts, rows, the pages' fragments. */
public class Screens {

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The visible texts under view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The first text view under view showing text, or null. */
    public static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Row position of a list as the list's own adapter builds and binds it (no layout needed). */
    @SuppressWarnings("unchecked")
    public static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The first fragment of type in manager whose string argument key equals value. */
    public static <F extends Fragment> F fragment(FragmentManager manager, Class<F> type, String key, String value) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && (key == null || value.equals(String.valueOf(f.getArguments().get(key))))) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " with " + key + " " + value);
    }

    /** The rank list of a type page (0 football, 1 basketball) for the rank tab name. */
    public static ExpertGuessListFragment rankList(Fragment expertTab, int typeIndex, String rankName) {
        ExpertTabsFragment type = fragment(expertTab.getChildFragmentManager(), ExpertTabsFragment.class,
                "expert_list_index", String.valueOf(typeIndex));
        return fragment(type.getChildFragmentManager(), ExpertGuessListFragment.class, "expert_list_ranking", rankName);
    }

    /** The text at index (in layout order) of each row of a list fragment, in row order. */
    public static List<String> column(Fragment listFragment, int index) {
        RecyclerView list = listFragment.getView().findViewById(com.torvavo.hong.R.id.recycleview);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(texts(row(list, i)).get(index));
        }
        return names;
    }
}
