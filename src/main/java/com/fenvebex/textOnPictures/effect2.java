/*
 * Shows the effect2 layout with no title and no status bar, and turns a tap on one of its views
 * into an OK result for the activity that launched it. packege2 compares the view's id with
 * effect_packege2_0 through effect_packege2_19. It returns 0 for the first id and the
 * same-numbered effect_packege2 drawable id for the rest. The int goes in a fresh Intent under
 * "image", then setResult and finish run in that order. Nothing is stored on the activity between
 * taps.
 */
package com.fenvebex.textOnPictures;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Keeps no fields; its whole output is the int extra in the Intent returned from packege2.
 */
public class effect2 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // hide title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // full screen, hides the status bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Comes after both window calls on purpose: a feature such as FEATURE_NO_TITLE cannot be
        // requested once content is set, and doing so throws at runtime.
        this.setContentView(R.layout.effect2);
    }



    /**
     * Its signature, public void taking one View, is what a layout onClick attribute needs, and no
     * listener is attached in this class. Each of the twenty ids is checked in order. A view whose
     * id is not among them leaves the activity open with no result set.
     */
    public void packege2(View v)
    {


        if(v.getId()==R.id.effect_packege2_0)
        {
            Intent intent=new Intent();
            // Literal 0 instead of a drawable: 0 is never a valid resource id, so the receiver can
            // distinguish this pick from the nineteen drawable results.
            intent.putExtra("image", 0);
            // Setting the result before finishing is what delivers it. Without this call, or on a
            // back press, the caller sees RESULT_CANCELED and a null Intent.
            setResult(Activity.RESULT_OK, intent);
            // Closing is only requested here; the method still returns normally, and the else-if
            // structure keeps any other branch from running.
            finish();
        }
        else

        if(v.getId()==R.id.effect_packege2_1)
        {
            Intent intent=new Intent();
            // From index 1 on, the number in the view id and the drawable name match. For example,
            // effect_packege2_12 yields R.drawable.effect_packege2_12. The value is stored as an
            // int extra and must be read back with getIntExtra.
            intent.putExtra("image", R.drawable.effect_packege2_1);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege2_2)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege2_2);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege2_3)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege2_3);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege2_4)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege2_4);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege2_5)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege2_5);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege2_6)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege2_6);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege2_7)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege2_7);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege2_8)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege2_8);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege2_9)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege2_9);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege2_10)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege2_10);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege2_11)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege2_11);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege2_12)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege2_12);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege2_13)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege2_13);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege2_14)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege2_14);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege2_15)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege2_15);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege2_16)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege2_16);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege2_17)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege2_17);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege2_18)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege2_18);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege2_19)
        {
            Intent intent=new Intent();
            // Final check. A new choice needs its own view id, drawable and branch, since each id
            // is paired with its drawable by hand.
            intent.putExtra("image", R.drawable.effect_packege2_19);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }








    }


}
