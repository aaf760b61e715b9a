/*
 * Hosts the app's main screen. It applies stored settings, sets up the toolbar and navigation
 * drawer, swaps content fragments in R.id.container, and shows an interstitial ad before opening
 * Settings. onCreate preloads the ad, then stores the application context in a static field that
 * several static helpers read, then applies preferences and builds the views. onResume opens
 * Settings after an ad has been shown and restarts the activity when the stored language-changed
 * flag is set. Public static helpers cover unit conversion, fragment replacement, menu titles and
 * selection, the feedback email and the first-launch check.
 */
package com.solvatix.mathematics.solveequation;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.rxapp.core.RxApp;
import com.admatrix.Channel;
import com.admatrix.channel.admob.AdMobInterstitialOptions;
import com.admatrix.channel.fan.FANInterstitialOptions;
import com.admatrix.channel.mobvista.MobVistaInterstitialOptions;
import com.admatrix.channel.yeahmobi.YeahMobiInterstitialOptions;
import com.admatrix.interstitial.GenericInterstitialAd;
import com.admatrix.interstitial.MatrixInterstitialAd;
import com.admatrix.interstitial.MatrixInterstitialAdListener;
import com.desarrollodroide.libraryfragmenttransactionextended.FragmentTransactionExtended;
import com.favorites.FavoritesFragment;
import com.google.android.gms.ads.InterstitialAd;
import com.telvator.vio.ILoadConfigRepo;
import com.telvator.vio.MngntApp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import mm.animation.AnimationController;
import mm.base.FragmentProvider;
import mm.base.Localization;
import mm.base.MessageHelper;
import mm.component.ComponentSettings;
import mm.component.ExpressionView;
import mm.transition.anim.AnimationSettings;

/**
 * Acts both as the drawer's NavigationListener and as the listener for the interstitial ad, so
 * navigation clicks and ad events arrive here.
 */
public class MainActivity extends ActionBarActivity implements NavigationListener,MatrixInterstitialAdListener {

    ///////////////////////////////////////////////////////////////////////////
    //              Analytics Helper
    ///////////////////////////////////////////////////////////////////////////
    public enum TrackerType {
        APP_TRACKER, GLOBAL_TRACKER, ECOMMERCE_TRACKER
    }

    static HashMap<TrackerType, Object> trackers = new HashMap<>();


    ///////////////////////////////////////////////////////////////////////////
    //                      Main Activity
    ///////////////////////////////////////////////////////////////////////////

    private Toolbar toolbar;

    /**
     * Looked up from the layout in onCreate after setContentView, and used by onBackPressed to
     * close the drawer.
     */
    private NavigationDrawerFragment drawerFragment;

    private  InterstitialAd admobInterstitial;

    /**
     * Static copy of the application context, set in onCreate. pxToDp, isFirstLaunch and
     * onNavigationItemSelected read it, and it is null until the first onCreate has run.
     */
    private static Context appContext;

    /**
     * Built and loaded in onCreate. It is reloaded after each dismissal so that the next Settings
     * click can show a fresh ad.
     */
    private   MatrixInterstitialAd matrixInterstitialAd;
    private boolean isShowedAdmob = false;

    /**
     * Reads the AMIT and FBIT ids and their live flags from the config held by MngntApp and builds
     * the ad from them.
     */
    private void preloadAdmob() {
        ILoadConfigRepo config = MngntApp.get().getConfig();
        matrixInterstitialAd = getInterstitial(config.getAMITIdMakeup(), config
                .getFBITIdMakeup(), config.isLiveAMITIdMakeup(), config.isLiveFBITIdMakeup());
        matrixInterstitialAd.load();
    }

    /**
     * Settings opens one of two ways. It opens at once when no ad is ready, or it opens later,
     * when the shown ad is dismissed, from onAdDismissed or from onResume.
     */
    private void showInterstitial() {
        if (matrixInterstitialAd != null && matrixInterstitialAd.isAdLoaded()){
            matrixInterstitialAd.show();
        }else {
            // This branch also covers a null ad, so the Settings menu item still works if ad setup
            // has not run.
            openSettings();
        }
    }

