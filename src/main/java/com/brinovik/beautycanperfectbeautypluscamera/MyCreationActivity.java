/*
 * Lists the app's external pictures folder, where EditImageActivity saves, and adds one ImageView
 * per file in listing order, each decoded once at creation.
 */
package com.brinovik.beautycanperfectbeautypluscamera;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

/**
 * Shows each creation saved in the app's pictures folder.
 */
public class MyCreationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);

        LinearLayout creations = findViewById(R.id.creations);
        for (File file : getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles()) {
            ImageView image = new ImageView(this);
            // A file that is not a decodable image gives null and an empty ImageView, so every
            // file still counts as a view.
            image.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
            creations.addView(image);
        }
    }
}
