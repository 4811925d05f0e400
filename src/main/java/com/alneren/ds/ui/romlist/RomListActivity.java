package com.alneren.ds.ui.romlist;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import com.drasticds.emulator.databinding.ActivityRomListBinding;

/** The launcher: the ROM list under a toolbar, with the ad slot below it. */
public class RomListActivity extends AppCompatActivity {
    public ActivityRomListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRomListBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        setSupportActionBar(binding.toolbar);
    }
}
