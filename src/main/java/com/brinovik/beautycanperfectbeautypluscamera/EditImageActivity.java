/*
 * Uses the static CommonUtilities.gallery_photo twice, to show it at creation and to compress it
 * on Save, so the field must be set before this screen starts and stay set until saving.
 */
package com.brinovik.beautycanperfectbeautypluscamera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows gallery_photo; Save adds it as a JPEG to the creations in the app's pictures folder.
 */
public class EditImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_image);

        ((ImageView) findViewById(R.id.image)).setImageBitmap(CommonUtilities.gallery_photo);

        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A millisecond timestamp name, such as 123456789.jpg, gives each save its own
                // file; getExternalFilesDir is app-specific storage that needs no storage
                // permission.
                File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    CommonUtilities.gallery_photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    startActivity(new Intent(EditImageActivity.this, MyCreationActivity.class));
                } catch (IOException e) {
                    // A failed write is only logged; the user stays here and the creations screen
                    // does not open.
                    e.printStackTrace();
                }
            }
        });
    }
}
