/*
 * View model for a month calendar that marks dates with counts fetched for saishiId and lets the
 * user pick a day or jump to today. Either choice posts a DateSelectEvent on RxBus and finishes
 * the activity. It tracks the displayed year and 0-based month and two date strings,
 * firstMatchDate and lastMatchDate, that bound navigation. canGoPrev and canGoNext are recomputed
 * from these bounds when the view reports a new month and when data arrives. The arrow handlers
 * only set calendarAction, and calendarListener receives the month the view moved to.
 */
package com.torvavo.hong.model.score;

import android.databinding.ObservableField;
import android.view.View;

import com.torvavo.hong.R;
import com.torvavo.hong.bus.DateSelectEvent;
import com.torvavo.hong.entity.score.SaishiDateCountEntity;
import com.torvavo.hong.entityxml.CalendarObject;
import com.torvavo.hong.utils.ServiceFactory;
import com.torvavo.hong.view.CalendarView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.talnemex.bao.common.base.BaseViewModel;
import net.talnemex.bao.common.http.ResponseCallback;
import net.talnemex.bao.common.widget.titlebar.widget.CommonTitleBar;

import unnamed.LogUtils;
import unnamed.RxBus;

public class ScoreCalendarModel extends BaseViewModel {
    /**
     * Commands published through calendarAction; this class itself sets only PreDate and NextDate.
     */
    public enum CalendarHandler {
        PreDate, NextDate, ToToday, None
    }

    /**
     * These defaults are replaced by string resources in the constructor.
     */
    public String closeLabel = "关闭";
    public String titleLabel = "赛程日历";
    public String todayLabel = "今天";

    /**
     * Displayed month as Calendar gives it, with month 0-based, so 0 is January.
     */
    private int year;
    private int month;
    /**
     * Bounds in "yyyy-MM-dd" form; both start as today in onCreate and are replaced by the first
     * and last entries of the fetched list.
     */
    private String firstMatchDate;
    private String lastMatchDate;

    private Calendar calen;

    /**
     * Shared formatter for today's date in onCreate and toToday; hasLastMonth and hasNextMonth
     * parse with their own instances.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    public ObservableField<Map<String,CalendarObject>> matchData = new ObservableField<>();
    public ObservableField<Integer> calendarHeight = new ObservableField<>();
    public ObservableField<CalendarHandler> calendarAction = new ObservableField<>();
    public ObservableField<String> yearMonth = new ObservableField<>();
    public ObservableField<Boolean> canGoPrev = new ObservableField<>();
    public ObservableField<Boolean> canGoNext = new ObservableField<>();

    public CommonTitleBar.OnTitleBarListener titleBarListener = new CommonTitleBar.OnTitleBarListener() {
        @Override
        public void onClicked(View v, int action, String extra) {
            // Only actions 1 and 3 are handled; any other title bar action is ignored.
            switch (action) {
                // 左侧：关闭
                case 1: {
                    closeActivity(v);
                    break;
                }
                // 右侧：回到今天
                case 3: {
                    toToday(v);
                    break;
                }
            }
        }
    };

    public CalendarView.CalendarListener calendarListener = new CalendarView.CalendarListener() {

        //点击向左日历滑动
        @Override
        public void onClickLeft(int year, int month) {

            // Keeps the model on the month the view moved to, since the navigation flags are
            // computed from it.
            ScoreCalendarModel.this.year = year;
            ScoreCalendarModel.this.month = month;

            // The month is padded to two digits, e.g. month 8 becomes "09" and month 10 becomes
            // "11".
            yearMonth.set(ScoreCalendarModel.this.year + "-" + ( (ScoreCalendarModel.this.month + 1 < 10 ) ? ("0" + (ScoreCalendarModel.this.month + 1)) : (ScoreCalendarModel.this.month + 1) ));

            //设置朝哪移动
            canGoPrev.set(hasLastMonth());
            canGoNext.set(hasNextMonth());
        }

        //点击向右日历滑动
        @Override
        public void onClickRight(int year, int month) {

            // Same update as onClickLeft; the direction does not matter because the view supplies
            // the new year and month.
            ScoreCalendarModel.this.year = year;
            ScoreCalendarModel.this.month = month;

            yearMonth.set(ScoreCalendarModel.this.year + "-" + ( ( ScoreCalendarModel.this.month + 1 < 10 ) ? ("0" + (ScoreCalendarModel.this.month + 1)) : (ScoreCalendarModel.this.month + 1) ));

            //设置朝哪移动

            canGoPrev.set(hasLastMonth());
            canGoNext.set(hasNextMonth());

        }

        //点击日历具体某天
        @Override
        public void onClickDay(int year, int month, int day, int param) {
            // month is 0-based and day 1-based, e.g. March 9 gives "<year>-03-09".
            RxBus.getDefault().post(new DateSelectEvent(saishiId, year + "-" + (month + 1 < 10 ? "0" + (month + 1) : month + 1) + "-" + (day < 10 ? "0" + day : day)));

            // Choosing a day closes the calendar right after posting, as toToday does.
            getActivity().finish();
        }

        @Override
        public void setHeight(int calendarHeightN) {
            // The view reports its own height, which is published through calendarHeight.
            calendarHeight.set(calendarHeightN);
        }
    };

    /**
     * Sent with every DateSelectEvent and passed to the date-count request.
     */
    private String saishiId;

    public ScoreCalendarModel(Object activity,String saishiId) {
        super(activity);
        this.saishiId = saishiId;

        closeLabel = getResString(R.string.close);
        titleLabel = getResString(R.string.saishi_calender);
        todayLabel = getResString(R.string.today);

    }

