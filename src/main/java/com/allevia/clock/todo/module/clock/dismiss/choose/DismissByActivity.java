package com.allevia.clock.todo.module.clock.dismiss.choose;

import androidx.appcompat.app.AppCompatActivity;

public class DismissByActivity extends AppCompatActivity {

    public int dismissType;

    public void selectDismissType(int type, boolean back) {
        dismissType = type;
    }
}
