/*
 * Shows a full-screen sticker picker and hands the chosen sticker back to the activity that
 * started it. onCreate hides the title bar and status bar, then inflates the sticker_packege12
 * layout. packege2 has the public void (View) shape that an XML onClick attribute needs, and it
 * maps the tapped view's id to a drawable resource. It returns that resource id in the extra
 * "image" with RESULT_OK and closes the screen. The result only reaches a caller that launched
 * this activity for a result.
 */
package com.fenvebex.textOnPictures;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Holds no fields, so the only state is the window and its result. The tapped view's id alone
 * decides what is returned.
 */
public class StickersPackege12 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView on the next lines, because window
        // features cannot change once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FLAG_FULLSCREEN hides the status bar, so the sticker layout fills the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The ids a1 to a30 that packege2 compares against are expected in this layout. A tap on
        // any other view matches no branch.
        setContentView(R.layout.sticker_packege12);


    }
    /**
     * Tests the view id against a1 through a30 in order and acts on the first match. The number in
     * the id picks the drawable, so tapping a7 returns R.drawable.snap7. An id matching none of
     * the thirty leaves the activity open with no result set. If the user then backs out, the
     * caller gets the default RESULT_CANCELED with no data.
     */
    public void packege2 (View v) {

        // getId() is read again in every else-if. The branches are exclusive, so at most one
        // intent is built per tap.
        if (v.getId() == R.id.a1)
        {
            // A fresh Intent carries only the result data; it starts nothing. The caller reads the
            // value as an int resource id under the key "image", not as an image.
            Intent in=new Intent();
            in.putExtra("image" , R.drawable.snap1);
            // setResult must come before finish so the code and intent are stored when the
            // activity closes and are delivered to the caller.
            setResult(RESULT_OK, in);
            // finish ends this screen, so one tap yields exactly one result and the picker cannot
            // be used twice.
            finish();
        }
        else if (v.getId() == R.id.a2)
        {
            Intent in=new Intent();
            in.putExtra("image" , R.drawable.snap2);
            setResult(RESULT_OK, in);
            finish();
        }
        else if (v.getId() == R.id.a3)
        {

            Intent in=new Intent();
            in.putExtra("image" , R.drawable.snap3);
            setResult(RESULT_OK, in);
            finish();
        }
        else if (v.getId() == R.id.a4)
        {

            Intent in=new Intent();
            in.putExtra("image" , R.drawable.snap4);
            setResult(RESULT_OK, in);
            finish();
        }
        else if (v.getId() == R.id.a5)
        {

            Intent in=new Intent();
            in.putExtra("image" , R.drawable.snap5);
            setResult(RESULT_OK, in);
            finish();
        }
        else if (v.getId() == R.id.a6)
        {

            Intent in=new Intent();
            in.putExtra("image" , R.drawable.snap6);
            setResult(RESULT_OK, in);
            finish();
        }
        else if (v.getId() == R.id.a7)
        {

            Intent in=new Intent();
            in.putExtra("image" , R.drawable.snap7);
            setResult(RESULT_OK, in);
            finish();
        }
        else if (v.getId() == R.id.a8)
        {

            Intent in=new Intent();
            in.putExtra("image" , R.drawable.snap8);
            setResult(RESULT_OK, in);
            finish();
        }
        else if (v.getId() == R.id.a9)
        {

            Intent in=new Intent();
            in.putExtra("image" , R.drawable.snap9);
            setResult(RESULT_OK, in);
            finish();
        }
        else if (v.getId() == R.id.a10)
        {

            // Same pattern from here to the end: a two-digit id such as a10 maps to snap10 with
            // the same key and result code.
            Intent in=new Intent();
            in.putExtra("image" , R.drawable.snap10);
            setResult(RESULT_OK, in);
            finish();
        }
        else if (v.getId() == R.id.a11)
        {

            Intent in=new Intent();
            in.putExtra("image" , R.drawable.snap11);
            setResult(RESULT_OK, in);
            finish();
        }
        else if (v.getId() == R.id.a12)
        {

            Intent in=new Intent();
            in.putExtra("image" , R.drawable.snap12);
            setResult(RESULT_OK, in);
            finish();
        }
        else if (v.getId() == R.id.a13)
        {

            Intent in=new Intent();
            in.putExtra("image" , R.drawable.snap13);
            setResult(RESULT_OK, in);
            finish();
        }
        else if (v.getId() == R.id.a14)
        {

            Intent in=new Intent();
            in.putExtra("image" , R.drawable.snap14);
            setResult(RESULT_OK, in);
            finish();
        }
        else if (v.getId() == R.id.a15)
        {

            Intent in=new Intent();
            in.putExtra("image" , R.drawable.snap15);
            setResult(RESULT_OK, in);
            finish();
        }
        else if (v.getId() == R.id.a16)
        {

            // A16 returns snap16. Each branch must keep its own key "image" spelled identically,
            // or the caller's lookup finds nothing.
            Intent in=new Intent();
            in.putExtra("image" , R.drawable.snap16);
            setResult(RESULT_OK, in);
            finish();
        }
        else if (v.getId() == R.id.a17)
        {

            Intent in=new Intent();
            in.putExtra("image" , R.drawable.snap17);
            setResult(RESULT_OK, in);
            finish();
        }
        else if (v.getId() == R.id.a18)
        {

            Intent in=new Intent();
            in.putExtra("image" , R.drawable.snap18);
            setResult(RESULT_OK, in);
            finish();
        }
        else if (v.getId() == R.id.a19)
        {

            Intent in=new Intent();
            in.putExtra("image" , R.drawable.snap19);
            setResult(RESULT_OK, in);
            finish();
        }
        else if (v.getId() == R.id.a20)
        {

            Intent in=new Intent();
            in.putExtra("image" , R.drawable.snap20);
            setResult(RESULT_OK, in);
            finish();
        }
        else if (v.getId() == R.id.a21)
        {

            Intent in=new Intent();
            in.putExtra("image" , R.drawable.snap21);
            setResult(RESULT_OK, in);
            finish();
        }
        else if (v.getId() == R.id.a22)
        {

            Intent in=new Intent();
            in.putExtra("image" , R.drawable.snap22);
            setResult(RESULT_OK, in);
            finish();
        }
        else if (v.getId() == R.id.a23)
        {

            Intent in=new Intent();
            in.putExtra("image" , R.drawable.snap23);
            setResult(RESULT_OK, in);
            finish();
        }
        else if (v.getId() == R.id.a24)
        {

            // A24 maps to snap24. Changing any pairing here silently changes which sticker the
            // caller receives.
            Intent in=new Intent();
            in.putExtra("image" , R.drawable.snap24);
            setResult(RESULT_OK, in);
            finish();
        }
        else if (v.getId() == R.id.a25)
        {

            Intent in=new Intent();
            in.putExtra("image" , R.drawable.snap25);
            setResult(RESULT_OK, in);
            finish();
        }
        else if (v.getId() == R.id.a26)
        {

            Intent in=new Intent();
            in.putExtra("image" , R.drawable.snap26);
            setResult(RESULT_OK, in);
            finish();
        }
        else if (v.getId() == R.id.a27)
        {

            Intent in=new Intent();
            in.putExtra("image" , R.drawable.snap27);
            setResult(RESULT_OK, in);
            finish();
        }
        else if (v.getId() == R.id.a28)
        {

            Intent in=new Intent();
            in.putExtra("image" , R.drawable.snap28);
            setResult(RESULT_OK, in);
            finish();
        }
        else if (v.getId() == R.id.a29)
        {

            Intent in=new Intent();
            in.putExtra("image" , R.drawable.snap29);
            setResult(RESULT_OK, in);
            finish();
        }
        else if (v.getId() == R.id.a30)
        {

            // A30 is the last id tested. No else follows, so an unlisted id falls through
            // silently.
            Intent in=new Intent();
            in.putExtra("image" , R.drawable.snap30);
            setResult(RESULT_OK, in);
            finish();
        }
    }
}
