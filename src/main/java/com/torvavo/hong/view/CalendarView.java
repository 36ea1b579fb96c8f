/*
 * Draws a month as a grid of 6 rows by 7 columns starting on Sunday, with the number of matches
 * for each in-month day taken from a map keyed by date string, and reports taps and month changes
 * to a CalendarListener. The selected year, month and day drive every layout step: onDraw rebuilds
 * the grid of day numbers, getDateData looks each cell up in the map, and the tap handling reads
 * that grid back. Cell size is set only when drawing, so taps are ignored until the first draw.
 * Moving between months updates the selection, notifies the listener, redraws and recomputes the
 * height.
 */
package com.torvavo.hong.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.torvavo.hong.R;
import com.torvavo.hong.entityxml.CalendarObject;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自定义日历控件
 */
public class CalendarView extends View {
    /**
     * Receives height changes, day taps and month changes; every call site checks it for null
     * first.
     */
    CalendarListener listener;// 日历单击事件监听器
    private Context context;
    private DisplayMetrics metrics;
    /**
     * mDayColor day颜色<br>
     * mSelectBGColor 选中的日期背景颜色<br>
     * mCurrentDayColor 当前日期颜色
     */
    private int dayColor = Color.parseColor("#333333"), selectBGColor = Color.parseColor("#f84027"), currentColor = Color.parseColor("#ff0000"),
            secondaryColor = Color.parseColor("#666666"), blankDayColor = Color.parseColor("#ffcccccc");
    /**
     * 每一天长方形范围
     */
    private RectF cellRect = new RectF();

    /**
     * 每个日期字体大小
     */
    private int daySize = 16, smallTextSize = 12,padding=0;
    private int markColor=Color.parseColor("#ff0000");
    /**
     * 列宽和行高
     */
    private int cellWidth, cellHeight;
    private Paint textPaint, numberPaint;
    private final String[] monthNames = {"Jan", "Feb", "Mar", "Apr","May", "June", "July", "Aug", "Sept", "Oct", "Nov", "Dec"};
    private final String[] monthNumbers = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
    /**
     * 当月日期数组
     */
    private int[][] dayGrid;
    /**
     * 选中日期位置
     **/
    private int todayYear,//当前年
            todayMonth,//当前月
            todayDate,//当前日期
            todayDay,//当前日
            selYear,//选中的年
            selMonth,//选中的月
            selDay,//选中的天
            selectedWeekRow;//今天所在的行
    /**
     * Vertical offset in pixels read from a dimension resource; it shifts the date up and the
     * count line down inside each cell.
     */
    private int spacing = 0;
    /**
     * Decoded once in the constructor and drawn under in-month days that have no match count.
     */
    private Bitmap noMatchIcon;
    /**
     * Keys are "year-MM-dd" strings with the month and day zero-padded, built by getDateData.
     */
    private Map<String,CalendarObject> dateDataMap  = new HashMap<String,CalendarObject>();

    /**
     * When set, onDraw writes the shown year and one-based month into it.
     */
    private TextView yearMonthView;// 月视图
    private TextView hintView;//提示

