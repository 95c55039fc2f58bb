package com.ny.workstation;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonElement;
import com.ny.workstation.Retrofit.ParamsUtils;
import com.ny.workstation.Retrofit.RetrofitClient;
import com.ny.workstation.bean.User;
import com.ny.workstation.utils.DBManager;
import com.ny.workstation.utils.DeviceIdFactory;
import com.ny.workstation.utils.LoginUtil;
import com.ny.workstation.utils.MyMD5Utils;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import rx.Scheduler;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import stubserver.StubServer;

/**
 * Base of the tests: the app talks to the server stand-in on 127.0.0.1, its store back at the
 * seed before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    protected static StubServer server;

    /** The app's io work (its requests) runs on these threads, counted while under way. */
    private static final ExecutorService sIoThreads = Executors.newCachedThreadPool();
    private static final AtomicInteger sIoWork = new AtomicInteger();
    private static final Scheduler sIo = Schedulers.from(task -> {
        sIoWork.incrementAndGet();
        sIoThreads.execute(() -> {
            try {
                task.run();
            } finally {
                sIoWork.decrementAndGet();
            }
        });
    });

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        RxJavaHooks.setOnIOScheduler(io -> sIo);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void resetState() {
        server.reset();
        serverUp();
        // Each test has a new application: the database helper must not keep the last one's,
        // nor EventBus the last test's subscribers and sticky events.
        ReflectionHelpers.setStaticField(DBManager.class, "mInstance", null);
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        // A click that ended the last test left ButterKnife's clicks off: the post that turns them
        // back on went with that test's looper.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /**
     * Lets the test's requests answer before the next test: a late answer reaches the next test's
     * app (one that says "logged out" deletes the next test's user).
     */
    @After
    public void finishRequests() {
        waitFor(() -> sIoWork.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    protected static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs the seed account in on the server, as LoginPresenter does, and stores the user. */
    protected static void logIn() {
        Map<String, String> login = new TreeMap<>();
        login.put("loginName", "ws001");
        login.put("password", MyMD5Utils.StrToMd5("123456").toUpperCase());
        login.put("deviceId", DeviceIdFactory.getDeviceID(MyApplication.sContext));
        RetrofitClient.getInstance().getApiService().login(ParamsUtils.sign2(login)).toBlocking().first();
        Map<String, String> authorize = new TreeMap<>();
        authorize.put("deviceId", DeviceIdFactory.getDeviceID(MyApplication.sContext));
        assertTrue(RetrofitClient.getInstance().getApiService().loginAuthorize(ParamsUtils.sign2(authorize))
                .toBlocking().first().isStatus());
        User user = new User();
        user.setId(1001L);
        user.setLogin_Name("ws001");
        LoginUtil.setLoginType(true, user);
    }

    /** Points the app at the server stand-in. */
    protected static void serverUp() {
        System.setProperty("workstation.server", server.url());
    }

    /** Points the app at a port where no server listens, until serverUp() or the next test. */
    protected static void serverDown() {
        System.setProperty("workstation.server", "http://127.0.0.1:1");
    }

    /** Lets the main looper run what is posted to it. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The count of the product's line in the server's cart, 0 when it has none. */
    protected static int cartCount(String productId) {
        for (JsonElement e : server.store().getAsJsonArray("cart")) {
            if (productId.equals(e.getAsJsonObject().get("pro_Id").getAsString())) {
                return e.getAsJsonObject().get("count").getAsInt();
            }
        }
        return 0;
    }

    /** Clicks a view as a user does, then lets the main looper run (ButterKnife ignores a click until it has). */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the last toast, whether the app's own toast view (tv_msg) or a plain one. */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        TextView custom = toast == null || toast.getView() == null ? null : toast.getView().findViewById(R.id.tv_msg);
        return custom != null ? custom.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** The view under root that shows the given text, or null. */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
