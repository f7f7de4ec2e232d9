/*
 * Shows 23 short texts, each paired with an image, plus five ad slots, and lets the user copy or
 * send any text. Tapping text view n copies it to the clipboard and shows a short toast. Tapping
 * image n checks whether the com.whatsapp and com.whatsapp.w4b packages are installed, then
 * launches a view intent aimed at one of them, built from a send URL and text n. When both are
 * installed, it reveals optionsLayout and rewires the panel's two buttons to send text n, so the
 * panel always acts for the image tapped last; tapping the panel itself hides it. The host
 * activity must implement OnFragmentInteractionListener, or attaching fails.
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
import androidx.fragment.app.Fragment;

import ads.splash.AdManager;
import com.syvifen.gbnstorysaver.gbtool.R;

import static app.share.ShareHelper.appendTextAndSetData;
import static app.share.ShareHelper.copyToClipboard;
import static app.share.ShareHelper.newPackageIntent;
import static app.share.ShareHelper.newStringBuilder;
import static app.share.ShareHelper.resolveActivity;
import static app.share.ShareHelper.showToast;

/**
 * Turns off lint's WrongConstant check for the whole class, so no call below is flagged for
 * passing a plain int where an annotated constant is expected.
 */
@SuppressLint("WrongConstant")
public class EmotionLoveFragment extends Fragment {

    /**
     * Panel button for the com.whatsapp package. It has no listener of its own: each image handler
     * installs a new one when both packages are present, so a tap sends the text of whichever
     * image was tapped last.
     */
    public Button whatsappButton;
    /**
     * Panel button for the com.whatsapp.w4b package. Like whatsappButton, its listener is replaced
     * on every image tap that reaches the both-installed branch, and it stays null until
     * onCreateView binds it.
     */
    public Button businessButton;
    /**
     * The 23 text views, bound in onCreateView from ids h1 to h23. loveTextN is copied by its own
     * tap and sent by image hwN. As fields, they can be read by listeners that run long after
     * onCreateView returns. They are null until that method runs.
     */
    public TextView loveText1,loveText2,loveText3,loveText4,loveText5,loveText6,loveText7,loveText8,loveText9,
            loveText10,loveText11,loveText12,loveText13,loveText14,loveText15,loveText16,loveText17,
            loveText18,loveText19,loveText20,loveText21,loveText22,loveText23;

    /**
     * Chooser panel, shown only when both packages are installed and hidden by a tap on the panel
     * itself. It is bound from clean_lay before any image listener can show it.
     */
    public ConstraintLayout optionsLayout;



    /**
     * The host activity, stored by onAttach after the type check. It is assigned only when the
     * host implements the interface; for any other host, attaching throws and this stays null.
     */
    public OnFragmentInteractionListener fragmentListener;

    /**
     * Reports whether the package named by the argument is installed by asking the host activity's
     * package manager for its info. A successful lookup returns true and NameNotFoundException
     * returns false. The result depends only on the argument, and the image handlers pass
     * com.whatsapp. Call it only while the fragment is attached, because getActivity() is
     * dereferenced directly.
     */
    public boolean isWhatsAppInstalled(String packageName) {
        try {
            // GET_ACTIVITIES asks for the activity list as well, but only whether the lookup
            // succeeds is used; the returned PackageInfo is discarded.
            getActivity().getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package ends up here. No other exception is caught, so any other failure
            // propagates to the click handler that called this method.
            return false;
        }
    }
    /**
     * Performs the same lookup as isWhatsAppInstalled, line for line; the image handlers pass
     * com.whatsapp.w4b here. Only when both methods return true do the handlers show optionsLayout
     * instead of launching directly.
     */
    public boolean isBusinessInstalled(String packageName) {
        try {
            // The flag has no effect on the answer; any PackageInfo returned means the package
            // exists.
            getActivity().getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // False here sends the image handlers to their com.whatsapp branch, or to no action if
            // that package is missing too.
            return false;
        }
    }

    /**
     * Declares no methods, so implementing it costs the host nothing. onAttach uses it purely as a
     * type check on the host.
     */
    public interface OnFragmentInteractionListener {

    }


    /**
     * Fragments are recreated through a public no-argument constructor after configuration changes
     * or process death, so this class must not depend on constructor parameters; all its state
     * comes from the inflated view.
     */
    public EmotionLoveFragment() {
        // Required empty public constructor
    }

