/*
 * Drives the editor's Save and Share buttons and the SharePics screen under Robolectric. Both
 * buttons need WRITE_EXTERNAL_STORAGE. When it is granted up front, a click writes the file at
 * once. When it is not, the click only requests the permission, and writing plus starting
 * SharePics happen in onRequestPermissionsResult. assertSaved and assertSharedTo compare the
 * written JPEG with the on-screen framed view, then look for the SharePics start among the
 * editor's recorded intents. SharePics is also started directly on a generated JPEG to check its
 * preview, its chooser and its per-app send buttons.
 */
package com.fenvebex.textOnPictures;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/** Save, Share and the SharePics screen. */
@RunWith(RobolectricTestRunner.class)
public class SaveShareTest {
    /**
     * A one-entry array, because grantPermissions and onRequestPermissionsResult take arrays;
     * entry 0 is compared with what the editor requested.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Gives each test a fresh directory, deleted afterwards, for the source photo and the
     * SharePics JPEG.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The shared application; its shadow grants permissions and fakes installed packages.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void saveWritesFramedJpegAddsMediaRowToastsAndOpensSharePics() throws Exception {
        // Granting before the click takes the immediate-save path.
        shadowOf(app).grantPermissions(STORAGE);
        Edit_image_activity editor = Editors.open(folder.getRoot()).get();

        editor.findViewById(R.id.butSaveId).performClick();

        assertSaved(editor);
    }

    @Test
    public void saveWithoutPermissionAsksAndSavesOnlyOnceGranted() throws Exception {
        Edit_image_activity editor = Editors.open(folder.getRoot()).get();
        // The save folder, checked to stay absent or empty after a denial.
        File dir = new File(Environment.getExternalStorageDirectory(), "دمج الصور");

        editor.findViewById(R.id.butSaveId).performClick();
        // The click must request exactly the storage permission and nothing else.
        assertEquals(STORAGE[0], shadowOf(editor).getLastRequestedPermission().requestedPermissions[0]);
        // SharePics waits for the saved file: nothing is opened on a picture not yet written.
        assertNull(sharePicsStarted(editor));

        // Hands the editor a denial for its storage request: nothing may be written and no toast
        // shown.
        editor.onRequestPermissionsResult(1, STORAGE, new int[] {PackageManager.PERMISSION_DENIED});
        // Passes whether the folder was never created or was created and left empty.
        assertFalse(dir.exists() && dir.list().length > 0);
        assertNull(ShadowToast.getLatestToast());

        // The permission is granted in the shadow as well as in the result array, so the app's
        // permission state agrees with the callback.
        shadowOf(app).grantPermissions(STORAGE);
        editor.onRequestPermissionsResult(1, STORAGE, new int[] {PackageManager.PERMISSION_GRANTED});
        assertSaved(editor);
    }

    @Test
    public void shareWritesProDesignJpegAndOpensSharePics() throws Exception {
        shadowOf(app).grantPermissions(STORAGE);
        Edit_image_activity editor = Editors.open(folder.getRoot()).get();

        shareButton(editor).performClick();

        assertSharedTo(editor);
    }

    @Test
    public void shareWithoutPermissionSharesOnceGranted() throws Exception {
        Edit_image_activity editor = Editors.open(folder.getRoot()).get();

        shareButton(editor).performClick();
        assertEquals(STORAGE[0], shadowOf(editor).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(sharePicsStarted(editor));

        shadowOf(app).grantPermissions(STORAGE);
        editor.onRequestPermissionsResult(1, STORAGE, new int[] {PackageManager.PERMISSION_GRANTED});
        assertSharedTo(editor);
    }

    @Test
    public void sharePicsShowsTheImageAndShareOpensAChooser() throws Exception {
        // Generated at 200 x 150 so that the preview size can be matched exactly.
        File jpeg = jpeg(200, 150);
        SharePics share = sharePics(jpeg);

        // The preview holds a BitmapDrawable decoded from the url file at full size: 200 x 150 in,
        // 200 x 150 shown.
        Bitmap shown = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.outImgId)).getDrawable()).getBitmap();
        assertEquals(200, shown.getWidth());
        assertEquals(150, shown.getHeight());

        share.findViewById(R.id.ButshareId).performClick();
        // Share wraps the real send intent in a chooser; the ACTION_SEND intent is the chooser's
        // EXTRA_INTENT.
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertEquals(Uri.fromFile(jpeg), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void appButtonsSendToTheirInstalledAppElseAskToInstall() throws Exception {
        File jpeg = jpeg(40, 30);
        SharePics share = sharePics(jpeg);
        // buttons[i] pairs with packages[i], so both arrays must keep the same order and length.
        int[] buttons = {R.id.facebookId, R.id.messengerId, R.id.instaId, R.id.whatsId, R.id.twitterId, R.id.snapId};
        String[] packages = {"com.facebook.katana", "com.facebook.orca", "com.instagram.android",
                "com.whatsapp", "com.twitter.android", "com.snapchat.android"};

        // Each button is clicked twice: first with its package absent, then after installing it.
        for (int i = 0; i < buttons.length; i++) {
            // Reset so that the toast read next belongs to this click only.
            ShadowToast.reset();
            share.findViewById(buttons[i]).performClick();
            assertEquals(packages[i], "Install application first.", ShadowToast.getTextOfLatestToast());
            assertNull(packages[i], shadowOf(share).getNextStartedActivity());

            // A PackageInfo carrying only the package name is enough for the package manager
            // shadow to report it installed.
            PackageInfo installed = new PackageInfo();
            installed.packageName = packages[i];
            shadowOf(app.getPackageManager()).installPackage(installed);
            ShadowToast.reset();
            share.findViewById(buttons[i]).performClick();
            Intent send = shadowOf(share).getNextStartedActivity();
            assertEquals(packages[i], send.getPackage());
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("image/*", send.getType());
            assertEquals(Uri.fromFile(jpeg), send.getParcelableExtra(Intent.EXTRA_STREAM));
            // No toast on success; the reset before the click makes this checkable.
            assertNull(ShadowToast.getLatestToast());
        }
    }

    /** One JPEG of the framed picture in the app's folder, its MediaStore row, the toast, SharePics on it. */
    private static void assertSaved(Edit_image_activity editor) throws IOException {
        // Exactly one file must be present, so a second write or a leftover fails here; listFiles
        // gives null when the folder is missing, which fails on the length read.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "دمج الصور").listFiles();
        assertEquals(1, saved.length);
        File jpeg = saved[0];
        // The name must match the Img_ pattern; the file name doubles as the failure message.
        assertTrue(jpeg.getName(), jpeg.getName().matches("Img_[0-8]{10}\\.jpg"));
        // linImage_Id is the framed layout that gets captured, so the JPEG's size must equal that
        // view's size.
        assertJpegOf(editor.findViewById(R.id.linImage_Id), jpeg);

        // The query has no selection and so returns every external image row; a count of one means
        // the save inserted exactly one MediaStore row.
        try (Cursor rows = editor.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] {MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.MIME_TYPE}, null, null, null)) {
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            assertEquals(jpeg.getName(), rows.getString(0));
            assertEquals("image/jpeg", rows.getString(1));
        }

        // The toast uses a custom view, so its text is read from the toastId TextView.
        Toast toast = ShadowToast.getLatestToast();
        assertEquals(editor.getString(R.string.SavedImage),
                ((TextView) toast.getView().findViewById(R.id.toastId)).getText().toString());

        // SharePics receives the file's absolute path as the url string extra.
        assertEquals(jpeg.getAbsolutePath(), sharePicsStarted(editor).getStringExtra("url"));
    }

    /** ProDesign.jpg of the framed picture in external storage, and SharePics on it. */
    private static void assertSharedTo(Edit_image_activity editor) throws IOException {
        // Share writes to one fixed name at the storage root, so repeated shares overwrite the
        // same file.
        File jpeg = new File(Environment.getExternalStorageDirectory(), "ProDesign.jpg");
        assertJpegOf(editor.findViewById(R.id.linImage_Id), jpeg);
        assertEquals(jpeg.getAbsolutePath(), sharePicsStarted(editor).getStringExtra("url"));
    }

    /** A real JPEG (FF D8, decodable) the size of the captured view. */
    private static void assertJpegOf(View framed, File jpeg) throws IOException {
        // Only the first two bytes are read: FF D8 is the JPEG start-of-image marker, which a PNG
        // would not have.
        byte[] head = new byte[2];
        try (FileInputStream in = new FileInputStream(jpeg)) {
            assertEquals(2, in.read(head));
        }
        assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xD8}, head);
        // ImageIO.read returns null for an unreadable file, and that then fails on the dimension
        // reads below.
        BufferedImage image = ImageIO.read(jpeg);
        // A zero-width view would let an empty capture pass, so the view must be laid out first.
        assertTrue(framed.getWidth() > 0);
        assertEquals(framed.getWidth(), image.getWidth());
        assertEquals(framed.getHeight(), image.getHeight());
    }

    /** The top bar's Share view (android:onClick="shareImage"), the parent of its label t7. */
    private static View shareButton(Edit_image_activity editor) {
        return (View) editor.findViewById(R.id.t7).getParent();
    }

    /** The latest SharePics start, dropping the other starts (the permission request). */
    private static Intent sharePicsStarted(Activity activity) {
        // Each call consumes one recorded start, so the loop drains the queue up to and including
        // the first SharePics intent and leaves later starts queued; it returns null when there is
        // none, which the permission tests use to show nothing has opened yet.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            // Intents without a component are skipped, so the null check must come before the
            // class name is read.
            if (started.getComponent() != null
                    && SharePics.class.getName().equals(started.getComponent().getClassName())) {
                return started;
            }
        }
        return null;
    }

    private File jpeg(int width, int height) throws IOException {
        // The file name is fixed; TemporaryFolder.newFile throws if the file exists, so this can
        // run only once per test.
        File file = folder.newFile("shared.jpg");
        // A fresh TYPE_INT_RGB image is all black; only its size matters here.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    private static SharePics sharePics(File image) {
        // Starts SharePics directly with the url extra in the same absolute-path form the editor
        // sends.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SharePics.class)
                .putExtra("url", image.getAbsolutePath());
        // setup() runs create through resume, so the preview is already loaded when the activity
        // is returned.
        return Robolectric.buildActivity(SharePics.class, start).setup().get();
    }
}
