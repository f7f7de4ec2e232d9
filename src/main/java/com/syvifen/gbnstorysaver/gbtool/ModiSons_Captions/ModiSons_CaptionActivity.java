/*
 * Builds a resource name from the two extras, looks up the string array by that name at run time,
 * and hands it to CaptionAdapter in a vertical RecyclerView.
 */
package com.syvifen.gbnstorysaver.gbtool.ModiSons_Captions;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvifen.gbnstorysaver.gbtool.R;

import e.f.a.a.caption.CaptionAdapter;

/**
 * Lists the captions of the type and language passed as "TYPE" and "LANGUAGE"; they are the string
 * array named after both, e.g. english_love_status.
 */
public class ModiSons_CaptionActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caption);
        String type = getIntent().getStringExtra("TYPE");
        String language = getIntent().getStringExtra("LANGUAGE");
        ((TextView) findViewById(R.id.txtType)).setText(type);
        // The name puts language first, then type, lowercases it and turns spaces into
        // underscores. For example, "English" and "Love Status" give english_love_status. Only
        // spaces are replaced, and a missing extra becomes the text null inside the name.
        String name = (language + "_" + type).toLowerCase().replace(' ', '_');
        // getIdentifier returns 0 when no array has that name, and getStringArray(0) throws
        // Resources.NotFoundException. Every language and type pair that is offered therefore
        // needs a matching array.
        String[] captions = getResources().getStringArray(getResources().getIdentifier(name, "array", getPackageName()));
        RecyclerView list = findViewById(R.id.rvCaptions);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new CaptionAdapter(this, captions));
    }
}
