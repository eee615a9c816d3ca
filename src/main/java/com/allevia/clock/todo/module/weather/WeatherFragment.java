package com.allevia.clock.todo.module.weather;

import androidx.fragment.app.Fragment;

import app.databinding.WeatherBinding2;

public class WeatherFragment extends Fragment {

    public interface Presenter {
        void refresh();
    }

    public WeatherBinding2 binding;
    public Presenter presenter;
    public int state;
}