    /**
     * Runs before onCreateView. It checks that the host context implements
     * OnFragmentInteractionListener and stores the host in fragmentListener; any other host makes
     * attachment fail.
     */
    @Override
    public void onAttach(Context context) {
        // The superclass call must come first, because the fragment framework requires onAttach to
        // reach Fragment's own implementation.
        super.onAttach(context);
        // Verificar si la actividad implementa la interfaz
        if (context instanceof OnFragmentInteractionListener) {
            // The cast cannot fail, because the instanceof test above has just passed for this
            // same context.
            fragmentListener = (OnFragmentInteractionListener) context;
        } else {
            // Fails at attach time, before any view is inflated, and the message includes the
            // host's toString so the offending activity is named in the stack trace.
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Builds the view and wires every listener in one pass: view lookups, five ad slots, 23 copy
     * listeners and then 23 send listeners. Each lookup comes before the listeners that use its
     * result, and the returned view becomes the fragment's root. Every step repeats whenever the
     * framework asks for a new view, so all listeners are reinstalled on the fresh views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

// Inflar el diseño (fragment)

        View view = inflater.inflate(R.layout.fragment_emotion_love, container, false);
        // Both panel buttons are looked up once per view and shared by all 23 image handlers; only
        // their listeners change later.
        whatsappButton = view.findViewById(R.id.wapp);
        businessButton = view.findViewById(R.id.wabuss_btn);

        ConstraintLayout happyHomeLayout = view.findViewById(R.id.happy_home);
        ConstraintLayout shareLayout = view.findViewById(R.id.SHARE);
        // Bound here, ahead of the image listeners, because those listeners switch its visibility
        // and the nested button handlers live inside it.
        optionsLayout = view.findViewById(R.id.clean_lay);
        // A tap on the panel itself only dismisses it; nothing is launched from this path.
        optionsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // GONE, not INVISIBLE, so the panel stops taking layout space and touches until an
                // image tap shows it again.
                optionsLayout.setVisibility(View.GONE);
            }
        });
        // Text views txtNoSpace1 to txtNoSpace5 pair by number with ad_banner1 to ad_banner5 in
        // the ad calls below.
        TextView txt1 = view.findViewById(R.id.txtNoSpace1);
        TextView txt2 = view.findViewById(R.id.txtNoSpace2);
        TextView txt3 = view.findViewById(R.id.txtNoSpace3);
        TextView txt4 = view.findViewById(R.id.txtNoSpace4);
        TextView txt5 = view.findViewById(R.id.txtNoSpace5);

        // Five ad containers; slot n goes to the ad manager together with txtNoSpace n, so the two
        // id series must keep matching numbers.
        LinearLayout adbanner1 = view.findViewById(R.id.ad_banner1);
        LinearLayout adbanner2 = view.findViewById(R.id.ad_banner2);
        LinearLayout adbanner3 = view.findViewById(R.id.ad_banner3);
        LinearLayout adbanner4 = view.findViewById(R.id.ad_banner4);
        LinearLayout adbanner5 = view.findViewById(R.id.ad_banner5);

        // The ad manager is fetched with the host activity for each slot, and showCachedNative
        // receives a container and its matching text view. Because this runs inside onCreateView,
        // all five calls repeat each time the view is rebuilt.
        AdManager.getInstance(getActivity()).showCachedNative(adbanner1, txt1);
        AdManager.getInstance(getActivity()).showCachedNative(adbanner2, txt2);
        AdManager.getInstance(getActivity()).showCachedNative(adbanner3, txt3);
        AdManager.getInstance(getActivity()).showCachedNative(adbanner4, txt4);
        AdManager.getInstance(getActivity()).showCachedNative(adbanner5, txt5);



        // Ids h1 to h23 map in order to loveText1 to loveText23; the same number also picks the
        // image hwN whose tap sends this text.
        loveText1 = view.findViewById(R.id.h1);
        loveText2 = view.findViewById(R.id.h2);
        loveText3 = view.findViewById(R.id.h3);
        loveText4 = view.findViewById(R.id.h4);
        loveText5 = view.findViewById(R.id.h5);
        loveText6 = view.findViewById(R.id.h6);
        loveText7 = view.findViewById(R.id.h7);
        loveText8 = view.findViewById(R.id.h8);
        loveText9 = view.findViewById(R.id.h9);
        loveText10 = view.findViewById(R.id.h10);
        loveText11 = view.findViewById(R.id.h11);
        loveText12 = view.findViewById(R.id.h12);
        loveText13 = view.findViewById(R.id.h13);
        loveText14 = view.findViewById(R.id.h14);
        loveText15= view.findViewById(R.id.h15);
        loveText16 = view.findViewById(R.id.h16);
        loveText17 = view.findViewById(R.id.h17);
        loveText18 = view.findViewById(R.id.h18);
        loveText19 = view.findViewById(R.id.h19);
        loveText20 = view.findViewById(R.id.h20);
        loveText21 = view.findViewById(R.id.h21);
        loveText22 = view.findViewById(R.id.h22);
        loveText23= view.findViewById(R.id.h23);



        // Image hwN sends loveTextN, so adding a card means adding the h id, the hw id, the text
        // field, the copy listener and the image listener together, all with one number.
        ImageView imagePushCard1 = view.findViewById(R.id.hw1);
        ImageView imagePushCard2= view.findViewById(R.id.hw2);
        ImageView imagePushCard3= view.findViewById(R.id.hw3);
        ImageView imagePushCard4 = view.findViewById(R.id.hw4);
        ImageView imagePushCard5 = view.findViewById(R.id.hw5);
        ImageView imagePushCard6= view.findViewById(R.id.hw6);
        ImageView imagePushCard7= view.findViewById(R.id.hw7);
        ImageView imagePushCard8= view.findViewById(R.id.hw8);
        ImageView imagePushCard9 = view.findViewById(R.id.hw9);
        ImageView imagePushCard10 = view.findViewById(R.id.hw10);
        ImageView imagePushCard11= view.findViewById(R.id.hw11);
        ImageView imagePushCard12= view.findViewById(R.id.hw12);
        ImageView imagePushCard13= view.findViewById(R.id.hw13);
        ImageView imagePushCard14= view.findViewById(R.id.hw14);
        ImageView imagePushCard15= view.findViewById(R.id.hw15);
        ImageView imagePushCard16 = view.findViewById(R.id.hw16);
        ImageView imagePushCard17 = view.findViewById(R.id.hw17);
        ImageView imagePushCard18= view.findViewById(R.id.hw18);
        ImageView imagePushCard19= view.findViewById(R.id.hw19);
        ImageView imagePushCard20= view.findViewById(R.id.hw20);
        ImageView imagePushCard21= view.findViewById(R.id.hw21);
        ImageView imagePushCard22= view.findViewById(R.id.hw22);
        ImageView imagePushCard23= view.findViewById(R.id.hw23);


        // The first card's id is cardView, without the 1 suffix that h1 and hw1 carry; later cards
        // follow the numbered pattern up to cardView23.
        CardView cardViewtext1= view.findViewById(R.id.cardView);
        CardView cardViewtext2 = view.findViewById(R.id.cardView2);
        CardView cardViewtext3= view.findViewById(R.id.cardView3);
        CardView cardViewtext4= view.findViewById(R.id.cardView4);
        CardView cardViewtext5= view.findViewById(R.id.cardView5);
        CardView cardViewtext6 = view.findViewById(R.id.cardView6);
        CardView cardViewtext7 = view.findViewById(R.id.cardView7);
        CardView cardViewtext8= view.findViewById(R.id.cardView8);
        CardView cardViewtext9= view.findViewById(R.id.cardView9);
        CardView cardViewtext10= view.findViewById(R.id.cardView10);
        CardView cardViewtext11= view.findViewById(R.id.cardView11);
        CardView cardViewtext12= view.findViewById(R.id.cardView12);
        CardView cardViewtext13= view.findViewById(R.id.cardView13);
        CardView cardViewtext14= view.findViewById(R.id.cardView14);
        CardView cardViewtext15= view.findViewById(R.id.cardView15);
        CardView cardViewtext16 = view.findViewById(R.id.cardView16);
        CardView cardViewtext17 = view.findViewById(R.id.cardView17);
        CardView cardViewtext18= view.findViewById(R.id.cardView18);
        CardView cardViewtext19= view.findViewById(R.id.cardView19);
        CardView cardViewtext20= view.findViewById(R.id.cardView20);
        CardView cardViewtext21= view.findViewById(R.id.cardView21);
        CardView cardViewtext22= view.findViewById(R.id.cardView22);
        CardView cardViewtext23= view.findViewById(R.id.cardView23);






        // Copy path, repeated for all 23 texts: fetch the system ClipboardManager, pass the text
        // view, the string "text" and the clipboard to copyToClipboard, then confirm with a short
        // "Copied!" toast. The clipboard is fetched on every tap, so no service reference is
        // cached between taps.
        loveText1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getSystemService returns Object, hence the cast; CLIPBOARD_SERVICE is the key
                // whose service is a ClipboardManager.
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // The view is passed, not a string read during setup, so the helper sees the text
                // view as it is at tap time.
                copyToClipboard(loveText1, "text", clipboard);
                // EmotionLoveFragment.this is required because inside the anonymous listener a
                // bare this would be the listener, not the fragment.
                showToast(EmotionLoveFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });

        // Copy listener for text 2; it matches the first one except for the captured view.
        loveText2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                copyToClipboard(loveText2, "text", clipboard);
                showToast(EmotionLoveFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        // Copy listener for text 3; it reads the loveText3 field when tapped.
        loveText3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                copyToClipboard(loveText3, "text", clipboard);
                showToast(EmotionLoveFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });

        // Copy listener for text 4, same three steps: clipboard, copy, toast.
        loveText4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                copyToClipboard(loveText4, "text", clipboard);
                showToast(EmotionLoveFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        // Copy listener for text 5; text 5 is also sent by image hw5.
        loveText5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                copyToClipboard(loveText5, "text", clipboard);
                showToast(EmotionLoveFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        // Copy listener for text 6; only the captured view differs from the others.
        loveText6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                copyToClipboard(loveText6, "text", clipboard);
                showToast(EmotionLoveFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        // Copy listener for text 7. Unlike image 7's send path, copying goes through the shared
        // helper.
        loveText7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                copyToClipboard(loveText7, "text", clipboard);
                showToast(EmotionLoveFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        // Copy listener for text 8, identical in shape to the first.
        loveText8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                copyToClipboard(loveText8, "text", clipboard);
                showToast(EmotionLoveFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        // Copy listener for text 9; a tap copies the view's current contents.
        loveText9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                copyToClipboard(loveText9, "text", clipboard);
                showToast(EmotionLoveFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        // Copy listener for text 10; the toast text and duration match every other copy listener.
        loveText10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                copyToClipboard(loveText10, "text", clipboard);
                showToast(EmotionLoveFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        // Copy listener for text 11; image 11's send path reads the same view.
        loveText11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                copyToClipboard(loveText11, "text", clipboard);
                showToast(EmotionLoveFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        // Copy listener for text 12, same clipboard-copy-toast order.
        loveText12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                copyToClipboard(loveText12, "text", clipboard);
                showToast(EmotionLoveFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        // Copy listener for text 13; the toast is shown after the copy call returns.
        loveText13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                copyToClipboard(loveText13, "text", clipboard);
                showToast(EmotionLoveFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });

        // Copy listener for text 14.
        loveText14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                copyToClipboard(loveText14, "text", clipboard);
                showToast(EmotionLoveFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });

        // Copy listener for text 15; its view is bound from h15.
        loveText15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                copyToClipboard(loveText15, "text", clipboard);
                showToast(EmotionLoveFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });

        // Copy listener for text 16, same pattern.
        loveText16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                copyToClipboard(loveText16, "text", clipboard);
                showToast(EmotionLoveFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });

        // Copy listener for text 17; the clipboard service is fetched again on each tap.
        loveText17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                copyToClipboard(loveText17, "text", clipboard);
                showToast(EmotionLoveFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });

        // Copy listener for text 18.
        loveText18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                copyToClipboard(loveText18, "text", clipboard);
                showToast(EmotionLoveFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        // Copy listener for text 19, unchanged pattern.
        loveText19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                copyToClipboard(loveText19, "text", clipboard);
                showToast(EmotionLoveFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        // Copy listener for text 20; only the captured field differs.
        loveText20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                copyToClipboard(loveText20, "text", clipboard);
                showToast(EmotionLoveFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        // Copy listener for text 21.
        loveText21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                copyToClipboard(loveText21, "text", clipboard);
                showToast(EmotionLoveFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        // Copy listener for text 22, identical apart from the view.
        loveText22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                copyToClipboard(loveText22, "text", clipboard);
                showToast(EmotionLoveFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });
        // Copy listener for text 23, the last of the copy listeners; the send listeners follow.
        loveText23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                copyToClipboard(loveText23, "text", clipboard);
                showToast(EmotionLoveFragment.this, "Copied!", Toast.LENGTH_SHORT);
            }
        });



        // Con ambas versiones de WhatsApp instaladas se muestra el panel para elegir; si no, se abre la que exista
        imagePushCard1.setOnClickListener(new View.OnClickListener() {
            // Send handler for image 1. All 23 image handlers follow this same shape and differ
            // only in which loveText they send. Both package checks run on every tap, so
            // installing or removing either app takes effect without rebuilding the view.
            @Override
            public void onClick(View v) {

                // Both lookups run before any branch is chosen, and both results decide the branch
                // below.
                boolean isWhatsAppInstalled = isWhatsAppInstalled("com.whatsapp");
                boolean isBusinessInstalled = isBusinessInstalled("com.whatsapp.w4b");


                // Branch table: true and true shows the panel; false and true falls to the
                // business branch; true and false falls to the last branch; false and false
                // matches nothing, so the tap has no effect and shows no message.
                if (isWhatsAppInstalled && isBusinessInstalled) {

                    // The panel is shown before its buttons are rewired. This is harmless because
                    // this whole callback runs on the UI thread, so no button tap can be handled
                    // between the visibility change and the two assignments.
                    optionsLayout.setVisibility(View.VISIBLE);


                    // A view holds one click listener, so this replaces whatever an earlier image
                    // installed. For example, tapping image 4 and then image 1 leaves the button
                    // sending text 1.
                    whatsappButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The intent is built fresh on every button tap, so nothing from an
                            // earlier send carries over.
                            Intent whatsappIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp");


                            // The prefix is 42 characters long and ends in text=, so anything
                            // placed after it fills the text parameter. phone= carries no value,
                            // so the URL names no recipient.
                            String mas = "https://api.whatsapp.com/send?phone=&text=";
                            // A new builder is seeded with the prefix on each tap, so repeated
                            // taps never see text from earlier sends.
                            StringBuilder stringBuilder = newStringBuilder(mas);
                            // Takes the text view, the seeded builder and the intent. The launch
                            // check runs only after this call, so whatever the helper puts on the
                            // intent is in place before resolution.
                            appendTextAndSetData(loveText1, stringBuilder, whatsappIntent);


                            // Launch guard: a null result skips startActivity, so an intent
                            // nothing can handle leaves the tap silent instead of raising
                            // ActivityNotFoundException.
                            if (resolveActivity(EmotionLoveFragment.this, whatsappIntent, 0)!= null) {
                                startActivity(whatsappIntent);
                            }
                        }
                    });

                    // Business panel button for image 1. It is rewired in the same callback as the
                    // regular button, so the two buttons always point at the same image.
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Same construction as the regular button, with the package name as
                            // the only difference.
                            Intent businessIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");


                            // Same 42-character send prefix as the regular button; the two apps
                            // receive identically formed URLs.
                            String mas = "https://api.whatsapp.com/send?phone=&text=";
                            StringBuilder stringBuilder = newStringBuilder(mas);
                            // Sends loveText1 again; both panel buttons of one image send the same
                            // text.
                            appendTextAndSetData(loveText1, stringBuilder, businessIntent);


                            // Checked separately from the regular button's intent, because the
                            // business app may fail to resolve even when the regular app succeeds.
                            if (resolveActivity(EmotionLoveFragment.this, businessIntent, 0)!= null) {
                                startActivity(businessIntent);
                            }
                        }
                    });
                } else if (isBusinessInstalled) {

                    // Only com.whatsapp.w4b is present, so the message goes out at once and the
                    // panel stays hidden.
                    Intent businessIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");


                    String mas = "https://api.whatsapp.com/send?phone=&text=";
                    StringBuilder stringBuilder = newStringBuilder(mas);
                    // The business-only path uses loveText1 and the same helper as the panel
                    // button, so direct and panel sends produce the same intent.
                    appendTextAndSetData(loveText1, stringBuilder, businessIntent);


                    // With no resolving activity, the tap ends quietly here as well.
                    if (resolveActivity(EmotionLoveFragment.this, businessIntent, 0)!= null) {
                        startActivity(businessIntent);
                    }
                } else if (isWhatsAppInstalled) {

                    // Reached only when com.whatsapp is present and the business app is absent,
                    // since the earlier branches covered every case with the business app
                    // installed.
                    Intent whatsappIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp");


                    String mas = "https://api.whatsapp.com/send?phone=&text=";
                    StringBuilder stringBuilder = newStringBuilder(mas);
                    // Same text and builder flow as the panel's regular button, without opening
                    // the panel.
                    appendTextAndSetData(loveText1, stringBuilder, whatsappIntent);



                    // Last guarded launch for image 1; when neither package is installed,
                    // execution never gets this far.
                    if (resolveActivity(EmotionLoveFragment.this, whatsappIntent, 0)!= null) {
                        startActivity(whatsappIntent);
                    }
                }
            }
        });



        // Send handler for image 2; it uses the same three-way choice as image 1, with loveText2.
        imagePushCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean isWhatsAppInstalled = isWhatsAppInstalled("com.whatsapp");
                boolean isBusinessInstalled = isBusinessInstalled("com.whatsapp.w4b");


                // Both installed: open the panel and point both buttons at text 2.
                if (isWhatsAppInstalled && isBusinessInstalled) {

                    optionsLayout.setVisibility(View.VISIBLE);


                    // Replaces any earlier regular-button listener, so after this tap the button
                    // sends text 2.
                    whatsappButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent whatsappIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp");


                            String mas = "https://api.whatsapp.com/send?phone=&text=";
                            StringBuilder stringBuilder = newStringBuilder(mas);
                            // loveText2 is read through the field when the button is tapped, not
                            // when the image is tapped.
                            appendTextAndSetData(loveText2, stringBuilder, whatsappIntent);

                            // A null resolution skips the launch silently.
                            if (resolveActivity(EmotionLoveFragment.this, whatsappIntent, 0)!= null) {
                                startActivity(whatsappIntent);
                            }
                        }
                    });

                    // Business button now also targets text 2; both reassignments happen in this
                    // one callback.
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent businessIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");


                            String mas = "https://api.whatsapp.com/send?phone=&text=";
                            StringBuilder stringBuilder = newStringBuilder(mas);
                            appendTextAndSetData(loveText2, stringBuilder, businessIntent);


                            if (resolveActivity(EmotionLoveFragment.this, businessIntent, 0)!= null) {
                                // Started only if the business intent resolves.
                                startActivity(businessIntent);
                            }
                        }
                    });
                } else if (isBusinessInstalled) {

                    // Business-only install: launch directly, no panel.
                    Intent businessIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");


                    String mas = "https://api.whatsapp.com/send?phone=&text=";
                    StringBuilder stringBuilder = newStringBuilder(mas);
                    appendTextAndSetData(loveText2, stringBuilder, businessIntent);


                    if (resolveActivity(EmotionLoveFragment.this, businessIntent, 0)!= null) {
                        startActivity(businessIntent);
                    }
                } else if (isWhatsAppInstalled) {

                    // Regular-only install: launch directly with text 2.
                    Intent whatsappIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp");


                    String mas = "https://api.whatsapp.com/send?phone=&text=";
                    StringBuilder stringBuilder = newStringBuilder(mas);
                    appendTextAndSetData(loveText2, stringBuilder, whatsappIntent);



                    // When neither package is installed this branch is never entered, and tapping
                    // image 2 does nothing.
                    if (resolveActivity(EmotionLoveFragment.this, whatsappIntent, 0)!= null) {
                        startActivity(whatsappIntent);
                    }
                }
            }
        });

        // Send handler for image 3; it sends loveText3.
        imagePushCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean isWhatsAppInstalled = isWhatsAppInstalled("com.whatsapp");
                boolean isBusinessInstalled = isBusinessInstalled("com.whatsapp.w4b");


                // Panel case for image 3; the buttons wired below replace any listeners left by
                // another image.
                if (isWhatsAppInstalled && isBusinessInstalled) {

                    optionsLayout.setVisibility(View.VISIBLE);


                    // After this, tapping the regular button sends text 3 until another image is
                    // tapped.
                    whatsappButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent whatsappIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp");


                            // Same send prefix; the text parameter is filled with text 3.
                            String mas = "https://api.whatsapp.com/send?phone=&text=";
                            StringBuilder stringBuilder = newStringBuilder(mas);
                            appendTextAndSetData(loveText3, stringBuilder, whatsappIntent);


                            if (resolveActivity(EmotionLoveFragment.this, whatsappIntent, 0)!= null) {
                                startActivity(whatsappIntent);
                            }
                        }
                    });

                    // Business button rewired for text 3 in the same pass.
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent businessIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");


                            String mas = "https://api.whatsapp.com/send?phone=&text=";
                            StringBuilder stringBuilder = newStringBuilder(mas);
                            appendTextAndSetData(loveText3, stringBuilder, businessIntent);


                            if (resolveActivity(EmotionLoveFragment.this, businessIntent, 0)!= null) {
                                startActivity(businessIntent);
                            }
                        }
                    });
                } else if (isBusinessInstalled) {

                    // Business app alone installed: text 3 goes there directly.
                    Intent businessIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");


                    String mas = "https://api.whatsapp.com/send?phone=&text=";
                    StringBuilder stringBuilder = newStringBuilder(mas);
                    appendTextAndSetData(loveText3, stringBuilder, businessIntent);


                    if (resolveActivity(EmotionLoveFragment.this, businessIntent, 0)!= null) {
                        startActivity(businessIntent);
                    }
                } else if (isWhatsAppInstalled) {

                    // Regular app alone installed: text 3 goes there directly.
                    Intent whatsappIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp");


                    String mas = "https://api.whatsapp.com/send?phone=&text=";
                    StringBuilder stringBuilder = newStringBuilder(mas);
                    appendTextAndSetData(loveText3, stringBuilder, whatsappIntent);



                    // Silent skip if nothing resolves the intent.
                    if (resolveActivity(EmotionLoveFragment.this, whatsappIntent, 0)!= null) {
                        startActivity(whatsappIntent);
                    }
                }
            }
        });

        // Send handler for image 4, using loveText4.
        imagePushCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean isWhatsAppInstalled = isWhatsAppInstalled("com.whatsapp");
                boolean isBusinessInstalled = isBusinessInstalled("com.whatsapp.w4b");


                // Both apps present: show the chooser for text 4.
                if (isWhatsAppInstalled && isBusinessInstalled) {

                    optionsLayout.setVisibility(View.VISIBLE);


                    // Regular button now bound to text 4.
                    whatsappButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent whatsappIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp");


                            String mas = "https://api.whatsapp.com/send?phone=&text=";
                            StringBuilder stringBuilder = newStringBuilder(mas);
                            appendTextAndSetData(loveText4, stringBuilder, whatsappIntent);


                            if (resolveActivity(EmotionLoveFragment.this, whatsappIntent, 0)!= null) {
                                startActivity(whatsappIntent);
                            }
                        }
                    });

                    // Business button now bound to text 4.
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent businessIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");


                            String mas = "https://api.whatsapp.com/send?phone=&text=";
                            StringBuilder stringBuilder = newStringBuilder(mas);
                            appendTextAndSetData(loveText4, stringBuilder, businessIntent);


                            if (resolveActivity(EmotionLoveFragment.this, businessIntent, 0)!= null) {
                                startActivity(businessIntent);
                            }
                        }
                    });
                } else if (isBusinessInstalled) {

                    // Business-only branch for text 4.
                    Intent businessIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");


                    String mas = "https://api.whatsapp.com/send?phone=&text=";
                    StringBuilder stringBuilder = newStringBuilder(mas);
                    appendTextAndSetData(loveText4, stringBuilder, businessIntent);


                    if (resolveActivity(EmotionLoveFragment.this, businessIntent, 0)!= null) {
                        startActivity(businessIntent);
                    }
                } else if (isWhatsAppInstalled) {

                    // Regular-only branch for text 4.
                    Intent whatsappIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp");


                    String mas = "https://api.whatsapp.com/send?phone=&text=";
                    StringBuilder stringBuilder = newStringBuilder(mas);
                    appendTextAndSetData(loveText4, stringBuilder, whatsappIntent);



                    if (resolveActivity(EmotionLoveFragment.this, whatsappIntent, 0)!= null) {
                        startActivity(whatsappIntent);
                    }
                }
            }
        });

        // Send handler for image 5. Here the business button is wired before the regular one;
        // since both assignments finish in one UI-thread callback, the order has no visible
        // effect.
        imagePushCard5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean isWhatsAppInstalled = isWhatsAppInstalled("com.whatsapp");
                boolean isBusinessInstalled = isBusinessInstalled("com.whatsapp.w4b");


                // Both installed: panel opens for text 5.
                if (isWhatsAppInstalled && isBusinessInstalled) {

                    optionsLayout.setVisibility(View.VISIBLE);



                    // Business button first for this image; it sends loveText5.
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent businessIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");


                            String mas = "https://api.whatsapp.com/send?phone=&text=";
                            StringBuilder stringBuilder = newStringBuilder(mas);
                            appendTextAndSetData(loveText5, stringBuilder, businessIntent);


                            // Business launch runs only when the intent resolves.
                            if (resolveActivity(EmotionLoveFragment.this, businessIntent, 0)!= null) {
                                startActivity(businessIntent);
                            }
                        }
                    });


                    // Regular button bound second, also to loveText5; both buttons are set before
                    // any panel tap can be handled.
                    whatsappButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent whatsappIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp");


                            String mas = "https://api.whatsapp.com/send?phone=&text=";
                            StringBuilder stringBuilder = newStringBuilder(mas);
                            // Same helper call with the regular package's intent.
                            appendTextAndSetData(loveText5, stringBuilder, whatsappIntent);


                            if (resolveActivity(EmotionLoveFragment.this, whatsappIntent, 0)!= null) {
                                startActivity(whatsappIntent);
                            }
                        }
                    });


                } else if (isBusinessInstalled) {

                    // Only the business app is installed: text 5 goes there directly.
                    Intent businessIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");


                    String mas = "https://api.whatsapp.com/send?phone=&text=";
                    StringBuilder stringBuilder = newStringBuilder(mas);
                    appendTextAndSetData(loveText5, stringBuilder, businessIntent);


                    if (resolveActivity(EmotionLoveFragment.this, businessIntent, 0)!= null) {
                        startActivity(businessIntent);
                    }
                } else if (isWhatsAppInstalled) {

                    // Only the regular app is installed: text 5 goes there directly.
                    Intent whatsappIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp");


                    String mas = "https://api.whatsapp.com/send?phone=&text=";
                    StringBuilder stringBuilder = newStringBuilder(mas);
                    appendTextAndSetData(loveText5, stringBuilder, whatsappIntent);



                    // Nothing launches if the intent cannot be resolved.
                    if (resolveActivity(EmotionLoveFragment.this, whatsappIntent, 0)!= null) {
                        startActivity(whatsappIntent);
                    }
                }
            }
        });
        // Send handler for image 6, wired business-first like image 5.
        imagePushCard6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean isWhatsAppInstalled = isWhatsAppInstalled("com.whatsapp");
                boolean isBusinessInstalled = isBusinessInstalled("com.whatsapp.w4b");


                // Panel case for text 6.
                if (isWhatsAppInstalled && isBusinessInstalled) {

                    optionsLayout.setVisibility(View.VISIBLE);



                    // Business button now sends loveText6.
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent businessIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");


                            String mas = "https://api.whatsapp.com/send?phone=&text=";
                            StringBuilder stringBuilder = newStringBuilder(mas);
                            appendTextAndSetData(loveText6, stringBuilder, businessIntent);


                            if (resolveActivity(EmotionLoveFragment.this, businessIntent, 0)!= null) {
                                startActivity(businessIntent);
                            }
                        }
                    });


                    // Regular button now sends loveText6; it was rewired after the business one,
                    // with no visible difference.
                    whatsappButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent whatsappIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp");


                            String mas = "https://api.whatsapp.com/send?phone=&text=";
                            StringBuilder stringBuilder = newStringBuilder(mas);
                            appendTextAndSetData(loveText6, stringBuilder, whatsappIntent);


                            if (resolveActivity(EmotionLoveFragment.this, whatsappIntent, 0)!= null) {
                                startActivity(whatsappIntent);
                            }
                        }
                    });


                } else if (isBusinessInstalled) {

                    // Business-only path for text 6.
                    Intent businessIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");


                    String mas = "https://api.whatsapp.com/send?phone=&text=";
                    StringBuilder stringBuilder = newStringBuilder(mas);
                    appendTextAndSetData(loveText6, stringBuilder, businessIntent);


                    if (resolveActivity(EmotionLoveFragment.this, businessIntent, 0)!= null) {
                        startActivity(businessIntent);
                    }
                } else if (isWhatsAppInstalled) {

                    // Regular-only path for text 6.
                    Intent whatsappIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp");


                    String mas = "https://api.whatsapp.com/send?phone=&text=";
                    StringBuilder stringBuilder = newStringBuilder(mas);
                    appendTextAndSetData(loveText6, stringBuilder, whatsappIntent);



                    if (resolveActivity(EmotionLoveFragment.this, whatsappIntent, 0)!= null) {
                        startActivity(whatsappIntent);
                    }
                }
            }
        });
        // Send handler for image 7. Its panel regular button builds the intent by hand instead of
        // using newPackageIntent; every other branch follows the common pattern.
        imagePushCard7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean isWhatsAppInstalled = isWhatsAppInstalled("com.whatsapp");
                boolean isBusinessInstalled = isBusinessInstalled("com.whatsapp.w4b");


                // Both installed: panel shown for text 7.
                if (isWhatsAppInstalled && isBusinessInstalled) {

                    optionsLayout.setVisibility(View.VISIBLE);



                    // This button's intent is built with new Intent(ACTION_VIEW) rather than the
                    // shared helper.
                    whatsappButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The text goes as EXTRA_TEXT and, as on the other cards, in the send
                            // URL that the regular app resolves.
                            Intent whatsappIntent = new Intent(Intent.ACTION_VIEW);
                            // setPackage restricts resolution to components of com.whatsapp, so no
                            // other app's activity is chosen for this intent.
                            whatsappIntent.setPackage("com.whatsapp");
                            // The text is read when the button is tapped, so it is whatever
                            // loveText7 shows at that moment.
                            String message = loveText7.getText().toString();

                            // Adds the message as EXTRA_TEXT before the URL step.
                            whatsappIntent.putExtra(Intent.EXTRA_TEXT, message);
                            // Same helper and 42-character prefix as the other cards, given inline
                            // instead of through local variables.
                            appendTextAndSetData(loveText7, newStringBuilder("https://api.whatsapp.com/send?phone=&text="), whatsappIntent);

                            // The hand-built intent passes through the same null check before
                            // launch.
                            if (resolveActivity(EmotionLoveFragment.this, whatsappIntent, 0)!= null) {
                                startActivity(whatsappIntent);
                            }
                        }
                    });

                    // The business button for image 7 keeps the common helper-built form.
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent businessIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");


                            String mas = "https://api.whatsapp.com/send?phone=&text=";
                            StringBuilder stringBuilder = newStringBuilder(mas);
                            appendTextAndSetData(loveText7, stringBuilder, businessIntent);


                            if (resolveActivity(EmotionLoveFragment.this, businessIntent, 0)!= null) {
                                startActivity(businessIntent);
                            }
                        }
                    });

                } else if (isBusinessInstalled) {

                    // Business-only path for text 7, common form.
                    Intent businessIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");


                    String mas = "https://api.whatsapp.com/send?phone=&text=";
                    StringBuilder stringBuilder = newStringBuilder(mas);
                    appendTextAndSetData(loveText7, stringBuilder, businessIntent);


                    if (resolveActivity(EmotionLoveFragment.this, businessIntent, 0)!= null) {
                        startActivity(businessIntent);
                    }
                } else if (isWhatsAppInstalled) {

                    // Regular-only path for text 7. Unlike the panel button, it uses the
                    // helper-built intent with no EXTRA_TEXT.
                    Intent whatsappIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp");


                    String mas = "https://api.whatsapp.com/send?phone=&text=";
                    StringBuilder stringBuilder = newStringBuilder(mas);
                    appendTextAndSetData(loveText7, stringBuilder, whatsappIntent);



                    if (resolveActivity(EmotionLoveFragment.this, whatsappIntent, 0)!= null) {
                        startActivity(whatsappIntent);
                    }
                }
            }
              });
        // Send handler for image 8, using loveText8.
        imagePushCard8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean isWhatsAppInstalled = isWhatsAppInstalled("com.whatsapp");
                boolean isBusinessInstalled = isBusinessInstalled("com.whatsapp.w4b");


                // Panel case for text 8.
                if (isWhatsAppInstalled && isBusinessInstalled) {

                    optionsLayout.setVisibility(View.VISIBLE);



                    // Regular button bound to text 8.
                    whatsappButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent whatsappIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp");


                            String mas = "https://api.whatsapp.com/send?phone=&text=";
                            StringBuilder stringBuilder = newStringBuilder(mas);
                            appendTextAndSetData(loveText8, stringBuilder, whatsappIntent);


                            if (resolveActivity(EmotionLoveFragment.this, whatsappIntent, 0)!= null) {
                                startActivity(whatsappIntent);
                            }
                        }
                    });

                    // Business button bound to text 8.
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent businessIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");


                            String mas = "https://api.whatsapp.com/send?phone=&text=";
                            StringBuilder stringBuilder = newStringBuilder(mas);
                            appendTextAndSetData(loveText8, stringBuilder, businessIntent);


                            if (resolveActivity(EmotionLoveFragment.this, businessIntent, 0)!= null) {
                                startActivity(businessIntent);
                            }
                        }
                    });


                } else if (isBusinessInstalled) {

                    // Business-only path for text 8.
                    Intent businessIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");


                    String mas = "https://api.whatsapp.com/send?phone=&text=";
                    StringBuilder stringBuilder = newStringBuilder(mas);
                    appendTextAndSetData(loveText8, stringBuilder, businessIntent);


                    if (resolveActivity(EmotionLoveFragment.this, businessIntent, 0)!= null) {
                        startActivity(businessIntent);
                    }
                } else if (isWhatsAppInstalled) {

                    // Regular-only path for text 8.
                    Intent whatsappIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp");


                    String mas = "https://api.whatsapp.com/send?phone=&text=";
                    StringBuilder stringBuilder = newStringBuilder(mas);
                    appendTextAndSetData(loveText8, stringBuilder, whatsappIntent);



                    // Skipped silently if the intent does not resolve.
                    if (resolveActivity(EmotionLoveFragment.this, whatsappIntent, 0)!= null) {
                        startActivity(whatsappIntent);
                    }
                }
            }
        });

        // Send handler for image 9, using loveText9.
        imagePushCard9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean isWhatsAppInstalled = isWhatsAppInstalled("com.whatsapp");
                boolean isBusinessInstalled = isBusinessInstalled("com.whatsapp.w4b");


                // Both installed: chooser for text 9.
                if (isWhatsAppInstalled && isBusinessInstalled) {

                    optionsLayout.setVisibility(View.VISIBLE);



                    // Regular button rewired to text 9.
                    whatsappButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent whatsappIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp");


                            String mas = "https://api.whatsapp.com/send?phone=&text=";
                            StringBuilder stringBuilder = newStringBuilder(mas);
                            appendTextAndSetData(loveText9, stringBuilder, whatsappIntent);


                            if (resolveActivity(EmotionLoveFragment.this, whatsappIntent, 0)!= null) {
                                startActivity(whatsappIntent);
                            }
                        }
                    });

                    // Business button rewired to text 9.
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent businessIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");


                            String mas = "https://api.whatsapp.com/send?phone=&text=";
                            StringBuilder stringBuilder = newStringBuilder(mas);
                            appendTextAndSetData(loveText9, stringBuilder, businessIntent);


                            if (resolveActivity(EmotionLoveFragment.this, businessIntent, 0)!= null) {
                                startActivity(businessIntent);
                            }
                        }
                    });


                } else if (isBusinessInstalled) {

                    // Business-only path for text 9.
                    Intent businessIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");


                    String mas = "https://api.whatsapp.com/send?phone=&text=";
                    StringBuilder stringBuilder = newStringBuilder(mas);
                    appendTextAndSetData(loveText9, stringBuilder, businessIntent);


                    if (resolveActivity(EmotionLoveFragment.this, businessIntent, 0)!= null) {
                        startActivity(businessIntent);
                    }
                } else if (isWhatsAppInstalled) {

                    // Regular-only path for text 9.
                    Intent whatsappIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp");


                    String mas = "https://api.whatsapp.com/send?phone=&text=";
                    StringBuilder stringBuilder = newStringBuilder(mas);
                    appendTextAndSetData(loveText9, stringBuilder, whatsappIntent);



                    if (resolveActivity(EmotionLoveFragment.this, whatsappIntent, 0)!= null) {
                        startActivity(whatsappIntent);
                    }
                }
            }
        });
        // Send handler for image 10, wired business-first like images 5 and 6.
        imagePushCard10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean isWhatsAppInstalled = isWhatsAppInstalled("com.whatsapp");
                boolean isBusinessInstalled = isBusinessInstalled("com.whatsapp.w4b");


                // Panel case for text 10.
                if (isWhatsAppInstalled && isBusinessInstalled) {

                    optionsLayout.setVisibility(View.VISIBLE);



                    // Business button set first, sending loveText10.
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent businessIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");


                            String mas = "https://api.whatsapp.com/send?phone=&text=";
                            StringBuilder stringBuilder = newStringBuilder(mas);
                            appendTextAndSetData(loveText10, stringBuilder, businessIntent);


                            if (resolveActivity(EmotionLoveFragment.this, businessIntent, 0)!= null) {
                                startActivity(businessIntent);
                            }
                        }
                    });

                    // Regular button set second, also sending loveText10.
                    whatsappButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent whatsappIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp");


                            String mas = "https://api.whatsapp.com/send?phone=&text=";
                            StringBuilder stringBuilder = newStringBuilder(mas);
                            appendTextAndSetData(loveText10, stringBuilder, whatsappIntent);


                            if (resolveActivity(EmotionLoveFragment.this, whatsappIntent, 0)!= null) {
                                startActivity(whatsappIntent);
                            }
                        }
                    });


                } else if (isBusinessInstalled) {

                    // Business-only path for text 10.
                    Intent businessIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");


                    String mas = "https://api.whatsapp.com/send?phone=&text=";
                    StringBuilder stringBuilder = newStringBuilder(mas);
                    appendTextAndSetData(loveText10, stringBuilder, businessIntent);


                    if (resolveActivity(EmotionLoveFragment.this, businessIntent, 0)!= null) {
                        startActivity(businessIntent);
                    }
                } else if (isWhatsAppInstalled) {

                    // Regular-only path for text 10.
                    Intent whatsappIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp");


                    String mas = "https://api.whatsapp.com/send?phone=&text=";
                    StringBuilder stringBuilder = newStringBuilder(mas);
                    appendTextAndSetData(loveText10, stringBuilder, whatsappIntent);



                    if (resolveActivity(EmotionLoveFragment.this, whatsappIntent, 0)!= null) {
                        startActivity(whatsappIntent);
                    }
                }
            }
        });
        imagePushCard11.setOnClickListener(new View.OnClickListener() {



            @Override

            public void onClick(View v) {

                // Send handler body for image 11. The panel's regular button here uses the
                // hand-built intent form, and the business button is wired first.
                boolean isWhatsAppInstalled = isWhatsAppInstalled("com.whatsapp");
                boolean isBusinessInstalled = isBusinessInstalled("com.whatsapp.w4b");


                // Panel case for text 11.
                if (isWhatsAppInstalled && isBusinessInstalled) {

                    optionsLayout.setVisibility(View.VISIBLE);



                    // Business button for text 11, helper-built.
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent businessIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");


                            String mas = "https://api.whatsapp.com/send?phone=&text=";
                            StringBuilder stringBuilder = newStringBuilder(mas);
                            appendTextAndSetData(loveText11, stringBuilder, businessIntent);


                            if (resolveActivity(EmotionLoveFragment.this, businessIntent, 0)!= null) {
                                startActivity(businessIntent);
                            }
                        }
                    });


                    // Regular button for text 11, rewired after the business button in the same
                    // callback.
                    whatsappButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same EXTRA_TEXT plus send URL form as card 7.
                            Intent whatsappIntent = new Intent(Intent.ACTION_VIEW);
                            // Limits resolution to com.whatsapp components, as in image 7.
                            whatsappIntent.setPackage("com.whatsapp");
                            // Read at button-tap time, so later edits to loveText11 are picked up.
                            String message = loveText11.getText().toString();
                            whatsappIntent.putExtra(Intent.EXTRA_TEXT, message);
                            // Then the common URL step; the guard below sees the intent with both
                            // the extra and whatever this call adds.
                            appendTextAndSetData(loveText11, newStringBuilder("https://api.whatsapp.com/send?phone=&text="), whatsappIntent);

                            // Launched only if the hand-built intent resolves.
                            if (resolveActivity(EmotionLoveFragment.this, whatsappIntent, 0)!= null) {
                                startActivity(whatsappIntent);
                            }
                        }
                    });


                } else if (isBusinessInstalled) {

                    // Business-only path for text 11, common form.
                    Intent businessIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");


                    String mas = "https://api.whatsapp.com/send?phone=&text=";
                    StringBuilder stringBuilder = newStringBuilder(mas);
                    appendTextAndSetData(loveText11, stringBuilder, businessIntent);


                    if (resolveActivity(EmotionLoveFragment.this, businessIntent, 0)!= null) {
                        startActivity(businessIntent);
                    }
                } else if (isWhatsAppInstalled) {

                    // Regular-only path for text 11. This direct branch uses the helper form, not
                    // the hand-built one.
                    Intent whatsappIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp");


                    String mas = "https://api.whatsapp.com/send?phone=&text=";
                    StringBuilder stringBuilder = newStringBuilder(mas);
                    appendTextAndSetData(loveText11, stringBuilder, whatsappIntent);



                    if (resolveActivity(EmotionLoveFragment.this, whatsappIntent, 0)!= null) {
                        startActivity(whatsappIntent);
                    }
                }
            }
        });
        // Send handler for image 12. For example, with both apps installed, tapping image 3 and
        // then image 12 leaves both panel buttons sending loveText12, because image 3's listeners
        // were replaced.
        imagePushCard12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean isWhatsAppInstalled = isWhatsAppInstalled("com.whatsapp");
                boolean isBusinessInstalled = isBusinessInstalled("com.whatsapp.w4b");


                // Panel case for text 12.
                if (isWhatsAppInstalled && isBusinessInstalled) {

                    optionsLayout.setVisibility(View.VISIBLE);



                    // Regular button bound to text 12.
                    whatsappButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent whatsappIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp");


                            String mas = "https://api.whatsapp.com/send?phone=&text=";
                            StringBuilder stringBuilder = newStringBuilder(mas);
                            appendTextAndSetData(loveText12, stringBuilder, whatsappIntent);


                            if (resolveActivity(EmotionLoveFragment.this, whatsappIntent, 0)!= null) {
                                startActivity(whatsappIntent);
                            }
                        }
                    });

                    // Business button bound to text 12.
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent businessIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");


                            String mas = "https://api.whatsapp.com/send?phone=&text=";
                            StringBuilder stringBuilder = newStringBuilder(mas);
                            appendTextAndSetData(loveText12, stringBuilder, businessIntent);


                            if (resolveActivity(EmotionLoveFragment.this, businessIntent, 0)!= null) {
                                startActivity(businessIntent);
                            }
                        }
                    });


                } else if (isBusinessInstalled) {

                    // Business-only path for text 12.
                    Intent businessIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");


                    String mas = "https://api.whatsapp.com/send?phone=&text=";
                    StringBuilder stringBuilder = newStringBuilder(mas);
                    appendTextAndSetData(loveText12, stringBuilder, businessIntent);


                    if (resolveActivity(EmotionLoveFragment.this, businessIntent, 0)!= null) {
                        startActivity(businessIntent);
                    }
                } else if (isWhatsAppInstalled) {

                    // Regular-only path for text 12.
                    Intent whatsappIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp");


                    String mas = "https://api.whatsapp.com/send?phone=&text=";
                    StringBuilder stringBuilder = newStringBuilder(mas);
                    appendTextAndSetData(loveText12, stringBuilder, whatsappIntent);



                    if (resolveActivity(EmotionLoveFragment.this, whatsappIntent, 0)!= null) {
                        startActivity(whatsappIntent);
                    }
                }
            }
        });
        // Send handler for image 13, using loveText13.
        imagePushCard13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean isWhatsAppInstalled = isWhatsAppInstalled("com.whatsapp");
                boolean isBusinessInstalled = isBusinessInstalled("com.whatsapp.w4b");


                // Both installed: chooser for text 13.
                if (isWhatsAppInstalled && isBusinessInstalled) {

                    optionsLayout.setVisibility(View.VISIBLE);



                    // Regular button rewired to text 13.
                    whatsappButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent whatsappIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp");


                            String mas = "https://api.whatsapp.com/send?phone=&text=";
                            StringBuilder stringBuilder = newStringBuilder(mas);
                            appendTextAndSetData(loveText13, stringBuilder, whatsappIntent);


                            if (resolveActivity(EmotionLoveFragment.this, whatsappIntent, 0)!= null) {
                                startActivity(whatsappIntent);
                            }
                        }
                    });

                    // Business button rewired to text 13.
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent businessIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");


                            String mas = "https://api.whatsapp.com/send?phone=&text=";
                            StringBuilder stringBuilder = newStringBuilder(mas);
                            appendTextAndSetData(loveText13, stringBuilder, businessIntent);


                            if (resolveActivity(EmotionLoveFragment.this, businessIntent, 0)!= null) {
                                startActivity(businessIntent);
                            }
                        }
                    });


                } else if (isBusinessInstalled) {

                    // Business-only path for text 13.
                    Intent businessIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");


                    String mas = "https://api.whatsapp.com/send?phone=&text=";
                    StringBuilder stringBuilder = newStringBuilder(mas);
                    appendTextAndSetData(loveText13, stringBuilder, businessIntent);


                    if (resolveActivity(EmotionLoveFragment.this, businessIntent, 0)!= null) {
                        startActivity(businessIntent);
                    }
                } else if (isWhatsAppInstalled) {

                    // Regular-only path for text 13.
                    Intent whatsappIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp");


                    String mas = "https://api.whatsapp.com/send?phone=&text=";
                    StringBuilder stringBuilder = newStringBuilder(mas);
                    appendTextAndSetData(loveText13, stringBuilder, whatsappIntent);



                    if (resolveActivity(EmotionLoveFragment.this, whatsappIntent, 0)!= null) {
                        startActivity(whatsappIntent);
                    }
                }
            }
        });
        // Send handler for image 14, using loveText14.
        imagePushCard14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean isWhatsAppInstalled = isWhatsAppInstalled("com.whatsapp");
                boolean isBusinessInstalled = isBusinessInstalled("com.whatsapp.w4b");


                // Panel case for text 14.
                if (isWhatsAppInstalled && isBusinessInstalled) {

                    optionsLayout.setVisibility(View.VISIBLE);



                    // Regular button bound to text 14.
                    whatsappButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent whatsappIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp");


                            String mas = "https://api.whatsapp.com/send?phone=&text=";
                            StringBuilder stringBuilder = newStringBuilder(mas);
                            appendTextAndSetData(loveText14, stringBuilder, whatsappIntent);


                            if (resolveActivity(EmotionLoveFragment.this, whatsappIntent, 0)!= null) {
                                startActivity(whatsappIntent);
                            }
                        }
                    });

                    // Business button bound to text 14.
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent businessIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");


                            String mas = "https://api.whatsapp.com/send?phone=&text=";
                            StringBuilder stringBuilder = newStringBuilder(mas);
                            appendTextAndSetData(loveText14, stringBuilder, businessIntent);


                            if (resolveActivity(EmotionLoveFragment.this, businessIntent, 0)!= null) {
                                startActivity(businessIntent);
                            }
                        }
                    });


                } else if (isBusinessInstalled) {

                    // Business-only path for text 14.
                    Intent businessIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");


                    String mas = "https://api.whatsapp.com/send?phone=&text=";
                    StringBuilder stringBuilder = newStringBuilder(mas);
                    appendTextAndSetData(loveText14, stringBuilder, businessIntent);


                    if (resolveActivity(EmotionLoveFragment.this, businessIntent, 0)!= null) {
                        startActivity(businessIntent);
                    }
                } else if (isWhatsAppInstalled) {

                    // Regular-only path for text 14.
                    Intent whatsappIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp");


                    String mas = "https://api.whatsapp.com/send?phone=&text=";
                    StringBuilder stringBuilder = newStringBuilder(mas);
                    appendTextAndSetData(loveText14, stringBuilder, whatsappIntent);



                    if (resolveActivity(EmotionLoveFragment.this, whatsappIntent, 0)!= null) {
                        startActivity(whatsappIntent);
                    }
                }
            }
        });
        // Send handler for image 15, using loveText15.
        imagePushCard15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean isWhatsAppInstalled = isWhatsAppInstalled("com.whatsapp");
                boolean isBusinessInstalled = isBusinessInstalled("com.whatsapp.w4b");


                // Both installed: chooser for text 15.
                if (isWhatsAppInstalled && isBusinessInstalled) {

                    optionsLayout.setVisibility(View.VISIBLE);



                    // Regular button rewired to text 15.
                    whatsappButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent whatsappIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp");


                            String mas = "https://api.whatsapp.com/send?phone=&text=";
                            StringBuilder stringBuilder = newStringBuilder(mas);
                            appendTextAndSetData(loveText15, stringBuilder, whatsappIntent);


                            if (resolveActivity(EmotionLoveFragment.this, whatsappIntent, 0)!= null) {
                                startActivity(whatsappIntent);
                            }
                        }
                    });

                    // Business button rewired to text 15.
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent businessIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");


                            String mas = "https://api.whatsapp.com/send?phone=&text=";
                            StringBuilder stringBuilder = newStringBuilder(mas);
                            appendTextAndSetData(loveText15, stringBuilder, businessIntent);


                            if (resolveActivity(EmotionLoveFragment.this, businessIntent, 0)!= null) {
                                startActivity(businessIntent);
                            }
                        }
                    });


                } else if (isBusinessInstalled) {

                    // Business-only path for text 15.
                    Intent businessIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");


                    String mas = "https://api.whatsapp.com/send?phone=&text=";
                    StringBuilder stringBuilder = newStringBuilder(mas);
                    appendTextAndSetData(loveText15, stringBuilder, businessIntent);


                    if (resolveActivity(EmotionLoveFragment.this, businessIntent, 0)!= null) {
                        startActivity(businessIntent);
                    }
                } else if (isWhatsAppInstalled) {

                    // Regular-only path for text 15.
                    Intent whatsappIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp");


                    String mas = "https://api.whatsapp.com/send?phone=&text=";
                    StringBuilder stringBuilder = newStringBuilder(mas);
                    appendTextAndSetData(loveText15, stringBuilder, whatsappIntent);



                    if (resolveActivity(EmotionLoveFragment.this, whatsappIntent, 0)!= null) {
                        startActivity(whatsappIntent);
                    }
                }
            }
        });
        // Send handler for image 16, using loveText16.
        imagePushCard16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean isWhatsAppInstalled = isWhatsAppInstalled("com.whatsapp");
                boolean isBusinessInstalled = isBusinessInstalled("com.whatsapp.w4b");


                // Panel case for text 16.
                if (isWhatsAppInstalled && isBusinessInstalled) {

                    optionsLayout.setVisibility(View.VISIBLE);



                    // Regular button bound to text 16.
                    whatsappButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent whatsappIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp");


                            String mas = "https://api.whatsapp.com/send?phone=&text=";
                            StringBuilder stringBuilder = newStringBuilder(mas);
                            appendTextAndSetData(loveText16, stringBuilder, whatsappIntent);


                            if (resolveActivity(EmotionLoveFragment.this, whatsappIntent, 0)!= null) {
                                startActivity(whatsappIntent);
                            }
                        }
                    });

                    // Business button bound to text 16.
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent businessIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");


                            String mas = "https://api.whatsapp.com/send?phone=&text=";
                            StringBuilder stringBuilder = newStringBuilder(mas);
                            appendTextAndSetData(loveText16, stringBuilder, businessIntent);


                            if (resolveActivity(EmotionLoveFragment.this, businessIntent, 0)!= null) {
                                startActivity(businessIntent);
                            }
                        }
                    });


                } else if (isBusinessInstalled) {

                    // Business-only path for text 16.
                    Intent businessIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");


                    String mas = "https://api.whatsapp.com/send?phone=&text=";
                    StringBuilder stringBuilder = newStringBuilder(mas);
                    appendTextAndSetData(loveText16, stringBuilder, businessIntent);


                    if (resolveActivity(EmotionLoveFragment.this, businessIntent, 0)!= null) {
                        startActivity(businessIntent);
                    }
                } else if (isWhatsAppInstalled) {

                    // Regular-only path for text 16.
                    Intent whatsappIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp");


                    String mas = "https://api.whatsapp.com/send?phone=&text=";
                    StringBuilder stringBuilder = newStringBuilder(mas);
                    appendTextAndSetData(loveText16, stringBuilder, whatsappIntent);



                    if (resolveActivity(EmotionLoveFragment.this, whatsappIntent, 0)!= null) {
                        startActivity(whatsappIntent);
                    }
                }
            }
        });
        // Send handler for image 17, using loveText17.
        imagePushCard17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean isWhatsAppInstalled = isWhatsAppInstalled("com.whatsapp");
                boolean isBusinessInstalled = isBusinessInstalled("com.whatsapp.w4b");


                // Both installed: chooser for text 17.
                if (isWhatsAppInstalled && isBusinessInstalled) {

                    optionsLayout.setVisibility(View.VISIBLE);



                    // Regular button rewired to text 17.
                    whatsappButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent whatsappIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp");


                            String mas = "https://api.whatsapp.com/send?phone=&text=";
                            StringBuilder stringBuilder = newStringBuilder(mas);
                            appendTextAndSetData(loveText17, stringBuilder, whatsappIntent);


                            if (resolveActivity(EmotionLoveFragment.this, whatsappIntent, 0)!= null) {
                                startActivity(whatsappIntent);
                            }
                        }
                    });

                    // Business button rewired to text 17.
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent businessIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");


                            String mas = "https://api.whatsapp.com/send?phone=&text=";
                            StringBuilder stringBuilder = newStringBuilder(mas);
                            appendTextAndSetData(loveText17, stringBuilder, businessIntent);


                            if (resolveActivity(EmotionLoveFragment.this, businessIntent, 0)!= null) {
                                startActivity(businessIntent);
                            }
                        }
                    });


                } else if (isBusinessInstalled) {

                    // Business-only path for text 17.
                    Intent businessIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");


                    String mas = "https://api.whatsapp.com/send?phone=&text=";
                    StringBuilder stringBuilder = newStringBuilder(mas);
                    appendTextAndSetData(loveText17, stringBuilder, businessIntent);


                    if (resolveActivity(EmotionLoveFragment.this, businessIntent, 0)!= null) {
                        startActivity(businessIntent);
                    }
                } else if (isWhatsAppInstalled) {

                    // Regular-only path for text 17.
                    Intent whatsappIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp");


                    String mas = "https://api.whatsapp.com/send?phone=&text=";
                    StringBuilder stringBuilder = newStringBuilder(mas);
                    appendTextAndSetData(loveText17, stringBuilder, whatsappIntent);



                    if (resolveActivity(EmotionLoveFragment.this, whatsappIntent, 0)!= null) {
                        startActivity(whatsappIntent);
                    }
                }
            }
        });
        // Send handler for image 18, using loveText18.
        imagePushCard18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean isWhatsAppInstalled = isWhatsAppInstalled("com.whatsapp");
                boolean isBusinessInstalled = isBusinessInstalled("com.whatsapp.w4b");


                // Panel case for text 18.
                if (isWhatsAppInstalled && isBusinessInstalled) {

                    optionsLayout.setVisibility(View.VISIBLE);



                    // Regular button bound to text 18.
                    whatsappButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent whatsappIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp");


                            String mas = "https://api.whatsapp.com/send?phone=&text=";
                            StringBuilder stringBuilder = newStringBuilder(mas);
                            appendTextAndSetData(loveText18, stringBuilder, whatsappIntent);


                            if (resolveActivity(EmotionLoveFragment.this, whatsappIntent, 0)!= null) {
                                startActivity(whatsappIntent);
                            }
                        }
                    });

                    // Business button bound to text 18.
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent businessIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");


                            String mas = "https://api.whatsapp.com/send?phone=&text=";
                            StringBuilder stringBuilder = newStringBuilder(mas);
                            appendTextAndSetData(loveText18, stringBuilder, businessIntent);


                            if (resolveActivity(EmotionLoveFragment.this, businessIntent, 0)!= null) {
                                startActivity(businessIntent);
                            }
                        }
                    });


                } else if (isBusinessInstalled) {

                    // Business-only path for text 18.
                    Intent businessIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");


                    String mas = "https://api.whatsapp.com/send?phone=&text=";
                    StringBuilder stringBuilder = newStringBuilder(mas);
                    appendTextAndSetData(loveText18, stringBuilder, businessIntent);


                    if (resolveActivity(EmotionLoveFragment.this, businessIntent, 0)!= null) {
                        startActivity(businessIntent);
                    }
                } else if (isWhatsAppInstalled) {

                    // Regular-only path for text 18.
                    Intent whatsappIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp");


                    String mas = "https://api.whatsapp.com/send?phone=&text=";
                    StringBuilder stringBuilder = newStringBuilder(mas);
                    appendTextAndSetData(loveText18, stringBuilder, whatsappIntent);



                    if (resolveActivity(EmotionLoveFragment.this, whatsappIntent, 0)!= null) {
                        startActivity(whatsappIntent);
                    }
                }
            }
        });
        // Send handler for image 19, using loveText19.
        imagePushCard19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean isWhatsAppInstalled = isWhatsAppInstalled("com.whatsapp");
                boolean isBusinessInstalled = isBusinessInstalled("com.whatsapp.w4b");


                // Both installed: chooser for text 19.
                if (isWhatsAppInstalled && isBusinessInstalled) {

                    optionsLayout.setVisibility(View.VISIBLE);



                    // Regular button rewired to text 19.
                    whatsappButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent whatsappIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp");


                            String mas = "https://api.whatsapp.com/send?phone=&text=";
                            StringBuilder stringBuilder = newStringBuilder(mas);
                            appendTextAndSetData(loveText19, stringBuilder, whatsappIntent);


                            if (resolveActivity(EmotionLoveFragment.this, whatsappIntent, 0)!= null) {
                                startActivity(whatsappIntent);
                            }
                        }
                    });

                    // Business button rewired to text 19.
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent businessIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");


                            String mas = "https://api.whatsapp.com/send?phone=&text=";
                            StringBuilder stringBuilder = newStringBuilder(mas);
                            appendTextAndSetData(loveText19, stringBuilder, businessIntent);


                            if (resolveActivity(EmotionLoveFragment.this, businessIntent, 0)!= null) {
                                startActivity(businessIntent);
                            }
                        }
                    });


                } else if (isBusinessInstalled) {

                    // Business-only path for text 19.
                    Intent businessIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");


                    String mas = "https://api.whatsapp.com/send?phone=&text=";
                    StringBuilder stringBuilder = newStringBuilder(mas);
                    appendTextAndSetData(loveText19, stringBuilder, businessIntent);


                    if (resolveActivity(EmotionLoveFragment.this, businessIntent, 0)!= null) {
                        startActivity(businessIntent);
                    }
                } else if (isWhatsAppInstalled) {

                    // Regular-only path for text 19.
                    Intent whatsappIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp");


                    String mas = "https://api.whatsapp.com/send?phone=&text=";
                    StringBuilder stringBuilder = newStringBuilder(mas);
                    appendTextAndSetData(loveText19, stringBuilder, whatsappIntent);



                    if (resolveActivity(EmotionLoveFragment.this, whatsappIntent, 0)!= null) {
                        startActivity(whatsappIntent);
                    }
                }
            }
        });
        // Send handler for image 20, using loveText20.
        imagePushCard20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean isWhatsAppInstalled = isWhatsAppInstalled("com.whatsapp");
                boolean isBusinessInstalled = isBusinessInstalled("com.whatsapp.w4b");


                // Panel case for text 20.
                if (isWhatsAppInstalled && isBusinessInstalled) {

                    optionsLayout.setVisibility(View.VISIBLE);



                    // Regular button bound to text 20.
                    whatsappButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent whatsappIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp");


                            String mas = "https://api.whatsapp.com/send?phone=&text=";
                            StringBuilder stringBuilder = newStringBuilder(mas);
                            appendTextAndSetData(loveText20, stringBuilder, whatsappIntent);


                            if (resolveActivity(EmotionLoveFragment.this, whatsappIntent, 0)!= null) {
                                startActivity(whatsappIntent);
                            }
                        }
                    });

                    // Business button bound to text 20.
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent businessIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");


                            String mas = "https://api.whatsapp.com/send?phone=&text=";
                            StringBuilder stringBuilder = newStringBuilder(mas);
                            appendTextAndSetData(loveText20, stringBuilder, businessIntent);


                            if (resolveActivity(EmotionLoveFragment.this, businessIntent, 0)!= null) {
                                startActivity(businessIntent);
                            }
                        }
                    });


                } else if (isBusinessInstalled) {

                    // Business-only path for text 20.
                    Intent businessIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");


                    String mas = "https://api.whatsapp.com/send?phone=&text=";
                    StringBuilder stringBuilder = newStringBuilder(mas);
                    appendTextAndSetData(loveText20, stringBuilder, businessIntent);


                    if (resolveActivity(EmotionLoveFragment.this, businessIntent, 0)!= null) {
                        startActivity(businessIntent);
                    }
                } else if (isWhatsAppInstalled) {

                    // Regular-only path for text 20.
                    Intent whatsappIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp");


                    String mas = "https://api.whatsapp.com/send?phone=&text=";
                    StringBuilder stringBuilder = newStringBuilder(mas);
                    appendTextAndSetData(loveText20, stringBuilder, whatsappIntent);



                    if (resolveActivity(EmotionLoveFragment.this, whatsappIntent, 0)!= null) {
                        startActivity(whatsappIntent);
                    }
                }
            }
        });
        // Send handler for image 21, using loveText21.
        imagePushCard21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean isWhatsAppInstalled = isWhatsAppInstalled("com.whatsapp");
                boolean isBusinessInstalled = isBusinessInstalled("com.whatsapp.w4b");


                // Both installed: chooser for text 21.
                if (isWhatsAppInstalled && isBusinessInstalled) {

                    optionsLayout.setVisibility(View.VISIBLE);



                    // Regular button rewired to text 21.
                    whatsappButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent whatsappIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp");


                            String mas = "https://api.whatsapp.com/send?phone=&text=";
                            StringBuilder stringBuilder = newStringBuilder(mas);
                            appendTextAndSetData(loveText21, stringBuilder, whatsappIntent);


                            if (resolveActivity(EmotionLoveFragment.this, whatsappIntent, 0)!= null) {
                                startActivity(whatsappIntent);
                            }
                        }
                    });

                    // Business button rewired to text 21.
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent businessIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");


                            String mas = "https://api.whatsapp.com/send?phone=&text=";
                            StringBuilder stringBuilder = newStringBuilder(mas);
                            appendTextAndSetData(loveText21, stringBuilder, businessIntent);


                            if (resolveActivity(EmotionLoveFragment.this, businessIntent, 0)!= null) {
                                startActivity(businessIntent);
                            }
                        }
                    });


                } else if (isBusinessInstalled) {

                    // Business-only path for text 21.
                    Intent businessIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");


                    String mas = "https://api.whatsapp.com/send?phone=&text=";
                    StringBuilder stringBuilder = newStringBuilder(mas);
                    appendTextAndSetData(loveText21, stringBuilder, businessIntent);


                    if (resolveActivity(EmotionLoveFragment.this, businessIntent, 0)!= null) {
                        startActivity(businessIntent);
                    }
                } else if (isWhatsAppInstalled) {

                    // Regular-only path for text 21.
                    Intent whatsappIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp");


                    String mas = "https://api.whatsapp.com/send?phone=&text=";
                    StringBuilder stringBuilder = newStringBuilder(mas);
                    appendTextAndSetData(loveText21, stringBuilder, whatsappIntent);



                    if (resolveActivity(EmotionLoveFragment.this, whatsappIntent, 0)!= null) {
                        startActivity(whatsappIntent);
                    }
                }
            }
        });
        // Send handler for image 22, using loveText22.
        imagePushCard22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean isWhatsAppInstalled = isWhatsAppInstalled("com.whatsapp");
                boolean isBusinessInstalled = isBusinessInstalled("com.whatsapp.w4b");


                // Panel case for text 22.
                if (isWhatsAppInstalled && isBusinessInstalled) {

                    optionsLayout.setVisibility(View.VISIBLE);



                    // Regular button bound to text 22.
                    whatsappButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent whatsappIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp");


                            String mas = "https://api.whatsapp.com/send?phone=&text=";
                            StringBuilder stringBuilder = newStringBuilder(mas);
                            appendTextAndSetData(loveText22, stringBuilder, whatsappIntent);


                            if (resolveActivity(EmotionLoveFragment.this, whatsappIntent, 0)!= null) {
                                startActivity(whatsappIntent);
                            }
                        }
                    });

                    // Business button bound to text 22.
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent businessIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");


                            String mas = "https://api.whatsapp.com/send?phone=&text=";
                            StringBuilder stringBuilder = newStringBuilder(mas);
                            appendTextAndSetData(loveText22, stringBuilder, businessIntent);


                            if (resolveActivity(EmotionLoveFragment.this, businessIntent, 0)!= null) {
                                startActivity(businessIntent);
                            }
                        }
                    });


                } else if (isBusinessInstalled) {

                    // Business-only path for text 22.
                    Intent businessIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");


                    String mas = "https://api.whatsapp.com/send?phone=&text=";
                    StringBuilder stringBuilder = newStringBuilder(mas);
                    appendTextAndSetData(loveText22, stringBuilder, businessIntent);


                    if (resolveActivity(EmotionLoveFragment.this, businessIntent, 0)!= null) {
                        startActivity(businessIntent);
                    }
                } else if (isWhatsAppInstalled) {

                    // Regular-only path for text 22.
                    Intent whatsappIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp");


                    String mas = "https://api.whatsapp.com/send?phone=&text=";
                    StringBuilder stringBuilder = newStringBuilder(mas);
                    appendTextAndSetData(loveText22, stringBuilder, whatsappIntent);



                    if (resolveActivity(EmotionLoveFragment.this, whatsappIntent, 0)!= null) {
                        startActivity(whatsappIntent);
                    }
                }
            }
        });
        // Send handler for image 23, the last card, using loveText23.
        imagePushCard23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isWhatsAppInstalled = isWhatsAppInstalled("com.whatsapp");
                boolean isBusinessInstalled = isBusinessInstalled("com.whatsapp.w4b");


                // Both installed: chooser for text 23.
                if (isWhatsAppInstalled && isBusinessInstalled) {

                    optionsLayout.setVisibility(View.VISIBLE);



                    // Regular button rewired to text 23.
                    whatsappButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent whatsappIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp");


                            String mas = "https://api.whatsapp.com/send?phone=&text=";
                            StringBuilder stringBuilder = newStringBuilder(mas);
                            appendTextAndSetData(loveText23, stringBuilder, whatsappIntent);


                            if (resolveActivity(EmotionLoveFragment.this, whatsappIntent, 0)!= null) {
                                startActivity(whatsappIntent);
                            }
                        }
                    });

                    // Business button rewired to text 23.
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent businessIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");


                            String mas = "https://api.whatsapp.com/send?phone=&text=";
                            StringBuilder stringBuilder = newStringBuilder(mas);
                            appendTextAndSetData(loveText23, stringBuilder, businessIntent);


                            if (resolveActivity(EmotionLoveFragment.this, businessIntent, 0)!= null) {
                                startActivity(businessIntent);
                            }
                        }
                    });


                } else if (isBusinessInstalled) {

                    // Business-only path for text 23.
                    Intent businessIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");


                    String mas = "https://api.whatsapp.com/send?phone=&text=";
                    StringBuilder stringBuilder = newStringBuilder(mas);
                    appendTextAndSetData(loveText23, stringBuilder, businessIntent);


                    if (resolveActivity(EmotionLoveFragment.this, businessIntent, 0)!= null) {
                        startActivity(businessIntent);
                    }
                } else if (isWhatsAppInstalled) {

                    // Regular-only path for text 23.
                    Intent whatsappIntent = newPackageIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp");


                    String mas = "https://api.whatsapp.com/send?phone=&text=";
                    StringBuilder stringBuilder = newStringBuilder(mas);
                    appendTextAndSetData(loveText23, stringBuilder, whatsappIntent);



                    // Final guarded launch; as with every image, neither package installed means
                    // no branch runs.
                    if (resolveActivity(EmotionLoveFragment.this, whatsappIntent, 0)!= null) {
                        startActivity(whatsappIntent);
                    }
                }
            }
        });







        // The inflated view is returned with every listener attached; the fragment manager places
        // it in the container because inflation used attachToRoot false.
        return view;
    }

    /**
     * Only delegates to the superclass; fragmentListener keeps the host reference after detaching.
     */
    @Override
    public void onDetach() {
        // The framework requires this call to reach Fragment's own onDetach.
        super.onDetach();
    }



}
