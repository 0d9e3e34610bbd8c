/*
 * Base for what StickerView draws and moves. Subclasses supply draw. This class owns the drawable
 * that fixes the sticker's size, the matrix that every move, scale, rotation and mirror edits in
 * place, and the mirror flag. Corners, centre, hit test and scale are derived from the matrix on
 * each call.
 */
package com.fenvebex.textOnPictures.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * Something drawn on a StickerView. It has a drawable, whose intrinsic size is the sticker's, and a
 * matrix that places, scales, rotates and mirrors it on the view; the geometry helpers below work
 * in view coordinates.
 */
public abstract class Sticker {
    /**
     * Edited in place through getMatrix by StickerView and ZoomIconEvent, so changes show on the
     * next draw without a setter.
     */
    private final Matrix matrix = new Matrix();
    /**
     * StickerView.flipCurrentSticker keeps this in step with the matrix, and replace copies it.
     * updateIconPositions reads it to swap the left and right corners.
     */
    private boolean flippedHorizontally;
    private Drawable drawable;

    public abstract void draw(@NonNull Canvas canvas);

    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public Sticker setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    /**
     * The live matrix, from the sticker's own coordinates to the view's.
     */
    @NonNull
    public Matrix getMatrix() {
        return matrix;
    }

    public Sticker setMatrix(Matrix matrix) {
        // Copies the values, so later changes to the argument don't reach the sticker.
        this.matrix.set(matrix);
        return this;
    }

    public boolean isFlippedHorizontally() {
        return flippedHorizontally;
    }

    public Sticker setFlippedHorizontally(boolean flippedHorizontally) {
        this.flippedHorizontally = flippedHorizontally;
        return this;
    }

    /**
     * Maps a point from the sticker's own coordinates to the view's.
     */
    @NonNull
    public PointF getMappedPoint(float x, float y) {
        float[] point = {x, y};
        matrix.mapPoints(point);
        return new PointF(point[0], point[1]);
    }

    /**
     * The corners in view coordinates as x,y pairs: top-left, top-right, bottom-left,
     * bottom-right of the unmirrored sticker.
     */
    @NonNull
    public float[] getMappedBoundPoints() {
        float w = getWidth();
        float h = getHeight();
        float[] points = {0, 0, w, 0, 0, h, w, h};
        matrix.mapPoints(points);
        return points;
    }

    @NonNull
    public PointF getMappedCenterPoint() {
        return getMappedPoint(getWidth() / 2f, getHeight() / 2f);
    }

    /**
     * True when the view point lies inside the sticker's mapped (possibly rotated) box.
     */
    public boolean contains(float x, float y) {
        // A zero-size sticker has no area, so nothing ever hits it.
        if (getWidth() <= 0 || getHeight() <= 0) {
            return false;
        }
        float[] p = getMappedBoundPoints();
        // Walk the box edges in order; the point is inside when it is on the same side of all four.
        float[] xs = {p[0], p[2], p[6], p[4]};
        float[] ys = {p[1], p[3], p[7], p[5]};
        boolean hasPositive = false;
        boolean hasNegative = false;
        for (int i = 0; i < 4; i++) {
            int j = (i + 1) % 4;
            // This is the cross product of the edge and the point. For an unrotated 100 by 100 box
            // at the origin and the point (50, 50), the first two edges both give 5000. A point on
            // an edge gives zero and counts as inside.
            float cross = (xs[j] - xs[i]) * (y - ys[i]) - (ys[j] - ys[i]) * (x - xs[i]);
            if (cross > 0) {
                hasPositive = true;
            } else if (cross < 0) {
                hasNegative = true;
            }
        }
        return !(hasPositive && hasNegative);
    }

    /**
     * The uniform scale in the matrix. It is read from the vertical axis, which a horizontal
     * mirror leaves alone.
     */
    public float getCurrentScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        // A mirror negates only the first column, and rotation moves the scale between MSKEW_X and
        // MSCALE_Y. For a scale of 2 rotated 90 degrees these are -2 and 0, and the result is
        // still 2.
        return (float) Math.hypot(values[Matrix.MSKEW_X], values[Matrix.MSCALE_Y]);
    }
}
