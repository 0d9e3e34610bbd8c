/*
 * Makes a blurred copy of a bitmap. It first shrinks the bitmap by BITMAP_SCALE, then runs the
 * RenderScript intrinsic Gaussian blur on the smaller copy, and returns the small blurred result
 * without scaling it back up.
 */
package com.fenvebex.textOnPictures;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class blurClass {

    // Set scale to 1.0f if you don't want to resize it
    private static final float BITMAP_SCALE = 0.4f;

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)    // ScriptIntrinsicBlur requires API level 17
    public static Bitmap blur(Context context, Bitmap image, float blurRadius) {

        // Each side is rounded separately. For example, a 1000×750 image becomes 400×300, and the
        // caller gets a bitmap of that smaller size.
        int width = Math.round(image.getWidth() * BITMAP_SCALE);
        int height = Math.round(image.getHeight() * BITMAP_SCALE);
        Bitmap inputBitmap = Bitmap.createScaledBitmap(image, width, height, false);
        // This copy of the scaled bitmap gives the blur an output buffer of the same size and
        // config as its input.
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);

        RenderScript renderScript = RenderScript.create(context);

        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        Allocation tmpIn = Allocation.createFromBitmap(renderScript, inputBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(renderScript, outputBitmap);
        // ScriptIntrinsicBlur takes radii above 0 up to 25. Values outside that range make
        // setRadius throw.
        theIntrinsic.setRadius(blurRadius);
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        tmpOut.copyTo(outputBitmap);
        // A new RenderScript context is created and destroyed on every call, so no native
        // resources are held between blurs.
        tmpIn.destroy();
        tmpOut.destroy();
        theIntrinsic.destroy();
        renderScript.destroy();

        return outputBitmap;
    }


}
