/*
 * Lets the user choose a color, either one of ten preset swatches or a custom color from a picker
 * dialog, and then tap a sticker to hand the sticker and that color back to the screen that opened
 * it. onCreate binds the swatch views and gives each one a click listener. A swatch tap writes its
 * index into numColor and moves the highlight to that swatch. The custom button opens openDialog,
 * whose OK callback writes the picked color int into numColor and paints the button with it.
 * packege2, wired from the layout, reads numColor at tap time, puts it with the sticker's drawable
 * id into the result Intent, and finishes.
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

public class StickersPackege8 extends AppCompatActivity {

    /**
     * These are the ten preset swatch views, bound in onCreate. Every swatch listener and the
     * picker's OK callback rewrite the backgrounds of all ten, so at most one swatch carries the
     * color_bg1 highlight at a time.
     */
    ImageView color1,color2,color3,color4,color5,color6,color7,color8,color9,color10;
    /**
     * This is the custom-color button. Its background is either the plain color_bg drawable after
     * a swatch tap, or a flat fill of the picked color after the dialog's OK.
     */
    ImageView AddColor;
    LinearLayout linColor;
    /**
     * numColor holds either a swatch index from 1 to 10 or, after the picker's OK, the raw color
     * int it returned. packege2 sends whichever was written last. The starting value 1 is what a
     * sticker tap returns if the user made no choice first.
     */
    int numColor=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before setContentView installs the content, which
        // is why this call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Passing FLAG_FULLSCREEN as both the value and the mask turns on only that flag, which
        // hides the status bar.
        getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.sticker_packege8);


        // The lookups have to follow setContentView; before the layout is inflated they would find
        // nothing.
        color1=  findViewById(R.id.color1);
        color2=  findViewById(R.id.color2);
        color3=  findViewById(R.id.color3);
        color4=  findViewById(R.id.color4);
        color5=  findViewById(R.id.color5);
        color6=  findViewById(R.id.color6);
        color7=  findViewById(R.id.color7);
        color8=  findViewById(R.id.color8);
        color9=  findViewById(R.id.color9);
        color10=  findViewById(R.id.color10);

        // The ten swatch listeners all follow one pattern: store the swatch's own number, give
        // that swatch color_bg1 and the other nine color_bg, then reset AddColor. For example,
        // tapping color3 leaves numColor at 3 with only color3 highlighted.
        color1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                numColor=1;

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

                // Resetting AddColor clears any flat color set by the picker, so a custom choice
                // no longer looks selected once a preset is chosen. AddColor is only bound further
                // down in onCreate, but this line runs on a click, after onCreate has returned.
                AddColor.setBackgroundResource(R.drawable.color_bg);
            }
        });


        // Same as color1, but with index 2 and the highlight on color2.
        color2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
            public void onClick(View v) {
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

        // Index 4. The code checks nothing against the layout, so the number stored is whatever
        // this listener hard-codes.
        color4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        color5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
            public void onClick(View v) {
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

        // Index 7. A sticker tapped after this returns a color extra of 7.
        color7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
            public void onClick(View v) {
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
            public void onClick(View v) {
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

        // The last swatch stores 10, the top of the preset range.
        color10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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


        // AddColor is bound after the swatch listeners are registered. This is safe here because
        // those listeners only reach AddColor when clicked.
        AddColor=findViewById(R.id.Addcolor);
        AddColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The argument goes to the dialog as its alpha-support switch, so the picker is
                // shown without transparency control.
                openDialog(false);
            }
        });
    }


    /**
     * The public void (View) signature is what a layout's android:onClick requires. Each branch
     * maps a morning_N view to the drawable of the same name and returns it together with the
     * current numColor. A view id that matches no branch does nothing: no result is set and the
     * screen stays open.
     */
    public void packege2(View view) {
        // Each branch builds a new Intent whose "image" extra is the drawable resource id and
        // whose "color" extra is numColor at the moment of the tap. For example, tapping morning_4
        // after swatch 7 returns image = R.drawable.morning_4 and color = 7. After a custom pick,
        // color is the picked color int instead.
        if (view.getId()==R.id.morning_0){

            Intent intent = new Intent();
            intent.putExtra("image",R.drawable.morning_0);
            intent.putExtra("color", numColor);
            // The result is set before finish so that it is delivered when this screen closes.
            setResult(RESULT_OK, intent);
            finish();


        } else if (view.getId()==R.id.morning_1){
            Intent intent = new Intent();
            intent.putExtra("image",R.drawable.morning_1);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if (view.getId()==R.id.morning_2){
            Intent intent = new Intent();
            intent.putExtra("image",R.drawable.morning_2);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        }
        else if (view.getId()==R.id.morning_3){
            Intent intent = new Intent();
            intent.putExtra("image",R.drawable.morning_3);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        }
        else if (view.getId()==R.id.morning_4){
            Intent intent = new Intent();
            intent.putExtra("image",R.drawable.morning_4);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        }
        else if (view.getId()==R.id.morning_5){
            Intent intent = new Intent();
            intent.putExtra("image",R.drawable.morning_5);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        }
        else if (view.getId()==R.id.morning_6){
            Intent intent = new Intent();
            intent.putExtra("image",R.drawable.morning_6);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        }
        else if (view.getId()==R.id.morning_7){
            Intent intent = new Intent();
            intent.putExtra("image",R.drawable.morning_7);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        }
        else if (view.getId()==R.id.morning_8){
            Intent intent = new Intent();
            intent.putExtra("image",R.drawable.morning_8);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        }
        else if (view.getId()==R.id.morning_9){
            Intent intent = new Intent();
            intent.putExtra("image",R.drawable.morning_9);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        }
        else if (view.getId()==R.id.morning_10){
            Intent intent = new Intent();
            intent.putExtra("image",R.drawable.morning_10);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        }
        else if (view.getId()==R.id.morning_11){
            // morning_11 is the last id checked. A click from any other view reaches none of the
            // branches.
            Intent intent = new Intent();
            intent.putExtra("image",R.drawable.morning_11);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        }


    }


    /**
     * Opens the custom color picker. supportsAlpha is passed straight to the dialog, and the only
     * caller passes false. The picker starts from Edit_image_activity.currentColor, not from this
     * screen's numColor.
     */
    private void openDialog(boolean supportsAlpha) {

        // The dialog is given this activity as its context, the starting color read from the
        // static Edit_image_activity.currentColor, the alpha switch, and the listener that
        // receives the choice.
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Edit_image_activity.currentColor, supportsAlpha,
                new AmbilWarnaDialog.OnAmbilWarnaListener() {


                    // These lint suppressions silence warnings for this callback only and do not
                    // change its behavior.
                    @SuppressLint({"Range", "ResourceAsColor"})
                    @Override
                    public void onOk(AmbilWarnaDialog dialog, int color) {
                        // color is the color selected by the user.
                        numColor=color;

                        // All ten swatches lose their highlight, because the custom color now
                        // replaces any preset index in numColor.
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

                            // setBackgroundColor replaces the drawable background with a flat fill
                            // of the chosen color. It stays until a swatch tap sets color_bg
                            // again.
                            AddColor.setBackgroundColor(numColor);

                    }

                    // Cancelling leaves numColor and every highlight as they were.
                    @Override
                    public void onCancel(AmbilWarnaDialog dialog) {
                        // cancel was selected by the user
                    }
                });

        // show() returns right away. The choice arrives later through onOk or onCancel, so nothing
        // after this call can rely on numColor having changed.
        dialog.show();

    }

}
