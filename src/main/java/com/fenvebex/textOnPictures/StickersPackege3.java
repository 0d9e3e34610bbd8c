/*
 * Lets the user choose a color and then a decoration image, and hands both back to the activity
 * that started this one as an activity result. The color comes from one of ten preset swatches or
 * from an AmbilWarnaDialog opened by AddColor, and is stored in the shared field numColor. Swatch
 * handlers, the dialog's onOk, and packege2 all read or write that one field, and only the last
 * write before an image tap counts. packege2 is public and takes a View, so it works as a click
 * handler, but no listener set in onCreate calls it. Tapping an image sets the result at once and
 * finishes, so the color has to be chosen before the image is tapped.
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
 * One instance holds the selection state for a single screen. Nothing is saved to the Bundle, so
 * numColor returns to 1 whenever the activity is recreated.
 */
public class StickersPackege3 extends AppCompatActivity {
    /**
     * All ten swatch views are bound in onCreate after setContentView. Until then they are null,
     * and each swatch handler touches every one of them.
     */
    ImageView color1,color2,color3,color4,color5,color6,color7,color8,color9,color10;
    LinearLayout linColor;
    /**
     * Serves both as the button that opens the color dialog and as the marker for a custom color.
     * Its background is a drawable while a preset is chosen, and the picked color after onOk.
     */
    ImageView AddColor;
    // 1..10 selects a preset swatch; otherwise holds a color picked in the dialog
    int numColor=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run first, because the AppCompat window setup below depends on it.
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView installs the layout, so this
        // call and the flags below must stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Hides the status bar for this screen by setting FLAG_FULLSCREEN through the flags mask.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Every findViewById below searches this layout. If an id is missing from it, the field
        // stays null and the setOnClickListener call on it throws a NullPointerException.
        setContentView(R.layout.sticker_packege3);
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
        // Each swatch handler follows the same rule. It stores its 1-based index in numColor, gives
        // only its own view the color_bg1 background, and resets the other nine swatches and
        // AddColor to color_bg, so only one choice looks selected at a time. A new swatch needs
        // its own handler and needs adding to the reset list of every other handler and of onOk.
        color1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index is stored before the backgrounds change. A later image tap reads it
                // directly, so tapping swatch 1 and then an image returns color 1.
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
                // This reset also undoes the solid color that onOk paints onto AddColor, bringing
                // back its color_bg drawable once a preset is picked again.
                AddColor.setBackgroundResource(R.drawable.color_bg);
            }
        });
        // Same pattern as the first handler, with 2 as the stored index and color2 as the
        // highlighted view.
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
        // From here through color10, the only things that change are the index written to numColor
        // and which view gets color_bg1.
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
        color10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 10 is the highest preset index. A picked color only falls in the range 1 to 10
                // if the dialog returns that small an int. For example, opaque red 0xFFFF0000 is
                // the int -65536.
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
        // AddColor is looked up after the swatch listeners are attached, but those listeners only
        // read it when clicked. Clicks happen after onCreate returns, by which time this field is
        // set.
        AddColor = findViewById(R.id.Addcolor);
        // Each tap creates and shows a new dialog. It does not reuse an earlier instance.
        AddColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker is always opened without an alpha slider from this button.
                openDialog(false);
            }
        });
    }

    /**
     * Takes a View so it can act as a click handler. The clicked view's id picks a zakhrafa
     * drawable with the same number (0 to 29). The result carries two int extras: "image", the
     * drawable resource id, and "color", the current numColor. numColor is a preset index from
     * 1 to 10 or a color int picked in the dialog, and the receiver has to handle both meanings. A
     * view whose id matches none of the branches does nothing: no result is set and the activity
     * stays open.
     */
    public void packege2(View view) {
        // The branches compare the clicked view's id one after another, and the first match wins.
        // Ids in one generated R class are distinct, so at most one branch runs.
        if(view.getId() == R.id.zakhrafa0){
            // A new empty Intent is used only to carry the extras back. It targets no component.
            Intent intent = new Intent();
            // What is stored is the resource id, not the image. The receiver has to turn it back
            // into a drawable from the same app's resources.
            intent.putExtra("image", R.drawable.zakhrafa0);
            // This is stored as an int extra, so the receiver reads it with getIntExtra under the
            // key "color". Example: tap swatch 3, then zakhrafa0, and the extras are image
            // R.drawable.zakhrafa0 and color 3.
            intent.putExtra("color", numColor);
            // The result has to be set before finish, because the caller receives the result that
            // is current when the activity finishes.
            setResult(RESULT_OK, intent);
            // Finishing right after the image tap means the color must already be chosen. There is
            // no way to adjust it afterwards on this screen.
            finish();
        }else  if(view.getId() == R.id.zakhrafa1){
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.zakhrafa1);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        }else  if(view.getId() == R.id.zakhrafa2){
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.zakhrafa2);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        }else  if(view.getId() == R.id.zakhrafa3){
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.zakhrafa3);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        }else  if(view.getId() == R.id.zakhrafa4){
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.zakhrafa4);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        }else  if(view.getId() == R.id.zakhrafa5){
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.zakhrafa5);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        }else  if(view.getId() == R.id.zakhrafa6){
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.zakhrafa6);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        }else  if(view.getId() == R.id.zakhrafa7){
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.zakhrafa7);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        }else  if(view.getId() == R.id.zakhrafa8){
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.zakhrafa8);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        }else  if(view.getId() == R.id.zakhrafa9){
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.zakhrafa9);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        }else  if(view.getId() == R.id.zakhrafa10){
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.zakhrafa10);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        }else  if(view.getId() == R.id.zakhrafa11){
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.zakhrafa11);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        }else  if(view.getId() == R.id.zakhrafa12){
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.zakhrafa12);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        }else  if(view.getId() == R.id.zakhrafa13){
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.zakhrafa13);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        }else  if(view.getId() == R.id.zakhrafa14){
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.zakhrafa14);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        }else  if(view.getId() == R.id.zakhrafa15){
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.zakhrafa15);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        }else  if(view.getId() == R.id.zakhrafa16){
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.zakhrafa16);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        }else  if(view.getId() == R.id.zakhrafa17){
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.zakhrafa17);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        }else  if(view.getId() == R.id.zakhrafa18){
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.zakhrafa18);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        }else  if(view.getId() == R.id.zakhrafa19){
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.zakhrafa19);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        }else  if(view.getId() == R.id.zakhrafa20){
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.zakhrafa20);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        }else  if(view.getId() == R.id.zakhrafa21){
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.zakhrafa21);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        }else  if(view.getId() == R.id.zakhrafa22){
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.zakhrafa22);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        }else  if(view.getId() == R.id.zakhrafa23){
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.zakhrafa23);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        }else  if(view.getId() == R.id.zakhrafa24){
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.zakhrafa24);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        }else  if(view.getId() == R.id.zakhrafa25){
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.zakhrafa25);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        }else  if(view.getId() == R.id.zakhrafa26){
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.zakhrafa26);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        }else  if(view.getId() == R.id.zakhrafa27){
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.zakhrafa27);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        }else  if(view.getId() == R.id.zakhrafa28){
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.zakhrafa28);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        }else  if(view.getId() == R.id.zakhrafa29){
            Intent intent = new Intent();
            intent.putExtra("image", R.drawable.zakhrafa29);
            intent.putExtra("color", numColor);
            setResult(RESULT_OK, intent);
            finish();
        }

    }
    /**
     * Opens the color picker on AddColor's click, always with supportsAlpha false from that
     * caller. The dialog starts from Edit_image_activity.currentColor, not from this activity's
     * numColor, so reopening it does not show the last choice made here unless that field matches.
     */
    private void openDialog(boolean supportsAlpha) {
        // The arguments are the context, the starting color, whether alpha can be edited, and the
        // listener. The starting color is read once, when the dialog is built, so later changes to
        // that static field do not affect a dialog that is already open.
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Edit_image_activity.currentColor, supportsAlpha,
                new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    // These suppressions only silence lint and have no runtime effect. numColor is
                    // passed as a color int here, not as a resource id.
                    @SuppressLint({"ResourceAsColor", "Range"})
                    @Override
                    public void onOk(AmbilWarnaDialog dialog, int color) {
                        // From here on numColor holds a color int instead of a preset index. A
                        // later swatch click replaces it with an index again.
                        numColor = color;
                        // All ten swatches return to the plain color_bg drawable, so none looks
                        // selected. AddColor is not reset here, because the line below paints it
                        // instead.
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

                        // setBackgroundColor replaces AddColor's color_bg drawable with a plain
                        // color fill, which shows the chosen color. The color_bg shape comes back
                        // only when a swatch handler resets it.
                        AddColor.setBackgroundColor(numColor);
                    }

                    // Cancelling writes nothing, so numColor and every background keep whatever
                    // the last swatch or onOk set.
                    @Override
                    public void onCancel(AmbilWarnaDialog dialog) {

                    }
                });

        // show returns right away. numColor only changes later, if and when onOk is called after
        // the user confirms.
        dialog.show();
    }
}
