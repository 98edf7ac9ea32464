/*
 * Shows a vertical wheel of strings centred on the item at selectedIndex, with rows shrinking and
 * fading with distance from the middle. Dragging changes scrollOffset, and when it passes half a
 * row spacing the list is rotated by one and the offset wrapped, so the wheel loops. On release a
 * Timer task posts a message every 10 ms and the handler pulls the offset 2 px toward zero until
 * the row rests. Text sizes come from the measured height, so drawing waits for onMeasure.
 */
package com.norbefen.ui.widget.timepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.healthapplines.android.pedometer.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PickerView extends View {
    /**
     * text之间间距和minTextSize之比
     */
    public static final float MARGIN_ALPHA = 2.8f;
    public float maxTextSize = 80;
    public float minTextSize = 40;
    public final float maxAlpha = 255;
    public final float minAlpha = 120;

    public Paint paint;

    public float lastTouchY;

    /**
     * Signed pixel shift of every row from its rest position, positive downwards.
     */
    public float scrollOffset = 0;

    public int selectedIndex;
    public Timer timer;

    /**
     * 控件高度
     */
    public int viewHeight;
    /**
     * 控件宽度
     */
    public int viewWidth;

    public List<String> data;
    public boolean isMeasured = false;

    public SmoothScrollTask smoothScrollTask;
    /**
     * A no-argument Handler binds to the looper of the thread that builds the view, so offset
     * changes and invalidate run there, not on the Timer thread. Each message moves the offset 2
     * px toward zero: 7 becomes 5, 3, 1, then under 2 it snaps to 0 and the task is cancelled.
     */
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (Math.abs(scrollOffset) < 2) {
                scrollOffset = 0;
                if (smoothScrollTask != null) {
                    smoothScrollTask.cancel();
                    smoothScrollTask = null;
                }
            } else {
                scrollOffset -= scrollOffset / Math.abs(scrollOffset) * 2;
            }
            invalidate();
        }
    };

    public interface OnSelectListener {

    }

    public String getCurrentResult() {
        return data.get(selectedIndex);
    }

    public int getCurrentSelected() {
        return this.selectedIndex;
    }

    public final class SmoothScrollTask extends TimerTask {
        public final Handler handler;

        public SmoothScrollTask(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            handler.sendMessage(handler.obtainMessage());
        }
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int textColor = ContextCompat.getColor(getContext(), R.color.t1); // 文字颜色
        timer = new Timer();
        data = new ArrayList<>();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(textColor);
    }


    /**
     * 根据position绘制item
     */
    public final void drawItem(Canvas canvas, int position, int type) {
        //text坐标
        int k = type;
        // Distance from the centre: position row spacings plus the offset taken in this row's
        // direction; k is -1 above and 1 below.
        float y = minTextSize * MARGIN_ALPHA * position + k * scrollOffset;

        //scale(0<scale<1)，用于控制text大小
        float scale = (float) (1 - Math.pow(
                (y / (viewHeight / 4f)), 2));
        scale = scale < 0 ? 0 : scale;
        // Size and alpha fall off with the square of that distance over a quarter of the height.
        // With height 400 (sizes 80 and 32, spacing 89.6) and offset 0, row 1 gives ratio 0.896,
        // scale 0.197, size about 41.5 and alpha 146; row 2 clamps to 32 and 120.
        float size = ((maxTextSize - minTextSize) * scale + minTextSize);
        paint.setTextSize(size);
        //alpha设置
        paint.setAlpha((int) ((maxAlpha - minAlpha) * scale + minAlpha));

        //text居中绘制，注意baseline的计算才能达到居中，y值是text中心坐标
        float drawY = (float) (viewHeight / 2.0 + k * y);
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // FontMetrics top is negative and bottom positive, so subtracting their midpoint centres
        // the glyphs on drawY.
        float baseline = (float) (drawY - (fm.bottom / 2.0 + fm.top / 2.0));
        canvas.drawText(data.get(k * position + selectedIndex), (float)(viewWidth / 2.0), baseline, paint);
    }

    /**
     * 循环滚动
     */
    public final void rotateData() {
        // Moving the last item to the front shifts every other item one index up, so the row just
        // above the centre moves into selectedIndex.
        String lastItem = data.get(data.size() - 1);
        data.remove(data.size() - 1);
        data.add(0, lastItem);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //绘制view分为三部分：选中text、选中text之上的text、选中text之下的text

        // 若text未经测量（viewHeight未被赋值），不进行绘制
        if (!isMeasured) {
            return;
        }

        //scale(0<scale<1)，用于控制text大小
        float scale = (float) (1 - Math.pow((scrollOffset / (viewHeight / 4f)), 2));
        scale = scale < 0 ? 0 : scale;
        float size = ((maxTextSize - minTextSize) * scale + minTextSize);
        paint.setTextSize(size);
        //scrollOffset移动时，各字体透明度渐变
        paint.setAlpha((int) ((maxAlpha - minAlpha) * scale + minAlpha));

        //绘制选中text
        float drawY = (float) (viewHeight / 2.0 + scrollOffset);
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        float baseline = (float)(drawY - (fm.bottom / 2.0 + fm.top / 2.0));
        canvas.drawText(data.get(selectedIndex), (float)(viewWidth / 2.0), baseline, paint);

        //绘制上方text
        for (int i = 1; selectedIndex - i >= 0; i++) {
            drawItem(canvas, i, -1);
        }
        //绘制下方text
        for (int i = 1; selectedIndex + i < data.size(); i++) {
            drawItem(canvas, i, 1);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        // 按照View的高度计算字体大小
        maxTextSize = this.viewHeight / 5f;
        minTextSize = maxTextSize / 2.5f;
        this.isMeasured = true;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (timer == null) {
            timer = new Timer();
            // A settle cancelled at detach goes on from where it stopped.
            if (scrollOffset != 0) {
                smoothScrollTask = new SmoothScrollTask(handler);
                timer.schedule(smoothScrollTask, 0, 10);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (smoothScrollTask != null) {
            smoothScrollTask.cancel();
            smoothScrollTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }



    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: //按下
                // A new touch stops any settle, so the drag carries on from the current offset.
                if (smoothScrollTask != null) {
                    smoothScrollTask.cancel();
                    smoothScrollTask = null;
                }
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 滚动距离
                float distance = event.getY() - lastTouchY;
                scrollOffset += distance;

                //process scrollOffset
                float MARGIN = minTextSize * MARGIN_ALPHA;
                // With spacing 89.6, an offset of 50 passes 44.8: the upper neighbour becomes
                // selected and the offset drops to -39.6, leaving the rows where they were on
                // screen. At most one rotation happens per move event.
                if (scrollOffset > MARGIN / 2) {
                    rotateData();
                    scrollOffset -= MARGIN;
                } else if (scrollOffset < -MARGIN / 2) {
                    // Mirror case: the first item goes to the end, so the lower neighbour becomes
                    // selected.
                    String firstItem = data.get(0);//指向同一地址
                    data.remove(0);
                    data.add(firstItem);
                    scrollOffset += MARGIN;
                }
                lastTouchY = event.getY();
                invalidate();
                break;

            case MotionEvent.ACTION_UP:
                if (Math.abs(scrollOffset) < 0.0001) {
                    scrollOffset = 0;
                } else {
                    if (smoothScrollTask != null) {
                        smoothScrollTask.cancel();
                        smoothScrollTask = null;
                    }
                    smoothScrollTask = new SmoothScrollTask(handler);
                    timer.schedule(smoothScrollTask, 0, 10);
                }
                break;
        }
        return true;
    }

    public void setOnSelectListener(PickerView.OnSelectListener onSelectListener) {
    }

    public void setData(List<String> dataList) {
        // Stores the caller's list itself, which dragging and setSelected later change with remove
        // and add, so it must be modifiable. The middle item is selected; 5 items select index 2.
        this.data = dataList;
        selectedIndex = data.size() / 2;
        invalidate();
    }

    public void setSelected(int selected) {
        selectedIndex = selected;
        // Rotates until the chosen item sits at the middle index size/2, where selectedIndex ends.
        // With 5 items, selecting 4 gives -2, and two moves of the first item to the end carry it
        // to index 2; selecting 0 gives 2 turns of rotateData.
        int index = data.size() / 2 - selectedIndex;
        if (index < 0) {
            for (int i = 0; i < -index; i++, selectedIndex--) {
                String firstItem = data.get(0);
                data.remove(0);
                data.add(firstItem);
            }
        } else if (index > 0) {
            for (int i = 0; i < index; i++, selectedIndex++) {
                rotateData();
            }
        }
        invalidate();
    }

    public void setSelected(String selected) {
        // Uses the first equal item; with no match nothing changes.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).equals(selected)) {
                setSelected(i);
                break;
            }
        }
    }
}
