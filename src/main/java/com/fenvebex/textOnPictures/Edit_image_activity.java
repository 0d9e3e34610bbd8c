/*
 * Runs a photo editor screen. It decodes the image named by the launching Intent's data Uri and
 * shows it in imgMain, with four background layers, four effect overlays, a border layer and a
 * sticker view sized to match. The user can add text and image stickers, change text font and
 * colour, swap or blur the background, add borders and effects, and capture linImage as a JPEG to
 * save or share. Panel buttons share a set of c_ flags: a second tap on the same button closes
 * what the first opened, and a tap on any other button clears the rest. countcolor and counter
 * decide what a chosen colour paints, and countEmojiAds records which locked pack asked for a
 * rewarded video so onRewarded can unlock it. Save and share go through
 * isStoragePermissionGranted, which needs count_save_or_share set first; onCreate also starts a
 * 20-second rewarded-ad reload and a connectivity receiver, and onDestroy stops both.
 */
package com.fenvebex.textOnPictures;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Layout;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.fenvebex.textOnPictures.sticker.BitmapStickerIcon;
import com.fenvebex.textOnPictures.sticker.DeleteIconEvent;
import com.fenvebex.textOnPictures.sticker.DrawableSticker;
import com.fenvebex.textOnPictures.sticker.FlipHorizontallyEvent;
import com.fenvebex.textOnPictures.sticker.Sticker;
import com.fenvebex.textOnPictures.sticker.StickerView;
import com.fenvebex.textOnPictures.sticker.TextSticker;
import com.fenvebex.textOnPictures.sticker.ZoomIconEvent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Implements RewardedVideoAdListener so the rewarded video instance created in onCreate reports
 * back to this activity. Of those callbacks only onRewarded acts: it turns on the unlock flag
 * chosen by countEmojiAds.
 */
