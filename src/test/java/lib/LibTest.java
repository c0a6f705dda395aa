/*
 * Robolectric unit tests that drive many library classes through small wrappers such as
 * ActionRunnable, TaskRunnable and ForwardingListener, each built from a target object and an
 * integer. A test builds the target, runs the wrapper, drains or advances the main looper where
 * work is posted, and then checks the fields the target exposes. The test class doubles as a
 * Kotlin Continuation with an empty context, so the inner Done class can act as a continuation
 * whose result lands in a field. JUnit creates a new instance per test method, so instance fields
 * such as told start empty in every test.
 */
package lib;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.graphics.Typeface;
import android.os.*;
import android.view.View;
import androidx.activity.ComponentActivity;
import app.ads.*;
import app.books.*;
import app.dispatch.*;
import app.runner.*;
import app.ui.*;
import background.ConstraintsHandler;
import com.applovin.exoplayer2.a.*;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.webvtt.WebvttCueInfo;
import com.google.android.exoplayer2.text.webvtt.WebvttSubtitle;
import com.google.android.gms.ads.*;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.vungle.ads.InternalError;
import com.vungle.ads.*;
import config.Configuration;
import installstore.*;
import installstore.InstallationStore.RegistrationStatus;
import java.io.*;
import java.util.*;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowActivity;
import player.*;
import views.RecyclableContainer;

