/*
 * Shows a screen of stickers with a row of ten color swatches and a custom color button, and
 * returns the chosen sticker and color to whichever activity started it for a result. Swatch taps
 * and the picker's OK both write into numColor and restyle the swatch row, so the last of these
 * actions wins. A sticker tap in packege2 puts the matching arabic_culture drawable id and the
 * current numColor into a result Intent, sets RESULT_OK and finishes. The picker takes its
 * starting color from the static Edit_image_activity.currentColor, which it shares with that
 * screen. No result is set until a sticker with a known id is tapped.
 */
package com.fenvebex.textOnPictures;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * All selection state lives in fields and none of it is written to a saved-instance Bundle. If the
 * system recreates this activity, numColor starts again at 1 and the swatch backgrounds come back
 * from the layout.
 */
public class StickersPackege13 extends AppCompatActivity {

    /**
     * The custom color button. It is looked up near the end of onCreate, after the swatch
     * listeners are set. That order works because those listeners only touch it when a click
     * arrives, and onCreate has returned by then.
     */
    ImageView AddColor;
    /**
     * The ten fixed swatches, matching the numbers 1 to 10 that their handlers store in numColor.
     */
    ImageView  color1,color2,color3,color4,color5,color6,color7,color8,color9,color10;
    LinearLayout linColor;
    /**
     * Holds either a swatch number from 1 to 10 or, after the picker's OK, the picked color int
     * itself. Both kinds go out under the same "color" extra, so the receiver has to tell them
     * apart by value.
     */
    int numColor=1;
    /**
     * Builds the screen in a fixed order: window features, then the layout, then view lookups,
     * then listeners. The click handlers only change numColor and backgrounds. The result itself
     * is sent from packege2.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because the platform throws if a window feature is
        // requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Passing FLAG_FULLSCREEN as both the value and the mask turns on that one flag and leaves
        // every other window flag as it was.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout has to be inflated before any findViewById below. Otherwise each lookup
        // returns null and the first setOnClickListener throws.
        setContentView(R.layout.sticker_packege13);

        // If one of these ids is missing from sticker_packege13, its field stays null and onCreate
        // fails at that swatch's setOnClickListener call.
        color1=findViewById(R.id.color1);
        color2=findViewById(R.id.color2);
        color3=findViewById(R.id.color3);
        color4=findViewById(R.id.color4);
        color5=findViewById(R.id.color5);
        color6=findViewById(R.id.color6);
        color7=findViewById(R.id.color7);
        color8=findViewById(R.id.color8);
        color9=findViewById(R.id.color9);
        color10=findViewById(R.id.color10);
        // The anonymous listeners hold a reference to the activity, so they read and write the
        // same numColor field that packege2 sends later.
        color1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Every swatch handler follows one rule. It sets numColor to its own number, gives
                // itself color_bg1, and gives the other nine and AddColor color_bg, so at most one
                // control looks selected. A new swatch needs a line in every handler and in onOk
                // too.
                numColor=1;
                // color_bg1 marks the selected swatch and color_bg gives the unselected look.
                // Apart from the solid fill onOk gives AddColor, these are the only two
                // backgrounds the row uses.
                color1.setBackgroundResource(R.drawable.color_bg1);
                color2.setBackgroundResource(R.drawable.color_bg);
                color3.setBackgroundResource(R.drawable.color_bg);
                color4.setBackgroundResource(R.drawable.color_bg);
                color5.setBackgroundResource(R.drawable.color_bg);
                color6.setBackgroundResource(R.drawable.color_bg);
                color7.setBackgroundResource(R.drawable.color_bg);
                color8.setBackgroundResource(R.drawable.color_bg);
                color9.setBackgroundResource(R.drawable.color_bg);
                color10.setBackgroundResource(R.drawable.color_bg);
                // Resetting AddColor here also removes any solid fill left by onOk, because
                // setBackgroundResource replaces whatever background the view had before.
                AddColor.setBackgroundResource(R.drawable.color_bg);
            }
        });
        // Same rule as the color1 handler, with 2 stored and color2 highlighted. Tapping an
        // already selected swatch just repeats the same assignments.
        color2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                numColor=2;
                color1.setBackgroundResource(R.drawable.color_bg);
                color2.setBackgroundResource(R.drawable.color_bg1);
                color3.setBackgroundResource(R.drawable.color_bg);
                color4.setBackgroundResource(R.drawable.color_bg);
                color5.setBackgroundResource(R.drawable.color_bg);
                color6.setBackgroundResource(R.drawable.color_bg);
                color7.setBackgroundResource(R.drawable.color_bg);
                color8.setBackgroundResource(R.drawable.color_bg);
                color9.setBackgroundResource(R.drawable.color_bg);
                color10.setBackgroundResource(R.drawable.color_bg);
                AddColor.setBackgroundResource(R.drawable.color_bg);
            }
        });
        color3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                numColor=3;
                color1.setBackgroundResource(R.drawable.color_bg);
                color2.setBackgroundResource(R.drawable.color_bg);
                color3.setBackgroundResource(R.drawable.color_bg1);
                color4.setBackgroundResource(R.drawable.color_bg);
                color5.setBackgroundResource(R.drawable.color_bg);
                color6.setBackgroundResource(R.drawable.color_bg);
                color7.setBackgroundResource(R.drawable.color_bg);
                color8.setBackgroundResource(R.drawable.color_bg);
                color9.setBackgroundResource(R.drawable.color_bg);
                color10.setBackgroundResource(R.drawable.color_bg);
                AddColor.setBackgroundResource(R.drawable.color_bg);
            }
        });
        color4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                numColor=4;
                color1.setBackgroundResource(R.drawable.color_bg);
                color2.setBackgroundResource(R.drawable.color_bg);
                color3.setBackgroundResource(R.drawable.color_bg);
                color4.setBackgroundResource(R.drawable.color_bg1);
                color5.setBackgroundResource(R.drawable.color_bg);
                color6.setBackgroundResource(R.drawable.color_bg);
                color7.setBackgroundResource(R.drawable.color_bg);
                color8.setBackgroundResource(R.drawable.color_bg);
                color9.setBackgroundResource(R.drawable.color_bg);
                color10.setBackgroundResource(R.drawable.color_bg);
                AddColor.setBackgroundResource(R.drawable.color_bg);
            }
        });
        // Stores 5, so a later sticker tap sends 5 under "color", the same key that carries picker
        // colors.
        color5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                numColor=5;
                color1.setBackgroundResource(R.drawable.color_bg);
                color2.setBackgroundResource(R.drawable.color_bg);
                color3.setBackgroundResource(R.drawable.color_bg);
                color4.setBackgroundResource(R.drawable.color_bg);
                color5.setBackgroundResource(R.drawable.color_bg1);
                color6.setBackgroundResource(R.drawable.color_bg);
                color7.setBackgroundResource(R.drawable.color_bg);
                color8.setBackgroundResource(R.drawable.color_bg);
                color9.setBackgroundResource(R.drawable.color_bg);
                color10.setBackgroundResource(R.drawable.color_bg);
                AddColor.setBackgroundResource(R.drawable.color_bg);
            }
        });
        color6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                numColor=6;
                color1.setBackgroundResource(R.drawable.color_bg);
                color2.setBackgroundResource(R.drawable.color_bg);
                color3.setBackgroundResource(R.drawable.color_bg);
                color4.setBackgroundResource(R.drawable.color_bg);
                color5.setBackgroundResource(R.drawable.color_bg);
                color6.setBackgroundResource(R.drawable.color_bg1);
                color7.setBackgroundResource(R.drawable.color_bg);
                color8.setBackgroundResource(R.drawable.color_bg);
                color9.setBackgroundResource(R.drawable.color_bg);
                color10.setBackgroundResource(R.drawable.color_bg);
                AddColor.setBackgroundResource(R.drawable.color_bg);
            }
        });
        color7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                numColor=7;
                color1.setBackgroundResource(R.drawable.color_bg);
                color2.setBackgroundResource(R.drawable.color_bg);
                color3.setBackgroundResource(R.drawable.color_bg);
                color4.setBackgroundResource(R.drawable.color_bg);
                color5.setBackgroundResource(R.drawable.color_bg);
                color6.setBackgroundResource(R.drawable.color_bg);
                color7.setBackgroundResource(R.drawable.color_bg1);
                color8.setBackgroundResource(R.drawable.color_bg);
                color9.setBackgroundResource(R.drawable.color_bg);
                color10.setBackgroundResource(R.drawable.color_bg);
                AddColor.setBackgroundResource(R.drawable.color_bg);
            }
        });
        color8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                numColor=8;
                color1.setBackgroundResource(R.drawable.color_bg);
                color2.setBackgroundResource(R.drawable.color_bg);
                color3.setBackgroundResource(R.drawable.color_bg);
                color4.setBackgroundResource(R.drawable.color_bg);
                color5.setBackgroundResource(R.drawable.color_bg);
                color6.setBackgroundResource(R.drawable.color_bg);
                color7.setBackgroundResource(R.drawable.color_bg);
                color8.setBackgroundResource(R.drawable.color_bg1);
                color9.setBackgroundResource(R.drawable.color_bg);
                color10.setBackgroundResource(R.drawable.color_bg);
                AddColor.setBackgroundResource(R.drawable.color_bg);
            }
        });
        color9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                numColor=9;
                color1.setBackgroundResource(R.drawable.color_bg);
                color2.setBackgroundResource(R.drawable.color_bg);
                color3.setBackgroundResource(R.drawable.color_bg);
                color4.setBackgroundResource(R.drawable.color_bg);
                color5.setBackgroundResource(R.drawable.color_bg);
                color6.setBackgroundResource(R.drawable.color_bg);
                color7.setBackgroundResource(R.drawable.color_bg);
                color8.setBackgroundResource(R.drawable.color_bg);
                color9.setBackgroundResource(R.drawable.color_bg1);
                color10.setBackgroundResource(R.drawable.color_bg);
                AddColor.setBackgroundResource(R.drawable.color_bg);
            }
        });
        // This is the last fixed swatch, and 10 is the largest number any swatch stores. A
        // numColor outside 1 to 10 can only have come from onOk.
        color10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                numColor=10;
                color1.setBackgroundResource(R.drawable.color_bg);
                color2.setBackgroundResource(R.drawable.color_bg);
                color3.setBackgroundResource(R.drawable.color_bg);
                color4.setBackgroundResource(R.drawable.color_bg);
                color5.setBackgroundResource(R.drawable.color_bg);
                color6.setBackgroundResource(R.drawable.color_bg);
                color7.setBackgroundResource(R.drawable.color_bg);
                color8.setBackgroundResource(R.drawable.color_bg);
                color9.setBackgroundResource(R.drawable.color_bg);
                color10.setBackgroundResource(R.drawable.color_bg1);
                AddColor.setBackgroundResource(R.drawable.color_bg);
            }
        });
        // Looked up after the ten swatch listeners are attached. Those listeners only use AddColor
        // at click time, so this order holds as long as the assignment stays inside onCreate.
        AddColor = findViewById(R.id.Addcolor);
        // This listener also holds the activity, so onOk later writes into this same instance's
        // numColor and views.
        AddColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only opens the dialog. numColor and the swatch backgrounds change in onOk, after
                // the user confirms.
                openDialog(false);

            }
        });

    }

    /**
     * Takes the tapped sticker view and checks its id against makhtota1 through makhtota35 in
     * turn. Each id maps to the arabic_culture drawable with the same number. A view with any
     * other id falls through every branch, so no result is set and the screen stays open. Adding a
     * sticker needs a new view id, a drawable and a branch here.
     */
    public void packege2(View view) {
        // The ids are compared one after another and the chain stops at the first match, so each
        // call sets at most one result.
        if(view.getId() == R.id.makhtota1){

            // An Intent with no target. It only carries the extras back through setResult.
            Intent returnIntent = new Intent();
            // The extra is an int drawable resource id, not image data, so the receiver has to
            // resolve it against this app's resources.
            returnIntent.putExtra("image",  R.drawable.arabic_culture01);
            // Sends whatever numColor holds at tap time: 1 if nothing was touched, the last swatch
            // number, or a full color int from the picker. Picking a swatch after using the picker
            // replaces the color int with a small number again.
            returnIntent.putExtra("color" ,numColor );
            // finish hands back whatever result is set at that moment, so setResult has to come
            // first.
            setResult(RESULT_OK,returnIntent);
            finish();

        }
        else if(view.getId() == R.id.makhtota2){

            // Same as the makhtota1 branch except for the drawable. For example, a tap here after
            // choosing swatch 4 returns image arabic_culture02 and color 4.
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",  R.drawable.arabic_culture02);
            returnIntent.putExtra("color" ,numColor );
            setResult(RESULT_OK,returnIntent);
            finish();

        }
        else if(view.getId() == R.id.makhtota3){

            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",  R.drawable.arabic_culture03);
            returnIntent.putExtra("color" ,numColor );
            setResult(RESULT_OK,returnIntent);
            finish();

        }
        else if(view.getId() == R.id.makhtota4){

            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",  R.drawable.arabic_culture04);
            returnIntent.putExtra("color" ,numColor );
            setResult(RESULT_OK,returnIntent);
            finish();

        }
        else if(view.getId() == R.id.makhtota5){

            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",  R.drawable.arabic_culture05);
            returnIntent.putExtra("color" ,numColor );
            setResult(RESULT_OK,returnIntent);
            finish();

        }
        else if(view.getId() == R.id.makhtota6){

            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",  R.drawable.arabic_culture06);
            returnIntent.putExtra("color" ,numColor );
            setResult(RESULT_OK,returnIntent);
            finish();

        }
        else if(view.getId() == R.id.makhtota7){

            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",  R.drawable.arabic_culture07);
            returnIntent.putExtra("color" ,numColor );
            setResult(RESULT_OK,returnIntent);
            finish();

        }
        else if(view.getId() == R.id.makhtota8){

            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",  R.drawable.arabic_culture08);
            returnIntent.putExtra("color" ,numColor );
            setResult(RESULT_OK,returnIntent);
            finish();

        }
        else if(view.getId() == R.id.makhtota9){

            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",  R.drawable.arabic_culture09);
            returnIntent.putExtra("color" ,numColor );
            setResult(RESULT_OK,returnIntent);
            finish();

        }

        else if(view.getId() == R.id.makhtota10){

            // Drawable names use two digits, so makhtota10 pairs with arabic_culture10 while
            // makhtota9 pairs with arabic_culture09.
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",  R.drawable.arabic_culture10);
            returnIntent.putExtra("color" ,numColor );
            setResult(RESULT_OK,returnIntent);
            finish();

        }
        else if(view.getId() == R.id.makhtota11){

            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",  R.drawable.arabic_culture11);
            returnIntent.putExtra("color" ,numColor );
            setResult(RESULT_OK,returnIntent);
            finish();

        }
        else if(view.getId() == R.id.makhtota12){

            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",  R.drawable.arabic_culture12);
            returnIntent.putExtra("color" ,numColor );
            setResult(RESULT_OK,returnIntent);
            finish();

        }
        else if(view.getId() == R.id.makhtota13){

            // Example with the picker: after confirming opaque red, numColor is 0xFFFF0000, which
            // is -65536 as a Java int. A tap here then returns arabic_culture13 with color -65536,
            // a value no swatch number can take.
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",  R.drawable.arabic_culture13);
            returnIntent.putExtra("color" ,numColor );
            setResult(RESULT_OK,returnIntent);
            finish();

        }
        else if(view.getId() == R.id.makhtota14){

            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",  R.drawable.arabic_culture14);
            returnIntent.putExtra("color" ,numColor );
            setResult(RESULT_OK,returnIntent);
            finish();

        }
        else if(view.getId() == R.id.makhtota15){

            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",  R.drawable.arabic_culture15);
            returnIntent.putExtra("color" ,numColor );
            setResult(RESULT_OK,returnIntent);
            finish();

        }
        else if(view.getId() == R.id.makhtota16){

            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",  R.drawable.arabic_culture16);
            returnIntent.putExtra("color" ,numColor );
            setResult(RESULT_OK,returnIntent);
            finish();

        }
        else if(view.getId() == R.id.makhtota17){

            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",  R.drawable.arabic_culture17);
            returnIntent.putExtra("color" ,numColor );
            setResult(RESULT_OK,returnIntent);
            finish();

        }
        else if(view.getId() == R.id.makhtota18){

            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",  R.drawable.arabic_culture18);
            returnIntent.putExtra("color" ,numColor );
            setResult(RESULT_OK,returnIntent);
            finish();

        }
        else if(view.getId() == R.id.makhtota19){

            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",  R.drawable.arabic_culture19);
            returnIntent.putExtra("color" ,numColor );
            setResult(RESULT_OK,returnIntent);
            finish();

        }
        else if(view.getId() == R.id.makhtota20){

            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",  R.drawable.arabic_culture20);
            returnIntent.putExtra("color" ,numColor );
            setResult(RESULT_OK,returnIntent);
            finish();

        }

        else if(view.getId() == R.id.makhtota21){

            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",  R.drawable.arabic_culture21);
            returnIntent.putExtra("color" ,numColor );
            setResult(RESULT_OK,returnIntent);
            finish();

        }
        else if(view.getId() == R.id.makhtota22){

            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",  R.drawable.arabic_culture22);
            returnIntent.putExtra("color" ,numColor );
            setResult(RESULT_OK,returnIntent);
            finish();

        }
        else if(view.getId() == R.id.makhtota23){

            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",  R.drawable.arabic_culture23);
            returnIntent.putExtra("color" ,numColor );
            setResult(RESULT_OK,returnIntent);
            finish();

        }
        else if(view.getId() == R.id.makhtota24){

            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",  R.drawable.arabic_culture24);
            returnIntent.putExtra("color" ,numColor );
            setResult(RESULT_OK,returnIntent);
            finish();

        }
        else if(view.getId() == R.id.makhtota25){

            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",  R.drawable.arabic_culture25);
            returnIntent.putExtra("color" ,numColor );
            setResult(RESULT_OK,returnIntent);
            finish();

        }
        else if(view.getId() == R.id.makhtota26){

            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",  R.drawable.arabic_culture26);
            returnIntent.putExtra("color" ,numColor );
            setResult(RESULT_OK,returnIntent);
            finish();

        }
        else if(view.getId() == R.id.makhtota27){

            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",  R.drawable.arabic_culture27);
            returnIntent.putExtra("color" ,numColor );
            setResult(RESULT_OK,returnIntent);
            finish();

        }
        else if(view.getId() == R.id.makhtota28){

            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",  R.drawable.arabic_culture28);
            returnIntent.putExtra("color" ,numColor );
            setResult(RESULT_OK,returnIntent);
            finish();

        }
        else if(view.getId() == R.id.makhtota29){

            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",  R.drawable.arabic_culture29);
            returnIntent.putExtra("color" ,numColor );
            setResult(RESULT_OK,returnIntent);
            finish();

        }
        else if(view.getId() == R.id.makhtota30){

            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",  R.drawable.arabic_culture30);
            returnIntent.putExtra("color" ,numColor );
            setResult(RESULT_OK,returnIntent);
            finish();

        }

        else if(view.getId() == R.id.makhtota31){

            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",  R.drawable.arabic_culture31);
            returnIntent.putExtra("color" ,numColor );
            setResult(RESULT_OK,returnIntent);
            finish();

        }
        else if(view.getId() == R.id.makhtota32){

            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",  R.drawable.arabic_culture32);
            returnIntent.putExtra("color" ,numColor );
            setResult(RESULT_OK,returnIntent);
            finish();

        }
        else if(view.getId() == R.id.makhtota33){

            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",  R.drawable.arabic_culture33);
            returnIntent.putExtra("color" ,numColor );
            setResult(RESULT_OK,returnIntent);
            finish();

        }
        else if(view.getId() == R.id.makhtota34){

            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",  R.drawable.arabic_culture34);
            returnIntent.putExtra("color" ,numColor );
            setResult(RESULT_OK,returnIntent);
            finish();

        }
        else if(view.getId() == R.id.makhtota35){

            // This is the last mapped sticker. Ids beyond makhtota35 match no branch.
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",  R.drawable.arabic_culture35);
            returnIntent.putExtra("color" ,numColor );
            setResult(RESULT_OK,returnIntent);
            finish();

        }



    }





