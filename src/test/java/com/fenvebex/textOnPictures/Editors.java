/*
 * Builds a real one-colour PNG photo in a folder and opens Edit_image_activity on it the way the
 * app does. A blank caller activity calls startWithUri, the intent it recorded is taken from the
 * caller's shadow, and that intent drives a full activity setup. The editor then gets window focus
 * and the main looper is drained, so posted work has run before tests touch views.
 */
package com.fenvebex.textOnPictures;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/** Test helper: a real photo file, and the editor opened on it the way the launcher opens it. */
final class Editors {
    /**
     * Photo size in pixels, a 4:3 image.
     */
    static final int PHOTO_WIDTH = 480;
    static final int PHOTO_HEIGHT = 360;

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private Editors() {
    }

    /** Writes a PNG photo of one colour into dir, as a picker would hand it over. */
    static Uri photo(File dir) throws IOException {
        // TYPE_INT_RGB has no alpha channel, so every pixel is opaque.
        BufferedImage image = new BufferedImage(PHOTO_WIDTH, PHOTO_HEIGHT, BufferedImage.TYPE_INT_RGB);
        int rgb = new Color(200, 120, 40).getRGB();
        for (int x = 0; x < PHOTO_WIDTH; x++) {
            for (int y = 0; y < PHOTO_HEIGHT; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        // The name is fixed, so a second call with the same dir overwrites the file.
        File file = new File(dir, "photo.png");
        ImageIO.write(image, "png", file);
        return Uri.fromFile(file);
    }

    /** Opens the editor on a new photo in dir through startWithUri, visible and focused. */
    static ActivityController<Edit_image_activity> open(File dir) throws IOException {
        // A set-up blank activity serves only as the context startWithUri launches from; its
        // shadow records the intent instead of starting anything.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Edit_image_activity.startWithUri(caller, photo(dir));
        // This consumes the recorded start, so the editor is built with exactly the extras
        // startWithUri put in.
        Intent started = shadowOf(caller).getNextStartedActivity();
        ActivityController<Edit_image_activity> controller =
                Robolectric.buildActivity(Edit_image_activity.class, started).setup();
        // Focus is delivered explicitly, and the looper is drained after it so work posted by
        // focus or layout has run.
        controller.windowFocusChanged(true);
        idle();
        return controller;
    }

    /** Runs what the main looper has queued, such as dialog button clicks. */
    static void idle() {
        // Runs every task due on the main looper; without it, posted clicks and dialog callbacks
        // would not run before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
