/*
 * Draws the view's drawable at the size given to setImageWH, centred and clipped to the view, and,
 * while the view has focus, draws a second drawable over that same box. Both setters store their
 * value and invalidate, so the next onDraw uses it. Until the drawable and both sizes are set and
 * positive, the normal ImageView drawing runs and the focus drawable covers the whole view.
 */
package com.priritro.tv.yxxj.manager.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Description ：居中显示图片，获取焦点时在图片上画边框
 */
public class CenterImage extends ImageView {
    private int imageWidth, imageHeight;
    private Drawable topImage;

    public CenterImage(Context context) {
        super(context);
    }

    public CenterImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The size the image is shown at, centred in the view. */
    public void setImageWH(int width, int height) {
        imageWidth = width;
        imageHeight = height;
        invalidate();
    }

    /** The frame drawn over the image while the view has focus. */
    public void setTopImageId(int resId) {
        topImage = getResources().getDrawable(resId, null);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable image = getDrawable();
        Rect box = new Rect(0, 0, getWidth(), getHeight());
        if (image != null && imageWidth > 0 && imageHeight > 0) {
            int w = Math.min(imageWidth, getWidth());
            int h = Math.min(imageHeight, getHeight());
            // Example: a 300×200 view with a 400×100 image gives w 300, h 100 and the box (0, 50,
            // 300, 150).
            box.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
            image.setBounds(box);
            image.draw(canvas);
        } else {
            super.onDraw(canvas);
        }
        if (topImage != null && isFocused()) {
            topImage.setBounds(box);
            topImage.draw(canvas);
        }
    }
}
