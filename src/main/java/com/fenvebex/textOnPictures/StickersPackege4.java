/*
 * Lets the user pick one of thirty stickers and a tint, then returns both to the activity that
 * started it. onCreate wires ten preset swatches and an add-color button. Each preset tap stores
 * its index 1..10 in numColor and moves the highlight drawable to that swatch. The add-color
 * button opens openDialog, whose onOk stores the picked color int in numColor instead. numColor is
 * the only state these handlers share with packege2, which reads it when a sticker is tapped,
 * packs it with the sticker's drawable id into a result Intent and finishes the activity.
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
 * Sticker picker that also lets the user choose a tint. It returns the tapped sticker and the
 * current numColor value to the calling activity through setResult, then closes.
 */
public class StickersPackege4 extends AppCompatActivity {

    // 1..10 select a preset swatch; any other value is a color picked in the dialog
    int numColor = 1;
    /**
     * These are the ten preset swatches plus the button that opens the color dialog. Every handler
     * repaints the whole set, so each field must be non-null before any click arrives.
     */
    ImageView color1, color2, color3, color4, color5, color6, color7, color8, color9, color10, AddColor;
    LinearLayout linColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must run before setContentView, because Android throws if a window feature is
        // requested after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Hides the status bar so the picker fills the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The sticker_packege4 layout supplies every id looked up below. onCreate sets no initial
        // highlight, so the layout's own backgrounds show until the first tap, even though
        // numColor already starts at 1.
        setContentView(R.layout.sticker_packege4);

        // findViewById searches the layout inflated just above, so these lookups only work after
        // setContentView.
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


        // Each preset handler follows one pattern: store its index in numColor, give its own
        // swatch color_bg1, and reset the other nine and AddColor to color_bg. At most one swatch
        // therefore looks selected. For example, tapping color3 sets numColor to 3, and only
        // color3 gets color_bg1.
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

                // Resetting AddColor also wipes any solid fill that onOk painted on it. AddColor
                // is only assigned at the end of onCreate, but this line runs on a click, after
                // onCreate has returned.
                AddColor.setBackgroundResource(R.drawable.color_bg);
            }
        });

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


        // The preset listeners above refer to this field before this assignment runs. They only
        // read it when clicked, and by then it is set.
        AddColor = findViewById(R.id.Addcolor);
        AddColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing false means no alpha control is shown. The stored numColor then comes
                // only from what onOk delivers.
                openDialog(false);

            }
        });
    }


    /**
     * Takes the tapped view and compares its id with shaket0 through shaket29. On a match it
     * returns "image", the drawable resource id of that sticker, and "color", the current numColor
     * value, then finishes. Any other id matches no branch, so no result is set and the activity
     * stays open.
     */
    public void packege2(View view) {
        // There are thirty branches, one per sticker, and they differ only in the drawable id they
        // return. A shaketN view id and the shaketN drawable share a name but are separate
        // resource ids.
        if (view.getId() == R.id.shaket0) {
            Intent intent = new Intent();
            // Only the int resource id travels in the Intent, not the image itself.
            intent.putExtra("image", R.drawable.shaket0);
            // numColor is read at tap time, so it holds the last preset index or dialog color. If
            // no color was ever chosen, it is still 1.
            intent.putExtra("color", numColor);
            // setResult has to come before finish for the caller to receive this Intent. Leaving
            // with back, without tapping a sticker, never calls setResult, so the caller sees
            // RESULT_CANCELED.
            setResult(RESULT_OK, intent);
            finish();

        } else if (view.getId() == R.id.shaket1) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.shaket1);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        } else if (view.getId() == R.id.shaket2) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.shaket2);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        } else if (view.getId() == R.id.shaket3) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.shaket3);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        } else if (view.getId() == R.id.shaket4) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.shaket4);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        } else if (view.getId() == R.id.shaket5) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.shaket5);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        } else if (view.getId() == R.id.shaket6) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.shaket6);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        } else if (view.getId() == R.id.shaket7) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.shaket7);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        } else if (view.getId() == R.id.shaket8) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.shaket8);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        } else if (view.getId() == R.id.shaket9) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.shaket9);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        } else if (view.getId() == R.id.shaket10) {
            // The ids are compared with == one after another, so a tap on shaket29 runs all thirty
            // comparisons before it matches.
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.shaket10);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        } else if (view.getId() == R.id.shaket11) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.shaket11);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        } else if (view.getId() == R.id.shaket12) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.shaket12);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        } else if (view.getId() == R.id.shaket13) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.shaket13);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        } else if (view.getId() == R.id.shaket14) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.shaket14);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        } else if (view.getId() == R.id.shaket15) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.shaket15);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        } else if (view.getId() == R.id.shaket16) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.shaket16);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        } else if (view.getId() == R.id.shaket17) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.shaket17);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        } else if (view.getId() == R.id.shaket18) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.shaket18);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        } else if (view.getId() == R.id.shaket19) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.shaket19);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        } else if (view.getId() == R.id.shaket20) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.shaket20);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        } else if (view.getId() == R.id.shaket21) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.shaket21);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        } else if (view.getId() == R.id.shaket22) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.shaket22);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        } else if (view.getId() == R.id.shaket23) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.shaket23);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        } else if (view.getId() == R.id.shaket24) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.shaket24);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        } else if (view.getId() == R.id.shaket25) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.shaket25);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        } else if (view.getId() == R.id.shaket26) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.shaket26);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        } else if (view.getId() == R.id.shaket27) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.shaket27);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        } else if (view.getId() == R.id.shaket28) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.shaket28);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        } else if (view.getId() == R.id.shaket29) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.shaket29);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        }
    }


    /**
     * Shows the color dialog, starting from the static Edit_image_activity.currentColor rather
     * than from this activity's numColor. As a result, a preset chosen here does not change the
     * starting color of the dialog.
     */
    private void openDialog(boolean supportsAlpha) {
        // The dialog gets this activity as its context. Its listener is the only way a choice
        // comes back, because creating and showing the dialog returns no color to openDialog.
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Edit_image_activity.currentColor, supportsAlpha, new AmbilWarnaDialog.OnAmbilWarnaListener() {

            // These lint suppressions only silence warnings and change nothing at run time.
            @SuppressLint({"Range", "ResourceAsColor"})
            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {

                // This overwrites any preset index with the full color int from the dialog. From
                // here until a preset is tapped again, packege2 sends that color value rather than
                // an index from 1 to 10.
                numColor = color;

                // All ten presets drop their highlight, since the dialog color now replaces them.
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
                // AddColor is filled with the picked color itself rather than the color_bg1
                // highlight, so it shows the chosen tint. A later preset tap replaces this fill
                // with color_bg.
                AddColor.setBackgroundColor(numColor);

            }

            // Cancelling leaves both numColor and the swatch highlights as they were.
            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
                // cancel was selected by the user
            }
        });

        // show returns at once, and numColor changes only later, inside onOk.
        dialog.show();
    }


}
