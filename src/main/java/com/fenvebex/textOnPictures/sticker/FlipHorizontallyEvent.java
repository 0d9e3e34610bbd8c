/*
 * Ties mirroring to the up of an icon gesture; StickerView.flipCurrentSticker does the mirroring
 * itself.
 */
package com.fenvebex.textOnPictures.sticker;

import android.view.MotionEvent;

/**
 * Icon action that mirrors the current sticker left to right when the finger is lifted.
 */
public class FlipHorizontallyEvent implements StickerIconEvent {
    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.flipCurrentSticker();
    }
}
