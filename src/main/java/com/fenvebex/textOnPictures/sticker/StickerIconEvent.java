/*
 * Gives an icon action the three phases of its gesture. The empty down and move defaults let
 * one-shot actions implement only the up.
 */
package com.fenvebex.textOnPictures.sticker;

import android.view.MotionEvent;

/**
 * What a sticker icon does. A gesture that starts on an icon is handed here from down to up.
 */
public interface StickerIconEvent {
    default void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    default void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    void onActionUp(StickerView stickerView, MotionEvent event);
}
