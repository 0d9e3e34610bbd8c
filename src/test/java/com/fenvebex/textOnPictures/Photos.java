package com.fenvebex.textOnPictures;

import android.net.Uri;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/** Test helper: writes a real PNG photo of one colour, as a picker would hand it over. */
final class Photos {
    private Photos() {
    }

    static Uri write(File dir, int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                image.setRGB(x, y, new Color(200, 120, 40).getRGB());
            }
        }
        File file = new File(dir, "photo.png");
        ImageIO.write(image, "png", file);
        return Uri.fromFile(file);
    }
}
