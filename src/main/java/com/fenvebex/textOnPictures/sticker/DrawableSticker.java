/*
 * Draws a plain drawable sticker by applying the sticker's matrix to the canvas and filling the
 * drawable's intrinsic bounds.
 */
package com.fenvebex.textOnPictures.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * A sticker that draws one drawable at its intrinsic size, through the sticker's matrix.
 */
public class DrawableSticker extends Sticker {
    public DrawableSticker(Drawable drawable) {
        setDrawable(drawable);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Save and restore stop this sticker's matrix from carrying over to the next sticker
        // drawn.
        canvas.save();
        canvas.concat(getMatrix());
        getDrawable().setBounds(0, 0, getWidth(), getHeight());
        getDrawable().draw(canvas);
        canvas.restore();
    }
}
