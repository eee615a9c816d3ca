package com.allevia.clock.todo.module;

import androidx.appcompat.app.AppCompatActivity;

public class SearchCityActivity extends AppCompatActivity {
}
