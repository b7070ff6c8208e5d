/*
 * A GridView for key-driven screens that enlarges the selected cell to 1.3 times its size and
 * shrinks the previous one. It draws the selected cell last so that it overlaps its neighbours.
 * The selection and focus handlers share lastView, but nothing inside this class calls them, so
 * they act only when forwarded from the grid's item-selected and focus-change listeners.
 */
package com.priritro.tv.yxxj.manager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * Description ：GridView控件的放大隐藏动画
 */
public class AnimGridView extends GridView {
    /**
     * Cell currently shown enlarged; null until the first selection.
     */
    private View lastView;
    private static final float anim_scale = 1.3f;

    public AnimGridView(Context context) {
        this(context, null);
    }

    public AnimGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Needed so that getChildDrawingOrder below is consulted at all.
        this.setChildrenDrawingOrderEnabled(true);
    }

    @Override
    public boolean isInTouchMode() {
        // While focused, the grid reports that it is not in touch mode, so its selection stays
        // drawn under key navigation.
        return hasFocus() ? false : super.isInTouchMode();
    }

    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            zoomInView(lastView);
        } else {
            zoomOutView(lastView);
        }
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position,
                               long id) {
        zoomInView(view);
        // Skipped when the same cell is selected again, since shrinking it would undo the zoom
        // just started.
        if (view != lastView) {
            zoomOutView(lastView);
        }
        lastView = view;
    }

    /**
     * 缩放动画
     *
     * @param view 控件
     */
    private void zoomInView(View view) {
        if (view != null) {
            view.startAnimation(zoomAnimation(1.0f, anim_scale, 100));
        }
    }

    /**
     * 缩放动画
     *
     * @param view 控件
     */
    private void zoomOutView(View view) {
        if (view != null) {
            view.startAnimation(zoomAnimation(anim_scale, 1.0f, 100));
        }
    }

    /**
     * 动画
     *
     * @param begin         第一个值
     * @param end           结束的值
     * @param duration      动画时长
     * @return 缩放动画
     */
    public static Animation zoomAnimation(float begin, float end, int duration) {
        // 0.5 relative to itself scales about the view centre. FillAfter keeps the end scale after
        // the animation finishes.
        ScaleAnimation scaleAnimation = new ScaleAnimation(begin, end,
                begin, end, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setDuration(duration);
        return scaleAnimation;
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int index) {
        // Swaps the selected cell's slot with the last drawing slot. With 8 children, first
        // visible position 10 and selection 13, slot 3 draws child 7 and slot 7 draws child 3, so
        // the enlarged cell paints on top.
        if (getSelectedItemPosition() != INVALID_POSITION) {
            if (getFirstVisiblePosition() + index == getSelectedItemPosition()) {
                index = childCount - 1;
            } else if (index == childCount - 1) {
                index = getSelectedItemPosition() - getFirstVisiblePosition();
            }
        }
        return index;
    }

}
