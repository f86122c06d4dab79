/*
 * Builds and shows a non-cancelable AlertDialog whose views are all created in code and whose text
 * and colors come from Base64 fields that decode() turns into strings. getView creates the views,
 * calls design0 for the container and window background and design for text styling, then adds the
 * children and wires two clickable labels. The label in but1 opens a decoded link and writes false
 * to a SharedPreferences flag, so later getView calls show nothing. The label in but only
 * dismisses. All views sit in static fields, so each getView call that passes the flag check
 * replaces the previous set.
 */
package com.a.a;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.InputStream;

public class mDialog {
    public static Application app;
    public static mDialog mainActivity;
    /**
     * The dialog and its views are reassigned on every getView call that passes the flag check.
     * design and design0 read these fields, so they can only run after getView has created them.
     */
    private static AlertDialog alert;
    private static LinearLayout button;
    private static LinearLayout dialog;
    private static TextView title;
    private static TextView message;
    private static TextView but;
    private static TextView but1;
    private static ImageView icon;
    private static SharedPreferences prefs;
    /**
     * Each text and color field holds Base64 that decode() turns into the shown text, or into a
     * color string for Color.parseColor, which throws IllegalArgumentException on a value it
     * cannot parse.
     */
    private static String mFnTitle = "RkxYIFByZW1pdW0=";
    private static String mFnMenssage = "TW9kIGJ5IEBDaGFubmVsVGhlUml6YWxPZmZpY2lhbA==";
    private static String mFnButtonOk = "VEVMRUdSQU0=";
    private static String mFnButtonCancel = "Tk8gVEhBTktT";
    /**
     * Corner radius kept as text and parsed by FN, which falls back to 35 when parsing fails.
     */
    private static String mFnRadius = "20";
    private static String background = "I0ZGMjEyMTIx";
    private static String textColorTitle = "I0ZGRkZGRkZG";
    private static String textColormenssage = "I0ZGRkZGRkZG";
    private static String textColorButton = "I0ZGRkYyMTAw";
    /**
     * getView compares these three fields against literal values; with the values shown here every
     * one of those comparisons is true.
     */
    private static String VisibleImage = "visible";
    private static String supportUrl = "url";
    private static String urls = "aHR0cHM6Ly90Lm1lL0NoYW5uZWxUaGVSaXphbE9mZmljaWFs";
    private static String sharepreference = "view";

    /**
     * Full width, wrap-content height, and weight 1 so the view shares leftover space along its
     * LinearLayout parent.
     */
    private static LinearLayout.LayoutParams param() {
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(-1, -2);
        p.weight = 1f;
        return p;
    }

    /**
     * Layout for the outer container: full width, wrap-content height, and a 20-pixel margin on
     * every side.
     */
    private static LinearLayout.LayoutParams dialog() {
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(-1, -2);
        p.setMargins(20, 20, 20, 20);
        return p;
    }

    /**
     * Fills its slot, and weight 1 makes the two labels in the button row split the width equally,
     * each with an 8-pixel margin.
     */
    private static LinearLayout.LayoutParams button() {
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(-1, -1);
        p.weight = 1.0f;
        p.setMargins(8, 8, 8, 8);
        return p;
    }

    /**
     * Fixed 100 by 100 pixel box for the icon.
     */
    private static LinearLayout.LayoutParams image() {
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(100, 100);
        p.weight = 1f;
        return p;
    }

