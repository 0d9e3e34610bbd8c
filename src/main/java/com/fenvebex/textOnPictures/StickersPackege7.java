/*
 * Lets the user tap a sticker from a fixed set of fifteen and hands it back to the activity that
 * started this screen, together with a color choice. The color comes from ten preset swatches or
 * from a color-picker dialog, and numColor is the one piece of state they share. A swatch tap
 * stores its position 1–10 and moves a highlight background onto that swatch. A confirmed dialog
 * pick stores the picked color value itself and paints the custom button with it. When a sticker
 * is tapped, packege2 puts the drawable id and numColor into the result Intent and closes the
 * screen, so the color pick has to happen before the sticker tap.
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

public class StickersPackege7 extends AppCompatActivity {
    /**
     * Holds one of two kinds of value: a swatch position from 1 to 10, or a color int from the
     * picker. The receiver has to tell these apart. An opaque ARGB color has its top byte set, so
     * it is negative as a Java int and cannot equal 1–10. The starting value 1 matches swatch 1,
     * which is the one sent when the user picks nothing.
     */
    int numColor = 1;
    LinearLayout linColor;
    /**
     * The ten preset swatches. Which one has the color_bg1 background shows which position
     * numColor currently holds.
     */
    ImageView color1,color2,color3,color4,color5,color6,color7,color8,color9,color10;
    /**
     * Opens the color picker. After a confirmed pick it shows the picked color as its background,
     * until a swatch tap resets it to color_bg.
     */
    ImageView AddColor;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Remove title bar
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FLAG_FULLSCREEN hides the status bar. This call and the title request above come before
        // setContentView, because window features must be requested before content is added.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.sticker_packege7);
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

        // Each of the ten swatch listeners follows this pattern. It writes its own position into
        // numColor, gives its own view color_bg1 and gives every other swatch plus AddColor
        // color_bg. Resetting AddColor matters because onOk may have painted it with a custom
        // color; the reset shows that the custom pick no longer applies. Adding or removing a
        // swatch means editing every listener and onOk.
        color1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Overwrites any earlier custom color: after a dialog pick and then a tap here,
                // the result carries 1, not the picked color.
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
                AddColor.setBackgroundResource(R.drawable.color_bg);
            }
        });
        color2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            public void onClick(View view) {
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
            public void onClick(View view) {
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
            public void onClick(View view) {
                // For example, tapping this swatch after swatch 2 gives numColor 5. color2 loses
                // its highlight and color5 gains it, so only one swatch is ever highlighted.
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
            public void onClick(View view) {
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
            public void onClick(View view) {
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
            public void onClick(View view) {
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
            public void onClick(View view) {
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
            public void onClick(View view) {
                // The highest preset position. A preset value therefore never goes above 10, and
                // anything outside 1–10 came from the picker.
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
        // The swatch listeners above refer to AddColor even though it is only found here. This
        // works because click callbacks run after onCreate returns, and by then the field is set.
        // If this lookup failed, every swatch tap would throw on AddColor.
        AddColor = findViewById(R.id.Addcolor);
        AddColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // false hides the alpha slider, so the user chooses only the color, not its
                // transparency.
                openDialog(false);

            }
        });
    }

    /**
     * Handles a tap on one of the sticker views eid_0 to eid_14 by matching the view's id against
     * each in turn. Each branch differs only in the drawable id it sends. Both extras are ints:
     * "image" is the drawable resource id and "color" is numColor as it stands. For example,
     * tapping swatch 4 and then eid_3 returns image R.drawable.eid_3 with color 4. A view whose id
     * matches none of the fifteen falls through every branch, so no result is set and the screen
     * stays open. The public void (View) signature is the form that layout android:onClick
     * handlers require.
     */
    public void packege2(View view) {

        if (view.getId() == R.id.eid_0) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.eid_0);
            // Sends whatever numColor holds when the sticker is tapped. If no swatch or custom
            // color was picked, that is the default 1.
            intent.putExtra("color", numColor);
            // setResult has to come before finish. The result is only delivered to the caller if
            // it is set before the activity closes.
            setResult(RESULT_OK, intent);
            finish();

        } else if (view.getId() == R.id.eid_1) {
            Intent intent = new Intent();
            // Same steps as the eid_0 branch. Only the drawable id changes, and the same applies
            // to every branch below.
            intent.putExtra("image", R.drawable.eid_1);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        } else if (view.getId() == R.id.eid_2) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.eid_2);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        } else if (view.getId() == R.id.eid_3) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.eid_3);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        } else if (view.getId() == R.id.eid_4) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.eid_4);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        } else if (view.getId() == R.id.eid_5) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.eid_5);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        } else if (view.getId() == R.id.eid_6) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.eid_6);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        } else if (view.getId() == R.id.eid_7) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.eid_7);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        } else if (view.getId() == R.id.eid_8) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.eid_8);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        } else if (view.getId() == R.id.eid_9) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.eid_9);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        } else if (view.getId() == R.id.eid_10) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.eid_10);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();


        } else if (view.getId() == R.id.eid_11) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.eid_11);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        } else if (view.getId() == R.id.eid_12) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.eid_12);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        } else if (view.getId() == R.id.eid_13) {
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.eid_13);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        } else if (view.getId() == R.id.eid_14) {
            // The last sticker id checked. A new sticker needs its own branch here with its id and
            // drawable.
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.eid_14);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();

        }
    }
    /**
     * Builds the picker with this activity as its context and shows it. The result arrives later
     * through the listener, not as a return value. The starting color shown in the dialog comes
     * from the static field on Edit_image_activity, so it reflects whatever that class last stored
     * there.
     */
    private void openDialog(boolean supportsAlpha) {
        // Starts from the shared static Edit_image_activity.currentColor, not from this screen's
        // numColor. A preset index such as 3 would not be a usable starting color anyway.
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Edit_image_activity.currentColor, supportsAlpha,
                new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    // Left empty on purpose: cancelling keeps the previous numColor and swatch
                    // highlight.
                    @Override
                    public void onCancel(AmbilWarnaDialog dialog) {
                    }
                    // Silences the Android lint checks named Range and ResourceAsColor for this
                    // callback.
                    @SuppressLint({"Range", "ResourceAsColor"})
                    @Override
                    public void onOk(AmbilWarnaDialog dialog, int color) {
                        // color is the color selected by the user.
                        numColor = color;
                        // Clears the highlight from all ten swatches, because the custom color now
                        // replaces any preset. Otherwise a swatch would still look selected while
                        // numColor holds the picked color.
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
                        // Uses setBackgroundColor rather than setBackgroundResource, because
                        // numColor is now an actual color value, not a drawable id. The button
                        // then shows the picked color until a swatch listener gives it color_bg
                        // again.
                        AddColor.setBackgroundColor(numColor);

                    }
                });
        // Showing the dialog does not block: openDialog returns at once, and numColor changes only
        // if the user confirms.
        dialog.show();

    }
}
