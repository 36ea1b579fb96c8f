/*
 * Lets the user pick a date for scores from a calendar view, with no title bar. The view model,
 * built from the intent's calendar type, drives the view through three observable fields. Match
 * data fills the calendar, a height resizes its container, and a one-shot action steps the
 * calendar back or forward.
 */
package com.torvavo.hong.ui.score;

import android.databinding.Observable;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvavo.hong.R;
import com.torvavo.hong.model.score.ScoreCalendarModel;

import net.talnemex.bao.common.base.BaseActivity;

import unnamed.ActivityScoreCalendarBinding;

/**
 * 比分日期选择
 */
@Route(path = "/home/score/calendar/activity")
public class ScoreCalendarActivity extends BaseActivity<ActivityScoreCalendarBinding, ScoreCalendarModel> {

    @Override
    public int initContentView() {
        return R.layout.activity_score_calendar;
    }

    @Override
    public ScoreCalendarModel initViewModel() {
        // An absent intent gives an empty calendar type, while a missing extra gives null.
        return new ScoreCalendarModel(this, getIntent() == null ? "" : getIntent().getStringExtra("home_score_calendar_type"));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.matchData.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.calendarView.setData(viewModel.matchData.get());
            }
        });
        viewModel.calendarHeight.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // New params replace the old ones: full parent width, with the height taken from
                // the view model in pixels.
                binding.calendarLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewModel.calendarHeight.get()));
            }
        });

        viewModel.calendarAction.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.calendarAction.get() != null) {
                    // PreDate steps the calendar with onLeftClick and NextDate with onRightClick;
                    // any other value, such as None, matches no case.
                    switch (viewModel.calendarAction.get()) {
                        case PreDate:
                            binding.calendarView.onLeftClick();
                            break;
                        case NextDate:
                            binding.calendarView.onRightClick();
                            break;
                    }
                    // The reset to None lets the same action fire again. ObservableField notifies
                    // only when its value changes, so two NextDate requests in a row would
                    // otherwise move the calendar once. The reset re-enters this callback, matches
                    // no case and sets None again, which no longer notifies, so the chain stops.
                    viewModel.calendarAction.set(ScoreCalendarModel.CalendarHandler.None);
                }
            }
        });
    }

    @Override
    public boolean isShowTitleBar() {
        return false;
    }
}