    /**
     * Styles title, message and both labels. Colors are decoded and parsed on every call, and no
     * exception is caught here, so a bad color string aborts getView before show().
     */
    private static void design() {
        title.setPadding(5, 10, 0, 50);
        title.setGravity(Gravity.LEFT);
        title.setTextSize(18f);
        title.setTextColor(Color.parseColor(decode(textColorTitle)));
        title.setLayoutParams(param());
        message.setLayoutParams(param());
        message.setGravity(Gravity.LEFT);
        message.setPadding(5, 10, 0, 50);
        message.setTextSize(16f);
        message.setVerticalScrollBarEnabled(true);
        message.setTextColor(Color.parseColor(decode(textColormenssage)));
        but.setTextSize(15f);
        but.setLayoutParams(button());
        but1.setLayoutParams(button());
        but.setGravity(Gravity.CENTER);
        but1.setGravity(Gravity.CENTER);
        but1.setPadding(13, 13, 13, 13);
        but.setPadding(13, 13, 13, 13);
        but.setTextColor(Color.parseColor(decode(textColorButton)));
        but1.setTextSize(15f);
        // This call replaces the 13-pixel padding set for but1 two lines above, so but1 ends up
        // with horizontal padding only.
        but1.setPadding(20, 0, 30, 0);
        but1.setTextColor(Color.parseColor(decode(textColorButton)));


    }

    /**
     * Parses mFnRadius as the corner radius. For example, "20" gives 20, while non-numeric text
     * throws NumberFormatException, which is caught and yields 35.
     */
    private static int FN() {
        int i;
        try {
            i = Integer.valueOf(mFnRadius);
        } catch (Exception e) {
            i = 35;
        }
        return i;
    }

    /**
     * Sets the layout of the container and the button row, then gives the container a rounded,
     * filled background and makes the window background transparent.
     */
    private static void design0() {
        button.setLayoutParams(param());
        button.setPadding(0, 10, 0, 0);
        dialog.setPadding(50, 50, 50, 50);
        dialog.setLayoutParams(dialog());
        dialog.setElevation(00f);
        dialog.setOrientation(LinearLayout.VERTICAL);
        try {
            // An anonymous GradientDrawable subclass whose getIns sets radius and color and
            // returns itself, so it can be built inline. If that throws, the catch below retries
            // with radius 25 and the same decoded color.
            dialog.setBackgroundDrawable(new GradientDrawable() {
                public GradientDrawable getIns(int radius, String color) {
                    this.setCornerRadius(radius);
                    this.setColor(Color.parseColor(color));
                    return this;
                }
            }.getIns(FN(), decode(background)));
        } catch (Exception e) {
            dialog.setBackgroundDrawable(new GradientDrawable() {
                public GradientDrawable getIns(int radius, String color) {
                    this.setCornerRadius(radius);
                    this.setColor(Color.parseColor(color));
                    return this;
                }
            }.getIns(25, decode(background)));
        }
        // A transparent window background inset by 20 pixels lets only the rounded container show.
        // alert must already exist, which getView ensures by creating it before calling design0.
        alert.getWindow().setBackgroundDrawable(new InsetDrawable(new ColorDrawable(Color.TRANSPARENT), 20));

    }

