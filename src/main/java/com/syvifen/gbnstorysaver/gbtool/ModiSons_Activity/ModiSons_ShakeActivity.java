/*
 * A settings screen where one switch saves the shake choice under "switch2" in the "sharedPrefs"
 * file and starts or stops the matching service. The spinner is read only at the moment the switch
 * turns on, and its position picks the service. Turning the switch off sends a "close" extra to
 * both services. Back hands ShakeToMainAction to AdManager.showInterstitial with the inner click
 * counter instead of finishing the screen directly.
 */
package com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.ui.ShakeToMainAction;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Service.ShakeService;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Service.WhatsShake;
import com.syvifen.gbnstorysaver.gbtool.R;

import ads.splash.AdManager;

/**
 * Turns shake-to-open on for WhatsApp (ShakeService) or WhatsApp Business (WhatsShake), and off.
 */
public class ModiSons_ShakeActivity extends AppCompatActivity {

    /**
     * The switch listener reads this field, so it is set in onCreate before that listener is
     * registered. Position 0 selects ShakeService and any other position selects WhatsShake.
     */
    public Spinner appSpinner;

    @Override
    public void onBackPressed() {
        AdManager.getInstance(this).showInterstitial(new ShakeToMainAction(this),
                AdManager.innerClickCountSwitch);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shake);

        appSpinner = findViewById(R.id.appSpinner);
        // The entries come from the R.array.numbers resource. Only their positions are read, never
        // their text.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.numbers, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        appSpinner.setAdapter(adapter);

        Switch shakeSwitch = findViewById(R.id.shakeSwitch);
        // The running services keep "switch2" true.
        shakeSwitch.setChecked(getSharedPreferences("sharedPrefs", MODE_PRIVATE).getBoolean("switch2", false));
        // The listener is registered after setChecked, so restoring the saved state does not fire
        // it and start a service.
        shakeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The preference is written before any service call, so the stored state follows
                // the switch even if starting a service fails. apply() updates the in-memory value
                // at once and writes to disk later.
                getSharedPreferences("sharedPrefs", MODE_PRIVATE).edit().putBoolean("switch2", isChecked).apply();
                if (isChecked) {
                    // Only one service starts, chosen from the spinner position at this moment.
                    // For example, position 0 starts ShakeService and position 1 starts
                    // WhatsShake.
                    startService(new Intent(ModiSons_ShakeActivity.this,
                            appSpinner.getSelectedItemPosition() == 0 ? ShakeService.class : WhatsShake.class));
                } else {
                    // Off closes both, whichever app was chosen when it was turned on.
                    startService(new Intent(ModiSons_ShakeActivity.this, ShakeService.class).putExtra("close", true));
                    startService(new Intent(ModiSons_ShakeActivity.this, WhatsShake.class).putExtra("close", true));
                }
            }
        });
    }
}
