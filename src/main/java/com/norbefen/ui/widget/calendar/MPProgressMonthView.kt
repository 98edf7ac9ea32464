package com.norbefen.ui.widget.calendar

import android.content.Context
import android.view.View

/**
 * Month cell style of the step calendars (each day with its step progress). The calendar takes it
 * by class through setMonthView; the calendar stand-in draws the cells itself, so this only names
 * the style.
 */
class MPProgressMonthView(context: Context) : View(context)
