// Stand-in for loper7 DateTimePicker (com.loper7.date_time_picker), written from the app's calls; not the library's code.
package com.loper7.date_time_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.loper7.date_time_picker.number_picker.NumberPicker;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Picks a date and time with year, month, day, hour and minute wheels; by default only hour and
 * minute show, setDisplayType picks others. Fields not shown keep the value from
 * setDefaultMillisecond (now until then); the value stays between setMinMillisecond and
 * setMaxMillisecond. Every change of a wheel reports the new value in milliseconds to the listener.
 * The stand-in builds its own wheels, so setLayout only records the layout.
 */
public class DateTimePicker extends LinearLayout {
    public static final int YEAR = 0;
    public static final int MONTH = 1;
    public static final int DAY = 2;
    public static final int HOUR = 3;
    public static final int MIN = 4;

    private final NumberPicker mYear;
    private final NumberPicker mMonth;
    private final NumberPicker mDay;
    private final NumberPicker mHour;
    private final NumberPicker mMinute;
    private final NumberPicker[] mWheels;
    private long mMinMillis = Long.MIN_VALUE;
    private long mMaxMillis = Long.MAX_VALUE;
    private int mLayout;
    private boolean mShowLabel = true;
    private final Calendar mTime = Calendar.getInstance();
    private Function1<? super Long, Unit> mListener;

    public DateTimePicker(Context context) {
        this(context, null);
    }

    public DateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        mTime.set(Calendar.SECOND, 0);
        mTime.set(Calendar.MILLISECOND, 0);
        mYear = new NumberPicker(context);
        mMonth = new NumberPicker(context);
        mDay = new NumberPicker(context);
        mHour = new NumberPicker(context);
        mMinute = new NumberPicker(context);
        mWheels = new NumberPicker[]{mYear, mMonth, mDay, mHour, mMinute};
        for (NumberPicker wheel : mWheels) addView(wheel);
        setDisplayType(new int[]{HOUR, MIN});
        showTime();
        NumberPicker.OnValueChangeListener onChange = (picker, oldValue, newValue) -> {
            // Day first set to 1, so a month change cannot roll over (31 Jan -> Feb).
            mTime.set(Calendar.DAY_OF_MONTH, 1);
            mTime.set(Calendar.YEAR, mYear.getValue());
            mTime.set(Calendar.MONTH, mMonth.getValue() - 1);
            mTime.set(Calendar.DAY_OF_MONTH, Math.min(mDay.getValue(), mTime.getActualMaximum(Calendar.DAY_OF_MONTH)));
            mTime.set(Calendar.HOUR_OF_DAY, mHour.getValue());
            mTime.set(Calendar.MINUTE, mMinute.getValue());
            showTime();
            if (mListener != null) mListener.invoke(mTime.getTimeInMillis());
        };
        for (NumberPicker wheel : mWheels) wheel.setOnValueChangeListener(onChange);
    }

    /** Clamps the value into the limits and sets each wheel's range and value from it. */
    private void showTime() {
        long millis = Math.max(mMinMillis, Math.min(mMaxMillis, mTime.getTimeInMillis()));
        mTime.setTimeInMillis(millis);
        Calendar min = Calendar.getInstance();
        min.setTimeInMillis(mMinMillis == Long.MIN_VALUE ? 0L : mMinMillis);
        Calendar max = Calendar.getInstance();
        max.setTimeInMillis(mMaxMillis == Long.MAX_VALUE ? millis : mMaxMillis);
        int minYear = mMinMillis == Long.MIN_VALUE ? 1900 : min.get(Calendar.YEAR);
        int maxYear = mMaxMillis == Long.MAX_VALUE ? 2100 : max.get(Calendar.YEAR);
        mYear.setRange(minYear, maxYear);
        mMonth.setRange(1, 12);
        mDay.setRange(1, mTime.getActualMaximum(Calendar.DAY_OF_MONTH));
        mHour.setRange(0, 23);
        mMinute.setRange(0, 59);
        mYear.setValue(mTime.get(Calendar.YEAR));
        mMonth.setValue(mTime.get(Calendar.MONTH) + 1);
        mDay.setValue(mTime.get(Calendar.DAY_OF_MONTH));
        mHour.setValue(mTime.get(Calendar.HOUR_OF_DAY));
        mMinute.setValue(mTime.get(Calendar.MINUTE));
    }

    public void setLayout(int layout) {
        mLayout = layout;
    }

    /** Shows only the wheels listed, of YEAR, MONTH, DAY, HOUR and MIN. */
    public void setDisplayType(int[] types) {
        for (int i = 0; i < mWheels.length; i++) {
            boolean shown = false;
            for (int type : types) if (type == i) shown = true;
            mWheels[i].setVisibility(shown ? VISIBLE : GONE);
        }
    }

    /** Whether unit labels follow the values; the stand-in's wheels draw bare numbers either way. */
    public void showLabel(boolean showLabel) {
        mShowLabel = showLabel;
    }

    public void setMinMillisecond(long millisecond) {
        mMinMillis = millisecond;
        showTime();
    }

    public void setMaxMillisecond(long millisecond) {
        mMaxMillis = millisecond;
        showTime();
    }

    /** The selected value's text colour. */
    public void setThemeColor(int color) {
        for (NumberPicker wheel : mWheels) wheel.setSelectedTextColor(color);
    }

    public void setDividerColor(int color) {
        for (NumberPicker wheel : mWheels) wheel.setDividerColor(color);
    }

    /** Text sizes in dp of the other values and of the selected one. */
    public void setTextSize(int normal, int selected) {
        for (NumberPicker wheel : mWheels) wheel.setTextSize(normal, selected);
    }

    /** Shows this time; seconds and milliseconds are dropped. */
    public void setDefaultMillisecond(long millisecond) {
        mTime.setTimeInMillis(millisecond);
        mTime.set(Calendar.SECOND, 0);
        mTime.set(Calendar.MILLISECOND, 0);
        showTime();
    }

    public long getMillisecond() {
        return mTime.getTimeInMillis();
    }

    public void setOnDateTimeChangedListener(Function1<? super Long, Unit> listener) {
        mListener = listener;
    }
}
