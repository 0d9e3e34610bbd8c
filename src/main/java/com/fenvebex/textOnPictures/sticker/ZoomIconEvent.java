/*
 * Turns a drag that starts on an icon into scaling and rotation. The down records the sticker's
 * matrix, its on-screen centre and the finger's distance and angle from that centre. Each move
 * rebuilds the matrix from this record, and the up reports the end to the view.
 */
package com.fenvebex.textOnPictures.sticker;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * Icon action that scales and rotates the current sticker about its centre as the finger moves:
 * the scale is the finger's distance from the centre over its distance at the down, and the
 * rotation is the change in the finger's angle around the centre.
 */
public class ZoomIconEvent implements StickerIconEvent {
    private final Matrix downMatrix = new Matrix();
    private float centerX;
    private float centerY;
    private float downDistance;
    private float downAngle;

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
        Sticker sticker = stickerView.getCurrentSticker();
        if (sticker == null) {
            return;
        }
        // Each move starts again from this copy, so scale and angle are totals since the down
        // rather than steps.
        downMatrix.set(sticker.getMatrix());
        PointF center = sticker.getMappedCenterPoint();
        centerX = center.x;
        centerY = center.y;
        downDistance = distance(event.getX(), event.getY());
        downAngle = angle(event.getX(), event.getY());
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        Sticker sticker = stickerView.getCurrentSticker();
        float distance = distance(event.getX(), event.getY());
        // Too close to the centre, the scale and angle are meaningless.
        if (sticker == null || downDistance < 1f || distance < 1f) {
            return;
        }
        // A finger that started 100 px from the centre and is now 150 px away gives a scale of
        // 1.5.
        float scale = distance / downDistance;
        Matrix matrix = sticker.getMatrix();
        matrix.set(downMatrix);
        matrix.postScale(scale, scale, centerX, centerY);
        // atan2 returns -180 to 180 degrees, so crossing the left side jumps the difference by
        // 360, which lands on the same rotation. With y pointing down, a positive difference turns
        // the sticker clockwise on screen.
        matrix.postRotate(angle(event.getX(), event.getY()) - downAngle, centerX, centerY);
        stickerView.invalidate();
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        Sticker sticker = stickerView.getCurrentSticker();
        if (sticker != null) {
            // Reported on every up, even when the finger never moved.
            stickerView.notifyZoomFinished(sticker);
        }
    }

    private float distance(float x, float y) {
        return (float) Math.hypot(x - centerX, y - centerY);
    }

    private float angle(float x, float y) {
        return (float) Math.toDegrees(Math.atan2(y - centerY, x - centerX));
    }
}
