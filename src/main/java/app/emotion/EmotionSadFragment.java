/*
 * Shows a screen of 23 fixed messages. Each message can be copied to the clipboard or sent to one
 * of two messaging packages, com.whatsapp and com.whatsapp.w4b, and the screen also fills five ad
 * slots through AdManager. onAttach first insists that the host implements
 * FragmentInteractionListener; onCreateView then inflates the layout, binds every view and wires
 * every listener, so no handler exists before the view does. Tapping message N copies it. Tapping
 * share icon N checks at that moment which packages are installed. With exactly one installed it
 * tries to launch that package directly; with both it reveals cleanLayout and rebinds
 * whatsAppButton and businessButton to message N, so those two buttons act on whichever share icon
 * was tapped last.
 */
package app.emotion;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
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

import com.syvifen.gbnstorysaver.gbtool.R;

import ads.splash.AdManager;
import app.share.ShareHelper;

/**
 * The WrongConstant lint warning is suppressed for the whole class. That covers the raw numeric
 * and string arguments used throughout, such as the flag 0 and the intent action names.
 */
@SuppressLint("WrongConstant")
public class EmotionSadFragment extends androidx.fragment.app.Fragment {
    /**
     * No listener is assigned to this button in onCreateView. It receives one only when a share
     * icon is tapped while both packages are installed, and each such tap replaces the listener
     * left by the previous one.
     */
    public Button businessButton;
    /**
     * The share handlers set this layout VISIBLE only when both packages are found, and its own
     * click listener sets it GONE. The two chooser buttons launch an app without changing this
     * layout's visibility.
     */
    public ConstraintLayout cleanLayout;
    /**
     * messageText1 to messageText23 are bound to the ids h1 to h23 in onCreateView. The copy
     * listener for messageTextN and the share listener for icon hwN both read this field when the
     * tap happens, so they pass ShareHelper the view as it stands at click time.
     */
    public TextView messageText1;
    public TextView messageText2;
    public TextView messageText3;
    public TextView messageText4;
    public TextView messageText5;
    public TextView messageText6;
    public TextView messageText7;
    public TextView messageText8;
    public TextView messageText9;
    public TextView messageText10;
    public TextView messageText11;
    public TextView messageText12;
    public TextView messageText13;
    public TextView messageText14;
    public TextView messageText15;
    public TextView messageText16;
    public TextView messageText17;
    public TextView messageText18;
    public TextView messageText19;
    public TextView messageText20;
    public TextView messageText21;
    public TextView messageText22;
    public TextView messageText23;
    /**
     * Like businessButton, this button has its listener set only by the share handlers, and each
     * tap that reaches the both-installed case overwrites that listener.
     */
    public Button whatsAppButton;
    /**
     * The listener is set during attach and is never cleared.
     */
    public FragmentInteractionListener listener;