@RunWith(RobolectricTestRunner.class)
public class LibTest implements Continuation<Object> {
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * LibTest is the completion for Done continuations. The empty context means no dispatcher or
     * job is involved, and resumeWith ignores the outcome because tests read Done.got instead.
     */
    public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }

    public void resumeWith(Object o) {}

    /**
     * Moves the looper's fake clock forward by ms and runs everything that comes due; idle(0) runs
     * only tasks already due.
     */
    void idle(long ms) { shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS); }

    @Test public void kindsReachTargets() {
        var t = new t_2();
        // Three wrappers with different integers run against one target, and the test expects
        // steps to read d, a, f in run order.
        new ActionRunnable(t, 8).run();
        new DispatchRunnable(t, 8).run();
        new TaskRunnable(t, 9).run();
        assertEquals(List.of("d", "a", "f"), t.steps);
        // With a TaskHost, job 6 appears in ranJobs only after idle(0) drains the main looper.
        var host = new tasks.TaskHost(new Handler(Looper.getMainLooper()));
        new ActionRunnable(host, 99).run();
        idle(0);
        assertEquals(List.of(6), host.ranJobs);
    }

    @Test public void delegationFlag() {
        var nm = app.getSystemService(NotificationManager.class);
        // The first run uses default metadata and must set the delegate to the Google Play
        // services package. The manifest flag is then set to false and the messaging preferences
        // cleared, and the second run must remove the delegate.
        new ActionRunnable(new FirebaseMessaging(app), 1).run();
        assertEquals("com.google.android.gms", nm.getNotificationDelegate());
        var meta = new Bundle();
        meta.putBoolean("firebase_messaging_notification_delegation_enabled", false);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = meta;
        app.getSharedPreferences("com.google.firebase.messaging", 0).edit().clear().commit();
        new ActionRunnable(new FirebaseMessaging(app), 1).run();
        assertNull(nm.getNotificationDelegate());
    }

    @Implements(Activity.class)
    public static class Back extends ShadowActivity {
        static RuntimeException e;
        @Implementation protected void onBackPressed() { throw e; }
    }

    void back(RuntimeException e) {
        Back.e = e;
        // The activity is built but never set up, and the wrapper with integer 4 reaches its
        // onBackPressed, which the shadow turns into a throw.
        new ActionRunnable(Robolectric.buildActivity(ComponentActivity.class).get(), 4).run();
    }

    @Config(shadows = Back.class)
    @Test public void backPressFailures() {
        // Both of these messages must be swallowed, while an IllegalStateException with any other
        // message must escape.
        back(new IllegalStateException("Can not perform this action after onSaveInstanceState"));
        back(new NullPointerException("Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference"));
        assertThrows(IllegalStateException.class, () -> back(new IllegalStateException("x")));
    }

    @Test public void containerAndFade() {
        var c = new RecyclableContainer(app);
        View a = new View(app), b = new View(app);
        c.addView(a);
        c.addView(b);
        // Integer 6 must pass both children to the release visitor in order and leave the
        // container empty. Integer 13 starts a fade that reaches full alpha within 300 ms of
        // looper time.
        new ActionRunnable(c, 6).run();
        assertEquals(List.of(a, b), c.getReleaseViewVisitor$div_release().released);
        assertEquals(0, c.getChildCount());
        new ActionRunnable(c, 13).run();
        idle(300);
        assertEquals(1f, c.getAlpha(), 0f);
    }

    /**
     * Records what client listeners receive in call order: entries on success and exceptions on
     * failure.
     */
    final List<Object> told = new ArrayList<>();

    InstallationsClient client(RegistrationStatus s, long expiry, InstallationsClient.Backend b) {
        // Runnable::run makes the client do its work inline, so results reach told before the
        // wrapper returns.
        var c = new InstallationsClient(new com.google.firebase.FirebaseApp(app), b, Runnable::run);
        c.store.write(new InstallationEntry("fid0", s, "t0", expiry));
        c.listeners.add(told::add);
        return c;
    }

    @Test public void installationEntry() {
        // The backend answers fid1 when reg is true, and after the run cachedId must be fid1, so
        // the unregistered entry went through registration.
        var c = client(RegistrationStatus.UNREGISTERED, 0, (e, reg) ->
            new InstallationEntry(reg ? "fid1" : "-", RegistrationStatus.REGISTERED, "t1", Long.MAX_VALUE));
        new ActionRunnable(c, 0).run();
        assertEquals("fid1", c.cachedId);
        // A registered entry with expiry Long.MAX_VALUE and a null backend; calling the backend
        // here would throw. Because told ends as fid1 and then the exception, this client notified
        // no listener.
        new TaskRunnable(client(RegistrationStatus.REGISTERED, Long.MAX_VALUE, null), 0).run();
        // An expired registered entry whose backend fails with UNAVAILABLE: the exception must
        // reach the listeners.
        c = client(RegistrationStatus.REGISTERED, 0, (e, reg) -> { throw new InstallationsException(InstallationsException.Status.UNAVAILABLE); });
        new TaskRunnable(c, 0).run();
        assertEquals("fid1", ((InstallationEntry) told.get(0)).installationId);
        assertTrue(told.get(1) instanceof InstallationsException);
    }

    @Test public void constraintsMet() {
        var d = new ConstraintsHandler.Dispatcher();
        var h = new ConstraintsHandler("w1", "tok", d);
        // A second run leaves state at 1 and still one timer keyed w1. The timeout falls at
        // exactly 600000 ms, so idling 599999 ms leaves timedOut false and one more millisecond
        // sets it.
        new TaskRunnable(h, 1).run();
        new TaskRunnable(h, 1).run();
        assertEquals(1, h.state);
        assertEquals(Set.of("w1"), d.workTimer.timerMap.keySet());
        idle(599999);
        assertFalse(h.timedOut);
        idle(1);
        assertTrue(h.timedOut);
        var refused = new ConstraintsHandler("w2", "tok", d);
        // A second handler on the same dispatcher is refused and cleans up, and afterwards the
        // timer map must be empty.
        new TaskRunnable(refused, 1).run();
        assertTrue(refused.cleanedUp);
        assertTrue(d.workTimer.timerMap.isEmpty());
    }

    @Test public void dependencyDaoOnSqlite() {
        var db = new androidx.work.impl.WorkDatabase_Impl(app, null);
        db.allowMainThreadQueries = true;
        // Two workspec rows: a with state 2 and b with state 0. The prerequisite check below
        // treats a as complete and b as not.
        db.db.execSQL("INSERT INTO workspec VALUES (?, 2), (?, 0)", new Object[]{"a", "b"});
        var s = new LockAndDependencyStore(db);
        // Dependency("c", "a") makes c wait on a. a then lists c as dependent, and once c also
        // waits on b, c no longer has all prerequisites complete.
        s.insertDependency(new workmodel.Dependency("c", "a"));
        assertEquals(List.of("c"), s.getDependentWorkIds("a"));
        assertTrue(s.hasCompletedAllPrerequisites("c"));
        s.insertDependency(new workmodel.Dependency("c", "b"));
        assertFalse(s.hasCompletedAllPrerequisites("c"));
        assertTrue(s.hasDependents("b"));
        assertFalse(s.hasDependents("c"));
    }

    @Test public void lockSnapshotTypeface() {
        // The acquired lock's primary is a FileChannel, and releaseLock must close it.
        var l = LockAndDependencyStore.Companion.acquire(app);
        l.releaseLock();
        assertFalse(((java.nio.channels.FileChannel) l.getPrimary()).isOpen());
        // The integer constructor is backed by a HashMap. snapshotMap must copy it, so the later
        // put of 2 leaves the snapshot at 1.
        var m = new LockAndDependencyStore(5);
        var map = (HashMap<Object, Object>) m.getPrimary();
        map.put("k", 1);
        Map<String, ?> snap = m.snapshotMap();
        map.put("k", 2);
        assertEquals(1, snap.get("k"));
        // A known family goes through its entry in the map, while a null family falls back to the
        // default function, here giving MONOSPACE.
        var t = new LockAndDependencyStore(new HashMap<>(Map.of("serif", w -> Typeface.SERIF)), w -> Typeface.MONOSPACE);
        assertSame(Typeface.SERIF, t.resolveTypeface("serif", divmodel.FontWeight.BOLD));
        assertSame(Typeface.MONOSPACE, t.resolveTypeface(null, divmodel.FontWeight.BOLD));
    }

    @Test public void forwardingListener() throws Exception {
        var f = new ForwardingListener(new messaging.RegistrationClient(), 0);
        Bundle b = new Bundle(), e = new Bundle();
        b.putString("unregistered", "u");
        // unregistered alone yields u, registration_id wins once both are present, and an error of
        // RST is raised as an IOException with message INSTANCE_ID_RESET.
        assertEquals("u", f.then(Tasks.forResult(b)));
        b.putString("registration_id", "r");
        assertEquals("r", f.then(Tasks.forResult(b)));
        e.putString("error", "RST");
        assertEquals("INSTANCE_ID_RESET", assertThrows(IOException.class, () -> f.then(Tasks.forResult(e))).getMessage());
        // n counts calls into the ResultAction; of the two bundle results and two activity
        // results, exactly two must reach it.
        int[] n = {0};
        var r = new ForwardingListener((ResultAction) () -> n[0]++, 0);
        b.putInt("RESULT", 13627834);
        r.onBundleResult(b);
        r.onBundleResult(e);
        r.onActivityResult(1347566);
        r.onActivityResult(13627834);
        assertEquals(2, n[0]);
        var p = new PlayerImpl();
        p.mediaDetails = new MediaDetails("t");
        var got = new ArrayList<>();
        // Integer 11 relays the player's current mediaDetails to the listener in a single call.
        new ForwardingListener(new PlayerImpl.EventRelay(p), 11).invoke((PlayerApi.Listener) got::add);
        assertEquals(List.of(p.mediaDetails), got);
    }

    @Test public void paidEvents() {
        var v = new AdValue(1, "USD", 5);
        // The paid events of an interstitial and a banner must log under PremiumHelper with the
        // unit name, the response info and the banner label.
        new j_2(new r6.d_2(new com.zipoapps.premiumhelper.e_2.Analytics()), "unit", new InterstitialAd(new ResponseInfo("Ad")), 0).onPaidEvent(v);
        new o_2(0, "banner", new AdView(app)).onPaidEvent(v);
        var logs = org.robolectric.shadows.ShadowLog.getLogsForTag("PremiumHelper").toString();
        assertTrue(logs.contains("unit") && logs.contains("Ad") && logs.contains("banner"));
        var l = new b_2();
        var t = new b_2.a_2(1);
        // The two invoke calls must record events whose first elements are R and then c0.
        new j_2(t, new com.applovin.exoplayer2.h.j_2(), new com.applovin.exoplayer2.h.m_2(), 0).invoke(l);
        new o_2(1, t, new com.applovin.exoplayer2.c.e_2()).invoke(l);
        assertEquals("R", l.events.get(0)[0]);
        assertEquals("c0", l.events.get(1)[0]);
        var m = new com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader();
        // A map of src to 3 must add 3 drops under src/INVALID_PAYLOD in the client health metrics
        // store.
        new o_2(0, m, new HashMap<>(Map.of("src", 3))).execute();
        assertEquals(3L, (long) m.clientHealthMetricsStore.dropped.get("src/INVALID_PAYLOD"));
    }

    @Test public void vungleErrors() {
        // InternalError equality follows the code and ignores the message.
        assertEquals(new InternalError(1, "a"), new InternalError(1, "b"));
        assertNotEquals(new InternalError(1, "a"), new InternalError(2, "a"));
        assertEquals(10042, new InvalidAdStateError().getCode());
        var ad = new com.vungle.ads.InterstitialAd(app);
        // The interstitial accepts an appopen placement but rejects a banner one.
        assertTrue(ad.isValidAdTypeForPlacement(new model.Placement("p", "appopen")));
        assertFalse(ad.isValidAdTypeForPlacement(new model.Placement("p", "banner")));
    }

    @Test public void subtitleCueTimes() {
        var lined = new Cue(0.5f, 0);
        // -Float.MAX_VALUE is the library's unset marker, so these cues get their line assigned.
        // Event times sort to 0, 1, 2, 5, 8, 9, so the first index after time 1 is 2. At time 5
        // the lined cue has ended, and the unset cues get lines -1 and -2 in list order. At time 4
        // the lined cue is returned first, unchanged.
        var free = new Cue(-Float.MAX_VALUE, 0);
        var s = new WebvttSubtitle(new ArrayList<>(List.of(new WebvttCueInfo(lined, 0, 5), new WebvttCueInfo(free, 2, 8), new WebvttCueInfo(free, 1, 9))));
        assertEquals(2, s.getNextEventTimeIndex(1));
        var c = s.getCues(5);
        assertEquals(-1f, c.get(0).line, 0);
        assertEquals(-2f, c.get(1).line, 0);
        assertSame(lined, s.getCues(4).get(0));
    }

    /**
     * Stores whatever it is resumed with in got, so a suspend call's result can be read
     * synchronously after it completes inline.
     */
    class Done extends kotlin.coroutines.jvm.internal.ContinuationImpl {
        Object got;
        Done() { super(LibTest.this); }
        protected Object invokeSuspend(Object r) { return got = r; }
    }

    @Test public void providers() {
        var cfg = new Configuration();
        var f = new InterstitialProviderFactory(new context.AdContext(app), new settings.AdSettings());
        // ads_provider selects the provider class. With ADMOB, a waiter registered before the load
        // and the load itself must both resume with the ad stored in p.ad.
        cfg.values.put("ads_provider", Configuration.AdsProvider.APPLOVIN);
        assertTrue(f.createProvider(cfg) instanceof applovin.AppLovinInterstitialProvider);
        cfg.values.put("ads_provider", Configuration.AdsProvider.ADMOB);
        var p = (InterstitialProvider<Object>) f.createProvider(cfg);
        Done w = new Done(), d = new Done();
        p.waitForInterstitial(0, w);
        p.loadInterstitial(null, "unit", null, d);
        assertTrue(p.ad instanceof InterstitialAd);
        assertSame(p.ad, d.got);
        assertSame(p.ad, w.got);
    }

    @Test public void spanUiBooks() throws Exception {
        var tp = new android.text.TextPaint();
        // ShadowParams(1, 2, 3, 5) must set the paint's shadow radius to its third value, 3.
        new app.text.ShadowSpan(new app.text.ShadowSpan.ShadowParams(1, 2, 3, 5)).updateDrawState(tp);
        assertEquals(3f, shadowOf(tp).getShadowRadius(), 0);
        // Constructing Bootstrap must register BOOTSTRAP as the first key in setup.Registry.
        new Bootstrap();
        assertEquals(Features.Key.BOOTSTRAP, setup.Registry.registered.get(0));
        var json = new File(app.getFilesDir(), "b.json");
        java.nio.file.Files.writeString(json.toPath(), "{\"a\":1}");
        // The queue reads a local file URI and runs inline. While q.current holds a task,
        // BooksLoader 0 leaves r.json null; once current is null, it loads the file, giving a = 1.
        var q = new jobs.TaskQueue(json.toURI().toString(), Runnable::run);
        var r = new JsonResult(q);
        q.current = new tasks.FetchTask(r);
        new BooksLoader(new JsonRequestHolder(r), 0).run();
        assertNull(r.json);
        q.current = null;
        new BooksLoader(new JsonRequestHolder(r), 0).run();
        assertEquals(1, r.json.getInt("a"));
    }
}
