/*
 * Robolectric tests drive the app's screens on the JVM and follow each started intent into the
 * next activity. Ad loads here succeed or fail by the shadow ConnectivityManager's active network,
 * which goOffline clears. open, home and click build screens and capture the single intent a tap
 * starts. clickForResult must come before result, since it stores the home screen that result
 * delivers to. The tests cover navigation, permissions, camera and gallery results, saving,
 * sharing, ad visibility and Back.
 */
package com.brinovik.beautycanperfectbeautypluscamera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brinovik.beautycanperfectbeautypluscamera.AD.Comman;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by clickForResult and read by result, so a result reaches the instance that made the
     * request.
     */
    private Activity_main home;

    /**
     * With no active network, Comman.isNetworkConnected turns false and ad requests fail.
     */
    private void goOffline() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static Activity open(Intent intent) throws Exception {
        // Builds the activity named by the intent's component with that intent and takes it
        // through setup(), up to resumed; an intent without a component can't be opened.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    private static Activity_main home() {
        Activity_main home = Robolectric.buildActivity(Activity_main.class).setup().get();
        // Drops whatever setup started, so click sees only the intents from the tap.
        shadowOf(home).clearNextStartedActivities();
        return home;
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // A second started intent fails the test, which is how the tests check an action runs
        // once; null means the tap started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        return started;
    }

    private IntentForResult clickForResult(int id, int requestCode) {
        click(home = home(), id);
        IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        // Identifies which request this is: 52 for the camera and 100 for the gallery in the tests
        // below.
        assertEquals(requestCode, started.requestCode);
        return started;
    }

    private Intent result(IntentForResult request, int resultCode, Intent data) {
        // Routes through home's onActivityResult; the returned intent is what home started in
        // response, or null if it started nothing.
        shadowOf(home).receiveResult(request.intent, resultCode, data);
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void launcherStartOpensHomeScreen() throws Exception {
        // Starts from the launcher intent in the manifest, so the launcher entry is checked as
        // well.
        Activity first = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Activity home = open(click(first, R.id.start));
        assertTrue(home instanceof Activity_main);
        for (int id : new int[]{R.id.photo, R.id.imgCam, R.id.gallery, R.id.imgshare, R.id.imgmycrea, R.id.my_template}) {
            assertNotNull(home.findViewById(id));
        }
    }

    @Test
    public void homeAsksForStoragePermissionsNotGranted() {
        String read = Manifest.permission.READ_EXTERNAL_STORAGE, write = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // Nothing granted: one request, code 1, for both read and write.
        PermissionsRequest request = shadowOf(home()).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[]{read, write}, request.requestedPermissions);
        shadowOf(app).grantPermissions(read);
        // With read granted, only write is asked for; with both granted, no request is made.
        assertArrayEquals(new String[]{write}, shadowOf(home()).getLastRequestedPermission().requestedPermissions);
        shadowOf(app).grantPermissions(write);
        assertNull(shadowOf(home()).getLastRequestedPermission());
    }

    @Test
    public void buttonsRunTheirActionOnceOnlineAndOffline() {
        // Online first, then offline; the buttons must work the same whatever the ads do.
        for (boolean online : new boolean[]{true, false}) {
            if (!online) goOffline();
            assertEquals(online, Comman.isNetworkConnected(app));
            Activity_main home = home();
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, click(home, R.id.imgCam).getAction());
            assertEquals(Intent.ACTION_PICK, click(home, R.id.gallery).getAction());
            assertEquals(MyCreationActivity.class.getName(), click(home, R.id.imgmycrea).getComponent().getClassName());
        }
    }

    @Test
    public void cameraResultOpensEditorUnlessCancelled() throws Exception {
        IntentForResult camera = clickForResult(R.id.imgCam, 52);
        // A cancelled capture starts nothing.
        assertNull(result(camera, Activity.RESULT_CANCELED, null));
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // The thumbnail travels in the "data" extra, as camera results carry it, and is stored as
        // that same instance.
        assertTrue(open(result(camera, Activity.RESULT_OK, new Intent().putExtra("data", bitmap))) instanceof EditImageActivity);
        assertSame(bitmap, CommonUtilities.gallery_photo);
    }

    @Test
    public void galleryPickOpensEditorUnlessEmpty() throws Exception {
        IntentForResult pick = clickForResult(R.id.gallery, 100);
        assertEquals("image/*", pick.intent.getType());
        // RESULT_OK without a data URI still starts nothing.
        assertNull(result(pick, Activity.RESULT_OK, new Intent()));
        Intent picked = new Intent().setData(Uri.parse("content://media/external/images/media/1"));
        assertTrue(open(result(pick, Activity.RESULT_OK, picked)) instanceof EditImageActivity);
        assertNotNull(CommonUtilities.gallery_photo);
    }

    @Test
    public void editorSavesPhotoAmongMyCreations() throws Exception {
        File pictures = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // One file already present makes the expected count 2 after saving, before.jpg plus the
        // new one, so save adds a file and every file, even an empty one, gets a view.
        assertTrue(new File(pictures, "before.jpg").createNewFile());
        CommonUtilities.gallery_photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        Activity editor = open(new Intent(app, EditImageActivity.class));
        assertSame(CommonUtilities.gallery_photo, ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.image)).getDrawable()).getBitmap());

        Activity creations = open(click(editor, R.id.save));
        assertEquals(2, ((ViewGroup) creations.findViewById(R.id.creations)).getChildCount());
    }

    @Test
    public void shareOpensChooserWithRecommendation() {
        Intent chooser = click(home(), R.id.imgshare);
        // The title and the text are checked verbatim; the link ends in the package name.
        assertEquals("choose one", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(app.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=" + app.getPackageName() + "\n\n",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void resumeShowsNativeAdOnlineAndHidesAdAreaOffline() {
        // setup() runs through resume while online, so the ad has loaded and the placeholder is
        // gone.
        ActivityController<Activity_main> controller = Robolectric.buildActivity(Activity_main.class).setup();
        View viewImage = controller.get().findViewById(R.id.view_image), blurImage = controller.get().findViewById(R.id.blur_image);
        assertEquals(View.VISIBLE, viewImage.getVisibility());
        assertEquals(View.GONE, blurImage.getVisibility());
        goOffline();
        // After pause and resume while offline, the ad request fails and both areas hide.
        controller.pause().resume();
        assertEquals(View.GONE, viewImage.getVisibility());
        assertEquals(View.GONE, blurImage.getVisibility());
    }

    @Test
    public void backOpensFirstActivityAndKeepsHome() {
        Activity_main home = home();
        // The test checks that home isn't finishing, so Back here doesn't just close the screen.
        home.onBackPressed();
        assertEquals(FirstActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertFalse(home.isFinishing());
    }
}
