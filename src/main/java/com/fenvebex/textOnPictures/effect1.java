/*
 * Displays the effect1 layout full screen and, when one of its views is tapped, returns an int to
 * the activity that started this one, then closes. packege2 matches the tapped view's id against
 * the effect_packege1 ids. Index 0 sends back 0, and each other index sends back the drawable id
 * with the same index, under the "image" key of a new Intent. That Intent is passed to setResult
 * with RESULT_OK, and finish follows at once. No fields are kept, so the returned Intent carries
 * all the output.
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
 * Holds no state of its own; each click builds and returns its answer in a single pass.
 */
public class effect1 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // hide title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // full screen, hides the status bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Inflated only after the title is removed and the fullscreen flag is set, because
        // requesting a window feature once content has been added throws an
        // AndroidRuntimeException.
        this.setContentView(R.layout.effect1);
    }



    /**
     * Has the public void (View) form that a layout android:onClick attribute requires, and
     * nothing in this class sets a click listener. Twenty ids, effect_packege1_0 to
     * effect_packege1_19, are tested in turn. An id that matches none falls through every branch,
     * so no result is set and the screen stays open.
     */
    public void packege2(View v)
    {




        if(v.getId()==R.id.effect_packege1_0)
        {
            Intent intent=new Intent();
            // 0 is the one literal result here: Android never assigns 0 as a resource id, so a
            // receiver can tell this choice apart from the nineteen drawable ids below.
            intent.putExtra("image", 0);
            // The result must be set before finish to reach the caller. If it is skipped, or the
            // user backs out without tapping, the caller gets RESULT_CANCELED with no Intent.
            setResult(Activity.RESULT_OK, intent);
            // finish only asks for the activity to close and control comes back here; because this
            // is an else-if chain, no later branch runs.
            finish();
        }


        else

        if(v.getId()==R.id.effect_packege1_1)
        {
            Intent intent=new Intent();
            // The same pattern holds for every later index: the button number equals the drawable
            // number. For example, tapping effect_packege1_7 returns R.drawable.effect_packege1_7.
            // The extra is a plain int, so the receiver reads it with getIntExtra and a default.
            intent.putExtra("image", R.drawable.effect_packege1_1);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege1_2)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege1_2);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege1_3)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege1_3);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege1_4)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege1_4);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege1_5)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege1_5);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege1_6)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege1_6);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege1_7)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege1_7);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege1_8)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege1_8);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege1_9)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege1_9);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege1_10)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege1_10);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege1_11)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege1_11);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege1_12)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege1_12);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege1_13)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege1_13);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege1_14)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege1_14);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege1_15)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege1_15);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege1_16)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege1_16);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege1_17)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege1_17);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege1_18)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege1_18);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege1_19)
        {
            Intent intent=new Intent();
            // This is the last branch. Adding a choice needs a new view id, a new drawable and a
            // new branch here, because the mapping is written out one id at a time rather than
            // computed.
            intent.putExtra("image", R.drawable.effect_packege1_19);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }








    }


}
