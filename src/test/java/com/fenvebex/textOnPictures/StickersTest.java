/*
 * Exercises sticker packs and touch handling on the editor's StickerView. openPack clicks a pack
 * button and captures the startActivityForResult it triggers. pickTile then builds that picker
 * activity for real, clicks a tile and feeds the result back through receiveResult, so the
 * editor's result handling adds the sticker. Touch tests build MotionEvents with explicit times
 * through touch, tap and drag. Each gesture therefore has its own down time, and two taps 100 ms
 * apart are close enough to count as one double tap. The helpers are package-visible and are
 * reused by TextStickersTest.
 */
package com.fenvebex.textOnPictures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;

import com.fenvebex.textOnPictures.sticker.DrawableSticker;
import com.fenvebex.textOnPictures.sticker.Sticker;
import com.fenvebex.textOnPictures.sticker.StickerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Consumer;

/** Sticker packs and handling stickers on the StickerView. */
@RunWith(RobolectricTestRunner.class)
public class StickersTest {
    /**
     * Holds the photo that each test opens the editor on.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void eachOpenPackButtonOpensItsPickerAndATileAddsThatSticker() throws Exception {
        Edit_image_activity editor = Editors.open(folder.getRoot()).get();
        // The colour button stays hidden until a sticker has been added.
        View colorButton = editor.findViewById(R.id.butColorId);
        assertEquals(View.GONE, colorButton.getVisibility());
        // Each row holds the pack button, the activity it must start, the request code, and a tile
        // id from that picker; only rows with code 60 are checked for having no colour filter.
        Object[][] packs = { // pack button, picker, request code, a tile of that picker
            {R.id.pakege1, StickersPackege1.class, 60, R.id.a0},
            {R.id.pakege2, StickersPackege2.class, 61, R.id.makhtota0},
            {R.id.pakege6, StickersPackege6.class, 60, R.id.inst0},
            {R.id.pakege7, StickersPackege7.class, 61, R.id.eid_0},
            {R.id.pakege8, StickersPackege8.class, 61, R.id.morning_0},
            {R.id.pakege9, StickersPackege9.class, 60, R.id.a0},
            {R.id.pakege10, StickersPackege10.class, 60, R.id.a1},
            {R.id.pakege11, StickersPackege13.class, 61, R.id.makhtota1},
            {R.id.pakege13, StickersPackege12.class, 61, R.id.a1},
            {R.id.pakege15, StickersPackege15.class, 61, R.id.makhtota1},
        };
        for (Object[] pack : packs) {
            // All packs run in turn on one editor, so each tile adds another sticker and the
            // current sticker is always the newest.
            IntentForResult started = openPack(editor, (Integer) pack[0]);
            assertEquals(((Class<?>) pack[1]).getName(), started.intent.getComponent().getClassName());
            assertEquals(pack[2], started.requestCode);
            // No before-action, so tintable packs are picked here without choosing a colour first.
            Intent result = pickTile(editor, started, (Integer) pack[3], null);
            Sticker sticker = view(editor).getCurrentSticker();
            assertTrue(sticker instanceof DrawableSticker);
            // The result's image extra is a drawable resource id; decoding it and comparing pixels
            // with sameAs proves the sticker shows that exact image.
            assertTrue(BitmapFactory.decodeResource(editor.getResources(), result.getIntExtra("image", 0))
                    .sameAs(((BitmapDrawable) sticker.getDrawable()).getBitmap()));
            if (started.requestCode == 60) {
                assertNull(sticker.getDrawable().getColorFilter());
            }
            // Once any sticker exists, the colour button is visible.
            assertEquals(View.VISIBLE, colorButton.getVisibility());
        }
    }

    @Test
    public void tintedPackTakesSwatchOrPickedColourAndCancelAddsNothing() throws Exception {
        Edit_image_activity editor = Editors.open(folder.getRoot()).get();
        // A cancelled result with null data must add nothing and keep the colour button hidden.
        shadowOf(editor).receiveResult(openPack(editor, R.id.pakege2).intent, Activity.RESULT_CANCELED, null);
        assertNull(view(editor).getCurrentSticker());
        assertEquals(View.GONE, editor.findViewById(R.id.butColorId).getVisibility());

        // Swatch color3 is chosen in the picker before the tile, so the new sticker gets an
        // SRC_ATOP filter of that colour.
        pickTile(editor, openPack(editor, R.id.pakege2), R.id.makhtota0,
                picker -> picker.findViewById(R.id.color3).performClick());
        assertEquals(tint(0xfffa6e03), view(editor).getCurrentSticker().getDrawable().getColorFilter());

        // A one-cell array lets the lambda hand the picked colour back out.
        int[] picked = new int[1];
        pickTile(editor, openPack(editor, R.id.pakege2), R.id.makhtota1, picker -> {
            // Addcolor opens the AmbilWarna dialog; the idle lets it show before it is fetched.
            picker.findViewById(R.id.Addcolor).performClick();
            Editors.idle();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // A touch at 0.3 of the hue bar's height picks a hue, and the colour the dialog then
            // shows is recorded.
            picked[0] = moveHue(dialog, 0.3f);
            // OK is idled as well, so its callback reaches the picker before the tile is clicked.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Editors.idle();
        });
        assertEquals(tint(picked[0]), view(editor).getCurrentSticker().getDrawable().getColorFilter());
    }

    @Test
    public void sameTileTwiceKeepsEachStickersOwnTint() throws Exception {
        Edit_image_activity editor = Editors.open(folder.getRoot()).get();
        pickTile(editor, openPack(editor, R.id.pakege2), R.id.makhtota0,
                picker -> picker.findViewById(R.id.color2).performClick());
        // Kept so its tint can be checked after the second sticker is styled.
        Sticker red = view(editor).getCurrentSticker();
        pickTile(editor, openPack(editor, R.id.pakege2), R.id.makhtota0,
                picker -> picker.findViewById(R.id.color7).performClick());
        assertEquals(tint(0xff0080ff), view(editor).getCurrentSticker().getDrawable().getColorFilter());
        // Both stickers come from one resource; if they shared a drawable, the second tint would
        // overwrite the first.
        assertEquals("first sticker keeps its tint", tint(0xfffc2c2c), red.getDrawable().getColorFilter());
    }

    @Test
    public void selectDragFlipZoomAndDeleteThroughTouches() throws Exception {
        Edit_image_activity editor = Editors.open(folder.getRoot()).get();
        StickerView view = view(editor);
        // The sticker lands in the view's centre.
        Sticker sticker = addSticker(editor);
        PointF c = sticker.getMappedCenterPoint();
        // Half the unscaled width, for example 32 for the 64 px a0; the corner icons sit at the
        // centre plus or minus this value.
        float half = sticker.getWidth() / 2f;

        // A tap at (5, 5), far from the sticker, leaves nothing selected.
        tap(view, 5, 5, 1000);
        assertNull(view.getCurrentSticker());
        tap(view, c.x, c.y, 2000);
        assertSame(sticker, view.getCurrentSticker());
        tap(view, c.x, c.y, 2100); // a picture opens neither the text panel nor the text dialog
        assertEquals(View.GONE, editor.findViewById(R.id.contextOfTextId).getVisibility());
        assertNull(ShadowDialog.getLatestDialog());

        // A drag of (40, 30) must move the centre by exactly that offset.
        drag(view, c.x, c.y, c.x + 40, c.y + 30, 3000);
        assertEquals(new PointF(c.x + 40, c.y + 30), sticker.getMappedCenterPoint());
        // The centre is read again because the icon positions move with the sticker.
        c = sticker.getMappedCenterPoint();
        tap(view, c.x + half, c.y - half, 4000); // flip icon, top right
        assertTrue(sticker.isFlippedHorizontally());
        // Flipping mirrors the sticker about its centre, which stays where it was.
        assertEquals(c, sticker.getMappedCenterPoint());
        // Dragging the bottom-right scale icon from c+half to c+2*half doubles the
        // centre-to-corner distance, so the scale becomes 2 while the centre stays fixed.
        drag(view, c.x + half, c.y + half, c.x + 2 * half, c.y + 2 * half, 5000); // scale icon
        assertEquals(2f, sticker.getCurrentScale(), 1e-3f);
        assertEquals(c, sticker.getMappedCenterPoint());

        // At scale 2 the top-left delete icon sits at c - 2*half; the down event alone keeps the
        // sticker, and the delete happens on the up event.
        touch(view, MotionEvent.ACTION_DOWN, c.x - 2 * half, c.y - 2 * half, 6000, 6000); // delete icon
        assertSame(sticker, view.getCurrentSticker());
        touch(view, MotionEvent.ACTION_UP, c.x - 2 * half, c.y - 2 * half, 6000, 6010);
        assertNull(view.getCurrentSticker());
        // A tap where the sticker was selects nothing, which shows it was removed and not only
        // deselected.
        tap(view, c.x, c.y, 7000);
        assertNull(view.getCurrentSticker());
    }

    @Test
    public void lockMakesViewIgnoreTouchesUntilUnlocked() throws Exception {
        Edit_image_activity editor = Editors.open(folder.getRoot()).get();
        StickerView view = view(editor);
        Sticker sticker = addSticker(editor);
        PointF c = sticker.getMappedCenterPoint();
        // imageId is the lock toggle; each click flips isLocked.
        View lock = editor.findViewById(R.id.imageId);
        lock.performClick();
        assertTrue(view.isLocked());
        // While the view is locked, a drag and a tap outside change nothing: both the centre and
        // the selection stay.
        drag(view, c.x, c.y, c.x + 40, c.y, 1000);
        tap(view, 5, 5, 2000);
        assertEquals(c, sticker.getMappedCenterPoint());
        assertSame(sticker, view.getCurrentSticker());

        lock.performClick();
        assertFalse(view.isLocked());
        // After unlocking, the same drag moves the sticker by 40.
        drag(view, c.x, c.y, c.x + 40, c.y, 3000);
        assertEquals(new PointF(c.x + 40, c.y), sticker.getMappedCenterPoint());
    }

    @Test
    public void draggedStickerCentreStaysInsideView() throws Exception {
        Edit_image_activity editor = Editors.open(folder.getRoot()).get();
        StickerView view = view(editor);
        Sticker sticker = addSticker(editor);
        PointF c = sticker.getMappedCenterPoint();
        // A drag of 5000 px right and up clamps the centre to the top-right corner, (width, 0).
        drag(view, c.x, c.y, c.x + 5000, c.y - 5000, 1000);
        assertEquals(new PointF(view.getWidth(), 0), sticker.getMappedCenterPoint());
        // Starting from that clamped centre just inside the corner, a far drag left and down
        // clamps it to (0, height).
        drag(view, view.getWidth() - 1, 1, -5000, 5000, 2000);
        assertEquals(new PointF(0, view.getHeight()), sticker.getMappedCenterPoint());
    }

    private static IntentForResult openPack(Edit_image_activity editor, int button) {
        editor.findViewById(button).performClick();
        // The shadow records the start with its request code instead of launching the picker.
        return shadowOf(editor).getNextStartedActivityForResult();
    }

    /** Runs the picker the editor started, taps a tile and hands its result back to the editor. */
    static Intent pickTile(Edit_image_activity editor, IntentForResult started, int tile,
            Consumer<Activity> before) throws Exception {
        // The picker class is read from the captured intent, so one helper serves every pack.
        Class<? extends Activity> type =
                Class.forName(started.intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Built with the captured intent, so the picker sees any extras the editor sent.
        Activity picker = Robolectric.buildActivity(type, started.intent).setup().get();
        if (before != null) {
            // Runs before the tile click, for example to choose a colour in the picker.
            before.accept(picker);
        }
        picker.findViewById(tile).performClick();
        // A tile click must finish the picker with RESULT_OK and a result intent.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        // Delivered through the editor's shadow, which matches the intent to its original request
        // code and calls the editor's result handler.
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, result);
        return result;
    }

