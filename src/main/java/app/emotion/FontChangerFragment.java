/*
 * Builds one row per STYLES entry in onCreateView and keeps each row's TextView in fontTexts at
 * the same index. A watcher on the activity's static inputText calls showFonts on every edit, and
 * showFonts rewrites each row through changeFont. A row's share icon goes through share, which
 * either opens the overlay with two buttons or sends straight to the one installed app. share
 * binds the buttons again on each tap, so they always act on the row tapped last.
 */
package app.emotion;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_TextMagicActivity;
import com.syvifen.gbnstorysaver.gbtool.R;

import app.share.ShareHelper;

/**
 * The "Font Changer" tab of ModiSons_TextMagicActivity: the text typed in
 * ModiSons_TextMagicActivity.inputText in other Unicode letter styles, one row per style. As in
 * DecorativeTextFragment, tapping a row copies it and its icon sends it to WhatsApp or WhatsApp
 * Business.
 */
public class FontChangerFragment extends Fragment {
    /**
     * Per style, the code points that stand for A, a and 0; a 0 there leaves the digits plain.
     * Bold, bold italic, bold script, bold fraktur, sans-serif, its bold, italic and bold italic,
     * monospace, circled and fullwidth.
     */
    public static final int[][] STYLES = {
            {0x1D400, 0x1D41A, 0x1D7CE}, {0x1D468, 0x1D482, 0}, {0x1D4D0, 0x1D4EA, 0},
            {0x1D56C, 0x1D586, 0}, {0x1D5A0, 0x1D5BA, 0x1D7E2}, {0x1D5D4, 0x1D5EE, 0x1D7EC},
            {0x1D608, 0x1D622, 0}, {0x1D63C, 0x1D656, 0}, {0x1D670, 0x1D68A, 0x1D7F6},
            {0x24B6, 0x24D0, 0}, {0xFF21, 0xFF41, 0xFF10}};

    /**
     * Index i holds the row for STYLES[i]; the entries stay null until onCreateView fills them, so
     * showFonts must not run before that.
     */
    public TextView[] fontTexts = new TextView[STYLES.length];
    /**
     * The overlay and its two buttons appear only when both WhatsApp apps are installed.
     */
    public ConstraintLayout overlayLayout;
    public Button whatsAppButton, businessButton;

    /**
     * The text with its Latin letters and digits in the given style; other characters stay.
     */
    public static String changeFont(String text, int[] style) {
        StringBuilder builder = new StringBuilder();
        // Walks UTF-16 chars, so each half of an emoji's surrogate pair falls to the last branch
        // and is copied back in order, leaving the emoji intact.
        for (char c : text.toCharArray()) {
            if (c >= 'A' && c <= 'Z') {
                // Offset from the style's A: with bold, 'C' gives 0x1D400 + 2 = 0x1D402, a
                // supplementary code point written as two chars, so the result can be longer than
                // the input.
                builder.appendCodePoint(style[0] + c - 'A');
            } else if (c >= 'a' && c <= 'z') {
                builder.appendCodePoint(style[1] + c - 'a');
            } else if (c >= '0' && c <= '9' && style[2] != 0) {
                builder.appendCodePoint(style[2] + c - '0');
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_font_changer, container, false);
        LinearLayout fonts = v.findViewById(R.id.fonts);
        // clean_lay is the overlay; tapping anywhere on it hides it and sets the navigation bar
        // back to grey.
        overlayLayout = v.findViewById(R.id.clean_lay);
        whatsAppButton = v.findViewById(R.id.wappbtn);
        businessButton = v.findViewById(R.id.wabuss_btn);
        overlayLayout.setOnClickListener(view -> {
            overlayLayout.setVisibility(View.GONE);
            getActivity().getWindow().setNavigationBarColor(getResources().getColor(R.color.grey));
        });
        for (int i = 0; i < STYLES.length; i++) {
            View row = inflater.inflate(R.layout.font_row, fonts, false);
            final TextView fontText = row.findViewById(R.id.font);
            fontTexts[i] = fontText;
            fontText.setSelected(true);
            // Each lambda captures its own row's TextView, so copy and share use that row's
            // current text.
            fontText.setOnClickListener(view -> copy(fontText));
            row.findViewById(R.id.share).setOnClickListener(view -> share(fontText));
            fonts.addView(row);
        }
        // inputText is a static field of the activity and must already point at its view before
        // this fragment creates its own.
        ModiSons_TextMagicActivity.inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke rebuilds all eleven rows from the full text.
                showFonts();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Fills the rows with the text already typed, before any further edit.
        showFonts();
        return v;
    }

    public void showFonts() {
        String text = ModiSons_TextMagicActivity.inputText.getText().toString();
        for (int i = 0; i < STYLES.length; i++) {
            fontTexts[i].setText(changeFont(text, STYLES[i]));
        }
    }

    public void copy(TextView fontText) {
        // A styled row is empty only when the input is empty, because changeFont never drops a
        // character.
        if (ShareHelper.textEquals(fontText, "")) {
            Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
        } else {
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ShareHelper.copyText(fontText, "text", clipboard);
            Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * With both apps installed the overlay lets the user choose; with one, the text goes straight
     * to it; with neither, nothing happens.
     */
    public void share(final TextView fontText) {
        boolean isWhatsAppInstalled = isInstalled("com.whatsapp");
        boolean isBusinessAppInstalled = isInstalled("com.whatsapp.w4b");
        if (isWhatsAppInstalled && isBusinessAppInstalled) {
            overlayLayout.setVisibility(View.VISIBLE);
            // Listeners are replaced on every share tap, so the buttons send the row that opened
            // the overlay this time.
            whatsAppButton.setOnClickListener(view -> shareToWhatsApp(fontText));
            businessButton.setOnClickListener(view -> shareToBusiness(fontText));
        } else if (isBusinessAppInstalled) {
            shareToBusiness(fontText);
        } else if (isWhatsAppInstalled) {
            shareToWhatsApp(fontText);
        }
    }

    public void shareToWhatsApp(TextView fontText) {
        // Repeats the check in share; only this path tells the user when WhatsApp is missing.
        if (!isInstalled("com.whatsapp")) {
            ShareHelper.showToast(this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
            return;
        }
        Intent whatsAppIntent = new Intent(Intent.ACTION_SEND);
        whatsAppIntent.setType("text/plain");
        whatsAppIntent.setPackage("com.whatsapp");
        whatsAppIntent.putExtra(Intent.EXTRA_TEXT, fontText.getText().toString());
        // Although the intent is bound to com.whatsapp, it still goes through a chooser titled
        // "Share with".
        startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
    }

    public void shareToBusiness(TextView fontText) {
        // buildIntent replaces ACTION_MAIN with ACTION_VIEW and binds the intent to the Business
        // package.
        Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");
        // The link has an empty phone, and the row's text is appended to text= as it is, then
        // parsed into the intent's data.
        ShareHelper.appendText(fontText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=&text="), sendIntent);
        // When no activity resolves the link, nothing starts and no message is shown.
        if (ShareHelper.resolveActivity(this, sendIntent) != null) {
            startActivity(sendIntent);
        }
    }

    public boolean isInstalled(String packageName) {
        try {
            // Any successful lookup counts as installed; NameNotFoundException means the package
            // is absent.
            getActivity().getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public interface OnFragmentInteractionListener {
    }
}
