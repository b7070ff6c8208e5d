/*
 * Stand-in for the androidtvwidget library's TV grid (no registry serves it): a GridView in which
 * bringing an item to the front draws it above the others without moving it, so the grid keeps
 * its order while the focus border and the item sit on top.
 */
package com.open.androidtvwidget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class GridViewTV extends GridView {
    private View front;

    public GridViewTV(Context context) {
        this(context, null);
    }

    public GridViewTV(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChildrenDrawingOrderEnabled(true);
    }

    @Override
    public void bringChildToFront(View child) {
        front = child;
        invalidate();
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        int index = front == null ? -1 : indexOfChild(front);
        if (index < 0) {
            return drawingPosition;
        }
        // The front child is drawn last; the ones after it move up one place.
        if (drawingPosition == childCount - 1) {
            return index;
        }
        return drawingPosition < index ? drawingPosition : drawingPosition + 1;
    }
}
