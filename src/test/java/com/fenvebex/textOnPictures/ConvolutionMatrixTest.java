/*
 * Checks ConvolutionMatrix.computeConvolution3x3 on a 4x4 bitmap whose channels are linear in x
 * and y, so each expected pixel follows from a formula. One test sets a single weight to pin down
 * index order, Factor and Offset, and that the one-pixel edge stays zero. The other uses all ones
 * and all minus ones to show that channels clamp.
 */
package com.fenvebex.textOnPictures;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ConvolutionMatrix.computeConvolution3x3. */
@RunWith(RobolectricTestRunner.class)
public class ConvolutionMatrixTest {

    /** 4x4 pixels: red 10x + 40y, green 200, blue 20x + y; the centre (1,1) is half transparent. */
    private static Bitmap source() {
        Bitmap src = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 4; x++) {
            for (int y = 0; y < 4; y++) {
                int alpha = x == 1 && y == 1 ? 0x80 : 0xff;
                // Red 10x + 40y peaks at 150 and blue 20x + y at 63, so every source value fits in
                // a byte before convolution.
                src.setPixel(x, y, Color.argb(alpha, 10 * x + 40 * y, 200, 20 * x + y));
            }
        }
        return src;
    }

    @Test
    public void kernelWeighsColumnIThenRowJDividesByFactorAndAddsOffset() {
        ConvolutionMatrix kernel = new ConvolutionMatrix(ConvolutionMatrix.SIZE);
        // Only the cell two columns right, same row as the window's top: weight 2, Factor 2, Offset 1.
        kernel.Matrix[2][0] = 2;
        kernel.Factor = 2;
        Bitmap result = ConvolutionMatrix.computeConvolution3x3(source(), kernel);

        assertEquals(4, result.getWidth());
        assertEquals(4, result.getHeight());
        for (int x = 0; x < 2; x++) {
            for (int y = 0; y < 2; y++) {
                int alpha = x == 0 && y == 0 ? 0x80 : 0xff;
                // Output (x+1, y+1) reads source column x+2, row y. Output (1,1) takes source
                // (2,0): red 20 times 2 is 40, divided by 2 is 20, plus 1 is 21, and green 200
                // becomes 201. Alpha is copied from the window's centre, source (1,1), so only
                // output (1,1) is 0x80.
                int expected = Color.argb(alpha, 10 * (x + 2) + 40 * y + 1, 201, 20 * (x + 2) + y + 1);
                assertEquals("at " + (x + 1) + "," + (y + 1), expected, result.getPixel(x + 1, y + 1));
            }
        }
        // The outer 1-px frame is never written.
        for (int i = 0; i < 4; i++) {
            assertEquals(0, result.getPixel(i, 0));
            assertEquals(0, result.getPixel(i, 3));
            assertEquals(0, result.getPixel(0, i));
            assertEquals(0, result.getPixel(3, i));
        }
    }

    @Test
    public void channelsClampTo0And255() {
        ConvolutionMatrix sum = new ConvolutionMatrix(ConvolutionMatrix.SIZE);
        sum.setAll(1);
        // Window at (0..2, 0..2): red 450 and green 1800 clamp to 255; blue 189 + 1 stays.
        assertEquals(Color.argb(0x80, 255, 255, 190),
                ConvolutionMatrix.computeConvolution3x3(source(), sum).getPixel(1, 1));

        // With every weight at -1 each channel sum is negative and clamps to 0. Alpha still comes
        // from the centre pixel (2,2), which is 0xff.
        ConvolutionMatrix negative = new ConvolutionMatrix(ConvolutionMatrix.SIZE);
        negative.setAll(-1);
        assertEquals(Color.argb(0xff, 0, 0, 0),
                ConvolutionMatrix.computeConvolution3x3(source(), negative).getPixel(2, 2));
    }
}