    /**
     * 初始化当前年月并加载赛程数据
     */
    @Override
    public void onCreate() {
        super.onCreate();
        //设定日期
        calen = Calendar.getInstance();
        // Taken once at creation, so the model starts on the current month.
        year = calen.get(Calendar.YEAR);
        month = calen.get(Calendar.MONTH);
        yearMonth.set(year + "-" + (month + 1 < 10 ? (0 + "" +(month + 1)) : (month + 1)));
        // Until the fetch succeeds both bounds are today, so canGoPrev is true only when today is
        // the first of the month and canGoNext only when it is the last day.
        firstMatchDate = sdf.format(new Date());
        lastMatchDate = sdf.format(new Date());
        canGoPrev.set(hasLastMonth());
        canGoNext.set(hasNextMonth());

        getMapMatchDatas();
    }

    /**
     * 添加赛程数据
     */
    private void getMapMatchDatas() {
        fetchData(ServiceFactory.getApiService().getSaishiDateCount(saishiId), new ResponseCallback<SaishiDateCountEntity>() {
            @Override
            public void onFail(String error) {

            }

            @Override
            public void onSuccess(SaishiDateCountEntity entity) {
                Map<String, CalendarObject> map = new HashMap<>();
                for (SaishiDateCountEntity.SaishiDateCountItemEntity tempSaishiDateCountEntity : entity.getList()) {
                    // Only dates present in the response get a map entry, keyed by the match_date
                    // string and holding that date's count.
                    map.put(tempSaishiDateCountEntity.getMatch_date(),new CalendarObject(tempSaishiDateCountEntity.getNum(), 7));
                }
                if (!entity.getList().isEmpty()) {
                    // The first and last list entries become the bounds, so the list's order
                    // decides them; an empty list keeps today for both.
                    firstMatchDate = entity.getList().get(0).getMatch_date();
                    if (entity.getList().size() > 0) {
                        lastMatchDate = entity.getList().get(entity.getList().size() - 1).getMatch_date();
                    }
                }
                matchData.set(map);
                // Recomputed because the bounds may have moved; a failed request leaves today's
                // bounds and the flags from onCreate.
                canGoPrev.set(hasLastMonth());
                canGoNext.set(hasNextMonth());
            }
        });

    }

    public void closeActivity(View view) {
        getActivity().finish();
    }

    public void toToday(View view) {
        // Posts today's date in the same "yyyy-MM-dd" form as a picked day, then closes.
        RxBus.getDefault().post(new DateSelectEvent(saishiId,sdf.format(new Date())));
        getActivity().finish();
    }

    public void preDate(View view) {
        // Only records the request; moving the calendar is left to whatever observes
        // calendarAction.
        calendarAction.set(CalendarHandler.PreDate);
    }

    public void nextDate(View view) {
        calendarAction.set(CalendarHandler.NextDate);
    }

    /**
     * True when the displayed month's first day at midnight is on or after firstMatchDate; e.g.
     * with firstMatchDate on the 10th of the displayed month it is false, and for the following
     * month it is true. A parse failure logs and gives false.
     */
    public boolean hasLastMonth() {


        boolean result = false;

        try {
            // The deprecated Date constructor takes years since 1900 and a 0-based month, which
            // matches the fields here.
            Date monthStart = new Date(year - 1900, month, 1);
            result = compareDate(monthStart,new SimpleDateFormat("yyyy-MM-dd").parse(firstMatchDate));
        } catch (Exception e) {
            LogUtils.printStackTrace(e);
        }

        return result;
    }

    /**
     * True when lastMatchDate is on or after the last day of the displayed month; a parse failure
     * logs and gives false.
     */
    public boolean hasNextMonth() {
        boolean result = false;

        try {
            // The last day at midnight, so a lastMatchDate equal to it still counts.
            Date monthEnd = new Date(year - 1900, month, getLastDayOfMonth(year, month));
            result = compareDate(new SimpleDateFormat("yyyy-MM-dd").parse(lastMatchDate),monthEnd);
        } catch (Exception e) {
            LogUtils.printStackTrace(e);
        }

        return result;

    }

    public boolean compareDate(Date nowTime, Date signTime) {
        Calendar date = Calendar.getInstance();
        Calendar cal=Calendar.getInstance();
        date.setTime(nowTime);
        cal.setTime(signTime);
        // Compares full instants, with equal times counting as true; both callers pass midnight
        // dates.
        return date.compareTo(cal) >=0;
    }

    /**
     * 获取指定年月的最后一天
     */
    public int getLastDayOfMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        // Day 1 is set before the month so that a current day such as 31 cannot roll the calendar
        // into the following month when the target month is shorter.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        // 设置年份
        cal.set(Calendar.YEAR, year);
        // 设置月份
        cal.set(Calendar.MONTH, month);
        // 获取某月最大天数
        int lastDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        // getActualMaximum gives 28 to 31, e.g. 29 for month 1 in a leap year.
        return lastDay;
    }

    /**
     * True when any comma-separated id in colorIds equals any filter entry, ignoring case; e.g.
     * "a,B" with {"b"} gives true. A null or empty filter gives false.
     */
    public static boolean isMatch(String colorIds,Set<String> colorFilter) {
        if (colorFilter == null) {
            return false;
        }
        if (colorFilter != null && (colorFilter == null || colorFilter.isEmpty())) {
            return false;
        }
        // Splitting does not trim, so " b" does not match "b".
        String [] colors = colorIds.split("\\,");

        for (String colorFilterItem : colorFilter) {
            for (String color : colors) {
                if (color.equalsIgnoreCase(colorFilterItem)) {
                    return true;
                }
            }
        }

        return false;

    }
}
