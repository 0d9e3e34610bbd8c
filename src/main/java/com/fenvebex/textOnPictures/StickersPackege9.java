/*
 * Shows a sheet of 25 stickers, a0 through a24, and returns the one tapped to the screen that
 * opened it. The result has a single "image" extra holding the matching pack_stickers_N drawable
 * id, with no color. Nothing else is stored, so each tap is handled from the view id alone.
 */
package com.fenvebex.textOnPictures;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The activity has no fields, so recreating it loses no selection.
 */
public class StickersPackege9 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView, so this order is needed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.sticker_packege9);
    }


    /**
     * The public void (View) signature lets the layout's android:onClick call this method. The
     * else-if chain compares the tapped view's id with a0 to a24 in order. The first match builds
     * a new Intent, sets RESULT_OK and finishes. For example, tapping a13 returns
     * R.drawable.pack_stickers_13. An id that matches no branch leaves the result unset and the
     * screen open.
     */
    public void packege2(View view) {
        if (view.getId()==R.id.a0){

            Intent intent = new Intent();
            // The extra carries the int resource id, not an image, so the receiver has to resolve
            // the drawable itself.
            intent.putExtra("image",R.drawable.pack_stickers_0);
            // The result is set before finish so that the opener receives it when this activity
            // closes.
            setResult(RESULT_OK, intent);
            finish();

        } else if (view.getId()==R.id.a1){
            Intent intent = new Intent();
            intent.putExtra("image",R.drawable.pack_stickers_1);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if (view.getId()==R.id.a2){
            Intent intent = new Intent();
            intent.putExtra("image",R.drawable.pack_stickers_2);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if (view.getId()==R.id.a3){
            Intent intent = new Intent();
            intent.putExtra("image",R.drawable.pack_stickers_3);
            setResult(RESULT_OK, intent);
            finish();
        }
        else if (view.getId()==R.id.a4){
            Intent intent = new Intent();
            intent.putExtra("image",R.drawable.pack_stickers_4);
            setResult(RESULT_OK, intent);
            finish();
        }
        else if (view.getId()==R.id.a5){
            Intent intent = new Intent();
            intent.putExtra("image",R.drawable.pack_stickers_5);
            setResult(RESULT_OK, intent);
            finish();
        }
        else if (view.getId()==R.id.a6){
            Intent intent = new Intent();
            intent.putExtra("image",R.drawable.pack_stickers_6);
            setResult(RESULT_OK, intent);
            finish();
        }
        else if (view.getId()==R.id.a7){
            Intent intent = new Intent();
            intent.putExtra("image",R.drawable.pack_stickers_7);
            setResult(RESULT_OK, intent);
            finish();
        }
        else if (view.getId()==R.id.a8){
            Intent intent = new Intent();
            intent.putExtra("image",R.drawable.pack_stickers_8);
            setResult(RESULT_OK, intent);
            finish();
        }
        else if (view.getId()==R.id.a9){
            Intent intent = new Intent();
            intent.putExtra("image",R.drawable.pack_stickers_9);
            setResult(RESULT_OK, intent);
            finish();
        }
        else if (view.getId()==R.id.a10){
            Intent intent = new Intent();
            intent.putExtra("image",R.drawable.pack_stickers_10);
            setResult(RESULT_OK, intent);
            finish();
        }
        else if (view.getId()==R.id.a11){
            Intent intent = new Intent();
            intent.putExtra("image",R.drawable.pack_stickers_11);
            setResult(RESULT_OK, intent);
            finish();
        }

        else if (view.getId()==R.id.a12){
            Intent intent = new Intent();
            intent.putExtra("image",R.drawable.pack_stickers_12);
            setResult(RESULT_OK, intent);
            finish();

        } else if (view.getId()==R.id.a13){
            Intent intent = new Intent();
            intent.putExtra("image",R.drawable.pack_stickers_13);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if (view.getId()==R.id.a14){
            Intent intent = new Intent();
            intent.putExtra("image",R.drawable.pack_stickers_14);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if (view.getId()==R.id.a15){
            Intent intent = new Intent();
            intent.putExtra("image",R.drawable.pack_stickers_15);
            setResult(RESULT_OK, intent);
            finish();
        }
        else if (view.getId()==R.id.a16){
            Intent intent = new Intent();
            intent.putExtra("image",R.drawable.pack_stickers_16);
            setResult(RESULT_OK, intent);
            finish();
        }
        else if (view.getId()==R.id.a17){
            Intent intent = new Intent();
            intent.putExtra("image",R.drawable.pack_stickers_17);
            setResult(RESULT_OK, intent);
            finish();
        }
        else if (view.getId()==R.id.a18){
            Intent intent = new Intent();
            intent.putExtra("image",R.drawable.pack_stickers_18);
            setResult(RESULT_OK, intent);
            finish();
        }
        else if (view.getId()==R.id.a19){
            Intent intent = new Intent();
            intent.putExtra("image",R.drawable.pack_stickers_19);
            setResult(RESULT_OK, intent);
            finish();
        }
        else if (view.getId()==R.id.a20){
            Intent intent = new Intent();
            intent.putExtra("image",R.drawable.pack_stickers_20);
            setResult(RESULT_OK, intent);
            finish();
        }

        else if (view.getId()==R.id.a21){
            Intent intent = new Intent();
            intent.putExtra("image",R.drawable.pack_stickers_21);
            setResult(RESULT_OK, intent);
            finish();

        } else if (view.getId()==R.id.a22){
            Intent intent = new Intent();
            intent.putExtra("image",R.drawable.pack_stickers_22);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if (view.getId()==R.id.a23){
            Intent intent = new Intent();
            intent.putExtra("image",R.drawable.pack_stickers_23);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if (view.getId()==R.id.a24){
            // a24 is the last id tested. Taps from any later views fall through with no effect.
            Intent intent = new Intent();
            intent.putExtra("image",R.drawable.pack_stickers_24);
            setResult(RESULT_OK, intent);
            finish();
        }




    }


}
