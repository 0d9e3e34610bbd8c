/*
 * Frame layout that stacks a main view from the subclass under a white border and a delete button,
 * and handles touches through one listener that branches on the touched view's tag. On the sticker
 * itself, each release toggles the border and button, and dragging moves it vertically only. For a
 * view tagged iv_scale, moves resize the sticker toward or away from its centre and turn it to
 * follow the finger. The float fields keep the previous event's coordinates so each event measures
 * only its own delta. The onScaling and onRotating hooks let subclasses react.
 */
package com.fenvebex.textOnPictures;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public abstract class NtificationView extends FrameLayout
{
    public static final String TAG = "com.knef.stickerView";
    /**
     * Sticker centre in raw screen coordinates, captured on the scale branch's ACTION_DOWN and
     * reused by every move that follows.
     */
    private double centerX;
    private double centerY;
    private static final int SELF_SIZE_DP = 35;
    private static final int BUTTON_SIZE_DP = 30;
    private BorderView iv_border;
    private ImageView iv_delete;
    ViewGroup myCanvas;
    /**
     * 0 while the border and delete button are shown, 1 while they are hidden; flipped on each
     * ACTION_UP.
     */
    int counter=0;
    /**
     * -1 until the first matching touch event sets them.
     */
    private float this_orgX = -1f;
    private float this_orgY = -1f;
    private float scale_orgX = -1f;
    private float scale_orgY = -1f;
    private double scale_orgWidth = -1;
    private double scale_orgHeight = -1;
    private float rotate_orgX = -1f;
    private float rotate_orgY = -1f;
    private float rotate_newX = -1f;
    private float rotate_newY = -1f;
    private float move_orgX = -1f;
    private float move_orgY = -1f;
    public NtificationView(Context context) {
        super(context);
        init(context);
    }
    public NtificationView(Context context, AttributeSet attrs){
        super(context, attrs);
        init(context);
    }
    public NtificationView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        init(context);
    }
    /**
     * Runs from every constructor, so getMainView() is called while the subclass is still being
     * built and must not depend on the subclass's field initializers having run.
     */
    private void init(Context context) {
        this.iv_border = new NtificationView.BorderView(context);
        iv_delete = new ImageView(context);
        iv_delete.setImageResource(R.drawable.remove);
        String strTag = "DraggableViewGroup";
        // The touch listener dispatches on this tag, so changing it stops drag and tap handling on
        // the sticker.
        this.setTag(strTag);
        this.iv_border.setTag("iv_border");
        this.iv_delete.setTag("iv_delete");
        final int PADDING = convertDpToPixel(BUTTON_SIZE_DP, getContext()) / 2;
        int SIZE_PARENT = convertDpToPixel(SELF_SIZE_DP, getContext());
        // Full parent width and a fixed 35dp height converted to pixels, centred in the parent.
        LayoutParams wrapper_params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                SIZE_PARENT
        );
        wrapper_params.gravity = Gravity.CENTER;
        LayoutParams mainlayout_params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
        );
        LayoutParams border_params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
        );
        LayoutParams scale_params = new LayoutParams(
                convertDpToPixel(BUTTON_SIZE_DP, getContext()),
                convertDpToPixel(BUTTON_SIZE_DP, getContext())
        );
        scale_params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        LayoutParams delete_params =new LayoutParams(
                convertDpToPixel(BUTTON_SIZE_DP, getContext()),
                convertDpToPixel(BUTTON_SIZE_DP, getContext())
        );

        delete_params.gravity = Gravity.TOP | Gravity.RIGHT;
        LayoutParams flip_params = new LayoutParams(
                convertDpToPixel(BUTTON_SIZE_DP, getContext()),
                convertDpToPixel(BUTTON_SIZE_DP, getContext())
        );
        flip_params.gravity = Gravity.TOP | Gravity.LEFT;
        this.setLayoutParams(wrapper_params);
        // Order of addView sets the drawing order: main view first, then border, then the delete
        // button on top.
        this.addView(getMainView(), mainlayout_params);
        this.addView(iv_border, border_params);
        this.addView(iv_delete, delete_params);
        this.setOnTouchListener(mTouchListener);
        // Removes the sticker from whatever parent it is attached to and keeps that parent in
        // myCanvas; a click while detached does nothing.
        iv_delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NtificationView.this.getParent() != null)
                {
                    NtificationView.this.myCanvas = (ViewGroup) NtificationView.this.getParent();
                    NtificationView.this.myCanvas.removeView(NtificationView.this);
                }
            }
        });
    }
    /**
     * True only when the main view's Y rotation is exactly -180 degrees; any other value,
     * including 180, counts as not flipped.
     */
    public boolean isFlip(){
        if(getMainView().getRotationY() == -180f){
            return true;
        }else{
            return false;
        }
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
    private double getLength(double x1, double y1, double x2, double y2)
    {
        double lenA = x2 - x1;
        double lenB = y2 - y1;
        return Math.sqrt(lenA * lenA + lenB * lenB);
    }
    /**
     * Turns raw coordinates into coordinates relative to the parent by subtracting the parent's X
     * and Y. The view must be attached, because getParent() is cast without a check.
     */
    private float[] getRelativePos(float absX, float absY)
    {
        Log.v("ken","getRelativePos getX:"+((View)getParent()).getX());
        Log.v("ken","getRelativePos getY:"+((View)getParent()).getY());
        float[] pos = {absX - ((View)getParent()).getX(), absY - ((View)getParent()).getY()};
        Log.v(TAG,"getRelativePos absY:"+absY);
        Log.v(TAG,"getRelativePos relativeY:"+pos[1]);
        return pos;
    }
    /**
     * Hooks for subclasses, called after each rotation or size change; both do nothing here.
     */
    protected void onRotating(){}
    //scaleLarger is true when the sticker was enlarged, false when shrunk
    protected void onScaling(boolean scaleLarger){

    }
    /**
     * Multiplies dp by densityDpi/160 and truncates: 30dp at 320dpi is 60px, and 35dp at 240dpi is
     * 52.5, which gives 52.
     */
    private static int convertDpToPixel(float dp, Context context){
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * (metrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
        return (int) px;
    }

    private View.OnTouchListener mTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The branch is chosen by the touched view's tag, so every view given this listener
            // needs a non-null tag.
            if(v.getTag().equals("DraggableViewGroup"))
            {
                // ACTION_MASK strips the pointer index, so secondary-pointer events compare by
                // action type only.
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                    {
                        Log.v(TAG, "com.fenvebex.writeonimage.sticker view action down");
                        // Raw coordinates are screen based, so they stay steady while the view
                        // moves under the finger.
                        move_orgX = event.getRawX();
                        move_orgY = event.getRawY();
                        break;
                    }
                    // Every ACTION_UP flips the state, including the one that ends a drag.
                    case MotionEvent.ACTION_UP: {
                        //each tap toggles the border and delete button
                        switch (counter)
                        {
                            case 0: {
                                iv_border.setVisibility(View.INVISIBLE);
                                iv_delete.setVisibility(View.INVISIBLE);
                                counter=1;
                                break;
                            }
                            case 1:
                            {
                                iv_border.setVisibility(View.VISIBLE);
                                iv_delete.setVisibility(View.VISIBLE);
                                counter=0;
                                break;
                            }
                        }

                        Log.v(TAG, "com.fenvebex.writeonimage.sticker view action up");
                        break;
                    }
                    case MotionEvent.ACTION_MOVE:
                    {
                        Log.v(TAG, "com.fenvebex.writeonimage.sticker view action move");
                        float move_diffY;
                        //only vertical dragging
                        move_diffY = event.getRawY() - move_orgY;
                        // Example: down at raw Y 500 and a move to 520 raise Y by 20 and set
                        // move_orgY to 520, so the next move adds only its own delta.
                        NtificationView.this.setY(NtificationView.this.getY()+move_diffY);
                        move_orgY = event.getRawY();
                        break;
                    }
                }
            }
            else if(v.getTag().equals("iv_scale"))
            {
                switch (event.getAction() & MotionEvent.ACTION_MASK)
                {
                    case MotionEvent.ACTION_DOWN:
                    {
                        Log.v(TAG, "iv_scale action down");
                        int statusBarId=0;
                        double statusBar=0;
                        // Starting values for the gesture; the move case updates scale_orgX/Y
                        // after each event.
                        this_orgX = getX();
                        this_orgY = getY();
                        scale_orgX = event.getRawX();
                        scale_orgY = event.getRawY();
                        scale_orgWidth = NtificationView.this.getLayoutParams().width;
                        scale_orgHeight = NtificationView.this.getLayoutParams().height;

                        rotate_orgX = event.getRawX();
                        rotate_orgY = event.getRawY();
                        //Calculate the central coordinates of the sticker
                        centerX  = getX() + ((View) getParent()).getX() + getWidth()/2f;
                        // The status bar height is added because raw touch Y counts from the top
                        // of the screen; if the resource is not found the id is 0 and no offset is
                        // added.
                        statusBarId=getResources().getIdentifier( "status_bar_height", "dimen", "android");
                        if (statusBarId > 0)
                        {
                            statusBar = getResources().getDimensionPixelSize(statusBarId);
                        }
                        centerY = (getY() + ((View) getParent()).getY() + statusBar + getHeight() / 2f) ;
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    {
                        Log.v(TAG, "iv_scale action up");
                        break;
                    }
                    case MotionEvent.ACTION_MOVE:
                    {
                        Log.v(TAG, "iv_scale action move");
                        double length;
                        //angle in degree, not in radian
                        double angle;
                        double angle_diff;
                        double newCenterDiagonalLength;
                        double deltasize;
                        //threshold to let the sticker shrink no more than that value
                        int maxScaleDownSize = convertDpToPixel(SELF_SIZE_DP, getContext());

                        rotate_newX = event.getRawX();
                        rotate_newY = event.getRawY();
                        // Direction of the finger's movement since the previous event, in radians.
                        angle = Math.atan2(
                                event.getRawY() - scale_orgY,
                                event.getRawX() - scale_orgX
                        );
                        //angle between the finger's movement and the line from the center
                        angle_diff = Math.abs(
                                angle -
                                        Math.atan2(
                                                +scale_orgY - NtificationView.this.centerY,
                                                +scale_orgX - NtificationView.this.centerX
                                        )
                        )* 180 /Math.PI;
                        // Both angles lie in -180..180, so a difference past 180 is the short
                        // way round.
                        if (angle_diff > 180) angle_diff = 360 - angle_diff;
                        Log.v(TAG,"angle_diff: "+angle_diff);
                        // length is the distance from the centre to the previous finger point and
                        // newCenterDiagonalLength the distance to the current one; whichever is
                        // larger decides grow or shrink.
                        length = getLength(
                                NtificationView.this.centerX,
                                NtificationView.this.centerY,
                                NtificationView.this.scale_orgX,
                                NtificationView.this.scale_orgY
                        );
                        newCenterDiagonalLength = getLength(
                                NtificationView.this.centerX,
                                NtificationView.this.centerY,
                                event.getRawX(),
                                event.getRawY()
                        );
                        if(
                                (newCenterDiagonalLength>length))
                        {
                            // Only movement within 25 degrees of the radial line, outward or back,
                            // counts as scaling, so sideways motion only rotates. A finger moving
                            // straight away from the centre gives angle_diff near 0; one moving
                            // perpendicular gives about 90 and is ignored.
                            if(
                                    (    angle_diff< 25
                                            ||
                                            Math.abs(angle_diff-180)< 25
                                    ))
                            {
                                // The step is the larger axis movement since the last event, so dx
                                // 12 and dy 5 enlarge both width and height by 12, keeping the
                                // change square.
                                deltasize = Math.round(
                                        Math.max(
                                                Math.abs(event.getRawX()-scale_orgX),
                                                Math.abs(event.getRawY()-scale_orgY)
                                        )
                                );
                                // Edits the current layout params in place; the requestLayout() at
                                // the end of this case applies them.
                                NtificationView.this.getLayoutParams().width += deltasize;
                                NtificationView.this.getLayoutParams().height += deltasize;
                                onScaling(true);
                            }
                        }
                        else{
                            if(
                                    (newCenterDiagonalLength<length))
                            {
                                if(
                                        (angle_diff< 25
                                                ||
                                                Math.abs(angle_diff-180)< 25
                                        )
                                        )
                                {
                                    // Shrinking needs both sides above half of 35dp in pixels,
                                    // which is 35 at 320dpi. The check comes before the
                                    // subtraction, so one large step can still end below it.
                                    if(
                                            NtificationView.this.getLayoutParams().width >maxScaleDownSize/2 &&
                                                    NtificationView.this.getLayoutParams().height >maxScaleDownSize/2) {
                                        deltasize = Math.round(
                                                Math.max(
                                                        Math.abs(event.getRawX()-scale_orgX),
                                                        Math.abs(event.getRawY()-scale_orgY)
                                                )
                                        );

                                        NtificationView.this.getLayoutParams().width -= deltasize;
                                        NtificationView.this.getLayoutParams().height -= deltasize;
                                        onScaling(false);
                                    }
                                }
                            }
                        }

                        //angle is in degree while radian is used in Math.
                        angle = Math.atan2(
                                event.getRawY() - NtificationView.this.centerY,
                                event.getRawX() - NtificationView.this.centerX
                        )* 180/Math.PI;
                        Log.v(TAG,"log angle: "+angle);
                        // Subtracting 45 leaves the sticker unrotated when the finger lies on the
                        // lower-right diagonal from the centre, where atan2 with Y pointing down
                        // gives 45. A finger straight below the centre (90) turns it 45 degrees
                        // clockwise.
                        NtificationView.this.setRotation(
                                (float)angle
                                        -45f
                        );
                        Log.v(TAG,"getRotation(): "+NtificationView.this.getRotation());
                        onRotating();

                        rotate_orgX = rotate_newX;
                        rotate_orgY = rotate_newY;
                        // Resetting the reference point makes each move compare with the previous
                        // event, not with the start of the gesture.
                        scale_orgX = event.getRawX();
                        scale_orgY = event.getRawY();
                        // Redraw and re-layout so the new size and rotation show on screen.
                        postInvalidate();
                        requestLayout();
                        break;
                    }
                }
            }
            // Every event is consumed, even for unmatched tags, so this listener keeps receiving
            // the rest of the gesture.
            return true;
        }
    };

    /**
     * Supplies the content view; init calls it during construction and isFlip calls it later, so
     * it should return the same instance each time.
     */
    protected abstract View getMainView();

    /**
     * Draws the white outline around the sticker.
     */
    private class BorderView extends View {
        public BorderView(Context context) {
            super(context);
        }

        public BorderView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public BorderView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            FrameLayout.LayoutParams vg_params = (FrameLayout.LayoutParams) this.getLayoutParams();
            Log.v(TAG,"params.leftMargin: "+vg_params.leftMargin);
            Rect new_rect = new Rect();
             // Each side comes from the view's position in its parent, shifted by the matching
             // margin.
             new_rect.left = this.getLeft() - vg_params.leftMargin;
            new_rect.top = this.getTop() - vg_params.topMargin;
            new_rect.right = this.getRight() - vg_params.rightMargin;
            new_rect.bottom = this.getBottom() - vg_params.bottomMargin;
            Paint paint = new Paint();
            // A 6px white outline with no fill, so the main view beneath stays visible.
            paint.setStrokeWidth(6f);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(new_rect, paint);
        }
    }
}
