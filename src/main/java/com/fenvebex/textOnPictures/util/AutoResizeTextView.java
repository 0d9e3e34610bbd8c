/*
 * Keeps text inside the view by lowering its size. The size last set through setTextSize is the
 * ceiling, and fitText tries each size from it down to 8 sp until the text fits. The result is
 * applied through the superclass, so the ceiling stays. Text changes, view size changes and new
 * ceilings all trigger the same fit once construction has finished.
 */
package com.fenvebex.textOnPictures.util;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A TextView that shrinks its text size, from the size last set on it, until its text fits inside
 * the view: on one line by width when maxLines is 1, otherwise laid out within the height. It
 * re-fits when the text, the text size or the view's size changes.
 */
public class AutoResizeTextView extends TextView {
    private static final float MIN_TEXT_SIZE_SP = 8f;

    // Set at the end of construction; TextView's constructor calls back before the fields exist.
    private boolean ready;
    private float maxTextSize;
    private float minTextSize;

    public AutoResizeTextView(Context context) {
        super(context);
        init();
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The size from XML or the style becomes the first ceiling.
        maxTextSize = getTextSize();
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP,
                getResources().getDisplayMetrics());
        ready = true;
    }

    /**
     * Sets the largest size the text may have; the size used is the largest that fits.
     */
    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        if (ready) {
            // Read back in pixels, so a size given in any unit is stored as the size actually
            // applied.
            maxTextSize = getTextSize();
            fitText();
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (ready) {
            fitText();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (ready && (w != oldw || h != oldh)) {
            fitText();
        }
    }

    /**
     * Steps the text size down one pixel at a time from the maximum until the text fits, but not
     * below the minimum. Does nothing until the view has a width.
     */
    private void fitText() {
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        int height = getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom();
        // Before layout there is no width to measure against; onSizeChanged fits again once there
        // is one.
        if (width <= 0) {
            return;
        }
        CharSequence text = getText();
        // Empty text gets the ceiling back, so the next text starts from full size.
        float size = maxTextSize;
        if (text != null && text.length() > 0) {
            TextPaint paint = new TextPaint(getPaint());
            while (size > minTextSize) {
                paint.setTextSize(size);
                if (fits(text, paint, width, height)) {
                    break;
                }
                // At 3x density the floor is 24 px. From a 48 px ceiling the loop tries 48, 47 and
                // so on, and lands on 24 untested if 25 fails.
                size = Math.max(size - 1f, minTextSize);
            }
        }
        if (size != getTextSize()) {
            // The superclass setter bypasses the override, so fitting never lowers maxTextSize.
            // The call is skipped when the size hasn't changed.
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    @SuppressWarnings("deprecation")
    private boolean fits(CharSequence text, TextPaint paint, int width, int height) {
        if (getMaxLines() == 1) {
            boolean fitsWidth = paint.measureText(text, 0, text.length()) <= width;
            // A height of zero or less sets no height limit; otherwise one line's font spacing
            // must fit.
            return fitsWidth && (height <= 0 || paint.getFontSpacing() <= height);
        }
        StaticLayout layout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        // A maxLines of zero or less sets no line limit. The layout uses the view's own spacing
        // and font padding settings.
        boolean fitsLines = getMaxLines() <= 0 || layout.getLineCount() <= getMaxLines();
        return fitsLines && (height <= 0 || layout.getHeight() <= height);
    }
}
