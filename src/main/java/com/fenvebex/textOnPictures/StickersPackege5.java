/*
 * Lets the user choose one of twenty sticker drawables and a color, then closes and returns both
 * through the activity result. onCreate wires ten preset swatches and a custom-color button. Each
 * swatch tap writes its number into numColor and moves the highlight background onto itself. The
 * custom button opens a color picker, and the picker's OK writes a color int into the same field.
 * packege2 reads numColor when a sticker is tapped, so the last choice made before that tap is the
 * one sent.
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
 * Full-screen sticker picker with a color choice. Tapping a sticker returns its drawable resource
 * id as "image" and the current numColor value as "color". The result only reaches a caller that
 * started this activity for a result.
 */
public class StickersPackege5 extends AppCompatActivity {
    /**
     * Ten preset swatch views and the custom-color button; every selection handler rewrites the
     * backgrounds of all eleven, so only the chosen one stands out.
     */
    ImageView color1,color2,color3,color4,color5,color6,color7,color8,color9,color10,AddColor;
    /**
     * Holds either a preset number from 1 to 10 or a color int from the picker's OK. It starts at
     * 1, the same value color1's handler writes, and is sent as the "color" extra on the next
     * sticker tap.
     */
    int numColor =1;
    LinearLayout linColor;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or the framework throws because
        // content is already set. Together with FLAG_FULLSCREEN it hides both the title bar and
        // the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.sticker_packege5);

        // Each of these ids must exist in sticker_packege5, because the listeners below are
        // attached without a null check and a missing view would throw during onCreate.
        color1 =findViewById(R.id.color1);
        color2 =findViewById(R.id.color2);
        color3 =findViewById(R.id.color3);
        color4 =findViewById(R.id.color4);
        color5 =findViewById(R.id.color5);
        color6 =findViewById(R.id.color6);
        color7 =findViewById(R.id.color7);
        color8 =findViewById(R.id.color8);
        color9 =findViewById(R.id.color9);
        color10 =findViewById(R.id.color10);

