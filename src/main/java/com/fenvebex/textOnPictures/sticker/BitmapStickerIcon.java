/*
 * Holds a drawable, a corner tag and a position in view coordinates. StickerView sets the position
 * before it draws and before it hit tests, so isTouched and draw always use the same centre.
 */
package com.fenvebex.textOnPictures.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * An icon drawn at one corner of the current sticker. A touch within its radius of that corner
 * runs its icon event.
 */
public class BitmapStickerIcon {
    public static final int LEFT_TOP = 0;
    public static final int RIGHT_TOP = 1;
    public static final int RIGHT_BOTOM = 2;

    private final Drawable drawable;
    private final int gravity;
    private StickerIconEvent iconEvent;
    private float x;
    private float y;

    public BitmapStickerIcon(Drawable drawable, int gravity) {
        this.drawable = drawable;
        this.gravity = gravity;
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    StickerIconEvent getIconEvent() {
        return iconEvent;
    }

    /**
     * One of LEFT_TOP, RIGHT_TOP, RIGHT_BOTOM.
     */
    int getGravity() {
        return gravity;
    }

    /**
     * Half the drawable's larger side, the distance from the corner that counts as a touch.
     */
    float getRadius() {
        // A 48 by 40 drawable gives a radius of 24, so a touch up to 24 px from the corner counts,
        // the edge included.
        return Math.max(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()) / 2f;
    }

    void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    boolean isTouched(float touchX, float touchY) {
        return Math.hypot(touchX - x, touchY - y) <= getRadius();
    }

    void draw(Canvas canvas) {
        int radius = Math.round(getRadius());
        int left = Math.round(x) - radius;
        int top = Math.round(y) - radius;
        // The bounds are a square with a side of twice the rounded radius, centred on the rounded
        // position, so the drawable is drawn into a square whatever its own proportions.
        drawable.setBounds(left, top, left + 2 * radius, top + 2 * radius);
        drawable.draw(canvas);
    }
}
