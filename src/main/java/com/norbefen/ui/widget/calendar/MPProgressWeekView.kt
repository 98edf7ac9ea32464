package com.norbefen.ui.widget.calendar

import android.content.Context
import android.view.View

/**
 * Week cell style of the progress calendars. The calendar takes it by class through setWeekView;
 * the calendar stand-in draws the cells itself, so this only names the style.
 */
class MPProgressWeekView(context: Context) : View(context)
