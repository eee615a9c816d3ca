package com.allevia.clock.todo.module.clock.add;

import androidx.appcompat.app.AppCompatActivity;

public class SlideOnCoverActivity extends AppCompatActivity {

    public int coverId;
}
