/*
 * Covers text stickers from start to finish. The bottom text button toggles the text panel. The
 * add button opens a dialog whose EditText and done or cancel buttons decide whether a TextSticker
 * is added. The panel's font, colour and background controls restyle the selected sticker. The
 * editor's static currentColor and custom_font also style the next text that is added, so state
 * carries across steps within a test. Dialog buttons go through click, which idles the main looper
 * before the assertions.
 */
package com.fenvebex.textOnPictures;

import static com.fenvebex.textOnPictures.StickersTest.moveHue;
import static com.fenvebex.textOnPictures.StickersTest.tap;
import static com.fenvebex.textOnPictures.StickersTest.tint;
import static com.fenvebex.textOnPictures.StickersTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenvebex.textOnPictures.sticker.StickerView;
import com.fenvebex.textOnPictures.sticker.TextSticker;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/** Text stickers: add, edit, fonts, colour and background. */
@RunWith(RobolectricTestRunner.class)
public class TextStickersTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void textButtonTogglesPanelAndDoneAddsStickerInCurrentColourAndFont() throws Exception {
        Edit_image_activity editor = Editors.open(folder.getRoot()).get();
        View panel = editor.findViewById(R.id.contextOfTextId);
        // Bottom-bar button 0 is the text button.
        View textButton = EditorPanelsTest.bottomButton(editor, 0);
        // Each click flips the panel between VISIBLE and GONE.
        textButton.performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        textButton.performClick();
        assertEquals(View.GONE, panel.getVisibility());
        textButton.performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());

        Dialog dialog = openTextDialog(editor);
        assertTrue(dialog.isShowing());
        // Done with non-blank text closes the dialog and adds a selected sticker.
        answer(dialog, "Hello", R.id.doneId);
        assertFalse(dialog.isShowing());
        TextSticker sticker = (TextSticker) view(editor).getCurrentSticker();
        assertEquals("Hello", sticker.getText());
        // The first text takes colorAccent, the starting colour.
        assertEquals(ContextCompat.getColor(editor, R.color.colorAccent), sticker.getTextColor());
        // It is the very same object as the static custom_font.
        assertSame(Edit_image_activity.custom_font, sticker.getTypeface());
        // Box alpha 0: the text's background box starts invisible.
        assertEquals(0, sticker.getDrawable().getAlpha());
    }

    @Test
    public void blankTextOrCancelAddsNothing() throws Exception {
        Edit_image_activity editor = Editors.open(folder.getRoot()).get();
        Dialog blank = openTextDialog(editor);
        // Whitespace-only text counts as blank: done closes the dialog but adds nothing.
        answer(blank, "  \n ", R.id.doneId);
        assertFalse(blank.isShowing());
        Dialog cancelled = openTextDialog(editor);
        answer(cancelled, "Hello", R.id.cancelId);
        assertFalse(cancelled.isShowing());
        assertNull(view(editor).getCurrentSticker());
    }

    @Test
    public void tapOpensTextPanelAndDoubleTapEditsTextInPlace() throws Exception {
        Edit_image_activity editor = Editors.open(folder.getRoot()).get();
        StickerView view = view(editor);
        View panel = editor.findViewById(R.id.contextOfTextId);
        View textButton = EditorPanelsTest.bottomButton(editor, 0);
        textButton.performClick();
        answer(openTextDialog(editor), "Hello", R.id.doneId);
        // The panel is closed first so the tap's effect on it can be seen.
        textButton.performClick();
        TextSticker old = (TextSticker) view.getCurrentSticker();
        PointF c = old.getMappedCenterPoint();
        tap(view, c.x, c.y, 1000);
        assertEquals(View.VISIBLE, panel.getVisibility());
        textButton.performClick(); // the tap marked the panel open, so this closes it
        assertEquals(View.GONE, panel.getVisibility());

        // Two taps 100 ms apart form a double tap, which opens the edit dialog prefilled with the
        // current text.
        tap(view, c.x, c.y, 2000);
        tap(view, c.x, c.y, 2100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Hello", ((EditText) dialog.findViewById(R.id.editText)).getText().toString());
        // Done replaces the sticker with a new TextSticker at the same centre.
        answer(dialog, "World", R.id.doneId);
        TextSticker edited = (TextSticker) view.getCurrentSticker();
        assertNotSame(old, edited);
        assertEquals("World", edited.getText());
        assertEquals(c, edited.getMappedCenterPoint());
        // The old one is gone: with the new one deleted (icon at its top left), nothing is there.
        tap(view, edited.getMappedBoundPoints()[0], edited.getMappedBoundPoints()[1], 3000);
        tap(view, c.x, c.y, 4000);
        assertNull(view.getCurrentSticker());
    }

    @Test
    public void fontLabelsSetFontOfSelectedAndNextTextAndLanguageLabelSwitchesLists() throws Exception {
        Edit_image_activity editor = Editors.open(folder.getRoot()).get();
        ViewGroup arabic = editor.findViewById(R.id.linArabicFontsId);
        ViewGroup english = editor.findViewById(R.id.linEnglishFontsId);
        TextView language = editor.findViewById(R.id.arOrEnButId);
        EditorPanelsTest.bottomButton(editor, 0).performClick();
        answer(openTextDialog(editor), "Hello", R.id.doneId);
        editor.findViewById(R.id.typeFontButId).performClick();
        assertTrue(arabic.isShown());
        // 31 Arabic and 15 English labels, 46 in all, named arFont1 to arFont31 and enFont1 to
        // enFont15.
        assertEquals(31, arabic.getChildCount());
        assertEquals(15, english.getChildCount());
        TextSticker sticker = (TextSticker) view(editor).getCurrentSticker();

        // An identity set, so it counts distinct Typeface objects rather than equal ones.
        Set<Object> fonts = Collections.newSetFromMap(new IdentityHashMap<>());
        TextView label = null;
        for (int i = 1; i <= 46; i++) {
            // After the 31 Arabic labels, one language click switches to the English list.
            if (i == 32) {
                assertEquals("عربى", language.getText().toString());
                language.performClick();
                assertFalse(arabic.isShown());
                assertTrue(english.isShown());
            }
            // For example, i = 32 gives enFont1 and i = 46 gives enFont15.
            String name = i <= 31 ? "arFont" + i : "enFont" + (i - 31);
            label = editor.findViewById(id(editor, name, "id"));
            label.performClick();
            // The sticker takes the very Typeface object of the clicked label.
            assertSame(name, label.getTypeface(), sticker.getTypeface());
            fonts.add(label.getTypeface());
        }
        assertEquals("each label has its own font", 46, fonts.size());
        // A second click switches back to the Arabic list and its label text.
        language.performClick();
        assertTrue(arabic.isShown());
        assertFalse(english.isShown());
        assertEquals("عربى", language.getText().toString());

        // The next text uses the last chosen font, here enFont15's.
        answer(openTextDialog(editor), "Next", R.id.doneId);
        assertSame(label.getTypeface(), ((TextSticker) view(editor).getCurrentSticker()).getTypeface());
    }

    @Test
    public void swatchesPickerAndAlphaBarStyleSelectedTextAndItsBox() throws Exception {
        Edit_image_activity editor = Editors.open(folder.getRoot()).get();
        answer(openTextDialog(editor), "Hello", R.id.doneId);
        TextSticker sticker = (TextSticker) view(editor).getCurrentSticker();
        EditorPanelsTest.bottomButton(editor, 0).performClick();
        editor.findViewById(R.id.colorFontButId).performClick();
        assertTrue(editor.findViewById(R.id.linColorId).isShown());
        // Swatch views color1 to color11 share their names with colour resources, which swatch
        // looks up.
        for (int i = 1; i <= 11; i++) {
            editor.findViewById(id(editor, "color" + i, "id")).performClick();
            assertEquals("text swatch " + i, swatch(editor, i), sticker.getTextColor());
            // Text mode also sets the static currentColor for later text.
            assertEquals("next text colour " + i, swatch(editor, i), Edit_image_activity.currentColor);
        }
        // In background mode the same swatches tint the sticker's box instead of its text.
        editor.findViewById(R.id.bgFontButId).performClick();
        for (int i = 11; i >= 1; i--) {
            editor.findViewById(id(editor, "color" + i, "id")).performClick();
            assertEquals("box swatch " + i, tint(swatch(editor, i)), sticker.getDrawable().getColorFilter());
        }
        // The background loop runs from 11 down to 1, so currentColor staying at color11 shows
        // that background clicks leave it alone.
        assertEquals(swatch(editor, 11), Edit_image_activity.currentColor);
        ((SeekBar) editor.findViewById(R.id.seekbarColor)).setProgress(40); // 0..100 is alpha 0..250
        // Progress 40 gives alpha 40 * 2.5 = 100.
        assertEquals(100, sticker.getDrawable().getAlpha());

        // The picker starts from the current colour; in background mode OK tints the box with it.
        AlertDialog picker = openPicker(editor);
        // OK without moving the hue reapplies the current colour, color11, to the box.
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(tint(swatch(editor, 11)), sticker.getDrawable().getColorFilter());
        // In text mode OK colours the text with the colour picked on the hue bar.
        editor.findViewById(R.id.colorFontButId).performClick();
        picker = openPicker(editor);
        int picked = moveHue(picker, 0.5f);
        // Makes sure the hue move really changed the colour, so the checks below cannot pass by
        // accident.
        assertNotEquals(swatch(editor, 11), picked);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(picker.isShowing());
        assertEquals(picked, sticker.getTextColor());
        // OK in text mode also updates currentColor.
        assertEquals(picked, Edit_image_activity.currentColor);
    }

    private static Dialog openTextDialog(Edit_image_activity editor) {
        // The dialog comes from Robolectric's record of the last dialog shown.
        editor.findViewById(R.id.addTextButId).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static void answer(Dialog dialog, String text, int buttonId) {
        ((EditText) dialog.findViewById(R.id.editText)).setText(text);
        click(dialog.findViewById(buttonId));
    }

    private static AlertDialog openPicker(Edit_image_activity editor) {
        click(editor.findViewById(R.id.chooseColorId));
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(picker.isShowing());
        return picker;
    }

    private static void click(View button) {
        button.performClick();
        // Idles so that callbacks posted by the click have run.
        Editors.idle();
    }

    private static int id(Edit_image_activity editor, String name, String type) {
        // Returns 0 for an unknown name, so a misnamed view makes findViewById give null and the
        // test fails.
        return editor.getResources().getIdentifier(name, type, editor.getPackageName());
    }

    private static int swatch(Edit_image_activity editor, int i) {
        // The colour resource shares its name with the swatch view.
        return ContextCompat.getColor(editor, id(editor, "color" + i, "color"));
    }
}