    /**
     * The flag defaults to true, so the dialog appears on every call until one of the but1 clicks
     * writes false.
     */
    public static void getView(Context context) {
        // Preferences file named after the package, opened in mode 0 (private). but1's click
        // listener writes the flag into this same file.
        prefs = context.getSharedPreferences(context.getPackageName(), 0);

        if (prefs.getBoolean("android.data.fnmods", true)) {
            alert = new AlertDialog.Builder(context).create();
            dialog = new LinearLayout(context);
            title = new TextView(context);
            message = new TextView(context);
            button = new LinearLayout(context);
            but = new TextView(context);
            but1 = new TextView(context);
            icon = new ImageView(context);
            // With the visible setting, the icon is loaded from the asset avatar.png but is set to
            // GONE and shifted 400 pixels. A missing or unreadable asset is swallowed, leaving the
            // icon empty.
            if (VisibleImage.equals("visible")) {
                InputStream ims;
                icon.setTranslationX(400f);
                icon.setVisibility(View.GONE);
                icon.setLayoutParams(image());
                try {
                    ims = context.getAssets().open("avatar.png");
                    Drawable d = Drawable.createFromStream(ims, null);
                    icon.setImageDrawable(d);
                    ims.close();
                } catch (Exception ex) {

                }
            } else {
                icon.setVisibility(View.VISIBLE);
            }
            title.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
            message.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
            but.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
            but1.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);

            // Both styling passes use views and the alert created just above, so they must stay
            // after those constructors.
            design0();
            design();
            // The row holds but at index 0 and but1 at index 1.
            button.addView(but, 0);
            button.addView(but1, 1);
            dialog.addView(title, 0);
            // Child order is title, icon, message, then row. Without the icon, message and row
            // each move up one index.
            if (VisibleImage.equals("visible")) {
                dialog.addView(icon, 1);
                dialog.addView(message, 2);
                dialog.addView(button, 3);
            } else {
                dialog.addView(message, 1);
                dialog.addView(button, 2);
            }
            alert.setView(dialog);
            // Back presses and outside taps do not close the dialog; only the two click listeners
            // below dismiss it.
            alert.setCancelable(false);
            // Gives each label the grey ripple background from buttons().
            buttons(but1);
            buttons(but);
            but1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When supportUrl matches, the decoded link is opened with an ACTION_VIEW
                    // intent before dismissing. Otherwise the dialog is only dismissed.
                    if (supportUrl.equals("url")) {
                        String url = new String(decode(urls));
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        context.startActivity(intent);
                        alert.dismiss();
                    } else {
                        alert.dismiss();
                    }
                    // commit() writes synchronously, so the flag is already false when the next
                    // getView call reads it.
                    if (sharepreference.equals("view")) {
                        prefs.edit().putBoolean("android.data.fnmods", false).commit();
                    }
                }
            });
            // Dismisses without touching the flag, so the dialog appears again on the next getView
            // call.
            but.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alert.dismiss();
                }
            });
            // Text is set after all the styling and before show(), so the dialog appears fully
            // populated.
            title.setText(decode(mFnTitle));
            message.setText(decode(mFnMenssage));
            but.setText(decode(mFnButtonCancel));
            but1.setText(decode(mFnButtonOk));
            alert.show();
        }
    }

    /**
     * Looks up a string resource id by name in this package, and returns 0 when no such resource
     * exists.
     */
    public static int getToolFnmods(Context context, String string) {
        return context.getResources().getIdentifier(string, "string", context.getPackageName());
    }

    /**
     * Turns whitespace-separated hex tokens into characters; for example, "48 69" gives the two
     * characters with codes 0x48 and 0x69. A non-hex token throws NumberFormatException, an empty
     * input yields one empty token that also throws, and values above 0xFFFF are truncated by the
     * char cast.
     */
    public static String decodeFnmods(String string) {
        StringBuilder sb = new StringBuilder();
        String[] split = chunk(string, 2);
        for (String s2 : split) {
            sb.append((char) Integer.parseInt(s2, 16));
        }
        return sb.toString();
    }

    /**
     * Trims the input and splits on runs of whitespace, so tokens can be any length and the int
     * argument does not affect the result.
     */
    public static String[] chunk(String s, int i) {
        return s.trim().split("\\s+");
    }

    /**
     * Decodes Base64 with default flags and builds a String using the platform default charset.
     * Invalid Base64 throws IllegalArgumentException.
     */
    public static String decode(String decode) {
        return new String(Base64.decode(decode, Base64.DEFAULT));
    }

    /**
     * Builds a transparent shape with 13-pixel rounded corners as ripple content. The
     * ColorStateList has one empty state set, which matches every state, so the ripple is always
     * grey.
     */
    public static void buttons(View view) {
        GradientDrawable border = new GradientDrawable();
        border.setColor(Color.TRANSPARENT); //bckground color
        border.setCornerRadius(13f);
        border.setStroke(0, Color.TRANSPARENT); //border
        view.setBackground(new RippleDrawable(new ColorStateList(new int[][]{new int[0]}, new int[]{Color.parseColor("#9E9E9E")}), border, null));

    }
}
