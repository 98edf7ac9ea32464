// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written from the app's calls; not the library's code.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/** Supplies CommonNavigator with its tab titles and its indicator. */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(int index, Context context);

    public abstract IPagerIndicator getIndicator(Context context);
}
