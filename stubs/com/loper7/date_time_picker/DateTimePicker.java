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
 * Picks a time of day with an hour wheel and a minute wheel, the only fields the app's pickers
 * show. The day part of the value comes from setDefaultMillisecond (today until then); every
 * change of a wheel reports the new value in milliseconds to the listener.
 */
public class DateTimePicker extends LinearLayout {
    private final NumberPicker mHour;
    private final NumberPicker mMinute;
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
        mHour = new NumberPicker(context);
        mHour.setRange(0, 23);
        mMinute = new NumberPicker(context);
        mMinute.setRange(0, 59);
        addView(mHour);
        addView(mMinute);
        showTime();
        NumberPicker.OnValueChangeListener onChange = (picker, oldValue, newValue) -> {
            mTime.set(Calendar.HOUR_OF_DAY, mHour.getValue());
            mTime.set(Calendar.MINUTE, mMinute.getValue());
            if (mListener != null) mListener.invoke(mTime.getTimeInMillis());
        };
        mHour.setOnValueChangeListener(onChange);
        mMinute.setOnValueChangeListener(onChange);
    }

    private void showTime() {
        mHour.setValue(mTime.get(Calendar.HOUR_OF_DAY));
        mMinute.setValue(mTime.get(Calendar.MINUTE));
    }

    /** The selected value's text colour. */
    public void setThemeColor(int color) {
        mHour.setSelectedTextColor(color);
        mMinute.setSelectedTextColor(color);
    }

    public void setDividerColor(int color) {
        mHour.setDividerColor(color);
        mMinute.setDividerColor(color);
    }

    /** Text sizes in dp of the other values and of the selected one. */
    public void setTextSize(int normal, int selected) {
        mHour.setTextSize(normal, selected);
        mMinute.setTextSize(normal, selected);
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
