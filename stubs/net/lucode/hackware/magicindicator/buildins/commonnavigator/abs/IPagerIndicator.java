// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written from the app's calls; not the library's code.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/** Drawn under the titles; told where the titles are and how far the pager has moved. */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    /** The bounds of each title, in the indicator's coordinates. */
    void onPositionDataProvide(List<Rect> positions);
}