    /**
     * Adds nothing to the base behaviour. The views and listeners built in onCreateView are left
     * as they are here.
     */
    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Returns true when the package manager knows the package and false when it throws
     * NameNotFoundException. Any other exception is not caught and propagates to the caller.
     */
    public boolean isPackageInstalled(String packageName) {
        // The PackageInfo returned with GET_ACTIVITIES is discarded; only whether the lookup
        // throws decides the result. getContext() is read on each call, so the fragment must be
        // attached when this runs.
        try {
            getContext().getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Runs the same lookup with the same outcome rules as isPackageInstalled. Every share handler
     * calls this method for com.whatsapp.w4b and isPackageInstalled for com.whatsapp, so the two
     * checks behave identically and differ only in the package they are given.
     */
    public boolean isPackageAvailable(String packageName) {
        try {
            getContext().getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // When the host implements the interface, the cast is stored and the early return skips
        // the throw below.
        if (context instanceof FragmentInteractionListener) {
            this.listener = (FragmentInteractionListener) context;
            return;
        }
        // Any other host fails here, during attach, so the later lifecycle steps never run without
        // a listener. The host's toString is put into the message so the offending context can be
        // identified.
        throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching here as well would give the view a parent before that add.
        View view = inflater.inflate(R.layout.fragment_emotion_sad, container, false);
        // Both buttons are looked up once and kept in fields, because the share handlers assign
        // their listeners later, on every qualifying tap.
        this.whatsAppButton = (Button) view.findViewById(R.id.wapp);
        this.businessButton = (Button) view.findViewById(R.id.wabuss_btn);
        ConstraintLayout happy = (ConstraintLayout) view.findViewById(R.id.happy_home);
        ConstraintLayout shareHappy = (ConstraintLayout) view.findViewById(R.id.SHARE);
        this.cleanLayout = (ConstraintLayout) view.findViewById(R.id.clean_lay);
        // The five txtNoSpace text views pair by index with the five ad_banner containers looked
        // up just below.
        TextView nativeAdTextView1 = (TextView) view.findViewById(R.id.txtNoSpace1);
        TextView nativeAdTextView2 = (TextView) view.findViewById(R.id.txtNoSpace2);
        TextView nativeAdTextView3 = (TextView) view.findViewById(R.id.txtNoSpace3);
        TextView nativeAdTextView4 = (TextView) view.findViewById(R.id.txtNoSpace4);
        TextView nativeAdTextView5 = (TextView) view.findViewById(R.id.txtNoSpace5);
        LinearLayout adContainer1 = (LinearLayout) view.findViewById(R.id.ad_banner1);
        LinearLayout adContainer2 = (LinearLayout) view.findViewById(R.id.ad_banner2);
        LinearLayout adContainer3 = (LinearLayout) view.findViewById(R.id.ad_banner3);
        LinearLayout adContainer4 = (LinearLayout) view.findViewById(R.id.ad_banner4);
        LinearLayout adContainer5 = (LinearLayout) view.findViewById(R.id.ad_banner5);
        // Each call passes one container together with its matching text view, pairing 1 with 1
        // through 5 with 5. AdManager.getInstance is called again for each slot with the hosting
        // activity.
        AdManager.getInstance(getActivity()).showCachedNative(adContainer1, nativeAdTextView1);
        AdManager.getInstance(getActivity()).showCachedNative(adContainer2, nativeAdTextView2);
        AdManager.getInstance(getActivity()).showCachedNative(adContainer3, nativeAdTextView3);
        AdManager.getInstance(getActivity()).showCachedNative(adContainer4, nativeAdTextView4);
        AdManager.getInstance(getActivity()).showCachedNative(adContainer5, nativeAdTextView5);
        // Tapping the chooser layout itself hides it. This is the only way to dismiss the chooser
        // without sharing.
        this.cleanLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // GONE rather than INVISIBLE, so the hidden chooser also stops taking layout space
                // and stops receiving touches.
                EmotionSadFragment.this.cleanLayout.setVisibility(View.GONE);
            }
        });
        // Each id hN becomes messageTextN. The copy listener and the share handler that share the
        // number N both work through this field.
        this.messageText1 = (TextView) view.findViewById(R.id.h1);
        this.messageText2 = (TextView) view.findViewById(R.id.h2);
        this.messageText3 = (TextView) view.findViewById(R.id.h3);
        this.messageText4 = (TextView) view.findViewById(R.id.h4);
        this.messageText5 = (TextView) view.findViewById(R.id.h5);
        this.messageText6 = (TextView) view.findViewById(R.id.h6);
        this.messageText7 = (TextView) view.findViewById(R.id.h7);
        this.messageText8 = (TextView) view.findViewById(R.id.h8);
        this.messageText9 = (TextView) view.findViewById(R.id.h9);
        this.messageText10 = (TextView) view.findViewById(R.id.h10);
        this.messageText11 = (TextView) view.findViewById(R.id.h11);
        this.messageText12 = (TextView) view.findViewById(R.id.h12);
        this.messageText13 = (TextView) view.findViewById(R.id.h13);
        this.messageText14 = (TextView) view.findViewById(R.id.h14);
        this.messageText15 = (TextView) view.findViewById(R.id.h15);
        this.messageText16 = (TextView) view.findViewById(R.id.h16);
        this.messageText17 = (TextView) view.findViewById(R.id.h17);
        this.messageText18 = (TextView) view.findViewById(R.id.h18);
        this.messageText19 = (TextView) view.findViewById(R.id.h19);
        this.messageText20 = (TextView) view.findViewById(R.id.h20);
        this.messageText21 = (TextView) view.findViewById(R.id.h21);
        this.messageText22 = (TextView) view.findViewById(R.id.h22);
        this.messageText23 = (TextView) view.findViewById(R.id.h23);
        // The share icons hw1 to hw23 stay local; only the listeners set on them refer to them
        // afterwards. Each icon hwN passes messageTextN to ShareHelper in every branch of its
        // handler.
        ImageView share1 = (ImageView) view.findViewById(R.id.hw1);
        ImageView share2 = (ImageView) view.findViewById(R.id.hw2);
        ImageView share3 = (ImageView) view.findViewById(R.id.hw3);
        ImageView share4 = (ImageView) view.findViewById(R.id.hw4);
        ImageView share5 = (ImageView) view.findViewById(R.id.hw5);
        ImageView share6 = (ImageView) view.findViewById(R.id.hw6);
        ImageView share7 = (ImageView) view.findViewById(R.id.hw7);
        ImageView share8 = (ImageView) view.findViewById(R.id.hw8);
        ImageView share9 = (ImageView) view.findViewById(R.id.hw9);
        ImageView share10 = (ImageView) view.findViewById(R.id.hw10);
        ImageView share11 = (ImageView) view.findViewById(R.id.hw11);
        ImageView share12 = (ImageView) view.findViewById(R.id.hw12);
        ImageView share13 = (ImageView) view.findViewById(R.id.hw13);
        ImageView share14 = (ImageView) view.findViewById(R.id.hw14);
        ImageView share15 = (ImageView) view.findViewById(R.id.hw15);
        ImageView share16 = (ImageView) view.findViewById(R.id.hw16);
        ImageView share17 = (ImageView) view.findViewById(R.id.hw17);
        ImageView share18 = (ImageView) view.findViewById(R.id.hw18);
        ImageView share19 = (ImageView) view.findViewById(R.id.hw19);
        ImageView share20 = (ImageView) view.findViewById(R.id.hw20);
        ImageView share21 = (ImageView) view.findViewById(R.id.hw21);
        ImageView share22 = (ImageView) view.findViewById(R.id.hw22);
        ImageView share23 = (ImageView) view.findViewById(R.id.hw23);
        CardView cardView1 = (CardView) view.findViewById(R.id.cardView);
        CardView cardView2 = (CardView) view.findViewById(R.id.cardView2);
        CardView cardView3 = (CardView) view.findViewById(R.id.cardView3);
        CardView cardView4 = (CardView) view.findViewById(R.id.cardView4);
        CardView cardView5 = (CardView) view.findViewById(R.id.cardView5);
        CardView cardView6 = (CardView) view.findViewById(R.id.cardView6);
        CardView cardView7 = (CardView) view.findViewById(R.id.cardView7);
        CardView cardView8 = (CardView) view.findViewById(R.id.cardView8);
        CardView cardView9 = (CardView) view.findViewById(R.id.cardView9);
        CardView cardView10 = (CardView) view.findViewById(R.id.cardView10);
        CardView cardView11 = (CardView) view.findViewById(R.id.cardView11);
        CardView cardView12 = (CardView) view.findViewById(R.id.cardView12);
        CardView cardView13 = (CardView) view.findViewById(R.id.cardView13);
        CardView cardView14 = (CardView) view.findViewById(R.id.cardView14);
        CardView cardView15 = (CardView) view.findViewById(R.id.cardView15);
        CardView cardView16 = (CardView) view.findViewById(R.id.cardView16);
        CardView cardView17 = (CardView) view.findViewById(R.id.cardView17);
        CardView cardView18 = (CardView) view.findViewById(R.id.cardView18);
        CardView cardView19 = (CardView) view.findViewById(R.id.cardView19);
        CardView cardView20 = (CardView) view.findViewById(R.id.cardView20);
        CardView cardView21 = (CardView) view.findViewById(R.id.cardView21);
        CardView cardView22 = (CardView) view.findViewById(R.id.cardView22);
        CardView cardView23 = (CardView) view.findViewById(R.id.cardView23);
        // Copy handler for the first message. Tapping a message only copies it: cleanLayout and
        // the two chooser buttons are not touched.
        this.messageText1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The clipboard service is fetched on every tap through the fragment's current
                // context rather than cached once.
                ClipboardManager clipboard = (ClipboardManager) EmotionSadFragment.this.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // ShareHelper.copyText gets the TextView itself, the clip label "text" and the
                // clipboard service.
                ShareHelper.copyText(EmotionSadFragment.this.messageText1, "text", clipboard);
                // The toast comes right after copyText with no check of any outcome, so "Copied!"
                // appears whenever copyText returns without throwing.
                ShareHelper.showToast(EmotionSadFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        // Same copy flow as message 1, bound to messageText2. The handler uses the field rather
        // than its view argument, and here both refer to the same view.
        this.messageText2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) EmotionSadFragment.this.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ShareHelper.copyText(EmotionSadFragment.this.messageText2, "text", clipboard);
                ShareHelper.showToast(EmotionSadFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        // Copies messageText3 under the same clip label "text" that every copy handler in this
        // fragment uses, so each copy replaces the previous clip.
        this.messageText3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) EmotionSadFragment.this.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ShareHelper.copyText(EmotionSadFragment.this.messageText3, "text", clipboard);
                ShareHelper.showToast(EmotionSadFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        // Copy handler for messageText4. The clipboard is requested from getContext() at tap time,
        // which requires the fragment to still be attached.
        this.messageText4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) EmotionSadFragment.this.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ShareHelper.copyText(EmotionSadFragment.this.messageText4, "text", clipboard);
                ShareHelper.showToast(EmotionSadFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        // Copies messageText5. The toast is anchored to this fragment through
        // ShareHelper.showToast and uses LENGTH_SHORT.
        this.messageText5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) EmotionSadFragment.this.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ShareHelper.copyText(EmotionSadFragment.this.messageText5, "text", clipboard);
                ShareHelper.showToast(EmotionSadFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        // Copy handler for messageText6. It runs independently of the share icon hw6 and changes
        // no shared state of the fragment.
        this.messageText6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) EmotionSadFragment.this.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ShareHelper.copyText(EmotionSadFragment.this.messageText6, "text", clipboard);
                ShareHelper.showToast(EmotionSadFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        // Copies messageText7 with the same three-step flow: look up the clipboard, call copyText,
        // show the toast.
        this.messageText7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) EmotionSadFragment.this.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ShareHelper.copyText(EmotionSadFragment.this.messageText7, "text", clipboard);
                ShareHelper.showToast(EmotionSadFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        // Copy handler for messageText8. Repeated taps simply copy again and toast again; nothing
        // is debounced.
        this.messageText8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) EmotionSadFragment.this.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ShareHelper.copyText(EmotionSadFragment.this.messageText8, "text", clipboard);
                ShareHelper.showToast(EmotionSadFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        // Copies messageText9. No text is read here directly; reading the view is left to
        // ShareHelper.copyText.
        this.messageText9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) EmotionSadFragment.this.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ShareHelper.copyText(EmotionSadFragment.this.messageText9, "text", clipboard);
                ShareHelper.showToast(EmotionSadFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        // Copy handler for messageText10. The label "text" identifies the clip and does not change
        // with the message number.
        this.messageText10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) EmotionSadFragment.this.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ShareHelper.copyText(EmotionSadFragment.this.messageText10, "text", clipboard);
                ShareHelper.showToast(EmotionSadFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        // Copies messageText11. Like every copy handler, it has no branch for failure; any
        // exception from copyText would propagate out of onClick.
        this.messageText11.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) EmotionSadFragment.this.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ShareHelper.copyText(EmotionSadFragment.this.messageText11, "text", clipboard);
                ShareHelper.showToast(EmotionSadFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        // Copy handler for messageText12, bound once in onCreateView and never replaced
        // afterwards, unlike the chooser buttons.
        this.messageText12.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) EmotionSadFragment.this.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ShareHelper.copyText(EmotionSadFragment.this.messageText12, "text", clipboard);
                ShareHelper.showToast(EmotionSadFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        // Copies messageText13, giving copyText the field of the same number as this handler.
        this.messageText13.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) EmotionSadFragment.this.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ShareHelper.copyText(EmotionSadFragment.this.messageText13, "text", clipboard);
                ShareHelper.showToast(EmotionSadFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        // Copy handler for messageText14. The cast to ClipboardManager relies on the
        // CLIPBOARD_SERVICE key returning that type.
        this.messageText14.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) EmotionSadFragment.this.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ShareHelper.copyText(EmotionSadFragment.this.messageText14, "text", clipboard);
                ShareHelper.showToast(EmotionSadFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        // Copies messageText15. The toast text "Copied!" is shared by all 23 copy handlers.
        this.messageText15.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) EmotionSadFragment.this.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ShareHelper.copyText(EmotionSadFragment.this.messageText15, "text", clipboard);
                ShareHelper.showToast(EmotionSadFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        // Copy handler for messageText16. A copy made while cleanLayout is visible leaves the
        // chooser open and its buttons bound as before.
        this.messageText16.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) EmotionSadFragment.this.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ShareHelper.copyText(EmotionSadFragment.this.messageText16, "text", clipboard);
                ShareHelper.showToast(EmotionSadFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        // Copies messageText17 through the same ShareHelper calls as the other copy handlers.
        this.messageText17.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) EmotionSadFragment.this.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ShareHelper.copyText(EmotionSadFragment.this.messageText17, "text", clipboard);
                ShareHelper.showToast(EmotionSadFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        // Copy handler for messageText18. The field is read inside onClick, so the view bound at
        // creation is the one copied.
        this.messageText18.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) EmotionSadFragment.this.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ShareHelper.copyText(EmotionSadFragment.this.messageText18, "text", clipboard);
                ShareHelper.showToast(EmotionSadFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        // Copies messageText19 and then toasts. Both calls run on the main thread inside the click
        // callback.
        this.messageText19.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) EmotionSadFragment.this.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ShareHelper.copyText(EmotionSadFragment.this.messageText19, "text", clipboard);
                ShareHelper.showToast(EmotionSadFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        // Copy handler for messageText20. Nothing is stored by this fragment after the copy; the
        // clipboard service holds the result.
        this.messageText20.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) EmotionSadFragment.this.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ShareHelper.copyText(EmotionSadFragment.this.messageText20, "text", clipboard);
                ShareHelper.showToast(EmotionSadFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        // Copies messageText21, using the same label and toast duration as the handlers before it.
        this.messageText21.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) EmotionSadFragment.this.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ShareHelper.copyText(EmotionSadFragment.this.messageText21, "text", clipboard);
                ShareHelper.showToast(EmotionSadFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        // Copy handler for messageText22. The outer fragment is reached through
        // EmotionSadFragment.this because the anonymous listener has its own this.
        this.messageText22.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) EmotionSadFragment.this.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ShareHelper.copyText(EmotionSadFragment.this.messageText22, "text", clipboard);
                ShareHelper.showToast(EmotionSadFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        // Copies messageText23, the last of the 23 copy handlers wired in onCreateView.
        this.messageText23.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) EmotionSadFragment.this.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ShareHelper.copyText(EmotionSadFragment.this.messageText23, "text", clipboard);
                ShareHelper.showToast(EmotionSadFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        // Decides where message 1 goes from two fresh install checks. Both installed: show the
        // chooser and bind its buttons. Only com.whatsapp.w4b: launch it. Only com.whatsapp:
        // launch that. Neither: nothing happens and no message is shown.
        share1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The lookups run on every tap, not once per view, so installing or removing
                // either package while this screen is open changes the next tap's branch.
                boolean whatsAppInstalled = EmotionSadFragment.this.isPackageInstalled("com.whatsapp");
                boolean businessAppInstalled = EmotionSadFragment.this.isPackageAvailable("com.whatsapp.w4b");
                // Worked case: if both checks return true, this branch runs and ends at the return
                // below, so no direct launch happens on this tap.
                if (whatsAppInstalled && businessAppInstalled) {
                    // The chooser is only revealed here. The user's later tap on one of its
                    // buttons performs the launch.
                    EmotionSadFragment.this.cleanLayout.setVisibility(View.VISIBLE);
                    // Assigning a new listener replaces the one left by any earlier share icon, so
                    // after this tap the button sends message 1 until another icon is tapped.
                    EmotionSadFragment.this.whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // buildIntent receives the MAIN and VIEW action names as strings and
                            // the target package, com.whatsapp for this button.
                            Intent intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp");
                            // The prefix given to createLinkBuilder ends with an empty phone
                            // parameter followed by a text parameter, so the message is appended
                            // as the text value with no recipient preset.
                            StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                            // appendText receives the message view, the link builder and the
                            // intent, and is responsible for joining the text onto the link and
                            // attaching the result to the intent.
                            ShareHelper.appendText(EmotionSadFragment.this.messageText1, url, intent);
                            // Launch is guarded: startActivity runs only when
                            // ShareHelper.resolveIntent, called with flag 0, returns non-null.
                            // Otherwise the tap ends silently.
                            if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                                EmotionSadFragment.this.startActivity(intent);
                            }
                        }
                    });
                    // The second chooser button gets the same flow aimed at com.whatsapp.w4b and
                    // the same message 1.
                    EmotionSadFragment.this.businessButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // Only the package argument differs from the whatsAppButton handler
                            // above; the actions and link prefix are identical.
                            Intent intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                            StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                            ShareHelper.appendText(EmotionSadFragment.this.messageText1, url, intent);
                            if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                                EmotionSadFragment.this.startActivity(intent);
                            }
                        }
                    });
                    // Returning here keeps the fallback chain below from also launching an app
                    // while the chooser is shown.
                    return;
                }
                // Declared without a value. It is assigned only in whichever branch below runs and
                // stays unused when neither package is found.
                Intent intent;
                // Reached only when at most one package is installed, so testing com.whatsapp.w4b
                // first does not make it win over com.whatsapp. Example: whatsAppInstalled false
                // and businessAppInstalled true selects this branch.
                if (businessAppInstalled) {
                    intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                    StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                    ShareHelper.appendText(EmotionSadFragment.this.messageText1, url, intent);
                    // Same guard as the chooser buttons: a null resolveIntent result skips the
                    // launch without feedback.
                    if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                        EmotionSadFragment.this.startActivity(intent);
                    }
                } else if (whatsAppInstalled) {
                    // Example: whatsAppInstalled true and businessAppInstalled false lands here
                    // and targets com.whatsapp. With both false, no branch runs and the tap has no
                    // effect.
                    intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp");
                    StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                    ShareHelper.appendText(EmotionSadFragment.this.messageText1, url, intent);
                    if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                        EmotionSadFragment.this.startActivity(intent);
                    }
                }
            }
        });
        // Same three-way decision as share icon 1, applied to messageText2. Worked case: with
        // neither package present, both checks return false, the first if and both fallbacks are
        // skipped, and nothing happens.
        share2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Checked fresh on each tap, like every share handler, rather than read from a
                // value cached earlier.
                boolean whatsAppInstalled = EmotionSadFragment.this.isPackageInstalled("com.whatsapp");
                boolean businessAppInstalled = EmotionSadFragment.this.isPackageAvailable("com.whatsapp.w4b");
                if (whatsAppInstalled && businessAppInstalled) {
                    // Revealing the chooser does not launch anything. The launch waits for a tap
                    // on one of the two buttons bound just below.
                    EmotionSadFragment.this.cleanLayout.setVisibility(View.VISIBLE);
                    // From now on whatsAppButton sends messageText2, until another share icon
                    // reaches the both-installed branch.
                    EmotionSadFragment.this.whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            Intent intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp");
                            StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                            ShareHelper.appendText(EmotionSadFragment.this.messageText2, url, intent);
                            if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                                EmotionSadFragment.this.startActivity(intent);
                            }
                        }
                    });
                    EmotionSadFragment.this.businessButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            Intent intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                            StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                            ShareHelper.appendText(EmotionSadFragment.this.messageText2, url, intent);
                            if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                                EmotionSadFragment.this.startActivity(intent);
                            }
                        }
                    });
                    // Stops here in the both-installed case so neither fallback launch runs as
                    // well.
                    return;
                }
                Intent intent;
                // The direct path for a device with only com.whatsapp.w4b.
                if (businessAppInstalled) {
                    intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                    StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                    ShareHelper.appendText(EmotionSadFragment.this.messageText2, url, intent);
                    if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                        EmotionSadFragment.this.startActivity(intent);
                    }
                } else if (whatsAppInstalled) {
                    // The direct path for a device with only com.whatsapp.
                    intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp");
                    StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                    ShareHelper.appendText(EmotionSadFragment.this.messageText2, url, intent);
                    if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                        EmotionSadFragment.this.startActivity(intent);
                    }
                }
            }
        });
        // Share handler for messageText3. Example of the shared state: tapping hw2 and then hw3
        // with both packages installed leaves both chooser buttons bound to messageText3, because
        // the second tap overwrites the first tap's listeners.
        share3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The result decides between the chooser and a direct launch, so it must be
                // current when the tap happens.
                boolean whatsAppInstalled = EmotionSadFragment.this.isPackageInstalled("com.whatsapp");
                boolean businessAppInstalled = EmotionSadFragment.this.isPackageAvailable("com.whatsapp.w4b");
                if (whatsAppInstalled && businessAppInstalled) {
                    // Setting VISIBLE when the chooser is already showing changes nothing visible,
                    // but the rebinding below still takes effect.
                    EmotionSadFragment.this.cleanLayout.setVisibility(View.VISIBLE);
                    EmotionSadFragment.this.whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            // A new intent is built on every button tap, so no extras or data
                            // carry over from an earlier launch.
                            Intent intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp");
                            StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                            ShareHelper.appendText(EmotionSadFragment.this.messageText3, url, intent);
                            if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                                EmotionSadFragment.this.startActivity(intent);
                            }
                        }
                    });
                    EmotionSadFragment.this.businessButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Intent intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                            StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                            ShareHelper.appendText(EmotionSadFragment.this.messageText3, url, intent);
                            if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                                EmotionSadFragment.this.startActivity(intent);
                            }
                        }
                    });
                    // Prevents the fallback below from running in the both-installed case.
                    return;
                }
                Intent intent;
                // Only one of the two checks can be true at this point, so the order of these
                // branches does not change the outcome.
                if (businessAppInstalled) {
                    intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                    StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                    ShareHelper.appendText(EmotionSadFragment.this.messageText3, url, intent);
                    if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                        EmotionSadFragment.this.startActivity(intent);
                    }
                } else if (whatsAppInstalled) {
                    // com.whatsapp-only branch for messageText3; its launch is also skipped when
                    // resolveIntent returns null.
                    intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp");
                    StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                    ShareHelper.appendText(EmotionSadFragment.this.messageText3, url, intent);
                    if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                        EmotionSadFragment.this.startActivity(intent);
                    }
                }
            }
        });
        // Share handler for messageText4. Worked case: with only com.whatsapp installed, the first
        // test fails on businessAppInstalled, the w4b branch is skipped, and the final branch
        // builds and tries to launch the com.whatsapp intent.
        share4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Uses isPackageInstalled for com.whatsapp and isPackageAvailable for
                // com.whatsapp.w4b; the two methods behave identically.
                boolean whatsAppInstalled = EmotionSadFragment.this.isPackageInstalled("com.whatsapp");
                boolean businessAppInstalled = EmotionSadFragment.this.isPackageAvailable("com.whatsapp.w4b");
                if (whatsAppInstalled && businessAppInstalled) {
                    // The chooser becomes visible and stays visible until its own click listener
                    // hides it.
                    EmotionSadFragment.this.cleanLayout.setVisibility(View.VISIBLE);
                    // Replaces whatever listener the whatsAppButton had, possibly one bound by a
                    // different share icon.
                    EmotionSadFragment.this.whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Intent intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp");
                            StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                            ShareHelper.appendText(EmotionSadFragment.this.messageText4, url, intent);
                            if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                                EmotionSadFragment.this.startActivity(intent);
                            }
                        }
                    });
                    EmotionSadFragment.this.businessButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Intent intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                            StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                            ShareHelper.appendText(EmotionSadFragment.this.messageText4, url, intent);
                            if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                                EmotionSadFragment.this.startActivity(intent);
                            }
                        }
                    });
                    // Ends the handler once both buttons are bound to messageText4.
                    return;
                }
                Intent intent;
                // Direct launch into com.whatsapp.w4b when it is the only package found.
                if (businessAppInstalled) {
                    intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                    StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                    ShareHelper.appendText(EmotionSadFragment.this.messageText4, url, intent);
                    if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                        EmotionSadFragment.this.startActivity(intent);
                    }
                } else if (whatsAppInstalled) {
                    // Direct launch into com.whatsapp when it is the only package found.
                    intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp");
                    StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                    ShareHelper.appendText(EmotionSadFragment.this.messageText4, url, intent);
                    if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                        EmotionSadFragment.this.startActivity(intent);
                    }
                }
            }
        });
        // Share handler for messageText5, with the same three-way decision as the others.
        share5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Both package checks run before any branching, so a lookup that throws anything
                // other than NameNotFoundException ends the tap here.
                boolean whatsAppInstalled = EmotionSadFragment.this.isPackageInstalled("com.whatsapp");
                boolean businessAppInstalled = EmotionSadFragment.this.isPackageAvailable("com.whatsapp.w4b");
                if (whatsAppInstalled && businessAppInstalled) {
                    EmotionSadFragment.this.cleanLayout.setVisibility(View.VISIBLE);
                    // businessButton is rebound before whatsAppButton in this handler. The two
                    // assignments touch separate views, so the order has no effect on what each
                    // button sends.
                    EmotionSadFragment.this.businessButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            // This button targets com.whatsapp.w4b, with messageText5 appended
                            // through appendText below.
                            Intent intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                            StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                            ShareHelper.appendText(EmotionSadFragment.this.messageText5, url, intent);
                            if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                                EmotionSadFragment.this.startActivity(intent);
                            }
                        }
                    });
                    // whatsAppButton gets its messageText5 listener second; it still overwrites
                    // any earlier binding.
                    EmotionSadFragment.this.whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Intent intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp");
                            StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                            ShareHelper.appendText(EmotionSadFragment.this.messageText5, url, intent);
                            if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                                EmotionSadFragment.this.startActivity(intent);
                            }
                        }
                    });
                    // Leaves the handler with both buttons bound and the chooser shown.
                    return;
                }
                Intent intent;
                // Fallback for a device with only com.whatsapp.w4b; it tries to launch straight
                // away, without the chooser.
                if (businessAppInstalled) {
                    intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                    StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                    ShareHelper.appendText(EmotionSadFragment.this.messageText5, url, intent);
                    if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                        EmotionSadFragment.this.startActivity(intent);
                    }
                } else if (whatsAppInstalled) {
                    // Fallback for a device with only com.whatsapp.
                    intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp");
                    StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                    ShareHelper.appendText(EmotionSadFragment.this.messageText5, url, intent);
                    if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                        EmotionSadFragment.this.startActivity(intent);
                    }
                }
            }
        });
        // Share handler for messageText6, following the same decision as the others, with the
        // button bindings in the same order as the messageText5 handler.
        share6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The install state is sampled once per tap and used for every branch below, so
                // the branch choice and the launch target agree.
                boolean whatsAppInstalled = EmotionSadFragment.this.isPackageInstalled("com.whatsapp");
                boolean businessAppInstalled = EmotionSadFragment.this.isPackageAvailable("com.whatsapp.w4b");
                if (whatsAppInstalled && businessAppInstalled) {
                    EmotionSadFragment.this.cleanLayout.setVisibility(View.VISIBLE);
                    // Bound first here; this is independent of whatsAppButton's binding just
                    // after.
                    EmotionSadFragment.this.businessButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Intent intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                            StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                            ShareHelper.appendText(EmotionSadFragment.this.messageText6, url, intent);
                            if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                                EmotionSadFragment.this.startActivity(intent);
                            }
                        }
                    });
                    // whatsAppButton now sends messageText6 to com.whatsapp on its next tap.
                    EmotionSadFragment.this.whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Intent intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp");
                            StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                            ShareHelper.appendText(EmotionSadFragment.this.messageText6, url, intent);
                            if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                                EmotionSadFragment.this.startActivity(intent);
                            }
                        }
                    });
                    // Skips the direct-launch fallback because the user picks the target from the
                    // chooser.
                    return;
                }
                Intent intent;
                // Since both-installed already returned, reaching here with businessAppInstalled
                // true means com.whatsapp is absent.
                if (businessAppInstalled) {
                    intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                    StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                    ShareHelper.appendText(EmotionSadFragment.this.messageText6, url, intent);
                    if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                        EmotionSadFragment.this.startActivity(intent);
                    }
                } else if (whatsAppInstalled) {
                    // Reached when only com.whatsapp is present. If neither is present, no branch
                    // runs.
                    intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp");
                    StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                    ShareHelper.appendText(EmotionSadFragment.this.messageText6, url, intent);
                    if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                        EmotionSadFragment.this.startActivity(intent);
                    }
                }
            }
        });
        // Share handler for messageText7. The install checks and the fallback chain below follow
        // the same rules as the other handlers.
        share7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Fresh lookups on every tap, matching the other share handlers.
                boolean whatsAppInstalled = EmotionSadFragment.this.isPackageInstalled("com.whatsapp");
                boolean businessAppInstalled = EmotionSadFragment.this.isPackageAvailable("com.whatsapp.w4b");
                if (whatsAppInstalled && businessAppInstalled) {
                    // Reveals the chooser whose two buttons are rebound to messageText7 below.
                    EmotionSadFragment.this.cleanLayout.setVisibility(View.VISIBLE);
                    EmotionSadFragment.this.whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Intent whatsAppMainIntent = new Intent(Intent.ACTION_VIEW);
                            whatsAppMainIntent.setPackage("com.whatsapp");
                            whatsAppMainIntent.putExtra(Intent.EXTRA_TEXT, EmotionSadFragment.this.messageText7.getText().toString());
                            if (ShareHelper.resolveIntent(EmotionSadFragment.this, whatsAppMainIntent, 0) != null) {
                                EmotionSadFragment.this.startActivity(whatsAppMainIntent);
                            }
                        }
                    });
                    EmotionSadFragment.this.businessButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Intent intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp");
                            StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                            ShareHelper.appendText(EmotionSadFragment.this.messageText7, url, intent);
                            if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                                EmotionSadFragment.this.startActivity(intent);
                            }
                        }
                    });
                    // Ends the handler in the both-installed case.
                    return;
                }
                Intent intent;
                // Direct com.whatsapp.w4b launch for messageText7 when that is the only package
                // found.
                if (businessAppInstalled) {
                    intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                    StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                    ShareHelper.appendText(EmotionSadFragment.this.messageText7, url, intent);
                    if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                        EmotionSadFragment.this.startActivity(intent);
                    }
                } else if (whatsAppInstalled) {
                    // Direct com.whatsapp launch for messageText7 when that is the only package
                    // found.
                    intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp");
                    StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                    ShareHelper.appendText(EmotionSadFragment.this.messageText7, url, intent);
                    if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                        EmotionSadFragment.this.startActivity(intent);
                    }
                }
            }
        });
        // Share handler for messageText8. Worked case: if a package is installed but resolveIntent
        // returns null for the built intent, the guarded startActivity is skipped and the tap ends
        // with no toast or error.
        share8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The lookups go through getContext(), so, like the clipboard lookups, they depend
                // on the fragment being attached when tapped.
                boolean whatsAppInstalled = EmotionSadFragment.this.isPackageInstalled("com.whatsapp");
                boolean businessAppInstalled = EmotionSadFragment.this.isPackageAvailable("com.whatsapp.w4b");
                if (whatsAppInstalled && businessAppInstalled) {
                    EmotionSadFragment.this.cleanLayout.setVisibility(View.VISIBLE);
                    // Rebinding on each qualifying tap is what makes the chooser act on the most
                    // recently tapped message.
                    EmotionSadFragment.this.whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Intent intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp");
                            StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                            ShareHelper.appendText(EmotionSadFragment.this.messageText8, url, intent);
                            // The only feedback for a failed resolve is that nothing opens.
                            if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                                EmotionSadFragment.this.startActivity(intent);
                            }
                        }
                    });
                    EmotionSadFragment.this.businessButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Intent intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                            StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                            ShareHelper.appendText(EmotionSadFragment.this.messageText8, url, intent);
                            if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                                EmotionSadFragment.this.startActivity(intent);
                            }
                        }
                    });
                    // Return keeps the chooser path and the direct path mutually exclusive.
                    return;
                }
                Intent intent;
                // Fallback for com.whatsapp.w4b alone.
                if (businessAppInstalled) {
                    intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                    StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                    ShareHelper.appendText(EmotionSadFragment.this.messageText8, url, intent);
                    if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                        EmotionSadFragment.this.startActivity(intent);
                    }
                } else if (whatsAppInstalled) {
                    // Fallback for com.whatsapp alone.
                    intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp");
                    StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                    ShareHelper.appendText(EmotionSadFragment.this.messageText8, url, intent);
                    if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                        EmotionSadFragment.this.startActivity(intent);
                    }
                }
            }
        });
        // Share handler for messageText9. startActivity is called on the fragment, so the launch
        // goes through its host activity.
        share9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Each check asks the package manager directly. No result is stored between taps.
                boolean whatsAppInstalled = EmotionSadFragment.this.isPackageInstalled("com.whatsapp");
                boolean businessAppInstalled = EmotionSadFragment.this.isPackageAvailable("com.whatsapp.w4b");
                if (whatsAppInstalled && businessAppInstalled) {
                    // Shown only in the both-installed case; a device with one package never sees
                    // the chooser from this icon.
                    EmotionSadFragment.this.cleanLayout.setVisibility(View.VISIBLE);
                    EmotionSadFragment.this.whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Intent intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp");
                            StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                            ShareHelper.appendText(EmotionSadFragment.this.messageText9, url, intent);
                            // resolveIntent is always passed flag 0 in this fragment.
                            if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                                EmotionSadFragment.this.startActivity(intent);
                            }
                        }
                    });
                    EmotionSadFragment.this.businessButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Intent intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                            StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                            ShareHelper.appendText(EmotionSadFragment.this.messageText9, url, intent);
                            if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                                EmotionSadFragment.this.startActivity(intent);
                            }
                        }
                    });
                    // Leaves both chooser buttons bound to messageText9.
                    return;
                }
                Intent intent;
                // One-package case, w4b side.
                if (businessAppInstalled) {
                    intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                    StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                    ShareHelper.appendText(EmotionSadFragment.this.messageText9, url, intent);
                    if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                        EmotionSadFragment.this.startActivity(intent);
                    }
                } else if (whatsAppInstalled) {
                    // One-package case, com.whatsapp side.
                    intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp");
                    StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                    ShareHelper.appendText(EmotionSadFragment.this.messageText9, url, intent);
                    if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                        EmotionSadFragment.this.startActivity(intent);
                    }
                }
            }
        });
        // Share handler for messageText10. The if and else-if below form a chain in which at most
        // one branch runs, and neither runs when no package is installed.
        share10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Lookups happen before the chooser is shown, so the buttons are bound only when
                // both packages existed at tap time.
                boolean whatsAppInstalled = EmotionSadFragment.this.isPackageInstalled("com.whatsapp");
                boolean businessAppInstalled = EmotionSadFragment.this.isPackageAvailable("com.whatsapp.w4b");
                if (whatsAppInstalled && businessAppInstalled) {
                    // Nothing here clears the listeners from earlier icons except the
                    // reassignments that follow.
                    EmotionSadFragment.this.cleanLayout.setVisibility(View.VISIBLE);
                    EmotionSadFragment.this.whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Intent intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp");
                            StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                            ShareHelper.appendText(EmotionSadFragment.this.messageText10, url, intent);
                            if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                                EmotionSadFragment.this.startActivity(intent);
                            }
                        }
                    });
                    EmotionSadFragment.this.businessButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Intent intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                            StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                            ShareHelper.appendText(EmotionSadFragment.this.messageText10, url, intent);
                            if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                                EmotionSadFragment.this.startActivity(intent);
                            }
                        }
                    });
                    // No direct launch follows the chooser branch.
                    return;
                }
                Intent intent;
                // Reached when com.whatsapp.w4b is the only package found.
                if (businessAppInstalled) {
                    intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                    StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                    ShareHelper.appendText(EmotionSadFragment.this.messageText10, url, intent);
                    if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                        EmotionSadFragment.this.startActivity(intent);
                    }
                } else if (whatsAppInstalled) {
                    // Reached when com.whatsapp is the only package found.
                    intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp");
                    StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                    ShareHelper.appendText(EmotionSadFragment.this.messageText10, url, intent);
                    if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                        EmotionSadFragment.this.startActivity(intent);
                    }
                }
            }
        });
        // Share handler for messageText11, using the same install checks and fallback chain as the
        // other handlers.
        share11.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Sampled at tap time like every other share handler.
                boolean whatsAppInstalled = EmotionSadFragment.this.isPackageInstalled("com.whatsapp");
                boolean businessAppInstalled = EmotionSadFragment.this.isPackageAvailable("com.whatsapp.w4b");
                if (whatsAppInstalled && businessAppInstalled) {
                    // Reveals the chooser for messageText11.
                    EmotionSadFragment.this.cleanLayout.setVisibility(View.VISIBLE);
                    EmotionSadFragment.this.businessButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Intent intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp");
                            StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                            ShareHelper.appendText(EmotionSadFragment.this.messageText11, url, intent);
                            if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                                EmotionSadFragment.this.startActivity(intent);
                            }
                        }
                    });
                    EmotionSadFragment.this.whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Intent whatsAppMainIntent = new Intent(Intent.ACTION_VIEW);
                            whatsAppMainIntent.setPackage("com.whatsapp");
                            whatsAppMainIntent.putExtra(Intent.EXTRA_TEXT, EmotionSadFragment.this.messageText11.getText().toString());
                            if (ShareHelper.resolveIntent(EmotionSadFragment.this, whatsAppMainIntent, 0) != null) {
                                EmotionSadFragment.this.startActivity(whatsAppMainIntent);
                            }
                        }
                    });
                    // Ends the both-installed path.
                    return;
                }
                Intent intent;
                // Single-package launch into com.whatsapp.w4b for messageText11.
                if (businessAppInstalled) {
                    intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                    StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                    ShareHelper.appendText(EmotionSadFragment.this.messageText11, url, intent);
                    if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                        EmotionSadFragment.this.startActivity(intent);
                    }
                } else if (whatsAppInstalled) {
                    // Single-package launch into com.whatsapp for messageText11.
                    intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp");
                    StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                    ShareHelper.appendText(EmotionSadFragment.this.messageText11, url, intent);
                    if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                        EmotionSadFragment.this.startActivity(intent);
                    }
                }
            }
        });
        // Share handler for messageText12. Tapping it again while the chooser is already open
        // simply re-runs the checks and rebinds the buttons to the same message.
        share12.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Recomputed here even if an earlier tap just made the same check.
                boolean whatsAppInstalled = EmotionSadFragment.this.isPackageInstalled("com.whatsapp");
                boolean businessAppInstalled = EmotionSadFragment.this.isPackageAvailable("com.whatsapp.w4b");
                if (whatsAppInstalled && businessAppInstalled) {
                    // Setting VISIBLE again is harmless when the chooser is already showing.
                    EmotionSadFragment.this.cleanLayout.setVisibility(View.VISIBLE);
                    EmotionSadFragment.this.whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Intent intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp");
                            StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                            ShareHelper.appendText(EmotionSadFragment.this.messageText12, url, intent);
                            if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                                EmotionSadFragment.this.startActivity(intent);
                            }
                        }
                    });
                    EmotionSadFragment.this.businessButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Intent intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                            StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                            ShareHelper.appendText(EmotionSadFragment.this.messageText12, url, intent);
                            if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                                EmotionSadFragment.this.startActivity(intent);
                            }
                        }
                    });
                    // Returns once the chooser is ready.
                    return;
                }
                Intent intent;
                // w4b-only launch.
                if (businessAppInstalled) {
                    intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                    StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                    ShareHelper.appendText(EmotionSadFragment.this.messageText12, url, intent);
                    if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                        EmotionSadFragment.this.startActivity(intent);
                    }
                } else if (whatsAppInstalled) {
                    // com.whatsapp-only launch.
                    intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp");
                    StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                    ShareHelper.appendText(EmotionSadFragment.this.messageText12, url, intent);
                    if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                        EmotionSadFragment.this.startActivity(intent);
                    }
                }
            }
        });
        // Share handler for messageText13. Each button tap builds a fresh intent and link builder,
        // so repeated launches do not share state.
        share13.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Install state is not cached anywhere in the fragment; each handler asks again.
                boolean whatsAppInstalled = EmotionSadFragment.this.isPackageInstalled("com.whatsapp");
                boolean businessAppInstalled = EmotionSadFragment.this.isPackageAvailable("com.whatsapp.w4b");
                if (whatsAppInstalled && businessAppInstalled) {
                    EmotionSadFragment.this.cleanLayout.setVisibility(View.VISIBLE);
                    // The whatsAppButton listener captures the fragment, not a copy of the text,
                    // so the message view is read when the button is tapped.
                    EmotionSadFragment.this.whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Intent intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp");
                            StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                            ShareHelper.appendText(EmotionSadFragment.this.messageText13, url, intent);
                            if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                                EmotionSadFragment.this.startActivity(intent);
                            }
                        }
                    });
                    EmotionSadFragment.this.businessButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Intent intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                            StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                            ShareHelper.appendText(EmotionSadFragment.this.messageText13, url, intent);
                            if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                                EmotionSadFragment.this.startActivity(intent);
                            }
                        }
                    });
                    // Return marks the end of the chooser case.
                    return;
                }
                Intent intent;
                // Direct w4b launch path.
                if (businessAppInstalled) {
                    intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                    StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                    ShareHelper.appendText(EmotionSadFragment.this.messageText13, url, intent);
                    if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                        EmotionSadFragment.this.startActivity(intent);
                    }
                } else if (whatsAppInstalled) {
                    // Direct com.whatsapp launch path.
                    intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp");
                    StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                    ShareHelper.appendText(EmotionSadFragment.this.messageText13, url, intent);
                    if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                        EmotionSadFragment.this.startActivity(intent);
                    }
                }
            }
        });
        // Share handler for messageText14. The link prefix leaves the phone value empty, so no
        // recipient is set in any launch from this handler.
        share14.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Evaluated on each tap before any branching.
                boolean whatsAppInstalled = EmotionSadFragment.this.isPackageInstalled("com.whatsapp");
                boolean businessAppInstalled = EmotionSadFragment.this.isPackageAvailable("com.whatsapp.w4b");
                if (whatsAppInstalled && businessAppInstalled) {
                    // Shows the chooser; a tap on the chooser background hides it again without
                    // sharing.
                    EmotionSadFragment.this.cleanLayout.setVisibility(View.VISIBLE);
                    EmotionSadFragment.this.whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Intent intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp");
                            StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                            ShareHelper.appendText(EmotionSadFragment.this.messageText14, url, intent);
                            if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                                EmotionSadFragment.this.startActivity(intent);
                            }
                        }
                    });
                    EmotionSadFragment.this.businessButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Intent intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                            StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                            ShareHelper.appendText(EmotionSadFragment.this.messageText14, url, intent);
                            if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                                EmotionSadFragment.this.startActivity(intent);
                            }
                        }
                    });
                    // Prevents a second launch path in the chooser case.
                    return;
                }
                Intent intent;
                // w4b-only direct launch for messageText14.
                if (businessAppInstalled) {
                    intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                    StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                    ShareHelper.appendText(EmotionSadFragment.this.messageText14, url, intent);
                    if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                        EmotionSadFragment.this.startActivity(intent);
                    }
                } else if (whatsAppInstalled) {
                    // com.whatsapp-only direct launch for messageText14.
                    intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp");
                    StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                    ShareHelper.appendText(EmotionSadFragment.this.messageText14, url, intent);
                    if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                        EmotionSadFragment.this.startActivity(intent);
                    }
                }
            }
        });
        // Share handler for messageText15. buildIntent is given the MAIN and VIEW action names
        // plus the package, and the result is completed by appendText.
        share15.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Package checks for this tap.
                boolean whatsAppInstalled = EmotionSadFragment.this.isPackageInstalled("com.whatsapp");
                boolean businessAppInstalled = EmotionSadFragment.this.isPackageAvailable("com.whatsapp.w4b");
                if (whatsAppInstalled && businessAppInstalled) {
                    // Reveals the chooser so the user can pick the target package.
                    EmotionSadFragment.this.cleanLayout.setVisibility(View.VISIBLE);
                    EmotionSadFragment.this.whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Intent intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp");
                            StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                            ShareHelper.appendText(EmotionSadFragment.this.messageText15, url, intent);
                            if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                                EmotionSadFragment.this.startActivity(intent);
                            }
                        }
                    });
                    EmotionSadFragment.this.businessButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Intent intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                            StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                            ShareHelper.appendText(EmotionSadFragment.this.messageText15, url, intent);
                            if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                                EmotionSadFragment.this.startActivity(intent);
                            }
                        }
                    });
                    // Done once both buttons point at messageText15.
                    return;
                }
                Intent intent;
                // Direct launch when only com.whatsapp.w4b exists.
                if (businessAppInstalled) {
                    intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                    StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                    ShareHelper.appendText(EmotionSadFragment.this.messageText15, url, intent);
                    if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                        EmotionSadFragment.this.startActivity(intent);
                    }
                } else if (whatsAppInstalled) {
                    // Direct launch when only com.whatsapp exists.
                    intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp");
                    StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                    ShareHelper.appendText(EmotionSadFragment.this.messageText15, url, intent);
                    if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                        EmotionSadFragment.this.startActivity(intent);
                    }
                }
            }
        });
        // Share handler for messageText16, with the same decision as share icon 1.
        share16.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // A NameNotFoundException in either lookup becomes false rather than an error.
                boolean whatsAppInstalled = EmotionSadFragment.this.isPackageInstalled("com.whatsapp");
                boolean businessAppInstalled = EmotionSadFragment.this.isPackageAvailable("com.whatsapp.w4b");
                if (whatsAppInstalled && businessAppInstalled) {
                    // The chooser appears only when both lookups succeed.
                    EmotionSadFragment.this.cleanLayout.setVisibility(View.VISIBLE);
                    EmotionSadFragment.this.whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Intent intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp");
                            StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                            ShareHelper.appendText(EmotionSadFragment.this.messageText16, url, intent);
                            if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                                EmotionSadFragment.this.startActivity(intent);
                            }
                        }
                    });
                    EmotionSadFragment.this.businessButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Intent intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                            StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                            ShareHelper.appendText(EmotionSadFragment.this.messageText16, url, intent);
                            if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                                EmotionSadFragment.this.startActivity(intent);
                            }
                        }
                    });
                    // Exits the handler after binding the chooser buttons.
                    return;
                }
                Intent intent;
                // w4b-only path.
                if (businessAppInstalled) {
                    intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                    StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                    ShareHelper.appendText(EmotionSadFragment.this.messageText16, url, intent);
                    if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                        EmotionSadFragment.this.startActivity(intent);
                    }
                } else if (whatsAppInstalled) {
                    // com.whatsapp-only path.
                    intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp");
                    StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                    ShareHelper.appendText(EmotionSadFragment.this.messageText16, url, intent);
                    if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                        EmotionSadFragment.this.startActivity(intent);
                    }
                }
            }
        });
        // Share handler for messageText17. Worked case: both installed, hw17 tapped, then the
        // whatsAppButton tapped; the button's listener builds a com.whatsapp intent for
        // messageText17 and launches it if resolveIntent returns non-null.
        share17.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Fresh install state for this tap.
                boolean whatsAppInstalled = EmotionSadFragment.this.isPackageInstalled("com.whatsapp");
                boolean businessAppInstalled = EmotionSadFragment.this.isPackageAvailable("com.whatsapp.w4b");
                if (whatsAppInstalled && businessAppInstalled) {
                    // The chooser stays visible after the button launch because neither button
                    // handler hides it.
                    EmotionSadFragment.this.cleanLayout.setVisibility(View.VISIBLE);
                    EmotionSadFragment.this.whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Intent intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp");
                            StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                            ShareHelper.appendText(EmotionSadFragment.this.messageText17, url, intent);
                            if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                                EmotionSadFragment.this.startActivity(intent);
                            }
                        }
                    });
                    EmotionSadFragment.this.businessButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Intent intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                            StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                            ShareHelper.appendText(EmotionSadFragment.this.messageText17, url, intent);
                            if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                                EmotionSadFragment.this.startActivity(intent);
                            }
                        }
                    });
                    // Ends the chooser case.
                    return;
                }
                Intent intent;
                // Only-w4b fallback.
                if (businessAppInstalled) {
                    intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                    StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                    ShareHelper.appendText(EmotionSadFragment.this.messageText17, url, intent);
                    if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                        EmotionSadFragment.this.startActivity(intent);
                    }
                } else if (whatsAppInstalled) {
                    // Only-com.whatsapp fallback.
                    intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp");
                    StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                    ShareHelper.appendText(EmotionSadFragment.this.messageText17, url, intent);
                    if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                        EmotionSadFragment.this.startActivity(intent);
                    }
                }
            }
        });
        // Share handler for messageText18, built the same way as the handlers for the
        // lower-numbered icons.
        share18.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Lookups run on the main thread inside the click callback.
                boolean whatsAppInstalled = EmotionSadFragment.this.isPackageInstalled("com.whatsapp");
                boolean businessAppInstalled = EmotionSadFragment.this.isPackageAvailable("com.whatsapp.w4b");
                if (whatsAppInstalled && businessAppInstalled) {
                    // Reveals the chooser for messageText18.
                    EmotionSadFragment.this.cleanLayout.setVisibility(View.VISIBLE);
                    EmotionSadFragment.this.whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Intent intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp");
                            StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                            ShareHelper.appendText(EmotionSadFragment.this.messageText18, url, intent);
                            if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                                EmotionSadFragment.this.startActivity(intent);
                            }
                        }
                    });
                    EmotionSadFragment.this.businessButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Intent intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                            StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                            ShareHelper.appendText(EmotionSadFragment.this.messageText18, url, intent);
                            if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                                EmotionSadFragment.this.startActivity(intent);
                            }
                        }
                    });
                    // Return after binding both buttons.
                    return;
                }
                Intent intent;
                // Direct w4b launch.
                if (businessAppInstalled) {
                    intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                    StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                    ShareHelper.appendText(EmotionSadFragment.this.messageText18, url, intent);
                    if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                        EmotionSadFragment.this.startActivity(intent);
                    }
                } else if (whatsAppInstalled) {
                    // Direct com.whatsapp launch.
                    intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp");
                    StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                    ShareHelper.appendText(EmotionSadFragment.this.messageText18, url, intent);
                    if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                        EmotionSadFragment.this.startActivity(intent);
                    }
                }
            }
        });
        // Share handler for messageText19. When neither package is installed, this icon does
        // nothing at all.
        share19.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Checked anew here, so the result reflects the current install state.
                boolean whatsAppInstalled = EmotionSadFragment.this.isPackageInstalled("com.whatsapp");
                boolean businessAppInstalled = EmotionSadFragment.this.isPackageAvailable("com.whatsapp.w4b");
                if (whatsAppInstalled && businessAppInstalled) {
                    // Chooser shown for the both-installed case only.
                    EmotionSadFragment.this.cleanLayout.setVisibility(View.VISIBLE);
                    EmotionSadFragment.this.whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Intent intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp");
                            StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                            ShareHelper.appendText(EmotionSadFragment.this.messageText19, url, intent);
                            if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                                EmotionSadFragment.this.startActivity(intent);
                            }
                        }
                    });
                    EmotionSadFragment.this.businessButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Intent intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                            StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                            ShareHelper.appendText(EmotionSadFragment.this.messageText19, url, intent);
                            if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                                EmotionSadFragment.this.startActivity(intent);
                            }
                        }
                    });
                    // The fallback below is skipped once the chooser is in use.
                    return;
                }
                Intent intent;
                // w4b-only direct path for messageText19.
                if (businessAppInstalled) {
                    intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                    StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                    ShareHelper.appendText(EmotionSadFragment.this.messageText19, url, intent);
                    if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                        EmotionSadFragment.this.startActivity(intent);
                    }
                } else if (whatsAppInstalled) {
                    // com.whatsapp-only direct path for messageText19.
                    intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp");
                    StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                    ShareHelper.appendText(EmotionSadFragment.this.messageText19, url, intent);
                    if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                        EmotionSadFragment.this.startActivity(intent);
                    }
                }
            }
        });
        // Share handler for messageText20. The buttons rebound here keep pointing at messageText20
        // until another share icon meets the both-installed case.
        share20.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Per-tap lookups, as in every share handler.
                boolean whatsAppInstalled = EmotionSadFragment.this.isPackageInstalled("com.whatsapp");
                boolean businessAppInstalled = EmotionSadFragment.this.isPackageAvailable("com.whatsapp.w4b");
                if (whatsAppInstalled && businessAppInstalled) {
                    // Reveals the chooser.
                    EmotionSadFragment.this.cleanLayout.setVisibility(View.VISIBLE);
                    EmotionSadFragment.this.whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Intent intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp");
                            StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                            ShareHelper.appendText(EmotionSadFragment.this.messageText20, url, intent);
                            if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                                EmotionSadFragment.this.startActivity(intent);
                            }
                        }
                    });
                    EmotionSadFragment.this.businessButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Intent intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                            StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                            ShareHelper.appendText(EmotionSadFragment.this.messageText20, url, intent);
                            if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                                EmotionSadFragment.this.startActivity(intent);
                            }
                        }
                    });
                    // Return ends the chooser path.
                    return;
                }
                Intent intent;
                // Single-package w4b launch.
                if (businessAppInstalled) {
                    intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                    StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                    ShareHelper.appendText(EmotionSadFragment.this.messageText20, url, intent);
                    if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                        EmotionSadFragment.this.startActivity(intent);
                    }
                } else if (whatsAppInstalled) {
                    // Single-package com.whatsapp launch.
                    intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp");
                    StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                    ShareHelper.appendText(EmotionSadFragment.this.messageText20, url, intent);
                    if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                        EmotionSadFragment.this.startActivity(intent);
                    }
                }
            }
        });
        // Share handler for messageText21, with the same decision as the other icons.
        share21.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Current install state for this tap.
                boolean whatsAppInstalled = EmotionSadFragment.this.isPackageInstalled("com.whatsapp");
                boolean businessAppInstalled = EmotionSadFragment.this.isPackageAvailable("com.whatsapp.w4b");
                if (whatsAppInstalled && businessAppInstalled) {
                    // Shows the chooser for messageText21.
                    EmotionSadFragment.this.cleanLayout.setVisibility(View.VISIBLE);
                    EmotionSadFragment.this.whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Intent intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp");
                            StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                            ShareHelper.appendText(EmotionSadFragment.this.messageText21, url, intent);
                            if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                                EmotionSadFragment.this.startActivity(intent);
                            }
                        }
                    });
                    EmotionSadFragment.this.businessButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Intent intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                            StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                            ShareHelper.appendText(EmotionSadFragment.this.messageText21, url, intent);
                            if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                                EmotionSadFragment.this.startActivity(intent);
                            }
                        }
                    });
                    // Ends after binding.
                    return;
                }
                Intent intent;
                // w4b-only launch path.
                if (businessAppInstalled) {
                    intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                    StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                    ShareHelper.appendText(EmotionSadFragment.this.messageText21, url, intent);
                    if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                        EmotionSadFragment.this.startActivity(intent);
                    }
                } else if (whatsAppInstalled) {
                    // com.whatsapp-only launch path.
                    intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp");
                    StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                    ShareHelper.appendText(EmotionSadFragment.this.messageText21, url, intent);
                    if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                        EmotionSadFragment.this.startActivity(intent);
                    }
                }
            }
        });
        // Share handler for messageText22. A failed resolve in any branch leaves the screen
        // unchanged apart from the chooser, if it was shown.
        share22.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Evaluated per tap.
                boolean whatsAppInstalled = EmotionSadFragment.this.isPackageInstalled("com.whatsapp");
                boolean businessAppInstalled = EmotionSadFragment.this.isPackageAvailable("com.whatsapp.w4b");
                if (whatsAppInstalled && businessAppInstalled) {
                    // Reveals the chooser for messageText22.
                    EmotionSadFragment.this.cleanLayout.setVisibility(View.VISIBLE);
                    EmotionSadFragment.this.whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Intent intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp");
                            StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                            ShareHelper.appendText(EmotionSadFragment.this.messageText22, url, intent);
                            if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                                EmotionSadFragment.this.startActivity(intent);
                            }
                        }
                    });
                    EmotionSadFragment.this.businessButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Intent intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                            StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                            ShareHelper.appendText(EmotionSadFragment.this.messageText22, url, intent);
                            if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                                EmotionSadFragment.this.startActivity(intent);
                            }
                        }
                    });
                    // Return after the chooser setup.
                    return;
                }
                Intent intent;
                // w4b-only fallback.
                if (businessAppInstalled) {
                    intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                    StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                    ShareHelper.appendText(EmotionSadFragment.this.messageText22, url, intent);
                    if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                        EmotionSadFragment.this.startActivity(intent);
                    }
                } else if (whatsAppInstalled) {
                    // com.whatsapp-only fallback.
                    intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp");
                    StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                    ShareHelper.appendText(EmotionSadFragment.this.messageText22, url, intent);
                    if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                        EmotionSadFragment.this.startActivity(intent);
                    }
                }
            }
        });
        // Share handler for messageText23, the last icon. Like the others, it chooses between the
        // chooser and a direct launch from the two install checks made at tap time.
        share23.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Fresh lookups for this tap.
                boolean whatsAppInstalled = EmotionSadFragment.this.isPackageInstalled("com.whatsapp");
                boolean businessAppInstalled = EmotionSadFragment.this.isPackageAvailable("com.whatsapp.w4b");
                if (whatsAppInstalled && businessAppInstalled) {
                    // Chooser shown when both packages are present.
                    EmotionSadFragment.this.cleanLayout.setVisibility(View.VISIBLE);
                    EmotionSadFragment.this.whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Intent intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp");
                            StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                            ShareHelper.appendText(EmotionSadFragment.this.messageText23, url, intent);
                            if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                                EmotionSadFragment.this.startActivity(intent);
                            }
                        }
                    });
                    EmotionSadFragment.this.businessButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Intent intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                            StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                            ShareHelper.appendText(EmotionSadFragment.this.messageText23, url, intent);
                            if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                                EmotionSadFragment.this.startActivity(intent);
                            }
                        }
                    });
                    // Return ends the chooser case for the final icon.
                    return;
                }
                Intent intent;
                // w4b-only direct launch for messageText23.
                if (businessAppInstalled) {
                    intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp.w4b");
                    StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                    ShareHelper.appendText(EmotionSadFragment.this.messageText23, url, intent);
                    if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                        EmotionSadFragment.this.startActivity(intent);
                    }
                } else if (whatsAppInstalled) {
                    // com.whatsapp-only direct launch for messageText23.
                    intent = ShareHelper.buildIntent("android.intent.action.MAIN", "android.intent.action.VIEW", "com.whatsapp");
                    StringBuilder url = ShareHelper.createLinkBuilder("https://api.whatsapp.com/send?phone=&text=");
                    ShareHelper.appendText(EmotionSadFragment.this.messageText23, url, intent);
                    if (ShareHelper.resolveIntent(EmotionSadFragment.this, intent, 0) != null) {
                        EmotionSadFragment.this.startActivity(intent);
                    }
                }
            }
        });
        // The fully wired view goes back to the fragment manager. Every listener above refers to
        // this fragment's fields, so the listeners act on whatever those fields hold when a tap
        // happens.
        return view;
    }

    /**
     * Declares no methods. onAttach uses it only as a type check that the host must pass.
     */
    public interface FragmentInteractionListener {
    }
}
