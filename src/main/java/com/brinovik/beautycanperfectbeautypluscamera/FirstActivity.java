/*
 * Entry screen with a single action: the start button opens Activity_main. finish() is never
 * called, so this screen stays on the back stack under the home screen.
 */
package com.brinovik.beautycanperfectbeautypluscamera;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher. Start opens the home screen.
 */
public class FirstActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);

        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(FirstActivity.this, Activity_main.class));
            }
        });
    }
}
