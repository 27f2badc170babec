/*
 * Presents a home screen whose buttons open the camera, the gallery picker, a creations screen or
 * a share sheet, and hands a chosen picture on to the editor. When Comman.isNetworkConnected
 * reports a connection, the camera, gallery and creations actions first go through
 * AllAdCommonClass.AdShowActivityQue and run only in its callback; offline, the same action runs
 * at once. Captured or picked images return through onActivityResult, which stores the bitmap in
 * the static CommonUtilities.gallery_photo and then starts EditImageActivity with an intent that
 * carries no image. Storage permissions are requested on creation, and the native ad containers
 * are handed to Comman.AMNative on every resume.
 */
package com.brinovik.beautycanperfectbeautypluscamera;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.brinovik.beautycanperfectbeautypluscamera.AD.AllAdCommonClass;
import com.brinovik.beautycanperfectbeautypluscamera.AD.Comman;
import com.brinovik.beautycanperfectbeautypluscamera.AD.TemplateView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Activity_main extends AppCompatActivity {

    private static final int PICK_REQUEST = 53;
    /**
     * Request codes matched in onActivityResult: CAMERA_REQUEST marks a camera capture (52) and
     * SELECT_PHOTO a gallery pick (100), so the two values must stay distinct.
     */
    private static final int CAMERA_REQUEST = 52;
    private static final int SELECT_PHOTO = 100;

    ImageView imgcamera, imgshare, imgmycreation, photo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        imgcamera = findViewById(R.id.imgCam);
        imgshare = findViewById(R.id.imgshare);
        imgmycreation = findViewById(R.id.imgmycrea);
        photo = findViewById(R.id.photo);


        // Storage permissions are requested up front; the returned flag is not read, and the
        // buttons below are wired whether or not the user grants them.
        checkpermission();

        imgcamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Online, the camera launch is deferred into the ad helper's callback so it
                // happens only after that flow calls back; offline the identical launch runs
                // straight away.
                if (Comman.isNetworkConnected(Activity_main.this)) {

                    AllAdCommonClass.AdShowActivityQue(Activity_main.this, new AllAdCommonClass.MyListener() {
                        @Override
                        public void callback() {

                            Log.d("Coming", "coming in yhe camera intent");

                            String file = Environment.getExternalStorageDirectory() + "/s1.jpeg";
                      Uri imageUri = Uri.fromFile(new File(file));
                      // The capture intent carries no output Uri, so the camera app returns just a
                      // small thumbnail in the result's "data" extra, which onActivityResult
                      // reads.
                      Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                      startActivityForResult(cameraIntent, CAMERA_REQUEST);

                        }
                    });

                } else {
                    Log.d("Coming", "coming in yhe camera intent");

                    String file = Environment.getExternalStorageDirectory() + "/s1.jpeg";
                    Uri imageUri = Uri.fromFile(new File(file));
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(cameraIntent, CAMERA_REQUEST);

                }

            }
        });

        imgshare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // Builds a plain-text recommendation with the app name as subject and shows it
                // through a chooser; any exception from building or starting it is caught and
                // ignored, so the tap then does nothing.
                try {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT,
                            getResources().getString(R.string.app_name));
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "\n" + "Let me recommend you this application" + "\n\n" + "https://play.google.com/store/apps/details?id=" + "com.brinovik.beautycanperfectbeautypluscamera" + "\n\n");
                    startActivity(Intent.createChooser(sendIntent, "choose one"));
                } catch (Exception e) {
                }
            }
        });

        imgmycreation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same gating as the camera button: with a connection the creations screen opens
                // from the ad callback, otherwise it opens immediately.
                if (Comman.isNetworkConnected(Activity_main.this)) {

                    AllAdCommonClass.AdShowActivityQue(Activity_main.this, new AllAdCommonClass.MyListener() {
                        @Override
                        public void callback() {

                            Intent intent = new Intent(Activity_main.this, MyCreationActivity.class);
                            startActivity(intent);
                        }
                    });

                } else {

                    Intent intent = new Intent(Activity_main.this, MyCreationActivity.class);
                    startActivity(intent);
                }

            }
        });

        findViewById(R.id.gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (Comman.isNetworkConnected(Activity_main.this)) {
                    AllAdCommonClass.AdShowActivityQue(Activity_main.this, new AllAdCommonClass.MyListener() {
                        @Override
                        public void callback() {

                            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
                            photoPickerIntent.setType("image/*");
                            startActivityForResult(photoPickerIntent, SELECT_PHOTO);
                        }
                    });
                } else {
                    Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
                    photoPickerIntent.setType("image/*");
                    startActivityForResult(photoPickerIntent, SELECT_PHOTO);

                }
            }
        });
    }

    /**
     * Collects only those of the read and write external storage permissions not yet granted and
     * asks for them together in one dialog with request code 1; if both are already granted no
     * dialog appears. The result is false on either path.
     */
    private boolean checkpermission() {

        int readPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int writePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        List<String> listPermissionsNeeded = new ArrayList<>();

        if (readPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }


        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 1);
            return false;
        }

        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);

        // Any result other than RESULT_OK, such as the user backing out of the camera or picker,
        // is ignored, leaving gallery_photo as it was and opening nothing.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {

                case CAMERA_REQUEST:
                    if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {

                        Log.d("Coming in the if loop", "coming in the if loop");

                        // The thumbnail is placed in the shared static field before the editor
                        // starts; the started intent has no extras, so the bitmap is left in
                        // CommonUtilities.gallery_photo for the next screen.
                        CommonUtilities.gallery_photo = (Bitmap) imageReturnedIntent.getExtras().get("data");
                        startActivity(new Intent(Activity_main.this, EditImageActivity.class));
                    }
                    break;

                case SELECT_PHOTO:
                    if (requestCode == SELECT_PHOTO && resultCode == RESULT_OK) {

                        Uri imageUri = imageReturnedIntent.getData();

                        // A null Uri leaves gallery_photo untouched and opens nothing.
                        if (imageUri != null) {
                            try {
                                // Decodes the full-size image through the content resolver; if it
                                // cannot be read, the IOException shows a short toast and the
                                // editor is not started.
                                CommonUtilities.gallery_photo = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);

                                startActivity(new Intent(Activity_main.this, EditImageActivity.class));

                            } catch (IOException e) {
                                e.printStackTrace();
                                Toast.makeText(this, "Could not open this image", Toast.LENGTH_SHORT).show();
                            }

                        }

                    }
                    break;
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The ad containers are looked up and passed to Comman.AMNative on every resume, so that
        // call repeats each time this screen comes back to the front.
        RelativeLayout view_image = findViewById(R.id.view_image);
        RelativeLayout blur_image = findViewById(R.id.blur_image);
        TemplateView template = findViewById(R.id.my_template);

        Comman.AMNative(this, view_image, blur_image, template);

    }

    /**
     * Back starts FirstActivity instead of calling super or finish, so this activity is not closed
     * and stays in the back stack beneath the new one.
     */
    @Override
    public void onBackPressed() {

        startActivity(new Intent(Activity_main.this,FirstActivity.class));
    }

}
