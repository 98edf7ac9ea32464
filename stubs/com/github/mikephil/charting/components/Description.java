// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from the app's calls; not the library's code.
package com.github.mikephil.charting.components;

/** The chart's description label; the app only switches it off, so the stand-in never draws it. */
public class Description extends ComponentBase {
}