    /**
     * Builds a new picker each time the custom button is tapped. supportsAlpha goes straight to
     * the library, and the single call in onCreate passes false.
     */
    private void openDialog(boolean supportsAlpha) {
        // The picker starts from Edit_image_activity.currentColor rather than from this screen's
        // numColor. An earlier pick made here is not shown as the starting point.
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Edit_image_activity.currentColor, supportsAlpha,
                new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    // These lint suppressions only silence build-time checks and change nothing at
                    // runtime.
                    @SuppressLint({"Range", "ResourceAsColor"})
                    @Override
                    public void onOk(AmbilWarnaDialog dialog, int color) {
                        // color is the color selected by the user.
                        numColor = color;
                        // All ten swatches lose their highlight here, because the picked color has
                        // just replaced any swatch number in numColor.
                        color1.setBackgroundResource(R.drawable.color_bg);
                        color2.setBackgroundResource(R.drawable.color_bg);
                        color3.setBackgroundResource(R.drawable.color_bg);
                        color4.setBackgroundResource(R.drawable.color_bg);
                        color5.setBackgroundResource(R.drawable.color_bg);
                        color6.setBackgroundResource(R.drawable.color_bg);
                        color7.setBackgroundResource(R.drawable.color_bg);
                        color8.setBackgroundResource(R.drawable.color_bg);
                        color9.setBackgroundResource(R.drawable.color_bg);
                        color10.setBackgroundResource(R.drawable.color_bg);
                        // setBackgroundColor replaces the button's drawable with a plain fill of
                        // the picked color, so the button itself shows the choice. The next swatch
                        // tap restores color_bg through setBackgroundResource.
                        AddColor.setBackgroundColor(numColor);

                    }
                    // Cancel leaves numColor and every swatch background as they were, so the
                    // earlier choice still applies.
                    @Override
                    public void onCancel(AmbilWarnaDialog dialog) {
                        // cancel was selected by the user
                    }
                });
        // Without this call the dialog is built but never shown, so neither onOk nor onCancel can
        // run.
        dialog.show();
    }

}
