/*
 * Shows the text of the static input field ModiSons_TextMagicActivity.inputText in 26 fixed
 * decorations and lets the user copy or share any of them. onCreateView wires it all together. It
 * binds the previews and puts one TextWatcher on the shared field that rewrites every preview
 * through ShareHelper on each edit. It also gives each row a copy handler on its preview and a
 * share handler on its icon. On every tap, a share handler checks which of the two WhatsApp
 * packages is installed. If both are, it shows one overlay whose two buttons are rebound to that
 * row's text, so the overlay acts for the row whose icon was tapped last. onDestroyView must take
 * the watcher off the shared field, which outlives this fragment's views.
 */
package app.emotion;

import android.annotation.SuppressLint;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_TextMagicActivity;
import com.syvifen.gbnstorysaver.gbtool.R;

import ads.splash.AdManager;
import app.share.ShareHelper;
import androidx.fragment.app.Fragment;

/**
 * Fragment that shows the text typed in ModiSons_TextMagicActivity.inputText wrapped in a set of fixed
 * decorations, one row per decoration. Each row can copy its decorated text or send it to WhatsApp
 * or WhatsApp Business. Row numbers skip 15: there is no decorText15 or w15, so the views,
 * listeners and fields run 1–14 and then 16–27.
 */
@SuppressLint("WrongConstant")
public class DecorativeTextFragment extends Fragment {
    /**
     * Assigned in onAttach from the Context this fragment is attached to. Nothing in this class reads it.
     */
    public DecorativeTextFragment.OnFragmentInteractionListener listener;
    /**
     * Buttons inside the overlay. This class attaches click listeners to them only inside a row's
     * share handler, and only when both WhatsApp packages are found. Until the first such tap they
     * carry no listener from this class. A View keeps a single OnClickListener, so each later tap
     * replaces both listeners. After tapping row 3's icon and then row 7's with both apps
     * installed, both buttons send row 7's decoration.
     */
    public Button whatsAppButton, businessButton;
    /**
     * Set in onCreateView to the clean_lay layout, so it is the same view whose click listener
     * hides it. Share handlers make it VISIBLE only when both apps are installed. Neither button
     * handler touches its visibility, so it stays up after a share has started until clean_lay
     * itself is tapped.
     */
    public ConstraintLayout overlayLayout;
    /**
     * The watcher this view put on the shared input field; it is removed with the view.
     */
    public TextWatcher previewWatcher;

