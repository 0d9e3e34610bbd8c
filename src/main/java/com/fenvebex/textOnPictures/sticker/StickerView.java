/*
 * Keeps a list of stickers in drawing order and a current sticker that gets a border and corner
 * icons. Touches drive a small mode machine. A down picks an icon or the topmost sticker under the
 * finger, moves either drag the sticker or feed the icon's event, and the up ends a drag, fires
 * the icon's action, or reports a click or double tap. Icon events call back into
 * removeCurrentSticker, flipCurrentSticker and notifyZoomFinished, which act on the current
 * sticker and tell the listener. Stickers added before layout are centred once the view has a
 * size.
 */
package com.fenvebex.textOnPictures.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A layer that draws stickers over whatever is beneath it and lets the user select, drag and tap
 * them and, through the corner icons of the selected sticker, delete, flip, scale and rotate them.
 */
public class StickerView extends FrameLayout {

    /**
     * Told about every sticker operation, each with the sticker concerned.
     */
    public interface OnStickerOperationListener {
        void onStickerAdded(@NonNull Sticker sticker);

        void onStickerClicked(@NonNull Sticker sticker);

        void onStickerDeleted(@NonNull Sticker sticker);

        void onStickerDragFinished(@NonNull Sticker sticker);

        void onStickerTouchedDown(@NonNull Sticker sticker);

        void onStickerZoomFinished(@NonNull Sticker sticker);

        void onStickerFlipped(@NonNull Sticker sticker);

        void onStickerDoubleTapped(@NonNull Sticker sticker);
    }

    /**
     * Set on each down to say what the gesture does; up, cancel and locking reset it.
     */
    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_ICON = 2;
    private static final float BORDER_WIDTH_DP = 1.5f;

    private final List<Sticker> stickers = new ArrayList<>();
    // Stickers added before the view had a size; they are centred once it has one.
    private final List<Sticker> stickersToCenter = new ArrayList<>();
    private final List<BitmapStickerIcon> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The sticker's matrix at the down. Each move rebuilds the matrix from it plus the total
     * finger offset, so small steps don't accumulate rounding.
     */
    private final Matrix downMatrix = new Matrix();
    private final int touchSlop;
    /**
     * Longest gap in ms, from one click's up to the next down, for the two clicks to count as a
     * double tap.
     */
    private final int doubleTapTimeout;

    private Sticker currentSticker;
    private BitmapStickerIcon currentIcon;
    private OnStickerOperationListener listener;
    private boolean locked;
    private boolean constrained;

