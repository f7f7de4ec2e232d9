/*
 * Shows sixteen text rows that can be copied to the clipboard or sent to WhatsApp or WhatsApp
 * Business, plus three banner slots filled through AdManager. onAttach requires the host to
 * implement FragmentInteractionListener. onCreateView inflates the layout and installs a copy
 * listener on each row, a share listener on each matching image and a hide listener on the
 * cleanLayout overlay. A share tap checks which of the two apps is installed at that moment: with
 * one it sends a view intent straight to that app, with both it shows the overlay and rebinds the
 * shared chooser buttons to the tapped row, and with neither it does nothing.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.syvifen.gbnstorysaver.gbtool.R;

import ads.splash.AdManager;

/**
 * The suppression covers the whole class, so lint's WrongConstant check is off for every call in
 * it, not just for one flag or visibility value.
 */
@SuppressLint("WrongConstant")
public class EmotionMusicFragment extends Fragment {
    /**
     * Row text views, kept as fields so the anonymous listeners below can read them. Both the copy
     * listener and the share listener for row N call copyTextN.getText() at tap time, so the
     * copied or sent text is whatever the row shows when tapped, not what it showed when the
     * listeners were set. They stay null until onCreateView assigns them.
     */
    public TextView copyText1,copyText2,copyText3,copyText4,copyText5,copyText6,copyText7,copyText8,copyText9,copyText10,copyText11,copyText12,copyText13,copyText14,copyText15,copyText16;

    /**
     * Holds the host context cast to FragmentInteractionListener once onAttach succeeds; since
     * that interface declares no methods, this class makes no calls through it.
     */
    public FragmentInteractionListener mListener;

    /**
     * One pair of chooser buttons serves all sixteen share images. This class gives them listeners
     * only inside a share tap that finds both apps installed, and each such tap replaces both
     * listeners, so the buttons send the text of the row tapped most recently. Example: tap the
     * share image of row 3, then of row 9, then whatsappButton, and row 9's text is sent.
     */
    public Button businessButton, whatsappButton;
/**
 * Overlay that holds the chooser; a share tap sets it VISIBLE when both apps are present, and its
 * own click listener, set in onCreateView, sets it GONE again.
 */
public ConstraintLayout cleanLayout;

    /**
     * The framework recreates fragments through a public no-argument constructor, for instance
     * after a configuration change, so this one must stay public and take no arguments; any data
     * for the fragment would have to travel in an arguments Bundle.
     */
    public EmotionMusicFragment() {
    }

    @Override
    public void onResume() {
        // Only the base Fragment work runs here. Installed-app checks are not cached on resume but
        // repeated on every share tap, so installing or removing an app while this screen is in
        // the background takes effect on the next tap.
        super.onResume();

    }



    /**
     * Answers whether a package with the given name is present by asking the package manager for
     * its info: a result means true, NameNotFoundException means false. GET_ACTIVITIES only asks
     * for activity details in the returned PackageInfo, which is thrown away, so only the success
     * of the lookup counts. Every share listener calls this with the WhatsApp package name.
     */
    public boolean isPackageInstalled(String packagename) {
        try {
            // The returned PackageInfo is not kept; the call is made only for whether it throws.
            getContext().getPackageManager().getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package becomes false here instead of an exception, which the share
            // listeners turn into a choice of branch.
            return false;
        }
    }

    /**
     * Same lookup as isPackageInstalled, used by the share listeners for the WhatsApp Business
     * package. Together the two answers pick one of four cases in a share tap: both present
     * (chooser overlay), only Business, only WhatsApp, or neither (no action).
     */
    public boolean isPackageAvailable(String pack){
        try {
            getContext().getPackageManager().getPackageInfo(pack, PackageManager.GET_ACTIVITIES);
            return true;
        }catch (PackageManager.NameNotFoundException e){
            // As in isPackageInstalled, only the not-found exception is caught and mapped to
            // false.
            return false;
        }
    }

