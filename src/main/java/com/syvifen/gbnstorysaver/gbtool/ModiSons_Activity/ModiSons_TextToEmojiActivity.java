/*
 * Turns typed text into large block-letter art: each space, digit and letter A to Z in the message
 * field is replaced by a multi-line drawing built from a string derived from the emoji field, and
 * the result is shown in an output view. Both input fields carry the same watcher logic, so
 * editing either one rebuilds the whole output from the current contents of both through the
 * recursive replaceTokens. Tapping the output copies it, and the delete control clears everything.
 * The output can be sent to the com.whatsapp or com.whatsapp.w4b apps; when both are installed, an
 * overlay is shown instead of sending. Back presses hide that overlay before they reach the
 * interstitial ad call, and ad views are filled in onCreate before any listener is wired.
 */
package com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.syvifen.gbnstorysaver.gbtool.R;

import app.share.ShareHelper;
import app.ads.ui.TextToEmojiToMainNav;
import ads.splash.AdManager;

import emojikit.core.text.util.convert.TextCleaner;
import emojikit.core.text.util.convert.TextEncoder;

import java.util.Locale;

/**
 * The lint suppression covers the whole class, so WrongConstant warnings are silenced for every
 * call in it, not only for one.
 */
@SuppressLint("WrongConstant")
public class ModiSons_TextToEmojiActivity extends AppCompatActivity {
    /**
     * Input whose cleaned and encoded text becomes the unit each drawing is made of. It is
     * assigned in onCreate, so it is null before that, and every listener relies on onCreate
     * having run.
     */
    public EditText enterEmoji;
    /**
     * Output view holding the rendered art. The copy, send and share actions all read its text at
     * tap time, so they send whatever was last rendered, including an empty string after a clear.
     */
    public TextView showEmoji;
    /**
     * Input holding the message to draw. It is upper-cased before matching, so lower-case letters
     * get the same drawings as capitals.
     */
    public EditText textEmoji;
    /**
     * Overlay that is made visible only when both messaging apps are installed. Its visibility is
     * the state onBackPressed checks to choose between closing it and taking the ad path.
     */
    public ConstraintLayout cleanLayout;
    /**
     * A back press is handled in two stages: with the overlay visible it only hides it, and only a
     * press made while the overlay is hidden reaches the ad call. super.onBackPressed is never
     * called, so this method does not finish the activity by itself. What follows the ad is left
     * to AdManager and the TextToEmojiToMainNav object passed to it.
     */
    @Override
    public void onBackPressed() {
        if (this.cleanLayout.getVisibility() == View.VISIBLE) {
            this.cleanLayout.setVisibility(View.GONE);
            // Returning here matters: without it, a single press would both close the overlay and
            // start the interstitial.
            return;
        }
        // prepare runs first. Then the interstitial is requested with a fresh TextToEmojiToMainNav
        // and the static AdManager.innerClickCountSwitch, which is read at the moment of the call.
        AdHelper.prepare();
          AdManager.getInstance(this).showInterstitial(new TextToEmojiToMainNav(this), AdManager.innerClickCountSwitch);

    }

    // Recursively replaces every occurrence of keys[index..] in text with the matching replacement.
    public static String replaceTokens(String text, String[] keys, String[] replacements, int index) {
        // Callers pass index 0 for a full pass. The text must be non-null, and replacements must
        // have an entry for every index of keys. Once index reaches keys.length no key is left to
        // try, so the remaining text is returned as it is. Empty text also ends here, after every
        // key misses.
        if (index == keys.length) {
            return text;
        }
        // Only the first occurrence is located; any later ones are handled by the right-hand
        // recursion below.
        int indexOf = text.indexOf(keys[index]);
        // When the key is absent, the text is tried against the next key. Characters that match no
        // key, such as punctuation or line breaks, therefore pass through unchanged.
        if (indexOf == -1) {
            return replaceTokens(text, keys, replacements, index + 1);
        }
        // The text is split around the match. The left part cannot contain keys[index], since this
        // was its first hit, so it continues with index + 1. The right part may hold more of the
        // same key and keeps index. The replacement is concatenated between the two results and
        // never rescanned, so the spaces inside a pattern are not replaced again. Example with
        // keys {" ", "A"}: "A A" splits at the space into left "A", which becomes pattern 1; then
        // pattern 0; then right "A", which has no space and at index 1 becomes pattern 1. Each key
        // must be non-empty for the right part to shrink.
        return replaceTokens(text.substring(0, indexOf), keys, replacements, index + 1) + replacements[index] + replaceTokens(text.substring(keys[index].length() + indexOf), keys, replacements, index);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_textto_emoji);
        // The native ad is requested before the rest of the screen is wired. It loads into
        // ad_banner with txtNoSpace passed alongside and uses the ad unit ids held as statics on
        // AdManager.
        ViewGroup adsContainer = findViewById(R.id.ad_banner);
        TextView tvNoSpace = findViewById(R.id.txtNoSpace);
        AdManager.getInstance(ModiSons_TextToEmojiActivity.this)
                .showNativeWithIds(adsContainer, tvNoSpace,
                        AdManager.admobNativeId,
                        AdManager.fbNativeId
                );

