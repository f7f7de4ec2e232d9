/*
 * Shows a screen of 23 ready-made messages: tapping a message's text copies it to the clipboard
 * and shows a "Copied!" toast, and tapping its paired image sends it into a WhatsApp app.
 * onCreateView inflates the layout, asks AdManager to fill five ad slots, binds the numbered text,
 * image and card views, then gives every text and every image its own click listener. Each image
 * handler checks whether com.whatsapp and com.whatsapp.w4b are installed. With both present it
 * reveals cleanLayout and points the shared whatsAppButton and businessButton at the tapped
 * message; with one present it opens that app directly. The host must implement
 * OnFragmentInteractionListener, or attaching fails.
 */
package app.emotion;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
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

import ads.splash.AdManager;
import app.share.ShareHelper;
import androidx.fragment.app.Fragment;
import com.syvifen.gbnstorysaver.gbtool.R;

/**
 * Tells Android lint to skip its WrongConstant check for the whole class, so no call in it is
 * flagged for passing a value outside an annotated set of constants.
 */
@SuppressLint("WrongConstant")
public class EmotionHappyFragment extends Fragment{

    /**
     * Overlay that holds the two app choices. An image handler sets it VISIBLE only when both
     * packages are installed, and the only code here that sets it GONE is a tap on the overlay
     * itself; pressing either button leaves its visibility unchanged.
     */
    public ConstraintLayout cleanLayout;
    /**
     * Shared by all 23 image handlers. Each handler that finds both apps installed replaces this
     * button's listener, so a press sends the message of whichever image was tapped last in that
     * both-installed case. Before any such tap, this code gives the button no listener.
     */
    public Button whatsAppButton;
    /**
     * Counterpart of whatsAppButton for the com.whatsapp.w4b package. It is rewired by the same
     * image taps and follows the same rule: the most recent both-installed image tap decides which
     * message it sends.
     */
    public Button businessButton;

    /**
     * Kept public and without arguments because the framework re-creates fragments through this
     * constructor, for example after a configuration change. Any setup therefore belongs in the
     * lifecycle methods, not here.
     */
    public EmotionHappyFragment() {
        // Required empty public constructor
    }

    /**
     * Message views h1 to h23, bound in onCreateView. They are fields because both the copy
     * handlers and the send handlers read each view's text when clicked, not when bound. If a text
     * changes after binding, the new text is what gets copied or sent.
     */
    public TextView messageText1, messageText2, messageText3, messageText4, messageText5, messageText6, messageText7, messageText8,
             messageText9, messageText10, messageText11, messageText12, messageText13, messageText14, messageText15, messageText16, messageText17, messageText18,
             messageText19, messageText20, messageText21, messageText22, messageText23;

