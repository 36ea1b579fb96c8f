/*
 * Tests the score calendar screen against the local API server. openCalendar taps the first date
 * header's calendar icon, checks the started intent, builds ScoreCalendarActivity from it, and
 * subscribes to DateSelectEvent on RxBus so every pick lands in picked as "title value". A test
 * then taps a day cell, the "today" text, a month button, or calls the model's day listener
 * directly. It checks the posted event, that the activity finishes, and where the football list
 * now starts. The subscription is made after setup, so only events posted after the calendar opens
 * are recorded.
 */
package com.torvavo.hong.ui.score;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

import com.torvavo.hong.bus.DateSelectEvent;
import com.torvavo.hong.entityxml.CalendarObject;
import com.torvavo.hong.view.CalendarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import unnamed.ActivityScoreCalendarBinding;
import unnamed.RxBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The calendar: a date header of the score list opens ScoreCalendarActivity, which shows
 * the month with the match counts of /api/saishi/getDateCount; a day or "today" moves the list to
 * that date.
 */
@RunWith(RobolectricTestRunner.class)
public class ScoreCalendarActivityTest extends ScoreTabTestBase {

    /**
     * Set by openCalendar and read afterwards to check whether the screen is finishing.
     */
    private ActivityController<ScoreCalendarActivity> calendar;
    private final List<String> picked = new ArrayList<>();

    /** Taps the calendar icon of the list's first date header and opens what it starts. */
    private ActivityScoreCalendarBinding openCalendar(ScoreListItemFragment page) throws Exception {
        // Position 0 is the first date header, so scrolling to the top makes it child 0 before its
        // iv_date icon is clicked.
        RecyclerView recycler = list(page).recyclerView;
        recycler.scrollToPosition(0);
        idle();
        recycler.getChildAt(0).findViewById(com.torvavo.hong.R.id.iv_date).performClick();
        Intent intent = nextScreen();
        assertEquals(ScoreCalendarActivity.class.getName(), intent.getComponent().getClassName());
        // The extra carries the page's category name, which is also the title of every event this
        // screen posts.
        assertEquals("足球", intent.getStringExtra("home_score_calendar_type"));
        calendar = Robolectric.buildActivity(ScoreCalendarActivity.class, intent).setup();
        idle();
        RxBus.getDefault().toObservable(DateSelectEvent.class).subscribe(e -> picked.add(e.title + " " + e.value));
        // The activity's layout is the first child of the content frame, and its data binding
        // gives the tests the model and views.
        return DataBindingUtil.getBinding(((android.view.ViewGroup) calendar.get().findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Taps the cell of a day of the month shown. */
    private static void tapDay(CalendarView view, int year, int month, int day) {
        // the cells are laid out when the view draws
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888)));
        // Finds the weekday of the first day of the month so the grid offset can be worked out.
        Calendar first = Calendar.getInstance();
        first.set(year, month, 1);
        // DAY_OF_WEEK counts Sunday as 1, so the grid starts on Sunday. For a month whose first
        // falls on a Wednesday (4), day 10 gives cell 9 + 3 = 12, which is row 1, column 5.
        int cell = day - 1 + first.get(Calendar.DAY_OF_WEEK) - 1;
        // The division is on ints before the float, so a 1080 px wide view gives cells 154 px
        // wide.
        float width = view.getWidth() / 7;
        // The row height is truncated to an int: 154 × 1.2 = 184.8 becomes 184.
        float height = (int) (width * 1.2);
        // This aims at the cell's centre. Cell 12 in a 1080 px view gives x = 5 × 154 + 77 = 847
        // and y = 1 × 184 + 92 = 276.
        float x = (cell % 7) * width + width / 2;
        float y = (cell / 7) * height + height / 2;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /**
     * Cuts each match time down to its yyyy-MM-dd day, keeping list order.
     */
    private static List<String> days(ScoreListItemFragment page) {
        List<String> days = new ArrayList<>();
        for (String time : matchTimes(page)) {
            days.add(time.substring(0, 10));
        }
        return days;
    }

    @Test
    public void aPickedDayMovesTheListToThatDate() throws Exception {
        openScoreTab();
        ScoreListItemFragment football = shownPage();
        ActivityScoreCalendarBinding screen = openCalendar(football);
        // The calendar opens on the current month, shown as yyyy-MM.
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        assertEquals(month, screen.dateText.getText().toString());

        // a match day of the month shown, other than the one listed, with its count
        Map<String, CalendarObject> counts = screen.getModel().matchData.get();
        TreeSet<String> days = new TreeSet<>();
        for (String day : counts.keySet()) {
            // Skips the day the list starts on, so the tap really has to move the list. The
            // TreeSet sorts the days, so first() is the earliest one left, and it throws if the
            // month has no other day in the data.
            if (day.startsWith(month) && !day.equals(days(football).get(0))) {
                days.add(day);
            }
        }
        String day = days.first();
        assertTrue(counts.get(day).matchNum > 0);

        // Calendar months count from 0, so the month parsed from the string is lowered by 1 for
        // tapDay.
        tapDay(screen.calendarView, Integer.parseInt(day.substring(0, 4)), Integer.parseInt(day.substring(5, 7)) - 1,
                Integer.parseInt(day.substring(8)));
        assertEquals("足球 " + day, picked.get(0));
        assertTrue(calendar.get().isFinishing());
        idle();
        // The first and last matches both fall on the picked day, so the list holds that day
        // alone.
        assertEquals(day, days(football).get(0));
        assertEquals(day, days(football).get(days(football).size() - 1));
    }

    @Test
    public void todayMovesTheListToToday() throws Exception {
        openScoreTab();
        ScoreListItemFragment football = shownPage();
        // Pulling first adds the earlier day, so the list no longer starts on today before "today"
        // is pressed.
        pullToRefresh(football);
        ActivityScoreCalendarBinding screen = openCalendar(football);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The title bar's right-hand text is the "today" action.
        screen.titleBar.getRightTextView().performClick();
        idle();
        assertEquals("足球 " + today, picked.get(0));
        assertTrue(calendar.get().isFinishing());
        assertEquals(today, days(football).get(0));
    }

    @Test
    public void nextMonthMovesTheMonthShown() throws Exception {
        openScoreTab();
        ActivityScoreCalendarBinding screen = openCalendar(shownPage());
        Calendar next = Calendar.getInstance();
        next.add(Calendar.MONTH, 1);
        screen.nextButtonLayout.performClick();
        idle();
        assertEquals(new SimpleDateFormat("yyyy-MM").format(next.getTime()), screen.dateText.getText().toString());
        // Both month buttons must follow the model's canGoNext and canGoPrev flags.
        assertEquals(screen.getModel().canGoNext.get(), screen.nextButtonLayout.isEnabled());
        assertEquals(screen.getModel().canGoPrev.get(), screen.preButtonLayout.isEnabled());
    }

    @Test
    public void aDayIsSentWithItsMonthFromOneAndTwoDigits() throws Exception {
        openScoreTab();
        ActivityScoreCalendarBinding screen = openCalendar(shownPage());
        // as CalendarView reports a tap on March 9 (months from 0)
        screen.getModel().calendarListener.onClickDay(2026, 2, 9, 0);
        assertEquals("足球 2026-03-09", picked.get(0));
    }
}
