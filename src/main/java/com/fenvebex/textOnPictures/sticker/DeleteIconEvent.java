/*
 * Ties deletion to the up of a gesture that began on the icon, so a down alone removes nothing.
 */
package com.fenvebex.textOnPictures.sticker;

import android.view.MotionEvent;

/**
 * Icon action that removes the current sticker when the finger is lifted.
 */
public class DeleteIconEvent implements StickerIconEvent {
    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.removeCurrentSticker();
    }
}
