/*
 * Fills a filterable ListView with countries, copies the tapped country's dial code into
 * countryCode and passes search text to the adapter's filter. Send joins code and number, strips
 * them to digits and opens a WhatsApp send link with the message encoded, showing a toast if
 * WhatsApp can't take it. Back never calls super; it goes through AdManager's interstitial with a
 * DirectChatToMainAction.
 */
package com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.ui.DirectChatToMainAction;
import app.gallery.CountryAdapter;
import app.model.LinkItem;

import com.syvifen.gbnstorysaver.gbtool.R;

import java.util.ArrayList;

import ads.splash.AdManager;

/**
 * Opens a WhatsApp chat with a number that is not saved: pick a country, type the number and a
 * message, and send.
 */
public class ModiSons_DirectChatActivity extends AppCompatActivity {

    // Shown by CountryAdapter's filter when no country matches.
    public static TextView noResultsText;
    public TextView countryCode;
    public EditText numberInput, messageInput;

    @Override
    public void onBackPressed() {
        // Without super, the screen closes only if DirectChatToMainAction closes it.
        AdManager.getInstance(this).showInterstitial(new DirectChatToMainAction(this),
                AdManager.innerClickCountSwitch);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_direct_chat);

        noResultsText = findViewById(R.id.noResultsText);
        countryCode = findViewById(R.id.countryCode);
        numberInput = findViewById(R.id.numberInput);
        messageInput = findViewById(R.id.messageInput);

        // Adding a country takes a name, a dial code with its plus sign and a flag drawable.
        ArrayList<LinkItem> countries = new ArrayList<>();
        countries.add(new LinkItem("India", "+91", R.drawable.flag_india));
        countries.add(new LinkItem("United States", "+1", R.drawable.flag_united_states));
        countries.add(new LinkItem("United Kingdom", "+44", R.drawable.flag_united_kingdom));
        countries.add(new LinkItem("Pakistan", "+92", R.drawable.flag_pakistan));
        countries.add(new LinkItem("Indonesia", "+62", R.drawable.flag_indonesia));
        countries.add(new LinkItem("Brazil", "+55", R.drawable.flag_brazil));
        final CountryAdapter adapter = new CountryAdapter(this, countries);
        ListView countryList = findViewById(R.id.countryList);
        countryList.setAdapter(adapter);
        countryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the item through the adapter rather than the list, so the lookup follows
                // the rows the adapter is showing now.
                countryCode.setText(((LinkItem) adapter.getItem(position)).dialCode);
            }
        });

        ((EditText) findViewById(R.id.searchInput)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit filters again; Filter.filter does its work off the UI thread and
                // publishes the result afterwards.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        findViewById(R.id.sendBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code and number are joined and every non-digit is stripped: "+91" and "12345
                // 67890" give "911234567890".
                String phone = (countryCode.getText().toString() + numberInput.getText().toString()).replaceAll("[^0-9]", "");
                // Only the message needs encoding, since the phone holds nothing but digits by
                // now.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + phone
                        + "&text=" + Uri.encode(messageInput.getText().toString())));
                // Bound to com.whatsapp, so the Business app is never offered and resolving fails
                // when only that app is installed.
                intent.setPackage("com.whatsapp");
                // Resolving first keeps startActivity from throwing ActivityNotFoundException when
                // nothing handles the link.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
