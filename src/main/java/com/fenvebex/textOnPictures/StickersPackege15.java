/*
 * Shows a screen of color swatches and stickers, and sends the chosen sticker and color back to
 * the activity that started it. The ten swatch listeners and the color dialog's OK callback all
 * write the shared field numColor and restyle the swatch group. packege2 reads numColor at the
 * moment a sticker is tapped, then finishes with the result. The expected order is to optionally
 * pick a color first, then tap a sticker; the sticker tap ends the screen.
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

public class StickersPackege15 extends AppCompatActivity {
    /**
     * Shared selection, read by packege2 when a sticker is tapped. It holds 1 to 10 after a swatch
     * tap, or the picked color int after the dialog's OK. It starts at 1, so a sticker chosen
     * before any color tap is returned with color=1.
     */
    int numColor = 1;
    /**
     * The ten swatches and the custom-color button form one group, and every click handler
     * restyles the whole group. After any click exactly one of them stands out: the tapped swatch
     * with color_bg1, or AddColor with the picked color.
     */
    ImageView AddColor,color1,color2,color3,color4,color5,color6,color7,color8,color9,color10;
    LinearLayout linColor;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Title removal and the fullscreen flag are requested before setContentView, because
        // window features have to be set before content is added or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.sticker_packege15);
        // These lookups must run after setContentView, since the views only exist once the layout
        // is inflated. Each id must exist in sticker_packege15, or the listener setup below fails
        // on a null view.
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

        // Every swatch listener follows one pattern: store its own index in numColor, give its own
        // view color_bg1, and reset the other nine swatches and AddColor to color_bg. Adding a
        // swatch means adding a line to every listener, and to onOk as well.
        color1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The receiver gets this index, not a color, so tapping color1 and then a sticker
                // returns color=1.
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
                // AddColor is only assigned near the end of onCreate, yet reading it here works,
                // because this handler runs on a later click, after onCreate has finished.
                AddColor.setBackgroundResource(R.drawable.color_bg);
            }
        });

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

        color4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: tapping color4 and then makhtota7 finishes with image=chat_stickers07
                // and color=4.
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

        color10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ten is the highest swatch index; apart from a dialog color, numColor only ever
                // holds the small values 1 to 10.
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

        // This must be assigned before any swatch can be clicked, because every swatch handler
        // resets its background; doing it within onCreate meets that requirement.
        AddColor = findViewById(R.id.Addcolor);
        AddColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes false as supportsAlpha to openDialog, which forwards it unchanged to the
                // AmbilWarnaDialog constructor.
                openDialog(false);

            }
        });

    }
    // Click handler of the sticker views: returns the chosen sticker and color to the caller.
    public void packege2(View view) {
        // Each sticker view maps to one drawable resource id, sent as "image" together with the
        // current numColor. A view whose id matches no branch does nothing, and the activity stays
        // open.
        if (view.getId () == R.id.makhtota1) {
            // This Intent only carries the result back; it starts nothing. The image extra is a
            // drawable resource id, not pixel data, so the receiver has to resolve it against this
            // app's resources.
            Intent replyIntent = new Intent ();
            replyIntent.putExtra ("image",
                    R.drawable.chat_stickers01);
            // numColor is read at tap time, so the last swatch tap or dialog OK before this tap is
            // what gets sent.
            replyIntent.putExtra("color",numColor);
            // setResult has to come before finish, because the caller receives whatever result is
            // set when the activity finishes. Leaving with the back button instead delivers
            // RESULT_CANCELED with no data.
            setResult (RESULT_OK,replyIntent);
            // finish closes the screen on the first matching tap, so only one sticker is returned
            // per visit.
            finish ();
        } else if (view.getId () == R.id.makhtota2) {
            Intent replyIntent = new Intent ();
            replyIntent.putExtra ("image",
                    R.drawable.chat_stickers02);
            replyIntent.putExtra("color",numColor);
            setResult (RESULT_OK,replyIntent);
            finish ();
        } else if (view.getId () == R.id.makhtota3) {
            Intent replyIntent = new Intent ();
            replyIntent.putExtra ("image",
                    R.drawable.chat_stickers03);
            replyIntent.putExtra("color",numColor);
            setResult (RESULT_OK,replyIntent);
            finish ();
        } else if (view.getId () == R.id.makhtota4) {
            Intent replyIntent = new Intent ();
            replyIntent.putExtra ("image",
                    R.drawable.chat_stickers04);
            replyIntent.putExtra("color",numColor);
            setResult (RESULT_OK,replyIntent);
            finish ();
        } else if (view.getId () == R.id.makhtota5) {
            Intent replyIntent = new Intent ();
            replyIntent.putExtra ("image",
                    R.drawable.chat_stickers05);
            replyIntent.putExtra("color",numColor);
            setResult (RESULT_OK,replyIntent);
            finish ();
        } else if (view.getId () == R.id.makhtota6) {
            Intent replyIntent = new Intent ();
            replyIntent.putExtra ("image",
                    R.drawable.chat_stickers06);
            replyIntent.putExtra("color",numColor);
            setResult (RESULT_OK,replyIntent);
            finish ();
        } else if (view.getId () == R.id.makhtota7) {
            Intent replyIntent = new Intent ();
            replyIntent.putExtra ("image",
                    R.drawable.chat_stickers07);
            replyIntent.putExtra("color",numColor);
            setResult (RESULT_OK,replyIntent);
            finish ();
        } else if (view.getId () == R.id.makhtota8) {
            Intent replyIntent = new Intent ();
            replyIntent.putExtra ("image",
                    R.drawable.chat_stickers08);
            replyIntent.putExtra("color",numColor);
            setResult (RESULT_OK,replyIntent);
            finish ();
        } else if (view.getId () == R.id.makhtota9) {
            Intent replyIntent = new Intent ();
            replyIntent.putExtra ("image",
                    R.drawable.chat_stickers09);
            replyIntent.putExtra("color",numColor);
            setResult (RESULT_OK,replyIntent);
            finish ();
        } else if (view.getId () == R.id.makhtota10) {
            Intent replyIntent = new Intent ();
            replyIntent.putExtra ("image",
                    R.drawable.chat_stickers10);
            replyIntent.putExtra("color",numColor);
            setResult (RESULT_OK,replyIntent);
            finish ();
        } else if (view.getId () == R.id.makhtota11) {
            Intent replyIntent = new Intent ();
            replyIntent.putExtra ("image",
                    R.drawable.chat_stickers11);
            replyIntent.putExtra("color",numColor);
            setResult (RESULT_OK,replyIntent);
            finish ();
        } else if (view.getId () == R.id.makhtota12) {
            Intent replyIntent = new Intent ();
            replyIntent.putExtra ("image",
                    R.drawable.chat_stickers12);
            replyIntent.putExtra("color",numColor);
            setResult (RESULT_OK,replyIntent);
            finish ();
        } else if (view.getId () == R.id.makhtota13) {
            Intent replyIntent = new Intent ();
            replyIntent.putExtra ("image",
                    R.drawable.chat_stickers13);
            replyIntent.putExtra("color",numColor);
            setResult (RESULT_OK,replyIntent);
            finish ();
        } else if (view.getId () == R.id.makhtota14) {
            Intent replyIntent = new Intent ();
            replyIntent.putExtra ("image",
                    R.drawable.chat_stickers14);
            replyIntent.putExtra("color",numColor);
            setResult (RESULT_OK,replyIntent);
            finish ();
        } else if (view.getId () == R.id.makhtota15) {
            Intent replyIntent = new Intent ();
            replyIntent.putExtra ("image",
                    R.drawable.chat_stickers15);
            replyIntent.putExtra("color",numColor);
            setResult (RESULT_OK,replyIntent);
            finish ();
        } else if (view.getId () == R.id.makhtota16) {
            Intent replyIntent = new Intent ();
            replyIntent.putExtra ("image",
                    R.drawable.chat_stickers16);
            replyIntent.putExtra("color",numColor);
            setResult (RESULT_OK,replyIntent);
            finish ();
        } else if (view.getId () == R.id.makhtota17) {
            Intent replyIntent = new Intent ();
            replyIntent.putExtra ("image",
                    R.drawable.chat_stickers17);
            replyIntent.putExtra("color",numColor);
            setResult (RESULT_OK,replyIntent);
            finish ();
        } else if (view.getId () == R.id.makhtota18) {
            Intent replyIntent = new Intent ();
            replyIntent.putExtra ("image",
                    R.drawable.chat_stickers18);
            replyIntent.putExtra("color",numColor);
            setResult (RESULT_OK,replyIntent);
            finish ();
        } else if (view.getId () == R.id.makhtota19) {
            Intent replyIntent = new Intent ();
            replyIntent.putExtra ("image",
                    R.drawable.chat_stickers19);
            replyIntent.putExtra("color",numColor);
            setResult (RESULT_OK,replyIntent);
            finish ();
        } else if (view.getId () == R.id.makhtota20) {
            Intent replyIntent = new Intent ();
            replyIntent.putExtra ("image",
                    R.drawable.chat_stickers20);
            replyIntent.putExtra("color",numColor);
            setResult (RESULT_OK,replyIntent);
            finish ();
        } else if (view.getId () == R.id.makhtota21) {
            Intent replyIntent = new Intent ();
            replyIntent.putExtra ("image",
                    R.drawable.chat_stickers21);
            replyIntent.putExtra("color",numColor);
            setResult (RESULT_OK,replyIntent);
            finish ();
        } else if (view.getId () == R.id.makhtota22) {
            Intent replyIntent = new Intent ();
            replyIntent.putExtra ("image",
                    R.drawable.chat_stickers22);
            replyIntent.putExtra("color",numColor);
            setResult (RESULT_OK,replyIntent);
            finish ();
        } else if (view.getId () == R.id.makhtota23) {
            Intent replyIntent = new Intent ();
            replyIntent.putExtra ("image",
                    R.drawable.chat_stickers23);
            replyIntent.putExtra("color",numColor);
            setResult (RESULT_OK,replyIntent);
            finish ();
        } else if (view.getId () == R.id.makhtota24) {
            Intent replyIntent = new Intent ();
            replyIntent.putExtra ("image",
                    R.drawable.chat_stickers24);
            replyIntent.putExtra("color",numColor);
            setResult (RESULT_OK,replyIntent);
            finish ();
        } else if (view.getId () == R.id.makhtota25) {
            // makhtota25 maps to chat_stickers25, the last of the 25 id-to-drawable pairs.
            Intent replyIntent = new Intent ();
            replyIntent.putExtra ("image",
                    R.drawable.chat_stickers25);
            replyIntent.putExtra("color",numColor);
            setResult (RESULT_OK,replyIntent);
            finish ();
        }
    }

    /**
     * Opens the color picker at Edit_image_activity.currentColor, not at this activity's current
     * selection. A chosen color replaces the swatch index in numColor.
     */
    private void openDialog(boolean supportsAlpha) {
        // this is the Context the dialog attaches to. The listener callbacks below run later, on
        // the UI thread, when the user closes the dialog with one of its buttons.
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Edit_image_activity.currentColor, supportsAlpha, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            // Cancel leaves numColor and every background as they were, so the earlier swatch or
            // custom color still applies to the next sticker tap.
            @Override
            public void onCancel(AmbilWarnaDialog dialog) {

            }

            // The lint suppression only silences build-time warnings and has no effect at run
            // time.
            @SuppressLint({"Range", "ResourceAsColor"})
            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                // After this, numColor holds a color value rather than an index from 1 to 10. The
                // receiver has to tell the two apart by value alone.
                numColor = color;
                // All ten swatches lose the selected look, because the custom color now stands in
                // for them. Example: picking opaque red gives 0xFFFF0000, which is -65536 as a
                // Java int, and that value is what numColor now holds.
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

                // AddColor shows the picked color as a plain background that replaces its
                // drawable. The next swatch tap puts color_bg back on it.
                AddColor.setBackgroundColor(numColor);

            }
        });
        // show() returns at once. numColor changes only later, inside onOk, so code placed after
        // this line still sees the old value.
        dialog.show();
    }
}