public class Edit_image_activity extends AppCompatActivity
        implements  RewardedVideoAdListener {

  /**
   * Holds the text and image stickers. Font, colour and edit actions all take getCurrentSticker,
   * cast it to TextSticker and call it inside try blocks with empty catches. When the current
   * sticker is missing or cannot be cast, the exception is swallowed and the sticker view is left
   * as it was.
   */
  private StickerView stickerView;
  /**
   * Reassigned on every prepareAd call, so only the most recently requested interstitial is
   * referenced.
   */
  private InterstitialAd interstitial;
  /**
   * Request code for the gallery pick started from the b0 background tile. onActivityResult checks
   * it separately from the 60 to 65 codes.
   */
  private static final int SELECT_PHOTO = 100;
  /**
   * Static, so every instance of this activity shares it. onCreate resets it to colorAccent. It is
   * the starting colour of the picker dialog and the colour dialogTextfun gives every new text
   * sticker. Colour tiles change it only in text mode (countcolor 0), while the picker's OK
   * changes it in both modes unless counter is 5.
   */
  public static  int currentColor = 123456;
  /**
   * Static typeface for the next text sticker that dialogTextfun creates. onCreate starts it on
   * the first Arabic font asset, and every font tile replaces it before restyling the current
   * sticker.
   */
  public static Typeface custom_font;
  /**
   * UI typeface for labels, buttons, toasts and dialogs, loaded once in onCreate.
   */
  public static Typeface appFont;
  public static Typeface notifyFont;
  /**
   * Text tools bar. It is hidden in onCreate and shown by the text button or by a tap on a text
   * sticker. onBackPressed and AddphotoClicked check its visibility first.
   */
  LinearLayout contextOfText ;

  AnimationDrawable anim;
    /**
     * Effect overlays, one per effect button. Each receives the image returned for codes 62 to 65,
     * and the brightness seekbar sets the alpha of whichever one countForSteekbar names.
     */
    ImageView imageView1,imageView2,imageView3,imageView4;
  /**
   * Overlay alpha derived from the brightness seekbar as (progress + 30) / 100. With a maximum of
   * 30 it runs from 0.30 at 0 to 0.60 at 30.
   */
  float effectAlpha = 0;
  /**
   * countForSteekbar (1 to 4) picks the overlay that the brightness seekbar fades; it is set when
   * an effect screen is launched. countForAdd becomes 1 when the gallery picker is launched and is
   * never set back to 0, which lets a returned photo replace the background.
   */
  int countForSteekbar = 1,countForAdd = 0;
  /**
   * The decoded photo. The round-corner seekbar always starts from it, so successive moves never
   * round an already rounded image.
   */
  private Bitmap src;
  /**
   * Last photo picked from the gallery for the background layers.
   */
  private Bitmap src1;
  /**
   * Bitmap that the blur seekbar blurs into the four background layers. It starts as the photo,
   * then becomes the gallery photo or the decoded built-in background, whichever was chosen last.
   */
  private Bitmap srcBit;
  private String TAG = this.getClass().getSimpleName();
  /**
   * Text last typed into the notify box; only non-blank values become a notify view.
   */
  private String userInputValue = "";
  // for send image in share method (for get url of image)
  String ImgUrl;
  /**
   * Rewarded video instance from MobileAds. It is assigned in onCreate and is used directly by
   * onResume, onPause and onDestroy.
   */
  private RewardedVideoAd mRewardedVideoAd;

  ByteArrayOutputStream bytearrayoutputstream;


  /**
   * Measured size of imgMain, copied in onWindowFocusChanged.
   */
  int height;
  int width;

  // menu
   ScrollView scrollView;
  /**
   * Bottom panels and the buttons that toggle them. scrollView is shown together with the
   * backgrounds, borders, frames or sticker lists, while linSeekbar and linSeekbarBlure are shown
   * with scrollView hidden.
   */
  LinearLayout ButBackground,adjust,blur,linBorders,linSeekbar,linBackgrounds,linSeekbarBlure;
  LinearLayout linFrames,linEmojy,addText,typeFont,colorFont,bgFont,linNotify;
  TextView t6,t7,t14,t15,t16,t17,t18,arOrEn;
  /**
   * Colour button for the stickers area. It becomes visible after the first image sticker arrives
   * (see countChangeColor) and opens the picker with counter 1.
   */
  Button colorBut;
  /**
   * Ad strip that the connectivity receiver shows or hides.
   */
  LinearLayout adLayout ;

  // fonts
  LinearLayout linArabicFonts,linEnglishFonts;
  /**
   * Font tiles, 31 Arabic and 15 English. Each shows its own font as a preview and, when tapped,
   * makes that font current for new and selected text.
   */
  TextView arFont1,arFont2,arFont3,arFont4,arFont5,arFont6,arFont7,arFont8,arFont9,arFont10,
      arFont11,arFont12,arFont13,arFont14,arFont15,arFont16,arFont17,arFont18,arFont19,arFont20,
      arFont21,arFont22,arFont23,arFont24,arFont25,arFont26,arFont27,arFont28,arFont29,arFont30,arFont31;
  TextView enFont1,enFont2,enFont3,enFont4,enFont5,enFont6,enFont7,enFont8,enFont9,enFont10,
      enFont11,enFont12,enFont13,enFont14,enFont15;


  /**
   * Sub-panels of the text bar: the font lists, the colour tiles and the background-alpha seekbar.
   * The text-bar buttons check isShown before opening or closing them.
   */
  RelativeLayout RelTypeFont,RelColorFont,RelForSeekBar ;

  // initialize background and border:
  private LinearLayout setBorder;
  /**
   * Four background layers that show the same image. The count-blur seekbar reveals bluredImage1
   * to 3 in steps, and the blur seekbar and background choices refill all four at once.
   */
  private ImageView bluredImage,bluredImage1,bluredImage2,bluredImage3;
  /**
   * Main photo view. Its measured size sets the size of every other layer, and its padding insets
   * the photo inside its bounds.
   */
  private ImageView imgMain;
  /**
   * View that screenShot captures for save and share; the picker with counter 5 sets its
   * background colour.
   */
  private RelativeLayout linImage;
  private LinearLayout butBorder;
  /**
   * Frame that receives notify views from buttonNotifiesClicked; onWindowFocusChanged resizes it
   * to imgMain.
   */
  private FrameLayout canvas;
  /**
   * Raw text from the text dialog; blank or whitespace-only input adds nothing.
   */
  private String InputValueOfText = "";
  /**
   * editText is reassigned by each text dialog; editTextSnap is the notify input.
   */
  EditText editText, editTextSnap, textContent1;

  /**
   * Sticker-pack buttons. A tap starts a pack screen for result 60 or 61; packege3, 4, 5, 12 and
   * 14 first require a rewarded video.
   */
  Button packege1,packege2,packege3,packege4,packege5,packege6,packege7,
          packege8,packege9,packege10,packege11,packege12,packege13,packege14,packege15;
  /**
   * Effect buttons. Each launches its screen with a request code from 62 to 65; effect3 and
   * effect4 first require a rewarded video.
   */
  Button effect1,effect2,effect3,effect4;
  Button removeNotify;

  // seekbars
  SeekBar seekbar,seekbarBlur,seekbarColor,seekbarCountBlur,seekbarRound,seekbarbrightness;

  // count
  int countcolor = 0 , countEmojiAds = 0 , adsEmoji1= 0,adsEmoji2 = 0,adsEmoji3 = 0,
      adsEmoji6 = 0 ,adsEmoji7 = 0 ,adsEffect1 = 0 ,adsEffect2 = 0 ;
  /**
   * countChangeColor flips from 0 to 1 on the first image sticker added, so colorBut is made
   * visible only once.
   */
  int countEdit = 0, countChangeColor = 0,countReplace = 0 ;
  /**
   * Open-panel flags, each 0 or 1. A panel button reads its own flag to choose between open and
   * close, and writes 0 to every other flag. As a result, at most one flag is 1 after any
   * toggle-button tap.
   */
  int c_background = 0, c_border = 0, c_adjust = 0, c_blur = 0;
  /**
   * Current blur radius. The blur seekbar sets it to progress + 1, so from 1 to 24; onCreate blurs
   * with the same starting 7.5.
   */
  float blurRadius = 7.5f;

  int countRewardVideo1 = 0;
  /**
   * c_t, c_s and c_add are the text, sticker and frame flags of the same one-open-panel scheme.
   * count_save_or_share is 1 for save and 2 for share. It must be set before
   * isStoragePermissionGranted, which dispatches on it.
   */
  int c_t = 0, c_s = 0, c_add = 0, count_save_or_share = 0;

  //text
  TextView addColor,color1,color2,color3,color4,color5,color6,color7,color8,
      color9,color10,color11;
  /**
   * Opens the colour picker for the text colour or the text background, as countcolor says.
   */
  ImageView chooseColor;


  /**
   * Starts the editor on a photo. The Uri travels as the Intent data; onCreate decodes it and
   * finishes if it yields no bitmap.
   */
  public static void startWithUri(@NonNull Context context, @NonNull Uri uri) {
    Intent intent = new Intent(context, Edit_image_activity.class);
    intent.setData(uri);
    context.startActivity(intent);
  }


  /**
   * Builds the whole screen in one pass: window flags, sticker view, ads, fonts and every
   * listener. The photo decode and first blur run after the views they fill are found. Layer sizes
   * are set later, in onWindowFocusChanged, once imgMain has been measured.
   */
  @Override @TargetApi(Build.VERSION_CODES.LOLLIPOP) protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Broadcast Receiver For Checking Internet
    this.registerReceiver(this.mConnReceiver,
        new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

    // to full screen from top
    int flags = WindowManager.LayoutParams.FLAG_FULLSCREEN;
    // FLAG_FULLSCREEN hides the status bar. The no-title request must come before setContentView,
    // because the framework refuses window features once content has been added.
    getWindow().setFlags(flags, flags);
    requestWindowFeature(Window.FEATURE_NO_TITLE);

    setContentView(R.layout.edit_image_activity);


    // =========================== animation =========================
    ImageView ImV_animation = findViewById(R.id.showAdsId);
    // The animation drawable is taken from the view background here, but it is only started in
    // onWindowFocusChanged, once the window has focus.
    ImV_animation.setBackgroundResource(R.drawable.animation_bg);
    anim = (AnimationDrawable) ImV_animation.getBackground();

    // Tapping the animated view requests an interstitial, which prepareAd shows as soon as it
    // loads.
    ImV_animation.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        prepareAd();
      }
    });


    stickerView = findViewById(R.id.sticker_view);

    // Three handle icons placed at fixed corners: delete at top left, zoom at bottom right, flip
    // at top right. Each icon gets its own event object, so each handle does one fixed thing when
    // touched.
    Drawable drawable1 = ContextCompat.getDrawable(this, R.drawable.sticker_ic_close_white_18dp);
    BitmapStickerIcon deleteIcon =
        new BitmapStickerIcon(drawable1, BitmapStickerIcon.LEFT_TOP);
    deleteIcon.setIconEvent(new DeleteIconEvent());

    Drawable drawable3 = ContextCompat.getDrawable(this, R.drawable.sticker_ic_scale_white_18dp);
    BitmapStickerIcon scaleIcon = new BitmapStickerIcon(drawable3, BitmapStickerIcon.RIGHT_BOTOM);
    scaleIcon.setIconEvent(new ZoomIconEvent());

    Drawable drawable2 = ContextCompat.getDrawable(this, R.drawable.sticker_ic_flip_white_18dp);
    BitmapStickerIcon flipIcon = new BitmapStickerIcon(drawable2, BitmapStickerIcon.RIGHT_TOP);
    flipIcon.setIconEvent(new FlipHorizontallyEvent());

    stickerView.setIcons(Arrays.asList(deleteIcon, scaleIcon, flipIcon));

    // Starts unlocked; the lock image toggles this later.
    stickerView.setLocked(false);
    stickerView.setConstrained(true);
    // Only a click and a double tap change anything; the other callbacks just log.
    stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
      @Override
      public void onStickerAdded(@NonNull Sticker sticker) {
        Log.d(TAG, "onStickerAdded");
      }

      @Override
      public void onStickerClicked(@NonNull Sticker sticker) {
        // The cast and text read come first, so a tap on a sticker that is not a TextSticker ends
        // in the empty catch. That way only text stickers open the text bar.
        try {
          String edt1 =  ((TextSticker) stickerView.getCurrentSticker()).getText();
          // When the bar is already open nothing changes. Otherwise this mirrors the open branch
          // of buttonTextClicked, including c_t = 1, so the next text-button tap closes the bar.
          if(!contextOfText.isShown()){
            contextOfText.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
            linFrames.setVisibility(View.GONE);
            linEmojy.setVisibility(View.GONE);
            linBorders.setVisibility(View.GONE);
            linSeekbar.setVisibility(View.GONE);
            linBackgrounds.setVisibility(View.GONE);
            linSeekbarBlure.setVisibility(View.GONE);
            if ( RelTypeFont.isShown()){
              RelTypeFont.setVisibility(View.GONE);
            }
            if (RelColorFont.isShown()){
              RelColorFont.setVisibility(View.GONE);
            }
            if (RelForSeekBar.isShown()){
              RelForSeekBar.setVisibility(View.GONE);
            }
            // All four text-bar buttons go back to the unselected colour #48cfae; a selected
            // button elsewhere uses #36bc9b.
            addText.setBackgroundColor(Color.parseColor("#48cfae"));
            typeFont.setBackgroundColor(Color.parseColor("#48cfae"));
            colorFont.setBackgroundColor(Color.parseColor("#48cfae"));
            bgFont.setBackgroundColor(Color.parseColor("#48cfae"));
            c_blur = 0; c_adjust = 0; c_border = 0;  c_background = 0; c_t = 1; c_s = 0; c_add = 0;
          }

        }catch (Exception ex){}
      }

      @Override
      public void onStickerDeleted(@NonNull Sticker sticker) {
        Log.d(TAG, "onStickerDeleted");
      }

      @Override
      public void onStickerDragFinished(@NonNull Sticker sticker) {
        Log.d(TAG, "onStickerDragFinished");
      }

      @Override
      public void onStickerTouchedDown(@NonNull Sticker sticker) {
        Log.d(TAG, "onStickerTouchedDown");
      }

      @Override
      public void onStickerZoomFinished(@NonNull Sticker sticker) {
        Log.d(TAG, "onStickerZoomFinished");
      }

      @Override
      public void onStickerFlipped(@NonNull Sticker sticker) {
        Log.d(TAG, "onStickerFlipped");
      }

      @Override
      public void onStickerDoubleTapped(@NonNull Sticker sticker) {
        Log.d(TAG, "onDoubleTapped: double tap will be with two click");
        // A double tap opens the text dialog in mode 1 with the sticker's own text, so Done
        // replaces it with a new sticker.
        try {
          String edt1 =  ((TextSticker) stickerView.getCurrentSticker()).getText();
          dialogTextfun(1,edt1);
        }catch (Exception ex){}
      }
    });

    // start the periodic rewarded video reload
    timerHandler.postDelayed(timerRunnable, 0);

    // to hide - show lock icon :
    ImageView lock = findViewById(R.id.imageId);
    lock.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Flips the sticker view lock on each tap.
        stickerView.setLocked(!stickerView.isLocked()  );
      }
    });



    colorBut = findViewById(R.id.butColorId);
    colorBut.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Any counter other than 5 sends the picker's colour to the current text sticker, as text
        // colour or as background, depending on countcolor.
        counter = 1;
        openDialog(false);
      }
    });


    scrollView = findViewById(R.id.horizontalScrollView);
    linNotify = findViewById(R.id.linNotify);
    imageView1 = findViewById(R.id.imageView1);
    imageView2 = findViewById(R.id.imageView2);
    imageView3 = findViewById(R.id.imageView3);
    imageView4 = findViewById(R.id.imageView4);
    editTextSnap = findViewById(R.id.editTextNotify);
    adLayout = findViewById(R.id.endLayout1Id);

    linBackgrounds = findViewById(R.id.linBackgroundsId);

    //for show Ads
    AdView mAdView = findViewById(R.id.adView);
    // The banner is requested once here; the connectivity receiver only shows or hides its layout.
    AdRequest adRequest = new AdRequest.Builder().build();
    mAdView.loadAd(adRequest);

    //admob reward video ads
    MobileAds.initialize(this.getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");
    // This activity listens to the rewarded instance, so onRewarded can unlock the pack named by
    // countEmojiAds.
    mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
    mRewardedVideoAd.setRewardedVideoAdListener(this);
    // First load attempt. Any failure is dropped, because the 20-second timer and the connectivity
    // receiver retry.
    try {
      loadRewardedVideoAd();
    }catch (Exception ex){}

    // font
      custom_font = Typeface.createFromAsset(getAssets(), "fonts/afont1.ttf");
      // appFont styles the UI; custom_font, set just above, is the default for new text.
      appFont = Typeface.createFromAsset(getAssets(),   "fonts/afont5.ttf");
    notifyFont = Typeface.createFromAsset(getAssets(),   "fonts/afont1.ttf");
      // initialize fonts :
    t6 = findViewById(R.id.t6);
    t7 = findViewById(R.id.t7);
    t14 = findViewById(R.id.t14);
    t15 = findViewById(R.id.t15);
    t16 = findViewById(R.id.t16);
    t17 = findViewById(R.id.t17);
    t18 = findViewById(R.id.t18);
    t14.setTypeface(appFont);
    t15.setTypeface(appFont);
    t16.setTypeface(appFont);
    t17.setTypeface(appFont);
    t18.setTypeface(appFont);
    t6.setTypeface(appFont);
    t7.setTypeface(appFont);

    // Background and Border:
    setBorder    = findViewById(R.id.setBorderId);
    linBorders    = findViewById(R.id.linBordersId);
    linSeekbar  = findViewById(R.id.linSeekbar);
    linSeekbarBlure  = findViewById(R.id.linSeekbarBlure);

    // =========================== add Text === Select Font ===Background color ============
    addText = findViewById(R.id.addTextButId);
    typeFont = findViewById(R.id.typeFontButId);
    colorFont = findViewById(R.id.colorFontButId);
    bgFont = findViewById(R.id.bgFontButId);
    RelTypeFont = findViewById(R.id.linTypeFontId);
    RelColorFont = findViewById(R.id.linColorId);
    RelForSeekBar = findViewById(R.id.RelForSeekBarId);

    // Highlighting follows one rule in this bar: the tapped button gets #36bc9b and the other
    // three get #48cfae. Add Text opens the dialog in mode 0, so Done adds a new sticker, and
    // closes all three sub-panels.
    addText.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        addText.setBackgroundColor(Color.parseColor("#36bc9b"));
        typeFont.setBackgroundColor(Color.parseColor("#48cfae"));
        colorFont.setBackgroundColor(Color.parseColor("#48cfae"));
        bgFont.setBackgroundColor(Color.parseColor("#48cfae"));

        dialogTextfun(0,"");
        if ( RelTypeFont.isShown()){
          RelTypeFont.setVisibility(View.GONE);
        }if (RelColorFont.isShown()){
          RelColorFont.setVisibility(View.GONE);
        } if (RelForSeekBar.isShown()){
          RelForSeekBar.setVisibility(View.GONE);
        }
      }
    });
    // Shows the font lists and hides the colour tiles; the alpha seekbar is left as it was.
    typeFont.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        addText.setBackgroundColor(Color.parseColor("#48cfae"));
        typeFont.setBackgroundColor(Color.parseColor("#36bc9b"));
        colorFont.setBackgroundColor(Color.parseColor("#48cfae"));
        bgFont.setBackgroundColor(Color.parseColor("#48cfae"));

        if (!RelTypeFont.isShown()){
          RelTypeFont.setVisibility(View.VISIBLE);
        }
        if (RelColorFont.isShown()){
          RelColorFont.setVisibility(View.GONE);
        }
      }
    });
    // countcolor 0 sends the colour tiles and the picker to the text colour. The alpha seekbar is
    // hidden because it acts on the text background.
    colorFont.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        countcolor = 0;
        addText.setBackgroundColor(Color.parseColor("#48cfae"));
        typeFont.setBackgroundColor(Color.parseColor("#48cfae"));
        colorFont.setBackgroundColor(Color.parseColor("#36bc9b"));
        bgFont.setBackgroundColor(Color.parseColor("#48cfae"));

        if (RelTypeFont.isShown()){
          RelTypeFont.setVisibility(View.GONE);
        }
        if (!RelColorFont.isShown()){
          RelColorFont.setVisibility(View.VISIBLE);
        }
        if (RelForSeekBar.isShown()){
          RelForSeekBar.setVisibility(View.GONE);
        }
      }
    });
    // countcolor 1 sends colours to a tinted bg_text background, and the alpha seekbar is shown
    // with the colour tiles.
    bgFont.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        countcolor = 1;
        addText.setBackgroundColor(Color.parseColor("#48cfae"));
        typeFont.setBackgroundColor(Color.parseColor("#48cfae"));
        colorFont.setBackgroundColor(Color.parseColor("#48cfae"));
        bgFont.setBackgroundColor(Color.parseColor("#36bc9b"));

        if (RelTypeFont.isShown()){
          RelTypeFont.setVisibility(View.GONE);
        }
        if (!RelColorFont.isShown()){
          RelColorFont.setVisibility(View.VISIBLE);
        }
        if (!RelForSeekBar.isShown()){
          RelForSeekBar.setVisibility(View.VISIBLE);
        }
      }
    });

    linArabicFonts = findViewById(R.id.linArabicFontsId);
    linEnglishFonts = findViewById(R.id.linEnglishFontsId);
    arOrEn = findViewById(R.id.arOrEnButId);
    arOrEn.setTypeface(appFont);
    // The label text is the only state. When it matches the first fixed string, the English list
    // is shown and the label switches to the second string; any other label shows the Arabic list
    // and switches back.
    arOrEn.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (arOrEn.getText().toString().trim().equalsIgnoreCase("عربى")){
          linArabicFonts.setVisibility(View.GONE);
          linEnglishFonts.setVisibility(View.VISIBLE);
          arOrEn.setText("انجليزى");
        }else{
          linArabicFonts.setVisibility(View.VISIBLE);
          linEnglishFonts.setVisibility(View.GONE);
          arOrEn.setText("عربى");
        }
      }
    });
    // Every font tile follows this pattern: the typeface is loaded once here and captured by its
    // listener. A tap sets custom_font first, outside the try, so the choice holds for the next
    // new text even with no text sticker selected. It then restyles the current sticker and hands
    // it to replace.
    arFont1 = findViewById(R.id.arFont1);
    Typeface custom_font1 = Typeface.createFromAsset(getAssets(),   "fonts/afont1.ttf");
    arFont1.setTypeface(custom_font1);
    arFont1.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        custom_font = custom_font1;
        try {
          stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTypeface(custom_font));
        }catch (Exception ex){}
      }
    });
    arFont2 = findViewById(R.id.arFont2);
    Typeface custom_font2 = Typeface.createFromAsset(getAssets(),   "fonts/afont2.ttf");
    arFont2.setTypeface(custom_font2);
    arFont2.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        custom_font = custom_font2;
        try {
          stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTypeface(custom_font));
        }catch (Exception ex){}
      }
    });
    arFont3 = findViewById(R.id.arFont3);
    Typeface custom_font3 = Typeface.createFromAsset(getAssets(),   "fonts/afont3.ttf");
    arFont3.setTypeface(custom_font3);
    arFont3.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        custom_font = custom_font3;
        try {
          stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTypeface(custom_font));
        }catch (Exception ex){}
      }
    });
    arFont4 = findViewById(R.id.arFont4);
    Typeface custom_font4 = Typeface.createFromAsset(getAssets(),   "fonts/afont4.ttf");
    arFont4.setTypeface(custom_font4);
    arFont4.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        custom_font = custom_font4;
        try {
          stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTypeface(custom_font));
        }catch (Exception ex){}
      }
    });
    arFont5 = findViewById(R.id.arFont5);
    Typeface custom_font5 = Typeface.createFromAsset(getAssets(),   "fonts/afont5.ttf");
    arFont5.setTypeface(custom_font5);
    arFont5.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        custom_font = custom_font5;
        try {
          stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTypeface(custom_font));
        }catch (Exception ex){}
      }
    });
    arFont6 = findViewById(R.id.arFont6);
    Typeface custom_font6 = Typeface.createFromAsset(getAssets(),   "fonts/afont6.ttf");
    arFont6.setTypeface(custom_font6);
    arFont6.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        custom_font = custom_font6;
        try {
          stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTypeface(custom_font));
        }catch (Exception ex){}
      }
    });
    arFont7 = findViewById(R.id.arFont7);
    Typeface custom_font7 = Typeface.createFromAsset(getAssets(),   "fonts/afont7.ttf");
    arFont7.setTypeface(custom_font7);
    arFont7.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        custom_font = custom_font7;
        try {
          stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTypeface(custom_font));
        }catch (Exception ex){}
      }
    });
    arFont8 = findViewById(R.id.arFont8);
    Typeface custom_font8 = Typeface.createFromAsset(getAssets(),   "fonts/afont8.ttf");
    arFont8.setTypeface(custom_font8);
    arFont8.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        custom_font = custom_font8;
        try {
          stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTypeface(custom_font));
        }catch (Exception ex){}
      }
    });

    arFont9 = findViewById(R.id.arFont9);
    Typeface custom_font9 = Typeface.createFromAsset(getAssets(),   "fonts/afont9.ttf");
    arFont9.setTypeface(custom_font9);
    arFont9.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        custom_font = custom_font9;
        try {
          stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTypeface(custom_font));
        }catch (Exception ex){}
      }
    });
    arFont10 = findViewById(R.id.arFont10);
    Typeface custom_font10 = Typeface.createFromAsset(getAssets(),   "fonts/afont10.ttf");
    arFont10.setTypeface(custom_font10);
    arFont10.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        custom_font = custom_font10;
        try {
          stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTypeface(custom_font));
        }catch (Exception ex){}
      }
    });
    arFont11 = findViewById(R.id.arFont11);
    Typeface custom_font11 = Typeface.createFromAsset(getAssets(),   "fonts/afont11.ttf");
    arFont11.setTypeface(custom_font11);
    arFont11.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        custom_font = custom_font11;
        try {
          stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTypeface(custom_font));
        }catch (Exception ex){}
      }
    });
    arFont12 = findViewById(R.id.arFont12);
    Typeface custom_font12 = Typeface.createFromAsset(getAssets(),   "fonts/afont12.ttf");
    arFont12.setTypeface(custom_font12);
    arFont12.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        custom_font = custom_font12;
        try {
          stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTypeface(custom_font));
        }catch (Exception ex){}
      }
    });
    arFont13 = findViewById(R.id.arFont13);
    Typeface custom_font13 = Typeface.createFromAsset(getAssets(),   "fonts/afont13.ttf");
    arFont13.setTypeface(custom_font13);
    arFont13.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        custom_font = custom_font13;
        try {
          stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTypeface(custom_font));
        }catch (Exception ex){}
      }
    });
    arFont14 = findViewById(R.id.arFont14);
    Typeface custom_font14 = Typeface.createFromAsset(getAssets(),   "fonts/afont14.ttf");
    arFont14.setTypeface(custom_font14);
    arFont14.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        custom_font = custom_font14;
        try {
          stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTypeface(custom_font));
        }catch (Exception ex){}
      }
    });
    arFont15 = findViewById(R.id.arFont15);
    Typeface custom_font15 = Typeface.createFromAsset(getAssets(),   "fonts/afont15.ttf");
    arFont15.setTypeface(custom_font15);
    arFont15.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        custom_font = custom_font15;
        try {
          stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTypeface(custom_font));
        }catch (Exception ex){}
      }
    });
    arFont16 = findViewById(R.id.arFont16);
    Typeface custom_font16 = Typeface.createFromAsset(getAssets(),   "fonts/afont16.ttf");
    arFont16.setTypeface(custom_font16);
    arFont16.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        custom_font = custom_font16;
        try {
          stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTypeface(custom_font));
        }catch (Exception ex){}
      }
    });
    arFont17 = findViewById(R.id.arFont17);
    Typeface custom_font17 = Typeface.createFromAsset(getAssets(),   "fonts/afont17.ttf");
    arFont17.setTypeface(custom_font17);
    arFont17.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        custom_font = custom_font17;
        try {
          stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTypeface(custom_font));
        }catch (Exception ex){}
      }
    });
    arFont18 = findViewById(R.id.arFont18);
    Typeface custom_font18 = Typeface.createFromAsset(getAssets(),   "fonts/afont18.ttf");
    arFont18.setTypeface(custom_font18);
    arFont18.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        custom_font = custom_font18;
        try {
          stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTypeface(custom_font));
        }catch (Exception ex){}
      }
    });
    arFont19 = findViewById(R.id.arFont19);
    Typeface custom_font19 = Typeface.createFromAsset(getAssets(),   "fonts/afont19.ttf");
    arFont19.setTypeface(custom_font19);
    arFont19.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        custom_font = custom_font19;
        try {
          stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTypeface(custom_font));
        }catch (Exception ex){}
      }
    });
    arFont20 = findViewById(R.id.arFont20);
    Typeface custom_font20 = Typeface.createFromAsset(getAssets(),   "fonts/afont20.ttf");
    arFont20.setTypeface(custom_font20);
    arFont20.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        custom_font = custom_font20;
        try {
          stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTypeface(custom_font));
        }catch (Exception ex){}
      }
    });
    arFont21 = findViewById(R.id.arFont21);
    // This asset is an .otf file; createFromAsset loads it like the .ttf ones.
    Typeface custom_font21 = Typeface.createFromAsset(getAssets(),   "fonts/afont21.otf");
    arFont21.setTypeface(custom_font21);
    arFont21.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        custom_font = custom_font21;
        try {
          stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTypeface(custom_font));
        }catch (Exception ex){}
      }
    });
    arFont22 = findViewById(R.id.arFont22);
    Typeface custom_font22 = Typeface.createFromAsset(getAssets(),   "fonts/afont22.ttf");
    arFont22.setTypeface(custom_font22);
    arFont22.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        custom_font = custom_font22;
        try {
          stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTypeface(custom_font));
        }catch (Exception ex){}
      }
    });
    arFont23 = findViewById(R.id.arFont23);
    Typeface custom_font23 = Typeface.createFromAsset(getAssets(),   "fonts/afont23.ttf");
    arFont23.setTypeface(custom_font23);
    arFont23.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        custom_font = custom_font23;
        try {
          stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTypeface(custom_font));
        }catch (Exception ex){}
      }
    });
    arFont24 = findViewById(R.id.arFont24);
    Typeface custom_font24 = Typeface.createFromAsset(getAssets(),   "fonts/afont24.ttf");
    arFont24.setTypeface(custom_font24);
    arFont24.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        custom_font = custom_font24;
        try {
          stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTypeface(custom_font));
        }catch (Exception ex){}
      }
    });
    arFont25 = findViewById(R.id.arFont25);
    Typeface custom_font25 = Typeface.createFromAsset(getAssets(),   "fonts/afont25.ttf");
    arFont25.setTypeface(custom_font25);
    arFont25.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        custom_font = custom_font25;
        try {
          stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTypeface(custom_font));
        }catch (Exception ex){}
      }
    });
    arFont26 = findViewById(R.id.arFont26);
    Typeface custom_font26 = Typeface.createFromAsset(getAssets(),   "fonts/afont26.ttf");
    arFont26.setTypeface(custom_font26);
    arFont26.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        custom_font = custom_font26;
        try {
          stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTypeface(custom_font));
        }catch (Exception ex){}
      }
    });
    arFont27 = findViewById(R.id.arFont27);
    Typeface custom_font27 = Typeface.createFromAsset(getAssets(),   "fonts/afont27.ttf");
    arFont27.setTypeface(custom_font27);
    arFont27.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        custom_font = custom_font27;
        try {
          stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTypeface(custom_font));
        }catch (Exception ex){}
      }
    });
    arFont28 = findViewById(R.id.arFont28);
    Typeface custom_font28 = Typeface.createFromAsset(getAssets(),   "fonts/afont28.ttf");
    arFont28.setTypeface(custom_font28);
    arFont28.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        custom_font = custom_font28;
        try {
          stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTypeface(custom_font));
        }catch (Exception ex){}
      }
    });
    arFont29 = findViewById(R.id.arFont29);
    Typeface custom_font29 = Typeface.createFromAsset(getAssets(),   "fonts/afont29.ttf");
    arFont29.setTypeface(custom_font29);
    arFont29.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        custom_font = custom_font29;
        try {
          stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTypeface(custom_font));
        }catch (Exception ex){}
      }
    });
    arFont30 = findViewById(R.id.arFont30);
    Typeface custom_font30 = Typeface.createFromAsset(getAssets(),   "fonts/afont30.ttf");
    arFont30.setTypeface(custom_font30);
    arFont30.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        custom_font = custom_font30;
        try {
          stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTypeface(custom_font));
        }catch (Exception ex){}
      }
    });
    arFont31 = findViewById(R.id.arFont31);
    Typeface custom_font31 = Typeface.createFromAsset(getAssets(),   "fonts/afont31.ttf");
    arFont31.setTypeface(custom_font31);
    arFont31.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        custom_font = custom_font31;
        try {
          stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTypeface(custom_font));
        }catch (Exception ex){}
      }
    });



    // The English fonts use the same pattern and share custom_font with the Arabic list, so the
    // last tile tapped in either list wins.
    enFont1 = findViewById(R.id.enFont1);
    Typeface En_custom_font1 = Typeface.createFromAsset(getAssets(),   "fonts/efont1.ttf");
    enFont1.setTypeface(En_custom_font1);
    enFont1.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        custom_font = En_custom_font1;
        try {
          stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTypeface(custom_font));
        }catch (Exception ex){}
      }
    });
    enFont2 = findViewById(R.id.enFont2);
    Typeface En_custom_font2 = Typeface.createFromAsset(getAssets(),   "fonts/efont2.ttf");
    enFont2.setTypeface(En_custom_font2);
    enFont2.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        custom_font = En_custom_font2;
        try {
          stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTypeface(custom_font));
        }catch (Exception ex){}
      }
    });
    enFont3 = findViewById(R.id.enFont3);
    Typeface En_custom_font3 = Typeface.createFromAsset(getAssets(),   "fonts/efont3.ttf");
    enFont3.setTypeface(En_custom_font3);
    enFont3.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        custom_font = En_custom_font3;
        try {
          stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTypeface(custom_font));
        }catch (Exception ex){}
      }
    });
    enFont4 = findViewById(R.id.enFont4);
    Typeface En_custom_font4 = Typeface.createFromAsset(getAssets(),   "fonts/efont4.ttf");
    enFont4.setTypeface(En_custom_font4);
    enFont4.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        custom_font = En_custom_font4;
        try {
          stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTypeface(custom_font));
        }catch (Exception ex){}
      }
    });
    enFont5 = findViewById(R.id.enFont5);
    Typeface En_custom_font5 = Typeface.createFromAsset(getAssets(),   "fonts/efont5.ttf");
    enFont5.setTypeface(En_custom_font5);
    enFont5.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        custom_font = En_custom_font5;
        try {
          stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTypeface(custom_font));
        }catch (Exception ex){}
      }
    });
    enFont6 = findViewById(R.id.enFont6);
    Typeface En_custom_font6 = Typeface.createFromAsset(getAssets(),   "fonts/efont6.ttf");
    enFont6.setTypeface(En_custom_font6);
    enFont6.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        custom_font = En_custom_font6;
        try {
          stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTypeface(custom_font));
        }catch (Exception ex){}
      }
    });
    enFont7 = findViewById(R.id.enFont7);
    Typeface En_custom_font7 = Typeface.createFromAsset(getAssets(),   "fonts/efont7.ttf");
    enFont7.setTypeface(En_custom_font7);
    enFont7.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        custom_font = En_custom_font7;
        try {
          stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTypeface(custom_font));
        }catch (Exception ex){}
      }
    });
    enFont8 = findViewById(R.id.enFont8);
    Typeface En_custom_font8 = Typeface.createFromAsset(getAssets(),   "fonts/efont8.ttf");
    enFont8.setTypeface(En_custom_font8);
    enFont8.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        custom_font = En_custom_font8;
        try {
          stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTypeface(custom_font));
        }catch (Exception ex){}
      }
    });
    enFont9 = findViewById(R.id.enFont9);
    Typeface En_custom_font9 = Typeface.createFromAsset(getAssets(),   "fonts/efont9.ttf");
    enFont9.setTypeface(En_custom_font9);
    enFont9.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        custom_font = En_custom_font9;
        try {
          stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTypeface(custom_font));
        }catch (Exception ex){}
      }
    });
    enFont10 = findViewById(R.id.enFont10);
    Typeface En_custom_font10 = Typeface.createFromAsset(getAssets(),   "fonts/efont10.ttf");
    enFont10.setTypeface(En_custom_font10);
    enFont10.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        custom_font = En_custom_font10;
        try {
          stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTypeface(custom_font));
        }catch (Exception ex){}
      }
    });
    enFont11 = findViewById(R.id.enFont11);
    Typeface En_custom_font11 = Typeface.createFromAsset(getAssets(),   "fonts/efont11.ttf");
    enFont11.setTypeface(En_custom_font11);
    enFont11.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        custom_font = En_custom_font11;
        try {
          stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTypeface(custom_font));
        }catch (Exception ex){}
      }
    });
    enFont12 = findViewById(R.id.enFont12);
    Typeface En_custom_font12 = Typeface.createFromAsset(getAssets(),   "fonts/efont12.ttf");
    enFont12.setTypeface(En_custom_font12);
    enFont12.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        custom_font = En_custom_font12;
        try {
          stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTypeface(custom_font));
        }catch (Exception ex){}
      }
    });
    enFont13 = findViewById(R.id.enFont13);
    Typeface En_custom_font13 = Typeface.createFromAsset(getAssets(),   "fonts/efont13.ttf");
    enFont13.setTypeface(En_custom_font13);
    enFont13.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        custom_font = En_custom_font13;
        try {
          stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTypeface(custom_font));
        }catch (Exception ex){}
      }
    });
    enFont14 = findViewById(R.id.enFont14);
    Typeface En_custom_font14 = Typeface.createFromAsset(getAssets(),   "fonts/efont14.ttf");
    enFont14.setTypeface(En_custom_font14);
    enFont14.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        custom_font = En_custom_font14;
        try {
          stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTypeface(custom_font));
        }catch (Exception ex){}
      }
    });
    enFont15 = findViewById(R.id.enFont15);
    Typeface En_custom_font15 = Typeface.createFromAsset(getAssets(),   "fonts/efont15.ttf");
    enFont15.setTypeface(En_custom_font15);
    enFont15.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        custom_font = En_custom_font15;
        try {
          stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTypeface(custom_font));
        }catch (Exception ex){}
      }
    });

    // Hidden at start; the first tap on the text button or on a text sticker shows it.
    contextOfText = findViewById(R.id.contextOfTextId);
    contextOfText.setVisibility(View.GONE);

    // for Ads
    interstitial = new InterstitialAd(this);
    // prepareAd builds its own fresh interstitial, so an ad is requested as the editor opens and
    // shown when it loads.
    prepareAd();



    canvas = findViewById(R.id.canvasView);
    // Resetting the static colour here means a new editor never inherits the text colour picked in
    // an earlier one.
    currentColor = ContextCompat.getColor(this, R.color.colorAccent);
    linImage = findViewById(R.id.linImage_Id);
    imgMain = findViewById(R.id.effect_main);
    bluredImage = findViewById(R.id.bluredImage);
    bluredImage1 = findViewById(R.id.bluredImage1);
    bluredImage2 = findViewById(R.id.bluredImage2);
    bluredImage3 = findViewById(R.id.bluredImage3);
    // Only bluredImage shows at first; the count-blur seekbar reveals the other three at 20, 40
    // and 60.
    bluredImage1.setVisibility(View.GONE);
    bluredImage2.setVisibility(View.GONE);
    bluredImage3.setVisibility(View.GONE);

    linFrames = findViewById(R.id.linFramesId);
    linEmojy = findViewById(R.id.linEmojyId);

    // Any exception here skips the remaining steps. If decodeUri gave no photo, the blur throws and
    // the editor says so and closes, as there is nothing to edit.
    try {
      // decodeUri halves the photo's size until a side would drop below 400, so large photos are
      // decoded at a reduced size.
      src = decodeUri(getIntent().getData());
      imgMain.setImageBitmap(src);
      // srcBit starts as the photo, so the blur seekbar blurs the photo until a background tile or
      // gallery pick replaces it.
      srcBit  = src ;
      // All four layers start with the photo blurred at 7.5, the value blurRadius holds before the
      // blur seekbar is moved.
      bluredImage.setImageBitmap(blurClass.blur(this, src, 7.5f));
      bluredImage1.setImageBitmap(blurClass.blur(this, src, 7.5f));
      bluredImage2.setImageBitmap(blurClass.blur(this, src, 7.5f));
      bluredImage3.setImageBitmap(blurClass.blur(this, src, 7.5f));
    } catch (Exception e) {
      if (src == null) { ToastAds("تعذر فتح الصورة"); finish(); }
    }


    bytearrayoutputstream = new ByteArrayOutputStream();

   // save image:
    LinearLayout butSave = findViewById(R.id.butSaveId);
    butSave.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // This must be set before the permission check, which reads it to choose SaveImages. With
        // the permission already held, SaveImages runs inside that call; otherwise it runs once the
        // permission is granted. SaveImages then opens SharePics on the new file.
        count_save_or_share = 1;
        // isStoragePermissionGranted may run SaveImages within this call, or the save waits for
        // onRequestPermissionsResult; prepareAd requests an interstitial in both cases.
        isStoragePermissionGranted();
        prepareAd();
      }
    });


    ButBackground = findViewById(R.id.ButBackgroundId);

    // The panel buttons share one toggle pattern. With its flag at 0, a button opens its panel,
    // sets its flag to 1 and zeroes the others. With its flag at 1, it hides scrollView and zeroes
    // every flag; here linBackgrounds itself stays set to visible.
    ButBackground.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (c_background == 0){
          scrollView.setVisibility(View.VISIBLE);
          linBackgrounds.setVisibility(View.VISIBLE);
          linFrames.setVisibility(View.GONE);
          linEmojy.setVisibility(View.GONE);
          contextOfText.setVisibility(View.GONE);
          linBorders.setVisibility(View.GONE);
          linNotify.setVisibility(View.GONE);
          linSeekbar.setVisibility(View.GONE);
          linSeekbarBlure.setVisibility(View.GONE);
          // Zeroing every other flag means the next tap on a different panel button opens its
          // panel instead of closing it.
          c_blur = 0;    c_adjust = 0;    c_border = 0;  c_t = 0; c_s = 0;   c_add = 0;  c_background = 1;

        }else{
          scrollView.setVisibility(View.GONE);
          linFrames.setVisibility(View.GONE);
          linBackgrounds.setVisibility(View.VISIBLE);
          linEmojy.setVisibility(View.GONE);
          contextOfText.setVisibility(View.GONE);
          linBorders.setVisibility(View.GONE);
          linNotify.setVisibility(View.GONE);
          linSeekbar.setVisibility(View.GONE);
          linSeekbarBlure.setVisibility(View.GONE);
          c_blur = 0;    c_adjust = 0;    c_border = 0;  c_t = 0; c_s = 0;   c_add = 0;  c_background = 0;
        }
      }
    });



    butBorder = findViewById(R.id.butBorderId);
    butBorder.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {

        // Same toggle as the background button, applied to linBorders and c_border.
        if (c_border == 0){
          scrollView.setVisibility(View.VISIBLE);
          linBackgrounds.setVisibility(View.GONE);
          linFrames.setVisibility(View.GONE);
          linEmojy.setVisibility(View.GONE);
          contextOfText.setVisibility(View.GONE);
          linBorders.setVisibility(View.VISIBLE);
          linNotify.setVisibility(View.GONE);
          linSeekbar.setVisibility(View.GONE);
          linSeekbarBlure.setVisibility(View.GONE);
          c_blur = 0;    c_adjust = 0;    c_border = 1;  c_t = 0; c_s = 0;   c_add = 0;  c_background = 0;

        }else{
          scrollView.setVisibility(View.GONE);
          linFrames.setVisibility(View.GONE);
          linBackgrounds.setVisibility(View.GONE);
          linEmojy.setVisibility(View.GONE);
          contextOfText.setVisibility(View.GONE);
          linBorders.setVisibility(View.VISIBLE);
          linNotify.setVisibility(View.GONE);
          linSeekbar.setVisibility(View.GONE);
          linSeekbarBlure.setVisibility(View.GONE);
          c_blur = 0;    c_adjust = 0;    c_border = 0;  c_t = 0; c_s = 0;   c_add = 0;  c_background = 0;
        }
      }
    });



    //seekbar

    adjust = findViewById(R.id.adjustId);
    adjust.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Adjust shows linSeekbar with scrollView hidden; its close branch hides every panel.
        if (c_adjust == 0){
          linSeekbar.setVisibility(View.VISIBLE);
          scrollView.setVisibility(View.GONE);
          linBackgrounds.setVisibility(View.GONE);
          linFrames.setVisibility(View.GONE);
          linEmojy.setVisibility(View.GONE);
          contextOfText.setVisibility(View.GONE);
          linBorders.setVisibility(View.GONE);
          linNotify.setVisibility(View.GONE);
          linSeekbarBlure.setVisibility(View.GONE);
          c_blur = 0;    c_adjust = 1;    c_border = 0;  c_background = 0;  c_t = 0; c_s = 0;   c_add = 0;

        }else{
          linSeekbar.setVisibility(View.GONE);
          scrollView.setVisibility(View.GONE);
          linFrames.setVisibility(View.GONE);
          linBackgrounds.setVisibility(View.GONE);
          linEmojy.setVisibility(View.GONE);
          contextOfText.setVisibility(View.GONE);
          linNotify.setVisibility(View.GONE);
          linBorders.setVisibility(View.GONE);
          linSeekbarBlure.setVisibility(View.GONE);
          c_blur = 0;    c_adjust = 0;    c_border = 0;  c_background = 0; c_t = 0; c_s = 0;   c_add = 0;

        }
      }
    });
    blur = findViewById(R.id.ButBlureId);
    blur.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Blur shows linSeekbarBlure with scrollView hidden and follows the same flag rules as
        // Adjust.
        if (c_blur == 0){
          linSeekbarBlure.setVisibility(View.VISIBLE);
          linSeekbar.setVisibility(View.GONE);
          scrollView.setVisibility(View.GONE);
          linBackgrounds.setVisibility(View.GONE);
          linFrames.setVisibility(View.GONE);
          linEmojy.setVisibility(View.GONE);
          contextOfText.setVisibility(View.GONE);
          linBorders.setVisibility(View.GONE);
          linNotify.setVisibility(View.GONE);
          c_blur = 1;    c_adjust = 0;    c_border = 0;  c_background = 0; c_t = 0; c_s = 0;   c_add = 0;
        }
        else {
          linSeekbarBlure.setVisibility(View.GONE);
          linSeekbar.setVisibility(View.GONE);
          scrollView.setVisibility(View.GONE);
          linFrames.setVisibility(View.GONE);
          linBackgrounds.setVisibility(View.GONE);
          linEmojy.setVisibility(View.GONE);
          contextOfText.setVisibility(View.GONE);
          linNotify.setVisibility(View.GONE);
          linBorders.setVisibility(View.GONE);
          c_blur = 0;    c_adjust = 0;    c_border = 0;  c_background = 0;  c_t = 0; c_s = 0;   c_add = 0;
        }
      }
    });

    // Request 60 returns a plain drawable id. Request 61, used by most packs, may also carry a
    // colour code for tinting.
    packege1 = findViewById(R.id.pakege1);
    packege1.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Intent intent = new Intent(Edit_image_activity.this, StickersPackege1.class);
        startActivityForResult(intent, 60);
      }
    });
    packege2 = findViewById(R.id.pakege2);
    packege2.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Intent intent = new Intent(Edit_image_activity.this, StickersPackege2.class);
        startActivityForResult(intent, 61);
      }
    });
    packege3 = findViewById(R.id.pakege3);
    packege3.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // countEmojiAds is written before the lock check, so that if a video is watched,
        // onRewarded unlocks this pack's flag. Unlocks live in instance fields and reset when the
        // activity is created again.
        countEmojiAds = 1;
        if (adsEmoji1 == 1){
          Intent intent = new Intent(Edit_image_activity.this, StickersPackege3.class);
          startActivityForResult(intent, 61);
        }else {
          dialogAds(" شاهد فيديو قصير الآن وأحصل على مجموعة زخارف منوعة ورائعة لصورك ");
        }
      }
    });
    packege4 = findViewById(R.id.pakege4);
    packege4.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        countEmojiAds = 2;
        if (adsEmoji2 == 1){
          Intent intent = new Intent(Edit_image_activity.this, StickersPackege4.class);
          startActivityForResult(intent, 61);
        }else {
          dialogAds(" شاهد فيديو قصير الآن وأحصل على حروف التشكيل كاملة لتزيين الكتابة ");
        }
      }
    });
    packege5 = findViewById(R.id.pakege5);
    packege5.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        countEmojiAds = 3;
        if (adsEmoji3 == 1){
          Intent intent = new Intent(Edit_image_activity.this, StickersPackege5.class);
          startActivityForResult(intent, 61);
        }else {
          dialogAds(" شاهد فيديو قصير الآن وأحصل على مجموعة رائعة من التواقيع الجاهزة  ");
        }
      }
    });
    packege6 = findViewById(R.id.pakege6);
    packege6.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Intent intent = new Intent(Edit_image_activity.this, StickersPackege6.class);
        startActivityForResult(intent, 60);
      }
    });
    packege7 = findViewById(R.id.pakege7);
    packege7.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Intent intent = new Intent(Edit_image_activity.this, StickersPackege7.class);
        startActivityForResult(intent, 61);
      }
    });
    packege8 = findViewById(R.id.pakege8);
    packege8.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Intent intent = new Intent(Edit_image_activity.this, StickersPackege8.class);
        startActivityForResult(intent, 61);
      }
    });
    packege9 = findViewById(R.id.pakege9);
    packege9.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Intent intent = new Intent(Edit_image_activity.this, StickersPackege9.class);
        startActivityForResult(intent, 60);
      }
    });
    packege10 = findViewById(R.id.pakege10);
    packege10.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Intent intent = new Intent(Edit_image_activity.this, StickersPackege10.class);
        startActivityForResult(intent, 60);
      }
    });
    packege11 = findViewById(R.id.pakege11);
    packege11.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // From here, button and pack numbers differ: packege11 opens pack 13, packege12 opens pack
        // 11 and packege13 opens pack 12.
        Intent intent = new Intent(Edit_image_activity.this, StickersPackege13.class);
        startActivityForResult(intent, 61);
      }
    });
    packege12 = findViewById(R.id.pakege12);
    packege12.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        countEmojiAds = 6;
        if (adsEmoji6 == 1){
          Intent intent = new Intent(Edit_image_activity.this, StickersPackege11.class);
          startActivityForResult(intent, 61);
        }else {
          dialogAds(" شاهد فيديو قصير الآن وأحصل على مجموعة رائعة من الملصقات الموسيقية ");
        }
      }
    });
    packege13 = findViewById(R.id.pakege13);
    packege13.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Intent intent = new Intent(Edit_image_activity.this, StickersPackege12.class);
        startActivityForResult(intent, 61);
      }
    });
    packege14 = findViewById(R.id.pakege14);
    packege14.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        countEmojiAds = 7;
        if (adsEmoji7 == 1){
          Intent intent = new Intent(Edit_image_activity.this, StickersPackege14.class);
          startActivityForResult(intent, 61);
        }else {
          dialogAds(" شاهد فيديو قصير الآن وأحصل على مجموعة رائعة من أوراق الشجر ");
        }

      }
    });
    packege15 = findViewById(R.id.pakege15);
    packege15.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Intent intent = new Intent(Edit_image_activity.this, StickersPackege15.class);
        startActivityForResult(intent, 61);
      }
    });

    effect1 = findViewById(R.id.effect1);
    effect1.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Code 62 fills imageView1, and countForSteekbar 1 makes the brightness seekbar fade that
        // overlay. The value is set when the screen is launched, so it holds even if the user
        // backs out.
        Intent intent = new Intent(Edit_image_activity.this, effect1.class);
        startActivityForResult(intent, 62);
        countForSteekbar = 1;

      }
    });
    effect2 = findViewById(R.id.effect2);
    effect2.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Intent intent = new Intent(Edit_image_activity.this, effect2.class);
        startActivityForResult(intent, 63);
        countForSteekbar = 2;
      }
    });
    effect3 = findViewById(R.id.effect3);
    effect3.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        countEmojiAds = 4;
        // Gated by adsEffect1, which onRewarded sets when countEmojiAds is 4.
        if ( adsEffect1 == 1){
          Intent intent = new Intent(Edit_image_activity.this, effect3.class);
          startActivityForResult(intent, 64);
          countForSteekbar = 3;
        }else{
          dialogAds(" شاهد فيديو قصير الآن وأحصل على مجموعة جذابة من التأثيرات المنوعة لصورك ");
        }

      }
    });
    effect4 = findViewById(R.id.effect4);
    effect4.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
          countEmojiAds = 5;
          // Gated by adsEffect2, which onRewarded sets when countEmojiAds is 5.
          if (adsEffect2 == 1){
            Intent intent = new Intent(Edit_image_activity.this, effect4.class);
            startActivityForResult(intent, 65);
            countForSteekbar = 4;
          }else{
            dialogAds(" شاهد فيديو قصير الآن وأحصل على مجموعة جذابة من الخامات لصورك ");
          }
      }
    });

    removeNotify = findViewById(R.id.removeNotifyId);
    removeNotify.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Closing the notify box also clears its text and hides the keyboard.
        linNotify.setVisibility(View.GONE);
        editTextSnap.setText("");
        hideSoftKeyboard();
      }
    });

    seekbarbrightness = findViewById(R.id.seekBar1);
    // Max 30 with progress 10 gives (10 + 30) / 100 = 0.40, the same alpha onActivityResult gives
    // a new overlay. The listener is attached after these two calls, so the initial progress
    // changes no overlay.
    seekbarbrightness.setMax(30);
    seekbarbrightness.setProgress(10);
    seekbarbrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Examples: progress 0 gives 0.30, 20 gives 0.50 and 30 gives 0.60. This seekbar never
        // makes an overlay fully hidden or fully opaque.
        effectAlpha = (float) (progress + 30) / 100;
        // Values of countForSteekbar outside 1 to 4 change nothing.
        if (countForSteekbar == 1){
          imageView1.setAlpha(effectAlpha);
        }else if (countForSteekbar == 2){
          imageView2.setAlpha(effectAlpha);
        }else if (countForSteekbar == 3){
          imageView3.setAlpha(effectAlpha);
        }else if (countForSteekbar == 4){
          imageView4.setAlpha(effectAlpha);
        }

      }

      @Override public void onStartTrackingTouch(SeekBar seekBar) {

      }

      @Override public void onStopTrackingTouch(SeekBar seekBar) {

      }
    });

    seekbar = findViewById(R.id.seekBar);
    // Progress starts at 0, matching a photo with no padding.
    seekbar.setProgress(0);
    seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Insets the photo by progress pixels on all four sides, within imgMain's unchanged
        // bounds. Background choices set 30 through this seekbar.
        imgMain.setPadding(progress, progress, progress,progress);
      }

      @Override public void onStartTrackingTouch(SeekBar seekBar) {

      }

      @Override public void onStopTrackingTouch(SeekBar seekBar) {

      }
    });

    seekbarRound = findViewById(R.id.seekBarRound);
    seekbarRound.setProgress(0);

    seekbarRound.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The radius is progress * 3 pixels, so 20 gives 60. Each move builds a new full-size
        // bitmap from src rather than from the view's current image.
        imgMain.setImageBitmap(roundCornerImage(src, progress*3))  ;

      }

      @Override public void onStartTrackingTouch(SeekBar seekBar) {

      }

      @Override public void onStopTrackingTouch(SeekBar seekBar) {

      }
    });

    seekbarBlur = findViewById(R.id.seekBarBlure);
    seekbarBlur.setProgress(0);
    // Max 23 gives radii from 1 to 24 through progress + 1.
    seekbarBlur.setMax(23);
    seekbarBlur.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        blurRadius = progress+1 ;
        // All four layers are blurred from srcBit on each move, so a built-in or gallery
        // background shown sharp becomes blurred here. Four blurs run on the UI thread for every
        // progress step.
        bluredImage.setImageBitmap(blurClass.blur(Edit_image_activity.this, srcBit, blurRadius));
        bluredImage1.setImageBitmap(blurClass.blur(Edit_image_activity.this, srcBit, blurRadius));
        bluredImage2.setImageBitmap(blurClass.blur(Edit_image_activity.this, srcBit, blurRadius));
        bluredImage3.setImageBitmap(blurClass.blur(Edit_image_activity.this, srcBit, blurRadius));
      }

      @Override public void onStartTrackingTouch(SeekBar seekBar) {

      }

      @Override public void onStopTrackingTouch(SeekBar seekBar) {

      }
    });

    // Its progress drives both the photo padding and how many extra blurred layers are shown.
    seekbarCountBlur = findViewById(R.id.seekBarCountBlure);
    seekbarCountBlur.setProgress(0);
    seekbarCountBlur.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

      @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Padding follows progress as in the frame seekbar, while thresholds add layers: under 20
        // none, 20 to 39 bluredImage1, 40 to 59 bluredImage2 as well, 60 and up all three. For
        // example, 45 shows bluredImage1 and bluredImage2.
        imgMain.setPadding(progress,progress,progress,progress);
        if (progress < 20){
          bluredImage1.setVisibility(View.GONE);
          bluredImage2.setVisibility(View.GONE);
          bluredImage3.setVisibility(View.GONE);
        }else if (progress < 40){
          bluredImage1.setVisibility(View.VISIBLE);
          bluredImage2.setVisibility(View.GONE);
          bluredImage3.setVisibility(View.GONE);
        }else if (progress < 60){
          bluredImage1.setVisibility(View.VISIBLE);
          bluredImage2.setVisibility(View.VISIBLE);
          bluredImage3.setVisibility(View.GONE);
        }else {
          bluredImage1.setVisibility(View.VISIBLE);
          bluredImage2.setVisibility(View.VISIBLE);
          bluredImage3.setVisibility(View.VISIBLE);
        }

      }

      @Override public void onStartTrackingTouch(SeekBar seekBar) {

      }

      @Override public void onStopTrackingTouch(SeekBar seekBar) {

      }
    });

    //alpha  s seekbar
    seekbarColor = findViewById(R.id.seekbarColor);
    // For a maximum of 100, alpha is progress * 2.5 truncated to an int: 50 gives 125 and 100
    // gives 250.
    seekbarColor.setProgress(50);
    seekbarColor.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        Drawable d = null;
        try {
          // bg_text is reloaded on each move; if loading fails, the move is ignored.
          d = getResources().getDrawable(R.drawable.bg_text);
        }catch (Exception ex){
          return;
        }
        int progressvalue = (int) (progress * 2.5d);
        try {
          d.setAlpha(progressvalue);
          // The drawable with the new alpha replaces the current text sticker's background; a
          // missing or non-text sticker ends in the empty catch.
          stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setDrawable(d));
        }catch (Exception ex){}
      }

      @Override public void onStartTrackingTouch(SeekBar seekBar) {

      }

      @Override public void onStopTrackingTouch(SeekBar seekBar) {

      }
    });

    // for text icons:
    chooseColor = findViewById(R.id.chooseColorId);
    chooseColor.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // counter 0, as the bottom Colours button sets it, leaves the frame alone on OK.
        counter = 0;
        openDialog(false);
      }
    });
    color1 = findViewById(R.id.color1);
    color1.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        try {
          // Each colour tile uses one colour in two forms. In text mode, currentColor takes
          // R.color.color1 for later text while the selected sticker gets the literal #434a54. In
          // background mode, a fresh bg_text is tinted and currentColor is left alone.
          if (countcolor == 0){
            currentColor = ContextCompat.getColor(Edit_image_activity.this, R.color.color1);
            stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTextColor(Color.parseColor("#434a54")));

          }
          else if (countcolor == 1){
            Drawable d = getResources().getDrawable(R.drawable.bg_text);
            // SRC_ATOP keeps the drawable's own alpha and shape and replaces only its colour.
            d.setColorFilter(Color.parseColor("#434a54"), PorterDuff.Mode.SRC_ATOP);
            stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setDrawable(d));
          }
        }catch (Exception ex){}
      }
    });
    // color2 to color11 repeat color1's two modes, each with its own resource colour and hex
    // value.
    color2 = findViewById(R.id.color2);
    color2.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        try {
          if (countcolor == 0){
            currentColor = ContextCompat.getColor(Edit_image_activity.this, R.color.color2);
            stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTextColor(Color.parseColor("#aab2bd")));

          }
          else if (countcolor == 1){
            Drawable d = getResources().getDrawable(R.drawable.bg_text);
            d.setColorFilter(Color.parseColor("#aab2bd"), PorterDuff.Mode.SRC_ATOP);
            stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setDrawable(d));
          }
        }catch (Exception ex){}
      }
    });
    color3 = findViewById(R.id.color3);
    color3.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        try {
          if (countcolor == 0){
            currentColor = ContextCompat.getColor(Edit_image_activity.this, R.color.color3);
            stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTextColor(Color.parseColor("#4b89dc")));

          }
          else if (countcolor == 1){
            Drawable d = getResources().getDrawable(R.drawable.bg_text);
            d.setColorFilter(Color.parseColor("#4b89dc"), PorterDuff.Mode.SRC_ATOP);
            stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setDrawable(d));
          }
        }catch (Exception ex){}
      }
    });
    color4 = findViewById(R.id.color4);
    color4.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        try {
          if (countcolor == 0){
            currentColor = ContextCompat.getColor(Edit_image_activity.this, R.color.color4);
            stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTextColor(Color.parseColor("#8cc051")));

          }
          else if (countcolor == 1){
            Drawable d = getResources().getDrawable(R.drawable.bg_text);
            d.setColorFilter(Color.parseColor("#8cc051"), PorterDuff.Mode.SRC_ATOP);
            stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setDrawable(d));
          }
        }catch (Exception ex){}
      }
    });
    color5 = findViewById(R.id.color5);
    color5.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        try {
          if (countcolor == 0){
            currentColor = ContextCompat.getColor(Edit_image_activity.this, R.color.color5);
            stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTextColor(Color.parseColor("#f6bb43")));

          }
          else if (countcolor == 1){
            Drawable d = getResources().getDrawable(R.drawable.bg_text);
            d.setColorFilter(Color.parseColor("#f6bb43"), PorterDuff.Mode.SRC_ATOP);
            stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setDrawable(d));
          }
        }catch (Exception ex){}
      }
    });
    color6 = findViewById(R.id.color6);
    color6.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        try {
          if (countcolor == 0){
            currentColor = ContextCompat.getColor(Edit_image_activity.this, R.color.color6);
            stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTextColor(Color.parseColor("#967bdc")));

          }
          else if (countcolor == 1){
            Drawable d = getResources().getDrawable(R.drawable.bg_text);
            d.setColorFilter(Color.parseColor("#967bdc"), PorterDuff.Mode.SRC_ATOP);
            stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setDrawable(d));
          }
        }catch (Exception ex){}
      }
    });
    color7 = findViewById(R.id.color7);
    color7.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        try {
          if (countcolor == 0){
            currentColor = ContextCompat.getColor(Edit_image_activity.this, R.color.color7);
            stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTextColor(Color.parseColor("#d870ad")));

          }
          else if (countcolor == 1){
            Drawable d = getResources().getDrawable(R.drawable.bg_text);
            d.setColorFilter(Color.parseColor("#d870ad"), PorterDuff.Mode.SRC_ATOP);
            stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setDrawable(d));
          }
        }catch (Exception ex){}
      }
    });
    color8 = findViewById(R.id.color8);
    color8.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        try {
          if (countcolor == 0){
            currentColor = ContextCompat.getColor(Edit_image_activity.this, R.color.color8);
            stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTextColor(Color.parseColor("#3baeda")));

          }
          else if (countcolor == 1){
            Drawable d = getResources().getDrawable(R.drawable.bg_text);
            d.setColorFilter(Color.parseColor("#3baeda"), PorterDuff.Mode.SRC_ATOP);
            stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setDrawable(d));
          }
        }catch (Exception ex){}
      }
    });
    color9 = findViewById(R.id.color9);
    color9.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        try {
          if (countcolor == 0){
            currentColor = ContextCompat.getColor(Edit_image_activity.this, R.color.color9);
            stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTextColor(Color.parseColor("#36bc9b")));

          }
          else if (countcolor == 1){
            Drawable d = getResources().getDrawable(R.drawable.bg_text);
            d.setColorFilter(Color.parseColor("#36bc9b"), PorterDuff.Mode.SRC_ATOP);
            stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setDrawable(d));
          }
        }catch (Exception ex){}
      }
    });
    color10 = findViewById(R.id.color10);
    color10.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        try {
          if (countcolor == 0){
            currentColor = ContextCompat.getColor(Edit_image_activity.this, R.color.color10);
            stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTextColor(Color.parseColor("#e9573e")));

          }
          else if (countcolor == 1){
            Drawable d = getResources().getDrawable(R.drawable.bg_text);
            d.setColorFilter(Color.parseColor("#e9573e"), PorterDuff.Mode.SRC_ATOP);
            stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setDrawable(d));
          }
        }catch (Exception ex){}
      }
    });
    color11 = findViewById(R.id.color11);
    color11.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        try {
          if (countcolor == 0){
            currentColor = ContextCompat.getColor(Edit_image_activity.this, R.color.color11);
            stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setTextColor(Color.parseColor("#db4453")));

          }
          else if (countcolor == 1){
            Drawable d = getResources().getDrawable(R.drawable.bg_text);
            d.setColorFilter(Color.parseColor("#db4453"), PorterDuff.Mode.SRC_ATOP);
            stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setDrawable(d));
          }
        }catch (Exception ex){}
      }
    });


  }

  /**
   * Picker target: 5, set by the background colour tile, paints linImage; 0 and 1 paint the
   * current text sticker.
   */
  int counter = 0;
  /**
   * Counts timer runs; each run adds one.
   */
  int startTime =1;
  //runs without a timer by reposting this handler at the end of the runnable
  Handler timerHandler = new Handler();
  /**
   * The runnable reposts itself before trying to load, so a failing load still leaves the
   * 20-second cycle running until onDestroy removes it. onCreate posts the first run with no
   * delay, which still means after onCreate returns. By then mRewardedVideoAd has been assigned.
   */
  Runnable timerRunnable = new Runnable() {

    @Override
    public void run() {

      startTime++;
      timerHandler.postDelayed(this, 20000);

      try {  loadRewardedVideoAd(); }catch (Exception ex){}

    }
  };

  /**
   * Connectivity broadcasts show or hide the ad strip, and retry a rewarded load when the current
   * network is connected. Broadcasts arrive on the main thread after onCreate has returned, so
   * adLayout is set by then.
   */
  private BroadcastReceiver mConnReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      boolean noConnectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);

      String reason = intent.getStringExtra(ConnectivityManager.EXTRA_REASON);
      boolean isFailover = intent.getBooleanExtra(ConnectivityManager.EXTRA_IS_FAILOVER, false);

      NetworkInfo currentNetworkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
      NetworkInfo otherNetworkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_OTHER_NETWORK_INFO);

      // Only the current network's isConnected decides between the two branches.
      if (currentNetworkInfo.isConnected()) {
        adLayout.setVisibility(View.VISIBLE);
        try {  loadRewardedVideoAd(); }catch (Exception ex){}
      } else {
        adLayout.setVisibility(View.GONE);
      }
    }
  };

  private void loadRewardedVideoAd() {
    // A loaded ad is kept rather than replaced, so the timer, the receiver and dialogAds can all
    // call this without discarding one.
    if (!mRewardedVideoAd.isLoaded()) {
      mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build());
    }
  }

  /**
   * Back closes one thing per press: first the text bar, then the scroll panel. Only when both are
   * hidden does it show the exit dialog. Flags are zeroed first, so the next panel tap opens
   * rather than closes.
   */
  @Override public void onBackPressed() {
    c_t = 0; c_s = 0;   c_add = 0;  c_background = 0;  c_border = 0;

    if (contextOfText.isShown()){
      contextOfText.setVisibility(View.GONE);
    }else if (scrollView.isShown()) {
      scrollView.setVisibility(View.GONE);
    }else{
      Dialog dialog = new Dialog(this);
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      // Not cancelable, so the back key and outside taps leave it open; only its three buttons
      // close it.
      dialog.setCancelable(false);
      dialog.setContentView(R.layout.premum);

      //app-Name
      TextView appName = dialog.findViewById(R.id.titleAppsId);
      appName.setTypeface(appFont);

      Button exit = dialog.findViewById(R.id.exit);
      exit.setTypeface(appFont);
      exit.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // This button only dismisses the dialog and stays in the editor.
          dialog.cancel();
        }
      });

      Button rate = dialog.findViewById(R.id.rate);
      rate.setTypeface(appFont);
      rate.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // This button closes the dialog, requests an interstitial and finishes the activity.
          dialog.cancel();
          prepareAd();
          finish();
        }
      });

      Button goToLink = dialog.findViewById(R.id.goToLink);
      goToLink.setTypeface(appFont);
      goToLink.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          dialog.cancel();
          // Opens a fixed store page with ACTION_VIEW; the editor stays underneath.
          Intent i = new Intent(Intent.ACTION_VIEW);
          i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.writeonimagePro"));
          startActivity(i);
        }
      });

      dialog.show();
    }
  }


  /**
   * Toggles the text bar through c_t. An open notify box is closed and emptied first, whichever
   * branch runs.
   */
  public void buttonTextClicked(View view) {
    if ( linNotify.isShown()){
      linNotify.setVisibility(View.GONE);
      editTextSnap.setText("");
    }
    // Open branch: show the text bar, hide every other panel and the bar's sub-panels, and reset
    // the bar buttons to unselected.
    if (c_t == 0){
      contextOfText.setVisibility(View.VISIBLE);
      scrollView.setVisibility(View.GONE);
      linFrames.setVisibility(View.GONE);
      linEmojy.setVisibility(View.GONE);
      linBorders.setVisibility(View.GONE);
      linSeekbar.setVisibility(View.GONE);
      linBackgrounds.setVisibility(View.GONE);
      linSeekbarBlure.setVisibility(View.GONE);

      if ( RelTypeFont.isShown()){
        RelTypeFont.setVisibility(View.GONE);
      }
      if (RelColorFont.isShown()){
        RelColorFont.setVisibility(View.GONE);
      }
      if (RelForSeekBar.isShown()){
        RelForSeekBar.setVisibility(View.GONE);
      }
      addText.setBackgroundColor(Color.parseColor("#48cfae"));
      typeFont.setBackgroundColor(Color.parseColor("#48cfae"));
      colorFont.setBackgroundColor(Color.parseColor("#48cfae"));
      bgFont.setBackgroundColor(Color.parseColor("#48cfae"));
      c_blur = 0; c_adjust = 0; c_border = 0; c_background = 0;c_t = 1; c_s = 0;   c_add = 0;

    }else {
      // Close branch: hide every panel and zero all flags.
      contextOfText.setVisibility(View.GONE);
      scrollView.setVisibility(View.GONE);
      linFrames.setVisibility(View.GONE);
      linEmojy.setVisibility(View.GONE);
      linBorders.setVisibility(View.GONE);
      linSeekbar.setVisibility(View.GONE);
      linBackgrounds.setVisibility(View.GONE);
      linSeekbarBlure.setVisibility(View.GONE);
      c_blur = 0; c_adjust = 0; c_border = 0;  c_background = 0;c_t = 0; c_s = 0;   c_add = 0;

    }
  }

  // Open dialog to select color
  private void openDialog(boolean supportsAlpha) {
    // Opens the colour picker starting on currentColor; every caller here turns the alpha slider
    // off. Only OK acts; cancel leaves everything unchanged.
    AmbilWarnaDialog ambilWarnaDialog =
        new AmbilWarnaDialog(this, currentColor, supportsAlpha, new AmbilWarnaDialog.OnAmbilWarnaListener() {
          @Override @SuppressLint("Range") public void onOk(AmbilWarnaDialog dialog, int color) {

            // Only counter 5, set by the background colour button, paints the frame, and then the
            // text and currentColor stay as they are.
            if (counter == 5){
              // The picked colour replaces whatever background colour the frame had.
              linImage.setBackgroundColor(color);
            }

            else if (countcolor == 0){
              // Text mode stores the colour for future text and recolours the current sticker.
              currentColor = color ;
              try {
                ((TextSticker)stickerView.getCurrentSticker()).setTextColor(color);
                // setTextColor changes the current sticker in place; the same sticker is then
                // handed back to replace.
                stickerView.replace(stickerView.getCurrentSticker());
              }catch (Exception ex){}
            }
            else if (countcolor == 1){
              // In background mode the picked colour also becomes currentColor, unlike with the
              // colour tiles, and it tints a fresh bg_text.
              currentColor = color ;
              try {
                Drawable d = getResources().getDrawable(R.drawable.bg_text);
                d.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                stickerView.replace(((TextSticker)stickerView.getCurrentSticker()).setDrawable(d));
              }catch (Exception ex){}
            }
          }

          @Override public void onCancel(AmbilWarnaDialog dialog) {

          }
        });
    ambilWarnaDialog.show();
  }


  /**
   * Toggles the sticker packs through c_s; the close branch hides scrollView and leaves linEmojy
   * set to visible.
   */
  public void buttonStickersClicked(View view) {
    if ( linNotify.isShown()){
      linNotify.setVisibility(View.GONE);
      editTextSnap.setText("");
    }
    if (c_s == 0){
      scrollView.setVisibility(View.VISIBLE);
      linFrames.setVisibility(View.GONE);
      linEmojy.setVisibility(View.VISIBLE);
      contextOfText.setVisibility(View.GONE);
      linBorders.setVisibility(View.GONE);
      linSeekbar.setVisibility(View.GONE);
      linBackgrounds.setVisibility(View.GONE);
      linSeekbarBlure.setVisibility(View.GONE);
      c_blur = 0; c_adjust = 0; c_border = 0;  c_background =0; c_t = 0; c_s = 1;   c_add = 0;

    }else {
      scrollView.setVisibility(View.GONE);
      linFrames.setVisibility(View.GONE);
      linEmojy.setVisibility(View.VISIBLE);
      contextOfText.setVisibility(View.GONE);
      linBorders.setVisibility(View.GONE);
      linSeekbar.setVisibility(View.GONE);
      linBackgrounds.setVisibility(View.GONE);
      linSeekbarBlure.setVisibility(View.GONE);
      c_blur = 0; c_adjust = 0; c_border = 0;  c_background = 0; c_t = 0; c_s = 0;   c_add = 0;
    }
  }

  /**
   * Shows the notify box and attaches its editor listener. It zeroes most flags, but not c_blur,
   * and closes the text bar or, if that is hidden, the scroll panel. Each call sets the listener
   * again, replacing the previous one.
   */
  public void buttonNotifiesClicked(View view) {

    c_t = 0; c_s = 0;   c_add = 0;  c_background = 0; c_border = 0;
    // Hides the adjust seekbar too and clears its flag.
    linSeekbar.setVisibility(View.GONE);c_adjust = 0;
    if (contextOfText.isShown()){
      contextOfText.setVisibility(View.GONE);
    } else if (scrollView.isShown()) {
      scrollView.setVisibility(View.GONE);
    }
    linNotify.setVisibility(View.VISIBLE);

    editTextSnap.setOnEditorActionListener(new TextView.OnEditorActionListener() {
              @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Hardware Enter arrives with an event. IME Done arrives through actionId and may
                // come with a null event, hence the null check before the key code is read.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                  userInputValue = editTextSnap.getText().toString();
                  // Blank input keeps the box open; non-blank input becomes a
                  // StickerTextViewNotify added to canvas, outside the sticker view.
                  if(!userInputValue.trim().equalsIgnoreCase("")) {

                    linNotify.setVisibility(View.GONE);
                    editTextSnap.setText("");
                    StickerTextViewNotify textView = new StickerTextViewNotify(Edit_image_activity.this);
                    textView.setText(userInputValue);
                    textView.setBackgroundResource(R.drawable.notifay_background);
                    canvas.addView(textView);
                    hideSoftKeyboard();
                  }
                }else{
                  // Any other editor action closes the box without adding text.
                  linNotify.setVisibility(View.GONE);
                }
                // Returning false lets the default editor handling continue.
                return false;
              }
            }
    );
  }


  /**
   * Toggles the frames panel through c_add; the close branch leaves linFrames set to visible.
   */
  public void buttonFramesClicked(View view) {
    if (c_add == 0){
      scrollView.setVisibility(View.VISIBLE);
      linFrames.setVisibility(View.VISIBLE);
      linEmojy.setVisibility(View.GONE);
      contextOfText.setVisibility(View.GONE);
      linBorders.setVisibility(View.GONE);
      linSeekbar.setVisibility(View.GONE);
      linBackgrounds.setVisibility(View.GONE);
      linSeekbarBlure.setVisibility(View.GONE);
      c_blur = 0; c_adjust = 0; c_border = 0; c_background = 0;c_t = 0; c_s = 0;   c_add = 1;
    }
    else {
      scrollView.setVisibility(View.GONE);
      linFrames.setVisibility(View.VISIBLE);
      linEmojy.setVisibility(View.GONE);
      contextOfText.setVisibility(View.GONE);
      linBorders.setVisibility(View.GONE);
      linSeekbar.setVisibility(View.GONE);
      linBackgrounds.setVisibility(View.GONE);
      linSeekbarBlure.setVisibility(View.GONE);
      c_blur = 0; c_adjust = 0; c_border = 0;  c_background = 0; c_t = 0; c_s = 0;   c_add = 0;
    }
  }

  // ======================  to get width and height of the image for reshaping the background and border  ================
  @Override public void onWindowFocusChanged(boolean hasFocus) {
    // Runs on every focus gain and loss. It copies imgMain's measured size into one
    // RelativeLayout.LayoutParams with no rules and gives it to canvas, the overlays, the border,
    // the backgrounds and the sticker view, so all layers match the photo. For a 1080 by 1350
    // imgMain, each layer becomes 1080 by 1350.
    super.onWindowFocusChanged(hasFocus);
    height = imgMain.getHeight();
    width = imgMain.getWidth();
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
    canvas.setLayoutParams(layoutParams);
    imageView1.setLayoutParams(layoutParams);
    imageView2.setLayoutParams(layoutParams);
    imageView3.setLayoutParams(layoutParams);
    imageView4.setLayoutParams(layoutParams);
    setBorder.setLayoutParams(layoutParams);
    bluredImage.setLayoutParams(layoutParams);
    stickerView.setLayoutParams(layoutParams);
    bluredImage1.setLayoutParams(layoutParams);
    bluredImage2.setLayoutParams(layoutParams);
    bluredImage3.setLayoutParams(layoutParams);
    // Starting the animation here rather than in onCreate waits until the window has focus; it is
    // started again on each focus change.
    anim.start();
  }



  /**
   * Codes 60 to 65 are handled in one chain and SELECT_PHOTO in a separate check. Only RESULT_OK
   * results act, so a cancelled screen changes nothing.
   */
  @Override @TargetApi(Build.VERSION_CODES.JELLY_BEAN) protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {

    if (requestCode == 60) {
      if (resultCode == RESULT_OK) {
        // The pack returns a drawable resource id under "image"; without one, a1 is used.
        int img_id= imageReturnedIntent.getIntExtra("image", R.drawable.a1);
        Drawable drawable = ContextCompat.getDrawable(this, img_id);
        // Pack 60 drawables are added untinted.
        stickerView.addSticker(new DrawableSticker(drawable));
        // colorBut becomes visible once, on the first image sticker.
        if (countChangeColor == 0){
          countChangeColor = 1;
          colorBut.setVisibility(View.VISIBLE);
        }
      }

    }else if (requestCode == 61) {
      if (resultCode == RESULT_OK) {
        int img_id= imageReturnedIntent.getIntExtra("image", R.drawable.a1);
        // Codes 1 to 10 select a fixed palette; any other value is used as an ARGB colour. With 0,
        // SRC_ATOP gives Rc = Sc*Da + Dc*(1 - Sa) = Dc, so the sticker keeps its own colours.
        final int color = imageReturnedIntent.getIntExtra("color", 0);

        // mutate() keeps the tint on this sticker alone, not on every sticker of the same tile.
        Drawable drawable = ContextCompat.getDrawable(this, img_id).mutate();
        if (color == 1){drawable.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_ATOP);}
        else if (color == 2){drawable.setColorFilter(Color.parseColor("#fc2c2c"), PorterDuff.Mode.SRC_ATOP);}
        else if (color == 3){drawable.setColorFilter(Color.parseColor("#fa6e03"), PorterDuff.Mode.SRC_ATOP);}
        else if (color == 4){drawable.setColorFilter(Color.parseColor("#ffe100"), PorterDuff.Mode.SRC_ATOP);}
        else if (color == 5){drawable.setColorFilter(Color.parseColor("#7afc00"), PorterDuff.Mode.SRC_ATOP);}
        else if (color == 6){drawable.setColorFilter(Color.parseColor("#00ffd4"), PorterDuff.Mode.SRC_ATOP);}
        else if (color == 7){drawable.setColorFilter(Color.parseColor("#0080ff"), PorterDuff.Mode.SRC_ATOP);}
        else if (color == 8){drawable.setColorFilter(Color.parseColor("#a600ff"), PorterDuff.Mode.SRC_ATOP);}
        else if (color == 9){drawable.setColorFilter(Color.parseColor("#ff0090"), PorterDuff.Mode.SRC_ATOP);}
        else if (color == 10){drawable.setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_ATOP);}
        else {drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);}

        stickerView.addSticker(new DrawableSticker(drawable));
        if (countChangeColor == 0){
          countChangeColor = 1;
          colorBut.setVisibility(View.VISIBLE);
        }
      }
    } else  if (requestCode == 62) {
      // Effect results set the overlay image and alpha 0.4. setProgress(10) fires the listener
      // only when progress was at another value; the listener then also gives 0.40 to the overlay
      // countForSteekbar names. The explicit setAlpha covers the case where progress was already
      // 10.
      if (resultCode == RESULT_OK) {int img_id= imageReturnedIntent.getIntExtra("image", 0);
        imageView1.setImageResource(img_id);
        imageView1.setAlpha(0.4f);
        seekbarbrightness.setProgress(10);
      }
    }else  if (requestCode == 63) {
      if (resultCode == RESULT_OK) {
        int img_id= imageReturnedIntent.getIntExtra("image", 0);
        imageView2.setImageResource(img_id);
        imageView2.setAlpha(0.4f);
        seekbarbrightness.setProgress(10);
      }
    }else  if (requestCode == 64) {
      if (resultCode == RESULT_OK) {
        int img_id= imageReturnedIntent.getIntExtra("image", 0);
        imageView3.setImageResource(img_id);
        imageView3.setAlpha(0.4f);
        seekbarbrightness.setProgress(10);
      }
    }else  if (requestCode == 65) {
      if (resultCode == RESULT_OK) {
        int img_id= imageReturnedIntent.getIntExtra("image", 0);
        imageView4.setImageResource(img_id);
        imageView4.setAlpha(0.4f);
        seekbarbrightness.setProgress(10);
      }
    }

    if (requestCode == SELECT_PHOTO) {
      if (resultCode == RESULT_OK) {
        // decodeUri returns null for an unreadable pick, which leaves the background as it was.
        Bitmap picked = decodeUri(imageReturnedIntent.getData());
        if (picked != null) {
          src1 = picked;
          // The picked photo goes into the four layers unblurred and becomes srcBit, so the blur
          // seekbar blurs it next. Setting the frame seekbar to 30 also fires its listener, which
          // applies the 30-pixel padding again.
          if (countForAdd == 1){
            bluredImage.setImageBitmap(src1);
            bluredImage1.setImageBitmap(src1);
            bluredImage2.setImageBitmap(src1);
            bluredImage3.setImageBitmap(src1);
            srcBit  = src1;
            imgMain.setPadding(30,30,30,30);
            seekbar.setProgress(30);
          }
        }
      }
    }
  }

  /**
   * Decodes in two passes: first the bounds only, then the pixels with a power-of-two
   * inSampleSize. The loop halves both sides while both halves stay at 400 or more. For 3000 by
   * 4000: 1500 by 2000 gives scale 2, 750 by 1000 gives scale 4, then 375 is under 400 so it
   * stops, and the decode is about 750 by 1000. An image with a side under 800 decodes at full
   * size.
   */
  private Bitmap decodeUri(Uri selectedImage) {
    try {
      BitmapFactory.Options o = new BitmapFactory.Options();
      // inJustDecodeBounds only fills outWidth and outHeight; no pixels are allocated.
      o.inJustDecodeBounds = true;

      ContentResolver cR = getContentResolver();
      // A second stream is opened later because this bounds pass reads through the first one.
      InputStream inputStream = cR.openInputStream(selectedImage);
      // read only the image bounds first
      BitmapFactory.decodeStream(inputStream, null, o);
      inputStream.close();
      // A failed bounds decode leaves -1 here, and the loop then stops at once with scale 1.
      int width_tmp = o.outWidth;
      int height_tmp = o.outHeight;
      int REQUIRED_SIZE = 400;
      int scale = 1;
      while (true) {
        if (width_tmp / 2 < REQUIRED_SIZE || height_tmp / 2 < REQUIRED_SIZE) {
          break;
        }
        width_tmp /= 2;
        height_tmp /= 2;
        scale *= 2;
      }

      // A fresh Options object, so inJustDecodeBounds is false for the pixel pass.
      BitmapFactory.Options o2 = new BitmapFactory.Options();
      o2.inSampleSize = scale;
      inputStream = cR.openInputStream(selectedImage);
      Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, o2);
      inputStream.close();
      return bitmap;
    } catch (Exception e) {
      e.printStackTrace();
      // Any failure, including a null or unreadable Uri, returns null; callers treat null as no
      // image.
      return null;
    }
  }



  /**
   * Share click handler: sets mode 2 before the permission check, which then runs ShareImages at
   * once or after the grant.
   */
  public void shareImage(View view) {
    count_save_or_share = 2;
    isStoragePermissionGranted();
  }//Share method closed here

  /**
   * Builds ten digits, each (int)(9 * Math.random()), so every digit is 0 to 8. SaveImages
   * prefixes the result with Img_, giving a file name such as Img_3081726450.
   */
  public String myId() {
    String num = "";
    for (int i = 0; i < 10; i++) {
      num = num + (int) ((9 - 0) * Math.random() + 0);
    }
    return num;
  }

  /**
   * Draws the view and its children into a new bitmap at the view's current on-screen size, not
   * the photo's decoded size. The view must be laid out, because createBitmap throws for a zero
   * width or height.
   */
  public Bitmap screenShot(View view) {
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    view.draw(canvas);
    return bitmap;
  }

  public void prepareAd() {
    // Builds a new interstitial on the application context on each call. The listener shows it the
    // moment it loads, so every call can put an ad on screen.
    interstitial = new InterstitialAd(getApplicationContext());
    interstitial.setAdUnitId(getString(R.string.admob_interstetial_ad));
    AdRequest adRequest = new AdRequest.Builder().build();
    interstitial.loadAd(adRequest);
    interstitial.setAdListener(new AdListener() {
      @Override
      public void onAdLoaded() {
        if (interstitial.isLoaded()) {
          interstitial.show();
        }
      }
    });
  }

  /**
   * Hides the keyboard, then opens the picker with counter 0; the result then depends on
   * countcolor.
   */
  public void colors(View view) {
    hideSoftKeyboard();
    counter = 0;
    openDialog(false);
  }


  public void hideSoftKeyboard() {
    // Acts only when a view has focus, since the window token comes from that view.
    if (getCurrentFocus() != null) {
      InputMethodManager inputMethodManager =
          (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
      inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }
  }
  //check permission of Wright Storage:

   public  boolean isStoragePermissionGranted() {
    // From API 23 the permission is checked at run time. If it is held, the save or share runs
    // inside this call and true is returned; if not, a request with code 1 is made, false is
    // returned and onRequestPermissionsResult finishes the job. Below API 23 the action runs at
    // once. A count_save_or_share other than 1 or 2 runs nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
          == PackageManager.PERMISSION_GRANTED) {
        Log.v(TAG, "Permission is granted");
        if (count_save_or_share == 1){
          SaveImages();
        }else if (count_save_or_share == 2){
          ShareImages();
        }
        return true;
      } else {
        Log.v(TAG, "Permission is revoked");
        ActivityCompat.requestPermissions(this,
            new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 1);
        return false;
      }
    }else { //permission is automatically granted on sdk<23 upon installation
      Log.v(TAG, "Permission is granted");

        if (count_save_or_share == 1){
          SaveImages();
        }else if (count_save_or_share == 2){
          ShareImages();
        }
      return true;
    }
  }

  @Override public void onRequestPermissionsResult(int requestCode,
      String permissions[], int[] grantResults) {
    // A grant runs whichever save or share count_save_or_share named when the request was made; a
    // denial does nothing.
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // the result arrays are empty when the request was cancelled
    if (grantResults.length > 0 && grantResults[0]== PackageManager.PERMISSION_GRANTED){
      Log.v(TAG,"Permission: "+permissions[0]+ "was "+grantResults[0]);
      try{
        if (count_save_or_share == 1){
          SaveImages();
        }else if (count_save_or_share == 2){
          ShareImages();
        }
      }catch (Exception ex){}
    }
  }

  /**
   * Captures linImage as currently drawn and writes it as a quality-100 JPEG into a fixed folder
   * at the root of external storage. It then registers the file in MediaStore so galleries can
   * list it. Any exception is printed and swallowed; the toast and SharePics on the new file come
   * only when every step succeeded.
   */
  public void SaveImages() {
    try {

      Bitmap bitmap = screenShot(linImage);

      // Random ten-digit id, used both as the file name and as the MediaStore display name.
      String id = "Img_"+myId();
      // The folder sits at the root of external storage and is created if missing.
      File path = new File(Environment.getExternalStorageDirectory() + "/دمج الصور");
      if (!path.exists()) {
        path.mkdirs();
      }
      File path1 = new File(path.getAbsolutePath() + "/" + id + ".jpg");
      // ImgUrl keeps the same path for SharePics.
      ImgUrl = path.getAbsolutePath() + "/" + id + ".jpg";
      FileOutputStream out = new FileOutputStream(path1);
      // Quality 100 keeps the most detail, at the largest JPEG size.
      bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
      out.flush();
      // The stream is closed before path1.length is read below, so SIZE is the size of the
      // complete file.
      out.close();
      ContentValues content = new ContentValues();
      content.put(MediaStore.Images.Media.TITLE, "دمج الصور");
      content.put(MediaStore.Images.Media.DISPLAY_NAME, id);
      content.put(MediaStore.Images.Media.DESCRIPTION, "App Image");
      content.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis());
      content.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
      content.put(MediaStore.Images.ImageColumns.ORIENTATION, 0);
      File f = path1.getParentFile();
      // The bucket id is the hash of the lower-cased folder path and the bucket name is the
      // lower-cased folder name, so galleries group these images by folder.
      content.put(MediaStore.Images.ImageColumns.BUCKET_ID, f.toString().toLowerCase().hashCode());
      content.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, f.getName().toLowerCase());
      content.put(MediaStore.Images.Media.SIZE, path1.length());
      // From Android 10 the media provider sets the file path itself and refuses one given here.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        content.put(MediaStore.Images.Media.DATA, path1.getAbsolutePath());
      }

      Edit_image_activity.this.getContentResolver()
          .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,content);
      show_saved_Toast();
      // SharePics opens on the saved path only after the insert succeeds.
      startActivity(new Intent(this, SharePics.class).putExtra("url", ImgUrl));

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  // for shared image :

  public void ShareImages() {
    // Always writes to the same file at the root of external storage, so each share replaces the
    // previous one. A failed write is printed and passed on to the outer catch, so SharePics starts
    // only on a written file. prepareAd runs after the outer try whatever happened.
    try {

      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      Bitmap bitmap =  screenShot(linImage);
      // The JPEG is built in memory first, then written in one go to the fixed file.
      bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
      File f = new File(Environment.getExternalStorageDirectory() + File.separator + "ProDesign.jpg");
      try {
        // createNewFile returns false when the file already exists; the stream below then
        // truncates and overwrites it.
        f.createNewFile();
        FileOutputStream fo = new FileOutputStream(f);
        fo.write(bytes.toByteArray());
        fo.close();
      } catch (IOException e) {
       e.printStackTrace();
       throw e;
      }
      // Same path as f, handed to SharePics under "url".
      ImgUrl = Environment.getExternalStorageDirectory() + File.separator + "ProDesign.jpg";
      Intent intent = new Intent(this, SharePics.class);
      intent.putExtra("url", ImgUrl);
      startActivity(intent);

    } catch (Exception e) {}
    prepareAd();
  }

 // for save image:

  public void show_saved_Toast() {
    // Centred long toast using the app's toast layout and the saved-image message.
    LayoutInflater inflater = getLayoutInflater();
    View view = inflater.inflate(R.layout.toast, null);

    TextView text =  view.findViewById(R.id.toastId);
    text.setText(R.string.SavedImage);
    text.setTypeface(appFont);

    // creating the Toast object
    Toast toast = new Toast(this);
    toast.setView(view);
    toast.setDuration(Toast.LENGTH_LONG);
    toast.setGravity(Gravity.CENTER, 0, 0);
    toast.show();// display toast
  }

  /**
   * Same centred toast as show_saved_Toast, with any message; used for unlocks, network errors and
   * a failed photo load.
   */
  public void ToastAds(String msg) {
    LayoutInflater inflater = getLayoutInflater();
    View view = inflater.inflate(R.layout.toast, null);

    TextView text =  view.findViewById(R.id.toastId);
    text.setText(msg);
    text.setTypeface(appFont);

    // creating the Toast object
    Toast toast = new Toast(this);
    toast.setView(view);
    toast.setDuration(Toast.LENGTH_LONG);
    toast.setGravity(Gravity.CENTER, 0, 0);
    toast.show();// display toast
  }

  /**
   * Unlocks the feature that asked for the video: 1 to 3 are packege3 to packege5, 4 and 5 are
   * effect3 and effect4, 6 is packege12 and 7 is packege14. It only sets the flag and shows a
   * toast; the user taps the button again to open the pack.
   */
  @Override public void onRewarded(RewardItem rewardItem) {

    if (countEmojiAds == 1){
      ToastAds("هنيئاً لك\n لقد أصبحت هذه الميزة متاحة الآن ");
      adsEmoji1 = 1;
    }else if (countEmojiAds == 2){
      ToastAds("هنيئاً لك\n لقد أصبحت هذه الميزة متاحة الآن ");
      adsEmoji2 = 1;
    }else if (countEmojiAds == 3){
      ToastAds("هنيئاً لك\n لقد أصبحت هذه الميزة متاحة الآن ");
      adsEmoji3 = 1;
    }else if (countEmojiAds == 4){
      ToastAds("هنيئاً لك\n لقد أصبحت هذه الميزة متاحة الآن ");
      adsEffect1 = 1;
    }else if (countEmojiAds == 5){
      ToastAds("هنيئاً لك\n لقد أصبحت هذه الميزة متاحة الآن ");
      adsEffect2 = 1;
    }else if (countEmojiAds == 6){
      ToastAds("هنيئاً لك\n لقد أصبحت هذه الميزة متاحة الآن ");
      adsEmoji6 = 1;
    }else if (countEmojiAds == 7){
      ToastAds("هنيئاً لك\n لقد أصبحت هذه الميزة متاحة الآن ");
      adsEmoji7 = 1;
    }
  }

