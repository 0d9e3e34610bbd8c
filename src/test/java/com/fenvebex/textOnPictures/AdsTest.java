/*
 * Drives the editor's locked items under Robolectric. Each click on an item in LOCKED must open
 * the video dialog instead of starting a picker. A call to onRewarded unlocks only the item
 * clicked last, after which clicking it starts its picker with the paired request code. Other
 * tests send connectivity broadcasts and watch the ad strip, and destroy the activity to check
 * that timerRunnable is taken off timerHandler. opened drains the editor's own start from the
 * started-activity queue so that clickLocked's empty-queue check sees only what its click started.
 */
package com.fenvebex.textOnPictures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** Locked items (effect3 among them), the rewarded video and the connectivity broadcast. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The locked items in reward order, with the request code each opens once unlocked. */
    private static final int[][] LOCKED = {
        {R.id.pakege3, 61}, {R.id.pakege4, 61}, {R.id.pakege5, 61}, {R.id.pakege12, 61},
        {R.id.pakege14, 61}, {R.id.effect3, 64}, {R.id.effect4, 65},
    };

    @Test
    public void lockedItemOffersVideoAndWatchWithoutVideoShowsNetworkToast() throws Exception {
        Edit_image_activity editor = opened();
        // Cancel on every locked item must close its dialog. Editors.idle is called between each
        // dialog click and the isShowing check, as after every dialog button in these tests.
        for (int[] item : LOCKED) {
            Dialog offer = clickLocked(editor, item[0]);
            offer.findViewById(R.id.cancel).performClick();
            Editors.idle();
            assertFalse(offer.isShowing());
        }

        // Watch, with no rewarded video available, closes the dialog and shows the network toast
        // this test is named for.
        Dialog offer = clickLocked(editor, R.id.effect4);
        offer.findViewById(R.id.watch).performClick();
        Editors.idle();
        assertFalse(offer.isShowing());
        assertEquals("توجد مشكلة بالشبكة \n حاول مرة أخرى ", toastText());
        // Watching without a video unlocks nothing.
        clickLocked(editor, R.id.effect4);
    }

    @Test
    public void rewardUnlocksTheItemThatAskedAndNoOther() throws Exception {
        Edit_image_activity editor = opened();
        // For item i, dismissing its dialog and calling onRewarded unlocks it. The inner loop then
        // clicks every later row through clickLocked, which fails if any of them started a picker,
        // so one reward can unlock only the item that asked. For example, at i = 5 (effect3),
        // effect4 must still open the dialog.
        for (int i = 0; i < LOCKED.length; i++) {
            clickLocked(editor, LOCKED[i][0]).dismiss();
            // As the ad network would call back after the video.
            editor.onRewarded(null);
            assertEquals("هنيئاً لك\n لقد أصبحت هذه الميزة متاحة الآن ", toastText());

            EditorPanelsTest.click(editor, LOCKED[i][0]);
            // getNextStartedActivityForResult pops the queue, so a non-null entry means this click
            // started a picker, and its code must match the row, e.g. 64 for effect3.
            ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
            assertNotNull("item " + i + " still locked", started);
            assertEquals(LOCKED[i][1], started.requestCode);
            for (int j = i + 1; j < LOCKED.length; j++) {
                clickLocked(editor, LOCKED[j][0]).dismiss();
            }
        }

        // The unlocked effect3 picker puts its overlay on imageView3 at 0.4.
        EditorPanelsTest.pickEffect(editor, R.id.effect3, effect3.class, 64, R.id.effect_packege3_2);
        ImageView overlay3 = editor.findViewById(R.id.imageView3);
        assertEquals(R.drawable.effect_packege3_2, shadowOf(overlay3.getDrawable()).getCreatedFromResId());
        assertEquals(0.4f, overlay3.getAlpha(), 1e-6);
    }

    @Test
    public void connectivityBroadcastHidesAndShowsAdStrip() throws Exception {
        // The same strip view is read after each broadcast, so the receiver has to toggle that
        // view's visibility: GONE on a disconnect and VISIBLE again on a connect.
        Edit_image_activity editor = Editors.open(folder.getRoot()).get();
        View strip = editor.findViewById(R.id.endLayout1Id);

        broadcast(NetworkInfo.DetailedState.DISCONNECTED, NetworkInfo.State.DISCONNECTED);
        assertEquals(View.GONE, strip.getVisibility());
        broadcast(NetworkInfo.DetailedState.CONNECTED, NetworkInfo.State.CONNECTED);
        assertEquals(View.VISIBLE, strip.getVisibility());
    }

    @Test
    public void videoReloadCycleStopsWhenEditorIsDestroyed() throws Exception {
        ActivityController<Edit_image_activity> controller = Editors.open(folder.getRoot());
        Edit_image_activity editor = controller.get();
        // The runnable is already posted once setup ends. After pause, stop and destroy it must no
        // longer be queued on the handler, so the reload cycle cannot outlive the activity.
        assertTrue(editor.timerHandler.hasCallbacks(editor.timerRunnable));
        controller.pause().stop().destroy();
        assertFalse(editor.timerHandler.hasCallbacks(editor.timerRunnable));
    }

    private static void broadcast(NetworkInfo.DetailedState detail, NetworkInfo.State state) {
        // A Wi-Fi NetworkInfo in the given states rides under EXTRA_NETWORK_INFO on a
        // CONNECTIVITY_ACTION intent. It is sent through the application, so any receiver
        // registered for that action gets it.
        NetworkInfo info = ShadowNetworkInfo.newInstance(detail, ConnectivityManager.TYPE_WIFI, 0, true, state);
        Intent intent = new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, info);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        Editors.idle();
    }

    /** The editor, with its own start (request -1) taken off the started-activity list. */
    private Edit_image_activity opened() throws Exception {
        Edit_image_activity editor = Editors.open(folder.getRoot()).get();
        // The editor's own start shows up with request code -1. Popping it here leaves the queue
        // empty, which clickLocked needs when it asserts null.
        assertEquals(-1, shadowOf(editor).getNextStartedActivityForResult().requestCode);
        return editor;
    }

    /** Clicks a locked item: the video dialog opens and no picker starts. */
    private static Dialog clickLocked(Edit_image_activity editor, int id) {
        EditorPanelsTest.click(editor, id);
        // A null entry proves that the locked click started no picker. This holds only if the
        // queue was empty beforehand, as opened and each earlier pop make sure.
        assertNull(shadowOf(editor).getNextStartedActivityForResult());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.watch));
        return dialog;
    }

    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // The toast uses a custom view, so its text is read from the R.id.toastId TextView inside
        // that view.
        return ((TextView) toast.getView().findViewById(R.id.toastId)).getText().toString();
    }
}
