// Stand-in for haibin CalendarView (com.haibin.calendarview), written from the app's calls; not the library's code.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A calendar page with a weekday bar: a month grid of six weeks starting on Sunday, or a single
 * week once a week view class is set (the app sets one only where it shows a week). It draws the
 * cells itself: the day number, the scheme of that day (a ring filled to the scheme's percent, or
 * its text) and the selected day. A click selects a day and calls the select listener; days
 * outside the range go to onCalendarOutOfRange instead.
 */
public class CalendarView extends View {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    /** There is no year view in the stand-in, so this listener is kept but never called. */
    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnWeekChangeListener {
        void onWeekChange(List<Calendar> weekCalendars);
    }

    private static final String[] WEEK_DAYS = {"S", "M", "T", "W", "T", "F", "S"};

    private OnCalendarSelectListener mSelectListener;
    private OnYearChangeListener mYearChangeListener;
    private OnWeekChangeListener mWeekChangeListener;
    private boolean mWeekMode;
    private LocalDate mMin = LocalDate.of(1971, 1, 1);
    private LocalDate mMax = LocalDate.of(2100, 12, 31);
    private LocalDate mSelected = LocalDate.now();
    /** First day of the shown month (month mode) or the Sunday of the shown week (week mode). */
    private LocalDate mPage = pageOf(LocalDate.now(), false);
    private Map<String, Calendar> mSchemes = new HashMap<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCurYear() {
        return LocalDate.now().getYear();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        mYearChangeListener = listener;
    }

    public void setOnWeekChangeListener(OnWeekChangeListener listener) {
        mWeekChangeListener = listener;
    }

    /** The stand-in draws month cells itself; the class is accepted and not used. */
    public void setMonthView(Class<?> cls) {
    }

    /** Shows a single week from now on; the class itself is not used. */
    public void setWeekView(Class<?> cls) {
        mWeekMode = true;
        mPage = pageOf(mSelected, true);
        requestLayout();
        invalidate();
    }

