/*
 * Stand-in for the androidtvwidget library's moving border (no registry serves it): draws the
 * chosen rect drawable around the focused view, grown by the padding, moving there from the old
 * view over the bridge's animation time. The view that calls setFocusView must share an ancestor
 * with this one.
 */
package com.open.androidtvwidget.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.open.androidtvwidget.bridge.EffectNoDrawBridge;

public class MainUpView extends View {
    private EffectNoDrawBridge bridge = new EffectNoDrawBridge();
    private Drawable upRect;
    private final Rect padding = new Rect();
    private final Rect from = new Rect();
    private final Rect to = new Rect();
    private final Rect drawn = new Rect();
    private View focusView;

    public MainUpView(Context context) {
        super(context);
    }

    public MainUpView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEffectBridge(EffectNoDrawBridge bridge) {
        this.bridge = bridge;
    }

    public EffectNoDrawBridge getEffectBridge() {
        return bridge;
    }

    public void setUpRectResource(int resId) {
        upRect = getResources().getDrawable(resId, null);
        invalidate();
    }

    public void setDrawUpRectPadding(Rect rect) {
        padding.set(rect);
        invalidate();
    }

    public View getFocusView() {
        return focusView;
    }

    /**
     * The scale only enlarges the border rect in this stub; the focused view itself keeps its
     * size, unlike the androidtvwidget library, whose bridge also animates the new view up to the
     * scale and the old one back to 1.
     */
    public void setFocusView(View view, View oldView, float scale) {
        if (view == null) {
            return;
        }
        focusView = view;
        if (oldView != null) {
            locate(oldView, 1.0f, from);
        } else {
            locate(view, scale, from);
        }
        locate(view, scale, to);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(bridge.getTranDurAnimTime());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = (Float) animation.getAnimatedValue();
                drawn.set(mix(from.left, to.left, f), mix(from.top, to.top, f),
                        mix(from.right, to.right, f), mix(from.bottom, to.bottom, f));
                invalidate();
            }
        });
        drawn.set(to);
        animator.start();
        invalidate();
    }

    /** The view's rect in this view's coordinates, scaled about its centre. */
    private void locate(View view, float scale, Rect out) {
        int[] mine = new int[2];
        int[] its = new int[2];
        getLocationInWindow(mine);
        view.getLocationInWindow(its);
        int w = Math.round(view.getWidth() * scale);
        int h = Math.round(view.getHeight() * scale);
        int left = its[0] - mine[0] - (w - view.getWidth()) / 2;
        int top = its[1] - mine[1] - (h - view.getHeight()) / 2;
        out.set(left - padding.left, top - padding.top, left + w + padding.right, top + h + padding.bottom);
    }

    private static int mix(int a, int b, float f) {
        return Math.round(a + (b - a) * f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (upRect != null && focusView != null && !drawn.isEmpty()) {
            upRect.setBounds(drawn);
            upRect.draw(canvas);
        }
    }
}