// region

  @Override public void onRewardedVideoAdLoaded() {

  }

  /**
   * The remaining listener callbacks do nothing; a failed load is retried by the timer and by the
   * connectivity receiver.
   */
  @Override public void onRewardedVideoAdOpened() {

  }

  @Override public void onRewardedVideoStarted() {

  }

  @Override public void onRewardedVideoAdClosed() {

  }

  @Override public void onRewardedVideoAdLeftApplication() {

  }

  @Override public void onRewardedVideoAdFailedToLoad(int i) {

  }

  @Override public void onRewardedVideoCompleted() {

  }

  @Override public void onResume() {
    // Each lifecycle step is passed on to the rewarded instance together with this activity.
    mRewardedVideoAd.resume(this);
    super.onResume();
  }

  @Override public void onPause() {
    mRewardedVideoAd.pause(this);
    super.onPause();
  }

  @Override public void onDestroy() {
    mRewardedVideoAd.destroy(this);
    // The 20-second reload cycle and the connectivity receiver both start in onCreate.
    timerHandler.removeCallbacks(timerRunnable);
    unregisterReceiver(mConnReceiver);
    super.onDestroy();
  }

  /**
   * Closes panels for the add-photo button. It zeroes all flags and hides the seekbar, border and
   * background panels, then closes only the first of the text bar, scroll panel or notify box that
   * is showing.
   */
  public void AddphotoClicked(View view) {
    c_t = 0; c_s = 0;   c_add = 0;
    linBorders.setVisibility(View.GONE);
    linSeekbar.setVisibility(View.GONE);
    linBackgrounds.setVisibility(View.GONE);
    linSeekbarBlure.setVisibility(View.GONE);
    c_blur = 0; c_adjust = 0; c_border = 0; c_background = 0;
    if (contextOfText.isShown()){
      contextOfText.setVisibility(View.GONE);
    } else if (scrollView.isShown()) {
      scrollView.setVisibility(View.GONE);
    } else if ( linNotify.isShown()){
      linNotify.setVisibility(View.GONE);
      editTextSnap.setText("");
    }
  }

  public void dialogAds(String text) {
    // Offer dialog for a locked feature; it can be dismissed normally, since setCancelable is not
    // called. The caller has already set countEmojiAds.
    Dialog dialog = new Dialog(this);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(R.layout.watch_vedio1);

    //dialog-Text
    TextView tittle = dialog.findViewById(R.id.titleDialogId);
    tittle.setText(text);
    tittle.setTypeface(appFont);

    Button cancel = dialog.findViewById(R.id.cancel);
    cancel.setTypeface(appFont);
    cancel.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        dialog.cancel();
      }
    });

    Button watch = dialog.findViewById(R.id.watch);
    watch.setTypeface(appFont);
    watch.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // isLoaded gates show. Without a loaded video, the user gets a toast and a new load
        // starts; the dialog closes in both cases.
        if (mRewardedVideoAd.isLoaded()) {
          mRewardedVideoAd.show();
        }else{ ToastAds("توجد مشكلة بالشبكة \n حاول مرة أخرى ");
          try {
            loadRewardedVideoAd();
          }catch (Exception ex){}

        }
        dialog.cancel();
      }
    });

    dialog.show();
  }

  /**
   * Background click handler chosen by view id. colorId opens the picker with counter 5 to colour
   * the frame, b0 picks a gallery photo, and b1 to b24 put the matching drawable unblurred into
   * all four layers. Any exception is swallowed.
   */
  public void packege2(View view) {
    try {
      // صور الخلفيات
      if (view.getId() == R.id.colorId){
        // Counter 5 makes the picker's OK paint linImage instead of text.
        counter = 5;
        openDialog(false);
      } else if (view.getId() == R.id.b0){
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
        photoPickerIntent.setType("image/*");
        startActivityForResult(photoPickerIntent, SELECT_PHOTO);
        // countForAdd is set after the launch; the result only arrives later, so onActivityResult
        // still sees 1.
        countForAdd = 1;
      } else if (view.getId() == R.id.b1){
        // Each built-in tile insets the photo by 30 through padding and the frame seekbar. It then
        // decodes the same drawable into srcBit, so the blur seekbar blurs this background rather
        // than the photo.
        imgMain.setPadding(30, 30, 30, 30);
        seekbar.setProgress(30);
        bluredImage.setImageResource(R.drawable.b1);
        bluredImage1.setImageResource(R.drawable.b1);
        bluredImage2.setImageResource(R.drawable.b1);
        bluredImage3.setImageResource(R.drawable.b1);
        srcBit = BitmapFactory.decodeResource(getResources(), R.drawable.b1);
      } else if (view.getId() == R.id.b2){
        imgMain.setPadding(30, 30, 30, 30);
        seekbar.setProgress(30);
        bluredImage.setImageResource(R.drawable.b2);
        bluredImage1.setImageResource(R.drawable.b2);
        bluredImage2.setImageResource(R.drawable.b2);
        bluredImage3.setImageResource(R.drawable.b2);
        srcBit = BitmapFactory.decodeResource(getResources(), R.drawable.b2);
      } else if (view.getId() == R.id.b3){
        imgMain.setPadding(30, 30, 30, 30);
        seekbar.setProgress(30);
        bluredImage.setImageResource(R.drawable.b3);
        bluredImage1.setImageResource(R.drawable.b3);
        bluredImage2.setImageResource(R.drawable.b3);
        bluredImage3.setImageResource(R.drawable.b3);
        srcBit = BitmapFactory.decodeResource(getResources(), R.drawable.b3);
      } else if (view.getId() == R.id.b4){
        imgMain.setPadding(30, 30, 30, 30);
        seekbar.setProgress(30);
        bluredImage.setImageResource(R.drawable.b4);
        bluredImage1.setImageResource(R.drawable.b4);
        bluredImage2.setImageResource(R.drawable.b4);
        bluredImage3.setImageResource(R.drawable.b4);
        srcBit = BitmapFactory.decodeResource(getResources(), R.drawable.b4);
      } else if (view.getId() == R.id.b5){
        imgMain.setPadding(30, 30, 30, 30);
        seekbar.setProgress(30);
        bluredImage.setImageResource(R.drawable.b5);
        bluredImage1.setImageResource(R.drawable.b5);
        bluredImage2.setImageResource(R.drawable.b5);
        bluredImage3.setImageResource(R.drawable.b5);
        srcBit = BitmapFactory.decodeResource(getResources(), R.drawable.b5);
      } else if (view.getId() == R.id.b6){
        imgMain.setPadding(30, 30, 30, 30);
        seekbar.setProgress(30);
        bluredImage.setImageResource(R.drawable.b6);
        bluredImage1.setImageResource(R.drawable.b6);
        bluredImage2.setImageResource(R.drawable.b6);
        bluredImage3.setImageResource(R.drawable.b6);
        srcBit = BitmapFactory.decodeResource(getResources(), R.drawable.b6);
      } else if (view.getId() == R.id.b7) {
        imgMain.setPadding(30, 30, 30, 30);
        seekbar.setProgress(30);
        bluredImage.setImageResource(R.drawable.b7);
        bluredImage1.setImageResource(R.drawable.b7);
        bluredImage2.setImageResource(R.drawable.b7);
        bluredImage3.setImageResource(R.drawable.b7);
        srcBit = BitmapFactory.decodeResource(getResources(), R.drawable.b7);
      } else if (view.getId() == R.id.b8) {
          imgMain.setPadding(30, 30, 30, 30);
          seekbar.setProgress(30);
          bluredImage.setImageResource(R.drawable.b8);
          bluredImage1.setImageResource(R.drawable.b8);
          bluredImage2.setImageResource(R.drawable.b8);
          bluredImage3.setImageResource(R.drawable.b8);
          srcBit = BitmapFactory.decodeResource(getResources(), R.drawable.b8);
        } else if (view.getId() == R.id.b9) {
          imgMain.setPadding(30, 30, 30, 30);
          seekbar.setProgress(30);
          bluredImage.setImageResource(R.drawable.b9);
          bluredImage1.setImageResource(R.drawable.b9);
          bluredImage2.setImageResource(R.drawable.b9);
          bluredImage3.setImageResource(R.drawable.b9);
          srcBit = BitmapFactory.decodeResource(getResources(), R.drawable.b9);
        } else if (view.getId() == R.id.b10) {
          imgMain.setPadding(30, 30, 30, 30);
          seekbar.setProgress(30);
          bluredImage.setImageResource(R.drawable.b10);
          bluredImage1.setImageResource(R.drawable.b10);
          bluredImage2.setImageResource(R.drawable.b10);
          bluredImage3.setImageResource(R.drawable.b10);
          srcBit = BitmapFactory.decodeResource(getResources(), R.drawable.b10);
        } else if (view.getId() == R.id.b11) {
          imgMain.setPadding(30, 30, 30, 30);
          seekbar.setProgress(30);
          bluredImage.setImageResource(R.drawable.b11);
          bluredImage1.setImageResource(R.drawable.b11);
          bluredImage2.setImageResource(R.drawable.b11);
          bluredImage3.setImageResource(R.drawable.b11);
          srcBit = BitmapFactory.decodeResource(getResources(), R.drawable.b11);
        } else if (view.getId() == R.id.b12) {
          imgMain.setPadding(30, 30, 30, 30);
          seekbar.setProgress(30);
          bluredImage.setImageResource(R.drawable.b12);
          bluredImage1.setImageResource(R.drawable.b12);
          bluredImage2.setImageResource(R.drawable.b12);
          bluredImage3.setImageResource(R.drawable.b12);
          srcBit = BitmapFactory.decodeResource(getResources(), R.drawable.b12);
        } else if (view.getId() == R.id.b13) {
          imgMain.setPadding(30, 30, 30, 30);
          seekbar.setProgress(30);
          bluredImage.setImageResource(R.drawable.b13);
          bluredImage1.setImageResource(R.drawable.b13);
          bluredImage2.setImageResource(R.drawable.b13);
          bluredImage3.setImageResource(R.drawable.b13);
          srcBit = BitmapFactory.decodeResource(getResources(), R.drawable.b13);
        } else if (view.getId() == R.id.b14) {
          imgMain.setPadding(30, 30, 30, 30);
          seekbar.setProgress(30);
          bluredImage.setImageResource(R.drawable.b14);
          bluredImage1.setImageResource(R.drawable.b14);
          bluredImage2.setImageResource(R.drawable.b14);
          bluredImage3.setImageResource(R.drawable.b14);
          srcBit = BitmapFactory.decodeResource(getResources(), R.drawable.b14);
        } else if (view.getId() == R.id.b15) {
          imgMain.setPadding(30, 30, 30, 30);
          seekbar.setProgress(30);
          bluredImage.setImageResource(R.drawable.b15);
          bluredImage1.setImageResource(R.drawable.b15);
          bluredImage2.setImageResource(R.drawable.b15);
          bluredImage3.setImageResource(R.drawable.b15);
          srcBit = BitmapFactory.decodeResource(getResources(), R.drawable.b15);
        } else if (view.getId() == R.id.b16) {
          imgMain.setPadding(30, 30, 30, 30);
          seekbar.setProgress(30);
          bluredImage.setImageResource(R.drawable.b16);
          bluredImage1.setImageResource(R.drawable.b16);
          bluredImage2.setImageResource(R.drawable.b16);
          bluredImage3.setImageResource(R.drawable.b16);
          srcBit = BitmapFactory.decodeResource(getResources(), R.drawable.b16);
        } else if (view.getId() == R.id.b17) {
          imgMain.setPadding(30, 30, 30, 30);
          seekbar.setProgress(30);
          bluredImage.setImageResource(R.drawable.b17);
          bluredImage1.setImageResource(R.drawable.b17);
          bluredImage2.setImageResource(R.drawable.b17);
          bluredImage3.setImageResource(R.drawable.b17);
          srcBit = BitmapFactory.decodeResource(getResources(), R.drawable.b17);
        } else if (view.getId() == R.id.b18) {
          imgMain.setPadding(30, 30, 30, 30);
          seekbar.setProgress(30);
          bluredImage.setImageResource(R.drawable.b18);
          bluredImage1.setImageResource(R.drawable.b18);
          bluredImage2.setImageResource(R.drawable.b18);
          bluredImage3.setImageResource(R.drawable.b18);
          srcBit = BitmapFactory.decodeResource(getResources(), R.drawable.b18);
        } else if (view.getId() == R.id.b19) {
          imgMain.setPadding(30, 30, 30, 30);
          seekbar.setProgress(30);
          bluredImage.setImageResource(R.drawable.b19);
          bluredImage1.setImageResource(R.drawable.b19);
          bluredImage2.setImageResource(R.drawable.b19);
          bluredImage3.setImageResource(R.drawable.b19);
          srcBit = BitmapFactory.decodeResource(getResources(), R.drawable.b19);
        } else if (view.getId() == R.id.b20) {
          imgMain.setPadding(30, 30, 30, 30);
          seekbar.setProgress(30);
          bluredImage.setImageResource(R.drawable.b20);
          bluredImage1.setImageResource(R.drawable.b20);
          bluredImage2.setImageResource(R.drawable.b20);
          bluredImage3.setImageResource(R.drawable.b20);
          srcBit = BitmapFactory.decodeResource(getResources(), R.drawable.b20);
        } else if (view.getId() == R.id.b21) {
          imgMain.setPadding(30, 30, 30, 30);
          seekbar.setProgress(30);
          bluredImage.setImageResource(R.drawable.b21);
          bluredImage1.setImageResource(R.drawable.b21);
          bluredImage2.setImageResource(R.drawable.b21);
          bluredImage3.setImageResource(R.drawable.b21);
          srcBit = BitmapFactory.decodeResource(getResources(), R.drawable.b21);
        } else if (view.getId() == R.id.b22) {
          imgMain.setPadding(30, 30, 30, 30);
          seekbar.setProgress(30);
          bluredImage.setImageResource(R.drawable.b22);
          bluredImage1.setImageResource(R.drawable.b22);
          bluredImage2.setImageResource(R.drawable.b22);
          bluredImage3.setImageResource(R.drawable.b22);
          srcBit = BitmapFactory.decodeResource(getResources(), R.drawable.b22);
        } else if (view.getId() == R.id.b23) {
          imgMain.setPadding(30, 30, 30, 30);
          seekbar.setProgress(30);
          bluredImage.setImageResource(R.drawable.b23);
          bluredImage1.setImageResource(R.drawable.b23);
          bluredImage2.setImageResource(R.drawable.b23);
          bluredImage3.setImageResource(R.drawable.b23);
          srcBit = BitmapFactory.decodeResource(getResources(), R.drawable.b23);
        } else if (view.getId() == R.id.b24) {
          imgMain.setPadding(30, 30, 30, 30);
          seekbar.setProgress(30);
          bluredImage.setImageResource(R.drawable.b24);
          bluredImage1.setImageResource(R.drawable.b24);
          bluredImage2.setImageResource(R.drawable.b24);
          bluredImage3.setImageResource(R.drawable.b24);
          srcBit = BitmapFactory.decodeResource(getResources(), R.drawable.b24);
        }

    }catch (Exception ex){

    }
  }

  /**
   * Border click handler. f0 removes the border drawable and f1 to f24 set the matching one on
   * setBorder; other ids change nothing. setBorder is sized to imgMain in onWindowFocusChanged, so
   * the border spans the photo area.
   */
  public void Border(View view) {

    if (view.getId()  == R.id.f0) {
      // Resource id 0 clears the background.
      setBorder.setBackgroundResource(0);
    }
    else if (view.getId() == R.id.f1) {
      setBorder.setBackgroundResource(R.drawable.f1);
    }
    else if (view.getId() == R.id.f2) {
      setBorder.setBackgroundResource(R.drawable.f2);
    }
    else if (view.getId() == R.id.f3) {
      setBorder.setBackgroundResource(R.drawable.f3);
    }
    else if (view.getId() == R.id.f4) {
      setBorder.setBackgroundResource(R.drawable.f4);
    }
    else if (view.getId() == R.id.f5) {
      setBorder.setBackgroundResource(R.drawable.f5);
    }
    else if (view.getId() == R.id.f6) {
      setBorder.setBackgroundResource(R.drawable.f6);
    }
    else if (view.getId() == R.id.f7) {
      setBorder.setBackgroundResource(R.drawable.f7);
    }
    else if (view.getId() == R.id.f8) {
      setBorder.setBackgroundResource(R.drawable.f8);
    }
    else if (view.getId() == R.id.f9) {
      setBorder.setBackgroundResource(R.drawable.f9);
    }
    else if (view.getId() == R.id.f10) {
      setBorder.setBackgroundResource(R.drawable.f10);
    }
    else if (view.getId() == R.id.f11) {
      setBorder.setBackgroundResource(R.drawable.f11);
    }
    else if (view.getId() == R.id.f12) {
      setBorder.setBackgroundResource(R.drawable.f12);
    }
    else if (view.getId() == R.id.f13) {
      setBorder.setBackgroundResource(R.drawable.f13);
    }
    else if (view.getId() == R.id.f14) {
      setBorder.setBackgroundResource(R.drawable.f14);
    }
    else if (view.getId() == R.id.f15) {
      setBorder.setBackgroundResource(R.drawable.f15);
    }
    else if (view.getId() == R.id.f16) {
      setBorder.setBackgroundResource(R.drawable.f16);
    }
    else if (view.getId() == R.id.f17) {
      setBorder.setBackgroundResource(R.drawable.f17);
    }
    else if (view.getId() == R.id.f18) {
      setBorder.setBackgroundResource(R.drawable.f18);
    }
    else if (view.getId() == R.id.f19) {
      setBorder.setBackgroundResource(R.drawable.f19);
    }
    else if (view.getId() == R.id.f20) {
      setBorder.setBackgroundResource(R.drawable.f20);
    }
    else if (view.getId() == R.id.f21) {
      setBorder.setBackgroundResource(R.drawable.f21);
    }
    else if (view.getId() == R.id.f22) {
      setBorder.setBackgroundResource(R.drawable.f22);
    }
    else if (view.getId() == R.id.f23) {
      setBorder.setBackgroundResource(R.drawable.f23);
    }
    else if (view.getId() == R.id.f24) {
      setBorder.setBackgroundResource(R.drawable.f24);
    }

  }

  /**
   * Returns a copy of src, the same size, with its corners cut to the given radius. Pixels outside
   * the rounded rectangle are transparent, and a radius of 0 gives square corners. The parameter
   * src hides the field of the same name.
   */
  public Bitmap roundCornerImage(Bitmap src, float round) {
    // Source image size
    int width = src.getWidth();
    // Works as a mask: a rounded rectangle in opaque black is drawn on a transparent bitmap, then
    // SRC_ATOP paints the source only where the mask is opaque. For a 400 by 300 source and round
    // 60, each corner becomes a quarter circle of radius 60 and the rest is copied unchanged.
    int height = src.getHeight();
    // create result bitmap output
    Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

    // set canvas for painting
    Canvas canvas = new Canvas(result);
    // Clears the bitmap to fully transparent, so corners outside the rounded shape stay empty.
    canvas.drawARGB(0, 0, 0, 0);
    // configure paint
    final Paint paint = new Paint();
    paint.setAntiAlias(true);
    // Under SRC_ATOP only the mask's alpha matters, so any opaque colour gives the same result;
    // black is opaque.
    paint.setColor(Color.parseColor("#000000"));
    // configure rectangle for embedding
    final Rect rect = new Rect(0, 0, width, height);
    final RectF rectF = new RectF(rect);

    // draw Round rectangle to canvas
    canvas.drawRoundRect(rectF, round, round, paint);

    // create Xfer mode
    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));

    // draw source image to canvas
    canvas.drawBitmap(src, rect, rect, paint);

    // return final image
    return result;
  }

  // =========================== Dialog Add and Edit Text to Canvas ============================
  public void dialogTextfun(final int mode,String text) {
    // mode 0 adds a new text sticker and mode 1 replaces the current one; any other value only
    // closes the dialog. The new sticker takes currentColor and custom_font, not the edited
    // sticker's own colour or font.
    Dialog dialog = new Dialog(this);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    // Not cancelable, so only Cancel or Done closes it.
    dialog.setCancelable(false);
    dialog.setContentView(R.layout.text_dialog);
    // The field is reassigned for each dialog, and Done reads it when tapped.
    editText = dialog.findViewById(R.id.editText);
    editText.setText(text);
    editText.setTypeface(appFont);


    Button cancel = dialog.findViewById(R.id.cancelId);
    cancel.setTypeface(appFont);
    cancel.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        hideSoftKeyboard();
        dialog.cancel();
      }
    });

    Button done = dialog.findViewById(R.id.doneId);
    done.setTypeface(appFont);
    done.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        hideSoftKeyboard();
        InputValueOfText = editText.getText().toString();
        // Blank text adds or replaces nothing, but the dialog still closes.
        if (!InputValueOfText.trim().equalsIgnoreCase("")) {
          TextSticker textSticker = new TextSticker(Edit_image_activity.this);
          textSticker.setText(InputValueOfText);
          textSticker.setTextColor(currentColor);
          textSticker.setTypeface(custom_font);
          textSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
          // resizeText is called once the text, colour, font and alignment are all in place.
          textSticker.resizeText();
          if (mode == 1){
            stickerView.replace(textSticker);
          }else if (mode == 0){
            stickerView.addSticker(textSticker);
          }
        }
        dialog.cancel();
      }
    });

    dialog.show();
  }




// endregion

}
