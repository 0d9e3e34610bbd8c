/*
 * Shows a full-screen page of stickers from the sticker_packege1 layout and hands the tapped one
 * back to the activity that started it for a result. onCreate removes the title bar and sets the
 * full-screen flag before the layout is inflated. packege2 then turns the clicked view's id into a
 * drawable resource id and puts it in a result Intent under the key "image". It marks the result
 * OK and closes the screen, so each launch returns at most one sticker.
 */
package com.fenvebex.textOnPictures;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Declares no fields, so nothing carries over between launches; the only data passed on is the
 * result Intent built in packege2.
 */
public class StickersPackege1 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView on the next lines, because
        // Android refuses them once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Both arguments are the same flag because the second is the mask of bits to change and
        // the first holds their new values, so only the full-screen bit is turned on.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The clickable sticker views with ids a0 to a29 come from this layout, and their clicks
        // are dispatched to packege2.
        setContentView(R.layout.sticker_packege1);
    }

    /**
     * Compares the clicked view's id with R.id.a0 through R.id.a29 in order, and the first match
     * picks the sticker. A public void method with one View parameter is the shape Android needs
     * to bind a handler by name from a layout's onClick attribute. If no id matches, no result is
     * set and the screen stays open.
     */
    public void packege2(View view) {
        if (view.getId()==R.id.a0) {
            // Each branch builds a fresh empty Intent that serves only as a result carrier, with
            // no target component.
            Intent intent=new Intent();
            // The extra is an int resource id, not image data, so the receiver must read it with
            // getIntExtra and resolve it against this app's resources. For example, tapping the
            // view with id a7 returns R.drawable.a7.
            intent.putExtra("image", R.drawable.a0);
            // setResult has to run before finish so that the code and Intent are delivered. If the
            // user leaves with Back instead, the caller gets RESULT_CANCELED with no data.
            setResult(RESULT_OK,intent);
            // Closes the screen straight after choosing, so a second tap cannot change the result.
            finish();
        }else if (view.getId()==R.id.a1) {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.a1);
            setResult(RESULT_OK,intent);
            finish();
        }else if (view.getId()==R.id.a2) {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.a2);
            setResult(RESULT_OK,intent);
            finish();
        }else if (view.getId()==R.id.a3) {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.a3);
            setResult(RESULT_OK,intent);
            finish();
        }else if (view.getId()==R.id.a4) {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.a4);
            setResult(RESULT_OK,intent);
            finish();
        }else if (view.getId()==R.id.a5) {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.a5);
            setResult(RESULT_OK,intent);
            finish();
        }else if (view.getId()==R.id.a6) {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.a6);
            setResult(RESULT_OK,intent);
            finish();
        }else if (view.getId()==R.id.a7) {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.a7);
            setResult(RESULT_OK,intent);
            finish();
        }else if (view.getId()==R.id.a8) {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.a8);
            setResult(RESULT_OK,intent);
            finish();
        }else if (view.getId()==R.id.a9) {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.a9);
            setResult(RESULT_OK,intent);
            finish();
        }else if (view.getId()==R.id.a10) {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.a10);
            setResult(RESULT_OK,intent);
            finish();
        }else if (view.getId()==R.id.a11) {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.a11);
            setResult(RESULT_OK,intent);
            finish();
        }else if (view.getId()==R.id.a12) {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.a12);
            setResult(RESULT_OK,intent);
            finish();
        }else if (view.getId()==R.id.a13) {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.a13);
            setResult(RESULT_OK,intent);
            finish();
        }else if (view.getId()==R.id.a14) {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.a14);
            setResult(RESULT_OK,intent);
            finish();
        }else if (view.getId()==R.id.a15) {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.a15);
            setResult(RESULT_OK,intent);
            finish();
        }else if (view.getId()==R.id.a16) {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.a16);
            setResult(RESULT_OK,intent);
            finish();
        }else if (view.getId()==R.id.a17) {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.a17);
            setResult(RESULT_OK,intent);
            finish();
        }else if (view.getId()==R.id.a18) {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.a18);
            setResult(RESULT_OK,intent);
            finish();
        }else if (view.getId()==R.id.a19) {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.a19);
            setResult(RESULT_OK,intent);
            finish();
        }else if (view.getId()==R.id.a20) {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.a20);
            setResult(RESULT_OK,intent);
            finish();
        }else if (view.getId()==R.id.a21) {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.a21);
            setResult(RESULT_OK,intent);
            finish();
        }else if (view.getId()==R.id.a22) {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.a22);
            setResult(RESULT_OK,intent);
            finish();
        }else if (view.getId()==R.id.a23) {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.a23);
            setResult(RESULT_OK,intent);
            finish();
        }else if (view.getId()==R.id.a24) {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.a24);
            setResult(RESULT_OK,intent);
            finish();
        }else if (view.getId()==R.id.a25) {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.a25);
            setResult(RESULT_OK,intent);
            finish();
        }else if (view.getId()==R.id.a26) {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.a26);
            setResult(RESULT_OK,intent);
            finish();
        }else if (view.getId()==R.id.a27) {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.a27);
            setResult(RESULT_OK,intent);
            finish();
        }else if (view.getId()==R.id.a28) {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.a28);
            setResult(RESULT_OK,intent);
            finish();
        }else if (view.getId()==R.id.a29) {
            Intent intent=new Intent();
            intent.putExtra("image", R.drawable.a29);
            setResult(RESULT_OK,intent);
            // This is the last branch, and any other id ends here with no effect.
            finish();
        }
    }
}
