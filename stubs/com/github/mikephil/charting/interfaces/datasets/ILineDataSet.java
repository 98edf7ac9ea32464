// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from the app's calls; not the library's code.
package com.github.mikephil.charting.interfaces.datasets;

/** What LineData holds; LineDataSet is the only kind. */
public interface ILineDataSet {
    int getEntryCount();
}
