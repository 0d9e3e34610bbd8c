/*
 * Exercises the editor's panels by clicking real views under Robolectric and reading back
 * drawables, alpha, padding and visibility. pickEffect checks which picker class started and its
 * request code, then hands over to StickersTest.pickTile to choose a tile and return the result.
 * bottomButton finds the bottom bar by climbing two parents from R.id.t18, so those tests depend
 * on that layout nesting. click and pickEffect are package-visible, and AdsTest reuses them.
 */
package com.fenvebex.textOnPictures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Effects, background, border, adjust, blur, notes, panels and Back. */
@RunWith(RobolectricTestRunner.class)
public class EditorPanelsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The four blur layers in the order the count bar reveals them. The first is always shown, and
     * the other three appear as the count rises.
     */
    private static final int[] LAYERS = {R.id.bluredImage, R.id.bluredImage1, R.id.bluredImage2, R.id.bluredImage3};

    @Test
    public void chosenEffectShowsAtPointFourAndBrightnessBarFadesIt() throws Exception {
        Edit_image_activity editor = Editors.open(folder.getRoot()).get();
        ImageView overlay1 = editor.findViewById(R.id.imageView1);
        ImageView overlay2 = editor.findViewById(R.id.imageView2);
        SeekBar brightness = editor.findViewById(R.id.seekBar1);

        pickEffect(editor, R.id.effect1, effect1.class, 62, R.id.effect_packege1_3);
        assertEquals(R.drawable.effect_packege1_3, shadowOf(overlay1.getDrawable()).getCreatedFromResId());
        assertEquals(0.4f, overlay1.getAlpha(), 1e-6);
        // Progress 30 lifts the first overlay from 0.4 to 0.6, and progress 0 later gives 0.3.
        // Both points fit alpha = 0.3 + progress / 100, applied to the overlay picked last.
        brightness.setProgress(30);
        assertEquals(0.6f, overlay1.getAlpha(), 1e-6);

        // The second overlay comes back at 0.4 and the bar then fades it, not the first one.
        pickEffect(editor, R.id.effect2, effect2.class, 63, R.id.effect_packege2_1);
        assertEquals(R.drawable.effect_packege2_1, shadowOf(overlay2.getDrawable()).getCreatedFromResId());
        assertEquals(0.4f, overlay2.getAlpha(), 1e-6);
        brightness.setProgress(0);
        assertEquals(0.3f, overlay2.getAlpha(), 1e-6);
        assertEquals(0.6f, overlay1.getAlpha(), 1e-6);
    }

    /** Clicks the effect button, runs its real picker, taps a tile and hands the result back. */
    static void pickEffect(Edit_image_activity editor, int button, Class<? extends Activity> picker,
            int requestCode, int tile) throws Exception {
        click(editor, button);
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        // The started intent must name the picker class and carry its code, e.g. effect1 starts
        // effect1 with 62, before the tile pick answers it.
        assertEquals(picker.getName(), started.intent.getComponent().getClassName());
        assertEquals(requestCode, started.requestCode);
        StickersTest.pickTile(editor, started, tile, null);
    }

    @Test
    public void backgroundColourPhotoAndStockAreFramed30px() throws Exception {
        Edit_image_activity editor = Editors.open(folder.getRoot()).get();
        View frame = editor.findViewById(R.id.linImage_Id);
        View photo = editor.findViewById(R.id.effect_main);
        SeekBar borderBar = editor.findViewById(R.id.seekBar);
        // The bottom "Colours" button's OK leaves the frame alone; the background colour paints it.
        bottomButton(editor, 9).performClick();
        okColourDialog();
        assertNull(frame.getBackground());
        click(editor, R.id.colorId);
        okColourDialog();
        // currentColor is static, so the frame is compared with its value after the OK rather than
        // with a literal colour.
        assertEquals(Edit_image_activity.currentColor, ((ColorDrawable) frame.getBackground()).getColor());

        click(editor, R.id.b0);
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        // b0 opens the system image picker with request code 100, and receiveResult delivers the
        // picked photo straight to the editor.
        assertEquals(100, pick.requestCode);
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Editors.photo(folder.newFolder())));
        for (int id : LAYERS) {
            // The picked photo, full size and unblurred, on all four layers.
            assertEquals(Editors.PHOTO_WIDTH, bitmapOf(editor, id).getWidth());
        }
        // After a photo background, the frame padding and the border bar both read 30.
        assertFramed(photo, borderBar, 30);

        // The bar is zeroed first, so reading 30 after b24 proves that the stock background resets
        // the frame to 30 rather than leaving an old value.
        borderBar.setProgress(0);
        click(editor, R.id.b24);
        for (int id : LAYERS) {
            ImageView layer = editor.findViewById(id);
            assertEquals(R.drawable.b24, shadowOf(layer.getDrawable()).getCreatedFromResId());
        }
        assertFramed(photo, borderBar, 30);
    }

    @Test
    public void borderFramesAndBorderBar() throws Exception {
        Edit_image_activity editor = Editors.open(folder.getRoot()).get();
        View border = editor.findViewById(R.id.setBorderId);
        // f5 sets its drawable as the border view's background, and f0 clears it to null.
        click(editor, R.id.f5);
        assertEquals(R.drawable.f5, shadowOf(border.getBackground()).getCreatedFromResId());
        click(editor, R.id.f0);
        assertNull(border.getBackground());

        SeekBar borderBar = editor.findViewById(R.id.seekBar);
        // Progress 12 sets all four paddings of the photo view to 12.
        borderBar.setProgress(12);
        assertFramed(editor.findViewById(R.id.effect_main), borderBar, 12);
    }

    @Test
    public void roundingBarSetsANewBitmapOfThePhotosSize() throws Exception {
        Edit_image_activity editor = Editors.open(folder.getRoot()).get();
        Bitmap before = bitmapOf(editor, R.id.effect_main);
        ((SeekBar) editor.findViewById(R.id.seekBarRound)).setProgress(10);
        Bitmap rounded = bitmapOf(editor, R.id.effect_main);
        // LEGACY graphics draw no pixels, so the transparent corner itself cannot be read here.
        assertNotSame(before, rounded);
        assertEquals(Editors.PHOTO_WIDTH, rounded.getWidth());
        assertEquals(Editors.PHOTO_HEIGHT, rounded.getHeight());
        assertEquals(Bitmap.Config.ARGB_8888, rounded.getConfig());
    }

    @Test
    public void blurBarReblursCurrentBackgroundAndCountBarShowsLayers() throws Exception {
        Edit_image_activity editor = Editors.open(folder.getRoot()).get();
        click(editor, R.id.b1);
        ((SeekBar) editor.findViewById(R.id.seekBarBlure)).setProgress(5);
        for (int id : LAYERS) {
            // Blurred from the 120 px stock background, at 0.4 scale, not from the photo.
            assertEquals(48, bitmapOf(editor, id).getWidth());
        }

        SeekBar count = editor.findViewById(R.id.seekBarCountBlure);
        // Rows are {progress, highest extra layer shown}. Each 20 steps reveals one more of
        // bluredImage1 to 3: 19 shows none, 20 shows one, 60 shows all three, and going back to 0
        // hides them again. The photo's top padding follows the raw progress.
        int[][] shown = {{19, 0}, {20, 1}, {39, 1}, {40, 2}, {59, 2}, {60, 3}, {0, 0}};
        for (int[] row : shown) {
            count.setProgress(row[0]);
            assertEquals(row[0], editor.findViewById(R.id.effect_main).getPaddingTop());
            assertEquals(View.VISIBLE, editor.findViewById(R.id.bluredImage).getVisibility());
            for (int layer = 1; layer <= 3; layer++) {
                assertEquals("progress " + row[0] + " layer " + layer,
                        layer <= row[1] ? View.VISIBLE : View.GONE,
                        editor.findViewById(LAYERS[layer]).getVisibility());
            }
        }
    }

    @Test
    public void noteAddedDraggedToggledAndDeleted() throws Exception {
        Edit_image_activity editor = Editors.open(folder.getRoot()).get();
        ViewGroup canvas = editor.findViewById(R.id.canvasView);
        View field = editor.findViewById(R.id.linNotify);
        EditText input = editor.findViewById(R.id.editTextNotify);

        bottomButton(editor, 2).performClick();
        assertEquals(View.VISIBLE, field.getVisibility());
        // Whitespace-only input adds no note and leaves the field open.
        input.setText("   ");
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(0, canvas.getChildCount());
        assertEquals(View.VISIBLE, field.getVisibility());

        // Real text adds one StickerTextViewNotify to the canvas, closes the field and empties the
        // input.
        input.setText("Meet at 5");
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(1, canvas.getChildCount());
        StickerTextViewNotify note = (StickerTextViewNotify) canvas.getChildAt(0);
        assertEquals("Meet at 5", note.getText());
        assertEquals(View.GONE, field.getVisibility());
        assertEquals("", input.getText().toString());

        // The note's border and delete controls are found by tag inside the note.
        View border = note.findViewWithTag("iv_border");
        View delete = note.findViewWithTag("iv_delete");
        float x = note.getX();
        float y = note.getY();
        // After the drag the note has moved 30 down and not sideways, although the gesture also
        // moved horizontally.
        StickersTest.drag(note, 5, 5, 45, 35, 1000);
        assertEquals(y + 30, note.getY(), 0.01);
        assertEquals(x, note.getX(), 0.01);
        // The release toggled the border and delete view off; a tap brings them back.
        assertEquals(View.INVISIBLE, border.getVisibility());
        assertEquals(View.INVISIBLE, delete.getVisibility());
        StickersTest.tap(note, 5, 5, 2000);
        assertEquals(View.VISIBLE, border.getVisibility());
        assertEquals(View.VISIBLE, delete.getVisibility());

        // The delete control removes the whole note from the canvas.
        delete.performClick();
        assertEquals(0, canvas.getChildCount());

        // removeNotifyId closes the field and throws away the draft text.
        bottomButton(editor, 2).performClick();
        input.setText("draft");
        click(editor, R.id.removeNotifyId);
        assertEquals(View.GONE, field.getVisibility());
        assertEquals("", input.getText().toString());
    }

    @Test
    public void panelButtonsToggleTheirPanels() throws Exception {
        Edit_image_activity editor = Editors.open(folder.getRoot()).get();
        View scroll = editor.findViewById(R.id.horizontalScrollView);
        View stickers = editor.findViewById(R.id.linEmojyId);
        View frames = editor.findViewById(R.id.linFramesId);
        View backgrounds = editor.findViewById(R.id.linBackgroundsId);
        View borders = editor.findViewById(R.id.linBordersId);
        View adjust = editor.findViewById(R.id.linSeekbar);
        View blur = editor.findViewById(R.id.linSeekbarBlure);

        // Stickers and frames share the horizontal scroll view. Opening one hides the other, and
        // pressing the open panel's button again hides the scroll view itself.
        bottomButton(editor, 1).performClick();
        assertVisible(true, scroll, stickers);
        assertVisible(false, frames);
        bottomButton(editor, 3).performClick();
        assertVisible(true, scroll, frames);
        assertVisible(false, stickers);
        bottomButton(editor, 3).performClick();
        assertVisible(false, scroll);

        // Backgrounds and borders follow the same rule: one open at a time, and a second press on
        // the open one's button hides the scroll view.
        click(editor, R.id.ButBackgroundId);
        assertVisible(true, scroll, backgrounds);
        click(editor, R.id.butBorderId);
        assertVisible(true, scroll, borders);
        assertVisible(false, backgrounds);
        click(editor, R.id.butBorderId);
        assertVisible(false, scroll);

        // The adjust and blur panels exclude each other and the scroll view.
        click(editor, R.id.adjustId);
        assertVisible(true, adjust);
        click(editor, R.id.ButBlureId);
        assertVisible(true, blur);
        assertVisible(false, adjust, scroll);
        click(editor, R.id.ButBlureId);
        assertVisible(false, blur);

        // The add-photo button closes whatever panel is open.
        bottomButton(editor, 1).performClick();
        bottomButton(editor, 8).performClick();
        assertVisible(false, scroll);
        click(editor, R.id.adjustId);
        bottomButton(editor, 8).performClick();
        assertVisible(false, adjust);
    }

    @Test
    public void backClosesTextPanelThenScrollPanelThenAsksToExit() throws Exception {
        Edit_image_activity editor = Editors.open(folder.getRoot()).get();
        // Back closes the text panel first, then the scroll panel, and shows the exit dialog only
        // when nothing is open, so no dialog exists before that point.
        bottomButton(editor, 0).performClick();
        assertVisible(true, editor.findViewById(R.id.contextOfTextId));
        editor.onBackPressed();
        assertVisible(false, editor.findViewById(R.id.contextOfTextId));
        bottomButton(editor, 1).performClick();
        editor.onBackPressed();
        assertVisible(false, editor.findViewById(R.id.horizontalScrollView));
        assertNull(ShadowDialog.getLatestDialog());

        Dialog exit = backToExitDialog(editor);
        // The exit button only dismisses the dialog, and the editor keeps running.
        exit.findViewById(R.id.exit).performClick();
        Editors.idle();
        assertFalse(exit.isShowing());
        assertFalse(editor.isFinishing());

        Dialog link = backToExitDialog(editor);
        // goToLink starts an ACTION_VIEW intent whose data has the asserted prefix, and it also
        // leaves the editor open.
        link.findViewById(R.id.goToLink).performClick();
        Editors.idle();
        assertFalse(link.isShowing());
        Intent view = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
        assertFalse(editor.isFinishing());

        // The rate button is the one that finishes the editor.
        backToExitDialog(editor).findViewById(R.id.rate).performClick();
        Editors.idle();
        assertTrue(editor.isFinishing());
    }

    private static Dialog backToExitDialog(Edit_image_activity editor) {
        editor.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** The bottom bar's buttons: 0 text, 1 stickers, 2 notes, 3 frames, ... 8 add photo, 9 colours. */
    static View bottomButton(Activity editor, int index) {
        // The bar is t18's grandparent, and the index counts that bar's direct children. The index
        // table above breaks if the children are reordered or t18 is wrapped differently.
        ViewGroup row = (ViewGroup) editor.findViewById(R.id.t18).getParent().getParent();
        return row.getChildAt(index);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private static void okColourDialog() {
        // Clicks the positive button of the latest AlertDialog, then calls Editors.idle, as after
        // the other dialog clicks.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Editors.idle();
    }

    private static Bitmap bitmapOf(Activity editor, int id) {
        // Casts straight to BitmapDrawable, so a view holding any other drawable throws
        // ClassCastException.
        return ((BitmapDrawable) ((ImageView) editor.findViewById(id)).getDrawable()).getBitmap();
    }

    private static void assertFramed(View photo, SeekBar borderBar, int px) {
        // The bar's progress and all four paddings must all equal px, so the frame is even on
        // every side.
        assertEquals(px, borderBar.getProgress());
        assertEquals(px, photo.getPaddingLeft());
        assertEquals(px, photo.getPaddingTop());
        assertEquals(px, photo.getPaddingRight());
        assertEquals(px, photo.getPaddingBottom());
    }

    private static void assertVisible(boolean visible, View... views) {
        for (View view : views) {
            // Not visible means GONE here, so an INVISIBLE view fails the check.
            assertEquals(visible ? View.VISIBLE : View.GONE, view.getVisibility());
        }
    }
}