    /** Adds sticker a0 (64 px) through pack 1's result; it lands in the middle of the view. */
    private static Sticker addSticker(Edit_image_activity editor) {
        // Skips the picker: a hand-made result carries a0's resource id under image.
        shadowOf(editor).receiveResult(openPack(editor, R.id.pakege1).intent, Activity.RESULT_OK,
                new Intent().putExtra("image", R.drawable.a0));
        return view(editor).getCurrentSticker();
    }

    static StickerView view(Activity editor) {
        return editor.findViewById(R.id.sticker_view);
    }

    /**
     * PorterDuffColorFilter equality compares colour and mode, so expected filters can be built
     * fresh.
     */
    static PorterDuffColorFilter tint(int color) {
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    /** Touches the AmbilWarna hue bar at a fraction of its height; returns the colour it now shows. */
    static int moveHue(AlertDialog picker, float fraction) {
        View hue = picker.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewHue);
        // A single down event is enough; y is the fraction of the measured height, so 0.5 touches
        // the middle of the bar.
        touch(hue, MotionEvent.ACTION_DOWN, 5, hue.getMeasuredHeight() * fraction, 0, 0);
        View shown = picker.findViewById(yuku.ambilwarna.R.id.ambilwarna_newColor);
        // Reads the background colour of the new-colour preview swatch.
        return ((ColorDrawable) shown.getBackground()).getColor();
    }

    static void touch(View view, int action, float x, float y, long downTime, long time) {
        // Meta state 0; the shared downTime ties the events of one gesture together.
        MotionEvent event = MotionEvent.obtain(downTime, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // MotionEvent.obtain draws from a pool, so the event is recycled after dispatch.
        event.recycle();
    }

    /** A finger down and up on one spot at time t (ms). */
    static void tap(View view, float x, float y, long t) {
        touch(view, MotionEvent.ACTION_DOWN, x, y, t, t);
        // The up event comes 10 ms after the down event, so it stays a tap.
        touch(view, MotionEvent.ACTION_UP, x, y, t, t + 10);
    }

    static void drag(View view, float fromX, float fromY, float toX, float toY, long t) {
        touch(view, MotionEvent.ACTION_DOWN, fromX, fromY, t, t);
        // A single move straight to the end point delivers the whole offset in one step.
        touch(view, MotionEvent.ACTION_MOVE, toX, toY, t, t + 50);
        touch(view, MotionEvent.ACTION_UP, toX, toY, t, t + 60);
    }
}
