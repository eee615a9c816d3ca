package com.allevia.clock.todo.module.clock.add;

import androidx.appcompat.app.AppCompatActivity;

public class ShakingDeviceCoverActivity extends AppCompatActivity {

    public int coverId;
}
