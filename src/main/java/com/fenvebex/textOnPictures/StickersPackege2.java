/*
 * Shows a full-screen sticker picker with ten preset color swatches and a custom-color button,
 * then returns the chosen sticker and color to the activity that launched it. Tapping a swatch
 * stores its index, 1 to 10, in numColor and moves the single highlight onto that swatch. The
 * custom button opens a color-picker dialog, and a confirmed pick overwrites numColor with the
 * picked color int. Tapping a sticker view reaches packege2, which puts the sticker's drawable id
 * and the current numColor into a result intent and finishes. numColor is the one state shared by
 * the swatch handlers, the dialog callback and the result builder, so whichever of them ran last
 * decides the returned color.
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
 * onCreate never reads numColor back from savedInstanceState, so if the activity is recreated the
 * selection starts again at 1.
 */
public class StickersPackege2 extends AppCompatActivity {

    /**
     * The ten preset swatches. After a preset tap exactly one of them has the color_bg1 background
     * and the rest have color_bg. After a confirmed custom pick all ten have color_bg.
     */
    ImageView color1,color2,color3,color4,color5,color6,color7,color8,color9,color10;

    /**
     * Opens the color-picker dialog. Every preset tap resets it to color_bg, and a confirmed
     * dialog fills it with the picked color, so it looks selected only while a custom color is in
     * use.
     */
    ImageView  AddColor;

    LinearLayout linColor;

    /**
     * Color value sent back with the result. It holds a preset index from 1 to 10, or after a
     * confirmed dialog the raw color int from the picker. It starts at 1, so a sticker tapped
     * before any swatch or dialog is returned with color 1.
     */
    int  numColor = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Setting FLAG_FULLSCREEN in both the flags and the mask hides the status bar while the
        // picker is open.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.sticker_packege2);

        color1 = findViewById(R.id.color1);
        color2 = findViewById(R.id.color2);
        color3 = findViewById(R.id.color3);
        color4 = findViewById(R.id.color4);
        color5 = findViewById(R.id.color5);
        color6 = findViewById(R.id.color6);
        color7 = findViewById(R.id.color7);
        color8 = findViewById(R.id.color8);
        color9 = findViewById(R.id.color9);
        color10 = findViewById(R.id.color10);

