/*
 * Robolectric tests that drive the app from its main screen: the consent cover, the tabs, the list
 * screens, the text screens and the feedback form. Before each test six item rows are seeded. The
 * main screen is set up through main(), and started intents are read from the activity's shadow;
 * screens opened that way are then built by hand from those intents. Time on the main looper only
 * moves when a test calls idleMainLooper, so timed and posted work runs when the test chooses.
 */
package com.daldemex.hskj;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.view.*;
import android.webkit.*;
import android.widget.*;

import com.daldemex.hskj.common.ui.view.CustomUrlSpan;
import com.daldemex.hskj.ui.activity.*;

import java.lang.reflect.Proxy;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private static ActivityController<MainActivity> main() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Drops the intents started during setup, so the next started activity is one the test
        // itself triggered.
        shadowOf(controller.get()).clearNextStartedActivities();
        return controller;
    }

    private static ActivityController<MainActivity> mine() {
        ActivityController<MainActivity> controller = main();
        controller.get().vb.navView.setSelectedItemId(R.id.navigation_mine);
        // The tab switch goes through the main looper, so the looper is idled before the Mine
        // views can be found.
        idleMainLooper();
        return controller;
    }

    private static View content(Activity activity) {
        // The first child of the content frame is the view the screen passed to setContentView.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String counts(Activity activity) {
        return text(activity, R.id.my_collection_num) + " " + text(activity, R.id.read_record_num);
    }

    private static int[] shown(MainActivity activity) {
        // Order: prompt layer, cover, bottom navigation.
        return new int[]{activity.vb.promptLayer.getVisibility(), activity.vb.cover.getVisibility(),
                activity.vb.navView.getVisibility()};
    }

    private static Intent webpage(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Fails unless the next started intent targets the web page screen.
        assertEquals(WebpageActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void insert(String... row) {
        // Fields are type, title, collected and visited. The url is a fixed prefix plus the title,
        // so title n2 gets that prefix followed by n2. The table already exists because the app's
        // onCreate initialized DataManager before the test ran.
        getApplication().openOrCreateDatabase("hskj.db", 0, null).execSQL(
                "INSERT INTO items VALUES (?, ?, ?, ?, ?)", new Object[]{row[0], row[1], "https://a.cn/" + row[1], row[2], row[3]});
    }

    /** Type, title, collected, visited: two of each kind, and one of each that must not count. */
    @Before
    public void storeItems() {
        // The rows that count are collected news n1 and n2 and visited videos v1 and v2; n3 and v3
        // carry only the other flag.
        for (String row : new String[]{"NewsItem n1 1 0", "NewsItem n2 1 0", "NewsItem n3 0 1",
                "VideoItem v1 0 1", "VideoItem v2 0 1", "VideoItem v3 1 0"}) {
            insert(row.split(" "));
        }
    }

    @Test
    public void firstStartShowsConsentAndCoverAndAsksForStorage() {
        MainActivity activity = main().get();
        // On first start the prompt and cover are shown, the navigation is hidden, and only the
        // storage permission is requested.
        assertArrayEquals(new int[]{VISIBLE, VISIBLE, GONE}, shown(activity));
        assertArrayEquals(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void agreeIsKeptAndTheCoverEndsAfterThreeSeconds() {
        MainActivity activity = main().get();
        activity.vb.agree.performClick();
        // Agreeing leaves a file named agree in the app's files directory.
        assertTrue(activity.getFileStreamPath("agree").exists());
        assertCoverEndsAfterThreeSeconds(activity);
        // A fresh main screen with that file present shows no prompt and follows the same timing.
        assertCoverEndsAfterThreeSeconds(main().get());
    }

    private static void assertCoverEndsAfterThreeSeconds(MainActivity activity) {
        // After 2 seconds the prompt is gone but the cover stays; one second more and the cover
        // gives way to the navigation.
        idleMainLooper(2, SECONDS);
        assertArrayEquals(new int[]{GONE, VISIBLE, GONE}, shown(activity));
        idleMainLooper(1, SECONDS);
        assertArrayEquals(new int[]{GONE, GONE, VISIBLE}, shown(activity));
    }

    @Test
    public void bottomNavSwitchesTabs() {
        MainActivity activity = mine().get();
        // user_name exists only while the Mine tab is shown.
        assertNotNull(activity.findViewById(R.id.user_name));
        activity.vb.navView.setSelectedItemId(R.id.navigation_life);
        idleMainLooper();
        assertNull(activity.findViewById(R.id.user_name));
    }

    @Test
    public void consentLinkOpensWebpageWhichLoadsIt() {
        MainActivity activity = main().get();
        Spanned tips = (Spanned) activity.vb.promptTips.getText();
        CustomUrlSpan[] links = tips.getSpans(0, tips.length(), CustomUrlSpan.class);
        // Clicks the second link in the prompt text; its intent builds a web page screen, which
        // must load that link.
        links[1].onClick(activity.vb.promptTips);
        Activity page = Robolectric.buildActivity(WebpageActivity.class, webpage(activity)).setup().get();
        assertEquals("http://example.com/agreement", shadowOf((WebView) content(page)).getLastLoadedUrl());
    }

    @Test
    public void lifeLoadsTheFeedAndHandsOnHttpsLinksOnly() {
        MainActivity activity = main().get();
        WebView web = activity.findViewById(R.id.life_webview);
        // The life tab loads its feed url as soon as the main screen is set up.
        assertEquals("https://cpu.baidu.com/1022/YOUR_APP_ID?scid=83905", shadowOf(web).getLastLoadedUrl());
        for (String url : new String[]{"http://a.cn/1", "https://a.cn/2"}) {
            // The proxy answers every WebResourceRequest call with the parsed Uri, so getUrl
            // returns the url under test. Both urls must be reported as handled.
            assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, (WebResourceRequest) Proxy.newProxyInstance(
                    getClass().getClassLoader(), new Class<?>[]{WebResourceRequest.class}, (p, m, a) -> Uri.parse(url))));
        }
        // Only the https url starts the web page screen; the http one is handled without any
        // intent, so none follows.
        assertEquals("https://a.cn/2", webpage(activity).getStringExtra("url"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static String user() {
        Activity activity = mine().get();
        ImageView avatar = activity.findViewById(R.id.avatar);
        // Joins the shown name with the resource id of the avatar's drawable.
        return text(activity, R.id.user_name) + shadowOf(avatar.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void mineShowsTheStoredUserOrTheDefault() {
        // With no stored profile, the default nickname and avatar_0 appear. After storing a
        // nickname and index 2, that nickname appears with avatar_2.
        assertEquals("Visitor" + R.drawable.avatar_0, user());
        getApplication().getSharedPreferences("user", 0).edit()
                .putString("nick_name", "Lin").putInt("avatar_index", 2).commit();
        assertEquals("Lin" + R.drawable.avatar_2, user());
    }

    @Test
    public void mineCountsFollowTheDataOnResume() {
        ActivityController<MainActivity> controller = mine();
        Activity activity = controller.get();
        // Counts are collected news, then visited videos: 2 and 2 from the seed rows. Adding news
        // n4 with both flags raises only the first count, to 3, because visited news is not
        // counted. The change shows after pause and resume.
        assertEquals("2 2", counts(activity));
        insert("NewsItem", "n4", "1", "1");
        controller.pause().resume();
        assertEquals("3 2", counts(activity));
    }

    /** Taps the row in the Mine tab and starts the screen that it opens. */
    private static Activity open(int row) throws Exception {
        Activity mine = mine().get();
        mine.findViewById(row).performClick();
        Intent intent = shadowOf(mine).getNextStartedActivity();
        // Builds whichever activity class the row's intent names, passing that same intent.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    @Test
    public void listRowsShowTheirItemsAndOpenThem() throws Exception {
        for (int row : new int[]{R.id.my_collection, R.id.read_record}) {
            Activity activity = open(row);
            ListView list = (ListView) content(activity);
            String kind = row == R.id.my_collection ? "n" : "v";
            // Each list holds exactly the two counting rows of its kind, with n1 or v1 first.
            // Tapping position 1 opens the url built from n2 or v2.
            assertEquals(2, list.getCount());
            assertEquals(kind + "1", list.getItemAtPosition(0).toString());
            list.performItemClick(null, 1, 0);
            assertEquals("https://a.cn/" + kind + "2", webpage(activity).getStringExtra("url"));
        }
    }

    @Test
    public void textRowsShowTheirText() throws Exception {
        int[] rows = {R.id.about_us, R.id.privacy_policy, R.id.service_regulations};
        int[] texts = {R.string.about_text, R.string.privacy_text, R.string.agreement_text};
        // Each row opens a screen whose only view shows the matching string.
        for (int i = 0; i < rows.length; i++) {
            assertEquals(getApplication().getString(texts[i]), ((TextView) content(open(rows[i]))).getText().toString());
        }
    }

    @Test
    public void feedbackRowSendsToAMailAppUnlessEmpty() throws Exception {
        Activity activity = open(R.id.help_and_feedback);
        ViewGroup form = (ViewGroup) content(activity);
        // Child 1 is the send button; with empty text it only shows a toast.
        form.getChildAt(1).performClick();
        assertEquals(getApplication().getString(R.string.feedback_empty), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        ((EditText) form.getChildAt(0)).setText("Nice app");
        form.getChildAt(1).performClick();
        // With text present, a mailto intent carries the configured address and the message as
        // body text.
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals("mailto:feedback@example.com", mail.getDataString());
        assertEquals("Nice app", mail.getStringExtra(Intent.EXTRA_TEXT));
    }
}