    /**
     * Runs only the inherited onDetach.
     */
    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Reports whether a package is present by asking the package manager for its info. A normal
     * return gives true, and NameNotFoundException gives false. The GET_ACTIVITIES flag only
     * widens what the lookup loads and does not change the answer. getContext() supplies the
     * package manager, so the fragment must be attached when this runs.
     */
    public boolean isAppInstalled(String packageName) {
        try {
            getContext().getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    /**
     * Performs the same lookup as isAppInstalled, so both give the same answer for the same name.
     * The image handlers use this one for com.whatsapp.w4b and isAppInstalled for com.whatsapp,
     * and every tap runs both lookups again.
     */
    public boolean isPackageInstalled(String packagename) {
        try {
            getContext().getPackageManager().getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Holds the host context cast to the callback interface and is set in onAttach. The interface
     * declares no methods, so this field is never used to call anything in this class.
     */
    public OnFragmentInteractionListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host that implements OnFragmentInteractionListener can attach. Any other context
        // throws a RuntimeException whose message names that context, so the fragment never
        // reaches onCreateView with such a host.
        if (context instanceof OnFragmentInteractionListener) {
            this.listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Declares no methods. Its only effect here is the type check in onAttach, which decides
     * whether the fragment may attach.
     */
    public interface OnFragmentInteractionListener {
    }

    /**
     * Builds the whole screen in one pass: inflate without attaching to the container, bind the
     * overlay controls, request the ads, bind 23 texts, images and cards by matching numbers, then
     * install the copy and send listeners. The listeners capture the views found here, so a new
     * view created by a later onCreateView gets its own fresh set.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_emotion_happy, container, false);

        // Both buttons come from the inflated layout. They react only after an image tap with both
        // apps installed has given them a listener; a press before that runs no code from this
        // class.
        whatsAppButton = view.findViewById(R.id.wapp);
        businessButton = view.findViewById(R.id.wabuss_btn);

        ConstraintLayout happyHomeLayout = view.findViewById(R.id.happy_home);
        ConstraintLayout shareLayout = view.findViewById(R.id.SHARE);

        // Stored in a field rather than a local variable because every image handler's
        // both-installed branch shows it later, long after this method has returned.
        cleanLayout = view.findViewById(R.id.clean_lay);

        // A tap anywhere on the overlay hides it with GONE, which also gives up its space in the
        // layout. The button listeners never close it, so this tap is the only way the code here
        // hides it.
        cleanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cleanLayout.setVisibility(View.GONE);
            }
        });

        // Five text views that pair by number with the five ad containers below: noSpaceText1 goes
        // with bannerContainer1, and so on. What each one shows is left to AdManager.
        TextView noSpaceText1 = view.findViewById(R.id.txtNoSpace1);
        TextView noSpaceText2 = view.findViewById(R.id.txtNoSpace2);
        TextView noSpaceText3 = view.findViewById(R.id.txtNoSpace3);
        TextView noSpaceText4 = view.findViewById(R.id.txtNoSpace4);
        TextView noSpaceText5 = view.findViewById(R.id.txtNoSpace5);

        // The five containers passed to AdManager. Reordering these lookups without reordering the
        // calls below would put an ad in a slot whose partner text belongs to another slot.
        LinearLayout bannerContainer1 = view.findViewById(R.id.ad_banner1);
        LinearLayout bannerContainer2 = view.findViewById(R.id.ad_banner2);
        LinearLayout bannerContainer3 = view.findViewById(R.id.ad_banner3);
        LinearLayout bannerContainer4 = view.findViewById(R.id.ad_banner4);
        LinearLayout bannerContainer5 = view.findViewById(R.id.ad_banner5);

        // Each call fetches the AdManager instance for the host activity again and asks it to show
        // a cached native ad with one container and text pair. The five calls differ only in the
        // pair they pass, and they run before any message views are bound.
        AdManager.getInstance(getActivity()).showCachedNative(bannerContainer1, noSpaceText1);
        AdManager.getInstance(getActivity()).showCachedNative(bannerContainer2, noSpaceText2);
        AdManager.getInstance(getActivity()).showCachedNative(bannerContainer3, noSpaceText3);
        AdManager.getInstance(getActivity()).showCachedNative(bannerContainer4, noSpaceText4);
        AdManager.getInstance(getActivity()).showCachedNative(bannerContainer5, noSpaceText5);

        // The ids map one to one: h1 to messageText1 through h23 to messageText23. If an id is
        // missing from the layout, findViewById returns null and the setOnClickListener call for
        // that field below throws a NullPointerException.
        messageText1 = view.findViewById(R.id.h1);
        messageText2 = view.findViewById(R.id.h2);
        messageText3 = view.findViewById(R.id.h3);
        messageText4 = view.findViewById(R.id.h4);
        messageText5 = view.findViewById(R.id.h5);
        messageText6 = view.findViewById(R.id.h6);
        messageText7 = view.findViewById(R.id.h7);
        messageText8 = view.findViewById(R.id.h8);
        messageText9 = view.findViewById(R.id.h9);
        messageText10 = view.findViewById(R.id.h10);
        messageText11 = view.findViewById(R.id.h11);
        messageText12 = view.findViewById(R.id.h12);
        messageText13 = view.findViewById(R.id.h13);
        messageText14 = view.findViewById(R.id.h14);
        messageText15 = view.findViewById(R.id.h15);
        messageText16 = view.findViewById(R.id.h16);
        messageText17 = view.findViewById(R.id.h17);
        messageText18 = view.findViewById(R.id.h18);
        messageText19 = view.findViewById(R.id.h19);
        messageText20 = view.findViewById(R.id.h20);
        messageText21 = view.findViewById(R.id.h21);
        messageText22 = view.findViewById(R.id.h22);
        messageText23 = view.findViewById(R.id.h23);


        // The send images hw1 to hw23. Image N always sends messageTextN, so the numbers in the
        // image ids and the text ids must stay matched for a tap to send the message shown next to
        // it.
        ImageView hwImage1 = view.findViewById(R.id.hw1);
        ImageView hwImage2 = view.findViewById(R.id.hw2);
        ImageView hwImage3 = view.findViewById(R.id.hw3);
        ImageView hwImage4 = view.findViewById(R.id.hw4);
        ImageView hwImage5 = view.findViewById(R.id.hw5);
        ImageView hwImage6 = view.findViewById(R.id.hw6);
        ImageView hwImage7 = view.findViewById(R.id.hw7);
        ImageView hwImage8 = view.findViewById(R.id.hw8);
        ImageView hwImage9 = view.findViewById(R.id.hw9);
        ImageView hwImage10 = view.findViewById(R.id.hw10);
        ImageView hwImage11 = view.findViewById(R.id.hw11);
        ImageView hwImage12 = view.findViewById(R.id.hw12);
        ImageView hwImage13 = view.findViewById(R.id.hw13);
        ImageView hwImage14 = view.findViewById(R.id.hw14);
        ImageView hwImage15 = view.findViewById(R.id.hw15);
        ImageView hwImage16 = view.findViewById(R.id.hw16);
        ImageView hwImage17 = view.findViewById(R.id.hw17);
        ImageView hwImage18 = view.findViewById(R.id.hw18);
        ImageView hwImage19 = view.findViewById(R.id.hw19);
        ImageView hwImage20 = view.findViewById(R.id.hw20);
        ImageView hwImage21 = view.findViewById(R.id.hw21);
        ImageView hwImage22 = view.findViewById(R.id.hw22);
        ImageView hwImage23 = view.findViewById(R.id.hw23);

        CardView cardView1 = view.findViewById(R.id.cardView);
        CardView cardView2 = view.findViewById(R.id.cardView2);
        CardView cardView3 = view.findViewById(R.id.cardView3);
        CardView cardView4 = view.findViewById(R.id.cardView4);
        CardView cardView5 = view.findViewById(R.id.cardView5);
        CardView cardView6 = view.findViewById(R.id.cardView6);
        CardView cardView7 = view.findViewById(R.id.cardView7);
        CardView cardView8 = view.findViewById(R.id.cardView8);
        CardView cardView9 = view.findViewById(R.id.cardView9);
        CardView cardView10 = view.findViewById(R.id.cardView10);
        CardView cardView11 = view.findViewById(R.id.cardView11);
        CardView cardView12 = view.findViewById(R.id.cardView12);
        CardView cardView13 = view.findViewById(R.id.cardView13);
        CardView cardView14 = view.findViewById(R.id.cardView14);
        CardView cardView15 = view.findViewById(R.id.cardView15);
        CardView cardView16 = view.findViewById(R.id.cardView16);
        CardView cardView17 = view.findViewById(R.id.cardView17);
        CardView cardView18 = view.findViewById(R.id.cardView18);
        CardView cardView19 = view.findViewById(R.id.cardView19);
        CardView cardView20 = view.findViewById(R.id.cardView20);
        CardView cardView21 = view.findViewById(R.id.cardView21);
        CardView cardView22 = view.findViewById(R.id.cardView22);
        CardView cardView23 = view.findViewById(R.id.cardView23);

        // Copy handler. It fetches the clipboard service on each tap, wraps the current text as
        // plain-text ClipData labelled "text", and sets it as the primary clip, replacing whatever
        // was there before. ShareHelper then shows a short "Copied!" toast for this fragment.
        messageText1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", messageText1.getText());
                // Setting the primary clip overwrites the previous one. For example, copying
                // message 1 and then message 2 leaves only message 2 on the clipboard.
                clipboard.setPrimaryClip(clip);
                ShareHelper.showToast(EmotionHappyFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        // Same copy steps for message 2. Only the view whose text is read changes, so each
        // message's copy behaviour is independent of the others.
        messageText2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // The text is read when the user taps, so the clip holds the text shown at that
                // moment, not the text present when the listener was installed.
                ClipData clipData = ClipData.newPlainText("text", messageText2.getText());
                clipboard.setPrimaryClip(clipData);
                ShareHelper.showToast(EmotionHappyFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        messageText3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("text", messageText3.getText());
                clipboard.setPrimaryClip(clipData);
                ShareHelper.showToast(EmotionHappyFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        // Copying never touches cleanLayout or the two buttons. A copy tap therefore leaves any
        // pending send choice exactly as it was.
        messageText4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("text", messageText4.getText());
                clipboard.setPrimaryClip(clipData);
                ShareHelper.showToast(EmotionHappyFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        // The label "text" is the same for all 23 clips. Only the content tells them apart, so a
        // clip cannot show which message it came from.
        messageText5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("text", messageText5.getText());
                clipboard.setPrimaryClip(clipData);
                ShareHelper.showToast(EmotionHappyFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        messageText6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("text", messageText6.getText());
                clipboard.setPrimaryClip(clipData);
                // The toast goes through ShareHelper with EmotionHappyFragment.this as owner
                // rather than the anonymous listener, because inside onClick, "this" would mean
                // the listener.
                ShareHelper.showToast(EmotionHappyFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        messageText7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("text", messageText7.getText());
                clipboard.setPrimaryClip(clipData);
                ShareHelper.showToast(EmotionHappyFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        // Message 8 copy handler. Like the others, it needs getContext() at tap time, so it
        // depends on the fragment still being attached when the tap arrives.
        messageText8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("text", messageText8.getText());
                clipboard.setPrimaryClip(clipData);
                ShareHelper.showToast(EmotionHappyFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        messageText9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("text", messageText9.getText());
                clipboard.setPrimaryClip(clipData);
                ShareHelper.showToast(EmotionHappyFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        // Copy handler for message 10. Its steps match message 1's exactly, and only the field
        // that is read differs.
        messageText10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("text", messageText10.getText());
                clipboard.setPrimaryClip(clipData);
                ShareHelper.showToast(EmotionHappyFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        messageText11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("text", messageText11.getText());
                clipboard.setPrimaryClip(clipData);
                ShareHelper.showToast(EmotionHappyFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        // Each tap builds a new ClipData, so copying the same message twice places two separate
        // clips with equal text, one after the other.
        messageText12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("text", messageText12.getText());
                clipboard.setPrimaryClip(clipData);
                ShareHelper.showToast(EmotionHappyFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        messageText13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("text", messageText13.getText());
                clipboard.setPrimaryClip(clipData);
                ShareHelper.showToast(EmotionHappyFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        messageText14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("text", messageText14.getText());
                clipboard.setPrimaryClip(clipData);
                ShareHelper.showToast(EmotionHappyFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        // Copy handler for message 15. The cast to ClipboardManager relies on CLIPBOARD_SERVICE
        // returning that type, which is the platform's contract for this service name.
        messageText15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("text", messageText15.getText());
                clipboard.setPrimaryClip(clipData);
                ShareHelper.showToast(EmotionHappyFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        messageText16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("text", messageText16.getText());
                clipboard.setPrimaryClip(clipData);
                ShareHelper.showToast(EmotionHappyFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        messageText17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("text", messageText17.getText());
                clipboard.setPrimaryClip(clipData);
                ShareHelper.showToast(EmotionHappyFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        // Message 18 follows the same path: fetch the service, build the clip, set it as primary,
        // then show the toast. The toast comes last, so it appears only after setPrimaryClip has
        // returned.
        messageText18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("text", messageText18.getText());
                clipboard.setPrimaryClip(clipData);
                ShareHelper.showToast(EmotionHappyFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        messageText19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("text", messageText19.getText());
                clipboard.setPrimaryClip(clipData);
                ShareHelper.showToast(EmotionHappyFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        messageText20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("text", messageText20.getText());
                clipboard.setPrimaryClip(clipData);
                ShareHelper.showToast(EmotionHappyFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        // Copy handler for message 21. Nothing here decides between apps or checks packages;
        // copying works the same whether or not any WhatsApp package is installed.
        messageText21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("text", messageText21.getText());
                clipboard.setPrimaryClip(clipData);
                ShareHelper.showToast(EmotionHappyFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        messageText22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("text", messageText22.getText());
                clipboard.setPrimaryClip(clipData);
                ShareHelper.showToast(EmotionHappyFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        // Last copy handler, for message 23, completing the one-to-one wiring of all 23 message
        // views. A new message needs both a copy handler like this one and a matching image
        // handler below.
        messageText23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("text", messageText23.getText());
                clipboard.setPrimaryClip(clipData);
                ShareHelper.showToast(EmotionHappyFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });

        // Send handler for message 1. It checks both packages again on every tap, so installing or
        // removing an app while the screen is open changes the next result. There are three
        // outcomes: both present shows the overlay and points both buttons at message 1; only
        // com.whatsapp.w4b opens that app; only com.whatsapp opens that app. With neither
        // installed, no branch runs and the tap has no visible effect.
        hwImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isWhatsappInstalled = isAppInstalled("com.whatsapp");
                boolean isWhatsAppBusinessInstalled = isPackageInstalled("com.whatsapp.w4b");
                // The both-installed case is tested first. Once it is ruled out, the two
                // single-app branches below cannot both be true, so their order does not change
                // which one runs.
                if (isWhatsappInstalled && isWhatsAppBusinessInstalled) {
                    // Shows the overlay every time this branch runs. Setting VISIBLE when it is
                    // already visible has no further effect, so repeated taps are harmless.
                    cleanLayout.setVisibility(View.VISIBLE);
                    // setOnClickListener keeps only one listener, so this replaces whatever an
                    // earlier image tap installed. The button now sends message 1 until another
                    // both-installed image tap rewires it.
                    whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // setAction overwrites the ACTION_MAIN given to the constructor, so
                            // the intent that is sent is ACTION_VIEW.
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.setAction(Intent.ACTION_VIEW);
                            // setPackage limits resolution to com.whatsapp, so only that app can
                            // receive the URL and no other handler of the link is offered.
                            intent.setPackage("com.whatsapp");
                            // Builds the send URL by string concatenation, which turns the
                            // CharSequence from getText() into a string. For example, the message
                            // "Hi" gives a URL ending in &text=Hi. The text is read when the
                            // button is pressed, not when image 1 was tapped.
                            String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText1.getText();
                            intent.setData(Uri.parse(url1));
                            // Starts the activity only when ShareHelper.resolveActivity returns
                            // non-null for this fragment, intent and flags 0. A null result skips
                            // startActivity, so nothing opens and no message is shown to the user.
                            if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                    // Gives the second button the same URL as the first, but with the package set
                    // to com.whatsapp.w4b. Both buttons are rewired before this handler returns,
                    // so neither can still point at an older message after an image tap.
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setPackage("com.whatsapp.w4b");
                            String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText1.getText();
                            intent.setData(Uri.parse(url1));
                            if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                } else if (isWhatsAppBusinessInstalled){
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setPackage("com.whatsapp.w4b");
                    String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText1.getText();
                    intent.setData(Uri.parse(url1));
                    if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                        startActivity(intent);
                    }
                } else if (isWhatsappInstalled) {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setPackage("com.whatsapp");
                    String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText1.getText();
                    intent.setData(Uri.parse(url1));
                    if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                        startActivity(intent);
                    }
                }
            }
        });

        // Send handler for message 2. For example, with both apps installed, tapping image 1 and
        // then image 2 leaves both buttons sending message 2, because the second tap replaces both
        // listeners.
        hwImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isWhatsappInstalled = isAppInstalled("com.whatsapp");
                boolean isWhatsAppBusinessInstalled = isPackageInstalled("com.whatsapp.w4b");
                if (isWhatsappInstalled && isWhatsAppBusinessInstalled) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setPackage("com.whatsapp");
                            // Reads messageText2 inside the button's listener. If the text changes
                            // between the image tap and the button press, the newer text is sent.
                            String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText2.getText();
                            intent.setData(Uri.parse(url1));
                            if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setPackage("com.whatsapp.w4b");
                            String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText2.getText();
                            intent.setData(Uri.parse(url1));
                            // The intent is built fresh on every press, so no earlier press can
                            // leave a stale package or URL on it.
                            if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                } else if (isWhatsAppBusinessInstalled){
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setPackage("com.whatsapp.w4b");
                    String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText2.getText();
                    intent.setData(Uri.parse(url1));
                    // The single-app path uses the same resolveActivity guard as the button paths.
                    // If resolution fails here, nothing happens and the overlay is not offered as
                    // a fallback.
                    if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                        startActivity(intent);
                    }
                } else if (isWhatsappInstalled) {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setPackage("com.whatsapp");
                    String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText2.getText();
                    intent.setData(Uri.parse(url1));
                    if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                        startActivity(intent);
                    }
                }
            }
        });

        // Send handler for message 3. When neither package is installed, none of the three
        // branches match, and the tap neither shows the overlay nor starts an activity.
        hwImage3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isWhatsappInstalled = isAppInstalled("com.whatsapp");
                boolean isWhatsAppBusinessInstalled = isPackageInstalled("com.whatsapp.w4b");
                if (isWhatsappInstalled && isWhatsAppBusinessInstalled) {
                    // The overlay may already be visible from an earlier image tap. In that case,
                    // only the button listeners change, and they now carry message 3.
                    cleanLayout.setVisibility(View.VISIBLE);
                    whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setPackage("com.whatsapp");
                            String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText3.getText();
                            intent.setData(Uri.parse(url1));
                            if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setPackage("com.whatsapp.w4b");
                            String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText3.getText();
                            intent.setData(Uri.parse(url1));
                            if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                                // startActivity is called from the fragment, so the press must
                                // arrive while the fragment is still attached to its host.
                                startActivity(intent);
                            }
                        }
                    });
                } else if (isWhatsAppBusinessInstalled){
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setPackage("com.whatsapp.w4b");
                    String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText3.getText();
                    intent.setData(Uri.parse(url1));
                    if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                        startActivity(intent);
                    }
                } else if (isWhatsappInstalled) {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setPackage("com.whatsapp");
                    String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText3.getText();
                    intent.setData(Uri.parse(url1));
                    if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                        startActivity(intent);
                    }
                }
            }
        });

        // Send handler for message 4. Each tap makes two package manager queries, one per package,
        // before it decides anything.
        hwImage4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isWhatsappInstalled = isAppInstalled("com.whatsapp");
                boolean isWhatsAppBusinessInstalled = isPackageInstalled("com.whatsapp.w4b");
                if (isWhatsappInstalled && isWhatsAppBusinessInstalled) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setPackage("com.whatsapp");
                            // The phone part of the URL is built from an empty literal, so only
                            // the text part changes from one message to the next.
                            String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText4.getText();
                            intent.setData(Uri.parse(url1));
                            if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setPackage("com.whatsapp.w4b");
                            String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText4.getText();
                            intent.setData(Uri.parse(url1));
                            if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                } else if (isWhatsAppBusinessInstalled){
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setPackage("com.whatsapp.w4b");
                    String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText4.getText();
                    intent.setData(Uri.parse(url1));
                    if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                        // Starts the com.whatsapp.w4b activity only after resolveActivity has
                        // returned a non-null result for the same intent.
                        startActivity(intent);
                    }
                } else if (isWhatsappInstalled) {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setPackage("com.whatsapp");
                    String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText4.getText();
                    intent.setData(Uri.parse(url1));
                    if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                        startActivity(intent);
                    }
                }
            }
        });

        // Send handler for message 5. In its both-installed branch, the business button is wired
        // before the WhatsApp button. Both assignments finish before this click handler returns,
        // so no button press can see only one of them changed.
        hwImage5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isWhatsappInstalled = isAppInstalled("com.whatsapp");
                boolean isWhatsAppBusinessInstalled = isPackageInstalled("com.whatsapp.w4b");
                if (isWhatsappInstalled && isWhatsAppBusinessInstalled) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    // Rewires businessButton first. The order of the two assignments makes no
                    // difference to what either button sends.
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setPackage("com.whatsapp.w4b");
                            String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText5.getText();
                            intent.setData(Uri.parse(url1));
                            if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                    whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setPackage("com.whatsapp");
                            String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText5.getText();
                            intent.setData(Uri.parse(url1));
                            if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                                // Only this branch's WhatsApp button sends message 5 through
                                // com.whatsapp, and it does so only after the overlay has been
                                // shown.
                                startActivity(intent);
                            }
                        }
                    });
                } else if (isWhatsAppBusinessInstalled) {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setPackage("com.whatsapp.w4b");
                    String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText5.getText();
                    intent.setData(Uri.parse(url1));
                    if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                        startActivity(intent);
                    }
                } else if (isWhatsappInstalled) {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setPackage("com.whatsapp");
                    String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText5.getText();
                    intent.setData(Uri.parse(url1));
                    if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                        startActivity(intent);
                    }
                }
            }
        });

        // Send handler for message 6. Like message 5, it assigns the business listener first, with
        // the same result: both buttons end up sending message 6.
        hwImage6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isWhatsappInstalled = isAppInstalled("com.whatsapp");
                boolean isWhatsAppBusinessInstalled = isPackageInstalled("com.whatsapp.w4b");
                if (isWhatsappInstalled && isWhatsAppBusinessInstalled) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setPackage("com.whatsapp.w4b");
                            // The URL keeps the same shape as every other message. Only the text
                            // read from messageText6 varies.
                            String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText6.getText();
                            intent.setData(Uri.parse(url1));
                            if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                    whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setPackage("com.whatsapp");
                            String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText6.getText();
                            intent.setData(Uri.parse(url1));
                            if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                } else if (isWhatsAppBusinessInstalled) {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setPackage("com.whatsapp.w4b");
                    String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText6.getText();
                    intent.setData(Uri.parse(url1));
                    if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                        // A single-app launch leaves both button listeners untouched, so they
                        // still send whatever message the last both-installed tap chose.
                        startActivity(intent);
                    }
                } else if (isWhatsappInstalled) {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setPackage("com.whatsapp");
                    String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText6.getText();
                    intent.setData(Uri.parse(url1));
                    if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                        startActivity(intent);
                    }
                }
            }
        });

        // Send handler for message 7. Its com.whatsapp button builds a different kind of intent
        // from the URL form used elsewhere, while its business button and both single-app branches
        // use the URL form.
        hwImage7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isWhatsappInstalled = isAppInstalled("com.whatsapp");
                boolean isWhatsAppBusinessInstalled = isPackageInstalled("com.whatsapp.w4b");
                if (isWhatsappInstalled && isWhatsAppBusinessInstalled) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // This path sends the message as an EXTRA_TEXT string instead of a
                            // data URI, using ACTION_VIEW set directly in the constructor and no
                            // setAction call. The text is converted with toString() when the
                            // button is pressed.
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setPackage("com.whatsapp");
                            intent.putExtra(Intent.EXTRA_TEXT, messageText7.getText().toString());
                            // This intent has no data, so whether resolveActivity returns non-null
                            // depends on how com.whatsapp answers a bare ACTION_VIEW. On a null
                            // result, the press does nothing.
                            if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setPackage("com.whatsapp.w4b");
                            // The business button for message 7 keeps the URL form, so the two
                            // buttons in the overlay send message 7 in different ways.
                            String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText7.getText();
                            intent.setData(Uri.parse(url1));
                            if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                } else if (isWhatsAppBusinessInstalled) {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setPackage("com.whatsapp.w4b");
                    String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText7.getText();
                    intent.setData(Uri.parse(url1));
                    if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                        startActivity(intent);
                    }
                } else if (isWhatsappInstalled) {
                    // When only com.whatsapp is installed, message 7 goes through the URL form,
                    // not the EXTRA_TEXT form. The EXTRA_TEXT path runs only through the overlay
                    // button.
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setPackage("com.whatsapp");
                    String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText7.getText();
                    intent.setData(Uri.parse(url1));
                    if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                        startActivity(intent);
                    }
                }
            }
        });

        // Send handler for message 8. It follows the same three-way choice as message 1, with the
        // WhatsApp button wired first.
        hwImage8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isWhatsappInstalled = isAppInstalled("com.whatsapp");
                boolean isWhatsAppBusinessInstalled = isPackageInstalled("com.whatsapp.w4b");
                if (isWhatsappInstalled && isWhatsAppBusinessInstalled) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setPackage("com.whatsapp");
                            // Built when the button is pressed, from messageText8's current text.
                            // A message "Good day" would give a URL ending in &text=Good day.
                            String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText8.getText();
                            intent.setData(Uri.parse(url1));
                            if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setPackage("com.whatsapp.w4b");
                            String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText8.getText();
                            intent.setData(Uri.parse(url1));
                            if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                } else if (isWhatsAppBusinessInstalled) {
                    // This branch needs only the com.whatsapp.w4b check, because reaching an
                    // else-if means the both-installed test already failed.
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setPackage("com.whatsapp.w4b");
                    String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText8.getText();
                    intent.setData(Uri.parse(url1));
                    if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                        startActivity(intent);
                    }
                } else if (isWhatsappInstalled) {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setPackage("com.whatsapp");
                    String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText8.getText();
                    intent.setData(Uri.parse(url1));
                    if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                        startActivity(intent);
                    }
                }
            }
        });

        // Send handler for message 9. Both buttons stay bound to message 9 until another
        // both-installed image tap replaces them, even after the overlay is hidden.
        hwImage9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isWhatsappInstalled = isAppInstalled("com.whatsapp");
                boolean isWhatsAppBusinessInstalled = isPackageInstalled("com.whatsapp.w4b");
                if (isWhatsappInstalled && isWhatsAppBusinessInstalled) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setPackage("com.whatsapp");
                            // Hiding the overlay by tapping it does not clear this listener. If
                            // the layout later shows the buttons again without an image tap, they
                            // still send message 9.
                            String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText9.getText();
                            intent.setData(Uri.parse(url1));
                            if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setPackage("com.whatsapp.w4b");
                            String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText9.getText();
                            intent.setData(Uri.parse(url1));
                            if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                } else if (isWhatsAppBusinessInstalled) {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setPackage("com.whatsapp.w4b");
                    String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText9.getText();
                    intent.setData(Uri.parse(url1));
                    if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                        startActivity(intent);
                    }
                } else if (isWhatsappInstalled) {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setPackage("com.whatsapp");
                    String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText9.getText();
                    intent.setData(Uri.parse(url1));
                    if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                        startActivity(intent);
                    }
                }
            }
        });

        // Send handler for message 10. There is no branch for the case where neither package is
        // installed, so the user gets no feedback.
        hwImage10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isWhatsappInstalled = isAppInstalled("com.whatsapp");
                boolean isWhatsAppBusinessInstalled = isPackageInstalled("com.whatsapp.w4b");
                if (isWhatsappInstalled && isWhatsAppBusinessInstalled) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setPackage("com.whatsapp");
                            String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText10.getText();
                            intent.setData(Uri.parse(url1));
                            if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                                // startActivity hands the intent to the system. Nothing here waits
                                // for a result or checks whether the message was actually sent.
                                startActivity(intent);
                            }
                        }
                    });
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setPackage("com.whatsapp.w4b");
                            String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText10.getText();
                            intent.setData(Uri.parse(url1));
                            if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                } else if (isWhatsAppBusinessInstalled) {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setPackage("com.whatsapp.w4b");
                    String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText10.getText();
                    intent.setData(Uri.parse(url1));
                    if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                        startActivity(intent);
                    }
                } else if (isWhatsappInstalled) {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setPackage("com.whatsapp");
                    String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText10.getText();
                    intent.setData(Uri.parse(url1));
                    if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                        startActivity(intent);
                    }
                }
            }
        });

        // Send handler for message 11. Like messages 5 and 6, it wires the business button first.
        // Like message 7, its WhatsApp button uses the EXTRA_TEXT form.
        hwImage11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isWhatsappInstalled = isAppInstalled("com.whatsapp");
                boolean isWhatsAppBusinessInstalled = isPackageInstalled("com.whatsapp.w4b");
                if (isWhatsappInstalled && isWhatsAppBusinessInstalled) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setPackage("com.whatsapp.w4b");
                            // The business button for message 11 keeps the URL form. The
                            // EXTRA_TEXT form applies only to the WhatsApp button below.
                            String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText11.getText();
                            intent.setData(Uri.parse(url1));
                            if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                    whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Sets ACTION_VIEW in the constructor and carries the text as an extra
                            // with no data URI, matching message 7's WhatsApp button. A press
                            // reads the text at that moment with toString().
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setPackage("com.whatsapp");
                            intent.putExtra(Intent.EXTRA_TEXT, messageText11.getText().toString());
                            if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                } else if (isWhatsAppBusinessInstalled) {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setPackage("com.whatsapp.w4b");
                    String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText11.getText();
                    intent.setData(Uri.parse(url1));
                    if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                        startActivity(intent);
                    }
                } else if (isWhatsappInstalled) {
                    // When only com.whatsapp is installed, message 11 goes through the URL form.
                    // Only the overlay's WhatsApp button uses the extra for this message.
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setPackage("com.whatsapp");
                    String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText11.getText();
                    intent.setData(Uri.parse(url1));
                    if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                        startActivity(intent);
                    }
                }
            }
        });

        // Send handler for message 12. Its three branches match message 1's, apart from the view
        // the text comes from.
        hwImage12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isWhatsappInstalled = isAppInstalled("com.whatsapp");
                boolean isWhatsAppBusinessInstalled = isPackageInstalled("com.whatsapp.w4b");
                if (isWhatsappInstalled && isWhatsAppBusinessInstalled) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setPackage("com.whatsapp");
                            // The text is taken with getText() inside the concatenation, so a view
                            // showing an empty string produces a URL whose text part is empty.
                            String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText12.getText();
                            intent.setData(Uri.parse(url1));
                            if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setPackage("com.whatsapp.w4b");
                            String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText12.getText();
                            intent.setData(Uri.parse(url1));
                            if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                } else if (isWhatsAppBusinessInstalled) {
                    // Opens com.whatsapp.w4b directly. The user gets no choice, because only that
                    // package was found.
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setPackage("com.whatsapp.w4b");
                    String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText12.getText();
                    intent.setData(Uri.parse(url1));
                    if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                        startActivity(intent);
                    }
                } else if (isWhatsappInstalled) {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setPackage("com.whatsapp");
                    String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText12.getText();
                    intent.setData(Uri.parse(url1));
                    if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                        startActivity(intent);
                    }
                }
            }
        });

        // Send handler for message 13. Between taps, only two things carry over: the two buttons'
        // listeners and the overlay's visibility.
        hwImage13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isWhatsappInstalled = isAppInstalled("com.whatsapp");
                boolean isWhatsAppBusinessInstalled = isPackageInstalled("com.whatsapp.w4b");
                if (isWhatsappInstalled && isWhatsAppBusinessInstalled) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setPackage("com.whatsapp");
                            // Like every URL path here, it reads messageText13 when pressed, so
                            // the message goes out with the text current at that moment.
                            String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText13.getText();
                            intent.setData(Uri.parse(url1));
                            if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setPackage("com.whatsapp.w4b");
                            String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText13.getText();
                            intent.setData(Uri.parse(url1));
                            if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                } else if (isWhatsAppBusinessInstalled) {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setPackage("com.whatsapp.w4b");
                    String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText13.getText();
                    intent.setData(Uri.parse(url1));
                    if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                        startActivity(intent);
                    }
                } else if (isWhatsappInstalled) {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setPackage("com.whatsapp");
                    String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText13.getText();
                    intent.setData(Uri.parse(url1));
                    if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                        startActivity(intent);
                    }
                }
            }
        });

        // Send handler for message 14. Each tap checks the packages again instead of reusing an
        // earlier answer, so the branch can change between two taps on the same image.
        hwImage14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isWhatsappInstalled = isAppInstalled("com.whatsapp");
                boolean isWhatsAppBusinessInstalled = isPackageInstalled("com.whatsapp.w4b");
                if (isWhatsappInstalled && isWhatsAppBusinessInstalled) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setPackage("com.whatsapp");
                            String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText14.getText();
                            intent.setData(Uri.parse(url1));
                            if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                                // The guard and launch follow the same pattern in every send path.
                                // Changing how resolution works would mean changing all 69 copies
                                // across the 23 handlers.
                                startActivity(intent);
                            }
                        }
                    });
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setPackage("com.whatsapp.w4b");
                            String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText14.getText();
                            intent.setData(Uri.parse(url1));
                            if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                } else if (isWhatsAppBusinessInstalled) {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setPackage("com.whatsapp.w4b");
                    String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText14.getText();
                    intent.setData(Uri.parse(url1));
                    if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                        startActivity(intent);
                    }
                } else if (isWhatsappInstalled) {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setPackage("com.whatsapp");
                    String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText14.getText();
                    intent.setData(Uri.parse(url1));
                    if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                        startActivity(intent);
                    }
                }
            }
        });

        // Send handler for message 15. With both apps installed it only prepares the choice;
        // nothing is sent until one of the overlay buttons is pressed.
        hwImage15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isWhatsappInstalled = isAppInstalled("com.whatsapp");
                boolean isWhatsAppBusinessInstalled = isPackageInstalled("com.whatsapp.w4b");
                if (isWhatsappInstalled && isWhatsAppBusinessInstalled) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setPackage("com.whatsapp");
                            String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText15.getText();
                            intent.setData(Uri.parse(url1));
                            if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setPackage("com.whatsapp.w4b");
                            // The business URL is identical to the WhatsApp one. Only setPackage
                            // decides which app receives it.
                            String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText15.getText();
                            intent.setData(Uri.parse(url1));
                            if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                } else if (isWhatsAppBusinessInstalled) {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setPackage("com.whatsapp.w4b");
                    String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText15.getText();
                    intent.setData(Uri.parse(url1));
                    if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                        startActivity(intent);
                    }
                } else if (isWhatsappInstalled) {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setPackage("com.whatsapp");
                    String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText15.getText();
                    intent.setData(Uri.parse(url1));
                    if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                        startActivity(intent);
                    }
                }
            }
        });

        // Send handler for message 16. Its listeners hold the fragment through
        // EmotionHappyFragment.this, so a button press after the view is destroyed would still
        // reach this fragment instance.
        hwImage16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isWhatsappInstalled = isAppInstalled("com.whatsapp");
                boolean isWhatsAppBusinessInstalled = isPackageInstalled("com.whatsapp.w4b");
                if (isWhatsappInstalled && isWhatsAppBusinessInstalled) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setPackage("com.whatsapp");
                            // The message is read from the field messageText16, which a later
                            // onCreateView would reassign. A press therefore reads the view bound
                            // most recently.
                            String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText16.getText();
                            intent.setData(Uri.parse(url1));
                            if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setPackage("com.whatsapp.w4b");
                            String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText16.getText();
                            intent.setData(Uri.parse(url1));
                            if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                } else if (isWhatsAppBusinessInstalled) {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setPackage("com.whatsapp.w4b");
                    String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText16.getText();
                    intent.setData(Uri.parse(url1));
                    if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                        startActivity(intent);
                    }
                } else if (isWhatsappInstalled) {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setPackage("com.whatsapp");
                    String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText16.getText();
                    intent.setData(Uri.parse(url1));
                    if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                        startActivity(intent);
                    }
                }
            }
        });

        // Send handler for message 17. It matches message 16's flow; only the numbered text and
        // image differ.
        hwImage17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isWhatsappInstalled = isAppInstalled("com.whatsapp");
                boolean isWhatsAppBusinessInstalled = isPackageInstalled("com.whatsapp.w4b");
                if (isWhatsappInstalled && isWhatsAppBusinessInstalled) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setPackage("com.whatsapp");
                            String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText17.getText();
                            intent.setData(Uri.parse(url1));
                            if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setPackage("com.whatsapp.w4b");
                            String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText17.getText();
                            intent.setData(Uri.parse(url1));
                            if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                                // Starts com.whatsapp.w4b only after the guard passes. If it
                                // fails, the overlay stays visible, so the user can still try the
                                // other button.
                                startActivity(intent);
                            }
                        }
                    });
                } else if (isWhatsAppBusinessInstalled) {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setPackage("com.whatsapp.w4b");
                    String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText17.getText();
                    intent.setData(Uri.parse(url1));
                    if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                        startActivity(intent);
                    }
                } else if (isWhatsappInstalled) {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setPackage("com.whatsapp");
                    String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText17.getText();
                    intent.setData(Uri.parse(url1));
                    if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                        startActivity(intent);
                    }
                }
            }
        });

        // Send handler for message 18. Tapping images quickly in a row leaves the buttons bound to
        // the last image tapped in the both-installed case.
        hwImage18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isWhatsappInstalled = isAppInstalled("com.whatsapp");
                boolean isWhatsAppBusinessInstalled = isPackageInstalled("com.whatsapp.w4b");
                if (isWhatsappInstalled && isWhatsAppBusinessInstalled) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setPackage("com.whatsapp");
                            // The same URL prefix is repeated in every send path, so changing the
                            // send endpoint means editing each occurrence.
                            String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText18.getText();
                            intent.setData(Uri.parse(url1));
                            if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setPackage("com.whatsapp.w4b");
                            String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText18.getText();
                            intent.setData(Uri.parse(url1));
                            if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                } else if (isWhatsAppBusinessInstalled) {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setPackage("com.whatsapp.w4b");
                    String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText18.getText();
                    intent.setData(Uri.parse(url1));
                    if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                        startActivity(intent);
                    }
                } else if (isWhatsappInstalled) {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setPackage("com.whatsapp");
                    String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText18.getText();
                    intent.setData(Uri.parse(url1));
                    if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                        startActivity(intent);
                    }
                }
            }
        });

        // Send handler for message 19. When both apps are present, the tap shows the overlay and
        // rewires the buttons but starts no activity itself.
        hwImage19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isWhatsappInstalled = isAppInstalled("com.whatsapp");
                boolean isWhatsAppBusinessInstalled = isPackageInstalled("com.whatsapp.w4b");
                if (isWhatsappInstalled && isWhatsAppBusinessInstalled) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setPackage("com.whatsapp");
                            String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText19.getText();
                            intent.setData(Uri.parse(url1));
                            if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setPackage("com.whatsapp.w4b");
                            String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText19.getText();
                            intent.setData(Uri.parse(url1));
                            if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                } else if (isWhatsAppBusinessInstalled) {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setAction(Intent.ACTION_VIEW);
                    // setPackage pins the intent to com.whatsapp.w4b, so it resolves against that
                    // package only.
                    intent.setPackage("com.whatsapp.w4b");
                    String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText19.getText();
                    intent.setData(Uri.parse(url1));
                    if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                        startActivity(intent);
                    }
                } else if (isWhatsappInstalled) {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setPackage("com.whatsapp");
                    String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText19.getText();
                    intent.setData(Uri.parse(url1));
                    if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                        startActivity(intent);
                    }
                }
            }
        });

        // Send handler for message 20. Its branch logic is the same as message 1's; image 20
        // always sends messageText20.
        hwImage20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isWhatsappInstalled = isAppInstalled("com.whatsapp");
                boolean isWhatsAppBusinessInstalled = isPackageInstalled("com.whatsapp.w4b");
                if (isWhatsappInstalled && isWhatsAppBusinessInstalled) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setPackage("com.whatsapp");
                            // Reads messageText20 when the button is pressed. The example "Hi"
                            // again gives a URL ending in &text=Hi.
                            String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText20.getText();
                            intent.setData(Uri.parse(url1));
                            if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setPackage("com.whatsapp.w4b");
                            String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText20.getText();
                            intent.setData(Uri.parse(url1));
                            if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                } else if (isWhatsAppBusinessInstalled) {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setPackage("com.whatsapp.w4b");
                    String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText20.getText();
                    intent.setData(Uri.parse(url1));
                    if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                        startActivity(intent);
                    }
                } else if (isWhatsappInstalled) {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setPackage("com.whatsapp");
                    String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText20.getText();
                    intent.setData(Uri.parse(url1));
                    if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                        startActivity(intent);
                    }
                }
            }
        });

        // Send handler for message 21. As with every image, a tap while the overlay is already
        // showing only changes which message the two buttons send.
        hwImage21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isWhatsappInstalled = isAppInstalled("com.whatsapp");
                boolean isWhatsAppBusinessInstalled = isPackageInstalled("com.whatsapp.w4b");
                if (isWhatsappInstalled && isWhatsAppBusinessInstalled) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setPackage("com.whatsapp");
                            String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText21.getText();
                            intent.setData(Uri.parse(url1));
                            if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setPackage("com.whatsapp.w4b");
                            String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText21.getText();
                            intent.setData(Uri.parse(url1));
                            if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                } else if (isWhatsAppBusinessInstalled) {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setPackage("com.whatsapp.w4b");
                    String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText21.getText();
                    intent.setData(Uri.parse(url1));
                    if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                        startActivity(intent);
                    }
                } else if (isWhatsappInstalled) {
                    // The com.whatsapp single-app branch. Because the business check comes before
                    // it, this branch runs only when com.whatsapp.w4b was not found.
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setPackage("com.whatsapp");
                    String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText21.getText();
                    intent.setData(Uri.parse(url1));
                    if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                        startActivity(intent);
                    }
                }
            }
        });

        // Send handler for message 22. It calls isAppInstalled and isPackageInstalled back to
        // back, so both packages are checked within the same tap.
        hwImage22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isWhatsappInstalled = isAppInstalled("com.whatsapp");
                boolean isWhatsAppBusinessInstalled = isPackageInstalled("com.whatsapp.w4b");
                if (isWhatsappInstalled && isWhatsAppBusinessInstalled) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setPackage("com.whatsapp");
                            String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText22.getText();
                            intent.setData(Uri.parse(url1));
                            if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setPackage("com.whatsapp.w4b");
                            // Business-button URL for message 22. Like all URL paths, it depends
                            // on Uri.parse accepting the concatenated string as it stands.
                            String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText22.getText();
                            intent.setData(Uri.parse(url1));
                            if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                } else if (isWhatsAppBusinessInstalled) {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setPackage("com.whatsapp.w4b");
                    String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText22.getText();
                    intent.setData(Uri.parse(url1));
                    if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                        startActivity(intent);
                    }
                } else if (isWhatsappInstalled) {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setPackage("com.whatsapp");
                    String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText22.getText();
                    intent.setData(Uri.parse(url1));
                    if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                        startActivity(intent);
                    }
                }
            }
        });

        // Send handler for message 23, the last of the 23 image handlers. Adding a message means
        // adding a matching text field, image, copy handler and send handler, all with the same
        // number.
        hwImage23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isWhatsappInstalled = isAppInstalled("com.whatsapp");
                boolean isWhatsAppBusinessInstalled = isPackageInstalled("com.whatsapp.w4b");
                if (isWhatsappInstalled && isWhatsAppBusinessInstalled) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setPackage("com.whatsapp");
                            // The overlay's WhatsApp button sends messageText23 through the URL
                            // form, read when the button is pressed.
                            String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText23.getText();
                            intent.setData(Uri.parse(url1));
                            if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setPackage("com.whatsapp.w4b");
                            String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText23.getText();
                            intent.setData(Uri.parse(url1));
                            if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                                startActivity(intent);
                            }
                        }
                    });
                } else if (isWhatsAppBusinessInstalled) {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setPackage("com.whatsapp.w4b");
                    String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText23.getText();
                    intent.setData(Uri.parse(url1));
                    if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                        // Starts the com.whatsapp.w4b activity for message 23 after the same
                        // resolveActivity guard used by the other send paths.
                        startActivity(intent);
                    }
                } else if (isWhatsappInstalled) {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setPackage("com.whatsapp");
                    String url1 = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + messageText23.getText();
                    intent.setData(Uri.parse(url1));
                    if (ShareHelper.resolveActivity(EmotionHappyFragment.this, intent, 0) != null) {
                        startActivity(intent);
                    }
                }
            }
        });
        // Returns the inflated root so the fragment manager can attach it. Every listener
        // installed above belongs to views inside this tree.
        return view;
    }
}
