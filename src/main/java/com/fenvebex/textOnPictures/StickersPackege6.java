/*
 * Shows a full-screen grid of nineteen sticker images, returns the tapped sticker's drawable id to
 * the caller as the "image" extra, then closes. No color choice exists here, so the result Intent
 * carries only that one extra.
 */
package com.fenvebex.textOnPictures;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Keeps no fields; the only state is the layout and the single result Intent built for each tap.
 */
public class StickersPackege6 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; the fullscreen flag also hides the status bar while the
        // user is picking.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.sticker_packege6);
    }
    /**
     * A shared click handler for the inst0 to inst18 views, matched by id, so it must stay public
     * void with one View parameter for a layout onClick binding. Tapping inst5, for example,
     * returns RESULT_OK with image=R.drawable.inst5. An unmatched id leaves the activity open with
     * no result set.
     */
    public void packege2(View view) {
        if (view.getId() == R.id.inst0) {
            Intent i = new Intent();
            i.putExtra("image", R.drawable.inst0);
            // The result is set before finish so that it travels back to whoever started this
            // activity for a result.
            setResult(RESULT_OK, i);
            finish();
        } else if (view.getId() == R.id.inst1) {
            Intent i = new Intent();
            i.putExtra("image", R.drawable.inst1);
            setResult(RESULT_OK, i);
            finish();
        } else if (view.getId() == R.id.inst2) {
            Intent i = new Intent();
            i.putExtra("image", R.drawable.inst2);
            setResult(RESULT_OK, i);
            finish();
        } else if (view.getId() == R.id.inst3) {
            Intent i = new Intent();
            i.putExtra("image", R.drawable.inst3);
            setResult(RESULT_OK, i);
            finish();
        } else if (view.getId() == R.id.inst4) {
            Intent i = new Intent();
            i.putExtra("image", R.drawable.inst4);
            setResult(RESULT_OK, i);
            finish();
        } else if (view.getId() == R.id.inst5) {
            Intent i = new Intent();
            i.putExtra("image", R.drawable.inst5);
            setResult(RESULT_OK, i);
            finish();
        } else if (view.getId() == R.id.inst6) {
            Intent i = new Intent();
            i.putExtra("image", R.drawable.inst6);
            setResult(RESULT_OK, i);
            finish();
        } else if (view.getId() == R.id.inst7) {
            Intent i = new Intent();
            i.putExtra("image", R.drawable.inst7);
            setResult(RESULT_OK, i);
            finish();
        } else if (view.getId() == R.id.inst8) {
            Intent i = new Intent();
            i.putExtra("image", R.drawable.inst8);
            setResult(RESULT_OK, i);
            finish();
        } else if (view.getId() == R.id.inst9) {
            Intent i = new Intent();
            i.putExtra("image", R.drawable.inst9);
            setResult(RESULT_OK, i);
            finish();
        } else if (view.getId() == R.id.inst10) {
            Intent i = new Intent();
            i.putExtra("image", R.drawable.inst10);
            setResult(RESULT_OK, i);
            finish();
        } else if (view.getId() == R.id.inst11) {
            Intent i = new Intent();
            i.putExtra("image", R.drawable.inst11);
            setResult(RESULT_OK, i);
            finish();
        } else if (view.getId() == R.id.inst12) {
            Intent i = new Intent();
            i.putExtra("image", R.drawable.inst12);
            setResult(RESULT_OK, i);
            finish();
        } else if (view.getId() == R.id.inst13) {
            Intent i = new Intent();
            i.putExtra("image", R.drawable.inst13);
            setResult(RESULT_OK, i);
            finish();
        } else if (view.getId() == R.id.inst14) {
            Intent i = new Intent();
            i.putExtra("image", R.drawable.inst14);
            setResult(RESULT_OK, i);
            finish();
        } else if (view.getId() == R.id.inst15) {
            Intent i = new Intent();
            i.putExtra("image", R.drawable.inst15);
            setResult(RESULT_OK, i);
            finish();
        }   else if (view.getId() == R.id.inst16) {
            Intent i = new Intent();
            i.putExtra("image", R.drawable.inst16);
            setResult(RESULT_OK, i);
            finish();
        } else if (view.getId() == R.id.inst17) {
            Intent i = new Intent();
            i.putExtra("image", R.drawable.inst17);
            setResult(RESULT_OK, i);
            finish();
        } else if (view.getId() == R.id.inst18) {
            Intent i = new Intent();
            i.putExtra("image", R.drawable.inst18);
            setResult(RESULT_OK, i);
            finish();
        }
    }
}
