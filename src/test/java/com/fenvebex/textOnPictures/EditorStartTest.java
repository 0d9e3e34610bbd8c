/*
 * Covers the app's start. MainActivity must ask for an image with ACTION_PICK and, on a successful
 * result, start Edit_image_activity with the picked URI as its data; a cancelled pick starts
 * nothing more. The editor test then checks what opening sets up: the full-size photo, four blur
 * layers at 0.4 scale with only the first shown, the ad strip with its AnimationDrawable, the
 * fonts, and the layers sized to the photo view after layout.
 */
package com.fenvebex.textOnPictures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: launcher, picker, editor on the photo. */
@RunWith(RobolectricTestRunner.class)
public class EditorStartTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void launcherPickOpensEditorOnThatPhoto() throws Exception {
        Activity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent pick = shadowOf(launcher).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());

        Uri photo = Editors.photo(folder.getRoot());
        shadowOf(launcher).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));

        Intent editor = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Edit_image_activity.class.getName(), editor.getComponent().getClassName());
        // The editor receives the picked URI unchanged as its intent data.
        assertEquals(photo, editor.getData());
    }

    @Test
    public void cancelledPickOpensNothing() {
        Activity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent pick = shadowOf(launcher).getNextStartedActivityForResult().intent;
        shadowOf(launcher).receiveResult(pick, Activity.RESULT_CANCELED, null);
        // Only the picker was ever started.
        assertEquals(Intent.ACTION_PICK, shadowOf(launcher).getNextStartedActivity().getAction());
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void editorOpensOnThePhotoWithBlurredLayersAdStripAndFonts() throws Exception {
        Edit_image_activity editor = Editors.open(folder.getRoot()).get();

        Bitmap main = ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.effect_main)).getDrawable()).getBitmap();
        assertEquals(Editors.PHOTO_WIDTH, main.getWidth());
        assertEquals(Editors.PHOTO_HEIGHT, main.getHeight());
        // The main view shows the photo decoded at full size, and the pixel check ties it to the
        // fixture photo.
        assertEquals(0xffc87828, main.getPixel(10, 10));
        for (int id : new int[] {R.id.bluredImage, R.id.bluredImage1, R.id.bluredImage2, R.id.bluredImage3}) {
            Bitmap layer = ((BitmapDrawable) ((ImageView) editor.findViewById(id)).getDrawable()).getBitmap();
            // blurClass works at 0.4 of the photo's size.
            assertEquals(Math.round(Editors.PHOTO_WIDTH * 0.4f), layer.getWidth());
        }
        // Only the first blur layer is visible at the start, and bluredImage1 stays GONE until the
        // count bar rises.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.bluredImage).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.bluredImage1).getVisibility());

        // isShown needs the strip and all of its ancestors to be visible, so this also checks that
        // no parent hides it.
        assertTrue(editor.findViewById(R.id.endLayout1Id).isShown());
        assertTrue(((ImageView) editor.findViewById(R.id.showAdsId)).getBackground() instanceof AnimationDrawable);
        // t6 must hold the very Typeface object stored in the static appFont, checked by identity.
        assertSame(Edit_image_activity.appFont, ((TextView) editor.findViewById(R.id.t6)).getTypeface());
        assertNotNull(((TextView) editor.findViewById(R.id.arFont21)).getTypeface());

        // The layers take the photo view's measured size when the window gains focus.
        View photoView = editor.findViewById(R.id.effect_main);
        // The width is positive only after a layout pass, and sticker_view's layout width is then
        // set to that pixel value.
        assertTrue(photoView.getWidth() > 0);
        assertEquals(photoView.getWidth(), editor.findViewById(R.id.sticker_view).getLayoutParams().width);
    }
}