        // Each swatch listener repeats one pattern: store its own index, give itself color_bg1 and
        // give every other swatch and AddColor color_bg. For example, tapping color4 sets numColor
        // to 4, and a sticker tapped next is returned with color 4.
        color1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                numColor = 1;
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
                // Resetting AddColor to a drawable also removes the solid fill that onOk applies,
                // so after a preset tap the custom button no longer shows the earlier custom pick.
                AddColor.setBackgroundResource(R.drawable.color_bg);

            }
        });

        // Same pattern as color1, using index 2 and highlighting only color2.
        color2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                numColor = 2;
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

        // Same pattern, using index 3.
        color3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numColor = 3;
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
            public void onClick(View v) {

                numColor = 4;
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

        // Same pattern, using index 5. The only difference between the handlers is which index
        // they store and which swatch gets color_bg1.
        color5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                numColor = 5;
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

                numColor = 6;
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

        // Same pattern, using index 7.
        color7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                numColor = 7;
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

                numColor = 8;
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

                numColor = 9;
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

        // Index 10 is the highest preset value. Any numColor outside 1 to 10 can only come from
        // the dialog's onOk.
        color10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numColor = 10;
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


        // AddColor is assigned only here, after the swatch listeners above already refer to it.
        // This works because those listeners run only on a tap, after onCreate has returned. Any
        // code that touches AddColor earlier in onCreate would find it null.
        AddColor = findViewById(R.id.Addcolor);
        AddColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passing false hides the alpha control in the picker. The dialog opens with
                // Edit_image_activity.currentColor as its starting color.
                openDialog(false);


            }
        });





    }

    /**
     * Takes the tapped sticker view and picks its drawable by comparing the view's id against each
     * sticker id in turn. The chosen drawable id and the current numColor are sent to the
     * launching activity.
     */
    public void  packege2 (View view){

        // Each branch pairs a view id with the drawable of the same name. For example, a tap on
        // the view with id makhtota0 returns image R.drawable.makhtota0 together with whatever
        // numColor holds at that moment.
        if (view.getId() == R.id.makhtota0){



            // The intent names no target component. It only carries the "image" and "color" extras
            // as result data for the caller.
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.makhtota0);
            intent.putExtra("color", numColor);
            // setResult has to come before finish so that the caller receives RESULT_OK and these
            // extras instead of a cancelled result.
            setResult(RESULT_OK, intent);
            // finish ends the picker right after the first match, so one tap yields exactly one
            // result.
            finish();

        }

        else if (view.getId() == R.id.makhtota1){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.makhtota1);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        }


        else if (view.getId() == R.id.makhtota2){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.makhtota2);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        }


        else if (view.getId() == R.id.makhtota3){

            // Same as the branches above, for sticker 3. Every branch builds the result the same
            // way, and only the drawable id differs.
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.makhtota3);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        }


        else if (view.getId() == R.id.makhtota4){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.makhtota4);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        }


        else if (view.getId() == R.id.makhtota5){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.makhtota5);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        }


        else if (view.getId() == R.id.makhtota6){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.makhtota6);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        }

        else if (view.getId() == R.id.makhtota7){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.makhtota7);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        }

        else if (view.getId() == R.id.makhtota8){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.makhtota8);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        }

        else if (view.getId() == R.id.makhtota9){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.makhtota9);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        }

        else if (view.getId() == R.id.makhtota10){

            // The two-digit sticker ids follow the same pattern. Only the drawable id placed under
            // "image" changes.
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.makhtota10);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        }


        else if (view.getId() == R.id.makhtota11){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.makhtota11);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        }


        else if (view.getId() == R.id.makhtota12){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.makhtota12);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        }


        else if (view.getId() == R.id.makhtota13){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.makhtota13);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        }


        else if (view.getId() == R.id.makhtota14){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.makhtota14);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        }


        else if (view.getId() == R.id.makhtota15){

            // Same result-building steps for sticker 15.
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.makhtota15);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        }

        else if (view.getId() == R.id.makhtota16){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.makhtota16);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        }

        else if (view.getId() == R.id.makhtota17){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.makhtota17);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        }

        else if (view.getId() == R.id.makhtota18){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.makhtota18);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        }

        else if (view.getId() == R.id.makhtota19){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.makhtota19);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        }

        else if (view.getId() == R.id.makhtota20){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.makhtota20);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        }

        else if (view.getId() == R.id.makhtota21){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.makhtota21);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        }

        else if (view.getId() == R.id.makhtota22){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.makhtota22);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        }

        else if (view.getId() == R.id.makhtota23){

            // Same result-building steps for sticker 23.
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.makhtota23);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        }

        else if (view.getId() == R.id.makhtota24){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.makhtota24);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        }

        else if (view.getId() == R.id.makhtota25){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.makhtota25);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        }

        else if (view.getId() == R.id.makhtota26){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.makhtota26);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        }

        else if (view.getId() == R.id.makhtota27){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.makhtota27);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        }

        else if (view.getId() == R.id.makhtota28){

            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.makhtota28);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        }

        else if (view.getId() == R.id.makhtota29){

            // makhtota29 is the last id checked. A view whose id matches none of the thirty
            // branches, makhtota0 through makhtota29, sets no result and leaves the activity open.
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.makhtota29);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        }

    }





    /**
     * Builds and shows the custom color picker. The only caller in this code passes false. Its
     * confirm callback is the only place numColor can get a value outside 1 to 10.
     */
    private void openDialog(boolean supportsAlpha) {
        // The anonymous listener is created inside the activity and reaches the activity's fields
        // directly, so onOk can update numColor and the swatch views.
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Edit_image_activity.currentColor, supportsAlpha,  new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @SuppressLint({"Range", "ResourceAsColor"})
            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {

                // a custom pick stores the actual color value instead of a preset index
                numColor = color;
                // Putting color_bg on all ten presets removes the highlight from whichever swatch
                // was selected, so no preset looks chosen once a custom color is in use.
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
                // setBackgroundColor swaps the button's drawable for a solid fill of the picked
                // color, which serves as the selection mark for the custom choice. A later preset
                // tap switches it back to color_bg.
                AddColor.setBackgroundColor( numColor);

            }

            // Cancelling changes nothing, so numColor and the swatch highlights keep whatever they
            // held before the dialog opened.
            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
            }
        });
        // show does not block, so numColor changes only later, when onOk runs. A sticker tapped
        // while the dialog is still open is returned with the old value.
        dialog.show();

    }


}