    /** Days whose key (Calendar.toString) is in the map show that entry's scheme. */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes = new HashMap<>(schemes);
        invalidate();
    }

    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        mMin = LocalDate.of(minYear, minMonth, minDay);
        mMax = LocalDate.of(maxYear, maxMonth, maxDay);
        invalidate();
    }

    public void scrollToCurrent() {
        scrollToCurrent(false);
    }

    public void scrollToCurrent(boolean smoothScroll) {
        moveTo(clamp(LocalDate.now()));
    }

    public void scrollToCalendar(int year, int month, int day) {
        moveTo(clamp(LocalDate.of(year, month, day)));
    }

    public void scrollToNext(boolean smoothScroll) {
        LocalDate next = mWeekMode ? mSelected.plusWeeks(1) : mSelected.plusMonths(1);
        if (pageOf(next, mWeekMode).isAfter(mMax)) return;
        moveTo(clamp(next));
    }

    public void scrollToPre(boolean smoothScroll) {
        LocalDate previous = mWeekMode ? mSelected.minusWeeks(1) : mSelected.minusMonths(1);
        if (pageEnd(pageOf(previous, mWeekMode)).isBefore(mMin)) return;
        moveTo(clamp(previous));
    }

    /** The seven days of the shown week, or of the selected day's week in month mode. */
    public List<Calendar> getCurrentWeekCalendars() {
        LocalDate start = pageOf(mWeekMode ? mPage : mSelected, true);
        List<Calendar> week = new ArrayList<>();
        for (int i = 0; i < 7; i++) week.add(toCalendar(start.plusDays(i)));
        return week;
    }

    private static LocalDate pageOf(LocalDate date, boolean week) {
        return week ? date.minusDays(date.getDayOfWeek().getValue() % 7) : date.withDayOfMonth(1);
    }

    private LocalDate pageEnd(LocalDate page) {
        return mWeekMode ? page.plusDays(6) : page.plusMonths(1).minusDays(1);
    }

    private LocalDate clamp(LocalDate date) {
        return date.isBefore(mMin) ? mMin : date.isAfter(mMax) ? mMax : date;
    }

    private boolean inRange(LocalDate date) {
        return !date.isBefore(mMin) && !date.isAfter(mMax);
    }

    /** Selects the day, shows its page and tells the listeners, as a selection not made by a click. */
    private void moveTo(LocalDate date) {
        LocalDate oldPage = mPage;
        mSelected = date;
        mPage = pageOf(date, mWeekMode);
        invalidate();
        if (mSelectListener != null) mSelectListener.onCalendarSelect(toCalendar(date), false);
        if (mWeekMode && !mPage.equals(oldPage) && mWeekChangeListener != null) {
            mWeekChangeListener.onWeekChange(getCurrentWeekCalendars());
        }
    }

    private Calendar toCalendar(LocalDate date) {
        Calendar c = new Calendar();
        c.setYear(date.getYear());
        c.setMonth(date.getMonthValue());
        c.setDay(date.getDayOfMonth());
        Calendar scheme = mSchemes.get(c.toString());
        if (scheme != null) {
            c.setScheme(scheme.getScheme());
            c.setSchemeColor(scheme.getSchemeColor());
        }
        return c;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private int rows() {
        return mWeekMode ? 1 : 6;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (dp(30) + rows() * dp(50));
        setMeasuredDimension(resolveSize((int) dp(7 * 48), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private LocalDate gridStart() {
        return pageOf(mPage, true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = getWidth() / 7f;
        float barHeight = dp(30);
        float rowHeight = (getHeight() - barHeight) / rows();
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(dp(12));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK_DAYS[i], cellWidth * (i + 0.5f), barHeight / 2 + dp(4), mPaint);
        }
        LocalDate today = LocalDate.now();
        LocalDate start = gridStart();
        for (int i = 0; i < rows() * 7; i++) {
            LocalDate date = start.plusDays(i);
            float cx = cellWidth * (i % 7 + 0.5f);
            float cy = barHeight + rowHeight * (i / 7 + 0.5f);
            float radius = Math.min(cellWidth, rowHeight) / 2f - dp(4);
            boolean shown = inRange(date) && (mWeekMode || date.getMonthValue() == mPage.getMonthValue());
            Calendar scheme = mSchemes.get(toCalendar(date).toString());
            if (date.equals(mSelected)) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(Color.rgb(0x3F, 0x8C, 0xFF));
                canvas.drawCircle(cx, cy, radius, mPaint);
            }
            if (scheme != null && scheme.getScheme() != null) {
                drawScheme(canvas, scheme, cx, cy, radius);
            }
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setTextSize(dp(14));
            mPaint.setFakeBoldText(date.equals(today));
            mPaint.setColor(date.equals(mSelected) ? Color.WHITE : shown ? Color.BLACK : Color.LTGRAY);
            canvas.drawText(String.valueOf(date.getDayOfMonth()), cx, cy + dp(5), mPaint);
            mPaint.setFakeBoldText(false);
        }
    }

    /** A ring filled to the scheme's percent, or the scheme text under the day when it is no number. */
    private void drawScheme(Canvas canvas, Calendar scheme, float cx, float cy, float radius) {
        int color = Color.alpha(scheme.getSchemeColor()) == 0 ? Color.rgb(0x2E, 0xC4, 0x6E) : scheme.getSchemeColor();
        mPaint.setColor(color);
        try {
            float percent = Math.max(0f, Math.min(100f, Float.parseFloat(scheme.getScheme())));
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(3));
            mRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
            canvas.drawArc(mRect, -90f, percent * 3.6f, false, mPaint);
        } catch (NumberFormatException e) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setTextSize(dp(9));
            canvas.drawText(scheme.getScheme(), cx, cy + radius, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) return true;
        if (event.getActionMasked() != MotionEvent.ACTION_UP) return super.onTouchEvent(event);
        float barHeight = dp(30);
        if (event.getY() < barHeight) return true;
        int column = Math.min(6, (int) (event.getX() / (getWidth() / 7f)));
        int row = Math.min(rows() - 1, (int) ((event.getY() - barHeight) / ((getHeight() - barHeight) / rows())));
        LocalDate date = gridStart().plusDays(row * 7L + column);
        Calendar calendar = toCalendar(date);
        if (!inRange(date)) {
            if (mSelectListener != null) mSelectListener.onCalendarOutOfRange(calendar);
            return true;
        }
        mSelected = date;
        mPage = pageOf(date, mWeekMode);
        invalidate();
        performClick();
        if (mSelectListener != null) mSelectListener.onCalendarSelect(calendar, true);
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
