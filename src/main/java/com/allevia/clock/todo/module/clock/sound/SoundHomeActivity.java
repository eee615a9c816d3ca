package com.allevia.clock.todo.module.clock.sound;

import androidx.appcompat.app.AppCompatActivity;

public class SoundHomeActivity extends AppCompatActivity {

    public String source;
}
