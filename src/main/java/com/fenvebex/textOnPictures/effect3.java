/*
 * Presents the effect3 layout full screen and answers a tap on one of its views with an OK result,
 * then closes itself. packege2 identifies the tapped view by id among effect_packege3_0 to
 * effect_packege3_19. It puts 0, or the drawable id of the same number, into a new Intent as the
 * "image" int. The result is set before finish in every branch. The activity keeps no fields, so
 * all information leaves through that Intent.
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
 * No fields are declared; each tap is handled independently and ends the screen.
 */
public class effect3 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // hide title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // full screen, hides the status bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Placed after the no-title request and fullscreen flag because window features must be
        // requested before any content view exists, or Android throws.
        this.setContentView(R.layout.effect3);
    }



    /**
     * Written as public void with a single View parameter, the form a layout onClick attribute
     * calls, and no listener is registered in this class. The twenty ids are compared one after
     * another. An unmatched id changes nothing: no result is set and no finish is called.
     */
    public void packege2(View v)
    {


        if(v.getId()==R.id.effect_packege3_0)
        {
            Intent intent=new Intent();
            // The only non-drawable value: since Android never gives a resource the id 0, the
            // receiver can separate this option from the nineteen drawable ids.
            intent.putExtra("image", 0);
            // This call must precede finish for the caller to receive RESULT_OK and this Intent.
            // Otherwise, including when the user presses back, RESULT_CANCELED arrives with no
            // data.
            setResult(Activity.RESULT_OK, intent);
            // The close is queued, not immediate; execution returns here, and the chained else-ifs
            // ensure nothing further runs.
            finish();
        }
        else

        if(v.getId()==R.id.effect_packege3_1)
        {
            Intent intent=new Intent();
            // Each later branch pairs a view index with the drawable of that index. For example,
            // effect_packege3_5 returns R.drawable.effect_packege3_5. The receiver gets a plain
            // int extra, read with getIntExtra and a fallback.
            intent.putExtra("image", R.drawable.effect_packege3_1);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege3_2)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege3_2);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege3_3)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege3_3);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege3_4)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege3_4);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege3_5)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege3_5);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege3_6)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege3_6);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege3_7)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege3_7);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege3_8)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege3_8);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege3_9)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege3_9);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege3_10)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege3_10);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege3_11)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege3_11);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege3_12)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege3_12);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege3_13)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege3_13);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege3_14)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege3_14);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege3_15)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege3_15);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege3_16)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege3_16);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege3_17)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege3_17);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege3_18)
        {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.effect_packege3_18);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        if(v.getId()==R.id.effect_packege3_19)
        {
            Intent intent=new Intent();
            // Last of the twenty. Extending the list means adding a view id, a drawable and a
            // matching branch, because nothing derives one from another.
            intent.putExtra("image", R.drawable.effect_packege3_19);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }








    }


}
