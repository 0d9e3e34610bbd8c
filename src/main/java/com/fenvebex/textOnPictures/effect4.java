/*
 * Opens the effect4 layout full screen and sends an OK result back to whichever activity started
 * it as soon as one of its views is tapped. packege2 looks up the tapped view's id among
 * effect_packege4_0 through effect_packege4_19. The first id yields 0; each other id yields the
 * effect_packege4 drawable with the same number. That int is placed under "image" in a fresh
 * Intent, then setResult and finish run in that order. The screen stores nothing between taps.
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
 * Declares no fields; the result Intent from packege2 is the activity's only output.
 */
public class effect4 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // hide title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // full screen, hides the status bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must follow the window configuration, because a feature like FEATURE_NO_TITLE cannot be
        // requested after content is added, and Android throws if it is.
        this.setContentView(R.layout.effect4);
    }



    /**
     * Matches the public void (View) shape a layout onClick attribute invokes, and this class
     * attaches no listener. It checks the twenty ids in sequence. A tap on any other view does
     * nothing, so no result is recorded and the activity remains visible.
     */
    public void packege2(View v)
    {


        if(v.getId()==R.id.effect_packege4_0)
        {
            Intent intent=new Intent();
            // Returns 0 rather than a drawable; because 0 is never a valid resource id, the
            // receiver can tell this pick from the nineteen drawable results.
            intent.putExtra("image", 0);
            // The result has to be recorded before finish. If it is not, or the user leaves with
            // back, the caller gets RESULT_CANCELED and no Intent.
            setResult(Activity.RESULT_OK, intent);
            // Only requests the close; the method carries on to its end, and the else-if chain
            // stops any other branch from running.
            finish();
        }
        else

        if(v.getId()==R.id.effect_packege4_1)
        {
            Intent intent=new Intent();
            // Every later branch keeps the same numbering between view and drawable. For example,
            // effect_packege4_18 returns R.drawable.effect_packege4_18. The value travels as an
            // int extra, to be read with getIntExtra.
            intent.putExtra("image", R.drawable.effect_packege4_1);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege4_2)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege4_2);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege4_3)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege4_3);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege4_4)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege4_4);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege4_5)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege4_5);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege4_6)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege4_6);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege4_7)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege4_7);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege4_8)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege4_8);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege4_9)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege4_9);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege4_10)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege4_10);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege4_11)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege4_11);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege4_12)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege4_12);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege4_13)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege4_13);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege4_14)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege4_14);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege4_15)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege4_15);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege4_16)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege4_16);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege4_17)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege4_17);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege4_18)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege4_18);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege4_19)
        {
            Intent intent=new Intent();
            // Final branch. Adding an option requires a new view id, a new drawable and one more
            // branch here, as ids are mapped individually.
            intent.putExtra("image", R.drawable.effect_packege4_19);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }








    }


}
