/*
 * Runs a full-screen, untitled sticker-pack screen where the user picks a tint and then one of
 * thirty stickers, and returns both to the activity that launched it. The ten swatch listeners and
 * the color-picker callback all write the shared numColor field and repaint the swatch row so one
 * choice shows as selected. packege2 reads numColor when a sticker is tapped, puts it with the
 * sticker's drawable id into a result Intent, and closes the screen. A tint choice must therefore
 * come before the sticker tap, or the default swatch number 1 is sent.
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
 * Hosts the picker UI and produces the activity result; no state survives past finish, because the
 * whole selection is sent in the result Intent.
 */
public class StickersPackege11 extends AppCompatActivity {
    /**
     * Views for the ten fixed swatches and the custom-color button; each handler repaints all
     * eleven so that at most one shows as selected.
     */
    ImageView color1, color2, color3, color4, color5, color6, color7, color8, color9, color10,AddColor;
    LinearLayout linColor;
    /**
     * Holds either a swatch number from 1 to 10 or an ARGB int from the picker dialog. Receivers
     * must tell the two apart. An opaque picked color such as 0xFFFF0000 is negative as a Java
     * int, so it never equals 1 to 10. The default of 1 is what gets returned if no swatch is
     * tapped.
     */
    int numColor = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // super.onCreate runs first so the AppCompat machinery is in place before the window is
        // configured.
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView; Android rejects window
        // feature requests made after the content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Inflates the layout that holds the swatch views and the sticker views handled by
        // packege2; the findViewById calls below return null until this has run.
        setContentView(R.layout.sticker_packege11);

        // Binds the ten swatches; each must exist in sticker_packege11 or the setOnClickListener
        // calls below throw.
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