    private int mode = MODE_NONE;
    private float downX;
    private float downY;
    private long downTime;
    /**
     * Turns true once the drag passes the touch slop, and on up decides between reporting a
     * finished drag and a click.
     */
    private boolean moved;
    /**
     * The last single-clicked sticker and the time of its up. Anything other than a click on a
     * sticker clears it, so a double tap needs two clicks in a row.
     */
    private Sticker lastClickedSticker;
    private long lastClickTime;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        float density = context.getResources().getDisplayMetrics().density;
        borderPaint.setStrokeWidth(BORDER_WIDTH_DP * density);
    }

    /**
     * Adds the sticker in the middle of the view, scaled down to fit if it is larger than the
     * view, and makes it the current one.
     */
    public void addSticker(@NonNull Sticker sticker) {
        // Before the first layout the view's size is zero, and centring would place the sticker at
        // the origin, so it waits for onSizeChanged.
        if (getWidth() > 0 && getHeight() > 0) {
            placeInCenter(sticker);
        } else {
            stickersToCenter.add(sticker);
        }
        stickers.add(sticker);
        currentSticker = sticker;
        if (listener != null) {
            listener.onStickerAdded(sticker);
        }
        invalidate();
    }

    /**
     * Puts the sticker in place of the current one, with the current one's position, rotation,
     * mirroring and on-screen width. Passing the current sticker itself, after changing it, just
     * redraws it. Returns false when there is no current sticker.
     */
    public boolean replace(@Nullable Sticker sticker) {
        Sticker old = currentSticker;
        if (old == null || sticker == null) {
            return false;
        }
        if (sticker != old) {
            Matrix matrix = new Matrix(old.getMatrix());
            boolean sameSize = sticker.getWidth() == old.getWidth()
                    && sticker.getHeight() == old.getHeight();
            if (!sameSize && sticker.getWidth() > 0) {
                // This keeps the on-screen width. A 400 px old sticker replaced by a 200 px one
                // gets a factor of 2, applied before the old matrix so rotation and mirroring
                // stay.
                float factor = (float) old.getWidth() / sticker.getWidth();
                PointF oldCenter = old.getMappedCenterPoint();
                matrix.preScale(factor, factor);
                float[] newCenter = {sticker.getWidth() / 2f, sticker.getHeight() / 2f};
                matrix.mapPoints(newCenter);
                // preScale shifts the centre, so the new centre is mapped and moved back onto the
                // old one. With equal sizes, the copied matrix already lines them up.
                matrix.postTranslate(oldCenter.x - newCenter[0], oldCenter.y - newCenter[1]);
            }
            sticker.setMatrix(matrix);
            sticker.setFlippedHorizontally(old.isFlippedHorizontally());
            // The new sticker takes the old one's slot, so drawing order and hit-test priority
            // stay the same.
            stickers.set(stickers.indexOf(old), sticker);
            // If the old sticker was still waiting to be centred, the new one waits in its place.
            // onSizeChanged will then overwrite the matrix just copied.
            if (stickersToCenter.remove(old)) {
                stickersToCenter.add(sticker);
            }
            currentSticker = sticker;
        }
        invalidate();
        return true;
    }

    /**
     * The selected sticker, or null when none is.
     */
    @Nullable
    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    /**
     * The icons drawn at the current sticker's corners.
     */
    public void setIcons(@NonNull List<BitmapStickerIcon> icons) {
        this.icons.clear();
        this.icons.addAll(icons);
        invalidate();
    }

    /**
     * While locked, touches are ignored and no icons or border are drawn.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
        // Dropping the gesture state means a gesture cut off by locking doesn't pick up again
        // after unlocking.
        if (locked) {
            mode = MODE_NONE;
            currentIcon = null;
        }
        invalidate();
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * When true, a dragged sticker's centre is kept inside the view.
     */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setOnStickerOperationListener(@Nullable OnStickerOperationListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            for (Sticker sticker : stickersToCenter) {
                placeInCenter(sticker);
            }
            stickersToCenter.clear();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so stickers lie above them. Stickers follow list order with
        // the last one on top, which matches findStickerAt searching from the end.
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (locked || currentSticker == null) {
            return;
        }
        float[] p = currentSticker.getMappedBoundPoints();
        // The outline runs top-left, top-right, bottom-right, bottom-left, so it traces the
        // rotated box instead of crossing it.
        canvas.drawLine(p[0], p[1], p[2], p[3], borderPaint);
        canvas.drawLine(p[2], p[3], p[6], p[7], borderPaint);
        canvas.drawLine(p[6], p[7], p[4], p[5], borderPaint);
        canvas.drawLine(p[4], p[5], p[0], p[1], borderPaint);
        // Icons follow the matrix, which may have changed since the last frame.
        updateIconPositions();
        for (BitmapStickerIcon icon : icons) {
            icon.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The answer to the down decides whether this view gets the rest of the gesture.
                return onDown(event);
            case MotionEvent.ACTION_MOVE:
                onMove(event);
                break;
            case MotionEvent.ACTION_UP:
                onUp(event);
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancel ends the gesture with no listener call and no call to the icon's
                // onActionUp.
                mode = MODE_NONE;
                currentIcon = null;
                break;
            default:
                break;
        }
        return true;
    }

    private boolean onDown(MotionEvent event) {
        mode = MODE_NONE;
        moved = false;
        downX = event.getX();
        downY = event.getY();
        // Icons are tested before stickers, so an icon lying over another sticker wins.
        currentIcon = findIcon(downX, downY);
        if (currentIcon != null) {
            lastClickedSticker = null;
            mode = MODE_ICON;
            if (currentIcon.getIconEvent() != null) {
                currentIcon.getIconEvent().onActionDown(this, event);
            }
            return true;
        }
        Sticker sticker = findStickerAt(downX, downY);
        if (sticker == null) {
            lastClickedSticker = null;
            if (currentSticker != null) {
                currentSticker = null;
                invalidate();
            }
            // Tapping empty space clears the selection and, by returning false, declines the rest
            // of the gesture.
            return false;
        }
        currentSticker = sticker;
        downMatrix.set(sticker.getMatrix());
        downTime = event.getEventTime();
        mode = MODE_DRAG;
        if (listener != null) {
            listener.onStickerTouchedDown(sticker);
        }
        invalidate();
        return true;
    }

    private void onMove(MotionEvent event) {
        if (mode == MODE_ICON) {
            if (currentIcon != null && currentIcon.getIconEvent() != null) {
                currentIcon.getIconEvent().onActionMove(this, event);
            }
        } else if (mode == MODE_DRAG && currentSticker != null) {
            float dx = event.getX() - downX;
            float dy = event.getY() - downY;
            // The sticker stays put until the finger leaves the slop. With a 16 px slop, a 10 px
            // wobble still ends as a click, and the first real move jumps the full offset from the
            // down.
            if (!moved && Math.hypot(dx, dy) <= touchSlop) {
                return;
            }
            moved = true;
            Matrix matrix = currentSticker.getMatrix();
            matrix.set(downMatrix);
            matrix.postTranslate(dx, dy);
            if (constrained) {
                keepCenterInside(currentSticker);
            }
            invalidate();
        }
    }

    private void onUp(MotionEvent event) {
        int upMode = mode;
        // Mode is cleared before the icon runs, so an icon action that changes the view sees no
        // gesture in progress.
        mode = MODE_NONE;
        if (upMode == MODE_ICON) {
            BitmapStickerIcon icon = currentIcon;
            currentIcon = null;
            if (icon != null && icon.getIconEvent() != null) {
                icon.getIconEvent().onActionUp(this, event);
            }
        } else if (upMode == MODE_DRAG && currentSticker != null) {
            Sticker sticker = currentSticker;
            if (moved) {
                lastClickedSticker = null;
                if (listener != null) {
                    listener.onStickerDragFinished(sticker);
                }
            } else {
                onClick(sticker, event);
            }
        }
    }

    /**
     * A second click on the same sticker whose down comes within the double-tap timeout of the
     * first click's up is also a double tap.
     */
    private void onClick(Sticker sticker, MotionEvent event) {
        if (listener != null) {
            // Every click is reported, the second click of a double tap included, before the
            // double-tap check.
            listener.onStickerClicked(sticker);
        }
        // With a first up at 1000 ms, a second down at 1200 ms and a 300 ms timeout, the 200 ms
        // gap makes a double tap. Clearing lastClickedSticker makes a third tap start a new pair.
        if (sticker == lastClickedSticker && downTime - lastClickTime <= doubleTapTimeout) {
            lastClickedSticker = null;
            if (listener != null) {
                listener.onStickerDoubleTapped(sticker);
            }
        } else {
            lastClickedSticker = sticker;
            lastClickTime = event.getEventTime();
        }
    }

    /**
     * Removes the current sticker and tells the listener. Used by DeleteIconEvent.
     */
    void removeCurrentSticker() {
        Sticker sticker = currentSticker;
        if (sticker == null) {
            return;
        }
        stickers.remove(sticker);
        // Also dropped from the waiting list, so onSizeChanged won't centre a deleted sticker.
        stickersToCenter.remove(sticker);
        currentSticker = null;
        if (listener != null) {
            listener.onStickerDeleted(sticker);
        }
        invalidate();
    }

    /**
     * Mirrors the current sticker left to right about its own centre and tells the listener. Used
     * by FlipHorizontallyEvent.
     */
    void flipCurrentSticker() {
        Sticker sticker = currentSticker;
        if (sticker == null) {
            return;
        }
        // Mirroring about the sticker's own centre, in its own coordinates, leaves its place, size
        // and rotation on screen unchanged.
        sticker.getMatrix().preScale(-1f, 1f, sticker.getWidth() / 2f, sticker.getHeight() / 2f);
        // The flag has to follow every mirror, because icon placement and replace read it rather
        // than the matrix.
        sticker.setFlippedHorizontally(!sticker.isFlippedHorizontally());
        if (listener != null) {
            listener.onStickerFlipped(sticker);
        }
        invalidate();
    }

    /**
     * Tells the listener a zoom ended. Used by ZoomIconEvent.
     */
    void notifyZoomFinished(Sticker sticker) {
        if (listener != null) {
            listener.onStickerZoomFinished(sticker);
        }
    }

    private void placeInCenter(Sticker sticker) {
        int width = sticker.getWidth();
        int height = sticker.getHeight();
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        float scale = 1f;
        if (width > 0 && height > 0) {
            // This only shrinks. A 2000 by 1000 sticker in a 1000 by 800 view gets a scale of
            // min(1, 0.5, 0.8) = 0.5 and moves to (0, 150). A zero-size sticker keeps a scale of
            // 1.
            scale = Math.min(1f, Math.min(viewWidth / width, viewHeight / height));
        }
        Matrix matrix = sticker.getMatrix();
        // The reset drops any earlier placement, so centring replaces it instead of adding to it.
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate((viewWidth - width * scale) / 2f, (viewHeight - height * scale) / 2f);
    }

    private void keepCenterInside(Sticker sticker) {
        if (getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        PointF center = sticker.getMappedCenterPoint();
        // Clamps the centre to the view's box. A centre at (-30, 50) in a 400 px wide view moves
        // right by 30.
        float x = Math.max(0f, Math.min(center.x, getWidth()));
        float y = Math.max(0f, Math.min(center.y, getHeight()));
        if (x != center.x || y != center.y) {
            sticker.getMatrix().postTranslate(x - center.x, y - center.y);
        }
    }

    @Nullable
    private Sticker findStickerAt(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    @Nullable
    private BitmapStickerIcon findIcon(float x, float y) {
        if (locked || currentSticker == null) {
            return null;
        }
        // Positions are otherwise set only during drawing, so they are refreshed here to match the
        // matrix as it is now.
        updateIconPositions();
        for (BitmapStickerIcon icon : icons) {
            if (icon.isTouched(x, y)) {
                return icon;
            }
        }
        return null;
    }

    /**
     * Puts each icon on its corner of the current sticker as seen on screen, so a mirrored
     * sticker keeps its icons where they were.
     */
    private void updateIconPositions() {
        Sticker sticker = currentSticker;
        float width = sticker.getWidth();
        float height = sticker.getHeight();
        // A mirrored matrix shows the sticker's x = width edge on the left, so the corners swap.
        // For a mirrored sticker, RIGHT_TOP uses sticker point (0, 0), which appears at the right.
        float left = sticker.isFlippedHorizontally() ? width : 0f;
        float right = sticker.isFlippedHorizontally() ? 0f : width;
        for (BitmapStickerIcon icon : icons) {
            PointF point;
            switch (icon.getGravity()) {
                case BitmapStickerIcon.RIGHT_TOP:
                    point = sticker.getMappedPoint(right, 0f);
                    break;
                case BitmapStickerIcon.RIGHT_BOTOM:
                    point = sticker.getMappedPoint(right, height);
                    break;
                // Both LEFT_TOP and any unknown gravity land on the left top corner.
                default:
                    point = sticker.getMappedPoint(left, 0f);
                    break;
            }
            icon.setPosition(point.x, point.y);
        }
    }
}