    private void openSettings() {
        // The new-task flag is added because the intent may be started from a callback that
        // follows an ad.
        isShowedAdmob = false;
        Intent intent = new Intent(MainActivity.this, Settings.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Each channel is switched on or off on its own by its live flag. The returned ad has already
     * had load() called.
     */
    private MatrixInterstitialAd getInterstitial(String amitId,
                                                 String fbitId,
                                                 boolean amitLive, boolean fbitLive) {
        // The first and fourth channels take their enable flag and unit id from the parameters.
        // The other two read both straight from the config.
        AdMobInterstitialOptions interAdmobOption = new
                AdMobInterstitialOptions.Builder().setEnabled(amitLive).setAdUnitId(amitId).build();
        YeahMobiInterstitialOptions interYMOptions = new
                YeahMobiInterstitialOptions.Builder().setEnabled(MngntApp.get()
                .getConfig()
                .isLiveYMInterstitial()).setAdUnitId(MngntApp.get()
                .getConfig()
                .getYMInterstitialId()).build();
        MobVistaInterstitialOptions interMVOptions = new
                MobVistaInterstitialOptions.Builder().setEnabled(MngntApp.get()
                .getConfig()
                .isLiveMvtInterstitialId()).setAdUnitId(MngntApp.get()
                .getConfig()
                .getMvtInterstitialId()).build();
        FANInterstitialOptions fanInterstitialOptions = new
                FANInterstitialOptions.Builder().setEnabled(fbitLive).setAdUnitId(fbitId).build();
        // The config's priority decides the order in which channels are tried. Passing this as
        // listener routes every ad callback to the methods below.
        MatrixInterstitialAd.Builder interstitialBuilder = new
                MatrixInterstitialAd.Builder(this).setAdPriority(MngntApp.get()
                .getConfig()
                .getAdPriority()).setYeahMobiOptions(interYMOptions).setMobVistaOptions
                (interMVOptions).setFANOptions
                (fanInterstitialOptions).setListener(this).setAdMobOptions(interAdmobOption);
        MatrixInterstitialAd matrixInterstitialAd = interstitialBuilder.build();
        matrixInterstitialAd.load();
        return matrixInterstitialAd;
    }

    @Override
    public void onAdImpression(GenericInterstitialAd genericInterstitialAd) {

    }

    /**
     * Handles the dismissal here only for the channel named "ym", and only if the ad was actually
     * shown. It reloads first so that the next Settings click can show an ad again, then opens
     * Settings.
     */
    @Override
    public void onAdDismissed(GenericInterstitialAd genericInterstitialAd) {
        if (genericInterstitialAd.getChannel().getName().equals( "ym" ) &&
                matrixInterstitialAd != null
                && matrixInterstitialAd.isAdShowed()) {
            matrixInterstitialAd.reload();
            openSettings();

        }
    }

    /**
     * Runs from onResume, which is reached when a full-screen ad from any other channel closes and
     * this activity comes back to the front.
     */
    private void admobInterstitialInitOnResume() {
        // The && short-circuits, so adChannel, the channel of the last loaded ad, is only read once
        // an ad has been shown. This skips "ym" so that onAdDismissed and onResume don't both open
        // Settings for the same ad.
        if (matrixInterstitialAd != null && matrixInterstitialAd.isAdShowed() && !adChannel
                .equals
                        ("ym")) {
            matrixInterstitialAd.reload();
            openSettings();
        }
    }

    @Override
    public void onAdClicked(GenericInterstitialAd genericInterstitialAd) {
    }

    /**
     * Records which channel filled the ad. admobInterstitialInitOnResume later uses it to leave
     * the "ym" case to onAdDismissed.
     */
    @Override
    public void onAdLoaded(GenericInterstitialAd genericInterstitialAd) {
        adChannel = genericInterstitialAd.getChannel().getName();
    }

    private String adChannel;

    @Override
    public void onAdFailedToLoad(GenericInterstitialAd genericInterstitialAd, Channel channel, String s, int i) {

    }


    //////////////////////////////////////////////////////////////////////////////
    //                        Util helper
    //////////////////////////////////////////////////////////////////////////////
    public static float pxToDp(float px) {
        // Divides by the display density and needs appContext to be set. Example: 48 px at density
        // 3.0 gives 16 dp.
        return px / getAppContext().getResources().getDisplayMetrics().density;
    }

    public static int dpToPx(float dp, Context context) {
        // densityDpi / DENSITY_DEFAULT (160) is the scale factor. Example: 16 dp at 480 dpi gives
        // 48 px. The cast truncates toward zero.
        return (int) (dp * (context.getResources().getDisplayMetrics().densityDpi /
                (float) DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * Renders the view's current content into a new ARGB_8888 bitmap of its measured size.
     * Bitmap.createBitmap throws if the width or height is still 0, that is, before layout.
     */
    public static Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config
                .ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Null or empty input gives "". Only the first character is upper-cased, so "abc x" becomes
     * "Abc x" and an input that already starts upper-case comes back as is.
     */
    private static String capitalize(String str) {
        if (str == null || str.length( ) == 0) {
            return "";
        }
        char first = str.charAt(0);
        if (Character.isUpperCase(first)) {
            return str;
        } else {
            return Character.toUpperCase(first) + str.substring(1);
        }
    }

    public static void replaceFragment(final Fragment next, final Activity activity, final int
            animExplodeSlideType) {
        // A value of -1 selects transition 13.
        final int transition = animExplodeSlideType == -1? 13 : animExplodeSlideType;
        final FragmentManager fragmentManager = activity.getFragmentManager();
        // Checks the fragment currently in R.id.container against next by simple class name. Two
        // classes with the same simple name in different packages therefore count as the same.
        final Fragment current = fragmentManager.findFragmentById(R.id.container);

        // if already in this fragment, don't reload it
        if (current != null && current.getClass().getSimpleName().equals(next.getClass()
                .getSimpleName())) {
            return;
        }

        // transition 11 animates the replacement with a short delay
        if (current != null && transition == 11) {
            // Waits 300 ms, then commits through FragmentTransactionExtended. If that commit
            // throws, it falls back to committing the plain transaction with state loss allowed,
            // which skips the animation.
            new Handler( ).postDelayed(new Runnable() {
                @Override
                public void run() {
                    FragmentTransaction transaction = fragmentManager.beginTransaction().addToBackStack("tag");

                    FragmentTransactionExtended transitions =
                            new FragmentTransactionExtended(activity,transaction,current,next , R.id
                            .container);
                    transitions.addTransition(transition);
                    try {
                        transitions.commit();
                    }catch(Exception e) {
                        transaction.commitAllowingStateLoss();
                        Log.e("Monkey","MTr");
                    }

                }
            },300);
        } else {
            // Every transition other than 11, including 13 and the 7 used by navigation, and any
            // replacement with an empty container end up here as a plain replace. The transition
            // is added to the back stack under "tag".
            FragmentTransaction transaction = fragmentManager.beginTransaction()
                    .addToBackStack("tag").replace(R.id.container, next);
            transaction.commitAllowingStateLoss();
        }
    }

    public static void openPlayStore(Context context) {
        final String appPackageName = context.getPackageName();
        // Builds a market URI from the running package name. If no installed app can handle it, a
        // translated message is shown in the primary color instead.
        final Uri uri = Uri.parse("market://details?id=" + appPackageName);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            MessageHelper.show(context, Localization.translate(
                    "Couldn't launch the market"), context
                    .getResources().getColor(R.color.myPrimaryColor));
        }
    }

    public static void trackScreen(Context context, String screenName) {
    }

    public static void trackEvent(Context context, String category, String action, String label) {
        // The event value is the sum of MainFragment's base and offset for this context.
        trackEventWithValue(context, category, action, label, MainFragment.getEventValueBase
                (context) + MainFragment.getEventValueOffset(context));
    }

    public static void trackEventWithValue(Context context, String category, String action,
                                           String label, long value) {

        if (context == null) {
            context = getAppContext();
        }
    }

    public static void applyMenuTitles(Menu menu) {
        // Each id must exist in the inflated menu, because Menu.findItem returns null for a
        // missing item and the setTitle call would then throw.
        menu.findItem(R.id.menu_camera).setTitle(Localization.translate(
                "m_Camera"));
        menu.findItem(R.id.menu_ic_chart).setTitle(Localization.translate(
                "m_Graph"));
        menu.findItem(R.id.menu_ic_add_function).setTitle(Localization.translate(
                "m_Add_function"));
        menu.findItem(R.id.menu_ic_save).setTitle(Localization.translate(
                "m_Save"));
        menu.findItem(R.id.menu_share).setTitle(Localization.translate(
                "m_Share"));
        menu.findItem(R.id.menu_ic_grid).setTitle(Localization.translate(
                "m_grid"));
        menu.findItem(R.id.menu_ic_add_to_favorites).setTitle(Localization.translate(
                "m_add_fv"));
        menu.findItem(R.id.menu_settings).setTitle(Localization.translate(
                "m_Settings"));
        menu.findItem(R.id.menu_send_feedback).setTitle(Localization.translate(
                "m_Send_feedback"));
        menu.findItem(R.id.menu_help).setTitle(Localization.translate(
                "m_Help"));
    }

    /**
     * Always returns false, so the framework goes on with its normal handling of the item, for
     * example passing it to fragments. An event is tracked for every item, with an empty label for
     * ids not listed here.
     */
    public static boolean handleMenuSelection(Activity activity, MenuItem item) {
        Intent intent;
        String label = "";
        switch (item.getItemId()) {
            case R.id.menu_help:
                intent = new Intent(activity, Help.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                label = "Help";
                break;
            case R.id.menu_settings:
                // The cast means this case works only when the caller is a MainActivity. Any other
                // activity throws ClassCastException.
                MainActivity mainActivity = (MainActivity) activity;
                mainActivity.showInterstitial();
                label = "Settings";
                break;
            case R.id.menu_send_feedback:
                sendFeedback(activity, "");
                label = "Send Feedback";
                break;
            default:
                break;
        }
        trackEvent(activity, activity.getResources().getString(R.string.clicks), activity
                .getResources().getString(R.string.action_bar), label);
        return false;
    }

    public static int dpToSp(float dp, Context context) {
        // Multiplies by scaledDensity, which includes the user's font scale. Example: 10 at a
        // scaledDensity of 3.0 gives 30.
        return (int) (dp * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * text must not be null, because isEmpty is called on it. A non-empty text is placed above the
     * device details in the email body.
     */
    public static void sendFeedback(Context activity, String text) {
        String deviceInfo = (!text.isEmpty() ? "\n\n" + text + "\n" : "\n\n");
        deviceInfo += "Android version: " + Build.VERSION.RELEASE + "\n";
        try {
            final PackageManager pm = activity.getPackageManager();
            final PackageInfo pi = pm.getPackageInfo(activity.getPackageName(), 0);
            // If the package lookup fails, the app version line is left out and the rest of the
            // body is still sent.
            deviceInfo += "MalMath version: " + pi.versionName + "\n";
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        deviceInfo += "Device: " + getDeviceName() + "\n";

        Intent emailApp = new Intent(Intent.ACTION_SEND);

        // MainActivity passes this check, since ActionBarActivity is a FragmentActivity. Other
        // contexts get an email without a screenshot.
        if (activity instanceof FragmentActivity) {
            View screenView = ((FragmentActivity) activity).getWindow().getDecorView()
                    .getRootView();
            Bitmap bitmap = captureView(screenView);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();

            // Saved as a JPEG at quality 100 in the root of external storage, named after the
            // app_name string. Each call overwrites the file from the last one.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);

            String filePath = Environment.getExternalStorageDirectory() + File.separator + activity
                    .getResources().getString(R.string.app_name) + ".jpg";

            File file = new File(filePath);
            try {
                file.createNewFile();
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                fileOutputStream.write(stream.toByteArray());
                fileOutputStream.close();
                // The attachment is added only if every write succeeded. An IOException drops the
                // attachment silently.
                emailApp.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + filePath));
            } catch (IOException ignored) {
            }
        }

        // The subject suffix is "MM_", then a random number from 0 to 999, then day, month, year,
        // hour and minute digits. This keeps feedback subjects apart.
        int rand = (int) (Math.random() * 1000);
        SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyy_HHmm");
        String currentDateandTime = sdf.format(new Date());
        String uniqueSuffix = "MM_" + rand + currentDateandTime;

        emailApp.setType("application/image");
        emailApp.putExtra(Intent.EXTRA_EMAIL, new String[]{activity.getString(R.string
                .feedback_email)});
        emailApp.putExtra(Intent.EXTRA_SUBJECT, "Feedback " + uniqueSuffix);
        emailApp.putExtra(Intent.EXTRA_TEXT, deviceInfo);

        // Wraps the send intent in a chooser so the user picks the mail app. The new-task flag
        // lets a plain Context start it.
        Intent sendIntent = Intent.createChooser(emailApp, "Send Feedback:");
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(sendIntent);
    }

    /**
     * Uses its own preferences file, named after app_name, rather than the default preferences.
     * Needs appContext to be set.
     */
    public static boolean isFirstLaunch(boolean updatePrefs) {
        SharedPreferences sharedpreferences = appContext.getSharedPreferences(appContext.getString
                (R.string.app_name), Context.MODE_PRIVATE);
        boolean firstLaunch;
        // Returns the value read before any write. Passing true makes the first call return true
        // and every later call return false; passing false only reads the flag.
        if ((firstLaunch = sharedpreferences.getBoolean("my_first_time", true)) && updatePrefs) {
            sharedpreferences.edit().putBoolean("my_first_time", false).apply();
        }
        return firstLaunch;
    }

    public static boolean isChineseLocale() {
        return false;
    }

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Avoids repeating the brand. Manufacturer "abc" with model "abc 5" gives "Abc 5", while
        // model "Z2" gives "Abc Z2".
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Sets static state in ComponentSettings, ExpressionView, AnimationController and
     * Localization, so it has to run before views that read them are built. Integer.parseInt
     * throws if a stored value is not numeric.
     */
    private void applyPreferences() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // True only when the stored value is "0". The default "-1" gives false.
        ComponentSettings.diffSetting = Integer.parseInt(sharedPreferences.getString(getString(R.string
                .settings_diff_key), "-1")) == 0;

        // Values other than 0–2 leave fontSize unchanged.
        int index = Integer.parseInt(sharedPreferences.getString(getString(R.string
                .settings_font_size_key), "0"));

        if (index == 0) ExpressionView.fontSize = ExpressionView.FontSize.NORMAL;
        else if (index == 1) ExpressionView.fontSize = ExpressionView.FontSize.LARGE;
        else if (index == 2) ExpressionView.fontSize = ExpressionView.FontSize.EXTRA_LARGE;

        // activeFontSize is reset to the chosen size every time preferences are applied.
        ExpressionView.activeFontSize = ExpressionView.fontSize;

        // Defaults to "3", which selects no animation. Values outside 0 to 3 leave the current
        // duration in place.
        index = Integer.parseInt(sharedPreferences.getString(getString(R.string
                .settings_anim_speed), "3"));

        if (index == 0) AnimationController.getInstance().setDuration(AnimationSettings.Duration.LONG);
        else if (index == 1) AnimationController.getInstance().setDuration(AnimationSettings.Duration.MEDIUM);
        else if (index == 2) AnimationController.getInstance().setDuration(AnimationSettings.Duration.SHORT);
        else if (index == 3) AnimationController.getInstance().setDuration(AnimationSettings.Duration.NONE);

        // These indexes must match the strings that applySystemLanguage stores. Both 0 and the
        // default -1 choose English, and any unlisted value keeps the current language.
        int lang = Integer.parseInt(sharedPreferences.getString(getString(R.string
                .settings_lang_key), "-1"));
        if (lang == 0 || lang == -1) {
            Localization.setLanguage(Localization.Language.EN);
        } else if (lang == 2) {
            Localization.setLanguage(Localization.Language.ESP);
        } else if (lang == 3) {
            Localization.setLanguage(Localization.Language.IT);
        } else if (lang == 4) {
            Localization.setLanguage(Localization.Language.FR);
        } else if (lang == 8) {
            Localization.setLanguage(Localization.Language.AR);
        } else if (lang == 5) {
            Localization.setLanguage(Localization.Language.TR);
        } else if (lang == 6) {
            Localization.setLanguage(Localization.Language.SQ);
        } else if (lang == 7) {
            Localization.setLanguage(Localization.Language.HR);
        } else if (lang == 1) {
            Localization.setLanguage(Localization.Language.DE);
        } else if (lang == 9) {
            Localization.setLanguage(Localization.Language.PT);
        } else if (lang == 10) {
            Localization.setLanguage(Localization.Language.AZ);
        } else if (lang == 11) {
            Localization.setLanguage(Localization.Language.RU);
        } else if (lang == 12) {
            Localization.setLanguage(Localization.Language.FA);
        } else if (lang == 13) {
            Localization.setLanguage(Localization.Language.JA);
        } else if (lang == 14) {
            Localization.setLanguage(Localization.Language.ZH_CN);
        } else if (lang == 15) {
            Localization.setLanguage(Localization.Language.UK);
        }

        // override the language
        if (isChineseLocale() && Locale.getDefault().getLanguage().equals("zh")) {
            Localization.setLanguage(Localization.Language.ZH_CN);
            sharedPreferences.edit().putString(getString(R.string.settings_lang_key), "14").apply();
        }
    }

    /**
     * Writes the matching index from the list read in applyPreferences, for example "de" stores
     * "1" and "zh" stores "14". A system language not listed here changes neither the language nor
     * the stored preference.
     */
    private void applySystemLanguage() {
        // set default language based on system locale
        PreferenceManager.setDefaultValues(this, R.xml.preferences, false);
        SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this);

        String language = Locale.getDefault().getLanguage();
        if (language.equals("es")) {
            Localization.setLanguage(Localization.Language.ESP);
            sharedpreferences.edit().putString(getString(R.string.settings_lang_key), "2").apply();
        } else if (language.equals("it")) {
            Localization.setLanguage(Localization.Language.IT);
            sharedpreferences.edit().putString(getString(R.string.settings_lang_key), "3").apply();
        } else if (language.equals("sq")) {
            Localization.setLanguage(Localization.Language.SQ);
            sharedpreferences.edit().putString(getString(R.string.settings_lang_key), "6").apply();
        } else if (language.equals("tr")) {
            Localization.setLanguage(Localization.Language.TR);
            sharedpreferences.edit().putString(getString(R.string.settings_lang_key), "5").apply();
        } else if (language.equals("fr")) {
            Localization.setLanguage(Localization.Language.FR);
            sharedpreferences.edit().putString(getString(R.string.settings_lang_key), "4").apply();
        } else if (language.equals("pt")) {
            Localization.setLanguage(Localization.Language.PT);
            sharedpreferences.edit().putString(getString(R.string.settings_lang_key), "9").apply();
        } else if (language.equals("de")) {
            Localization.setLanguage(Localization.Language.DE);
            sharedpreferences.edit().putString(getString(R.string.settings_lang_key), "1").apply();
        } else if (language.equals("ru")) {
            Localization.setLanguage(Localization.Language.RU);
            sharedpreferences.edit().putString(getString(R.string.settings_lang_key), "11").apply();
        } else if (language.equals("az")) {
            Localization.setLanguage(Localization.Language.AZ);
            sharedpreferences.edit().putString(getString(R.string.settings_lang_key), "10").apply();
        } else if (language.equals("fa")) {
            Localization.setLanguage(Localization.Language.FA);
            sharedpreferences.edit().putString(getString(R.string.settings_lang_key), "12").apply();
        } else if (language.equals("ja")) {
            Localization.setLanguage(Localization.Language.JA);
            sharedpreferences.edit().putString(getString(R.string.settings_lang_key), "13").apply();
        } else if (language.equals("zh")) {
            Localization.setLanguage(Localization.Language.ZH_CN);
            sharedpreferences.edit().putString(getString(R.string.settings_lang_key), "14").apply();
        } else if (language.equals("hr")) {
            Localization.setLanguage(Localization.Language.HR);
            sharedpreferences.edit().putString(getString(R.string.settings_lang_key), "7").apply();
        } else if (language.equals("uk")) {
            Localization.setLanguage(Localization.Language.UK);
            sharedpreferences.edit().putString(getString(R.string.settings_lang_key), "15").apply();
        }
    }

    /**
     * Computes the screen diagonal in inches from pixels and densityDpi. Example: 1200 x 1920 px
     * at 240 dpi is 5 x 8 inches, a diagonal of about 9.43, so the device counts as a tablet.
     * densityDpi is a density bucket, so the size is approximate.
     */
    private boolean isTablet() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        double widthInches = outMetrics.widthPixels / (double) outMetrics.densityDpi;
        double heightInches = outMetrics.heightPixels / (double) outMetrics.densityDpi;
        double inches = Math.sqrt(widthInches * widthInches + heightInches * heightInches);
        return inches >= 7;
    }

    private void restartActivity() {
        // Posting the restart, even with a 1 ms delay, lets the current lifecycle call such as
        // onResume return before the activity is torn down.
        new Handler( ).postDelayed(new Runnable() {
            @Override
            public void run() {
                // recreate() exists from Honeycomb onward. Older versions restart by finishing and
                // starting the same intent.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    finish();
                    startActivity(getIntent());
                } else {
                    recreate();
                }
            }
        },1);
    }

    /**
     * Positions 0 to 4 pick a content fragment and position 5 opens the donations screen. An
     * unknown position, or a factory that returns null, falls back to MainFragment.
     */
    @Override
    public void onNavigationItemSelected(int position)
    {
        Fragment fragment = null;

        switch(position)
        {   case 0:
                fragment = new MainFragment();
                break;
            case 1:
                fragment = FragmentProvider.create(this);
                break;
            case 2 :
                fragment = FragmentFactory.create();
                break;
            case 3:
               fragment = new HelpFragment();
                break;

            case 4:
                fragment = new FavoritesFragment();
                break;
            case 5:
                Intent intent = new Intent(appContext, DonationsActivity.class);
                startActivity(intent);
                // Returns early so that the current fragment and menu stay as they are.
                return;
            default:
                break;
        }

        if (fragment == null) {
            fragment = new MainFragment();
        }

        // Transition 7 takes the plain-replace path in replaceFragment. invalidateOptionsMenu then
        // rebuilds the menu for the new content.
        replaceFragment(fragment, this, 7);
        this.invalidateOptionsMenu();
    }

    @Override
    public void onBackPressed() {
        // close navigation drawer on back key pressed
        if(drawerFragment.isDrawerOpen()) {
            drawerFragment.closeDrawer();
        }

        int backstackCount = getFragmentManager().getBackStackEntryCount();
        if(backstackCount == 0) {
            super.onBackPressed();
        } else {
            // With one entry left, the activity finishes instead of popping back to an empty
            // container. The pop below still runs.
            if(backstackCount == 1) {
                finish();
            }
            getFragmentManager().popBackStack();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // preloadAdmob passes this activity to the ad builder, so the ad starts loading before the
        // layout exists.
        RxApp.fetch(this);
        preloadAdmob();

        // Must be set before isFirstLaunch below, which reads appContext.
        appContext = getApplicationContext();

        // Applies the saved settings first. On a first launch the system language then replaces
        // the saved language.
        applyPreferences();

        // set default Language to system language
        if (isFirstLaunch(false)) {
            applySystemLanguage();
        }

        this.setContentView(R.layout.activity_main);
        toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        /**
         * Setup the DrawerLayout and NavigationDrawer
         */
        drawerFragment = (NavigationDrawerFragment)getFragmentManager()
                .findFragmentById(R.id.fragment_drawer);
        drawerFragment.setUp(R.id.fragment_drawer,
                (DrawerLayout) findViewById(R.id.drawer), toolbar);
        drawerFragment.closeDrawer();

        // With extras present, the main fragment is opened at once, and the default font and
        // tablet mode are not set on this path.
        if (this.getIntent().getExtras() != null) {
            onNavigationItemSelected(0);
        } else {
            // Set default Font for keypad
            FontHelper.setDefaultFont(this, "MONOSPACE", "Roboto-Regular.ttf");

            if (isTablet()) {
                ExpressionView.tabletMode = true;
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Titles are translated after inflation, because the inflated menu holds the ids that
        // applyMenuTitles looks up.
        applyMenuTitles(menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return handleMenuSelection(this, item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs before the language check, so a dismissed ad can open Settings even on a resume
        // that also restarts the activity.
        admobInterstitialInitOnResume();
        SharedPreferences sharedpreferences = MainFragment.getPrefs(getApplicationContext());
        boolean langChanged =
                sharedpreferences.getBoolean(getString(R.string
                        .lang_changed), false);

        if (langChanged) {
            // Cleared with commit, which writes synchronously, so the flag is already false when
            // the restarted activity resumes and it does not restart again.
            MainFragment.getPrefs(getApplicationContext()).edit().putBoolean(getString(R.string
                    .lang_changed), false).commit();
            restartActivity();
        }
    }
}