    /**
     * Only runs the inherited onDetach. No other work is done here.
     */
    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Runs the inherited teardown first and then detaches this fragment's watcher from the static
     * input field.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The input field is static and outlives this view. Without this call, the old watcher
        // would keep firing on every edit and keep this fragment and its previews reachable. Each
        // onCreateView registers a new watcher and stores it in previewWatcher, so removing the
        // stored instance here leaves no watcher from this view on the field.
        ModiSons_TextMagicActivity.inputText.removeTextChangedListener(previewWatcher);
    }

    /**
     * Reports whether a package with the given name is installed by asking the PackageManager for
     * its info. The lookup throws NameNotFoundException when the package is unknown, and that
     * exception is the only path to false; any info returned means true. The share handlers pass
     * com.whatsapp here.
     */
    public boolean isWhatsAppInstalled(String packageName) {
        PackageManager packageManager = getActivity().getPackageManager();
        try {
            // The returned PackageInfo is discarded; only whether the call throws matters.
            // GET_ACTIVITIES also asks for the package's activity list, which nothing here reads.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Does the same lookup as isWhatsAppInstalled: true when the PackageManager returns info for
     * the name, false on NameNotFoundException. The package name comes from the caller, so this
     * method does not itself fix which app is checked; the share handlers pass com.whatsapp.w4b.
     */
    public boolean isBusinessAppInstalled(String packageName) {
        PackageManager packageManager = getActivity().getPackageManager();
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Runs before any view exists and ties the fragment to its host. A host that implements the
     * marker interface is stored in listener. Any other host makes this method throw a
     * RuntimeException whose message starts with the host's toString(), so the fragment goes no
     * further through its lifecycle.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The instanceof test is the whole contract: the interface has no methods, so implementing
        // it is enough to pass.
        if (context instanceof DecorativeTextFragment.OnFragmentInteractionListener) {
            this.listener = (DecorativeTextFragment.OnFragmentInteractionListener)context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Reads "param1" and "param2" from the argument bundle when it is present. Both values are
     * discarded, so a missing or null bundle changes nothing.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.getString("param1");
            bundle.getString("param2");
        }
    }

    /**
     * Builds the whole screen: it inflates the layout, fills six native ad slots, binds the 26
     * decoration rows, and registers one shared text watcher plus a copy handler and a share
     * handler for each row. Every handler reads the live text of ModiSons_TextMagicActivity.inputText when
     * it runs, not a copy taken here, so that static view must already exist before this method
     * runs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself. Passing container still lets the layout root pick up the parent's layout
        // parameters.
        View v = inflater.inflate(R.layout.fragment_decorative_text, container, false);
        // Ad holders, cards and icons are locals because nothing reads them after this method
        // returns. The previews, overlay and buttons are fields because the watcher and the
        // listeners created below read them later.
        LinearLayout adBanner1, adBanner2, adBanner3, adBanner4, adBanner5, adBanner6;
        CardView cardView, cardView2, cardView3, cardView4, cardView5, cardView6, cardView7, cardView8;
        CardView cardView9, cardView10, cardView11, cardView12, cardView13, cardView14, cardView15, cardView16;
        CardView cardView17, cardView18, cardView19, cardView20, cardView21, cardView22, cardView23, cardView24;
        CardView cardView25, cardView26;
        ImageView w1;  // whatsapp or business whatsapp
        // The icon numbers match the preview fields: each icon wN gets the share handler for the
        // decoration shown in decorTextN, and there is no w15.
        ImageView w2, w3, w4, w5, w6, w7, w8, w9, w10, w11, w12, w13, w14;
        ImageView w16, w17, w18, w19, w20, w21, w22, w23, w24, w25, w26, w27;

        ConstraintLayout clean_lay = v.findViewById(R.id.clean_lay);
        ConstraintLayout homeId = v.findViewById(R.id.homeId);
        ConstraintLayout mainId = v.findViewById(R.id.mainId);
        ConstraintLayout SHARE = v.findViewById(R.id.SHARE);
        // Both buttons are looked up once per view. Every row's share handler reuses these two
        // instances and swaps their listeners rather than creating buttons of its own.
        whatsAppButton = v.findViewById(R.id.wappbtn);
        businessButton = v.findViewById(R.id.wabuss_btn);
        // From here on, overlayLayout and clean_lay are the same object. The click listener set on
        // clean_lay just below hides overlayLayout, so a tap on the overlay that no child view
        // consumes closes it.
        overlayLayout = clean_lay;

        clean_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // GONE rather than INVISIBLE, so the overlay stops taking layout space and touches
                // until a share handler sets it VISIBLE again.
                overlayLayout.setVisibility(View.GONE);
                // The navigation bar colour is set only here, on dismissal, to R.color.grey.
                // Showing the overlay in the share handlers leaves the bar colour as it was.
                getActivity().getWindow().setNavigationBarColor(getResources().getColor(R.color.grey));
            }
        });

        // Each noSpace view is paired with the ad holder of the same index in the showCachedNative
        // calls below. The pairing exists only through the argument positions in those calls.
        TextView noSpace1 = v.findViewById(R.id.txtNoSpace1);
        TextView noSpace2 = v.findViewById(R.id.txtNoSpace2);
        TextView noSpace3 = v.findViewById(R.id.txtNoSpace3);
        TextView noSpace4 = v.findViewById(R.id.txtNoSpace4);
        TextView noSpace5 = v.findViewById(R.id.txtNoSpace5);
        TextView noSpace6 = v.findViewById(R.id.txtNoSpace6);

        adBanner1 = v.findViewById(R.id.ad_banner1);
        adBanner2 = v.findViewById(R.id.ad_banner2);
        adBanner3 = v.findViewById(R.id.ad_banner3);
        adBanner4 = v.findViewById(R.id.ad_banner4);
        adBanner5 = v.findViewById(R.id.ad_banner5);
        adBanner6 = v.findViewById(R.id.ad_banner6);

        // Each call passes one holder and its paired TextView to the AdManager instance for the
        // host activity. What appears in the slot is decided inside AdManager. The six calls run
        // on every view creation, before the previews are bound.
        AdManager.getInstance(getActivity()).showCachedNative(adBanner1,noSpace1);
        AdManager.getInstance(getActivity()).showCachedNative(adBanner2,noSpace2);
        AdManager.getInstance(getActivity()).showCachedNative(adBanner3,noSpace3);
        AdManager.getInstance(getActivity()).showCachedNative(adBanner4,noSpace4);
        AdManager.getInstance(getActivity()).showCachedNative(adBanner5,noSpace5);
        AdManager.getInstance(getActivity()).showCachedNative(adBanner6,noSpace6);

        cardView = v.findViewById(R.id.cardView);
        cardView2 = v.findViewById(R.id.cardView2);
        cardView3 = v.findViewById(R.id.cardView3);
        cardView4 = v.findViewById(R.id.cardView4);
        // The fifth card is looked up under the id rptCard, not a numbered id like its neighbours,
        // so a rename in the layout has to follow this mapping.
        cardView5 = v.findViewById(R.id.rptCard);
        cardView6 = v.findViewById(R.id.cardView6);
        cardView7 = v.findViewById(R.id.cardView7);
        cardView8 = v.findViewById(R.id.cardView8);
        cardView9 = v.findViewById(R.id.cardView9);
        cardView10 = v.findViewById(R.id.cardView10);
        cardView11 = v.findViewById(R.id.cardView11);
        cardView12 = v.findViewById(R.id.cardView12);
        cardView13 = v.findViewById(R.id.cardView13);
        cardView14 = v.findViewById(R.id.cardView14);
        cardView15 = v.findViewById(R.id.cardView15);
        cardView16 = v.findViewById(R.id.cardView16);
        cardView17 = v.findViewById(R.id.cardView17);
        cardView18 = v.findViewById(R.id.cardView18);
        cardView19 = v.findViewById(R.id.cardView19);
        cardView20 = v.findViewById(R.id.cardView20);
        cardView21 = v.findViewById(R.id.cardView21);
        cardView22 = v.findViewById(R.id.cardView22);
        cardView23 = v.findViewById(R.id.cardView23);
        cardView24 = v.findViewById(R.id.cardView24);
        cardView25 = v.findViewById(R.id.cardView25);
        cardView26 = v.findViewById(R.id.cardView26);

        // The previews are assigned before the watcher is registered and before its first manual
        // run, because the watcher reads these fields when it fires. Ids d1–d14 and d16–d27 map
        // one to one onto the fields with the same number.
        decorText1 = v.findViewById(R.id.d1);
        decorText2 = v.findViewById(R.id.d2);
        decorText3 = v.findViewById(R.id.d3);
        decorText4 = v.findViewById(R.id.d4);
        decorText5 = v.findViewById(R.id.d5);
        decorText6 = v.findViewById(R.id.d6);
        decorText7 = v.findViewById(R.id.d7);
        decorText8 = v.findViewById(R.id.d8);
        decorText9 = v.findViewById(R.id.d9);
        decorText10 = v.findViewById(R.id.d10);
        decorText11 = v.findViewById(R.id.d11);
        decorText12 = v.findViewById(R.id.d12);
        decorText13 = v.findViewById(R.id.d13);
        decorText14 = v.findViewById(R.id.d14);
        // The step from d14 to d16 matches the numbering of the fields. Adding a row in between
        // would need a field, a layout id, an icon, a call in the watcher and a copy and share
        // handler pair, all built like the others.
        decorText16 = v.findViewById(R.id.d16);
        decorText17 = v.findViewById(R.id.d17);
        decorText18 = v.findViewById(R.id.d18);
        decorText19 = v.findViewById(R.id.d19);
        decorText20 = v.findViewById(R.id.d20);
        decorText21 = v.findViewById(R.id.d21);
        decorText22 = v.findViewById(R.id.d22);
        decorText23 = v.findViewById(R.id.d23);
        decorText24 = v.findViewById(R.id.d24);
        decorText25 = v.findViewById(R.id.d25);
        decorText26 = v.findViewById(R.id.d26);
        decorText27 = v.findViewById(R.id.d27);

        // A TextView set to ellipsize as a marquee scrolls only while it is selected, so each
        // preview is selected here. That lets a long decorated line scroll without taking focus.
        decorText1.setSelected(true);
        decorText2.setSelected(true);
        decorText3.setSelected(true);
        decorText4.setSelected(true);
        decorText5.setSelected(true);
        decorText6.setSelected(true);
        decorText7.setSelected(true);
        decorText8.setSelected(true);
        decorText9.setSelected(true);
        decorText10.setSelected(true);
        decorText11.setSelected(true);
        decorText12.setSelected(true);
        decorText13.setSelected(true);
        decorText14.setSelected(true);
        decorText16.setSelected(true);
        decorText17.setSelected(true);
        decorText18.setSelected(true);
        decorText19.setSelected(true);
        decorText20.setSelected(true);
        decorText21.setSelected(true);
        decorText22.setSelected(true);
        decorText23.setSelected(true);
        decorText24.setSelected(true);
        decorText25.setSelected(true);
        decorText26.setSelected(true);
        decorText27.setSelected(true);

        // Icons are looked up by the same numbers as the previews, skipping 15 the same way.
        w1 = v.findViewById(R.id.w1);
        w2 = v.findViewById(R.id.w2);
        w3 = v.findViewById(R.id.w3);
        w4 = v.findViewById(R.id.w4);
        w5 = v.findViewById(R.id.w5);
        w6 = v.findViewById(R.id.w6);
        w7 = v.findViewById(R.id.w7);
        w8 = v.findViewById(R.id.w8);
        w9 = v.findViewById(R.id.w9);
        w10 = v.findViewById(R.id.w10);
        w11 = v.findViewById(R.id.w11);
        w12 = v.findViewById(R.id.w12);
        w13 = v.findViewById(R.id.w13);
        w14 = v.findViewById(R.id.w14);
        w16 = v.findViewById(R.id.w16);
        w17 = v.findViewById(R.id.w17);
        w18 = v.findViewById(R.id.w18);
        w19 = v.findViewById(R.id.w19);
        w20 = v.findViewById(R.id.w20);
        w21 = v.findViewById(R.id.w21);
        w22 = v.findViewById(R.id.w22);
        w23 = v.findViewById(R.id.w23);
        w24 = v.findViewById(R.id.w24);
        w25 = v.findViewById(R.id.w25);
        w26 = v.findViewById(R.id.w26);
        w27 = v.findViewById(R.id.w27);

        // A single watcher on the shared input field rebuilds all 26 previews on every edit; it
        // also runs once below when the field already holds text.
        ModiSons_TextMagicActivity.inputText.addTextChangedListener(previewWatcher = new TextWatcher() {
            // Nothing is needed before a change, because every preview is rebuilt from the field's
            // whole text afterwards in onTextChanged.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // None of the callback arguments are read. Each setDecoratedText call is handed the
            // input field itself, so the manual call below with zero positions gives the same
            // previews as a real edit.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each call pairs a prefix built with ShareHelper.newBuilder, a suffix literal and a
                // target preview. The copy and share handlers of the same row repeat both
                // literals, so changing a decoration means editing every copy of it: here, in the
                // row's copy handler, and in four places in its share handler.
                ShareHelper.setDecoratedText(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("\u2605\u00b7.\u00b7\u00b4\u00af`\u00b7.\u00b7\u2605"), "\u2605\u00b7.\u00b7\u00b4\u00af`\u00b7.\u00b7\u2605", decorText1);
                // Row 2's literals put a space between their glyphs, and the suffix holds the
                // prefix's glyphs in reverse order, so the preview reads the same from both ends
                // around the input.
                ShareHelper.setDecoratedText(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("\u2581 \u2582 \u2584 \u2585 \u2586 \u2587 \u2588 "), " \u2588 \u2587 \u2586 \u2585 \u2584 \u2582 \u2581", decorText2);
                ShareHelper.setDecoratedText(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("\u00b0\u00b0\u00b0\u00b7.\u00b0\u00b7..\u00b7\u00b0\u00af\u00b0\u00b7._.\u00b7 "), " \u00b7._.\u00b7\u00b0\u00af\u00b0\u00b7.\u00b7\u00b0 .\u00b7\u00b0\u00b0\u00b0", decorText3);
                // Row 4's glyph run reads the same both ways, so prefix and suffix differ only in
                // where the single space sits: after the run in the prefix, before it in the
                // suffix.
                ShareHelper.setDecoratedText(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("\u0131ll\u0131ll\u0131 "), " \u0131ll\u0131ll\u0131", decorText4);
                ShareHelper.setDecoratedText(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("\u2022?((\u00af\u00b0\u00b7._.\u2022 "), " \u2022._.\u00b7\u00b0\u00af))\u061f\u2022", decorText5);
                ShareHelper.setDecoratedText(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("\u258c\u2502\u2588\u2551\u258c\u2551\u258c\u2551 "), " \u2551\u258c\u2551\u258c\u2551\u2588\u2502\u258c", decorText6);
                ShareHelper.setDecoratedText(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("\u00d7\u00ba\u00b0\u201d\u02dc`\u201d\u00b0\u00ba\u00d7 "), " \u00d7\u00ba\u00b0\u201d\u02dc`\u201d\u00b0\u00ba\u00d7", decorText7);
                ShareHelper.setDecoratedText(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("*\u2022.\u00b8\u2661 "), " \u2661\u00b8.\u2022*", decorText8);
                ShareHelper.setDecoratedText(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("\u2570\u2606\u2606 "), " \u2606\u2606\u256e", decorText9);
                ShareHelper.setDecoratedText(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("(\u00af\u00b4\u2022._.\u2022 "), " \u2022._.\u2022\u00b4\u00af)", decorText10);
                ShareHelper.setDecoratedText(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("\u00b8\u201e.-\u2022~\u00b9\u00b0\u201d\u02c6\u02dc\u00a8 "), " \u00a8\u02dc\u02c6\u201d\u00b0\u00b9~\u2022-.\u201e\u00b8", decorText11);
                ShareHelper.setDecoratedText(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("\u2591\u2592\u2593\u2588 "), " \u2588\u2593\u2592\u2591", decorText12);
                // Row 13's prefix begins with the same four characters as row 12's prefix and adds
                // three more. The suffix is not an exact reversal, because one glyph in it differs
                // from its prefix counterpart. The two rows are separate literals, so editing row
                // 12 leaves row 13 unchanged.
                ShareHelper.setDecoratedText(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("\u2591\u2592\u2593\u2588\u25ba\u2500\u2550 "), " \u2550\u2500\u25c4\u2588\u2593\u2592\u2591", decorText13);
                ShareHelper.setDecoratedText(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("\u2605\u5f61 "), " \u5f61\u2605", decorText14);
                ShareHelper.setDecoratedText(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("\u27b6\u27b6\u27b6\u27b6\u27b6 "), " \u27b7\u27b7\u27b7\u27b7\u27b7", decorText16);
                ShareHelper.setDecoratedText(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("\u2580\u2584\u2580\u2584\u2580\u2584 "), " \u2584\u2580\u2584\u2580\u2584\u2580", decorText17);
                // Row 18 uses only ASCII. Its share handlers join the same literals around the
                // input, so for the input Hi the text sent to WhatsApp is (-_-) Hi (-_-), which is
                // 6 + 2 + 6 = 14 characters.
                ShareHelper.setDecoratedText(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("(-_-) "), " (-_-)", decorText18);
                ShareHelper.setDecoratedText(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("-\u6f2b~*'\u00a8\u00af\u00a8'*\u00b7\u821e~ "), " ~\u821e*'\u00a8\u00af\u00a8'*\u00b7~\u6f2b-", decorText19);
                ShareHelper.setDecoratedText(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("\u0e51\u06de\u0e51,\u00b8\u00b8,\u00f8\u00a4\u00ba\u00b0`\u00b0\u0e51\u06e9 "), " \u0e51\u06e9 ,\u00b8\u00b8,\u00f8\u00a4\u00ba\u00b0`\u00b0\u0e51\u06de\u0e51", decorText20);
                // Row 21, like row 1, uses one literal for both sides with no space next to the
                // input, so the decoration touches the first and last input characters.
                ShareHelper.setDecoratedText(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("\u3010\uff61_\uff61\u3011"), "\u3010\uff61_\uff61\u3011", decorText21);
                ShareHelper.setDecoratedText(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("\u25e6\u2022\u25cf\u25c9\u273f "), " \u273f\u25c9\u25cf\u2022\u25e6", decorText22);
                // Row 23 also repeats one literal on both sides, but with a separating space.
                // Unlike row 22, its suffix is not the prefix reversed.
                ShareHelper.setDecoratedText(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("\u255a\u00bb\u2605\u00ab\u255d "), " \u255a\u00bb\u2605\u00ab\u255d", decorText23);
                // Rows 24 and 27 receive identical prefix and suffix literals, so their previews
                // always show the same text. Changing one row's literals here does not change the
                // other.
                ShareHelper.setDecoratedText(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("\u10e6(\u00af`\u25d5\u203f\u25d5\u00b4\u00af) \u266b \u266a \u266b "), " \u266b \u266a \u266b (\u00af`\u25d5\u203f\u25d5\u00b4\u00af)\u10e6", decorText24);
                ShareHelper.setDecoratedText(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("\u00ab-(\u00af`v\u00b4\u00af)-\u00ab "), " \u00bb-(\u00af`v\u00b4\u00af)-\u00bb", decorText25);
                ShareHelper.setDecoratedText(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("\u273f.\uff61.:* \u2606:**:. "), " .:**:.\u2606*.:\uff61.\u273f", decorText26);
                // This is the last preview call. Each call writes to a different view, so the
                // order of the calls only decides which preview updates first.
                ShareHelper.setDecoratedText(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("\u10e6(\u00af`\u25d5\u203f\u25d5\u00b4\u00af) \u266b \u266a \u266b "), " \u266b \u266a \u266b (\u00af`\u25d5\u203f\u25d5\u00b4\u00af)\u10e6", decorText27);
            }

            // Left empty. By the time this runs, the previews have already been rebuilt from the
            // same text that s holds.
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The watcher fires only on later edits, so text already in the field is pushed into the
        // previews once here, for example text typed before this view existed. With an empty field
        // the previews keep whatever text the layout gave them.
        if (ModiSons_TextMagicActivity.inputText.length() > 0) {
            // The position arguments are zeros because onTextChanged ignores them. getText() is
            // passed only to match the callback's signature.
            previewWatcher.onTextChanged(ModiSons_TextMagicActivity.inputText.getText(), 0, 0, 0);
        }


        //1
        decorText1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty check is on the preview, not on the input field.
                if (ShareHelper.textEquals(decorText1, "")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                } else {
                    // The clipboard service is fetched from the host activity on each tap rather
                    // than cached, and is cast to ClipboardManager here.
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // The clip is built from the input field's current text with this row's
                    // literals, not from the preview's text. It matches the preview only while
                    // these literals and the watcher's agree. The fixed string "text" goes in as
                    // the fourth argument.
                    ShareHelper.copyDecoratedText(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("\u2605\u00b7.\u00b7\u00b4\u00af`\u00b7.\u00b7\u2605"), "\u2605\u00b7.\u00b7\u00b4\u00af`\u00b7.\u00b7\u2605", "text", clipboard);
                    // The success toast follows as soon as copyDecoratedText returns. This handler
                    // has no branch that reports a failed copy.
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Share handler for row 1. On each tap, two package checks pick one of three branches.
        // Both packages found: open the overlay with per-app buttons. Only com.whatsapp.w4b: send
        // the Business link directly. Only com.whatsapp: send plain text to WhatsApp. With neither
        // installed, no branch matches and the tap does nothing. Every later row repeats this
        // structure with its own literals.
        w1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run on every tap, not once in onCreateView, so installing or removing
                // either app while this screen is open is seen on the next tap. The local booleans
                // reuse the method names; Java keeps variables and methods in separate namespaces,
                // so the calls still reach the methods.
                final boolean isWhatsAppInstalled = isWhatsAppInstalled("com.whatsapp");
                final boolean isBusinessAppInstalled = isBusinessAppInstalled("com.whatsapp.w4b");

                // The combined case must be tested first. Otherwise, on a device with both apps,
                // one of the single-app branches below would match and the overlay would never
                // appear.
                if (isWhatsAppInstalled && isBusinessAppInstalled) {
                    // The overlay is shown before its buttons are rebound. Both steps run in one
                    // click callback on the main thread, so no button tap can fall between them.
                    overlayLayout.setVisibility(View.VISIBLE);
                    // Replaces any listener an earlier row left on whatsAppButton with one for row
                    // 1. That listener is a new anonymous object, created on every such tap.
                    whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent whatsAppIntent;
                            // The PackageManager is fetched again inside the button handler
                            // because time can pass between the icon tap that opened the overlay
                            // and this button tap.
                            PackageManager pm = getActivity().getPackageManager();
                            try {
                                whatsAppIntent = new Intent(Intent.ACTION_SEND);
                                whatsAppIntent.setType("text/plain");
                                // Re-checks com.whatsapp when the button is pressed. If the app
                                // was removed after the overlay opened, this throws before the
                                // package and text are set, and the catch shows a toast instead of
                                // starting anything. The PackageInfo itself is not used.
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                whatsAppIntent.setPackage("com.whatsapp");
                                // The text is read from the input field when the button is tapped,
                                // so edits made while the overlay is open are included. Row 1 has
                                // no spaces: for the input Hi the text is 11 + 2 + 11 = 24
                                // characters, with the literal touching both ends of the input.
                                whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "\u2605\u00b7.\u00b7\u00b4\u00af`\u00b7.\u00b7\u2605" + ModiSons_TextMagicActivity.inputText.getText().toString() + "\u2605\u00b7.\u00b7\u00b4\u00af`\u00b7.\u00b7\u2605");
                                // setPackage limits the send intent to com.whatsapp. startActivity
                                // receives the chooser intent wrapping it, titled Share with, not
                                // the inner intent.
                                startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException ex) {
                                // ShareHelper.showToast is given the fragment itself along with
                                // the message and duration.
                                ShareHelper.showToast(DecorativeTextFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                            }

                        }
                    });
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // WhatsApp Business is reached through a VIEW-style intent built by
                            // ShareHelper.buildIntent. The message goes into the intent data as an
                            // api.whatsapp.com send link, not into EXTRA_TEXT.
                            Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,"com.whatsapp.w4b");
                            // The link has an empty phone parameter followed by &text=, then the
                            // prefix, the input and the suffix joined by ShareHelper.setDecoratedData.
                            ShareHelper.setDecoratedData(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=" + "&text=" + "\u2605\u00b7.\u00b7\u00b4\u00af`\u00b7.\u00b7\u2605"), "\u2605\u00b7.\u00b7\u00b4\u00af`\u00b7.\u00b7\u2605", sendIntent);
                            // The intent is started only if ShareHelper.resolveActivity finds a handler.
                            // If none is found, the tap is silently ignored and no message is
                            // shown.
                            if (ShareHelper.resolveActivity(DecorativeTextFragment.this, sendIntent) != null) {
                                startActivity(sendIntent);
                            }
                        }
                    });

                } else if (isBusinessAppInstalled) {
                    // Business-only branch. No overlay is shown, and the overlay buttons keep
                    // whatever listeners an earlier tap left on them. The intent is built and
                    // started inside this icon tap.
                    Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,"com.whatsapp.w4b");
                    ShareHelper.setDecoratedData(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=" + "&text=" + "\u2605\u00b7.\u00b7\u00b4\u00af`\u00b7.\u00b7\u2605"), "\u2605\u00b7.\u00b7\u00b4\u00af`\u00b7.\u00b7\u2605", sendIntent);
                    // Uses the same handler check as the overlay's Business button; when no
                    // handler is found, the tap ends with nothing shown.
                    if (ShareHelper.resolveActivity(DecorativeTextFragment.this, sendIntent) != null) {
                        startActivity(sendIntent);
                    }
                } else if (isWhatsAppInstalled) {
                    // WhatsApp-only branch. The getPackageInfo call below repeats the check
                    // isWhatsAppInstalled just made, so its catch is reached only if the package
                    // disappears between the two lookups.
                    Intent whatsAppIntent;
                    PackageManager pm = getActivity().getPackageManager();
                    try {
                        whatsAppIntent = new Intent(Intent.ACTION_SEND);
                        whatsAppIntent.setType("text/plain");
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        whatsAppIntent.setPackage("com.whatsapp");
                        // The share path has no empty-input check, unlike the copy handler. With
                        // an empty field, row 1 sends its literal twice, 22 characters.
                        whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "\u2605\u00b7.\u00b7\u00b4\u00af`\u00b7.\u00b7\u2605" + ModiSons_TextMagicActivity.inputText.getText().toString() + "\u2605\u00b7.\u00b7\u00b4\u00af`\u00b7.\u00b7\u2605");
                        startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException ex) {
                        // This branch reports the error through the application context. The other
                        // rows and branches use ShareHelper.showToast with the fragment.
                        Toast.makeText(getActivity().getApplicationContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });


        //2
        decorText2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refusal depends on the preview view, which the watcher fills, while the clip
                // below is built from the input field. The two can differ only if the preview's
                // text did not come from the watcher, for example before the first edit.
                if (ShareHelper.textEquals(decorText2, "")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Row 2's copy uses the same two literals as its preview call in
                    // onTextChanged. If they drift apart, the clipboard receives text that differs
                    // from what the row shows.
                    ShareHelper.copyDecoratedText(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("\u2581 \u2582 \u2584 \u2585 \u2586 \u2587 \u2588 "), " \u2588 \u2587 \u2586 \u2585 \u2584 \u2582 \u2581", "text", clipboard);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Share handler for row 2. It follows row 1's pattern: two package checks per tap choose
        // between the overlay, a direct Business link and a direct WhatsApp send.
        w2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final boolean isWhatsAppInstalled = isWhatsAppInstalled("com.whatsapp");
                final boolean isBusinessAppInstalled = isBusinessAppInstalled("com.whatsapp.w4b");

                if (isWhatsAppInstalled && isBusinessAppInstalled) {
                    overlayLayout.setVisibility(View.VISIBLE);
                    // The listener created here holds row 2's literals in its own body, not in a
                    // variable. The overlay therefore sends row 2's text until another row's icon
                    // is tapped while both apps are present.
                    whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent whatsAppIntent;
                            PackageManager pm = getActivity().getPackageManager();
                            try {
                                whatsAppIntent = new Intent(Intent.ACTION_SEND);
                                whatsAppIntent.setType("text/plain");
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                whatsAppIntent.setPackage("com.whatsapp");
                                // Row 2's prefix ends with a space and its suffix starts with one,
                                // so the input stands one space apart on each side. For the input
                                // Hi the text is 14 + 2 + 14 = 30 characters.
                                whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "\u2581 \u2582 \u2584 \u2585 \u2586 \u2587 \u2588 " + ModiSons_TextMagicActivity.inputText.getText().toString() + " \u2588 \u2587 \u2586 \u2585 \u2584 \u2582 \u2581");
                                startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException ex) {
                                ShareHelper.showToast(DecorativeTextFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                            }

                        }
                    });
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,"com.whatsapp.w4b");
                            // This builds the same intent as the Business-only branch below. The
                            // only difference is whether the user first picked Business on the
                            // overlay.
                            ShareHelper.setDecoratedData(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=" + "&text=" + "\u2581 \u2582 \u2584 \u2585 \u2586 \u2587 \u2588 "), " \u2588 \u2587 \u2586 \u2585 \u2584 \u2582 \u2581", sendIntent);
                            if (ShareHelper.resolveActivity(DecorativeTextFragment.this, sendIntent) != null) {
                                startActivity(sendIntent);
                            }
                        }
                    });

                } else if (isBusinessAppInstalled) {
                    // The intent is rebuilt on every tap; nothing from earlier taps is cached
                    // between them.
                    Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,"com.whatsapp.w4b");
                    ShareHelper.setDecoratedData(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=" + "&text=" + "\u2581 \u2582 \u2584 \u2585 \u2586 \u2587 \u2588 "), " \u2588 \u2587 \u2586 \u2585 \u2584 \u2582 \u2581", sendIntent);
                    if (ShareHelper.resolveActivity(DecorativeTextFragment.this, sendIntent) != null) {
                        startActivity(sendIntent);
                    }
                } else if (isWhatsAppInstalled) {
                    Intent whatsAppIntent;
                    PackageManager pm = getActivity().getPackageManager();
                    try {
                        whatsAppIntent = new Intent(Intent.ACTION_SEND);
                        whatsAppIntent.setType("text/plain");
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        whatsAppIntent.setPackage("com.whatsapp");
                        whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "\u2581 \u2582 \u2584 \u2585 \u2586 \u2587 \u2588 " + ModiSons_TextMagicActivity.inputText.getText().toString() + " \u2588 \u2587 \u2586 \u2585 \u2584 \u2582 \u2581");
                        startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException ex) {
                        ShareHelper.showToast(DecorativeTextFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                    }
                }
            }
        });


        //3
        decorText3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ShareHelper.textEquals(decorText3, "")) {
                    // Toasts in the copy handlers use getContext(), while the clipboard is reached
                    // through getActivity(). While the fragment is attached, both refer to the
                    // host activity.
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Row 3's two literals are the same length but are not a
                    // character-by-character reversal of each other, so editing one side does not
                    // imply an edit to the other.
                    ShareHelper.copyDecoratedText(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("\u00b0\u00b0\u00b0\u00b7.\u00b0\u00b7..\u00b7\u00b0\u00af\u00b0\u00b7._.\u00b7 "), " \u00b7._.\u00b7\u00b0\u00af\u00b0\u00b7.\u00b7\u00b0 .\u00b7\u00b0\u00b0\u00b0", "text", clipboard);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Share handler for row 3, with the same three-way choice as row 1: overlay, Business link
        // or plain WhatsApp send, and nothing when neither app is present.
        w3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final boolean isWhatsAppInstalled = isWhatsAppInstalled("com.whatsapp");
                final boolean isBusinessAppInstalled = isBusinessAppInstalled("com.whatsapp.w4b");

                if (isWhatsAppInstalled && isBusinessAppInstalled) {
                    overlayLayout.setVisibility(View.VISIBLE);
                    whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent whatsAppIntent;
                            PackageManager pm = getActivity().getPackageManager();
                            try {
                                whatsAppIntent = new Intent(Intent.ACTION_SEND);
                                whatsAppIntent.setType("text/plain");
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                whatsAppIntent.setPackage("com.whatsapp");
                                // For the input Hi, row 3 sends 19 + 2 + 19 = 40 characters. The
                                // single spaces at the inner edges of the literals keep the input
                                // apart from the decoration.
                                whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "\u00b0\u00b0\u00b0\u00b7.\u00b0\u00b7..\u00b7\u00b0\u00af\u00b0\u00b7._.\u00b7 " + ModiSons_TextMagicActivity.inputText.getText().toString() + " \u00b7._.\u00b7\u00b0\u00af\u00b0\u00b7.\u00b7\u00b0 .\u00b7\u00b0\u00b0\u00b0");
                                startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException ex) {
                                ShareHelper.showToast(DecorativeTextFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                            }

                        }
                    });
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,"com.whatsapp.w4b");
                            // The Business intent gets its text through the intent data built by
                            // ShareHelper.setDecoratedData, while the WhatsApp button puts it in
                            // EXTRA_TEXT. So the two buttons hand the same decorated text to their
                            // apps by different routes.
                            ShareHelper.setDecoratedData(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=" + "&text=" + "\u00b0\u00b0\u00b0\u00b7.\u00b0\u00b7..\u00b7\u00b0\u00af\u00b0\u00b7._.\u00b7 "), " \u00b7._.\u00b7\u00b0\u00af\u00b0\u00b7.\u00b7\u00b0 .\u00b7\u00b0\u00b0\u00b0", sendIntent);
                            if (ShareHelper.resolveActivity(DecorativeTextFragment.this, sendIntent) != null) {
                                startActivity(sendIntent);
                            }
                        }
                    });

                } else if (isBusinessAppInstalled) {
                    // The Business check comes before the WhatsApp check, but with only one app
                    // installed at most one of these two branches can be true, so their order does
                    // not affect the result.
                    Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,"com.whatsapp.w4b");
                    ShareHelper.setDecoratedData(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=" + "&text=" + "\u00b0\u00b0\u00b0\u00b7.\u00b0\u00b7..\u00b7\u00b0\u00af\u00b0\u00b7._.\u00b7 "), " \u00b7._.\u00b7\u00b0\u00af\u00b0\u00b7.\u00b7\u00b0 .\u00b7\u00b0\u00b0\u00b0", sendIntent);
                    if (ShareHelper.resolveActivity(DecorativeTextFragment.this, sendIntent) != null) {
                        startActivity(sendIntent);
                    }
                } else if (isWhatsAppInstalled) {
                    Intent whatsAppIntent;
                    PackageManager pm = getActivity().getPackageManager();
                    try {
                        whatsAppIntent = new Intent(Intent.ACTION_SEND);
                        whatsAppIntent.setType("text/plain");
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        whatsAppIntent.setPackage("com.whatsapp");
                        // The MIME type text/plain, set just above, matches the plain string
                        // placed in EXTRA_TEXT. Changing the payload to another kind of data would
                        // need a matching type.
                        whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "\u00b0\u00b0\u00b0\u00b7.\u00b0\u00b7..\u00b7\u00b0\u00af\u00b0\u00b7._.\u00b7 " + ModiSons_TextMagicActivity.inputText.getText().toString() + " \u00b7._.\u00b7\u00b0\u00af\u00b0\u00b7.\u00b7\u00b0 .\u00b7\u00b0\u00b0\u00b0");
                        startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException ex) {
                        ShareHelper.showToast(DecorativeTextFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                    }
                }
            }
        });


        //4
        decorText4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The copy handler works independently of the share handler: refusing an empty
                // preview here does not stop the icon from sending the bare decoration.
                if (ShareHelper.textEquals(decorText4, "")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Row 4's glyph run is 7 characters and each literal adds one space, so both
                    // literals are 8 characters long.
                    ShareHelper.copyDecoratedText(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("\u0131ll\u0131ll\u0131 "), " \u0131ll\u0131ll\u0131", "text", clipboard);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Share handler for row 4. Each tap checks both packages again before choosing a branch,
        // so the overlay, the direct Business link or the direct WhatsApp send can differ from the
        // previous tap.
        w4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final boolean isWhatsAppInstalled = isWhatsAppInstalled("com.whatsapp");
                final boolean isBusinessAppInstalled = isBusinessAppInstalled("com.whatsapp.w4b");

                if (isWhatsAppInstalled && isBusinessAppInstalled) {
                    overlayLayout.setVisibility(View.VISIBLE);
                    whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent whatsAppIntent;
                            PackageManager pm = getActivity().getPackageManager();
                            try {
                                whatsAppIntent = new Intent(Intent.ACTION_SEND);
                                whatsAppIntent.setType("text/plain");
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                whatsAppIntent.setPackage("com.whatsapp");
                                // For the input Hi, row 4 sends 8 + 2 + 8 = 18 characters. An
                                // input of n characters gives n + 16.
                                whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "\u0131ll\u0131ll\u0131 " + ModiSons_TextMagicActivity.inputText.getText().toString() + " \u0131ll\u0131ll\u0131");
                                startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException ex) {
                                ShareHelper.showToast(DecorativeTextFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                            }

                        }
                    });
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,"com.whatsapp.w4b");
                            // The link prefix and the row's prefix are concatenated into one
                            // string before newBuilder receives it, so any change to the link part
                            // has to be made in every Business call of every row.
                            ShareHelper.setDecoratedData(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=" + "&text=" + "\u0131ll\u0131ll\u0131 "), " \u0131ll\u0131ll\u0131", sendIntent);
                            if (ShareHelper.resolveActivity(DecorativeTextFragment.this, sendIntent) != null) {
                                startActivity(sendIntent);
                            }
                        }
                    });

                } else if (isBusinessAppInstalled) {
                    Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,"com.whatsapp.w4b");
                    ShareHelper.setDecoratedData(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=" + "&text=" + "\u0131ll\u0131ll\u0131 "), " \u0131ll\u0131ll\u0131", sendIntent);
                    if (ShareHelper.resolveActivity(DecorativeTextFragment.this, sendIntent) != null) {
                        startActivity(sendIntent);
                    }
                } else if (isWhatsAppInstalled) {
                    Intent whatsAppIntent;
                    PackageManager pm = getActivity().getPackageManager();
                    try {
                        whatsAppIntent = new Intent(Intent.ACTION_SEND);
                        whatsAppIntent.setType("text/plain");
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        whatsAppIntent.setPackage("com.whatsapp");
                        // Identical to the overlay's WhatsApp button for row 4, minus the overlay.
                        // Changes to the sent text must be made in both places.
                        whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "\u0131ll\u0131ll\u0131 " + ModiSons_TextMagicActivity.inputText.getText().toString() + " \u0131ll\u0131ll\u0131");
                        startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException ex) {
                        ShareHelper.showToast(DecorativeTextFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                    }
                }
            }
        });


        //5
        decorText5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty-preview message is hard-coded English, like every other toast string
                // in this class.
                if (ShareHelper.textEquals(decorText5, "")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Row 5's literals each hold 12 characters. The inner space is the last prefix
                    // character and the first suffix character.
                    ShareHelper.copyDecoratedText(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("\u2022?((\u00af\u00b0\u00b7._.\u2022 "), " \u2022._.\u00b7\u00b0\u00af))\u061f\u2022", "text", clipboard);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Share handler for row 5. The overlay branch only installs listeners; nothing is sent
        // until the user taps one of the two overlay buttons.
        w5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final boolean isWhatsAppInstalled = isWhatsAppInstalled("com.whatsapp");
                final boolean isBusinessAppInstalled = isBusinessAppInstalled("com.whatsapp.w4b");

                if (isWhatsAppInstalled && isBusinessAppInstalled) {
                    overlayLayout.setVisibility(View.VISIBLE);
                    whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent whatsAppIntent;
                            PackageManager pm = getActivity().getPackageManager();
                            try {
                                whatsAppIntent = new Intent(Intent.ACTION_SEND);
                                whatsAppIntent.setType("text/plain");
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                whatsAppIntent.setPackage("com.whatsapp");
                                // For the input Hi, row 5 sends 12 + 2 + 12 = 26 characters.
                                whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "\u2022?((\u00af\u00b0\u00b7._.\u2022 " + ModiSons_TextMagicActivity.inputText.getText().toString() + " \u2022._.\u00b7\u00b0\u00af))\u061f\u2022");
                                startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException ex) {
                                ShareHelper.showToast(DecorativeTextFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                            }

                        }
                    });
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,"com.whatsapp.w4b");
                            // If ShareHelper.resolveActivity finds no handler for the Business
                            // intent, the tap on the overlay's Business button has no visible
                            // effect and the overlay stays open.
                            ShareHelper.setDecoratedData(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=" + "&text=" + "\u2022?((\u00af\u00b0\u00b7._.\u2022 "), " \u2022._.\u00b7\u00b0\u00af))\u061f\u2022", sendIntent);
                            if (ShareHelper.resolveActivity(DecorativeTextFragment.this, sendIntent) != null) {
                                startActivity(sendIntent);
                            }
                        }
                    });

                } else if (isBusinessAppInstalled) {
                    Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,"com.whatsapp.w4b");
                    ShareHelper.setDecoratedData(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=" + "&text=" + "\u2022?((\u00af\u00b0\u00b7._.\u2022 "), " \u2022._.\u00b7\u00b0\u00af))\u061f\u2022", sendIntent);
                    if (ShareHelper.resolveActivity(DecorativeTextFragment.this, sendIntent) != null) {
                        startActivity(sendIntent);
                    }
                } else if (isWhatsAppInstalled) {
                    Intent whatsAppIntent;
                    PackageManager pm = getActivity().getPackageManager();
                    try {
                        whatsAppIntent = new Intent(Intent.ACTION_SEND);
                        whatsAppIntent.setType("text/plain");
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        whatsAppIntent.setPackage("com.whatsapp");
                        // The text that reaches WhatsApp here is built by plain string
                        // concatenation, separately from the preview call in the watcher. Keeping
                        // the literals equal is what makes the sent text match row 5's preview.
                        whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "\u2022?((\u00af\u00b0\u00b7._.\u2022 " + ModiSons_TextMagicActivity.inputText.getText().toString() + " \u2022._.\u00b7\u00b0\u00af))\u061f\u2022");
                        startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException ex) {
                        ShareHelper.showToast(DecorativeTextFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                    }
                }
            }
        });


        //6
        decorText6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview is checked at tap time, so a row whose preview was cleared by the
                // watcher refuses the copy even if the previous tap copied text.
                if (ShareHelper.textEquals(decorText6, "")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Row 6's suffix holds the prefix's glyphs in reverse order, with the space
                    // moved to the front.
                    ShareHelper.copyDecoratedText(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("\u258c\u2502\u2588\u2551\u258c\u2551\u258c\u2551 "), " \u2551\u258c\u2551\u258c\u2551\u2588\u2502\u258c", "text", clipboard);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Share handler for row 6. Besides the overlay, it touches nothing outside this tap: no
        // field changes other than the two buttons' listeners and the overlay's visibility.
        w6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final boolean isWhatsAppInstalled = isWhatsAppInstalled("com.whatsapp");
                final boolean isBusinessAppInstalled = isBusinessAppInstalled("com.whatsapp.w4b");

                if (isWhatsAppInstalled && isBusinessAppInstalled) {
                    overlayLayout.setVisibility(View.VISIBLE);
                    whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent whatsAppIntent;
                            PackageManager pm = getActivity().getPackageManager();
                            try {
                                whatsAppIntent = new Intent(Intent.ACTION_SEND);
                                whatsAppIntent.setType("text/plain");
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                whatsAppIntent.setPackage("com.whatsapp");
                                // For the input Hi, row 6 sends 9 + 2 + 9 = 20 characters.
                                whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "\u258c\u2502\u2588\u2551\u258c\u2551\u258c\u2551 " + ModiSons_TextMagicActivity.inputText.getText().toString() + " \u2551\u258c\u2551\u258c\u2551\u2588\u2502\u258c");
                                startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException ex) {
                                ShareHelper.showToast(DecorativeTextFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                            }

                        }
                    });
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,"com.whatsapp.w4b");
                            // The Business branch inside the overlay and the direct Business
                            // branch below pass exactly the same arguments, so the two copies must
                            // be edited together.
                            ShareHelper.setDecoratedData(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=" + "&text=" + "\u258c\u2502\u2588\u2551\u258c\u2551\u258c\u2551 "), " \u2551\u258c\u2551\u258c\u2551\u2588\u2502\u258c", sendIntent);
                            if (ShareHelper.resolveActivity(DecorativeTextFragment.this, sendIntent) != null) {
                                startActivity(sendIntent);
                            }
                        }
                    });

                } else if (isBusinessAppInstalled) {
                    Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,"com.whatsapp.w4b");
                    ShareHelper.setDecoratedData(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=" + "&text=" + "\u258c\u2502\u2588\u2551\u258c\u2551\u258c\u2551 "), " \u2551\u258c\u2551\u258c\u2551\u2588\u2502\u258c", sendIntent);
                    if (ShareHelper.resolveActivity(DecorativeTextFragment.this, sendIntent) != null) {
                        startActivity(sendIntent);
                    }
                } else if (isWhatsAppInstalled) {
                    // In this branch no overlay is shown, so the overlay buttons keep listeners
                    // from the last row that used them.
                    Intent whatsAppIntent;
                    PackageManager pm = getActivity().getPackageManager();
                    try {
                        whatsAppIntent = new Intent(Intent.ACTION_SEND);
                        whatsAppIntent.setType("text/plain");
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        whatsAppIntent.setPackage("com.whatsapp");
                        whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "\u258c\u2502\u2588\u2551\u258c\u2551\u258c\u2551 " + ModiSons_TextMagicActivity.inputText.getText().toString() + " \u2551\u258c\u2551\u258c\u2551\u2588\u2502\u258c");
                        startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException ex) {
                        ShareHelper.showToast(DecorativeTextFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                    }
                }
            }
        });


        //7
        decorText7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copy handler for row 7. The check, the copy and the confirmation all run on the
                // main thread inside this one callback.
                if (ShareHelper.textEquals(decorText7, "")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Row 7's glyph run reads the same in both directions, so prefix and suffix
                    // differ only in the position of the space.
                    ShareHelper.copyDecoratedText(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("\u00d7\u00ba\u00b0\u201d\u02dc`\u201d\u00b0\u00ba\u00d7 "), " \u00d7\u00ba\u00b0\u201d\u02dc`\u201d\u00b0\u00ba\u00d7", "text", clipboard);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Share handler for row 7. The booleans are declared final, though the nested button
        // listeners never read them; the branch is fixed when the icon is tapped.
        w7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final boolean isWhatsAppInstalled = isWhatsAppInstalled("com.whatsapp");
                final boolean isBusinessAppInstalled = isBusinessAppInstalled("com.whatsapp.w4b");

                if (isWhatsAppInstalled && isBusinessAppInstalled) {
                    overlayLayout.setVisibility(View.VISIBLE);
                    whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent whatsAppIntent;
                            PackageManager pm = getActivity().getPackageManager();
                            try {
                                whatsAppIntent = new Intent(Intent.ACTION_SEND);
                                whatsAppIntent.setType("text/plain");
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                whatsAppIntent.setPackage("com.whatsapp");
                                // For the input Hi, row 7 sends 10 + 1 + 2 + 1 + 10 = 24
                                // characters: the glyph run, a space, the input, a space and the
                                // run again.
                                whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "\u00d7\u00ba\u00b0\u201d\u02dc`\u201d\u00b0\u00ba\u00d7 " + ModiSons_TextMagicActivity.inputText.getText().toString() + " \u00d7\u00ba\u00b0\u201d\u02dc`\u201d\u00b0\u00ba\u00d7");
                                startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException ex) {
                                ShareHelper.showToast(DecorativeTextFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                            }

                        }
                    });
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,"com.whatsapp.w4b");
                            // Only the prefix goes through newBuilder. The suffix is passed as a
                            // separate string, as it is in the watcher and in the copy handler.
                            ShareHelper.setDecoratedData(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=" + "&text=" + "\u00d7\u00ba\u00b0\u201d\u02dc`\u201d\u00b0\u00ba\u00d7 "), " \u00d7\u00ba\u00b0\u201d\u02dc`\u201d\u00b0\u00ba\u00d7", sendIntent);
                            if (ShareHelper.resolveActivity(DecorativeTextFragment.this, sendIntent) != null) {
                                startActivity(sendIntent);
                            }
                        }
                    });

                } else if (isBusinessAppInstalled) {
                    Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,"com.whatsapp.w4b");
                    ShareHelper.setDecoratedData(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=" + "&text=" + "\u00d7\u00ba\u00b0\u201d\u02dc`\u201d\u00b0\u00ba\u00d7 "), " \u00d7\u00ba\u00b0\u201d\u02dc`\u201d\u00b0\u00ba\u00d7", sendIntent);
                    if (ShareHelper.resolveActivity(DecorativeTextFragment.this, sendIntent) != null) {
                        startActivity(sendIntent);
                    }
                } else if (isWhatsAppInstalled) {
                    // The Intent variable is declared outside the try only because it is assigned
                    // inside it; it is not used after the try.
                    Intent whatsAppIntent;
                    PackageManager pm = getActivity().getPackageManager();
                    try {
                        whatsAppIntent = new Intent(Intent.ACTION_SEND);
                        whatsAppIntent.setType("text/plain");
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        whatsAppIntent.setPackage("com.whatsapp");
                        whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "\u00d7\u00ba\u00b0\u201d\u02dc`\u201d\u00b0\u00ba\u00d7 " + ModiSons_TextMagicActivity.inputText.getText().toString() + " \u00d7\u00ba\u00b0\u201d\u02dc`\u201d\u00b0\u00ba\u00d7");
                        startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException ex) {
                        ShareHelper.showToast(DecorativeTextFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                    }
                }
            }
        });


        //8
        decorText8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview field is read here, not a local, so this handler sees whichever
                // TextView onCreateView last stored in decorText8.
                if (ShareHelper.textEquals(decorText8, "")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Row 8's prefix and suffix are 6 characters each, counting the space next to
                    // the input.
                    ShareHelper.copyDecoratedText(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("*\u2022.\u00b8\u2661 "), " \u2661\u00b8.\u2022*", "text", clipboard);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Share handler for row 8. Tapping the icon again while the overlay is already visible
        // rebinds the buttons to row 8 again and leaves the overlay shown.
        w8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final boolean isWhatsAppInstalled = isWhatsAppInstalled("com.whatsapp");
                final boolean isBusinessAppInstalled = isBusinessAppInstalled("com.whatsapp.w4b");

                if (isWhatsAppInstalled && isBusinessAppInstalled) {
                    overlayLayout.setVisibility(View.VISIBLE);
                    whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent whatsAppIntent;
                            PackageManager pm = getActivity().getPackageManager();
                            try {
                                whatsAppIntent = new Intent(Intent.ACTION_SEND);
                                whatsAppIntent.setType("text/plain");
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                whatsAppIntent.setPackage("com.whatsapp");
                                // For the input Hi, row 8 sends 6 + 2 + 6 = 14 characters.
                                whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "*\u2022.\u00b8\u2661 " + ModiSons_TextMagicActivity.inputText.getText().toString() + " \u2661\u00b8.\u2022*");
                                startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException ex) {
                                ShareHelper.showToast(DecorativeTextFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                            }

                        }
                    });
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,"com.whatsapp.w4b");
                            // The Business intent's data, not an extra, carries the text here, so
                            // the same input reaches Business as part of the link built from row
                            // 8's literals.
                            ShareHelper.setDecoratedData(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=" + "&text=" + "*\u2022.\u00b8\u2661 "), " \u2661\u00b8.\u2022*", sendIntent);
                            if (ShareHelper.resolveActivity(DecorativeTextFragment.this, sendIntent) != null) {
                                startActivity(sendIntent);
                            }
                        }
                    });

                } else if (isBusinessAppInstalled) {
                    Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,"com.whatsapp.w4b");
                    ShareHelper.setDecoratedData(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=" + "&text=" + "*\u2022.\u00b8\u2661 "), " \u2661\u00b8.\u2022*", sendIntent);
                    if (ShareHelper.resolveActivity(DecorativeTextFragment.this, sendIntent) != null) {
                        startActivity(sendIntent);
                    }
                } else if (isWhatsAppInstalled) {
                    // When the WhatsApp check passes, this branch opens a chooser and does not
                    // fall back to Business, which this branch already knows is absent.
                    Intent whatsAppIntent;
                    PackageManager pm = getActivity().getPackageManager();
                    try {
                        whatsAppIntent = new Intent(Intent.ACTION_SEND);
                        whatsAppIntent.setType("text/plain");
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        whatsAppIntent.setPackage("com.whatsapp");
                        whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "*\u2022.\u00b8\u2661 " + ModiSons_TextMagicActivity.inputText.getText().toString() + " \u2661\u00b8.\u2022*");
                        startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException ex) {
                        ShareHelper.showToast(DecorativeTextFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                    }
                }
            }
        });


        //9
        decorText9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row 9's copy refusal looks only at the empty string; any other preview text lets
                // the copy go ahead.
                if (ShareHelper.textEquals(decorText9, "")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Row 9's literals are 4 characters each. The first glyph of the prefix and
                    // the last glyph of the suffix differ, so the decoration is not symmetric.
                    ShareHelper.copyDecoratedText(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("\u2570\u2606\u2606 "), " \u2606\u2606\u256e", "text", clipboard);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Share handler for row 9. It runs the same package lookups as every other row, two per
        // tap.
        w9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final boolean isWhatsAppInstalled = isWhatsAppInstalled("com.whatsapp");
                final boolean isBusinessAppInstalled = isBusinessAppInstalled("com.whatsapp.w4b");

                if (isWhatsAppInstalled && isBusinessAppInstalled) {
                    overlayLayout.setVisibility(View.VISIBLE);
                    whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent whatsAppIntent;
                            PackageManager pm = getActivity().getPackageManager();
                            try {
                                whatsAppIntent = new Intent(Intent.ACTION_SEND);
                                whatsAppIntent.setType("text/plain");
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                whatsAppIntent.setPackage("com.whatsapp");
                                // For the input Hi, row 9 sends 4 + 2 + 4 = 10 characters, the
                                // shortest result after row 14's 8.
                                whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "\u2570\u2606\u2606 " + ModiSons_TextMagicActivity.inputText.getText().toString() + " \u2606\u2606\u256e");
                                startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException ex) {
                                ShareHelper.showToast(DecorativeTextFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                            }

                        }
                    });
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,"com.whatsapp.w4b");
                            // The Business text is assembled by ShareHelper from the input field
                            // at the moment this button is tapped, like the WhatsApp text beside
                            // it.
                            ShareHelper.setDecoratedData(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=" + "&text=" + "\u2570\u2606\u2606 "), " \u2606\u2606\u256e", sendIntent);
                            if (ShareHelper.resolveActivity(DecorativeTextFragment.this, sendIntent) != null) {
                                startActivity(sendIntent);
                            }
                        }
                    });

                } else if (isBusinessAppInstalled) {
                    Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,"com.whatsapp.w4b");
                    ShareHelper.setDecoratedData(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=" + "&text=" + "\u2570\u2606\u2606 "), " \u2606\u2606\u256e", sendIntent);
                    if (ShareHelper.resolveActivity(DecorativeTextFragment.this, sendIntent) != null) {
                        startActivity(sendIntent);
                    }
                } else if (isWhatsAppInstalled) {
                    // Same chooser path as the overlay's WhatsApp button. The fallback toast
                    // appears only when the second package lookup fails.
                    Intent whatsAppIntent;
                    PackageManager pm = getActivity().getPackageManager();
                    try {
                        whatsAppIntent = new Intent(Intent.ACTION_SEND);
                        whatsAppIntent.setType("text/plain");
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        whatsAppIntent.setPackage("com.whatsapp");
                        whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "\u2570\u2606\u2606 " + ModiSons_TextMagicActivity.inputText.getText().toString() + " \u2606\u2606\u256e");
                        startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException ex) {
                        ShareHelper.showToast(DecorativeTextFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                    }
                }
            }
        });


        //10
        decorText10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copy handler for row 10. It reads decorText10, so it must not run before
                // onCreateView has assigned that field; the listener is installed after the
                // assignment.
                if (ShareHelper.textEquals(decorText10, "")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Row 10's literals are 9 characters each, with the parentheses at the outer
                    // ends.
                    ShareHelper.copyDecoratedText(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("(\u00af\u00b4\u2022._.\u2022 "), " \u2022._.\u2022\u00b4\u00af)", "text", clipboard);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Share handler for row 10, following the common three-branch layout.
        w10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final boolean isWhatsAppInstalled = isWhatsAppInstalled("com.whatsapp");
                final boolean isBusinessAppInstalled = isBusinessAppInstalled("com.whatsapp.w4b");

                if (isWhatsAppInstalled && isBusinessAppInstalled) {
                    overlayLayout.setVisibility(View.VISIBLE);
                    whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent whatsAppIntent;
                            PackageManager pm = getActivity().getPackageManager();
                            try {
                                whatsAppIntent = new Intent(Intent.ACTION_SEND);
                                whatsAppIntent.setType("text/plain");
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                whatsAppIntent.setPackage("com.whatsapp");
                                // For the input Hi, row 10 sends 9 + 2 + 9 = 20 characters.
                                whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "(\u00af\u00b4\u2022._.\u2022 " + ModiSons_TextMagicActivity.inputText.getText().toString() + " \u2022._.\u2022\u00b4\u00af)");
                                startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException ex) {
                                ShareHelper.showToast(DecorativeTextFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                            }

                        }
                    });
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,"com.whatsapp.w4b");
                            // The overlay's Business listener is built inside the icon tap, so it
                            // refers to row 10's literals directly instead of looking up which row
                            // opened the overlay.
                            ShareHelper.setDecoratedData(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=" + "&text=" + "(\u00af\u00b4\u2022._.\u2022 "), " \u2022._.\u2022\u00b4\u00af)", sendIntent);
                            if (ShareHelper.resolveActivity(DecorativeTextFragment.this, sendIntent) != null) {
                                startActivity(sendIntent);
                            }
                        }
                    });

                } else if (isBusinessAppInstalled) {
                    Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,"com.whatsapp.w4b");
                    ShareHelper.setDecoratedData(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=" + "&text=" + "(\u00af\u00b4\u2022._.\u2022 "), " \u2022._.\u2022\u00b4\u00af)", sendIntent);
                    if (ShareHelper.resolveActivity(DecorativeTextFragment.this, sendIntent) != null) {
                        startActivity(sendIntent);
                    }
                } else if (isWhatsAppInstalled) {
                    // Each button or branch fetches the PackageManager itself; no instance is kept
                    // between taps.
                    Intent whatsAppIntent;
                    PackageManager pm = getActivity().getPackageManager();
                    try {
                        whatsAppIntent = new Intent(Intent.ACTION_SEND);
                        whatsAppIntent.setType("text/plain");
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        whatsAppIntent.setPackage("com.whatsapp");
                        whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "(\u00af\u00b4\u2022._.\u2022 " + ModiSons_TextMagicActivity.inputText.getText().toString() + " \u2022._.\u2022\u00b4\u00af)");
                        startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException ex) {
                        ShareHelper.showToast(DecorativeTextFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                    }
                }
            }
        });


        //11
        decorText11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The copy handlers compare against "" only. A preview holding only whitespace
                // passes the check and copies normally.
                if (ShareHelper.textEquals(decorText11, "")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Row 11's literals are 13 characters each, 12 glyphs plus the inner space,
                    // and each suffix glyph mirrors a prefix glyph.
                    ShareHelper.copyDecoratedText(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("\u00b8\u201e.-\u2022~\u00b9\u00b0\u201d\u02c6\u02dc\u00a8 "), " \u00a8\u02dc\u02c6\u201d\u00b0\u00b9~\u2022-.\u201e\u00b8", "text", clipboard);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Share handler for row 11. Branches are tried in the order both, Business only, WhatsApp
        // only.
        w11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final boolean isWhatsAppInstalled = isWhatsAppInstalled("com.whatsapp");
                final boolean isBusinessAppInstalled = isBusinessAppInstalled("com.whatsapp.w4b");

                if (isWhatsAppInstalled && isBusinessAppInstalled) {
                    overlayLayout.setVisibility(View.VISIBLE);
                    whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent whatsAppIntent;
                            PackageManager pm = getActivity().getPackageManager();
                            try {
                                whatsAppIntent = new Intent(Intent.ACTION_SEND);
                                whatsAppIntent.setType("text/plain");
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                whatsAppIntent.setPackage("com.whatsapp");
                                // For the input Hi, row 11 sends 13 + 2 + 13 = 28 characters.
                                whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "\u00b8\u201e.-\u2022~\u00b9\u00b0\u201d\u02c6\u02dc\u00a8 " + ModiSons_TextMagicActivity.inputText.getText().toString() + " \u00a8\u02dc\u02c6\u201d\u00b0\u00b9~\u2022-.\u201e\u00b8");
                                startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException ex) {
                                ShareHelper.showToast(DecorativeTextFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                            }

                        }
                    });
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,"com.whatsapp.w4b");
                            // As in every Business call, the phone parameter in the link is left
                            // empty and the text parameter follows it.
                            ShareHelper.setDecoratedData(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=" + "&text=" + "\u00b8\u201e.-\u2022~\u00b9\u00b0\u201d\u02c6\u02dc\u00a8 "), " \u00a8\u02dc\u02c6\u201d\u00b0\u00b9~\u2022-.\u201e\u00b8", sendIntent);
                            if (ShareHelper.resolveActivity(DecorativeTextFragment.this, sendIntent) != null) {
                                startActivity(sendIntent);
                            }
                        }
                    });

                } else if (isBusinessAppInstalled) {
                    Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,"com.whatsapp.w4b");
                    ShareHelper.setDecoratedData(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=" + "&text=" + "\u00b8\u201e.-\u2022~\u00b9\u00b0\u201d\u02c6\u02dc\u00a8 "), " \u00a8\u02dc\u02c6\u201d\u00b0\u00b9~\u2022-.\u201e\u00b8", sendIntent);
                    if (ShareHelper.resolveActivity(DecorativeTextFragment.this, sendIntent) != null) {
                        startActivity(sendIntent);
                    }
                } else if (isWhatsAppInstalled) {
                    // The chooser title Share with is a fixed English string here, as in every
                    // WhatsApp path.
                    Intent whatsAppIntent;
                    PackageManager pm = getActivity().getPackageManager();
                    try {
                        whatsAppIntent = new Intent(Intent.ACTION_SEND);
                        whatsAppIntent.setType("text/plain");
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        whatsAppIntent.setPackage("com.whatsapp");
                        whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "\u00b8\u201e.-\u2022~\u00b9\u00b0\u201d\u02c6\u02dc\u00a8 " + ModiSons_TextMagicActivity.inputText.getText().toString() + " \u00a8\u02dc\u02c6\u201d\u00b0\u00b9~\u2022-.\u201e\u00b8");
                        startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException ex) {
                        ShareHelper.showToast(DecorativeTextFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                    }
                }
            }
        });


        //12
        decorText12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row 12 works like every copy handler: the preview is checked first, and the clip
                // is built from the input only after that check passes.
                if (ShareHelper.textEquals(decorText12, "")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Row 12's literals are 5 characters each, four glyphs plus a space, with the
                    // glyphs reversed in the suffix.
                    ShareHelper.copyDecoratedText(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("\u2591\u2592\u2593\u2588 "), " \u2588\u2593\u2592\u2591", "text", clipboard);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Share handler for row 12.
        w12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final boolean isWhatsAppInstalled = isWhatsAppInstalled("com.whatsapp");
                final boolean isBusinessAppInstalled = isBusinessAppInstalled("com.whatsapp.w4b");

                if (isWhatsAppInstalled && isBusinessAppInstalled) {
                    overlayLayout.setVisibility(View.VISIBLE);
                    whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent whatsAppIntent;
                            PackageManager pm = getActivity().getPackageManager();
                            try {
                                whatsAppIntent = new Intent(Intent.ACTION_SEND);
                                whatsAppIntent.setType("text/plain");
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                whatsAppIntent.setPackage("com.whatsapp");
                                // For the input Hi, row 12 sends 5 + 2 + 5 = 12 characters.
                                whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "\u2591\u2592\u2593\u2588 " + ModiSons_TextMagicActivity.inputText.getText().toString() + " \u2588\u2593\u2592\u2591");
                                startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException ex) {
                                ShareHelper.showToast(DecorativeTextFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                            }

                        }
                    });
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,"com.whatsapp.w4b");
                            // Row 12's Business prefix is the link followed by row 12's prefix
                            // literal. The suffix is added by setDecoratedData.
                            ShareHelper.setDecoratedData(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=" + "&text=" + "\u2591\u2592\u2593\u2588 "), " \u2588\u2593\u2592\u2591", sendIntent);
                            if (ShareHelper.resolveActivity(DecorativeTextFragment.this, sendIntent) != null) {
                                startActivity(sendIntent);
                            }
                        }
                    });

                } else if (isBusinessAppInstalled) {
                    Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,"com.whatsapp.w4b");
                    ShareHelper.setDecoratedData(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=" + "&text=" + "\u2591\u2592\u2593\u2588 "), " \u2588\u2593\u2592\u2591", sendIntent);
                    if (ShareHelper.resolveActivity(DecorativeTextFragment.this, sendIntent) != null) {
                        startActivity(sendIntent);
                    }
                } else if (isWhatsAppInstalled) {
                    // The chooser is created even though setPackage already names the only target,
                    // so the user still passes through a chooser screen.
                    Intent whatsAppIntent;
                    PackageManager pm = getActivity().getPackageManager();
                    try {
                        whatsAppIntent = new Intent(Intent.ACTION_SEND);
                        whatsAppIntent.setType("text/plain");
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        whatsAppIntent.setPackage("com.whatsapp");
                        whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "\u2591\u2592\u2593\u2588 " + ModiSons_TextMagicActivity.inputText.getText().toString() + " \u2588\u2593\u2592\u2591");
                        startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException ex) {
                        ShareHelper.showToast(DecorativeTextFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                    }
                }
            }
        });


        //13
        decorText13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copy handler for row 13.
                if (ShareHelper.textEquals(decorText13, "")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Row 13's literals are 8 characters each. Apart from the one differing glyph
                    // noted in the watcher, the suffix reverses the prefix.
                    ShareHelper.copyDecoratedText(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("\u2591\u2592\u2593\u2588\u25ba\u2500\u2550 "), " \u2550\u2500\u25c4\u2588\u2593\u2592\u2591", "text", clipboard);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Share handler for row 13. The overlay branch shows the overlay and rebinds both buttons;
        // it does not send anything itself.
        w13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final boolean isWhatsAppInstalled = isWhatsAppInstalled("com.whatsapp");
                final boolean isBusinessAppInstalled = isBusinessAppInstalled("com.whatsapp.w4b");

                if (isWhatsAppInstalled && isBusinessAppInstalled) {
                    overlayLayout.setVisibility(View.VISIBLE);
                    whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent whatsAppIntent;
                            PackageManager pm = getActivity().getPackageManager();
                            try {
                                whatsAppIntent = new Intent(Intent.ACTION_SEND);
                                whatsAppIntent.setType("text/plain");
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                whatsAppIntent.setPackage("com.whatsapp");
                                // For the input Hi, row 13 sends 8 + 2 + 8 = 18 characters.
                                whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "\u2591\u2592\u2593\u2588\u25ba\u2500\u2550 " + ModiSons_TextMagicActivity.inputText.getText().toString() + " \u2550\u2500\u25c4\u2588\u2593\u2592\u2591");
                                startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException ex) {
                                ShareHelper.showToast(DecorativeTextFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                            }

                        }
                    });
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,"com.whatsapp.w4b");
                            // The Business link for row 13 uses the same two literals as the
                            // preview, so the link's text matches what row 13 shows.
                            ShareHelper.setDecoratedData(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=" + "&text=" + "\u2591\u2592\u2593\u2588\u25ba\u2500\u2550 "), " \u2550\u2500\u25c4\u2588\u2593\u2592\u2591", sendIntent);
                            if (ShareHelper.resolveActivity(DecorativeTextFragment.this, sendIntent) != null) {
                                startActivity(sendIntent);
                            }
                        }
                    });

                } else if (isBusinessAppInstalled) {
                    Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,"com.whatsapp.w4b");
                    ShareHelper.setDecoratedData(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=" + "&text=" + "\u2591\u2592\u2593\u2588\u25ba\u2500\u2550 "), " \u2550\u2500\u25c4\u2588\u2593\u2592\u2591", sendIntent);
                    if (ShareHelper.resolveActivity(DecorativeTextFragment.this, sendIntent) != null) {
                        startActivity(sendIntent);
                    }
                } else if (isWhatsAppInstalled) {
                    // WhatsApp-only branch for row 13, identical in behaviour to the overlay's
                    // WhatsApp button.
                    Intent whatsAppIntent;
                    PackageManager pm = getActivity().getPackageManager();
                    try {
                        whatsAppIntent = new Intent(Intent.ACTION_SEND);
                        whatsAppIntent.setType("text/plain");
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        whatsAppIntent.setPackage("com.whatsapp");
                        whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "\u2591\u2592\u2593\u2588\u25ba\u2500\u2550 " + ModiSons_TextMagicActivity.inputText.getText().toString() + " \u2550\u2500\u25c4\u2588\u2593\u2592\u2591");
                        startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException ex) {
                        ShareHelper.showToast(DecorativeTextFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                    }
                }
            }
        });


        //14
        decorText14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copy handler for row 14.
                if (ShareHelper.textEquals(decorText14, "")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Row 14 has the shortest literals, 3 characters each including the space.
                    ShareHelper.copyDecoratedText(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("\u2605\u5f61 "), " \u5f61\u2605", "text", clipboard);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Share handler for row 14.
        w14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final boolean isWhatsAppInstalled = isWhatsAppInstalled("com.whatsapp");
                final boolean isBusinessAppInstalled = isBusinessAppInstalled("com.whatsapp.w4b");

                if (isWhatsAppInstalled && isBusinessAppInstalled) {
                    overlayLayout.setVisibility(View.VISIBLE);
                    whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent whatsAppIntent;
                            PackageManager pm = getActivity().getPackageManager();
                            try {
                                whatsAppIntent = new Intent(Intent.ACTION_SEND);
                                whatsAppIntent.setType("text/plain");
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                whatsAppIntent.setPackage("com.whatsapp");
                                // For the input Hi, row 14 sends 3 + 2 + 3 = 8 characters.
                                whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "\u2605\u5f61 " + ModiSons_TextMagicActivity.inputText.getText().toString() + " \u5f61\u2605");
                                startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException ex) {
                                ShareHelper.showToast(DecorativeTextFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                            }

                        }
                    });
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,"com.whatsapp.w4b");
                            // Row 14's Business branch inside the overlay.
                            ShareHelper.setDecoratedData(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=" + "&text=" + "\u2605\u5f61 "), " \u5f61\u2605", sendIntent);
                            if (ShareHelper.resolveActivity(DecorativeTextFragment.this, sendIntent) != null) {
                                startActivity(sendIntent);
                            }
                        }
                    });

                } else if (isBusinessAppInstalled) {
                    Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,"com.whatsapp.w4b");
                    ShareHelper.setDecoratedData(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=" + "&text=" + "\u2605\u5f61 "), " \u5f61\u2605", sendIntent);
                    if (ShareHelper.resolveActivity(DecorativeTextFragment.this, sendIntent) != null) {
                        startActivity(sendIntent);
                    }
                } else if (isWhatsAppInstalled) {
                    // WhatsApp-only branch for row 14.
                    Intent whatsAppIntent;
                    PackageManager pm = getActivity().getPackageManager();
                    try {
                        whatsAppIntent = new Intent(Intent.ACTION_SEND);
                        whatsAppIntent.setType("text/plain");
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        whatsAppIntent.setPackage("com.whatsapp");
                        whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "\u2605\u5f61 " + ModiSons_TextMagicActivity.inputText.getText().toString() + " \u5f61\u2605");
                        startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException ex) {
                        ShareHelper.showToast(DecorativeTextFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                    }
                }
            }
        });


        //16
        decorText16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copy handler for row 16, the first row after the numbering gap.
                if (ShareHelper.textEquals(decorText16, "")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Row 16's prefix repeats one glyph five times and its suffix repeats a
                    // different glyph five times, so the sides are not the same character.
                    ShareHelper.copyDecoratedText(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("\u27b6\u27b6\u27b6\u27b6\u27b6 "), " \u27b7\u27b7\u27b7\u27b7\u27b7", "text", clipboard);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Share handler for row 16. Its icon is w16, matching the preview decorText16.
        w16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final boolean isWhatsAppInstalled = isWhatsAppInstalled("com.whatsapp");
                final boolean isBusinessAppInstalled = isBusinessAppInstalled("com.whatsapp.w4b");

                if (isWhatsAppInstalled && isBusinessAppInstalled) {
                    overlayLayout.setVisibility(View.VISIBLE);
                    whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent whatsAppIntent;
                            PackageManager pm = getActivity().getPackageManager();
                            try {
                                whatsAppIntent = new Intent(Intent.ACTION_SEND);
                                whatsAppIntent.setType("text/plain");
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                whatsAppIntent.setPackage("com.whatsapp");
                                // For the input Hi, row 16 sends 6 + 2 + 6 = 14 characters.
                                whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "\u27b6\u27b6\u27b6\u27b6\u27b6 " + ModiSons_TextMagicActivity.inputText.getText().toString() + " \u27b7\u27b7\u27b7\u27b7\u27b7");
                                startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException ex) {
                                ShareHelper.showToast(DecorativeTextFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                            }

                        }
                    });
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,"com.whatsapp.w4b");
                            // Row 16's Business branch inside the overlay.
                            ShareHelper.setDecoratedData(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=" + "&text=" + "\u27b6\u27b6\u27b6\u27b6\u27b6 "), " \u27b7\u27b7\u27b7\u27b7\u27b7", sendIntent);
                            if (ShareHelper.resolveActivity(DecorativeTextFragment.this, sendIntent) != null) {
                                startActivity(sendIntent);
                            }
                        }
                    });

                } else if (isBusinessAppInstalled) {
                    Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,"com.whatsapp.w4b");
                    ShareHelper.setDecoratedData(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=" + "&text=" + "\u27b6\u27b6\u27b6\u27b6\u27b6 "), " \u27b7\u27b7\u27b7\u27b7\u27b7", sendIntent);
                    if (ShareHelper.resolveActivity(DecorativeTextFragment.this, sendIntent) != null) {
                        startActivity(sendIntent);
                    }
                } else if (isWhatsAppInstalled) {
                    // WhatsApp-only branch for row 16.
                    Intent whatsAppIntent;
                    PackageManager pm = getActivity().getPackageManager();
                    try {
                        whatsAppIntent = new Intent(Intent.ACTION_SEND);
                        whatsAppIntent.setType("text/plain");
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        whatsAppIntent.setPackage("com.whatsapp");
                        whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "\u27b6\u27b6\u27b6\u27b6\u27b6 " + ModiSons_TextMagicActivity.inputText.getText().toString() + " \u27b7\u27b7\u27b7\u27b7\u27b7");
                        startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException ex) {
                        ShareHelper.showToast(DecorativeTextFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                    }
                }
            }
        });


        //17
        decorText17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copy handler for row 17.
                if (ShareHelper.textEquals(decorText17, "")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Row 17's literals alternate two glyphs. The suffix starts with the glyph
                    // that ends the prefix run, so the pattern continues across the input. Each
                    // literal is 7 characters.
                    ShareHelper.copyDecoratedText(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("\u2580\u2584\u2580\u2584\u2580\u2584 "), " \u2584\u2580\u2584\u2580\u2584\u2580", "text", clipboard);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Share handler for row 17.
        w17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final boolean isWhatsAppInstalled = isWhatsAppInstalled("com.whatsapp");
                final boolean isBusinessAppInstalled = isBusinessAppInstalled("com.whatsapp.w4b");

                if (isWhatsAppInstalled && isBusinessAppInstalled) {
                    overlayLayout.setVisibility(View.VISIBLE);
                    whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent whatsAppIntent;
                            PackageManager pm = getActivity().getPackageManager();
                            try {
                                whatsAppIntent = new Intent(Intent.ACTION_SEND);
                                whatsAppIntent.setType("text/plain");
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                whatsAppIntent.setPackage("com.whatsapp");
                                // For the input Hi, row 17 sends 7 + 2 + 7 = 16 characters.
                                whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "\u2580\u2584\u2580\u2584\u2580\u2584 " + ModiSons_TextMagicActivity.inputText.getText().toString() + " \u2584\u2580\u2584\u2580\u2584\u2580");
                                startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException ex) {
                                ShareHelper.showToast(DecorativeTextFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                            }

                        }
                    });
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,"com.whatsapp.w4b");
                            // Row 17's Business branch inside the overlay.
                            ShareHelper.setDecoratedData(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=" + "&text=" + "\u2580\u2584\u2580\u2584\u2580\u2584 "), " \u2584\u2580\u2584\u2580\u2584\u2580", sendIntent);
                            if (ShareHelper.resolveActivity(DecorativeTextFragment.this, sendIntent) != null) {
                                startActivity(sendIntent);
                            }
                        }
                    });

                } else if (isBusinessAppInstalled) {
                    Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,"com.whatsapp.w4b");
                    ShareHelper.setDecoratedData(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=" + "&text=" + "\u2580\u2584\u2580\u2584\u2580\u2584 "), " \u2584\u2580\u2584\u2580\u2584\u2580", sendIntent);
                    if (ShareHelper.resolveActivity(DecorativeTextFragment.this, sendIntent) != null) {
                        startActivity(sendIntent);
                    }
                } else if (isWhatsAppInstalled) {
                    // WhatsApp-only branch for row 17.
                    Intent whatsAppIntent;
                    PackageManager pm = getActivity().getPackageManager();
                    try {
                        whatsAppIntent = new Intent(Intent.ACTION_SEND);
                        whatsAppIntent.setType("text/plain");
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        whatsAppIntent.setPackage("com.whatsapp");
                        whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "\u2580\u2584\u2580\u2584\u2580\u2584 " + ModiSons_TextMagicActivity.inputText.getText().toString() + " \u2584\u2580\u2584\u2580\u2584\u2580");
                        startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException ex) {
                        ShareHelper.showToast(DecorativeTextFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                    }
                }
            }
        });


        //18
        decorText18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copy handler for row 18.
                if (ShareHelper.textEquals(decorText18, "")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Row 18's prefix and suffix are the same 5-character face, with the space on
                    // the inner side of each.
                    ShareHelper.copyDecoratedText(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("(-_-) "), " (-_-)", "text", clipboard);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Share handler for row 18.
        w18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final boolean isWhatsAppInstalled = isWhatsAppInstalled("com.whatsapp");
                final boolean isBusinessAppInstalled = isBusinessAppInstalled("com.whatsapp.w4b");

                if (isWhatsAppInstalled && isBusinessAppInstalled) {
                    overlayLayout.setVisibility(View.VISIBLE);
                    whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent whatsAppIntent;
                            PackageManager pm = getActivity().getPackageManager();
                            try {
                                whatsAppIntent = new Intent(Intent.ACTION_SEND);
                                whatsAppIntent.setType("text/plain");
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                whatsAppIntent.setPackage("com.whatsapp");
                                // Worked case: the input Hi yields (-_-) Hi (-_-). An empty input
                                // yields (-_-) followed by two spaces and (-_-), 12 characters.
                                whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "(-_-) " + ModiSons_TextMagicActivity.inputText.getText().toString() + " (-_-)");
                                startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException ex) {
                                ShareHelper.showToast(DecorativeTextFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                            }

                        }
                    });
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,"com.whatsapp.w4b");
                            // Row 18's Business branch inside the overlay.
                            ShareHelper.setDecoratedData(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=" + "&text=" + "(-_-) "), " (-_-)", sendIntent);
                            if (ShareHelper.resolveActivity(DecorativeTextFragment.this, sendIntent) != null) {
                                startActivity(sendIntent);
                            }
                        }
                    });

                } else if (isBusinessAppInstalled) {
                    Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,"com.whatsapp.w4b");
                    ShareHelper.setDecoratedData(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=" + "&text=" + "(-_-) "), " (-_-)", sendIntent);
                    if (ShareHelper.resolveActivity(DecorativeTextFragment.this, sendIntent) != null) {
                        startActivity(sendIntent);
                    }
                } else if (isWhatsAppInstalled) {
                    // WhatsApp-only branch for row 18.
                    Intent whatsAppIntent;
                    PackageManager pm = getActivity().getPackageManager();
                    try {
                        whatsAppIntent = new Intent(Intent.ACTION_SEND);
                        whatsAppIntent.setType("text/plain");
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        whatsAppIntent.setPackage("com.whatsapp");
                        whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "(-_-) " + ModiSons_TextMagicActivity.inputText.getText().toString() + " (-_-)");
                        startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException ex) {
                        ShareHelper.showToast(DecorativeTextFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                    }
                }
            }
        });


        //19
        decorText19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copy handler for row 19.
                if (ShareHelper.textEquals(decorText19, "")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Row 19's literals are 14 characters each and include two non-Latin
                    // characters that swap ends between prefix and suffix.
                    ShareHelper.copyDecoratedText(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("-\u6f2b~*'\u00a8\u00af\u00a8'*\u00b7\u821e~ "), " ~\u821e*'\u00a8\u00af\u00a8'*\u00b7~\u6f2b-", "text", clipboard);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Share handler for row 19.
        w19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final boolean isWhatsAppInstalled = isWhatsAppInstalled("com.whatsapp");
                final boolean isBusinessAppInstalled = isBusinessAppInstalled("com.whatsapp.w4b");

                if (isWhatsAppInstalled && isBusinessAppInstalled) {
                    overlayLayout.setVisibility(View.VISIBLE);
                    whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent whatsAppIntent;
                            PackageManager pm = getActivity().getPackageManager();
                            try {
                                whatsAppIntent = new Intent(Intent.ACTION_SEND);
                                whatsAppIntent.setType("text/plain");
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                whatsAppIntent.setPackage("com.whatsapp");
                                // For the input Hi, row 19 sends 14 + 2 + 14 = 30 characters.
                                whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "-\u6f2b~*'\u00a8\u00af\u00a8'*\u00b7\u821e~ " + ModiSons_TextMagicActivity.inputText.getText().toString() + " ~\u821e*'\u00a8\u00af\u00a8'*\u00b7~\u6f2b-");
                                startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException ex) {
                                ShareHelper.showToast(DecorativeTextFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                            }

                        }
                    });
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,"com.whatsapp.w4b");
                            // Row 19's Business branch inside the overlay.
                            ShareHelper.setDecoratedData(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=" + "&text=" + "-\u6f2b~*'\u00a8\u00af\u00a8'*\u00b7\u821e~ "), " ~\u821e*'\u00a8\u00af\u00a8'*\u00b7~\u6f2b-", sendIntent);
                            if (ShareHelper.resolveActivity(DecorativeTextFragment.this, sendIntent) != null) {
                                startActivity(sendIntent);
                            }
                        }
                    });

                } else if (isBusinessAppInstalled) {
                    Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,"com.whatsapp.w4b");
                    ShareHelper.setDecoratedData(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=" + "&text=" + "-\u6f2b~*'\u00a8\u00af\u00a8'*\u00b7\u821e~ "), " ~\u821e*'\u00a8\u00af\u00a8'*\u00b7~\u6f2b-", sendIntent);
                    if (ShareHelper.resolveActivity(DecorativeTextFragment.this, sendIntent) != null) {
                        startActivity(sendIntent);
                    }
                } else if (isWhatsAppInstalled) {
                    // WhatsApp-only branch for row 19.
                    Intent whatsAppIntent;
                    PackageManager pm = getActivity().getPackageManager();
                    try {
                        whatsAppIntent = new Intent(Intent.ACTION_SEND);
                        whatsAppIntent.setType("text/plain");
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        whatsAppIntent.setPackage("com.whatsapp");
                        whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "-\u6f2b~*'\u00a8\u00af\u00a8'*\u00b7\u821e~ " + ModiSons_TextMagicActivity.inputText.getText().toString() + " ~\u821e*'\u00a8\u00af\u00a8'*\u00b7~\u6f2b-");
                        startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException ex) {
                        ShareHelper.showToast(DecorativeTextFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                    }
                }
            }
        });


        //20
        decorText20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copy handler for row 20.
                if (ShareHelper.textEquals(decorText20, "")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Row 20's literals differ in length: the prefix has 16 characters and the
                    // suffix 17, because the suffix holds a second space after its first two
                    // glyphs.
                    ShareHelper.copyDecoratedText(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("\u0e51\u06de\u0e51,\u00b8\u00b8,\u00f8\u00a4\u00ba\u00b0`\u00b0\u0e51\u06e9 "), " \u0e51\u06e9 ,\u00b8\u00b8,\u00f8\u00a4\u00ba\u00b0`\u00b0\u0e51\u06de\u0e51", "text", clipboard);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Share handler for row 20.
        w20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final boolean isWhatsAppInstalled = isWhatsAppInstalled("com.whatsapp");
                final boolean isBusinessAppInstalled = isBusinessAppInstalled("com.whatsapp.w4b");

                if (isWhatsAppInstalled && isBusinessAppInstalled) {
                    overlayLayout.setVisibility(View.VISIBLE);
                    whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent whatsAppIntent;
                            PackageManager pm = getActivity().getPackageManager();
                            try {
                                whatsAppIntent = new Intent(Intent.ACTION_SEND);
                                whatsAppIntent.setType("text/plain");
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                whatsAppIntent.setPackage("com.whatsapp");
                                // For the input Hi, row 20 sends 16 + 2 + 17 = 35 characters.
                                whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "\u0e51\u06de\u0e51,\u00b8\u00b8,\u00f8\u00a4\u00ba\u00b0`\u00b0\u0e51\u06e9 " + ModiSons_TextMagicActivity.inputText.getText().toString() + " \u0e51\u06e9 ,\u00b8\u00b8,\u00f8\u00a4\u00ba\u00b0`\u00b0\u0e51\u06de\u0e51");
                                startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException ex) {
                                ShareHelper.showToast(DecorativeTextFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                            }

                        }
                    });
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,"com.whatsapp.w4b");
                            // Row 20's Business branch inside the overlay.
                            ShareHelper.setDecoratedData(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=" + "&text=" + "\u0e51\u06de\u0e51,\u00b8\u00b8,\u00f8\u00a4\u00ba\u00b0`\u00b0\u0e51\u06e9 "), " \u0e51\u06e9 ,\u00b8\u00b8,\u00f8\u00a4\u00ba\u00b0`\u00b0\u0e51\u06de\u0e51", sendIntent);
                            if (ShareHelper.resolveActivity(DecorativeTextFragment.this, sendIntent) != null) {
                                startActivity(sendIntent);
                            }
                        }
                    });

                } else if (isBusinessAppInstalled) {
                    Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,"com.whatsapp.w4b");
                    ShareHelper.setDecoratedData(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=" + "&text=" + "\u0e51\u06de\u0e51,\u00b8\u00b8,\u00f8\u00a4\u00ba\u00b0`\u00b0\u0e51\u06e9 "), " \u0e51\u06e9 ,\u00b8\u00b8,\u00f8\u00a4\u00ba\u00b0`\u00b0\u0e51\u06de\u0e51", sendIntent);
                    if (ShareHelper.resolveActivity(DecorativeTextFragment.this, sendIntent) != null) {
                        startActivity(sendIntent);
                    }
                } else if (isWhatsAppInstalled) {
                    // WhatsApp-only branch for row 20.
                    Intent whatsAppIntent;
                    PackageManager pm = getActivity().getPackageManager();
                    try {
                        whatsAppIntent = new Intent(Intent.ACTION_SEND);
                        whatsAppIntent.setType("text/plain");
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        whatsAppIntent.setPackage("com.whatsapp");
                        whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "\u0e51\u06de\u0e51,\u00b8\u00b8,\u00f8\u00a4\u00ba\u00b0`\u00b0\u0e51\u06e9 " + ModiSons_TextMagicActivity.inputText.getText().toString() + " \u0e51\u06e9 ,\u00b8\u00b8,\u00f8\u00a4\u00ba\u00b0`\u00b0\u0e51\u06de\u0e51");
                        startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException ex) {
                        ShareHelper.showToast(DecorativeTextFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                    }
                }
            }
        });


        //21
        decorText21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copy handler for row 21.
                if (ShareHelper.textEquals(decorText21, "")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Row 21 passes the same 5-character literal as prefix and suffix, with no
                    // space on either side of the input.
                    ShareHelper.copyDecoratedText(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("\u3010\uff61_\uff61\u3011"), "\u3010\uff61_\uff61\u3011", "text", clipboard);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Share handler for row 21.
        w21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final boolean isWhatsAppInstalled = isWhatsAppInstalled("com.whatsapp");
                final boolean isBusinessAppInstalled = isBusinessAppInstalled("com.whatsapp.w4b");

                if (isWhatsAppInstalled && isBusinessAppInstalled) {
                    overlayLayout.setVisibility(View.VISIBLE);
                    whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent whatsAppIntent;
                            PackageManager pm = getActivity().getPackageManager();
                            try {
                                whatsAppIntent = new Intent(Intent.ACTION_SEND);
                                whatsAppIntent.setType("text/plain");
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                whatsAppIntent.setPackage("com.whatsapp");
                                // For the input Hi, row 21 sends 5 + 2 + 5 = 12 characters, with
                                // the decoration touching the input.
                                whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "\u3010\uff61_\uff61\u3011" + ModiSons_TextMagicActivity.inputText.getText().toString() + "\u3010\uff61_\uff61\u3011");
                                startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException ex) {
                                ShareHelper.showToast(DecorativeTextFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                            }

                        }
                    });
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,"com.whatsapp.w4b");
                            // Row 21's Business branch inside the overlay.
                            ShareHelper.setDecoratedData(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=" + "&text=" + "\u3010\uff61_\uff61\u3011"), "\u3010\uff61_\uff61\u3011", sendIntent);
                            if (ShareHelper.resolveActivity(DecorativeTextFragment.this, sendIntent) != null) {
                                startActivity(sendIntent);
                            }
                        }
                    });

                } else if (isBusinessAppInstalled) {
                    Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,"com.whatsapp.w4b");
                    ShareHelper.setDecoratedData(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=" + "&text=" + "\u3010\uff61_\uff61\u3011"), "\u3010\uff61_\uff61\u3011", sendIntent);
                    if (ShareHelper.resolveActivity(DecorativeTextFragment.this, sendIntent) != null) {
                        startActivity(sendIntent);
                    }
                } else if (isWhatsAppInstalled) {
                    // WhatsApp-only branch for row 21.
                    Intent whatsAppIntent;
                    PackageManager pm = getActivity().getPackageManager();
                    try {
                        whatsAppIntent = new Intent(Intent.ACTION_SEND);
                        whatsAppIntent.setType("text/plain");
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        whatsAppIntent.setPackage("com.whatsapp");
                        whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "\u3010\uff61_\uff61\u3011" + ModiSons_TextMagicActivity.inputText.getText().toString() + "\u3010\uff61_\uff61\u3011");
                        startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException ex) {
                        ShareHelper.showToast(DecorativeTextFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                    }
                }
            }
        });


        //22
        decorText22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copy handler for row 22.
                if (ShareHelper.textEquals(decorText22, "")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Row 22's suffix reverses the prefix's five glyphs and moves the space to the
                    // front, 6 characters each.
                    ShareHelper.copyDecoratedText(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("\u25e6\u2022\u25cf\u25c9\u273f "), " \u273f\u25c9\u25cf\u2022\u25e6", "text", clipboard);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Share handler for row 22.
        w22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final boolean isWhatsAppInstalled = isWhatsAppInstalled("com.whatsapp");
                final boolean isBusinessAppInstalled = isBusinessAppInstalled("com.whatsapp.w4b");

                if (isWhatsAppInstalled && isBusinessAppInstalled) {
                    overlayLayout.setVisibility(View.VISIBLE);
                    whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent whatsAppIntent;
                            PackageManager pm = getActivity().getPackageManager();
                            try {
                                whatsAppIntent = new Intent(Intent.ACTION_SEND);
                                whatsAppIntent.setType("text/plain");
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                whatsAppIntent.setPackage("com.whatsapp");
                                // For the input Hi, row 22 sends 6 + 2 + 6 = 14 characters.
                                whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "\u25e6\u2022\u25cf\u25c9\u273f " + ModiSons_TextMagicActivity.inputText.getText().toString() + " \u273f\u25c9\u25cf\u2022\u25e6");
                                startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException ex) {
                                ShareHelper.showToast(DecorativeTextFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                            }

                        }
                    });
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,"com.whatsapp.w4b");
                            // Row 22's Business branch inside the overlay.
                            ShareHelper.setDecoratedData(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=" + "&text=" + "\u25e6\u2022\u25cf\u25c9\u273f "), " \u273f\u25c9\u25cf\u2022\u25e6", sendIntent);
                            if (ShareHelper.resolveActivity(DecorativeTextFragment.this, sendIntent) != null) {
                                startActivity(sendIntent);
                            }
                        }
                    });

                } else if (isBusinessAppInstalled) {
                    Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,"com.whatsapp.w4b");
                    ShareHelper.setDecoratedData(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=" + "&text=" + "\u25e6\u2022\u25cf\u25c9\u273f "), " \u273f\u25c9\u25cf\u2022\u25e6", sendIntent);
                    if (ShareHelper.resolveActivity(DecorativeTextFragment.this, sendIntent) != null) {
                        startActivity(sendIntent);
                    }
                } else if (isWhatsAppInstalled) {
                    // WhatsApp-only branch for row 22.
                    Intent whatsAppIntent;
                    PackageManager pm = getActivity().getPackageManager();
                    try {
                        whatsAppIntent = new Intent(Intent.ACTION_SEND);
                        whatsAppIntent.setType("text/plain");
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        whatsAppIntent.setPackage("com.whatsapp");
                        whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "\u25e6\u2022\u25cf\u25c9\u273f " + ModiSons_TextMagicActivity.inputText.getText().toString() + " \u273f\u25c9\u25cf\u2022\u25e6");
                        startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException ex) {
                        ShareHelper.showToast(DecorativeTextFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                    }
                }
            }
        });


        //23
        decorText23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copy handler for row 23.
                if (ShareHelper.textEquals(decorText23, "")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Row 23 places the same five glyphs on both sides, so the suffix is not
                    // reversed; each literal is 6 characters with its space on the inner side.
                    ShareHelper.copyDecoratedText(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("\u255a\u00bb\u2605\u00ab\u255d "), " \u255a\u00bb\u2605\u00ab\u255d", "text", clipboard);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Share handler for row 23.
        w23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final boolean isWhatsAppInstalled = isWhatsAppInstalled("com.whatsapp");
                final boolean isBusinessAppInstalled = isBusinessAppInstalled("com.whatsapp.w4b");

                if (isWhatsAppInstalled && isBusinessAppInstalled) {
                    overlayLayout.setVisibility(View.VISIBLE);
                    whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent whatsAppIntent;
                            PackageManager pm = getActivity().getPackageManager();
                            try {
                                whatsAppIntent = new Intent(Intent.ACTION_SEND);
                                whatsAppIntent.setType("text/plain");
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                whatsAppIntent.setPackage("com.whatsapp");
                                // For the input Hi, row 23 sends 6 + 2 + 6 = 14 characters.
                                whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "\u255a\u00bb\u2605\u00ab\u255d " + ModiSons_TextMagicActivity.inputText.getText().toString() + " \u255a\u00bb\u2605\u00ab\u255d");
                                startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException ex) {
                                ShareHelper.showToast(DecorativeTextFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                            }

                        }
                    });
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,"com.whatsapp.w4b");
                            // Row 23's Business branch inside the overlay.
                            ShareHelper.setDecoratedData(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=" + "&text=" + "\u255a\u00bb\u2605\u00ab\u255d "), " \u255a\u00bb\u2605\u00ab\u255d", sendIntent);
                            if (ShareHelper.resolveActivity(DecorativeTextFragment.this, sendIntent) != null) {
                                startActivity(sendIntent);
                            }
                        }
                    });

                } else if (isBusinessAppInstalled) {
                    Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,"com.whatsapp.w4b");
                    ShareHelper.setDecoratedData(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=" + "&text=" + "\u255a\u00bb\u2605\u00ab\u255d "), " \u255a\u00bb\u2605\u00ab\u255d", sendIntent);
                    if (ShareHelper.resolveActivity(DecorativeTextFragment.this, sendIntent) != null) {
                        startActivity(sendIntent);
                    }
                } else if (isWhatsAppInstalled) {
                    // WhatsApp-only branch for row 23.
                    Intent whatsAppIntent;
                    PackageManager pm = getActivity().getPackageManager();
                    try {
                        whatsAppIntent = new Intent(Intent.ACTION_SEND);
                        whatsAppIntent.setType("text/plain");
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        whatsAppIntent.setPackage("com.whatsapp");
                        whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "\u255a\u00bb\u2605\u00ab\u255d " + ModiSons_TextMagicActivity.inputText.getText().toString() + " \u255a\u00bb\u2605\u00ab\u255d");
                        startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException ex) {
                        ShareHelper.showToast(DecorativeTextFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                    }
                }
            }
        });


        //24
        decorText24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copy handler for row 24.
                if (ShareHelper.textEquals(decorText24, "")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Row 24's literals are 17 characters each and are the same strings row 27
                    // uses, so copying from either row puts the same text on the clipboard.
                    ShareHelper.copyDecoratedText(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("\u10e6(\u00af`\u25d5\u203f\u25d5\u00b4\u00af) \u266b \u266a \u266b "), " \u266b \u266a \u266b (\u00af`\u25d5\u203f\u25d5\u00b4\u00af)\u10e6", "text", clipboard);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Share handler for row 24.
        w24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final boolean isWhatsAppInstalled = isWhatsAppInstalled("com.whatsapp");
                final boolean isBusinessAppInstalled = isBusinessAppInstalled("com.whatsapp.w4b");

                if (isWhatsAppInstalled && isBusinessAppInstalled) {
                    overlayLayout.setVisibility(View.VISIBLE);
                    whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent whatsAppIntent;
                            PackageManager pm = getActivity().getPackageManager();
                            try {
                                whatsAppIntent = new Intent(Intent.ACTION_SEND);
                                whatsAppIntent.setType("text/plain");
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                whatsAppIntent.setPackage("com.whatsapp");
                                // For the input Hi, row 24 sends 17 + 2 + 17 = 36 characters, the
                                // longest total of any row, shared with row 27.
                                whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "\u10e6(\u00af`\u25d5\u203f\u25d5\u00b4\u00af) \u266b \u266a \u266b " + ModiSons_TextMagicActivity.inputText.getText().toString() + " \u266b \u266a \u266b (\u00af`\u25d5\u203f\u25d5\u00b4\u00af)\u10e6");
                                startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException ex) {
                                ShareHelper.showToast(DecorativeTextFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                            }

                        }
                    });
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,"com.whatsapp.w4b");
                            // Row 24's Business branch inside the overlay.
                            ShareHelper.setDecoratedData(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=" + "&text=" + "\u10e6(\u00af`\u25d5\u203f\u25d5\u00b4\u00af) \u266b \u266a \u266b "), " \u266b \u266a \u266b (\u00af`\u25d5\u203f\u25d5\u00b4\u00af)\u10e6", sendIntent);
                            if (ShareHelper.resolveActivity(DecorativeTextFragment.this, sendIntent) != null) {
                                startActivity(sendIntent);
                            }
                        }
                    });

                } else if (isBusinessAppInstalled) {
                    Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,"com.whatsapp.w4b");
                    ShareHelper.setDecoratedData(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=" + "&text=" + "\u10e6(\u00af`\u25d5\u203f\u25d5\u00b4\u00af) \u266b \u266a \u266b "), " \u266b \u266a \u266b (\u00af`\u25d5\u203f\u25d5\u00b4\u00af)\u10e6", sendIntent);
                    if (ShareHelper.resolveActivity(DecorativeTextFragment.this, sendIntent) != null) {
                        startActivity(sendIntent);
                    }
                } else if (isWhatsAppInstalled) {
                    // WhatsApp-only branch for row 24.
                    Intent whatsAppIntent;
                    PackageManager pm = getActivity().getPackageManager();
                    try {
                        whatsAppIntent = new Intent(Intent.ACTION_SEND);
                        whatsAppIntent.setType("text/plain");
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        whatsAppIntent.setPackage("com.whatsapp");
                        whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "\u10e6(\u00af`\u25d5\u203f\u25d5\u00b4\u00af) \u266b \u266a \u266b " + ModiSons_TextMagicActivity.inputText.getText().toString() + " \u266b \u266a \u266b (\u00af`\u25d5\u203f\u25d5\u00b4\u00af)\u10e6");
                        startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException ex) {
                        ShareHelper.showToast(DecorativeTextFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                    }
                }
            }
        });


        //25
        decorText25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copy handler for row 25.
                if (ShareHelper.textEquals(decorText25, "")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Row 25's prefix and suffix are 12 characters each. Their outer glyphs
                    // differ, so the decoration is not the same string on both sides.
                    ShareHelper.copyDecoratedText(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("\u00ab-(\u00af`v\u00b4\u00af)-\u00ab "), " \u00bb-(\u00af`v\u00b4\u00af)-\u00bb", "text", clipboard);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Share handler for row 25.
        w25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final boolean isWhatsAppInstalled = isWhatsAppInstalled("com.whatsapp");
                final boolean isBusinessAppInstalled = isBusinessAppInstalled("com.whatsapp.w4b");

                if (isWhatsAppInstalled && isBusinessAppInstalled) {
                    overlayLayout.setVisibility(View.VISIBLE);
                    whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent whatsAppIntent;
                            PackageManager pm = getActivity().getPackageManager();
                            try {
                                whatsAppIntent = new Intent(Intent.ACTION_SEND);
                                whatsAppIntent.setType("text/plain");
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                whatsAppIntent.setPackage("com.whatsapp");
                                // For the input Hi, row 25 sends 12 + 2 + 12 = 26 characters.
                                whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "\u00ab-(\u00af`v\u00b4\u00af)-\u00ab " + ModiSons_TextMagicActivity.inputText.getText().toString() + " \u00bb-(\u00af`v\u00b4\u00af)-\u00bb");
                                startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException ex) {
                                ShareHelper.showToast(DecorativeTextFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                            }

                        }
                    });
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,"com.whatsapp.w4b");
                            // Row 25's Business branch inside the overlay.
                            ShareHelper.setDecoratedData(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=" + "&text=" + "\u00ab-(\u00af`v\u00b4\u00af)-\u00ab "), " \u00bb-(\u00af`v\u00b4\u00af)-\u00bb", sendIntent);
                            if (ShareHelper.resolveActivity(DecorativeTextFragment.this, sendIntent) != null) {
                                startActivity(sendIntent);
                            }
                        }
                    });

                } else if (isBusinessAppInstalled) {
                    Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,"com.whatsapp.w4b");
                    ShareHelper.setDecoratedData(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=" + "&text=" + "\u00ab-(\u00af`v\u00b4\u00af)-\u00ab "), " \u00bb-(\u00af`v\u00b4\u00af)-\u00bb", sendIntent);
                    if (ShareHelper.resolveActivity(DecorativeTextFragment.this, sendIntent) != null) {
                        startActivity(sendIntent);
                    }
                } else if (isWhatsAppInstalled) {
                    // WhatsApp-only branch for row 25.
                    Intent whatsAppIntent;
                    PackageManager pm = getActivity().getPackageManager();
                    try {
                        whatsAppIntent = new Intent(Intent.ACTION_SEND);
                        whatsAppIntent.setType("text/plain");
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        whatsAppIntent.setPackage("com.whatsapp");
                        whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "\u00ab-(\u00af`v\u00b4\u00af)-\u00ab " + ModiSons_TextMagicActivity.inputText.getText().toString() + " \u00bb-(\u00af`v\u00b4\u00af)-\u00bb");
                        startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException ex) {
                        ShareHelper.showToast(DecorativeTextFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                    }
                }
            }
        });


        //26
        decorText26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copy handler for row 26.
                if (ShareHelper.textEquals(decorText26, "")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Row 26's literals are 14 characters each; the prefix holds an inner space in
                    // addition to the one next to the input.
                    ShareHelper.copyDecoratedText(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("\u273f.\uff61.:* \u2606:**:. "), " .:**:.\u2606*.:\uff61.\u273f", "text", clipboard);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Share handler for row 26.
        w26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final boolean isWhatsAppInstalled = isWhatsAppInstalled("com.whatsapp");
                final boolean isBusinessAppInstalled = isBusinessAppInstalled("com.whatsapp.w4b");

                if (isWhatsAppInstalled && isBusinessAppInstalled) {
                    overlayLayout.setVisibility(View.VISIBLE);
                    whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent whatsAppIntent;
                            PackageManager pm = getActivity().getPackageManager();
                            try {
                                whatsAppIntent = new Intent(Intent.ACTION_SEND);
                                whatsAppIntent.setType("text/plain");
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                whatsAppIntent.setPackage("com.whatsapp");
                                // For the input Hi, row 26 sends 14 + 2 + 14 = 30 characters.
                                whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "\u273f.\uff61.:* \u2606:**:. " + ModiSons_TextMagicActivity.inputText.getText().toString() + " .:**:.\u2606*.:\uff61.\u273f");
                                startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException ex) {
                                ShareHelper.showToast(DecorativeTextFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                            }

                        }
                    });
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,"com.whatsapp.w4b");
                            // Row 26's Business branch inside the overlay.
                            ShareHelper.setDecoratedData(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=" + "&text=" + "\u273f.\uff61.:* \u2606:**:. "), " .:**:.\u2606*.:\uff61.\u273f", sendIntent);
                            if (ShareHelper.resolveActivity(DecorativeTextFragment.this, sendIntent) != null) {
                                startActivity(sendIntent);
                            }
                        }
                    });

                } else if (isBusinessAppInstalled) {
                    Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,"com.whatsapp.w4b");
                    ShareHelper.setDecoratedData(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=" + "&text=" + "\u273f.\uff61.:* \u2606:**:. "), " .:**:.\u2606*.:\uff61.\u273f", sendIntent);
                    if (ShareHelper.resolveActivity(DecorativeTextFragment.this, sendIntent) != null) {
                        startActivity(sendIntent);
                    }
                } else if (isWhatsAppInstalled) {
                    // WhatsApp-only branch for row 26.
                    Intent whatsAppIntent;
                    PackageManager pm = getActivity().getPackageManager();
                    try {
                        whatsAppIntent = new Intent(Intent.ACTION_SEND);
                        whatsAppIntent.setType("text/plain");
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        whatsAppIntent.setPackage("com.whatsapp");
                        whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "\u273f.\uff61.:* \u2606:**:. " + ModiSons_TextMagicActivity.inputText.getText().toString() + " .:**:.\u2606*.:\uff61.\u273f");
                        startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException ex) {
                        ShareHelper.showToast(DecorativeTextFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                    }
                }
            }
        });


        //27
        decorText27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copy handler for row 27, the last row.
                if (ShareHelper.textEquals(decorText27, "")) {
                    Toast.makeText(getContext(), "Nothing to copy!", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Row 27 copies with the same literals as row 24, so the two rows' clipboard
                    // results are the same.
                    ShareHelper.copyDecoratedText(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("\u10e6(\u00af`\u25d5\u203f\u25d5\u00b4\u00af) \u266b \u266a \u266b "), " \u266b \u266a \u266b (\u00af`\u25d5\u203f\u25d5\u00b4\u00af)\u10e6", "text", clipboard);
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Share handler for row 27, the last of the 26 share handlers set up in this method.
        w27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final boolean isWhatsAppInstalled = isWhatsAppInstalled("com.whatsapp");
                final boolean isBusinessAppInstalled = isBusinessAppInstalled("com.whatsapp.w4b");

                if (isWhatsAppInstalled && isBusinessAppInstalled) {
                    overlayLayout.setVisibility(View.VISIBLE);
                    whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent whatsAppIntent;
                            PackageManager pm = getActivity().getPackageManager();
                            try {
                                whatsAppIntent = new Intent(Intent.ACTION_SEND);
                                whatsAppIntent.setType("text/plain");
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                                whatsAppIntent.setPackage("com.whatsapp");
                                // For the input Hi, row 27 sends the same 36 characters as row 24.
                                whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "\u10e6(\u00af`\u25d5\u203f\u25d5\u00b4\u00af) \u266b \u266a \u266b " + ModiSons_TextMagicActivity.inputText.getText().toString() + " \u266b \u266a \u266b (\u00af`\u25d5\u203f\u25d5\u00b4\u00af)\u10e6");
                                startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
                            } catch (PackageManager.NameNotFoundException ex) {
                                ShareHelper.showToast(DecorativeTextFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                            }

                        }
                    });
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,"com.whatsapp.w4b");
                            // Row 27's Business branch inside the overlay.
                            ShareHelper.setDecoratedData(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=" + "&text=" + "\u10e6(\u00af`\u25d5\u203f\u25d5\u00b4\u00af) \u266b \u266a \u266b "), " \u266b \u266a \u266b (\u00af`\u25d5\u203f\u25d5\u00b4\u00af)\u10e6", sendIntent);
                            if (ShareHelper.resolveActivity(DecorativeTextFragment.this, sendIntent) != null) {
                                startActivity(sendIntent);
                            }
                        }
                    });

                } else if (isBusinessAppInstalled) {
                    Intent sendIntent = ShareHelper.buildIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,"com.whatsapp.w4b");
                    ShareHelper.setDecoratedData(ModiSons_TextMagicActivity.inputText, ShareHelper.newBuilder("https://api.whatsapp.com/send?phone=" + "&text=" + "\u10e6(\u00af`\u25d5\u203f\u25d5\u00b4\u00af) \u266b \u266a \u266b "), " \u266b \u266a \u266b (\u00af`\u25d5\u203f\u25d5\u00b4\u00af)\u10e6", sendIntent);
                    if (ShareHelper.resolveActivity(DecorativeTextFragment.this, sendIntent) != null) {
                        startActivity(sendIntent);
                    }
                } else if (isWhatsAppInstalled) {
                    // WhatsApp-only branch for row 27.
                    Intent whatsAppIntent;
                    PackageManager pm = getActivity().getPackageManager();
                    try {
                        whatsAppIntent = new Intent(Intent.ACTION_SEND);
                        whatsAppIntent.setType("text/plain");
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        whatsAppIntent.setPackage("com.whatsapp");
                        whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "\u10e6(\u00af`\u25d5\u203f\u25d5\u00b4\u00af) \u266b \u266a \u266b " + ModiSons_TextMagicActivity.inputText.getText().toString() + " \u266b \u266a \u266b (\u00af`\u25d5\u203f\u25d5\u00b4\u00af)\u10e6");
                        startActivity(Intent.createChooser(whatsAppIntent, "Share with"));
                    } catch (PackageManager.NameNotFoundException ex) {
                        ShareHelper.showToast(DecorativeTextFragment.this, "WhatsApp not Installed", Toast.LENGTH_SHORT);
                    }
                }
            }
        });

        // Returns the inflated root, which every preview, listener and the watcher belong to; the
        // fragment framework attaches it to container.
        return v;
    }

    /**
     * Preview views for each decoration row. They are null until onCreateView has run, and the copy handlers
     * read them when tapped.
     */
    public TextView decorText1;
    public TextView decorText2;
    public TextView decorText3;
    public TextView decorText4;
    public TextView decorText5;
    public TextView decorText6;
    public TextView decorText7;
    public TextView decorText8;
    public TextView decorText9;
    public TextView decorText10;
    public TextView decorText11;
    public TextView decorText12;
    public TextView decorText13;
    public TextView decorText14;
    /**
     * The numbering jumps from decorText14 to decorText16 here, matching the d16 id and the w16
     * icon.
     */
    public TextView decorText16;
    public TextView decorText17;
    public TextView decorText18;
    public TextView decorText19;
    public TextView decorText20;
    public TextView decorText21;
    public TextView decorText22;
    public TextView decorText23;
    public TextView decorText24;
    public TextView decorText25;
    public TextView decorText26;
    /**
     * The last preview. Its text always equals decorText24's, because the watcher gives both the
     * same literals.
     */
    public TextView decorText27;

    /**
     * Marker interface with no methods. The host must implement it only to pass the check in onAttach.
     */
    public interface OnFragmentInteractionListener {
    }
}
