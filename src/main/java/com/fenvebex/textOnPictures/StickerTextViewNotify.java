/*
 * Concrete sticker whose content is one line of centred white auto-resizing text with a black
 * shadow, drawn in the font held by Edit_image_activity.notifyFont. Text is set and read through
 * that wrapped view.
 */
package com.fenvebex.textOnPictures;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.fenvebex.textOnPictures.util.AutoResizeTextView;

public class StickerTextViewNotify extends NtificationView {
    /**
     * Has no initializer, so the instance created when the parent constructor calls getMainView is
     * not reset afterward.
     */
    private AutoResizeTextView tv_main;
    public StickerTextViewNotify(Context context) {
        super(context);
    }
    public StickerTextViewNotify(Context context, AttributeSet attrs){
        super(context, attrs);
    }
    public StickerTextViewNotify(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
    }
    @Override
    public View getMainView(){
        // Lazy creation returns the same view on every call, as the parent needs.
        if(tv_main != null)
        {
            return tv_main;
        }
        tv_main = new AutoResizeTextView(getContext());
        tv_main.setTextColor(Color.WHITE);
        tv_main.setGravity(Gravity.CENTER);
        tv_main.setShadowLayer(4, 0, 0, Color.BLACK);
        tv_main.setTypeface(Edit_image_activity.notifyFont);
        tv_main.setMaxLines(1);

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );
        lp.gravity = Gravity.CENTER;

        tv_main.setLayoutParams(lp);
        return tv_main;
    }

    public void setText(String text){
        if(tv_main!=null){
            tv_main.setText(text);
        }
    }
    /**
     * Returns null only while the main view has not been created.
     */
    public String getText(){
        if(tv_main!=null){
            return tv_main.getText().toString();
        }
        return null;
    }
    /**
     * Divides by scaledDensity, which includes the user's font scale; 30px at a scaled density of
     * 2.0 gives 15sp.
     */
    public static float pixelsToSp(Context context, float px) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return px/scaledDensity;
    }
    @Override
    protected void onScaling(boolean scaleUp){
        // Passes straight to the parent hook, which does nothing.
        super.onScaling(scaleUp);
    }
}