        // Views are looked up once and kept either in fields or in locals the anonymous listeners
        // below capture; wapp is declared final for that capture.
        this.textEmoji = (EditText) findViewById(R.id.textEmoji);
        final LinearLayout wapp = (LinearLayout) findViewById(R.id.wapp);
        this.showEmoji = (TextView) findViewById(R.id.showEmoji);
        this.enterEmoji = (EditText) findViewById(R.id.enterEmoji);
        this.cleanLayout = (ConstraintLayout) findViewById(R.id.clean_lay);
        LinearLayout del_btn = (LinearLayout) findViewById(R.id.del_btn);
        Button wappbtn = (Button) findViewById(R.id.wappbtn);
        Button wabuss_btn = (Button) findViewById(R.id.wabuss_btn);
        // The hint shows only while showEmoji has no text, for example at start or after the
        // delete control clears it. It is a fixed arrangement of one repeated symbol and does not
        // depend on either input.
        this.showEmoji.setHint("\u270c                   \u270c \n\u270c                   \u270c \n\u270c                   \u270c \n\u270c\u270c\u270c\u270c\u270c\u270c \n\u270c                    \u270c \n\u270c                    \u270c \n\u270c                    \u270c\n\n\u270c\u270c\u270c\u270c\u270c \n          \u270c \n          \u270c \n          \u270c \n          \u270c \n          \u270c \n\u270c\u270c\u270c\u270c\u270c");
        this.cleanLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Tapping the overlay itself hides it.
                ModiSons_TextToEmojiActivity.this.cleanLayout.setVisibility(View.GONE);
                // This also resets the navigation bar to the grey color resource, which the
                // back-press path does not do when it hides the overlay.
                ModiSons_TextToEmojiActivity.this.getWindow().setNavigationBarColor(ModiSons_TextToEmojiActivity.this.getResources().getColor(R.color.grey));
            }
        });
        // Sends the current output as plain text to the com.whatsapp package, wrapped in a system
        // chooser titled "Share with".
        wappbtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                PackageManager packageManager = ModiSons_TextToEmojiActivity.this.getPackageManager();
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    // getPackageInfo serves only as an install probe. If the package is missing it
                    // throws NameNotFoundException before setPackage and startActivity run, and
                    // the catch shows a toast instead.
                    packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                    intent.setPackage("com.whatsapp");
                    // The text is read when the button is tapped, so it is the last rendered
                    // output, not the raw inputs.
                    intent.putExtra(Intent.EXTRA_TEXT, ModiSons_TextToEmojiActivity.this.showEmoji.getText().toString());
                    ModiSons_TextToEmojiActivity.this.startActivity(Intent.createChooser(intent, "Share with"));
                } catch (PackageManager.NameNotFoundException e) {

                    Toast.makeText(ModiSons_TextToEmojiActivity.this.getApplicationContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Sends through ShareHelper to com.whatsapp.w4b: an intent for that package is created, a
        // builder is started with the send URL prefix, and attachText is handed the output view,
        // the builder and the intent.
        wabuss_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = ShareHelper.createPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");

                StringBuilder newUrlBuilder = ShareHelper.newTextBuilder("https://api.whatsapp.com/send?phone=&text=");
                ShareHelper.attachText(ModiSons_TextToEmojiActivity.this.showEmoji, newUrlBuilder, intent);
                // This button has no install probe; resolveActivity decides instead. A null result
                // means no installed activity can handle the intent, and the long toast is shown.
                if (intent.resolveActivity(ModiSons_TextToEmojiActivity.this.getApplication().getPackageManager()) != null) {
                    ModiSons_TextToEmojiActivity.this.startActivity(intent);
                } else {
                    Toast.makeText(ModiSons_TextToEmojiActivity.this.getApplicationContext(), "WhatsApp Bussiness is not installed :(", Toast.LENGTH_LONG).show();

                }

            }
        });
        // Only onTextChanged does work; the other two callbacks are required by TextWatcher and
        // left empty.
        this.enterEmoji.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable editable) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both fields are read directly instead of through s, so the render is the same
                // whichever field triggered the callback.
                String input = ModiSons_TextToEmojiActivity.this.enterEmoji.getText().toString();
                String clean = TextCleaner.clean(input);
                // The emoji input is cleaned and then encoded. The result is the single unit every
                // pattern below repeats, so whatever string these helpers return is copied many
                // times for each drawn character.
                String encoded = TextEncoder.encode(clean);
                // Upper-casing with Locale.ROOT keeps matching independent of the device language:
                // "i" becomes "I" and finds its pattern even where the locale has its own casing
                // rules. Lower-case letters therefore need no keys of their own.
                String upperCase = ModiSons_TextToEmojiActivity.this.textEmoji.getText().toString().toUpperCase(Locale.ROOT);
                // keys and patterns are parallel arrays, and keys[i] is replaced by patterns[i].
                // Index 0 is the space, indices 1 to 9 are the digits 1 to 9, index 10 is 0, and
                // 11 to 36 are A to Z. Adding a key means adding a pattern at the same index and
                // raising the array size of 37 to match.
                String[] keys = {" ", "1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
                TextView textView = ModiSons_TextToEmojiActivity.this.showEmoji;
                String[] patterns = new String[37];
                // A space becomes two line breaks, which leaves a blank gap between the drawings
                // of separate words.
                patterns[0] = "\n\n";
                // Each drawing is a stack of lines made of plain spaces and copies of encoded, and
                // it ends with a blank line so the next character's drawing starts below it rather
                // than beside it. Alignment depends on how wide encoded and a space render in the
                // output view.
                patterns[1] = "\n            " + encoded + " \n       " + encoded + encoded + " \n  " + encoded + "     " + encoded + " \n             " + encoded + " \n             " + encoded + " \n             " + encoded + " \n" + encoded + encoded + encoded + encoded + encoded + "\n\n";
                patterns[2] = "\n     " + encoded + encoded + encoded + "\n" + encoded + "                " + encoded + " \n                    " + encoded + " \n               " + encoded + " \n          " + encoded + " \n     " + encoded + " \n" + encoded + encoded + encoded + encoded + encoded + "\n\n";
                patterns[3] = "\n     " + encoded + encoded + encoded + encoded + " \n" + encoded + "                    " + encoded + " \n                    " + encoded + " \n               " + encoded + " \n                    " + encoded + " \n" + encoded + "                    " + encoded + " \n     " + encoded + encoded + encoded + encoded + "\n\n";
                patterns[4] = "\n                    " + encoded + " \n               " + encoded + encoded + " \n          " + encoded + "     " + encoded + " \n     " + encoded + "          " + encoded + " \n" + encoded + encoded + encoded + encoded + encoded + " \n                     " + encoded + " \n                     " + encoded + "\n\n";
                patterns[5] = "\n" + encoded + encoded + encoded + encoded + encoded + " \n" + encoded + " \n" + encoded + " \n" + encoded + encoded + encoded + encoded + encoded + " \n                          " + encoded + " \n                          " + encoded + " \n" + encoded + encoded + encoded + encoded + encoded + "\n\n";
                patterns[6] = "\n     " + encoded + encoded + encoded + encoded + " \n" + encoded + " \n" + encoded + " \n" + encoded + encoded + encoded + encoded + encoded + " \n" + encoded + "                    " + encoded + " \n" + encoded + "                    " + encoded + " \n     " + encoded + encoded + encoded + encoded + "\n\n";
                patterns[7] = "\n" + encoded + encoded + encoded + encoded + encoded + " \n                         " + encoded + " \n                    " + encoded + " \n               " + encoded + " \n          " + encoded + " \n     " + encoded + " \n" + encoded + "\n\n";
                patterns[8] = "\n     " + encoded + encoded + encoded + encoded + " \n" + encoded + "                    " + encoded + " \n     " + encoded + "          " + encoded + " \n          " + encoded + encoded + " \n     " + encoded + "          " + encoded + " \n" + encoded + "                    " + encoded + " \n     " + encoded + encoded + encoded + encoded + "\n\n";
                patterns[9] = "\n     " + encoded + "" + encoded + "" + encoded + "" + encoded + " \n" + encoded + "                   " + encoded + " \n" + encoded + "                   " + encoded + " \n     " + encoded + "" + encoded + encoded + encoded + " \n                         " + encoded + " \n                         " + encoded + " \n     " + encoded + "" + encoded + "" + encoded + "" + encoded + "\n\n";
                patterns[10] = "\n          " + encoded + encoded + encoded + " \n     " + encoded + "               " + encoded + " \n" + encoded + "                         " + encoded + " \n" + encoded + "                         " + encoded + " \n" + encoded + "                         " + encoded + " \n     " + encoded + "               " + encoded + " \n          " + encoded + encoded + "\n\n";
                // Patterns 11 and 12 begin directly with their first row rather than a line break,
                // so their top edge sits one line closer to whatever was drawn before them.
                patterns[11] = "         " + encoded + "\n      " + encoded + " " + encoded + "\n    " + encoded + encoded + encoded + "\n  " + encoded + "        " + encoded + "\n " + encoded + "          " + encoded + "\n" + encoded + "             " + encoded + "\n\n";
                patterns[12] = "" + encoded + " " + encoded + "            \n" + encoded + "    " + encoded + "\n" + encoded + " " + encoded + "   \n" + encoded + "    " + encoded + "\n" + encoded + "     " + encoded + "  \n" + encoded + " " + encoded + "\n\n";
                patterns[13] = "\n     " + encoded + "" + encoded + "" + encoded + "" + encoded + " \n" + encoded + "                      \n" + encoded + " \n" + encoded + " \n" + encoded + " \n" + encoded + " \n" + encoded + "                     \n     " + encoded + "" + encoded + "" + encoded + "" + encoded + "\n\n";
                patterns[14] = "\n" + encoded + "" + encoded + "" + encoded + "" + encoded + " \n" + encoded + "                  " + encoded + " \n" + encoded + "                     " + encoded + " \n" + encoded + "                      " + encoded + " \n" + encoded + "                     " + encoded + " \n" + encoded + "                  " + encoded + " \n" + encoded + "" + encoded + "" + encoded + "" + encoded + "\n\n";
                patterns[15] = "\n" + encoded + "" + encoded + "" + encoded + "" + encoded + "" + encoded + " \n" + encoded + " \n" + encoded + " \n" + encoded + "" + encoded + "" + encoded + "" + encoded + "" + encoded + " \n" + encoded + " \n" + encoded + " \n" + encoded + "" + encoded + "" + encoded + "" + encoded + "" + encoded + "\n\n";
                patterns[16] = "\n" + encoded + "" + encoded + "" + encoded + "" + encoded + "" + encoded + " \n" + encoded + " \n" + encoded + " \n" + encoded + "" + encoded + "" + encoded + "" + encoded + " \n" + encoded + " \n" + encoded + " \n" + encoded + "\n\n";
                patterns[17] = "\n     " + encoded + "" + encoded + "" + encoded + "" + encoded + " \n" + encoded + "                    " + encoded + " \n" + encoded + " \n" + encoded + "     " + encoded + "" + encoded + "" + encoded + " \n" + encoded + "                    " + encoded + " \n" + encoded + "                    " + encoded + " \n     " + encoded + "" + encoded + "" + encoded + "" + encoded + "\n\n";
                patterns[18] = "\n" + encoded + "                   " + encoded + " \n" + encoded + "                   " + encoded + " \n" + encoded + "                   " + encoded + " \n" + encoded + "" + encoded + "" + encoded + "" + encoded + "" + encoded + " \n" + encoded + "                    " + encoded + " \n" + encoded + "                    " + encoded + " \n" + encoded + "                    " + encoded + "\n\n";
                patterns[19] = "\n" + encoded + "" + encoded + "" + encoded + "" + encoded + "" + encoded + " \n             " + encoded + " \n             " + encoded + " \n             " + encoded + " \n             " + encoded + " \n             " + encoded + " \n" + encoded + "" + encoded + "" + encoded + "" + encoded + "" + encoded + "\n\n";
                patterns[20] = "\n" + encoded + "" + encoded + "" + encoded + "" + encoded + "" + encoded + " \n             " + encoded + " \n             " + encoded + " \n             " + encoded + " \n             " + encoded + " \n" + encoded + "       " + encoded + " \n   " + encoded + "" + encoded + "\n\n";
                patterns[21] = "\n" + encoded + "               " + encoded + " \n" + encoded + "          " + encoded + " \n" + encoded + "     " + encoded + " \n" + encoded + "" + encoded + " \n" + encoded + "     " + encoded + " \n" + encoded + "          " + encoded + " \n" + encoded + "               " + encoded + "\n\n";
                patterns[22] = "\n" + encoded + " \n" + encoded + " \n" + encoded + " \n" + encoded + " \n" + encoded + " \n" + encoded + " \n" + encoded + "" + encoded + "" + encoded + "" + encoded + "" + encoded + "\n\n";
                patterns[23] = "\n" + encoded + "                            " + encoded + " \n" + encoded + "" + encoded + "               " + encoded + "" + encoded + " \n" + encoded + "     " + encoded + "     " + encoded + "     " + encoded + " \n" + encoded + "           " + encoded + "           " + encoded + " \n" + encoded + "                            " + encoded + " \n" + encoded + "                            " + encoded + " \n" + encoded + "                            " + encoded + "\n\n";
                patterns[24] = "\n" + encoded + "                           " + encoded + " \n" + encoded + "" + encoded + "                    " + encoded + " \n" + encoded + "     " + encoded + "               " + encoded + " \n" + encoded + "          " + encoded + "          " + encoded + " \n" + encoded + "               " + encoded + "     " + encoded + " \n" + encoded + "                    " + encoded + "" + encoded + " \n" + encoded + "                         " + encoded + "\n\n";
                // Pattern 25 pads its first row with no-break spaces as well as plain ones and
                // ends with a space after its final blank line; that space becomes part of the
                // output text.
                patterns[25] = "\n  \u00a0\u00a0\u00a0\u00a0\u00a0" + encoded + "" + encoded + "" + encoded + "" + encoded + "      \n" + encoded + "                       " + encoded + " \n" + encoded + "                       " + encoded + " \n" + encoded + "                       " + encoded + " \n" + encoded + "                       " + encoded + " \n" + encoded + "                       " + encoded + " \n     " + encoded + "" + encoded + "" + encoded + "" + encoded + "    \n\n ";
                patterns[26] = "\n" + encoded + "" + encoded + "" + encoded + "" + encoded + " \n" + encoded + "                 " + encoded + " \n" + encoded + "                 " + encoded + " \n" + encoded + "" + encoded + "" + encoded + "" + encoded + " \n" + encoded + " \n" + encoded + " \n" + encoded + "\n\n";
                patterns[27] = "\n     " + encoded + "" + encoded + "" + encoded + "" + encoded + "      \n" + encoded + "                       " + encoded + " \n" + encoded + "                       " + encoded + " \n" + encoded + "                       " + encoded + " \n" + encoded + "          " + encoded + "       " + encoded + " \n" + encoded + "              " + encoded + "   " + encoded + " \n     " + encoded + "" + encoded + "" + encoded + "" + encoded + "\n                             " + encoded + "\n\n";
                patterns[28] = "\n" + encoded + "" + encoded + "" + encoded + "" + encoded + " \n" + encoded + "               " + encoded + " \n" + encoded + "               " + encoded + " \n" + encoded + "" + encoded + "" + encoded + "" + encoded + " \n" + encoded + "     " + encoded + " \n" + encoded + "          " + encoded + " \n" + encoded + "               " + encoded + "\n\n";
                patterns[29] = "\n     " + encoded + "" + encoded + "" + encoded + "" + encoded + " \n" + encoded + " \n" + encoded + " \n     " + encoded + "" + encoded + "" + encoded + " \n                        " + encoded + " \n                        " + encoded + " \n" + encoded + "" + encoded + "" + encoded + "" + encoded + "\n\n";
                patterns[30] = "\n" + encoded + "" + encoded + "" + encoded + "" + encoded + "" + encoded + " \n             " + encoded + " \n             " + encoded + " \n             " + encoded + " \n             " + encoded + " \n             " + encoded + " \n             " + encoded + "\n\n";
                patterns[31] = "\n" + encoded + "                       " + encoded + " \n" + encoded + "                       " + encoded + " \n" + encoded + "                       " + encoded + " \n" + encoded + "                       " + encoded + " \n" + encoded + "                       " + encoded + " \n" + encoded + "                       " + encoded + " \n" + encoded + "                       " + encoded + " \n     " + encoded + "" + encoded + "" + encoded + "" + encoded + "\n\n";
                patterns[32] = "\n" + encoded + "                    " + encoded + " \n" + encoded + "                    " + encoded + " \n" + encoded + "                    " + encoded + " \n" + encoded + "                    " + encoded + " \n     " + encoded + "          " + encoded + " \n          " + encoded + "" + encoded + "\n             " + encoded + "\n\n";
                patterns[33] = "\n" + encoded + "                     " + encoded + " \n" + encoded + "                     " + encoded + " \n" + encoded + "                     " + encoded + " \n" + encoded + "                     " + encoded + " \n" + encoded + "       " + encoded + "       " + encoded + " \n" + encoded + "       " + encoded + "       " + encoded + " \n       " + encoded + "       " + encoded + "\n\n";
                patterns[34] = "\n" + encoded + "       " + encoded + "      \n   " + encoded + " " + encoded + "         \n     " + encoded + " \n   " + encoded + " " + encoded + "     \n" + encoded + "       " + encoded + "\n\n";
                patterns[35] = "\n" + encoded + "                         " + encoded + " \n     " + encoded + "               " + encoded + " \n          " + encoded + "     " + encoded + " \n               " + encoded + " \n               " + encoded + " \n               " + encoded + " \n               " + encoded + "\n\n";
                patterns[36] = "\n" + encoded + "" + encoded + "" + encoded + "" + encoded + "" + encoded + " \n                      " + encoded + " \n                  " + encoded + " \n             " + encoded + " \n         " + encoded + " \n     " + encoded + " \n" + encoded + "" + encoded + "" + encoded + "" + encoded + "" + encoded + "\n\n";
                // The whole output is rebuilt from scratch on every change rather than patched, so
                // showEmoji always matches both fields. An empty message renders as an empty
                // string, which lets the hint show again.
                textView.setText(ModiSons_TextToEmojiActivity.replaceTokens(upperCase, keys, patterns, 0));


            }
        });
        // Repeats the enterEmoji render so that typing in the message field also refreshes the
        // output. Any change to keys, patterns or the encoding steps has to be made in both
        // watchers, or the two fields will render differently.
        this.textEmoji.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable editable) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // As in the other watcher, both fields are read afresh, so the result does not
                // depend on which one changed.
                String input = ModiSons_TextToEmojiActivity.this.enterEmoji.getText().toString();
                String clean = TextCleaner.clean(input);
                String encoded = TextEncoder.encode(clean);
                String upperCase = ModiSons_TextToEmojiActivity.this.textEmoji.getText().toString().toUpperCase(Locale.ROOT);
                String[] keys = {" ", "1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
                TextView textView = ModiSons_TextToEmojiActivity.this.showEmoji;
                String[] patterns = new String[37];
                patterns[0] = "\n\n";
                patterns[1] = "\n            " + encoded + " \n       " + encoded + encoded + " \n  " + encoded + "     " + encoded + " \n             " + encoded + " \n             " + encoded + " \n             " + encoded + " \n" + encoded + encoded + encoded + encoded + encoded + "\n\n";
                patterns[2] = "\n     " + encoded + encoded + encoded + "\n" + encoded + "                " + encoded + " \n                    " + encoded + " \n               " + encoded + " \n          " + encoded + " \n     " + encoded + " \n" + encoded + encoded + encoded + encoded + encoded + "\n\n";
                patterns[3] = "\n     " + encoded + encoded + encoded + encoded + " \n" + encoded + "                    " + encoded + " \n                    " + encoded + " \n               " + encoded + " \n                    " + encoded + " \n" + encoded + "                    " + encoded + " \n     " + encoded + encoded + encoded + encoded + "\n\n";
                patterns[4] = "\n                    " + encoded + " \n               " + encoded + encoded + " \n          " + encoded + "     " + encoded + " \n     " + encoded + "          " + encoded + " \n" + encoded + encoded + encoded + encoded + encoded + " \n                     " + encoded + " \n                     " + encoded + "\n\n";
                patterns[5] = "\n" + encoded + encoded + encoded + encoded + encoded + " \n" + encoded + " \n" + encoded + " \n" + encoded + encoded + encoded + encoded + encoded + " \n                          " + encoded + " \n                          " + encoded + " \n" + encoded + encoded + encoded + encoded + encoded + "\n\n";
                patterns[6] = "\n     " + encoded + encoded + encoded + encoded + " \n" + encoded + " \n" + encoded + " \n" + encoded + encoded + encoded + encoded + encoded + " \n" + encoded + "                    " + encoded + " \n" + encoded + "                    " + encoded + " \n     " + encoded + encoded + encoded + encoded + "\n\n";
                patterns[7] = "\n" + encoded + encoded + encoded + encoded + encoded + " \n                         " + encoded + " \n                    " + encoded + " \n               " + encoded + " \n          " + encoded + " \n     " + encoded + " \n" + encoded + "\n\n";
                patterns[8] = "\n     " + encoded + encoded + encoded + encoded + " \n" + encoded + "                    " + encoded + " \n     " + encoded + "          " + encoded + " \n          " + encoded + encoded + " \n     " + encoded + "          " + encoded + " \n" + encoded + "                    " + encoded + " \n     " + encoded + encoded + encoded + encoded + "\n\n";
                patterns[9] = "\n     " + encoded + "" + encoded + "" + encoded + "" + encoded + " \n" + encoded + "                   " + encoded + " \n" + encoded + "                   " + encoded + " \n     " + encoded + "" + encoded + encoded + encoded + " \n                         " + encoded + " \n                         " + encoded + " \n     " + encoded + "" + encoded + "" + encoded + "" + encoded + "\n\n";
                patterns[10] = "\n          " + encoded + encoded + encoded + " \n     " + encoded + "               " + encoded + " \n" + encoded + "                         " + encoded + " \n" + encoded + "                         " + encoded + " \n" + encoded + "                         " + encoded + " \n     " + encoded + "               " + encoded + " \n          " + encoded + encoded + "\n\n";
                patterns[11] = "         " + encoded + "\n      " + encoded + " " + encoded + "\n    " + encoded + encoded + encoded + "\n  " + encoded + "        " + encoded + "\n " + encoded + "          " + encoded + "\n" + encoded + "             " + encoded + "\n\n";
                patterns[12] = "" + encoded + " " + encoded + "            \n" + encoded + "    " + encoded + "\n" + encoded + " " + encoded + "   \n" + encoded + "    " + encoded + "\n" + encoded + "     " + encoded + "  \n" + encoded + " " + encoded + "\n\n";
                patterns[13] = "\n     " + encoded + "" + encoded + "" + encoded + "" + encoded + " \n" + encoded + "                      \n" + encoded + " \n" + encoded + " \n" + encoded + " \n" + encoded + " \n" + encoded + "                     \n     " + encoded + "" + encoded + "" + encoded + "" + encoded + "\n\n";
                patterns[14] = "\n" + encoded + "" + encoded + "" + encoded + "" + encoded + " \n" + encoded + "                  " + encoded + " \n" + encoded + "                     " + encoded + " \n" + encoded + "                      " + encoded + " \n" + encoded + "                     " + encoded + " \n" + encoded + "                  " + encoded + " \n" + encoded + "" + encoded + "" + encoded + "" + encoded + "\n\n";
                patterns[15] = "\n" + encoded + "" + encoded + "" + encoded + "" + encoded + "" + encoded + " \n" + encoded + " \n" + encoded + " \n" + encoded + "" + encoded + "" + encoded + "" + encoded + "" + encoded + " \n" + encoded + " \n" + encoded + " \n" + encoded + "" + encoded + "" + encoded + "" + encoded + "" + encoded + "\n\n";
                patterns[16] = "\n" + encoded + "" + encoded + "" + encoded + "" + encoded + "" + encoded + " \n" + encoded + " \n" + encoded + " \n" + encoded + "" + encoded + "" + encoded + "" + encoded + " \n" + encoded + " \n" + encoded + " \n" + encoded + "\n\n";
                patterns[17] = "\n     " + encoded + "" + encoded + "" + encoded + "" + encoded + " \n" + encoded + "                    " + encoded + " \n" + encoded + " \n" + encoded + "     " + encoded + "" + encoded + "" + encoded + " \n" + encoded + "                    " + encoded + " \n" + encoded + "                    " + encoded + " \n     " + encoded + "" + encoded + "" + encoded + "" + encoded + "\n\n";
                patterns[18] = "\n" + encoded + "                   " + encoded + " \n" + encoded + "                   " + encoded + " \n" + encoded + "                   " + encoded + " \n" + encoded + "" + encoded + "" + encoded + "" + encoded + "" + encoded + " \n" + encoded + "                    " + encoded + " \n" + encoded + "                    " + encoded + " \n" + encoded + "                    " + encoded + "\n\n";
                patterns[19] = "\n" + encoded + "" + encoded + "" + encoded + "" + encoded + "" + encoded + " \n             " + encoded + " \n             " + encoded + " \n             " + encoded + " \n             " + encoded + " \n             " + encoded + " \n" + encoded + "" + encoded + "" + encoded + "" + encoded + "" + encoded + "\n\n";
                patterns[20] = "\n" + encoded + "" + encoded + "" + encoded + "" + encoded + "" + encoded + " \n             " + encoded + " \n             " + encoded + " \n             " + encoded + " \n             " + encoded + " \n" + encoded + "       " + encoded + " \n   " + encoded + "" + encoded + "\n\n";
                patterns[21] = "\n" + encoded + "               " + encoded + " \n" + encoded + "          " + encoded + " \n" + encoded + "     " + encoded + " \n" + encoded + "" + encoded + " \n" + encoded + "     " + encoded + " \n" + encoded + "          " + encoded + " \n" + encoded + "               " + encoded + "\n\n";
                patterns[22] = "\n" + encoded + " \n" + encoded + " \n" + encoded + " \n" + encoded + " \n" + encoded + " \n" + encoded + " \n" + encoded + "" + encoded + "" + encoded + "" + encoded + "" + encoded + "\n\n";
                patterns[23] = "\n" + encoded + "                            " + encoded + " \n" + encoded + "" + encoded + "               " + encoded + "" + encoded + " \n" + encoded + "     " + encoded + "     " + encoded + "     " + encoded + " \n" + encoded + "           " + encoded + "           " + encoded + " \n" + encoded + "                            " + encoded + " \n" + encoded + "                            " + encoded + " \n" + encoded + "                            " + encoded + "\n\n";
                patterns[24] = "\n" + encoded + "                           " + encoded + " \n" + encoded + "" + encoded + "                    " + encoded + " \n" + encoded + "     " + encoded + "               " + encoded + " \n" + encoded + "          " + encoded + "          " + encoded + " \n" + encoded + "               " + encoded + "     " + encoded + " \n" + encoded + "                    " + encoded + "" + encoded + " \n" + encoded + "                         " + encoded + "\n\n";
                patterns[25] = "\n  \u00a0\u00a0\u00a0\u00a0\u00a0" + encoded + "" + encoded + "" + encoded + "" + encoded + "      \n" + encoded + "                       " + encoded + " \n" + encoded + "                       " + encoded + " \n" + encoded + "                       " + encoded + " \n" + encoded + "                       " + encoded + " \n" + encoded + "                       " + encoded + " \n     " + encoded + "" + encoded + "" + encoded + "" + encoded + "    \n\n ";
                patterns[26] = "\n" + encoded + "" + encoded + "" + encoded + "" + encoded + " \n" + encoded + "                 " + encoded + " \n" + encoded + "                 " + encoded + " \n" + encoded + "" + encoded + "" + encoded + "" + encoded + " \n" + encoded + " \n" + encoded + " \n" + encoded + "\n\n";
                patterns[27] = "\n     " + encoded + "" + encoded + "" + encoded + "" + encoded + "      \n" + encoded + "                       " + encoded + " \n" + encoded + "                       " + encoded + " \n" + encoded + "                       " + encoded + " \n" + encoded + "          " + encoded + "       " + encoded + " \n" + encoded + "              " + encoded + "   " + encoded + " \n     " + encoded + "" + encoded + "" + encoded + "" + encoded + "\n                             " + encoded + "\n\n";
                patterns[28] = "\n" + encoded + "" + encoded + "" + encoded + "" + encoded + " \n" + encoded + "               " + encoded + " \n" + encoded + "               " + encoded + " \n" + encoded + "" + encoded + "" + encoded + "" + encoded + " \n" + encoded + "     " + encoded + " \n" + encoded + "          " + encoded + " \n" + encoded + "               " + encoded + "\n\n";
                patterns[29] = "\n     " + encoded + "" + encoded + "" + encoded + "" + encoded + " \n" + encoded + " \n" + encoded + " \n     " + encoded + "" + encoded + "" + encoded + " \n                        " + encoded + " \n                        " + encoded + " \n" + encoded + "" + encoded + "" + encoded + "" + encoded + "\n\n";
                patterns[30] = "\n" + encoded + "" + encoded + "" + encoded + "" + encoded + "" + encoded + " \n             " + encoded + " \n             " + encoded + " \n             " + encoded + " \n             " + encoded + " \n             " + encoded + " \n             " + encoded + "\n\n";
                patterns[31] = "\n" + encoded + "                       " + encoded + " \n" + encoded + "                       " + encoded + " \n" + encoded + "                       " + encoded + " \n" + encoded + "                       " + encoded + " \n" + encoded + "                       " + encoded + " \n" + encoded + "                       " + encoded + " \n" + encoded + "                       " + encoded + " \n     " + encoded + "" + encoded + "" + encoded + "" + encoded + "\n\n";
                patterns[32] = "\n" + encoded + "                    " + encoded + " \n" + encoded + "                    " + encoded + " \n" + encoded + "                    " + encoded + " \n" + encoded + "                    " + encoded + " \n     " + encoded + "          " + encoded + " \n          " + encoded + "" + encoded + "\n             " + encoded + "\n\n";
                patterns[33] = "\n" + encoded + "                     " + encoded + " \n" + encoded + "                     " + encoded + " \n" + encoded + "                     " + encoded + " \n" + encoded + "                     " + encoded + " \n" + encoded + "       " + encoded + "       " + encoded + " \n" + encoded + "       " + encoded + "       " + encoded + " \n       " + encoded + "       " + encoded + "\n\n";
                patterns[34] = "\n" + encoded + "       " + encoded + "      \n   " + encoded + " " + encoded + "         \n     " + encoded + " \n   " + encoded + " " + encoded + "     \n" + encoded + "       " + encoded + "\n\n";
                patterns[35] = "\n" + encoded + "                         " + encoded + " \n     " + encoded + "               " + encoded + " \n          " + encoded + "     " + encoded + " \n               " + encoded + " \n               " + encoded + " \n               " + encoded + " \n               " + encoded + "\n\n";
                patterns[36] = "\n" + encoded + "" + encoded + "" + encoded + "" + encoded + "" + encoded + " \n                      " + encoded + " \n                  " + encoded + " \n             " + encoded + " \n         " + encoded + " \n     " + encoded + " \n" + encoded + "" + encoded + "" + encoded + "" + encoded + "" + encoded + "\n\n";
                // Same call as in the other watcher: the upper-cased message is expanded into
                // drawings and shown.
                textView.setText(ModiSons_TextToEmojiActivity.replaceTokens(upperCase, keys, patterns, 0));
            }
        });
        // Clearing the fields fires both watchers. Emptying enterEmoji re-renders with whatever
        // message is still in textEmoji, and then emptying textEmoji renders an empty string.
        // showEmoji is cleared last, so it ends empty whatever those renders produced, and the
        // hint becomes visible.
        del_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ModiSons_TextToEmojiActivity.this.enterEmoji.setText("");
                ModiSons_TextToEmojiActivity.this.textEmoji.setText("");
                ModiSons_TextToEmojiActivity.this.showEmoji.setText("");
            }
        });
        this.showEmoji.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The clipboard service is fetched from the application context on each tap, and
                // the cast expects the android.content ClipboardManager.
                ClipboardManager clipboardManager = (ClipboardManager) ModiSons_TextToEmojiActivity.this.getApplicationContext().getSystemService(CLIPBOARD_SERVICE);
                TextView textView = ModiSons_TextToEmojiActivity.this.showEmoji;
                // The output view is handed to ShareHelper with the label "text". The "Copied!"
                // toast that follows is shown unconditionally.
                ShareHelper.copyToClipboard(textView, "text", clipboardManager);
                Toast.makeText(ModiSons_TextToEmojiActivity.this.getApplicationContext(), "Copied!", Toast.LENGTH_SHORT).show();
            }
        });
        // Probes both packages, then picks a route. With only com.whatsapp.w4b, the business
        // intent is started when it resolves. With only com.whatsapp, the plain-text send runs.
        // With both, the overlay is shown instead of sending. With neither, nothing happens and no
        // message appears.
        wapp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                boolean hasWhatsApp;
                boolean hasBusiness;
                try {
                    // Only whether the call throws is used, as an install check.
                    getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    // Each flag is set on exactly one path: true when the probe returns, false
                    // when it throws. Both are therefore assigned before the branch below.
                    hasWhatsApp = true;
                } catch (PackageManager.NameNotFoundException e) {
                    hasWhatsApp = false;
                }
                try {
                    // Same install probe as above, for the business package.
                    getPackageManager().getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES);
                    hasBusiness = true;
                } catch (PackageManager.NameNotFoundException e) {
                    hasBusiness = false;
                }
                // The condition holds unless both apps are present. Example: com.whatsapp present
                // and the business app absent gives !true || !false = true; the inner hasBusiness
                // check then fails, and the hasWhatsApp branch sends.
                if (!hasWhatsApp || !hasBusiness) {
                    if (hasBusiness) {
                        Intent intent = ShareHelper.createPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");

                        StringBuilder newUrlBuilder = ShareHelper.newTextBuilder("https://api.whatsapp.com/send?phone=&text=");
                        ShareHelper.attachText(ModiSons_TextToEmojiActivity.this.showEmoji, newUrlBuilder, intent);
                        // Here an intent that does not resolve is dropped without a toast, unlike
                        // the business button above, which reports it.
                        if (intent.resolveActivity(ModiSons_TextToEmojiActivity.this.getApplication().getPackageManager()) != null) {
                            ModiSons_TextToEmojiActivity.this.startActivity(intent);
                        }
                    } else if (hasWhatsApp) {
                        PackageManager packageManager = ModiSons_TextToEmojiActivity.this.getPackageManager();
                        try {
                            Intent sendIntent = new Intent(Intent.ACTION_SEND);
                            sendIntent.setType("text/plain");
                            packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                            sendIntent.setPackage("com.whatsapp");
                            // The output text is read at tap time, as in the plain send button,
                            // and the result is wrapped in the same "Share with" chooser.
                            sendIntent.putExtra(Intent.EXTRA_TEXT, ModiSons_TextToEmojiActivity.this.showEmoji.getText().toString());
                            ModiSons_TextToEmojiActivity.this.startActivity(Intent.createChooser(sendIntent, "Share with"));
                        } catch (PackageManager.NameNotFoundException e) {
                            Toast.makeText(ModiSons_TextToEmojiActivity.this.getApplicationContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // Shown only when both apps are installed; the overlay is hidden again by
                    // tapping it or by the next back press.
                    ModiSons_TextToEmojiActivity.this.cleanLayout.setVisibility(View.VISIBLE);
                }
            }
        });

           // The on-screen back control goes through onBackPressed, so it closes the overlay first
           // and only otherwise reaches the ad path.
           findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());

    }
}
