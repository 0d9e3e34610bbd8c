/*
 * Shows text as a sticker. Its size is the box drawable's intrinsic size, changed on screen only
 * by the matrix. The text is laid out with StaticLayout in the box minus padding and centred
 * vertically. The setters only update state. resizeText() chooses the text size by trying sizes
 * from the maximum downward, and draw reuses that size until resizeText() runs again.
 */
package com.fenvebex.textOnPictures.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

import androidx.annotation.NonNull;

import com.fenvebex.textOnPictures.R;

/**
 * A sticker showing text over a box drawable (R.drawable.bg_text, invisible by default). It has the
 * box's size; the text is laid out inside it with some padding, and resizeText() shrinks the text
 * until it fits.
 */
public class TextSticker extends Sticker {
    private static final float MAX_TEXT_SIZE_SP = 40f;
    private static final float MIN_TEXT_SIZE_SP = 6f;
    private static final float PADDING_DP = 10f;

    private final Context context;
    private final TextPaint textPaint;
    /**
     * The sp and dp constants in pixels, fixed at construction from the display metrics; the sp
     * values also follow the font scale.
     */
    private final float maxTextSize;
    private final float minTextSize;
    private final int padding;
    private String text = "";
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;

    @SuppressWarnings("deprecation")
    public TextSticker(@NonNull Context context) {
        this.context = context;
        // The box starts invisible, so new text shows plain on the photo until a background
        // colour or alpha is chosen.
        Drawable box = context.getResources().getDrawable(R.drawable.bg_text).mutate();
        box.setAlpha(0);
        setDrawable(box);
        maxTextSize = toPixels(TypedValue.COMPLEX_UNIT_SP, MAX_TEXT_SIZE_SP);
        minTextSize = toPixels(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP);
        padding = Math.round(toPixels(TypedValue.COMPLEX_UNIT_DIP, PADDING_DP));
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(maxTextSize);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        canvas.save();
        canvas.concat(getMatrix());
        getDrawable().setBounds(0, 0, width, height);
        getDrawable().draw(canvas);
        // Padding applies on both sides, so a box narrower than twice the padding draws no text.
        int innerWidth = width - 2 * padding;
        if (text.length() > 0 && innerWidth > 0) {
            StaticLayout layout = makeLayout(textPaint, innerWidth);
            // A block taller than the box gives a negative top and spills over both edges equally.
            float top = (height - layout.getHeight()) / 2f;
            canvas.translate(padding, top);
            layout.draw(canvas);
        }
        canvas.restore();
    }

    /**
     * Replaces the box drawn behind the text; its alpha and colour filter show when drawn.
     */
    @Override
    public TextSticker setDrawable(Drawable drawable) {
        super.setDrawable(drawable);
        return this;
    }

    public TextSticker setText(String text) {
        // Null becomes empty, so draw and resizeText can check the length without a null test.
        this.text = text == null ? "" : text;
        return this;
    }

    @NonNull
    public String getText() {
        return text;
    }

    public TextSticker setTextColor(int color) {
        textPaint.setColor(color);
        return this;
    }

    public int getTextColor() {
        return textPaint.getColor();
    }

    public TextSticker setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        return this;
    }

    public Typeface getTypeface() {
        return textPaint.getTypeface();
    }

    public TextSticker setTextAlign(@NonNull Layout.Alignment alignment) {
        this.alignment = alignment;
        return this;
    }

    /**
     * Shrinks the text size one pixel at a time from the maximum until the laid-out text fits the
     * box inside the padding, stopping at the minimum size.
     */
    public TextSticker resizeText() {
        int innerWidth = getWidth() - 2 * padding;
        int innerHeight = getHeight() - 2 * padding;
        float size = maxTextSize;
        if (text.length() > 0 && innerWidth > 0) {
            // Measuring on a copy means the real paint changes only once, to the final size.
            TextPaint paint = new TextPaint(textPaint);
            while (size > minTextSize) {
                paint.setTextSize(size);
                if (fits(paint, innerWidth, innerHeight)) {
                    break;
                }
                // At 2x density and the default font scale, the range is 80 px down to 12 px. If
                // 13 px doesn't fit, the size drops to 12 and the loop ends without testing it, so
                // the minimum is used either way.
                size = Math.max(size - 1f, minTextSize);
            }
        }
        textPaint.setTextSize(size);
        return this;
    }

    private boolean fits(TextPaint paint, int innerWidth, int innerHeight) {
        // A word wider than the box would be broken in the middle, so it counts as not fitting.
        for (String word : text.split("\\s+")) {
            if (paint.measureText(word) > innerWidth) {
                return false;
            }
        }
        return makeLayout(paint, innerWidth).getHeight() <= innerHeight;
    }

    @SuppressWarnings("deprecation")
    private StaticLayout makeLayout(TextPaint paint, int width) {
        // fits and draw build the same layout, with a spacing multiplier of 1, no extra spacing
        // and no font padding, so the measured height matches the drawn height.
        return new StaticLayout(text, paint, width, alignment, 1f, 0f, false);
    }

    private float toPixels(int unit, float value) {
        return TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics());
    }
}
