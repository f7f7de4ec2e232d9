package app.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Small static helpers for the screens that share, copy and show texts: string builders, the
 * WhatsApp send-link intents, the clipboard, toasts, colours from resources and row inflation.
 * Several members do the same thing under the names their callers use.
 */
public class ShareHelper {

    // String builders: each starts a builder holding the given text.

    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder buildText(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder createLinkBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder createMessageBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder newTextBuilder(String text) {
        return new StringBuilder(text);
    }

    /**
     * Returns the external storage root followed by the given path, appended to the builder.
     */
    public static String buildPath(StringBuilder builder, String path) {
        // Nothing is inserted between the two parts, so the path must start with a separator: root
        // "/storage/emulated/0" and "/Download" give "/storage/emulated/0/Download".
        builder.append(Environment.getExternalStorageDirectory().getAbsolutePath());
        builder.append(path);
        return builder.toString();
    }

    // Intents: created with the first action, which the second replaces, and bound to one package.

    public static Intent buildIntent(String action, String newAction, String packageName) {
        // buildIntent(ACTION_MAIN, ACTION_VIEW, p) yields an ACTION_VIEW intent that resolves only
        // inside package p, so nothing resolves when p is absent.
        Intent intent = new Intent(action);
        intent.setAction(newAction);
        intent.setPackage(packageName);
        return intent;
    }

    public static Intent createIntent(String action, String newAction, String packageName) {
        return buildIntent(action, newAction, packageName);
    }

    public static Intent createPackageIntent(String action, String newAction, String packageName) {
        return buildIntent(action, newAction, packageName);
    }

    public static Intent newPackageIntent(String action, String newAction, String packageName) {
        return buildIntent(action, newAction, packageName);
    }

    // Send links: the view's text is appended to the link builder and the link becomes the
    // intent's data.

    public static void appendText(TextView textView, StringBuilder link, Intent intent) {
        // The builder keeps the appended text, so a builder passed twice holds both texts.
        // Uri.parse does not encode the text.
        link.append(textView.getText().toString());
        intent.setData(Uri.parse(link.toString()));
    }

    public static void appendTextToIntent(TextView textView, StringBuilder link, Intent intent) {
        appendText(textView, link, intent);
    }

    public static void attachText(TextView textView, StringBuilder link, Intent intent) {
        appendText(textView, link, intent);
    }

    public static void appendTextAndSetData(TextView textView, StringBuilder link, Intent intent) {
        appendText(textView, link, intent);
    }

    /**
     * The link is the prefix, the input's text and the suffix.
     */
    public static void setDecoratedData(EditText input, StringBuilder prefix, String suffix, Intent intent) {
        // Prefix "x", text "ab" and suffix "y" give the data "xaby"; the prefix builder is left
        // holding it.
        prefix.append(input.getText().toString());
        prefix.append(suffix);
        intent.setData(Uri.parse(prefix.toString()));
    }

    // Resolving: a non-null result means an installed activity handles the intent.

    public static ResolveInfo resolveActivity(Fragment fragment, Intent intent, int flags) {
        // getActivity() must be non-null, so call this only while the fragment is attached.
        return fragment.getActivity().getPackageManager().resolveActivity(intent, flags);
    }

    public static ResolveInfo resolveIntent(Fragment fragment, Intent intent, int flags) {
        return resolveActivity(fragment, intent, flags);
    }

    public static ComponentName resolveActivity(Fragment fragment, Intent intent) {
        // Null when no installed activity handles the intent, such as when its package is missing.
        return intent.resolveActivity(fragment.getActivity().getPackageManager());
    }

    // Clipboard: the text is put on the clipboard under the given label.

    public static void copyText(TextView textView, String label, ClipboardManager clipboard) {
        // The label describes the clip to the system; only the view's text is pasted.
        clipboard.setPrimaryClip(ClipData.newPlainText(label, textView.getText().toString()));
    }

    public static void copyToClipboard(TextView textView, String label, ClipboardManager clipboard) {
        copyText(textView, label, clipboard);
    }

    /**
     * Copies the prefix, the input's text and the suffix.
     */
    public static void copyDecoratedText(EditText input, StringBuilder prefix, String suffix, String label, ClipboardManager clipboard) {
        // The prefix builder is changed in place, so pass a fresh one on each call.
        prefix.append(input.getText().toString());
        prefix.append(suffix);
        clipboard.setPrimaryClip(ClipData.newPlainText(label, prefix.toString()));
    }

    // Texts.

    /**
     * Shows the prefix, the input's text and the suffix in the target view.
     */
    public static void setDecoratedText(EditText input, StringBuilder prefix, String suffix, TextView target) {
        // The prefix builder is changed in place, so pass a fresh one on each call.
        prefix.append(input.getText().toString());
        prefix.append(suffix);
        target.setText(prefix.toString());
    }

    public static boolean textEquals(TextView textView, String text) {
        // A null text argument gives false rather than throwing.
        return textView.getText().toString().equals(text);
    }

    public static void setNumberText(String prefix, int number, TextView textView) {
        // ("Count: ", 3) shows "Count: 3".
        textView.setText(prefix + number);
    }

    public static void showToast(Fragment fragment, String text, int duration) {
        // getContext() is null once the fragment is detached.
        Toast.makeText(fragment.getContext(), text, duration).show();
    }

    // Colours, each read from a colour resource.

    public static void setTextColorRes(Context context, int colorRes, TextView textView) {
        // A selector resource resolves to its default colour only, the same in every state.
        textView.setTextColor(context.getResources().getColor(colorRes));
    }

    public static void tintText(Context context, int colorRes, TextView textView) {
        setTextColorRes(context, colorRes, textView);
    }

    /**
     * Colours the check box's label.
     */
    public static void setCheckBoxColorRes(Context context, int colorRes, CheckBox checkBox) {
        checkBox.setTextColor(context.getResources().getColor(colorRes));
    }

    /**
     * Colours the check box's box.
     */
    public static void setButtonTintRes(Context context, int colorRes, CheckBox checkBox) {
        // ColorStateList.valueOf gives the same tint whether the box is checked or not.
        checkBox.setButtonTintList(ColorStateList.valueOf(context.getResources().getColor(colorRes)));
    }

    /**
     * Inflates a list row from the parent's context.
     */
    public static View inflate(ViewGroup parent, int layoutRes, ViewGroup root, boolean attachToRoot) {
        // Pass attachToRoot false from adapters, which add rows themselves; the root still
        // supplies the layout params.
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attachToRoot);
    }
}