    /**
     * Stores the given map reference, then redraws and reports the new height, since the map
     * drives the labels.
     */
    public void setData( Map<String,CalendarObject> dateDataMap){
        this.dateDataMap=dateDataMap;
        invalidate();
        setHeight();
    }
    /**
     * 设置高度
     */
    public void setHeight() {
        // Counts how many of the six rows hold at least one day of the selected month, so short
        // months do not reserve empty rows.
        int monthDays = getMonthDays(selYear, selMonth);// 获取当月总天数
        int currentMonthWeek = getFirstDayWeek(selYear, selMonth);// 获取指定星期
        int index;
        int rows=0;
            // The loop starts at 1 minus the day of week, so index 0, the 1st, lands in the column
            // of its weekday with Sunday as column 0.
            for (index = 0 - currentMonthWeek+1 ; index < 0 - currentMonthWeek + 1 + 42; index++) {// 6*7的网格如果包含当前月的一天，则为合法的周
                boolean isSafe = index < 0 ? false : index >= monthDays ? false : true;
                int yPos = (index + currentMonthWeek-1) / 7;
                // Rows only grows, since in-month days are consecutive; e.g. a 31-day month
                // starting on Saturday (7) puts index 30 in row (30+6)/7 = 5, giving 6 rows.
                rows = isSafe ? yPos+1 : rows;
            }
        if (listener != null) {
            // Uses the same 1.2 height-to-width ratio as initSize, so the reported height fits
            // rows of cells exactly.
            listener.setHeight((int) ((getMeasuredWidth() / 7) * rows *1.2));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Reporting height on each measure keeps the host in step with the current width.
        setHeight();
    }

    /**
     * 记录坐标
     */
    private int downX = 0, downY = 0;
    /**
     * Shared across loop iterations in onDraw; it records whether the current cell belongs to the
     * selected month.
     */
    private boolean inMonth = false;
    @SuppressLint("NewApi")
    @Override
    protected void onDraw(Canvas canvas) {
        // Cell size comes from the current width, so it is refreshed on every draw.
        initSize();// 初始化

        // Each cell stores index + 1: 1 to n for the selected month, zero or less for the previous
        // month, more than n for the next. doClickAction and onClickLastMonth/NextMonth read these
        // values back.
        dayGrid = new int[6][7];// 格子
        textPaint.setTextSize(daySize * metrics.scaledDensity);// 字体
        numberPaint.setTextSize(smallTextSize * metrics.scaledDensity);// 字体

        int monthDaySize = getMonthDays(selYear, selMonth);// 获取当月总天数
        int lastMonthDaySize = getMonthDays(selYear, selMonth - 1);// 获取上个月总天数
        int nextMonthDaySize = getMonthDays(selYear, selMonth + 1);// 获取下个月总天数
        int currentMonthWeek = getFirstDayWeek(selYear, selMonth);// 获取指定星期
        int index;
        for (index = 0 - currentMonthWeek +1; index < 0 - currentMonthWeek + 1 + 42; index++) {// 6*7的网格如果包含当前月的一天，则为合法的周
            // 不合法和合法的日期对应格子序号
            String text;
            numberPaint.setColor(secondaryColor);
            // A negative index counts back from the end of the previous month; e.g. index -1 after
            // a 30-day month shows 30.
            if (index < 0) {
                inMonth = false;
                text = "" + (lastMonthDaySize + 1 + index);
            } else if (index >= monthDaySize) {
                inMonth = false;
                text = "" + (index - monthDaySize + 1);
            } else {
                inMonth = true;
                text = "" + (index + 1);
            }

            // Example: a month starting on Wednesday (4) gives index 0 a cell position of 3, which
            // is column 3, row 0.
            int xPos = (index + currentMonthWeek -1) % 7;
            int yPos = (index + currentMonthWeek -1) / 7;
            dayGrid[yPos][xPos] = index + 1;
            CalendarObject dateData=getDateData(yPos,xPos);
            int matchNum= dateData.matchNum;
            String intervalDay="";
            // A positive count gets a unit suffix; an empty label marks a day with no matches in
            // the colour and icon choices below.
            if(matchNum>0){
                intervalDay=matchNum+"场";
            }
            int x = (int) (cellWidth * xPos + (cellWidth - textPaint.measureText(text)) / 2);// 日期的横坐标，居中用日期的宽度来减
            int x1 = (int) (cellWidth * xPos + (cellWidth - numberPaint.measureText(intervalDay)) / 2);// 场数文字的横坐标，居中
            int x2 = cellWidth * xPos + (cellWidth - noMatchIcon.getWidth()) / 2;// 无比赛图标的横坐标，居中
            // Subtracting half of ascent plus descent centres the glyphs vertically on the cell
            // middle; the spacing/3 lift leaves room for the count line.
            int y = (int) (cellHeight * yPos + cellHeight / 2 - (textPaint.ascent() + textPaint.descent()) / 2) - spacing/3;// 日期的纵坐标，居中用（字体高度 + 格子高度 ）/2
            int right_1=cellWidth * (xPos + 1) - spacing;
            int top_1 =(int) (cellHeight * yPos + spacing);

            // Comparing the text alone would also match a neighbouring month's cell with the same
            // number, so inMonth is required too.
            if (text.equals(todayDay + "") && todayMonth == selMonth  && todayYear == selYear && inMonth) {// 如果格子里的天为今天
                int left = xPos * cellWidth;
                int top = yPos * cellHeight;
                int right = left + cellWidth;
                int bottom = top + cellHeight;
                textPaint.setColor(selectBGColor);
                cellRect.set(left, top, right, bottom);
                // A zero radius makes this a plain filled square over the whole cell.
                canvas.drawRoundRect(cellRect, 0, 0, textPaint);
                // Records the one-based row holding today.
                selectedWeekRow =yPos+1;
                textPaint.setColor(Color.WHITE);
                numberPaint.setColor(Color.WHITE);
            }else{
                textPaint.setColor(dayColor);
                // In-month days without matches are drawn in the faded blank colour.
                if("".equals(intervalDay)) textPaint.setColor(blankDayColor);
            }
            // Cells from neighbouring months still fill dayGrid but draw nothing.
            if (inMonth) {
                canvas.drawText(text, x, y, textPaint);// 绘制日期
                textPaint.setColor(secondaryColor);
                // The count sits below the date, offset by the measured height of the date text
                // plus spacing.
                canvas.drawText(intervalDay, x1, y + getTextHight(text,textPaint)+spacing, numberPaint);// 绘制比赛场数
                if ("".equals(intervalDay)) canvas.drawBitmap(noMatchIcon,x2,y + getTextHight(text,textPaint)-spacing, new Paint());
            }

            if (yearMonthView != null) {
                yearMonthView.setText(selYear + "年" + (selMonth + 1) + "月");
            }
            if(hintView!=null){
                hintView.setText("");
            }

        }

    }

    /**
     * Returns the tight pixel height of the glyphs actually in the string, not the font's full
     * line height.
     */
    public int getTextHight(String testText,Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(testText, 0, testText.length(), rect);
        int height = rect.height();
        return height;
    }

    /**
     * Builds the map key from the selected year and month plus the cell's stored day, padding
     * values below 10 with a leading 0. When the key is absent it returns a new default object
     * built from zeros and false, so callers can read matchNum without a null check.
     */
    public CalendarObject getDateData(int yPos,int xPos) {
        String day="";
        if(dayGrid[yPos][xPos]<10){
            day="0"+dayGrid[yPos][xPos];
        }else {
            day=String.valueOf(dayGrid[yPos][xPos]);
        }
        String queryDate=selYear + "-" + monthNumbers[selMonth] + "-" + day;

        if(dateDataMap.containsKey(queryDate)){
            return dateDataMap.get(selYear + "-" + monthNumbers[selMonth] + "-" + day);
        }else {
            return new CalendarObject(0,false,0);
        }
    }

    private void drawCircle(int xPosition, int yPosition, int size, Canvas canvas) {
        if (selectedDays != null && selectedDays.size() > 0 && selectedDays.contains(size)) {
            textPaint.setColor(markColor);
            canvas.drawRect(cellWidth * yPosition, cellHeight * xPosition, (yPosition + 1) * cellWidth, (xPosition + 1) * cellHeight, textPaint);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Taps are recognised by comparing the up position with the down position.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                break;
            case MotionEvent.ACTION_UP:
                int currentX = (int) event.getX(), currentY = (int) event.getY();
                // 点击小范围内触发点击事件
                if (Math.abs(currentX - downX) < 10 && Math.abs(currentY - downY) < 10) {
                    performClick();
                    doClickAction((currentX + downX) / 2, (currentY + downY) / 2);
                }
                break;
        }
        // Consuming every event, including ACTION_DOWN, is what makes Android deliver the later
        // ACTION_UP here.
        return true;
    }

    private void initSize() {
        cellWidth = this.getWidth() / 7;
        // Rows are 1.2 times the column width; setHeight relies on the same ratio.
        cellHeight = (int) (cellWidth*1.2);
    }

    /**
     * Only stores the values; callers that need a redraw call invalidate themselves.
     */
    public void setSelectYearMonth(int year, int month, int day) {
        this.selYear = year;
        this.selMonth = month;
        this.selDay = day;
    }

    /**
     * @param xTouch 点击横坐标
     * @param yTouch 点击纵坐标
     */
    private void doClickAction(int xTouch, int yTouch) {
        int yPos, xPos, day;
        // Cell size is zero until the first onDraw, which also creates dayGrid, so this guard
        // keeps the grid from being read before it exists.
        if (cellHeight == 0 || cellWidth == 0)
            return;
        yPos = yTouch / cellHeight;
        xPos = xTouch / cellWidth;
        // Touches below the sixth row or beyond the seventh column are ignored.
        if (yPos >= dayGrid.length || xPos >= dayGrid[0].length)
            return;
        // Only days of the selected month pass, and the listener is called only for days whose
        // count is above zero.
        if (dayGrid[yPos][xPos] > 0 && dayGrid[yPos][xPos] <= getMonthDays(selYear, selMonth)) { // 排除0
            day = dayGrid[yPos][xPos];
            // CALLBACK
            if (listener != null && getDateData(yPos, xPos).matchNum > 0)
            //参数（年，月，日，对应第几组小项设置）
                listener.onClickDay(selYear, selMonth, day,getDateData(yPos, xPos).section);
        }
    }

    /**
     * Moves the selection to the previous month and turns the tapped cell's stored value back into
     * a date there: its days plus a value of zero or less, e.g. 31 + (-1) = 30. It does not
     * redraw.
     */
    public void onClickLastMonth(int yPos,int xPos){
        int year=selYear,month=selMonth,day=selDay;
        if (selMonth == 0) {
            month = 11;
            year = selYear - 1;
        } else if (getMonthDays(selYear, selMonth) == day) {
            day = getMonthDays(selYear, month - 1);
            month -= 1;
        } else {
            month -= 1;
        }
        setSelectYearMonth(year,month,getMonthDays(year, month)+dayGrid[yPos][xPos]);
    }

    /**
     * Subtracting the current month's length turns a next-month cell value into its date, e.g. 33
     * - 31 = 2. It does not redraw.
     */
    public void onClickNextMonth(int yPos,int xPos){
        int year=selYear,month=selMonth,day=selDay;
        if (selMonth == 11) {
            month = 0;
            year = selYear + 1;
        } else if (getMonthDays(selYear, selMonth) == day) {
            day = getMonthDays(selYear, month + 1);
            month += 1;
        } else {
            month += 1;
        }
        setSelectYearMonth(year,month,dayGrid[yPos][xPos]-getMonthDays(selYear, selMonth));
    }
    /**
     * Steps back one month, wrapping January to December of the previous year. A selected last day
     * moves to the target month's last day, e.g. March 31 becomes February 28 or 29.
     */
    public void onLeftClick(){
        int year=selYear,month=selMonth,day=selDay;
        if (selMonth == 0) {
            month = 11;
            year = selYear - 1;
        } else if (getMonthDays(selYear, selMonth) == day) {
            day = getMonthDays(year, month - 1);
            month -= 1;
        } else {
            month -= 1;
        }
        setSelectYearMonth(year,month,day);
        if (listener != null)
            listener.onClickLeft(year, month);
        invalidate();
        setHeight();
    }

    /**
     * Steps forward one month, wrapping December to January of the next year; January 31 becomes
     * February 28 or 29 under the last-day rule.
     */
    public void onRightClick(){
        int year=selYear,month=selMonth,day=selDay;
        if (selMonth == 11) {
            month = 0;
            year = selYear + 1;
        } else if (getMonthDays(selYear, selMonth) == day) {
            day = getMonthDays(year, month + 1);
            month += 1;
        } else {
            month += 1;
        }
        setSelectYearMonth(year,month,day);
        if (listener != null)
            listener.onClickRight(year, month);
        invalidate();
        setHeight();
    }

    /**
     * 获取点击年
     *
     * @return
     */
    public int getmSelYear() {
        return selYear;
    }

    /**
     * 获取点击月
     *
     * @return
     */
    public int getmSelMonth() {
        return selMonth;
    }

    /**
     * @param
     * @return
     */
    public int getmSelDay() {
        return selDay;
    }


    /**
     * Only this two-argument constructor exists, which is the one used when the view is inflated
     * from layout XML. It reads today's date and starts with today selected.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        metrics = this.getResources().getDisplayMetrics();
        Calendar calendar = Calendar.getInstance();// 获取日历实例
        textPaint = new Paint();
        numberPaint = new Paint();
        textPaint.setAntiAlias(true);
        numberPaint.setAntiAlias(true);
        todayYear = calendar.get(Calendar.YEAR);// 当前年
        todayMonth = calendar.get(Calendar.MONTH);// 当前月
        todayDate = calendar.get(Calendar.DATE);// 当前日期
        todayDay = calendar.get(Calendar.DATE);// 当前日
        spacing = (int) context.getResources().getDimension(R.dimen.space_5);
        noMatchIcon =  BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_no_match);
        setSelectYearMonth(todayYear, todayMonth, todayDate);
    }

    /**
     * 设置日历监听器
     *
     * @param listener
     */
    public void setOnClickListener(CalendarListener listener) {
        // This overloads rather than replaces View.setOnClickListener, since it takes a
        // CalendarListener.
        this.listener = listener;
    }

    /**
     * mDayColor 设置day颜色
     **/
    public void setmDayColor(int color) {
        this.dayColor = color;
    }

    /**
     * mSelectBGColor 设置选中的日期背景颜色
     **/
    public void setmSelectBGColor(int color) {
        this.selectBGColor = color;
    }

    /**
     * mCurrentDayColor 设置当前日期颜色
     **/
    public void setmCurrentColor(int color) {
        this.currentColor = color;
    }

    /**
     * mDaySize 设置day字体大小
     **/
    public void setmDaySize(int size) {
        this.daySize = size;
    }

    /**
     * 设置月视图
     **/
    public void setTextView(TextView textView) {
        this.yearMonthView = textView;
        invalidate();
    }

    /**
     * 还原到今天
     */
    public void setTodayToView() {
        // Returns the selection to today; unlike onLeftClick it does not report a new height.
        setSelectYearMonth(todayYear, todayMonth,todayDate);
        invalidate();
    }

    /**
     * 获取月份天数
     */
    public int getMonthDays(int year, int month) {
        // Month is zero-based; any value outside 0 to 11 falls through every case and returns -1.
        int date=-1;
        switch (month + 1) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                date=31;break;
            case 4:
            case 6:
            case 9:
            case 11:
                date=30;break;
            case 2:
                // Gregorian leap rule: 2000 gives 29 days, 1900 gives 28.
                if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0){
                    date=29;break;
                }else{
                    date=28;break;
                }
        }
        return date;
    }

    /**
     * 获取月的第一天时指定的星期
     */
    public int getFirstDayWeek(int year, int month) {
        Calendar instance= Calendar.getInstance();
        instance.set(year,month,1);
        // Calendar numbers Sunday as 1 and Saturday as 7, which is why the grid index starts at 1
        // minus this value.
        int week=instance.get(Calendar.DAY_OF_WEEK);
        return week;
    }


    /**
     * Hosts implement this to resize the view, react to day taps and follow month changes.
     */
    public interface CalendarListener {
        void setHeight(int height);
        void onClickDay(int year, int month, int selectedDay,int section);
        void onClickRight(int year , int month);
        void onClickLeft(int year , int month);
    }

    private List<Integer> selectedDays;
}
