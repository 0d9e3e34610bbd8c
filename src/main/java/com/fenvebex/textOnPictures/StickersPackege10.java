/*
 * Acts as a sticker picker for the sticker_packege10 layout. It opens full screen without a title
 * bar, and when a view is tapped, packege2 maps its id to a drawable resource id. That id is sent
 * back to the launching activity under the "image" extra with RESULT_OK before the screen closes.
 * Matching covers ids a1 to a20, each paired with the girls drawable that carries the same number.
 */
package com.fenvebex.textOnPictures;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Declares no fields, so the only data leaving this screen is the result Intent.
 */
public class StickersPackege10 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The flag is given as both value and mask, so only the full-screen bit changes.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // R.id names are app-wide constants, so a1 here is the same number as a1 in other layouts.
        // Which drawable it yields depends only on this activity's handler.
        setContentView(R.layout.sticker_packege10);

    }

    /**
     * Matching starts at a1, not a0. A view with id a0, or any id outside a1 to a20, falls
     * through, sets no result and leaves the screen open.
     */
    public void packege2(View view) {
        if (view.getId()==R.id.a1) {
            Intent intent=new Intent();
            // Drawable names are zero-padded while ids are not. For example, view a1 returns
            // girls01 and view a10 returns girls10.
            intent.putExtra("image", R.drawable.girls01);
            // setResult must come before finish for the caller to receive it. Leaving with Back
            // instead delivers RESULT_CANCELED with no Intent.
            setResult(RESULT_OK,intent);
            // Ends the activity at once, so only one sticker is returned per launch.
            finish();
        }else if (view.getId()==R.id.a2) {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.girls02);
            setResult(RESULT_OK,intent);
            finish();
        }else if (view.getId()==R.id.a3) {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.girls03);
            setResult(RESULT_OK,intent);
            finish();
        }else if (view.getId()==R.id.a4) {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.girls04);
            setResult(RESULT_OK,intent);
            finish();
        }else if (view.getId()==R.id.a5) {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.girls05);
            setResult(RESULT_OK,intent);
            finish();
        }else if (view.getId()==R.id.a6) {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.girls06);
            setResult(RESULT_OK,intent);
            finish();
        }else if (view.getId()==R.id.a7) {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.girls07);
            setResult(RESULT_OK,intent);
            finish();
        }else if (view.getId()==R.id.a8) {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.girls08);
            setResult(RESULT_OK,intent);
            finish();
        }else if (view.getId()==R.id.a9) {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.girls09);
            setResult(RESULT_OK,intent);
            finish();
        }else if (view.getId()==R.id.a10) {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.girls10);
            setResult(RESULT_OK,intent);
            finish();
        }else if (view.getId()==R.id.a11) {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.girls11);
            setResult(RESULT_OK,intent);
            finish();
        }else if (view.getId()==R.id.a12) {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.girls12);
            setResult(RESULT_OK,intent);
            finish();
        }else if (view.getId()==R.id.a13) {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.girls13);
            setResult(RESULT_OK,intent);
            finish();
        }else if (view.getId()==R.id.a14) {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.girls14);
            setResult(RESULT_OK,intent);
            finish();
        }else if (view.getId()==R.id.a15) {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.girls15);
            setResult(RESULT_OK,intent);
            finish();
        }else if (view.getId()==R.id.a16) {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.girls16);
            setResult(RESULT_OK,intent);
            finish();
        }else if (view.getId()==R.id.a17) {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.girls17);
            setResult(RESULT_OK,intent);
            finish();
        }else if (view.getId()==R.id.a18) {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.girls18);
            setResult(RESULT_OK,intent);
            finish();
        }else if (view.getId()==R.id.a19) {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.girls19);
            setResult(RESULT_OK,intent);
            finish();
        }else if (view.getId()==R.id.a20) {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.girls20);
            setResult(RESULT_OK,intent);
            finish();
        }
    }

}
