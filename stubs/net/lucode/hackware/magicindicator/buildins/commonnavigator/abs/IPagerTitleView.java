// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written from the app's calls; not the library's code.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * A tab title. While the pager scrolls, the title being entered gets toSelected and the one being
 * left gets toNormal, with progress from 0 to 1; when a page is selected, every title gets
 * onSelected or onNormal and then toSelected(1) or toNormal(1).
 */
public interface IPagerTitleView {

    void toSelected(float progress);

    void toNormal(float progress);

    void onSelected();

    void onNormal();
}
