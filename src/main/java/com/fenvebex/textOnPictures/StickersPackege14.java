/*
 * Lets the user pick one of a fixed set of leaf sticker images together with a color, then hands
 * both back to the screen that started it as an activity result. onCreate binds ten preset swatch
 * views and an add-color view. Each swatch tap records its number from 1 to 10 in numColor and
 * moves the highlighted background onto itself, while the add-color view opens a color picker
 * whose confirmed color replaces numColor. numColor is the only selection state: the swatch
 * listeners and the picker callback write it, and packege2 reads it when a sticker view is tapped.
 * packege2 maps the tapped view's id to a drawable resource, returns that id and numColor in a
 * result Intent with RESULT_OK, and finishes the activity.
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
 * Screen that holds the swatch views and the current color choice; it reports nothing to its
 * caller until a sticker tap calls setResult and finish.
 */
public class StickersPackege14 extends AppCompatActivity {
    /**
     * Ten preset swatches plus AddColor, which opens the picker and, after a confirmed pick, shows
     * the picked color as its own background. AddColor is bound later than the others, after the
     * swatch listeners are attached.
     */
    ImageView color1,color2,color3,color4,color5,color6,color7,color8,color9,color10,AddColor;
    /**
     * Holds either a swatch number from 1 to 10 or, after a confirmed picker choice, a full color
     * int. Both go into the same "color" extra, so the receiver has to tell the two kinds apart.
     * It starts at 1, so a sticker tapped before any swatch or picker choice returns 1.
     */
    int numColor=1;
    LinearLayout linColor;
    /**
     * Sets up a full-screen window with no title, inflates the layout, binds the views and
     * attaches one click listener per swatch and one for AddColor. onCreate itself sets no
     * highlight, even though numColor starts at 1.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title request has to come before setContentView; Android rejects window features
        // requested after content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FLAG_FULLSCREEN is passed as both the value and the mask, so only that flag changes and
        // the window's other flags stay as they are.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Inflates the layout first; every findViewById below returns null if it runs before this
        // call.
        setContentView(R.layout.sticker_packege14);
        // Binds the ten swatches by id. The listeners below read these fields when they run, not
        // when they are created.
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
        // Each swatch listener follows one pattern: it stores its own number in numColor, gives
        // itself the color_bg1 background and resets every other swatch and AddColor to color_bg.
        // After any swatch tap exactly one of the eleven views carries color_bg1. For example,
        // tapping color1 sets numColor to 1 and only color1 keeps color_bg1.
        color1 .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                numColor = 1;
                color1 .setBackgroundResource(R.drawable.color_bg1);
                color2 .setBackgroundResource(R.drawable.color_bg);
                color3 .setBackgroundResource(R.drawable.color_bg);
                color4 .setBackgroundResource(R.drawable.color_bg);
                color5 .setBackgroundResource(R.drawable.color_bg);
                color6 .setBackgroundResource(R.drawable.color_bg);
                color7 .setBackgroundResource(R.drawable.color_bg);
                color8 .setBackgroundResource(R.drawable.color_bg);
                color9 .setBackgroundResource(R.drawable.color_bg);
                color10 .setBackgroundResource(R.drawable.color_bg);
                // Resetting AddColor also removes the flat fill a confirmed picker choice left on
                // it. AddColor is still null at this point in onCreate, but the listener only runs
                // after onCreate returns, by which time the field is bound.
                AddColor .setBackgroundResource(R.drawable.color_bg);
            }
        });
        // Same pattern with 2. A new swatch needs its own listener, and every existing listener
        // must also reset the new view, or two highlights can show at once.
        color2 .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                numColor = 2;
                color1 .setBackgroundResource(R.drawable.color_bg);
                color2 .setBackgroundResource(R.drawable.color_bg1);
                color3 .setBackgroundResource(R.drawable.color_bg);
                color4 .setBackgroundResource(R.drawable.color_bg);
                color5 .setBackgroundResource(R.drawable.color_bg);
                color6 .setBackgroundResource(R.drawable.color_bg);
                color7 .setBackgroundResource(R.drawable.color_bg);
                color8 .setBackgroundResource(R.drawable.color_bg);
                color9 .setBackgroundResource(R.drawable.color_bg);
                color10 .setBackgroundResource(R.drawable.color_bg);
                AddColor .setBackgroundResource(R.drawable.color_bg);
            }
        });
        // Tapping color3 sets numColor to 3, so a sticker tapped next returns 3 as "color".
        color3 .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                numColor = 3;
                color1 .setBackgroundResource(R.drawable.color_bg);
                color2 .setBackgroundResource(R.drawable.color_bg);
                color3 .setBackgroundResource(R.drawable.color_bg1);
                color4 .setBackgroundResource(R.drawable.color_bg);
                color5 .setBackgroundResource(R.drawable.color_bg);
                color6 .setBackgroundResource(R.drawable.color_bg);
                color7 .setBackgroundResource(R.drawable.color_bg);
                color8 .setBackgroundResource(R.drawable.color_bg);
                color9 .setBackgroundResource(R.drawable.color_bg);
                color10 .setBackgroundResource(R.drawable.color_bg);
                AddColor .setBackgroundResource(R.drawable.color_bg);
            }
        });
        // Tapping color4 after a confirmed picker choice sets numColor back to 4 and drops the
        // custom color from the result, even though AddColor loses its fill in the same step.
        color4 .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                numColor = 4;
                color1 .setBackgroundResource(R.drawable.color_bg);
                color2 .setBackgroundResource(R.drawable.color_bg);
                color3 .setBackgroundResource(R.drawable.color_bg);
                color4 .setBackgroundResource(R.drawable.color_bg1);
                color5 .setBackgroundResource(R.drawable.color_bg);
                color6 .setBackgroundResource(R.drawable.color_bg);
                color7 .setBackgroundResource(R.drawable.color_bg);
                color8 .setBackgroundResource(R.drawable.color_bg);
                color9 .setBackgroundResource(R.drawable.color_bg);
                color10 .setBackgroundResource(R.drawable.color_bg);
                AddColor .setBackgroundResource(R.drawable.color_bg);
            }
        });
        // Swatch 5; the eleven background calls run in a fixed order, but only their final state
        // matters because the view redraws after the handler returns.
        color5 .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                numColor = 5;
                color1 .setBackgroundResource(R.drawable.color_bg);
                color2 .setBackgroundResource(R.drawable.color_bg);
                color3 .setBackgroundResource(R.drawable.color_bg);
                color4 .setBackgroundResource(R.drawable.color_bg);
                color5 .setBackgroundResource(R.drawable.color_bg1);
                color6 .setBackgroundResource(R.drawable.color_bg);
                color7 .setBackgroundResource(R.drawable.color_bg);
                color8 .setBackgroundResource(R.drawable.color_bg);
                color9 .setBackgroundResource(R.drawable.color_bg);
                color10 .setBackgroundResource(R.drawable.color_bg);
                AddColor .setBackgroundResource(R.drawable.color_bg);
            }
        });
        // Swatch 6; the number stored here must match the swatch's position, since the receiver
        // gets only the number and not the view.
        color6 .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                numColor = 6;
                color1 .setBackgroundResource(R.drawable.color_bg);
                color2 .setBackgroundResource(R.drawable.color_bg);
                color3 .setBackgroundResource(R.drawable.color_bg);
                color4 .setBackgroundResource(R.drawable.color_bg);
                color5 .setBackgroundResource(R.drawable.color_bg);
                color6 .setBackgroundResource(R.drawable.color_bg1);
                color7 .setBackgroundResource(R.drawable.color_bg);
                color8 .setBackgroundResource(R.drawable.color_bg);
                color9 .setBackgroundResource(R.drawable.color_bg);
                color10 .setBackgroundResource(R.drawable.color_bg);
                AddColor .setBackgroundResource(R.drawable.color_bg);
            }
        });
        // Swatch 7, same pattern; tapping an already highlighted swatch rewrites the same
        // backgrounds and the same number, so repeated taps change nothing.
        color7 .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                numColor = 7;
                color1 .setBackgroundResource(R.drawable.color_bg);
                color2 .setBackgroundResource(R.drawable.color_bg);
                color3 .setBackgroundResource(R.drawable.color_bg);
                color4 .setBackgroundResource(R.drawable.color_bg);
                color5 .setBackgroundResource(R.drawable.color_bg);
                color6 .setBackgroundResource(R.drawable.color_bg);
                color7 .setBackgroundResource(R.drawable.color_bg1);
                color8 .setBackgroundResource(R.drawable.color_bg);
                color9 .setBackgroundResource(R.drawable.color_bg);
                color10 .setBackgroundResource(R.drawable.color_bg);
                AddColor .setBackgroundResource(R.drawable.color_bg);
            }
        });
        // Swatch 8, same pattern as the ones above.
        color8 .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                numColor = 8;
                color1 .setBackgroundResource(R.drawable.color_bg);
                color2 .setBackgroundResource(R.drawable.color_bg);
                color3 .setBackgroundResource(R.drawable.color_bg);
                color4 .setBackgroundResource(R.drawable.color_bg);
                color5 .setBackgroundResource(R.drawable.color_bg);
                color6 .setBackgroundResource(R.drawable.color_bg);
                color7 .setBackgroundResource(R.drawable.color_bg);
                color8 .setBackgroundResource(R.drawable.color_bg1);
                color9 .setBackgroundResource(R.drawable.color_bg);
                color10 .setBackgroundResource(R.drawable.color_bg);
                AddColor .setBackgroundResource(R.drawable.color_bg);
            }
        });
        // Swatch 9, same pattern as the ones above.
        color9 .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                numColor = 9;
                color1 .setBackgroundResource(R.drawable.color_bg);
                color2 .setBackgroundResource(R.drawable.color_bg);
                color3 .setBackgroundResource(R.drawable.color_bg);
                color4 .setBackgroundResource(R.drawable.color_bg);
                color5 .setBackgroundResource(R.drawable.color_bg);
                color6 .setBackgroundResource(R.drawable.color_bg);
                color7 .setBackgroundResource(R.drawable.color_bg);
                color8 .setBackgroundResource(R.drawable.color_bg);
                color9 .setBackgroundResource(R.drawable.color_bg1);
                color10 .setBackgroundResource(R.drawable.color_bg);
                AddColor .setBackgroundResource(R.drawable.color_bg);
            }
        });
        // The last preset. 10 is the highest swatch number, so any numColor outside 1 to 10 came
        // from the picker.
        color10 .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                numColor = 10;
                color1 .setBackgroundResource(R.drawable.color_bg);
                color2 .setBackgroundResource(R.drawable.color_bg);
                color3 .setBackgroundResource(R.drawable.color_bg);
                color4 .setBackgroundResource(R.drawable.color_bg);
                color5 .setBackgroundResource(R.drawable.color_bg);
                color6 .setBackgroundResource(R.drawable.color_bg);
                color7 .setBackgroundResource(R.drawable.color_bg);
                color8 .setBackgroundResource(R.drawable.color_bg);
                color9 .setBackgroundResource(R.drawable.color_bg);
                color10 .setBackgroundResource(R.drawable.color_bg1);
                AddColor .setBackgroundResource(R.drawable.color_bg);
            }
        });
        // Bound after the swatch listeners are attached. That order works only because those
        // listeners read AddColor when clicked, which happens after onCreate returns.
        AddColor = findViewById(R.id.Addcolor);
        // Opens the picker with supportsAlpha set to false. The tap itself changes no state;
        // numColor changes only when the picker's onOk runs.
        AddColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDialog(false);
            }
        });
    }
    /**
     * Click handler for the sticker views. It finds the branch whose id equals the tapped view's
     * id, puts that branch's drawable resource id under "image" and the current numColor under
     * "color", sets RESULT_OK and finishes. A view whose id matches none of the 30 ids does
     * nothing, and the activity stays open.
     */
    public void packege2(View v){
        // Each branch compares the same tapped id again, and the branches differ only in the
        // drawable. makhtotaN always maps to leaves_pack_N, for example makhtota0 to leaves_pack_0
        // and makhtota29 to leaves_pack_29.
        if (v.getId()==R.id.makhtota0)
        {
            // A fresh Intent with no target; it only carries extras back to the caller through
            // setResult.
            Intent returnIntent = new Intent();
            // The extra is the resource id int, not image data, so the receiver has to load the
            // drawable itself from the app's resources.
            returnIntent.putExtra("image",R.drawable.leaves_pack_0);
            // numColor is read at tap time, so the result carries whatever swatch or custom color
            // was chosen last.
            returnIntent.putExtra("color",numColor);
            // setResult must come before finish so the caller receives RESULT_OK and these extras
            // when this activity closes.
            setResult(RESULT_OK, returnIntent);
            // Closes the screen, so no later swatch or picker change can alter the result already
            // set.
            finish();
        }
        else if (v.getId()==R.id.makhtota1)
        {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.leaves_pack_1);
            returnIntent.putExtra("color",numColor);
            setResult(RESULT_OK, returnIntent);
            finish();
        }
        else if (v.getId()==R.id.makhtota2)
        {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.leaves_pack_2);
            returnIntent.putExtra("color",numColor);
            setResult(RESULT_OK, returnIntent);
            finish();
        }
        else if (v.getId()==R.id.makhtota3)
        {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.leaves_pack_3);
            returnIntent.putExtra("color",numColor);
            setResult(RESULT_OK, returnIntent);
            finish();
        }
        else if (v.getId()==R.id.makhtota4)
        {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.leaves_pack_4);
            returnIntent.putExtra("color",numColor);
            setResult(RESULT_OK, returnIntent);
            finish();
        }
        else if (v.getId()==R.id.makhtota5)
        {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.leaves_pack_5);
            returnIntent.putExtra("color",numColor);
            setResult(RESULT_OK, returnIntent);
            finish();
        }
        else if (v.getId()==R.id.makhtota6)
        {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.leaves_pack_6);
            returnIntent.putExtra("color",numColor);
            setResult(RESULT_OK, returnIntent);
            finish();
        }
        else if (v.getId()==R.id.makhtota7)
        {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.leaves_pack_7);
            returnIntent.putExtra("color",numColor);
            setResult(RESULT_OK, returnIntent);
            finish();
        }
        else if (v.getId()==R.id.makhtota8)
        {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.leaves_pack_8);
            returnIntent.putExtra("color",numColor);
            setResult(RESULT_OK, returnIntent);
            finish();
        }
        else if (v.getId()==R.id.makhtota9)
        {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.leaves_pack_9);
            returnIntent.putExtra("color",numColor);
            setResult(RESULT_OK, returnIntent);
            finish();
        }
        else if (v.getId()==R.id.makhtota10)
        {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.leaves_pack_10);
            returnIntent.putExtra("color",numColor);
            setResult(RESULT_OK, returnIntent);
            finish();
        }
        else if (v.getId()==R.id.makhtota11)
        {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.leaves_pack_11);
            returnIntent.putExtra("color",numColor);
            setResult(RESULT_OK, returnIntent);
            finish();
        }
        else if (v.getId()==R.id.makhtota12)
        {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.leaves_pack_12);
            returnIntent.putExtra("color",numColor);
            setResult(RESULT_OK, returnIntent);
            finish();
        }
        else if (v.getId()==R.id.makhtota13)
        {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.leaves_pack_13);
            returnIntent.putExtra("color",numColor);
            setResult(RESULT_OK, returnIntent);
            finish();
        }
        else if (v.getId()==R.id.makhtota14)
        {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.leaves_pack_14);
            returnIntent.putExtra("color",numColor);
            setResult(RESULT_OK, returnIntent);
            finish();
        }
        else if (v.getId()==R.id.makhtota15)
        {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.leaves_pack_15);
            returnIntent.putExtra("color",numColor);
            setResult(RESULT_OK, returnIntent);
            finish();
        }
        else if (v.getId()==R.id.makhtota16)
        {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.leaves_pack_16);
            returnIntent.putExtra("color",numColor);
            setResult(RESULT_OK, returnIntent);
            finish();
        }
        else if (v.getId()==R.id.makhtota17)
        {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.leaves_pack_17);
            returnIntent.putExtra("color",numColor);
            setResult(RESULT_OK, returnIntent);
            finish();
        }
        else if (v.getId()==R.id.makhtota18)
        {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.leaves_pack_18);
            returnIntent.putExtra("color",numColor);
            setResult(RESULT_OK, returnIntent);
            finish();
        }
        else if (v.getId()==R.id.makhtota19)
        {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.leaves_pack_19);
            returnIntent.putExtra("color",numColor);
            setResult(RESULT_OK, returnIntent);
            finish();
        }
        else if (v.getId()==R.id.makhtota20)
        {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.leaves_pack_20);
            returnIntent.putExtra("color",numColor);
            setResult(RESULT_OK, returnIntent);
            finish();
        }
        else if (v.getId()==R.id.makhtota21)
        {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.leaves_pack_21);
            returnIntent.putExtra("color",numColor);
            setResult(RESULT_OK, returnIntent);
            finish();
        }
        else if (v.getId()==R.id.makhtota22)
        {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.leaves_pack_22);
            returnIntent.putExtra("color",numColor);
            setResult(RESULT_OK, returnIntent);
            finish();
        }
        else if (v.getId()==R.id.makhtota23)
        {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.leaves_pack_23);
            returnIntent.putExtra("color",numColor);
            setResult(RESULT_OK, returnIntent);
            finish();
        }
        else if (v.getId()==R.id.makhtota24)
        {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.leaves_pack_24);
            returnIntent.putExtra("color",numColor);
            setResult(RESULT_OK, returnIntent);
            finish();
        }
        else if (v.getId()==R.id.makhtota25)
        {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.leaves_pack_25);
            returnIntent.putExtra("color",numColor);
            setResult(RESULT_OK, returnIntent);
            finish();
        }
        else if (v.getId()==R.id.makhtota26)
        {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.leaves_pack_26);
            returnIntent.putExtra("color",numColor);
            setResult(RESULT_OK, returnIntent);
            finish();
        }
        else if (v.getId()==R.id.makhtota27)
        {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.leaves_pack_27);
            returnIntent.putExtra("color",numColor);
            setResult(RESULT_OK, returnIntent);
            finish();
        }
        else if (v.getId()==R.id.makhtota28)
        {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.leaves_pack_28);
            returnIntent.putExtra("color",numColor);
            setResult(RESULT_OK, returnIntent);
            finish();
        }
        else if (v.getId()==R.id.makhtota29)
        {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image",R.drawable.leaves_pack_29);
            returnIntent.putExtra("color",numColor);
            setResult(RESULT_OK, returnIntent);
            // makhtota29 is the last id checked. A new sticker needs its own branch with a
            // matching id and drawable, or its taps fall through and do nothing.
            finish();
        }
    }
    /**
     * Opens the custom color picker. Only onOk changes state. Cancel leaves numColor and all swatch
     * backgrounds as they were, so the earlier choice still applies.
     */
    private void openDialog(boolean supportsAlpha) {
        // The picker opens on the static currentColor of Edit_image_activity, not on this screen's
        // numColor. A custom color picked here shows up as the starting value next time only if
        // that field is updated elsewhere.
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Edit_image_activity.currentColor, supportsAlpha,
                new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    // Lint suppressions only; they change no run-time behavior.
                    @SuppressLint({"Range", "ResourceAsColor"})
                    @Override
                    public void onOk(AmbilWarnaDialog dialog, int color) {
                        // Stores the picked color int itself, replacing any swatch number. A
                        // sticker tapped next returns this value as "color".
                        numColor = color;
                        // Every preset loses its highlight, so after a confirmed pick only
                        // AddColor shows the current choice.
                        color1 .setBackgroundResource(R.drawable.color_bg);
                        color2 .setBackgroundResource(R.drawable.color_bg);
                        color3 .setBackgroundResource(R.drawable.color_bg);
                        color4 .setBackgroundResource(R.drawable.color_bg);
                        color5 .setBackgroundResource(R.drawable.color_bg);
                        color6 .setBackgroundResource(R.drawable.color_bg);
                        color7 .setBackgroundResource(R.drawable.color_bg);
                        color8 .setBackgroundResource(R.drawable.color_bg);
                        color9 .setBackgroundResource(R.drawable.color_bg);
                        color10 .setBackgroundResource(R.drawable.color_bg);
                        // setBackgroundColor replaces AddColor's drawable background with a flat
                        // fill of the picked color. The next swatch tap puts color_bg back on it.
                        AddColor.setBackgroundColor(numColor);
                    }

                    // Empty on purpose of the rules above: cancelling must not touch numColor or
                    // any background, so the last swatch or picked color still goes into the
                    // result.
                    @Override
                    public void onCancel(AmbilWarnaDialog dialog) {
                    }

                });
        // show returns at once. numColor changes only later, when the user confirms in onOk, not
        // when this method returns.
        dialog.show();

    }
}
