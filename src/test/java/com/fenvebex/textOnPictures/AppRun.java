/*
 * Runs the app's start flow end to end under Robolectric and prints what happens instead of
 * asserting it. The launcher's picker request is answered with the file named by the photo system
 * property, and the editor is built from the launcher's next started intent. The run then prints
 * either the latest toast's text, if the editor finished, or the visible view tree and the photo's
 * pixel size. print walks the decor view depth first, one line per visible view.
 */
package com.fenvebex.textOnPictures;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * Not a test: the README's start command. Starts the launcher under Robolectric, answers its photo
 * picker with the file named by -Dphoto, and prints what the editor shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {
    @Test
    public void run() {
        Activity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent pick = shadowOf(launcher).getNextStartedActivityForResult().intent;
        System.out.println("Launcher asks for: " + pick.getAction() + " " + pick.getType());
        // Without -Dphoto, getProperty returns null and the File constructor throws
        // NullPointerException, so the run needs that property.
        Uri photo = Uri.fromFile(new File(System.getProperty("photo")).getAbsoluteFile());
        shadowOf(launcher).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));

        Intent start = shadowOf(launcher).getNextStartedActivity();
        Edit_image_activity editor = Robolectric.buildActivity(Edit_image_activity.class, start).setup().get();
        System.out.println("Editor opened on " + start.getData());
        // If the editor finished during setup, only the latest toast's text is printed and the
        // view tree and photo are never read.
        if (editor.isFinishing()) {
            View toast = ShadowToast.getLatestToast().getView();
            System.out.println("Editor closed: " + ((TextView) toast.findViewById(R.id.toastId)).getText());
            return;
        }
        print(editor.getWindow().getDecorView(), "");
        ImageView main = editor.findViewById(R.id.effect_main);
        BitmapDrawable photoDrawable = (BitmapDrawable) main.getDrawable();
        System.out.println("Photo: " + photoDrawable.getBitmap().getWidth() + " x "
                + photoDrawable.getBitmap().getHeight() + " px");
    }

    private static void print(View view, String indent) {
        // A hidden view is skipped together with its whole subtree, and both INVISIBLE and GONE
        // count as hidden.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            // getResourceEntryName throws for ids that are not in the resources, such as generated
            // ones, and the hex id is printed instead.
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (Exception unnamed) {
                id = " #" + Integer.toHexString(view.getId());
            }
        }
        // Each line is the indent, the class's simple name, an optional #id and, for any TextView
        // subclass such as Button or EditText, the quoted text. Children get two more spaces of
        // indent.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