        // Each of the ten swatch listeners follows one pattern: store its own number in numColor,
        // give its own view the color_bg1 background and reset the other nine swatches and
        // AddColor to color_bg.
        color1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swatch numbers are 1 based, so this first swatch stores the same value as the
                // field default.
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
                // AddColor is only assigned further down, but this line runs only on a tap, after
                // onCreate has finished, so the field is set by then. setBackgroundResource
                // replaces any solid color the picker callback gave AddColor, which clears the
                // custom choice from view.
                AddColor.setBackgroundResource(R.drawable.color_bg);
            }
        });
        // Same pattern as the first swatch, storing 2; for example, tapping this swatch and then
        // the sticker makhtota5 returns image pack_music_5 with color 2.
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
        // Stores 3; the highlight index and the stored number always match for each swatch, which
        // is how the row stays consistent with numColor.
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
        // Last fixed swatch stores 10, the top of the swatch range that receivers can tell apart
        // from picker ARGB values.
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
        // Bound after the swatch listeners are attached; it needs a view with id Addcolor in the
        // layout, or the next call throws.
        AddColor = findViewById(R.id.Addcolor);
        // Tapping the custom-color button opens the picker; numColor changes only if the dialog is
        // confirmed.
        AddColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // false is the supportsAlpha argument, so the picker is built without its alpha
                // option.
                openDialog(false);
            }
        });
    }

    /**
     * Handles a tap on one of the thirty sticker views, makhtota0 to makhtota29, each mapped to
     * the drawable pack_music_N with the same N. A matching id builds an Intent with two int
     * extras, "image" holding the drawable resource id and "color" holding numColor, sets it as an
     * OK result and finishes. A view whose id matches none of the thirty branches falls through
     * every test, so no result is set and the screen stays open. Its public void signature with
     * one View parameter is the form a layout onClick attribute needs.
     */
    public void packege2(View view) {


        // Ids are compared in an if/else chain because resource ids in library-style builds are
        // not compile-time constants, which rules out a switch on them in some build setups; only
        // the first matching branch runs.
        if (view.getId() == R.id.makhtota0) {
            Intent intent = new Intent();
            // The extra carries a resource id, not a bitmap; the receiver must resolve it against
            // this app's resources.
            intent.putExtra("image", R.drawable.pack_music_0);
            // numColor is read at tap time, so the value sent is the last swatch or picker choice
            // made before the sticker was tapped.
            intent.putExtra("color", numColor);
            // setResult has to be called before finish so the launching activity receives
            // RESULT_OK with this Intent; after finish the result is already fixed.
            setResult(RESULT_OK, intent);
            // Closing right away means a second sticker tap cannot change the result once one
            // branch has run.
            finish();
        } else if (view.getId() == R.id.makhtota1) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.pack_music_1);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        } else if (view.getId() == R.id.makhtota2) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.pack_music_2);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        } else if (view.getId() == R.id.makhtota3) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.pack_music_3);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        } else if (view.getId() == R.id.makhtota4) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.pack_music_4);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        } else if (view.getId() == R.id.makhtota5) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.pack_music_5);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        } else if (view.getId() == R.id.makhtota6) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.pack_music_6);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        } else if (view.getId() == R.id.makhtota7) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.pack_music_7);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        } else if (view.getId() == R.id.makhtota8) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.pack_music_8);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        } else if (view.getId() == R.id.makhtota9) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.pack_music_9);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        } else if (view.getId() == R.id.makhtota10) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.pack_music_10);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        } else if (view.getId() == R.id.makhtota11) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.pack_music_11);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        } else if (view.getId() == R.id.makhtota12) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.pack_music_12);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        } else if (view.getId() == R.id.makhtota13) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.pack_music_13);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        } else if (view.getId() == R.id.makhtota14) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.pack_music_14);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        } else if (view.getId() == R.id.makhtota15) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.pack_music_15);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        } else if (view.getId() == R.id.makhtota16) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.pack_music_16);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        } else if (view.getId() == R.id.makhtota17) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.pack_music_17);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        } else if (view.getId() == R.id.makhtota18) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.pack_music_18);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        } else if (view.getId() == R.id.makhtota19) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.pack_music_19);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        } else if (view.getId() == R.id.makhtota20) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.pack_music_20);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        } else if (view.getId() == R.id.makhtota21) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.pack_music_21);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        } else if (view.getId() == R.id.makhtota22) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.pack_music_22);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        } else if (view.getId() == R.id.makhtota23) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.pack_music_23);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        } else if (view.getId() == R.id.makhtota24) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.pack_music_24);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        } else if (view.getId() == R.id.makhtota25) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.pack_music_25);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        } else if (view.getId() == R.id.makhtota26) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.pack_music_26);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        } else if (view.getId() == R.id.makhtota27) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.pack_music_27);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        } else if (view.getId() == R.id.makhtota28) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.pack_music_28);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        } else if (view.getId() == R.id.makhtota29) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.pack_music_29);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            // Last branch, makhtota29 with pack_music_29; any other id ends the chain with no
            // effect.
            finish();
        }

    }

    /**
     * Builds and shows the color-picker dialog; the listener passed in is the only path by which a
     * picked ARGB value reaches numColor.
     */
    private void openDialog(boolean supportsAlpha) {

        // Edit_image_activity.currentColor is read once, here, as the dialog's starting color. The
        // anonymous listener captures this activity, so its callbacks update the same numColor and
        // views the swatch handlers use.
        AmbilWarnaDialog ambilWarnaDialog = new AmbilWarnaDialog(this, Edit_image_activity.currentColor, supportsAlpha, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @SuppressLint({"Range", "ResourceAsColor"})
            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {

                // This overwrites any swatch number with a real ARGB color. After it, numColor no
                // longer falls in the 1 to 10 range.
                numColor = color;

                // All ten swatches are reset so no fixed swatch still looks selected once a custom
                // color is chosen. For example, picking opaque green 0xFF00FF00 stores numColor as
                // -16711936, and a following tap on makhtota0 sends that value as "color".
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
                // AddColor's background becomes the picked color itself, in place of the color_bg1
                // highlight that the swatches use.
                AddColor.setBackgroundColor(numColor);

            }

            // Cancelling keeps the earlier numColor value and the current highlights unchanged.
            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
                //color picker dialog is cancelled
            }
        });
        // show returns at once; onOk or onCancel runs later on the UI thread, so code after this
        // call cannot rely on the picked color being known.
        ambilWarnaDialog.show();


    }
}