    @Override
    public void onAttach(Context context) {
        // Fragment requires the base call; leaving it out makes the framework throw.
        super.onAttach(context);
        if (context instanceof FragmentInteractionListener) {
            // Assigned before onCreateView runs, so mListener is already set whenever this
            // fragment's view exists.
            mListener = (FragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * A marker contract for hosts: it declares no methods, so implementing it with no body is all
     * onAttach asks for.
     */
    public interface FragmentInteractionListener {
    }

    /**
     * Builds the screen in one pass and returns its root. It inflates the layout, looks up views,
     * starts the three banners, then installs thirty-three click listeners: one on the overlay,
     * sixteen for copying and sixteen for sharing. No listener runs here; each one reads fields
     * only when tapped.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; inflating with true would give the view a parent before that add.
        View view = inflater.inflate(R.layout.fragment_emotion_music, container, false);
        // The two chooser buttons get no listener here. Share taps set theirs later, so tapping
        // them before any two-app share tap triggers nothing from this class.
        whatsappButton = view.findViewById(R.id.wapp);
        businessButton = view.findViewById(R.id.wabuss_btn);
        // Three text views declared here and assigned below; each is handed to AdManager together
        // with the banner container of the same number.
        TextView  adTextView1 , adTextView2 , adTextView3 ;
ConstraintLayout titleMain = view.findViewById(R.id.happy_home);
ConstraintLayout shareLL = view.findViewById(R.id.SHARE);
        // Assigned to a field before its listener is created, because that listener and the
        // sixteen share listeners all refer to it.
        cleanLayout = view.findViewById(R.id.clean_lay);
        // tapping the overlay hides the WhatsApp / Business chooser
        cleanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the only place in the class that sets the overlay GONE. The chooser
                // buttons start an activity but leave it VISIBLE, so it stays up after a chooser
                // tap until the overlay itself is tapped.
                cleanLayout.setVisibility(View.GONE);
         }
        });
        // txtNoSpace1 to 3 pair with ad_banner1 to 3 by number, and the three AdManager calls
        // below keep that pairing.
        adTextView1 = view.findViewById(R.id.txtNoSpace1);
        adTextView2 = view.findViewById(R.id.txtNoSpace2);
        adTextView3 = view.findViewById(R.id.txtNoSpace3);
        LinearLayout ad1 = view.findViewById(R.id.ad_banner1);
        LinearLayout ad2 = view.findViewById(R.id.ad_banner2);
        LinearLayout ad3 = view.findViewById(R.id.ad_banner3);
        // AdManager is obtained from the host activity for each call and given one banner
        // container with its text view. The three calls run again every time onCreateView runs.
        AdManager.getInstance(getActivity()).showCachedNative(ad1, adTextView1);
        AdManager.getInstance(getActivity()).showCachedNative(ad2, adTextView2);
        AdManager.getInstance(getActivity()).showCachedNative(ad3, adTextView3);
        // Row IDs h1 to h16 map to copyText1 to copyText16 in order, and share image hwN sends
        // copyTextN, so the numbers must stay matched if rows are added or reordered.
        copyText1 = view.findViewById(R.id.h1);
        copyText2 = view.findViewById(R.id.h2);
        copyText3 = view.findViewById(R.id.h3);
        copyText4 = view.findViewById(R.id.h4);
        copyText5 = view.findViewById(R.id.h5);
        copyText6 = view.findViewById(R.id.h6);
        copyText7 = view.findViewById(R.id.h7);
        copyText8 = view.findViewById(R.id.h8);
        copyText9 = view.findViewById(R.id.h9);
        copyText10 = view.findViewById(R.id.h10);
        copyText11 = view.findViewById(R.id.h11);
        copyText12 = view.findViewById(R.id.h12);
        copyText13 = view.findViewById(R.id.h13);
        copyText14 = view.findViewById(R.id.h14);
        copyText15 = view.findViewById(R.id.h15);
        copyText16 = view.findViewById(R.id.h16);
        // Share images are kept as locals, unlike the text rows, because only their own listener
        // setup refers to them.
        ImageView status1= view.findViewById(R.id.hw1);
        ImageView status2= view.findViewById(R.id.hw2);
        ImageView status3= view.findViewById(R.id.hw3);
        ImageView status4= view.findViewById(R.id.hw4);
        ImageView status5= view.findViewById(R.id.hw5);
        ImageView status6= view.findViewById(R.id.hw6);
        ImageView status7= view.findViewById(R.id.hw7);
        ImageView status8= view.findViewById(R.id.hw8);
        ImageView status9= view.findViewById(R.id.hw9);
        ImageView status10= view.findViewById(R.id.hw10);
        ImageView status11= view.findViewById(R.id.hw11);
        ImageView status12= view.findViewById(R.id.hw12);
        ImageView status13= view.findViewById(R.id.hw13);
        ImageView status14= view.findViewById(R.id.hw14);
        ImageView status15= view.findViewById(R.id.hw15);
        ImageView status16= view.findViewById(R.id.hw16);
        CardView cardView1,cardView2,cardView3,cardView4,cardView5,cardView6,cardView7,cardView8,cardView9,cardView10,cardView11,cardView12,cardView13,cardView14,cardView15,cardView16;
        cardView1 = view.findViewById(R.id.cardView);
        cardView2 = view.findViewById(R.id.cardView2);
        cardView3 = view.findViewById(R.id.cardView3);
        cardView4 = view.findViewById(R.id.cardView4);
        cardView5 = view.findViewById(R.id.cardView5);
        cardView6 = view.findViewById(R.id.cardView6);
        cardView7 = view.findViewById(R.id.cardView7);
        cardView8 = view.findViewById(R.id.cardView8);
        cardView9 = view.findViewById(R.id.cardView9);
        cardView10= view.findViewById(R.id.cardView10);
        cardView11= view.findViewById(R.id.cardView11);
        cardView12= view.findViewById(R.id.cardView12);
        cardView13= view.findViewById(R.id.cardView13);
        cardView14= view.findViewById(R.id.cardView14);
        cardView15= view.findViewById(R.id.cardView15);
        cardView16= view.findViewById(R.id.cardView16);


        // Copy handler for row 1; the other fifteen differ only in the row they read. On each tap
        // it fetches the clipboard service, wraps the row's current text in a plain-text ClipData
        // and makes it the primary clip, then shows a short "Copied!" toast. An empty row still
        // copies an empty string and still shows the toast.
        copyText1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getSystemService returns Object, hence the cast. It is looked up on every tap
                // rather than once, so nothing is held between taps.
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // "text" is the clip's label, not part of the pasted content. toString() turns the
                // row's CharSequence into a plain String, so any styling spans on the row are not
                // copied.
                ClipData clip = ClipData.newPlainText("text", copyText1.getText().toString());
                // Replaces whatever was on the primary clip; the earlier clip is not kept.
                clipboard.setPrimaryClip(clip);

                // The toast confirms the copy whether or not the row had text, since nothing above
                // checks for an empty string.
                Toast.makeText(getContext(), "Copied!", Toast.LENGTH_SHORT).show();
            }
        });
        // Row 2 follows row 1's steps but reads copyText2, so the second row's current text
        // becomes the primary clip.
        copyText2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", copyText2.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(getContext(), "Copied!", Toast.LENGTH_SHORT).show();
            }
        });
        // Row 3 copies copyText3. Tapping twice sets the same clip twice and shows two toasts.
        copyText3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", copyText3.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(getContext(), "Copied!", Toast.LENGTH_SHORT).show();
            }
        });
        copyText4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", copyText4.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(getContext(), "Copied!", Toast.LENGTH_SHORT).show();
            }
        });
        // Row 5 copies copyText5. Copy and share listeners are wired separately and share nothing
        // but the row field they both read.
        copyText5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", copyText5.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(getContext(), "Copied!", Toast.LENGTH_SHORT).show();
            }
        });
        copyText6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", copyText6.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(getContext(), "Copied!", Toast.LENGTH_SHORT).show();
            }
        });
        copyText7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", copyText7.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(getContext(), "Copied!", Toast.LENGTH_SHORT).show();
            }
        });
        copyText8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", copyText8.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(getContext(), "Copied!", Toast.LENGTH_SHORT).show();
            }
        });
        copyText9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", copyText9.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(getContext(), "Copied!", Toast.LENGTH_SHORT).show();
            }
        });
        // Row 10: copying does not touch the overlay or the chooser buttons, so a chooser that is
        // already showing keeps sending the row it was bound to.
        copyText10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", copyText10.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(getContext(), "Copied!", Toast.LENGTH_SHORT).show();
            }
        });
        copyText11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", copyText11.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(getContext(), "Copied!", Toast.LENGTH_SHORT).show();
            }
        });
        copyText12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", copyText12.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(getContext(), "Copied!", Toast.LENGTH_SHORT).show();
            }
        });
        // Row 13: copying does not depend on installed apps and works even when neither WhatsApp
        // app is present.
        copyText13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", copyText13.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(getContext(), "Copied!", Toast.LENGTH_SHORT).show();
            }
        });
        copyText14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", copyText14.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(getContext(), "Copied!", Toast.LENGTH_SHORT).show();
            }
        });
        copyText15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", copyText15.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(getContext(), "Copied!", Toast.LENGTH_SHORT).show();
            }
        });
        // Last copy handler, for row 16. The sixteen share listeners follow in the same row order.
        copyText16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", copyText16.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(getContext(), "Copied!", Toast.LENGTH_SHORT).show();
            }
        });

        // Share listener for row 1; rows 2 to 15 follow the same plan. Each tap re-checks both
        // packages. If both are installed it shows the overlay and binds the two chooser buttons
        // to this row; if one is installed it sends straight to that app; if neither is, it does
        // nothing. The intent is ACTION_VIEW on a send URL whose text parameter is the row's
        // current text, limited by setPackage to the chosen app. It is started only if that app
        // has an activity that resolves it.
        status1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked on every tap, not once at setup, so installing or removing either app
                // between taps changes the branch taken.
                boolean whatsAppInstalled = isPackageInstalled("com.whatsapp");
                boolean businessAppInstalled = isPackageAvailable("com.whatsapp.w4b");
                // Declared for the single-app branches. The two-app branch builds its own intents
                // inside the button handlers, because those run later.
                Intent intent;

                // Both apps are present, so the user must choose: this branch only prepares the
                // chooser, and nothing is sent until one of the two buttons is tapped.
                if (whatsAppInstalled && businessAppInstalled) {
                    // The overlay is shown before the buttons are rebound, but both happen within
                    // this one tap on the main thread, so the user cannot reach the buttons in
                    // between.
                    cleanLayout.setVisibility(View.VISIBLE);
                    // Replaces any listener left by an earlier share tap, so the WhatsApp button
                    // now sends row 1's text.
                    whatsappButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // setAction overwrites the ACTION_MAIN given to the constructor, so
                            // the intent that is resolved and started carries ACTION_VIEW only.
                            Intent intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                            // The phone parameter is built from an empty string, so it ends up as
                            // "phone=" with no value, and the row text is appended after "&text=".
                            // Example: row text Smile gives a URL ending in "?phone=&text=Smile".
                            String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText1.getText().toString();
                            // setPackage limits resolution to WhatsApp's own activities, so a
                            // browser that also handles the URL cannot take the intent.
                            intent.setPackage("com.whatsapp");
                            intent.setData(Uri.parse(url));
                            // Taken from the host activity, the same activity AdManager was given.
                            PackageManager pm = getActivity().getPackageManager();
                            // resolveActivity returns null when no activity in the named package
                            // matches the view intent and its data. The null check keeps
                            // startActivity from throwing ActivityNotFoundException in that case.
                            boolean resolvable = pm.resolveActivity(intent, 0) != null;
                            // When nothing resolves, the tap ends silently: no toast or message is
                            // shown, and the overlay stays visible.
                            if (resolvable) {
                                startActivity(intent);
                            }
                        }
                    });

                    // Business counterpart of the button above. It is identical except that
                    // setPackage names the Business package, so the same row text goes to the
                    // other app.
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                            String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText1.getText().toString();
                            intent.setPackage("com.whatsapp.w4b");
                            intent.setData(Uri.parse(url));
                            PackageManager pm = getActivity().getPackageManager();
                            boolean resolvable = pm.resolveActivity(intent, 0) != null;
                            if (resolvable) {
                                startActivity(intent);
                            }
                        }
                    });

                } else if (!businessAppInstalled && !whatsAppInstalled) {

                } else {
                    // Exactly one app is installed here, because the both and neither cases were
                    // handled above. Business is tested first, so the inner else is reached only
                    // when WhatsApp alone is installed. The overlay is not shown on this path.
                    if (businessAppInstalled) {
                        // A fresh intent for this tap; it goes straight to the Business app
                        // without asking the user which app to use.
                        intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                        String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText1.getText().toString();
                        intent.setPackage("com.whatsapp.w4b");
                        intent.setData(Uri.parse(url));
                        PackageManager pm = getActivity().getPackageManager();
                        boolean resolvable = pm.resolveActivity(intent, 0) != null;
                        if (resolvable) {
                            startActivity(intent);
                        }

                    } else {
                        // Only WhatsApp is present: this uses the same intent and URL as the
                        // chooser's WhatsApp button, but starts it directly.
                        intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                        String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText1.getText().toString();
                        intent.setPackage("com.whatsapp");
                        intent.setData(Uri.parse(url));
                        PackageManager pm = getActivity().getPackageManager();
                        boolean resolvable = pm.resolveActivity(intent, 0) != null;
                        if (resolvable) {
                            startActivity(intent);
                        }
                    }
                }
            }
        });
        // Share listener for row 2. It makes the same decision and builds the same intents as row
        // 1, but every URL reads copyText2, and a two-app tap here takes the chooser buttons away
        // from whatever row used them before.
        status2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean whatsAppInstalled = isPackageInstalled("com.whatsapp");
                boolean businessAppInstalled = isPackageAvailable("com.whatsapp.w4b");
                Intent intent;

                // Showing the overlay again when it is already visible has no further effect; the
                // buttons are still rebound to row 2.
                if (whatsAppInstalled && businessAppInstalled) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    whatsappButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                            String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText2.getText().toString();
                            intent.setPackage("com.whatsapp");
                            intent.setData(Uri.parse(url));
                            // A new PackageManager reference is fetched on each button tap;
                            // nothing in these handlers is cached between taps.
                            PackageManager pm = getActivity().getPackageManager();
                            boolean resolvable = pm.resolveActivity(intent, 0) != null;
                            if (resolvable) {
                                startActivity(intent);
                            }
                        }
                    });

                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                            String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText2.getText().toString();
                            intent.setPackage("com.whatsapp.w4b");
                            intent.setData(Uri.parse(url));
                            PackageManager pm = getActivity().getPackageManager();
                            boolean resolvable = pm.resolveActivity(intent, 0) != null;
                            if (resolvable) {
                                startActivity(intent);
                            }
                        }
                    });

                } else if (!businessAppInstalled && !whatsAppInstalled) {

                } else {
                    // On a single-app path there is no overlay and no button change, so the
                    // chooser buttons keep whatever listener an earlier two-app tap gave them.
                    if (businessAppInstalled) {
                        intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                        String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText2.getText().toString();
                        intent.setPackage("com.whatsapp.w4b");
                        intent.setData(Uri.parse(url));
                        PackageManager pm = getActivity().getPackageManager();
                        boolean resolvable = pm.resolveActivity(intent, 0) != null;
                        if (resolvable) {
                            startActivity(intent);
                        }

                    } else {
                        intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                        String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText2.getText().toString();
                        intent.setPackage("com.whatsapp");
                        intent.setData(Uri.parse(url));
                        PackageManager pm = getActivity().getPackageManager();
                        boolean resolvable = pm.resolveActivity(intent, 0) != null;
                        if (resolvable) {
                            startActivity(intent);
                        }
                    }
                }

            }
        });
        // Share listener for row 3, built like row 1's with copyText3 in all four intents: two
        // chooser buttons and two direct paths.
        status3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean whatsAppInstalled = isPackageInstalled("com.whatsapp");
                boolean businessAppInstalled = isPackageAvailable("com.whatsapp.w4b");
                Intent intent;

                if (whatsAppInstalled && businessAppInstalled) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    whatsappButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                            String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText3.getText().toString();
                            intent.setPackage("com.whatsapp");
                            intent.setData(Uri.parse(url));
                            PackageManager pm = getActivity().getPackageManager();
                            boolean resolvable = pm.resolveActivity(intent, 0) != null;
                            if (resolvable) {
                                startActivity(intent);
                            }
                        }
                    });

                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                            String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText3.getText().toString();
                            intent.setPackage("com.whatsapp.w4b");
                            intent.setData(Uri.parse(url));
                            PackageManager pm = getActivity().getPackageManager();
                            boolean resolvable = pm.resolveActivity(intent, 0) != null;
                            if (resolvable) {
                                startActivity(intent);
                            }
                        }
                    });

                } else if (!businessAppInstalled && !whatsAppInstalled) {

                } else {
                    // Business-only device: row 3's text is sent to Business, and the overlay is
                    // left in whatever state it was already in.
                    if (businessAppInstalled) {
                        intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                        String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText3.getText().toString();
                        intent.setPackage("com.whatsapp.w4b");
                        intent.setData(Uri.parse(url));
                        PackageManager pm = getActivity().getPackageManager();
                        boolean resolvable = pm.resolveActivity(intent, 0) != null;
                        if (resolvable) {
                            startActivity(intent);
                        }

                    } else {
                        intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                        String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText3.getText().toString();
                        intent.setPackage("com.whatsapp");
                        intent.setData(Uri.parse(url));
                        PackageManager pm = getActivity().getPackageManager();
                        boolean resolvable = pm.resolveActivity(intent, 0) != null;
                        if (resolvable) {
                            startActivity(intent);
                        }
                    }
                }

            }
        });
        // Share listener for row 4, using copyText4. In the chooser case the text is read when the
        // button is tapped, not at the share tap, so an edit to row 4 in between is what gets
        // sent.
        status4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean whatsAppInstalled = isPackageInstalled("com.whatsapp");
                boolean businessAppInstalled = isPackageAvailable("com.whatsapp.w4b");
                Intent intent;

                if (whatsAppInstalled && businessAppInstalled) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    whatsappButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                            String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText4.getText().toString();
                            intent.setPackage("com.whatsapp");
                            intent.setData(Uri.parse(url));
                            PackageManager pm = getActivity().getPackageManager();
                            boolean resolvable = pm.resolveActivity(intent, 0) != null;
                            if (resolvable) {
                                startActivity(intent);
                            }
                        }
                    });

                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                            String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText4.getText().toString();
                            intent.setPackage("com.whatsapp.w4b");
                            intent.setData(Uri.parse(url));
                            PackageManager pm = getActivity().getPackageManager();
                            boolean resolvable = pm.resolveActivity(intent, 0) != null;
                            if (resolvable) {
                                startActivity(intent);
                            }
                        }
                    });

                } else if (!businessAppInstalled && !whatsAppInstalled) {

                } else {
                    if (businessAppInstalled) {
                        intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                        String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText4.getText().toString();
                        intent.setPackage("com.whatsapp.w4b");
                        intent.setData(Uri.parse(url));
                        PackageManager pm = getActivity().getPackageManager();
                        boolean resolvable = pm.resolveActivity(intent, 0) != null;
                        if (resolvable) {
                            startActivity(intent);
                        }

                    } else {
                        intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                        String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText4.getText().toString();
                        intent.setPackage("com.whatsapp");
                        intent.setData(Uri.parse(url));
                        PackageManager pm = getActivity().getPackageManager();
                        boolean resolvable = pm.resolveActivity(intent, 0) != null;
                        if (resolvable) {
                            startActivity(intent);
                        }
                    }
                }

            }
        });
        // Share listener for row 5, using copyText5. In the two-app branch it binds the Business
        // button before the WhatsApp button. The order has no effect, since setOnClickListener
        // only stores a listener and nothing is sent until a button is tapped.
        status5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean whatsAppInstalled = isPackageInstalled("com.whatsapp");
                boolean businessAppInstalled = isPackageAvailable("com.whatsapp.w4b");
                Intent intent;

                if (whatsAppInstalled && businessAppInstalled) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    // Business button first here, the reverse of rows 1 to 4; swapping these two
                    // blocks changes nothing.
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                            String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText5.getText().toString();
                            intent.setPackage("com.whatsapp.w4b");
                            intent.setData(Uri.parse(url));
                            PackageManager pm = getActivity().getPackageManager();
                            boolean resolvable = pm.resolveActivity(intent, 0) != null;
                            if (resolvable) {
                                startActivity(intent);
                            }
                        }
                    });

                    whatsappButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                            String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText5.getText().toString();
                            intent.setPackage("com.whatsapp");
                            intent.setData(Uri.parse(url));
                            PackageManager pm = getActivity().getPackageManager();
                            boolean resolvable = pm.resolveActivity(intent, 0) != null;
                            if (resolvable) {
                                startActivity(intent);
                            }
                        }
                    });

                } else if (!businessAppInstalled && !whatsAppInstalled) {

                } else {
                    // Single-app path identical to row 1's, with copyText5.
                    if (businessAppInstalled) {
                        intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                        String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText5.getText().toString();
                        intent.setPackage("com.whatsapp.w4b");
                        intent.setData(Uri.parse(url));
                        PackageManager pm = getActivity().getPackageManager();
                        boolean resolvable = pm.resolveActivity(intent, 0) != null;
                        if (resolvable) {
                            startActivity(intent);
                        }

                    } else {
                        intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                        String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText5.getText().toString();
                        intent.setPackage("com.whatsapp");
                        intent.setData(Uri.parse(url));
                        PackageManager pm = getActivity().getPackageManager();
                        boolean resolvable = pm.resolveActivity(intent, 0) != null;
                        if (resolvable) {
                            startActivity(intent);
                        }
                    }
                }

            }
        });
        // Share listener for row 6, using copyText6. Like row 5, it binds Business before WhatsApp
        // in the chooser case, with the same result as the other order.
        status6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean whatsAppInstalled = isPackageInstalled("com.whatsapp");
                boolean businessAppInstalled = isPackageAvailable("com.whatsapp.w4b");
                Intent intent;

                if (whatsAppInstalled && businessAppInstalled) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                            String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText6.getText().toString();
                            intent.setPackage("com.whatsapp.w4b");
                            intent.setData(Uri.parse(url));
                            PackageManager pm = getActivity().getPackageManager();
                            boolean resolvable = pm.resolveActivity(intent, 0) != null;
                            if (resolvable) {
                                startActivity(intent);
                            }
                        }
                    });

                    whatsappButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                            String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText6.getText().toString();
                            intent.setPackage("com.whatsapp");
                            intent.setData(Uri.parse(url));
                            PackageManager pm = getActivity().getPackageManager();
                            boolean resolvable = pm.resolveActivity(intent, 0) != null;
                            if (resolvable) {
                                startActivity(intent);
                            }
                        }
                    });

                } else if (!businessAppInstalled && !whatsAppInstalled) {

                } else {
                    if (businessAppInstalled) {
                        intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                        String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText6.getText().toString();
                        intent.setPackage("com.whatsapp.w4b");
                        intent.setData(Uri.parse(url));
                        PackageManager pm = getActivity().getPackageManager();
                        boolean resolvable = pm.resolveActivity(intent, 0) != null;
                        if (resolvable) {
                            startActivity(intent);
                        }

                    } else {
                        intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                        String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText6.getText().toString();
                        intent.setPackage("com.whatsapp");
                        intent.setData(Uri.parse(url));
                        PackageManager pm = getActivity().getPackageManager();
                        boolean resolvable = pm.resolveActivity(intent, 0) != null;
                        if (resolvable) {
                            startActivity(intent);
                        }
                    }
                }

            }
        });
        // Share listener for row 7, using copyText7. Its single-app paths and its Business chooser
        // button use the send URL like the other rows. Its WhatsApp chooser button builds a
        // different intent: a bare ACTION_VIEW with the text as EXTRA_TEXT and no data URI.
        status7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean whatsAppInstalled = isPackageInstalled("com.whatsapp");
                boolean businessAppInstalled = isPackageAvailable("com.whatsapp.w4b");
                Intent intent;

                if (whatsAppInstalled && businessAppInstalled) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    whatsappButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // No data is set, so resolveActivity looks inside WhatsApp for an
                            // activity that accepts ACTION_VIEW without a URI. If none matches,
                            // the null check below makes the tap do nothing.
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setPackage("com.whatsapp");
                            // The text travels as the EXTRA_TEXT extra rather than inside a URL,
                            // and whether a view intent's extra is read is up to the activity that
                            // receives it.
                            intent.putExtra(Intent.EXTRA_TEXT, copyText7.getText().toString());
                            PackageManager pm = getActivity().getPackageManager();
                            boolean resolvable = pm.resolveActivity(intent, 0) != null;
                            if (resolvable) {
                                startActivity(intent);
                            }
                        }
                    });

                    // The Business button here still uses the URL form, so within row 7 the two
                    // chooser buttons pass the text in two different ways.
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                            String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText7.getText().toString();
                            intent.setPackage("com.whatsapp.w4b");
                            intent.setData(Uri.parse(url));
                            PackageManager pm = getActivity().getPackageManager();
                            boolean resolvable = pm.resolveActivity(intent, 0) != null;
                            if (resolvable) {
                                startActivity(intent);
                            }
                        }
                    });

                } else if (!businessAppInstalled && !whatsAppInstalled) {

                } else {
                    // When only one app is installed, row 7 uses the URL form for both apps, so
                    // the extra-based intent above is reached only through the chooser on a device
                    // that has both.
                    if (businessAppInstalled) {
                        intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                        String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText7.getText().toString();
                        intent.setPackage("com.whatsapp.w4b");
                        intent.setData(Uri.parse(url));
                        PackageManager pm = getActivity().getPackageManager();
                        boolean resolvable = pm.resolveActivity(intent, 0) != null;
                        if (resolvable) {
                            startActivity(intent);
                        }

                    } else {
                        intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                        String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText7.getText().toString();
                        intent.setPackage("com.whatsapp");
                        intent.setData(Uri.parse(url));
                        PackageManager pm = getActivity().getPackageManager();
                        boolean resolvable = pm.resolveActivity(intent, 0) != null;
                        if (resolvable) {
                            startActivity(intent);
                        }
                    }
                }

            }
        });
        // Share listener for row 8, using copyText8. It is laid out like row 1's: WhatsApp button
        // bound first, then Business, then the direct paths.
        status8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean whatsAppInstalled = isPackageInstalled("com.whatsapp");
                boolean businessAppInstalled = isPackageAvailable("com.whatsapp.w4b");
                // Assigned only in the two single-app branches below. In the chooser and no-app
                // branches it stays unassigned, which Java accepts because it is not read there.
                Intent intent;

                if (whatsAppInstalled && businessAppInstalled) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    whatsappButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                            String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText8.getText().toString();
                            intent.setPackage("com.whatsapp");
                            intent.setData(Uri.parse(url));
                            PackageManager pm = getActivity().getPackageManager();
                            boolean resolvable = pm.resolveActivity(intent, 0) != null;
                            if (resolvable) {
                                startActivity(intent);
                            }
                        }
                    });

                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                            String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText8.getText().toString();
                            intent.setPackage("com.whatsapp.w4b");
                            intent.setData(Uri.parse(url));
                            PackageManager pm = getActivity().getPackageManager();
                            boolean resolvable = pm.resolveActivity(intent, 0) != null;
                            if (resolvable) {
                                startActivity(intent);
                            }
                        }
                    });

                } else if (!businessAppInstalled && !whatsAppInstalled) {

                } else {
                    if (businessAppInstalled) {
                        intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                        String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText8.getText().toString();
                        intent.setPackage("com.whatsapp.w4b");
                        intent.setData(Uri.parse(url));
                        PackageManager pm = getActivity().getPackageManager();
                        boolean resolvable = pm.resolveActivity(intent, 0) != null;
                        if (resolvable) {
                            startActivity(intent);
                        }

                    } else {
                        intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                        String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText8.getText().toString();
                        intent.setPackage("com.whatsapp");
                        intent.setData(Uri.parse(url));
                        PackageManager pm = getActivity().getPackageManager();
                        boolean resolvable = pm.resolveActivity(intent, 0) != null;
                        if (resolvable) {
                            startActivity(intent);
                        }
                    }
                }

            }
        });
        // Share listener for row 9, using copyText9. Example: with both apps installed, tapping
        // image 9 and then image 2 leaves the chooser sending row 2's text, even though the
        // overlay has been showing since the row 9 tap.
        status9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean whatsAppInstalled = isPackageInstalled("com.whatsapp");
                boolean businessAppInstalled = isPackageAvailable("com.whatsapp.w4b");
                Intent intent;

                if (whatsAppInstalled && businessAppInstalled) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    whatsappButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                            String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText9.getText().toString();
                            intent.setPackage("com.whatsapp");
                            intent.setData(Uri.parse(url));
                            PackageManager pm = getActivity().getPackageManager();
                            boolean resolvable = pm.resolveActivity(intent, 0) != null;
                            if (resolvable) {
                                startActivity(intent);
                            }
                        }
                    });

                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                            String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText9.getText().toString();
                            intent.setPackage("com.whatsapp.w4b");
                            intent.setData(Uri.parse(url));
                            PackageManager pm = getActivity().getPackageManager();
                            boolean resolvable = pm.resolveActivity(intent, 0) != null;
                            if (resolvable) {
                                startActivity(intent);
                            }
                        }
                    });

                } else if (!businessAppInstalled && !whatsAppInstalled) {

                } else {
                    if (businessAppInstalled) {
                        intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                        String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText9.getText().toString();
                        intent.setPackage("com.whatsapp.w4b");
                        intent.setData(Uri.parse(url));
                        PackageManager pm = getActivity().getPackageManager();
                        boolean resolvable = pm.resolveActivity(intent, 0) != null;
                        if (resolvable) {
                            startActivity(intent);
                        }

                    } else {
                        intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                        String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText9.getText().toString();
                        intent.setPackage("com.whatsapp");
                        intent.setData(Uri.parse(url));
                        PackageManager pm = getActivity().getPackageManager();
                        boolean resolvable = pm.resolveActivity(intent, 0) != null;
                        if (resolvable) {
                            startActivity(intent);
                        }
                    }
                }

            }
        });
        // Share listener for row 10, using copyText10. It follows row 1 exactly, including the
        // silent outcome when the chosen app cannot resolve the intent.
        status10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean whatsAppInstalled = isPackageInstalled("com.whatsapp");
                boolean businessAppInstalled = isPackageAvailable("com.whatsapp.w4b");
                Intent intent;

                if (whatsAppInstalled && businessAppInstalled) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    whatsappButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                            String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText10.getText().toString();
                            intent.setPackage("com.whatsapp");
                            intent.setData(Uri.parse(url));
                            PackageManager pm = getActivity().getPackageManager();
                            boolean resolvable = pm.resolveActivity(intent, 0) != null;
                            if (resolvable) {
                                startActivity(intent);
                            }
                        }
                    });

                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                            String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText10.getText().toString();
                            intent.setPackage("com.whatsapp.w4b");
                            intent.setData(Uri.parse(url));
                            PackageManager pm = getActivity().getPackageManager();
                            boolean resolvable = pm.resolveActivity(intent, 0) != null;
                            if (resolvable) {
                                startActivity(intent);
                            }
                        }
                    });

                } else if (!businessAppInstalled && !whatsAppInstalled) {

                } else {
                    if (businessAppInstalled) {
                        intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                        String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText10.getText().toString();
                        intent.setPackage("com.whatsapp.w4b");
                        intent.setData(Uri.parse(url));
                        PackageManager pm = getActivity().getPackageManager();
                        boolean resolvable = pm.resolveActivity(intent, 0) != null;
                        if (resolvable) {
                            startActivity(intent);
                        }

                    } else {
                        intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                        String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText10.getText().toString();
                        intent.setPackage("com.whatsapp");
                        intent.setData(Uri.parse(url));
                        PackageManager pm = getActivity().getPackageManager();
                        boolean resolvable = pm.resolveActivity(intent, 0) != null;
                        if (resolvable) {
                            startActivity(intent);
                        }
                    }
                }

            }
        });
        // Share listener for row 11, using copyText11. It combines the traits of rows 5 and 7: the
        // Business button is bound first, and the WhatsApp chooser button sends the text as
        // EXTRA_TEXT on a bare ACTION_VIEW instead of using the send URL.
        status11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean whatsAppInstalled = isPackageInstalled("com.whatsapp");
                boolean businessAppInstalled = isPackageAvailable("com.whatsapp.w4b");
                Intent intent;

                if (whatsAppInstalled && businessAppInstalled) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                            String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText11.getText().toString();
                            intent.setPackage("com.whatsapp.w4b");
                            intent.setData(Uri.parse(url));
                            PackageManager pm = getActivity().getPackageManager();
                            boolean resolvable = pm.resolveActivity(intent, 0) != null;
                            if (resolvable) {
                                startActivity(intent);
                            }
                        }
                    });

                    whatsappButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // As in row 7, no data URI is set, so resolution depends on WhatsApp
                            // having an activity that matches a VIEW intent without data.
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setPackage("com.whatsapp");
                            intent.putExtra(Intent.EXTRA_TEXT, copyText11.getText().toString());
                            PackageManager pm = getActivity().getPackageManager();
                            boolean resolvable = pm.resolveActivity(intent, 0) != null;
                            if (resolvable) {
                                startActivity(intent);
                            }
                        }
                    });

                } else if (!businessAppInstalled && !whatsAppInstalled) {

                } else {
                    // The direct single-app paths here use the URL form for both apps, as in the
                    // other rows.
                    if (businessAppInstalled) {
                        intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                        String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText11.getText().toString();
                        intent.setPackage("com.whatsapp.w4b");
                        intent.setData(Uri.parse(url));
                        PackageManager pm = getActivity().getPackageManager();
                        boolean resolvable = pm.resolveActivity(intent, 0) != null;
                        if (resolvable) {
                            startActivity(intent);
                        }

                    } else {
                        intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                        String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText11.getText().toString();
                        intent.setPackage("com.whatsapp");
                        intent.setData(Uri.parse(url));
                        PackageManager pm = getActivity().getPackageManager();
                        boolean resolvable = pm.resolveActivity(intent, 0) != null;
                        if (resolvable) {
                            startActivity(intent);
                        }
                    }
                }

            }
        });
        // Share listener for row 12, using copyText12, laid out like row 1's.
        status12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean whatsAppInstalled = isPackageInstalled("com.whatsapp");
                boolean businessAppInstalled = isPackageAvailable("com.whatsapp.w4b");
                Intent intent;

                if (whatsAppInstalled && businessAppInstalled) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    whatsappButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                            String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText12.getText().toString();
                            intent.setPackage("com.whatsapp");
                            intent.setData(Uri.parse(url));
                            PackageManager pm = getActivity().getPackageManager();
                            boolean resolvable = pm.resolveActivity(intent, 0) != null;
                            if (resolvable) {
                                startActivity(intent);
                            }
                        }
                    });

                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                            String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText12.getText().toString();
                            intent.setPackage("com.whatsapp.w4b");
                            intent.setData(Uri.parse(url));
                            PackageManager pm = getActivity().getPackageManager();
                            boolean resolvable = pm.resolveActivity(intent, 0) != null;
                            if (resolvable) {
                                startActivity(intent);
                            }
                        }
                    });

                } else if (!businessAppInstalled && !whatsAppInstalled) {

                } else {
                    if (businessAppInstalled) {
                        intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                        String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText12.getText().toString();
                        intent.setPackage("com.whatsapp.w4b");
                        intent.setData(Uri.parse(url));
                        PackageManager pm = getActivity().getPackageManager();
                        boolean resolvable = pm.resolveActivity(intent, 0) != null;
                        if (resolvable) {
                            startActivity(intent);
                        }

                    } else {
                        intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                        String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText12.getText().toString();
                        intent.setPackage("com.whatsapp");
                        intent.setData(Uri.parse(url));
                        PackageManager pm = getActivity().getPackageManager();
                        boolean resolvable = pm.resolveActivity(intent, 0) != null;
                        if (resolvable) {
                            startActivity(intent);
                        }
                    }
                }

            }
        });
        // Share listener for row 13, using copyText13. Example: on a device with only WhatsApp
        // Business, tapping image 13 skips the overlay and starts Business with row 13's text,
        // provided Business resolves the intent.
        status13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean whatsAppInstalled = isPackageInstalled("com.whatsapp");
                boolean businessAppInstalled = isPackageAvailable("com.whatsapp.w4b");
                Intent intent;

                if (whatsAppInstalled && businessAppInstalled) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    whatsappButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                            String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText13.getText().toString();
                            intent.setPackage("com.whatsapp");
                            intent.setData(Uri.parse(url));
                            PackageManager pm = getActivity().getPackageManager();
                            boolean resolvable = pm.resolveActivity(intent, 0) != null;
                            if (resolvable) {
                                startActivity(intent);
                            }
                        }
                    });

                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                            String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText13.getText().toString();
                            intent.setPackage("com.whatsapp.w4b");
                            intent.setData(Uri.parse(url));
                            PackageManager pm = getActivity().getPackageManager();
                            boolean resolvable = pm.resolveActivity(intent, 0) != null;
                            if (resolvable) {
                                startActivity(intent);
                            }
                        }
                    });

                } else if (!businessAppInstalled && !whatsAppInstalled) {

                } else {
                    if (businessAppInstalled) {
                        intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                        String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText13.getText().toString();
                        intent.setPackage("com.whatsapp.w4b");
                        intent.setData(Uri.parse(url));
                        PackageManager pm = getActivity().getPackageManager();
                        boolean resolvable = pm.resolveActivity(intent, 0) != null;
                        if (resolvable) {
                            startActivity(intent);
                        }

                    } else {
                        intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                        String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText13.getText().toString();
                        intent.setPackage("com.whatsapp");
                        intent.setData(Uri.parse(url));
                        PackageManager pm = getActivity().getPackageManager();
                        boolean resolvable = pm.resolveActivity(intent, 0) != null;
                        if (resolvable) {
                            startActivity(intent);
                        }
                    }
                }

            }
        });
        // Share listener for row 14, using copyText14. With neither app installed the tap falls
        // into the empty branch: no overlay, no message, nothing sent.
        status14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean whatsAppInstalled = isPackageInstalled("com.whatsapp");
                boolean businessAppInstalled = isPackageAvailable("com.whatsapp.w4b");
                Intent intent;

                if (whatsAppInstalled && businessAppInstalled) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    whatsappButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                            String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText14.getText().toString();
                            intent.setPackage("com.whatsapp");
                            intent.setData(Uri.parse(url));
                            PackageManager pm = getActivity().getPackageManager();
                            boolean resolvable = pm.resolveActivity(intent, 0) != null;
                            if (resolvable) {
                                startActivity(intent);
                            }
                        }
                    });

                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                            String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText14.getText().toString();
                            intent.setPackage("com.whatsapp.w4b");
                            intent.setData(Uri.parse(url));
                            PackageManager pm = getActivity().getPackageManager();
                            boolean resolvable = pm.resolveActivity(intent, 0) != null;
                            if (resolvable) {
                                startActivity(intent);
                            }
                        }
                    });

                } else if (!businessAppInstalled && !whatsAppInstalled) {

                } else {
                    if (businessAppInstalled) {
                        intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                        String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText14.getText().toString();
                        intent.setPackage("com.whatsapp.w4b");
                        intent.setData(Uri.parse(url));
                        PackageManager pm = getActivity().getPackageManager();
                        boolean resolvable = pm.resolveActivity(intent, 0) != null;
                        if (resolvable) {
                            startActivity(intent);
                        }

                    } else {
                        intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                        String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText14.getText().toString();
                        intent.setPackage("com.whatsapp");
                        intent.setData(Uri.parse(url));
                        PackageManager pm = getActivity().getPackageManager();
                        boolean resolvable = pm.resolveActivity(intent, 0) != null;
                        if (resolvable) {
                            startActivity(intent);
                        }
                    }
                }

            }
        });
        // Share listener for row 15, using copyText15, with the same four cases and intents as row
        // 1.
        status15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean whatsAppInstalled = isPackageInstalled("com.whatsapp");
                boolean businessAppInstalled = isPackageAvailable("com.whatsapp.w4b");
                Intent intent;

                if (whatsAppInstalled && businessAppInstalled) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    whatsappButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                            String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText15.getText().toString();
                            intent.setPackage("com.whatsapp");
                            intent.setData(Uri.parse(url));
                            PackageManager pm = getActivity().getPackageManager();
                            boolean resolvable = pm.resolveActivity(intent, 0) != null;
                            if (resolvable) {
                                startActivity(intent);
                            }
                        }
                    });

                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                            String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText15.getText().toString();
                            intent.setPackage("com.whatsapp.w4b");
                            intent.setData(Uri.parse(url));
                            PackageManager pm = getActivity().getPackageManager();
                            boolean resolvable = pm.resolveActivity(intent, 0) != null;
                            if (resolvable) {
                                startActivity(intent);
                            }
                        }
                    });

                } else if (!businessAppInstalled && !whatsAppInstalled) {

                } else {
                    if (businessAppInstalled) {
                        intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                        String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText15.getText().toString();
                        intent.setPackage("com.whatsapp.w4b");
                        intent.setData(Uri.parse(url));
                        PackageManager pm = getActivity().getPackageManager();
                        boolean resolvable = pm.resolveActivity(intent, 0) != null;
                        if (resolvable) {
                            startActivity(intent);
                        }

                    } else {
                        intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                        String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText15.getText().toString();
                        intent.setPackage("com.whatsapp");
                        intent.setData(Uri.parse(url));
                        PackageManager pm = getActivity().getPackageManager();
                        boolean resolvable = pm.resolveActivity(intent, 0) != null;
                        if (resolvable) {
                            startActivity(intent);
                        }
                    }
                }

            }
        });
        // Share listener for row 16, using copyText16. Its two-app branch matches row 1's, but the
        // rest is an else-if chain: Business alone, then WhatsApp alone. With neither installed no
        // branch matches, which gives the same outcome as the empty branch in the other rows.
        status16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean whatsAppInstalled = isPackageInstalled("com.whatsapp");
                boolean businessAppInstalled = isPackageAvailable("com.whatsapp.w4b");
                Intent intent;

                if (whatsAppInstalled && businessAppInstalled) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    whatsappButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                            String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText16.getText().toString();
                            intent.setPackage("com.whatsapp");
                            intent.setData(Uri.parse(url));
                            PackageManager pm = getActivity().getPackageManager();
                            boolean resolvable = pm.resolveActivity(intent, 0) != null;
                            if (resolvable) {
                                startActivity(intent);
                            }
                        }
                    });

                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                            String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText16.getText().toString();
                            intent.setPackage("com.whatsapp.w4b");
                            intent.setData(Uri.parse(url));
                            PackageManager pm = getActivity().getPackageManager();
                            boolean resolvable = pm.resolveActivity(intent, 0) != null;
                            if (resolvable) {
                                startActivity(intent);
                            }
                        }
                    });

                } else if (businessAppInstalled) {
                    // Reached when Business is installed and WhatsApp is not, since the both case
                    // was caught above.
                    intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                    String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText16.getText().toString();
                    intent.setPackage("com.whatsapp.w4b");
                    intent.setData(Uri.parse(url));
                    PackageManager pm = getActivity().getPackageManager();
                    boolean resolvable = pm.resolveActivity(intent, 0) != null;
                    if (resolvable) {
                        startActivity(intent);
                    }

                } else if (whatsAppInstalled) {
                    // Reached only when WhatsApp is installed without Business. If neither is
                    // installed, the chain ends with no branch taken and the tap does nothing.
                    intent = new Intent(Intent.ACTION_MAIN).setAction(Intent.ACTION_VIEW);
                    String url = "https://api.whatsapp.com/send?phone=" + "" + "&text=" + copyText16.getText().toString();
                    intent.setPackage("com.whatsapp");
                    intent.setData(Uri.parse(url));
                    PackageManager pm = getActivity().getPackageManager();
                    boolean resolvable = pm.resolveActivity(intent, 0) != null;
                    if (resolvable) {
                        startActivity(intent);
                    }
                }

            }
        });
        // Returns the inflated root for the framework to attach; the listeners set above stay on
        // these views for as long as the views exist.
        return view;
    }

}