        // All ten swatch handlers follow one pattern: store the swatch number, give that swatch
        // color_bg1 and reset the other nine plus AddColor to color_bg. Resetting AddColor also
        // wipes any custom color shown on it after an earlier picker OK. For example, tapping
        // color3 sets numColor to 3, and color3 is then the only swatch with color_bg1.
        color1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numColor =1;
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
                AddColor.setBackgroundResource(R.drawable.color_bg);
            }
        });
        color2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numColor =2;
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
                numColor =3;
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
                numColor =4;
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
                numColor =5;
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
                numColor =6;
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
                numColor =7;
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
                numColor =8;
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
                numColor =9;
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
                // Preset numbers never exceed 10, so any value of numColor outside 1 to 10 can
                // only have come from the custom picker.
                numColor =10;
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
        // AddColor is looked up only after the swatch listeners are attached. This works because
        // those listeners read the field when clicked, and clicks can only arrive after onCreate
        // has returned.
        AddColor = findViewById(R.id.Addcolor);
        AddColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // false tells the picker not to offer alpha editing.
                openDialog(false);
            }
        });
    }

    /**
     * A single click handler for all twenty sticker views, which tells them apart by view id. The
     * public void name(View) signature is the shape a layout's android:onClick attribute binds to.
     * A match builds a fresh Intent with the drawable id as "image" and numColor as "color". For
     * instance, tapping new_signs_7 after swatch 4 returns image=R.drawable.new_signs_7 and
     * color=4. An id that matches no branch falls through, and the activity stays open.
     */
    public void packege2(View view) {
        if (view.getId() == R.id.new_signs_0) {
            Intent i = new Intent();
            i.putExtra("image", R.drawable.new_signs_0);
            i.putExtra("color", numColor);
            // setResult must come before finish so that the result reaches the caller when the
            // activity closes.
            setResult(RESULT_OK, i);
            finish();
        } else if (view.getId() == R.id.new_signs_1) {
            Intent i = new Intent();
            i.putExtra("image", R.drawable.new_signs_1);
            i.putExtra("color", numColor);
            setResult(RESULT_OK, i);
            finish();
        } else if (view.getId() == R.id.new_signs_2) {
            Intent i = new Intent();
            i.putExtra("image", R.drawable.new_signs_2);
            i.putExtra("color", numColor);
            setResult(RESULT_OK, i);
            finish();
        } else if (view.getId() == R.id.new_signs_3) {
            Intent i = new Intent();
            i.putExtra("image", R.drawable.new_signs_3);
            i.putExtra("color", numColor);
            setResult(RESULT_OK, i);
            finish();
        } else if (view.getId() == R.id.new_signs_4) {
            Intent i = new Intent();
            i.putExtra("image", R.drawable.new_signs_4);
            i.putExtra("color", numColor);
            setResult(RESULT_OK, i);
            finish();
        } else if (view.getId() == R.id.new_signs_5) {
            Intent i = new Intent();
            i.putExtra("image", R.drawable.new_signs_5);
            i.putExtra("color", numColor);
            setResult(RESULT_OK, i);
            finish();
        } else if (view.getId() == R.id.new_signs_6) {
            Intent i = new Intent();
            i.putExtra("image", R.drawable.new_signs_6);
            i.putExtra("color", numColor);
            setResult(RESULT_OK, i);
            finish();
        } else if (view.getId() == R.id.new_signs_7) {
            Intent i = new Intent();
            i.putExtra("image", R.drawable.new_signs_7);
            i.putExtra("color", numColor);
            setResult(RESULT_OK, i);
            finish();
        } else if (view.getId() == R.id.new_signs_8) {
            Intent i = new Intent();
            i.putExtra("image", R.drawable.new_signs_8);
            i.putExtra("color", numColor);
            setResult(RESULT_OK, i);
            finish();
        } else if (view.getId() == R.id.new_signs_9) {
            Intent i = new Intent();
            i.putExtra("image", R.drawable.new_signs_9);
            i.putExtra("color", numColor);
            setResult(RESULT_OK, i);
            finish();
        } else if (view.getId() == R.id.new_signs_10) {
            Intent i = new Intent();
            i.putExtra("image", R.drawable.new_signs_10);
            i.putExtra("color", numColor);
            setResult(RESULT_OK, i);
            finish();
        } else if (view.getId() == R.id.new_signs_11) {
            Intent i = new Intent();
            i.putExtra("image", R.drawable.new_signs_11);
            i.putExtra("color", numColor);
            setResult(RESULT_OK, i);
            finish();
        } else if (view.getId() == R.id.new_signs_12) {
            Intent i = new Intent();
            i.putExtra("image", R.drawable.new_signs_12);
            i.putExtra("color", numColor);
            setResult(RESULT_OK, i);
            finish();
        } else if (view.getId() == R.id.new_signs_13) {
            Intent i = new Intent();
            i.putExtra("image", R.drawable.new_signs_13);
            i.putExtra("color", numColor);
            setResult(RESULT_OK, i);
            finish();
        } else if (view.getId() == R.id.new_signs_14) {
            Intent i = new Intent();
            i.putExtra("image", R.drawable.new_signs_14);
            i.putExtra("color", numColor);
            setResult(RESULT_OK, i);
            finish();
        } else if (view.getId() == R.id.new_signs_15) {
            Intent i = new Intent();
            i.putExtra("image", R.drawable.new_signs_15);
            i.putExtra("color", numColor);
            setResult(RESULT_OK, i);
            finish();
        }   else if (view.getId() == R.id.new_signs_16) {
            Intent i = new Intent();
            i.putExtra("image", R.drawable.new_signs_16);
            i.putExtra("color", numColor);
            setResult(RESULT_OK, i);
            finish();
        } else if (view.getId() == R.id.new_signs_17) {
            Intent i = new Intent();
            i.putExtra("image", R.drawable.new_signs_17);
            i.putExtra("color", numColor);
            setResult(RESULT_OK, i);
            finish();
        } else if (view.getId() == R.id.new_signs_18) {
            Intent i = new Intent();
            i.putExtra("image", R.drawable.new_signs_18);
            i.putExtra("color", numColor);
            setResult(RESULT_OK, i);
            finish();
        } else if (view.getId() == R.id.new_signs_19) {
            Intent i = new Intent();
            i.putExtra("image", R.drawable.new_signs_19);
            i.putExtra("color", numColor);
            setResult(RESULT_OK, i);
            finish();
        }
    }
    /**
     * Opens the AmbilWarna picker, with its starting color taken from the static
     * Edit_image_activity.currentColor and supportsAlpha passed straight through. The selection
     * only changes inside the callbacks, never in this method itself.
     */
    private void openDialog(boolean supportsAlpha) {
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Edit_image_activity.currentColor, supportsAlpha, new AmbilWarnaDialog.OnAmbilWarnaListener() {

            // On OK every preset swatch loses its highlight, and AddColor is painted with the
            // picked color, so the button itself marks the selection. For opaque red the color int
            // is 0xFFFF0000, which is -65536 as a Java int, and that value becomes both the
            // background and numColor.
            @SuppressLint({"Range", "ResourceAsColor"})
            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                // From here on numColor holds a color int rather than a swatch number, and that is
                // what the next sticker tap sends.
                numColor =color;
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
                // setBackgroundColor replaces AddColor's drawable background. A later swatch tap
                // restores color_bg through setBackgroundResource.
                AddColor.setBackgroundColor(numColor);
            }

            // Cancel leaves numColor and every highlight as they were.
            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
                // cancel was selected by the user
            }
        });

        // show returns at once without waiting, so numColor only changes later, when onOk runs.
        dialog.show();
    }
}
