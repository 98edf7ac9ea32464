// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written from the app's calls; not the library's code.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/** A text tab whose colour moves between the normal and the selected colour with the pager. */
public class SimplePagerTitleView extends TextView implements IPagerTitleView {
    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();
    private int mNormalColor = Color.GRAY;
    private int mSelectedColor = Color.BLACK;
    // Without colours of the app's own the title keeps its text colours (a list by selected state).
    private boolean mColorsGiven;

    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public void setNormalColor(int color) {
        mNormalColor = color;
        mColorsGiven = true;
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    public void setSelectedColor(int color) {
        mSelectedColor = color;
        mColorsGiven = true;
    }

    @Override
    public void toSelected(float progress) {
        if (mColorsGiven) setTextColor((Integer) EVALUATOR.evaluate(progress, mNormalColor, mSelectedColor));
    }

    @Override
    public void toNormal(float progress) {
        if (mColorsGiven) setTextColor((Integer) EVALUATOR.evaluate(progress, mSelectedColor, mNormalColor));
    }

    @Override
    public void onSelected() {
        setSelected(true);
        if (mColorsGiven) setTextColor(mSelectedColor);
    }

    @Override
    public void onNormal() {
        setSelected(false);
        if (mColorsGiven) setTextColor(mNormalColor);
    }
}
