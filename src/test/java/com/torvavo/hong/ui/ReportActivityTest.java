/*
 * Robolectric test that follows a report from the read screen to the report screen. It clicks the
 * report button in the read screen's odds binding, captures the started intent, and builds
 * ReportActivity from that same intent. It then checks that the author appears, that the three
 * report types toggle independently, and that submitting toasts and finishes. find locates a view
 * or a binding by type, and texts flattens TextView texts for contains checks.
 */
package com.torvavo.hong.ui;

import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.torvavo.hong.ApiTestBase;
import com.torvavo.hong.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActivityReportBinding;
import unnamed.OddsGuessCommendBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Reporting a scheme: the read screen's report button opens the report screen with the author
 * and the scheme; types toggle, and submitting toasts and closes (the code calls no API).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class ReportActivityTest extends ApiTestBase {
    private final Application app = RuntimeEnvironment.getApplication();

    private static <T> T find(View view, Class<T> type) {
        // Matches the view itself, such as a Button, or else its data binding, with the view
        // checked first. The search is depth-first in child order and returns null if nothing
        // matches.
        if (type.isInstance(view) || type.isInstance(DataBindingUtil.getBinding(view))) {
            return type.isInstance(view) ? type.cast(view) : type.cast(DataBindingUtil.getBinding(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * findViewHolderForAdapterPosition returns null for rows that are not laid out, so this relies
     * on every row being bound.
     */
    private static boolean checked(RecyclerView types, int position) {
        // adapter_report: the type's name, then its check image
        View row = ((ViewGroup) types.findViewHolderForAdapterPosition(position).itemView).getChildAt(0);
        return ((ViewGroup) row).getChildAt(1).getVisibility() == View.VISIBLE;
    }

    @Test
    public void reportsTheSchemeWithTypesAndAReason() {
        Intent intent = new Intent(app, ReadGuessCommendActivity.class).putExtra("scheme_id", "s1001");
        ReadGuessCommendActivity read = Robolectric.buildActivity(ReadGuessCommendActivity.class, intent).setup().get();
        idle();
        shadowOf(app).clearNextStartedActivities();
        find(read.findViewById(android.R.id.content), OddsGuessCommendBinding.class).reportButton.performClick();
        Intent report = shadowOf(app).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());

        // Built from the captured intent, so the report screen gets exactly the extras the read
        // screen sent.
        ReportActivity screen = Robolectric.buildActivity(ReportActivity.class, report).setup().get();
        idle();
        View content = screen.findViewById(android.R.id.content);
        ActivityReportBinding binding = find(content, ActivityReportBinding.class);
        assertTrue(texts(binding.getRoot()).contains("老K看球"));

        RecyclerView types = binding.reportTypeList;
        assertEquals(3, types.getAdapter().getItemCount());
        types.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        types.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        // Taps on rows 0 and 2 select both, so the selection is multiple, not single.
        assertTrue(checked(types, 0) && !checked(types, 1) && checked(types, 2));
        types.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        // A second tap on row 0 clears only that row and leaves row 2 checked.
        assertTrue(!checked(types, 0) && checked(types, 2));

        binding.becauseEditText.setText("分析抄袭");
        // find returns the first Button in tree order, and the label check confirms it is the
        // submit button.
        Button submit = find(binding.getRoot(), Button.class);
        assertEquals(screen.getString(R.string.report_submit), submit.getText().toString());
        submit.performClick();
        // Asserted right after the click with no idle, so the toast and finish happen inside the
        // click handler itself.
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    private static String texts(View view) {
        StringBuilder text = new StringBuilder();
        if (view instanceof TextView) {
            // Each TextView, Button included, adds its text followed by '|'; for example "a" and
            // "b" give "a|b|". Other leaf views add nothing.
            text.append(((TextView) view).getText()).append('|');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
