/*
 * Starts an image picker as soon as the activity is created. When the pick comes back with a
 * content Uri, it hands that Uri to Edit_image_activity.startWithUri. The launcher finishes in
 * every case, so it doesn't stay on the back stack.
 */
package com.fenvebex.textOnPictures;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: opens the photo picker and hands the picked photo to the editor. A cancelled pick
 * opens nothing.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Request code that onActivityResult checks to tell the picker's result apart from any other.
     */
    private static final int SELECT_PHOTO = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
        photoPickerIntent.setType("image/*");
        startActivityForResult(photoPickerIntent, SELECT_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_PHOTO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Edit_image_activity.startWithUri(this, data.getData());
        }
        finish();
    }
}
