/*
 * Shows the caption categories for one language as a one-column list. onCreate reads the LANGUAGE
 * extra and sets the toolbar caption and heading text for it. It then picks that language's
 * category labels and the English labels, held in the public fields statuses and paperStatuses.
 * Both arrays, this activity and the language name go to TypeAdapter, which fills the
 * RecyclerView. Back first calls BackPressHandler.handle(), then asks AdManager for an
 * interstitial with a BackToLanguageCallback for this activity.
 */
package com.syvifen.gbnstorysaver.gbtool.ModiSons_Captions;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvifen.gbnstorysaver.gbtool.R;

import e.f.a.a.caption.BackToLanguageCallback;
import e.f.a.a.caption.TypeAdapter;
import ads.splash.AdManager;

public class ModiSons_CaptionTypesActivity extends AppCompatActivity {


    /**
     * Category labels shown for the chosen language, in the same category order as the English
     * list; they stay null unless onCreate matches a known language.
     */
    public String[] statuses;
    /**
     * English labels at the same indices as statuses; every branch in onCreate sets this to the
     * English list, including the English branch itself.
     */
    public String[] paperStatuses;

    @Override
    public void onBackPressed() {
        BackPressHandler.handle();
        // The interstitial call gets the callback and AdManager.innerClickCountSwitch;
        // super.onBackPressed() is not called here, so what happens after the ad is left to
        // BackToLanguageCallback.
        AdManager.getInstance(this).showInterstitial(new BackToLanguageCallback(this), AdManager.innerClickCountSwitch);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.caption_types_activity);
        Toolbar toolbar = findViewById(R.id.toolBar);
        // The toolbar is the action bar, with the up arrow and no title.
        setSupportActionBar(toolbar);
        // getSupportActionBar() is non-null here only because setSupportActionBar ran just above;
        // moving these calls before it would throw a NullPointerException.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        RecyclerView rvCategories = findViewById(R.id.category);
        AppCompatTextView appbar_caption = findViewById(R.id.toolbar_text);
        TextView txt = findViewById(R.id.name);

        // All eight label arrays hold seven entries in the same category order, so index i names
        // the same category in each; a new category must go at the same index in every array.
        String[] engStatus = {"Love Status", "Sad Status", "Attitude Status",
                "Romantic Status", "Alone Status", "Angry Status", "Funny Status"};

        String[] gujStatus = {"લવ સ્ટેટસ", "સેડ સ્ટેટસ", "એટ્ટીટ્યૂડ સ્ટેટસ",
                "રોમેન્ટિક સ્ટેટસ", "અલોન સ્ટેટસ", "એન્ગ્રી સ્ટેટસ", "ફની સ્ટેટસ"};

        String[] hinStatus = {"लव स्टेटस ", "सेड स्टेटस", "ऐटिटूड स्टेटस",
                "रोमांटिक स्टेटस", "अलोन स्टेटस", "ऐंग्री स्टेटस", "फनी स्टेटस"};

        String[] marStatus = {"लव स्टेटस ", "सेड स्टेटस", "ऐटिटूड स्टेटस",
                "रोमांटिक स्टेटस", "अलोन स्टेटस", "ऐंग्री स्टेटस", "फनी स्टेटस"};

        String[] puStatus = {"ਲੋਵੇ ਸਟੇਟਸ ", "ਸਾਡੀ ਸਟੇਟਸ ", "ਇੱਤਿਤਉਦੇ ਸਟੇਟਸ",
                "ਰੋਮਾਂਟਿਕ ਸਟੇਟਸ", "ਏਲੋਣੇ ਸਟੇਟਸ", "ਨਗਰੀ ਸਟੇਟਸ", "ਫੰਨੀ ਸਟੇਟਸ"};

        String[] taStatus = {"லவ் ஸ்டேட்டஸ்", "ஷாட் ஸ்டேட்டஸ் ", "அத்திட்டதே", "ரொமான்டிக்", "அலோனே", "அன்ரி", "பியுன்னி"};
        String[] teStatus = {"లవ్ స్టేటస్", "షడ్ స్టేటస్", "ఆటిట్యూడ్", "రొమాంటిక్", "అలొనె", "అంగ్ర్య్", "ఫన్నీ స్టేటస్"};
        String[] urStatus = {"لوو سٹیٹس", "صد سٹیٹس", "اٹھتیتدے سٹیٹس", "رومانٹک سٹیٹس", "الونے سٹیٹس", "انگرے سٹیٹس", "پھنے سٹیٹس"};

        // The caller must supply LANGUAGE; if it is missing, name is null and name.equals below
        // throws a NullPointerException.
        String name = getIntent().getStringExtra("LANGUAGE");

        // The banner is requested before the language is checked, so it loads whatever the
        // language value is.
        AdManager.getInstance(this).loadBannerAd(
                (ViewGroup) findViewById(R.id.banner_container),
                (TextView) findViewById(R.id.txtBanner),
                AdManager.admobBannerId,AdManager.fbBannerId
        );

        // Matching is exact and case-sensitive on upper-case names. A value such as "Hindi", or
        // any language not listed, matches no branch and leaves statuses and paperStatuses null
        // when the adapter is built.
        if (name.equals("GUJARATI")) {
            appbar_caption.setText("Gujarati");
            txt.setText("Best Gujarati Caption for WhatsApp");
            statuses = gujStatus;
            paperStatuses = engStatus;

        } else if (name.equals("ENGLISH")) {
            appbar_caption.setText("English");
            txt.setText("Best English Caption for WhatsApp");
            statuses = engStatus;
            paperStatuses = engStatus;

        } else if (name.equals("HINDI")) {
            appbar_caption.setText("Hindi");
            txt.setText("Best Hindi Caption for WhatsApp");
            statuses = hinStatus;
            paperStatuses = engStatus;

        } else if (name.equals("PUNJABI")) {
            appbar_caption.setText("Punjabi");
            txt.setText("Best Punjabi Caption for WhatsApp");
            statuses = puStatus;
            paperStatuses = engStatus;

        }else if (name.equals("MARATHI")){
            appbar_caption.setText("Marathi");
            txt.setText("Best Marathi Caption for WhatsApp");
            statuses = marStatus;
            paperStatuses = engStatus;
        }else if (name.equals("TAMIL")){
            appbar_caption.setText("Tamil");
            txt.setText("Best Tamil Caption for WhatsApp");
            statuses = taStatus;
            paperStatuses = engStatus;
        }else if (name.equals("TELUGU"))
        {
            appbar_caption.setText("Telugu");
            txt.setText("Best Telugu Caption for WhatsApp");
            statuses = teStatus;
            paperStatuses = engStatus;

        }else if (name.equals("URDU"))
        {
            appbar_caption.setText("Urdu");
            txt.setText("Best Urdu Caption for WhatsApp");
            statuses = urStatus;
            paperStatuses = engStatus;
        }

        // A grid with a span count of 1 and vertical orientation lays the categories out as a
        // single column, one row per label.
        GridLayoutManager glm = new GridLayoutManager(getApplicationContext(), 1);
        glm.setOrientation(RecyclerView.VERTICAL);
        rvCategories.setLayoutManager(glm);
        // The adapter gets the two index-aligned label arrays and the raw LANGUAGE value, exactly
        // as received.
        TypeAdapter adapter = new TypeAdapter(ModiSons_CaptionTypesActivity.this, statuses, paperStatuses,name);
        rvCategories.setAdapter(adapter);

    }
}
