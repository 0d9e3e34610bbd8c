package com.fenvebex.textOnPictures;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.File;

/**
 * Shows the image file whose path the launching intent carries under "url". It shares the image
 * through a chooser or directly to one app.
 */
public class SharePics extends Activity {
    TextView textShare;
    Button share ,facebook ,messenger ,insta ,whats,twitter,snap;
    Uri uri;
    ImageView img;
    // font
    Typeface appFont;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this,"YOUR_STARTAPP_APP_ID", false);
        StartAppAd.disableSplash();
        StartAppAd.disableAutoInterstitial();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature must run before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.share_pics);

        // set font of text
        appFont = Typeface.createFromAsset(getAssets(), "fonts/afont5.ttf");

        //set Img
        img = findViewById(R.id.outImgId);
        //set text
        textShare = findViewById(R.id.txtShare);
        textShare.setTypeface(appFont);
        //set button
        share = findViewById(R.id.ButshareId);
        facebook = findViewById(R.id.facebookId);
        messenger = findViewById(R.id.messengerId);
        insta = findViewById(R.id.instaId);
        whats = findViewById(R.id.whatsId);
        twitter = findViewById(R.id.twitterId);
        snap = findViewById(R.id.snapId);

        //initialize img
        try {

            // The save and share buttons hand the file's path under "url". Without it, or on any
            // other failure here, the image stays empty and the failure is dropped silently.
            uri = Uri.fromFile(new File(getIntent().getStringExtra("url")));

            img.setImageBitmap(BitmapFactory.decodeFile(uri.getPath()));
        }catch (Exception e){

        }

        //share by share button
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/jpeg");

                    shareIntent.putExtra(Intent.EXTRA_STREAM,uri);


                    startActivity(Intent.createChooser(shareIntent, "Share Via"));

                    // The ad is shown only after the chooser has been launched.
                    StartAppAd.showAd(SharePics.this);
                }catch (Exception e){

                }
            }
        });
        //share by facebook button
        facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
              SharingToSocialMedia("com.facebook.katana",uri);
            }
        });
        //share by messenger button
        messenger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                SharingToSocialMedia("com.facebook.orca",uri);
            }
        });
        //share by insta button
        insta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                SharingToSocialMedia("com.instagram.android",uri);
            }
        });
        //share by whatsapp button
        whats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                SharingToSocialMedia("com.whatsapp",uri);
            }
        });
        //share by twitter button
        twitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
               SharingToSocialMedia("com.twitter.android",uri);
            }
        });
        //share by snapchat button
        snap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                SharingToSocialMedia("com.snapchat.android",uri);
            }
        });
    }

    // intent for social media share button
    public void SharingToSocialMedia(String packageName , Uri uri) {
        // The ad comes first, so it appears even when the target app turns out to be missing.
        StartAppAd.showAd(SharePics.this);
        try {
            Intent appIntent = new Intent();
            appIntent.setAction(android.content.Intent.ACTION_SEND);
            appIntent.setType("image/*");
            appIntent.putExtra(android.content.Intent.EXTRA_STREAM,
                    uri);

            if (checkAppInstall(packageName)) {// share only if the app is installed, otherwise ask to install it first

                // setPackage limits the send to that one app. If the app has no activity accepting
                // the intent, startActivity throws and the catch says that sharing failed.
                appIntent.setPackage(packageName);

                startActivity(appIntent);
            }
            else {

                Toast.makeText(getBaseContext(), "Install application first.", Toast.LENGTH_SHORT).show();
            }
        }catch (Exception e){
            Toast.makeText(getBaseContext(), "Sharing failed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns true when the package manager finds the named package.
     */
    private boolean checkAppInstall(String packageName) {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return false;
    }
}
