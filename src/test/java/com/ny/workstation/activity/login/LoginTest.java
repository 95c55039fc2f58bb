/*
 * Drives the login screen under Robolectric against the test server, and reads that server's JSON
 * store back afterwards. Each test gets a fresh LoginActivity and fills it through logInAs. It
 * then checks the toast, the next started activity and the store. A good login must open the main
 * screen and record the device under the login name. Each refusal must show its own message and
 * leave no device recorded: wrong code, empty password, unticked privacy box or wrong password.
 */
package com.ny.workstation.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.ny.workstation.R;
import com.ny.workstation.ServerTest;
import com.ny.workstation.activity.main.MainActivity;
import com.ny.workstation.activity.splash.PrivacyPolicyActivity;
import com.ny.workstation.utils.CodeUtils;
import com.ny.workstation.utils.DeviceIdFactory;
import com.ny.workstation.utils.LoginUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends ServerTest {

    private LoginActivity mLogin;

    @Before
    public void openLogin() {
        // setup() takes the activity through create, start and resume, so its views exist before
        // any test looks them up.
        mLogin = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Types the three fields, ticks the privacy box if asked, and taps log in. */
    private void logInAs(String name, String password, String code, boolean agreed) {
        ((TextView) mLogin.findViewById(R.id.et_userName)).setText(name);
        ((TextView) mLogin.findViewById(R.id.et_password)).setText(password);
        ((TextView) mLogin.findViewById(R.id.et_code)).setText(code);
        // A click toggles the box, so it is clicked only when its state differs from the one
        // wanted. A blind click would untick a box that an earlier attempt left ticked.
        if (mLogin.mCheckBox.isChecked() != agreed) {
            click(mLogin.mCheckBox);
        }
        // Clears earlier toasts, so toast() reports only what this attempt shows.
        ShadowToast.reset();
        click(mLogin.mBtnLogin);
    }

    @Test
    public void logsInAndOpensTheMainScreen() {
        // The current code is typed upper-cased, and the test expects the screen to accept it.
        logInAs("ws001", "123456", CodeUtils.getInstance().getCode().toUpperCase(), true);
        // The login answers asynchronously, so the activity starting to finish is what marks the
        // request as done.
        waitFor(mLogin::isFinishing);

        Intent next = shadowOf(mLogin).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("登陆成功", toast());
        assertEquals("ws001", LoginUtil.getLoginName());
        // The store's devices object maps this device's id to the name that logged in on it.
        assertEquals("ws001", server.store().getAsJsonObject("devices")
                .get(DeviceIdFactory.getDeviceID(mLogin)).getAsString());
    }

    @Test
    public void refusesWithTheirMessages() {
        String code = CodeUtils.getInstance().getCode();
        // Any string other than the current code serves as a wrong code; "abce" stands in when the
        // code happens to be "abcd".
        logInAs("ws001", "123456", code.equals("abcd") ? "abce" : "abcd", true);
        assertEquals("验证码错误！", toast());

        logInAs("ws001", "", code, true);
        assertFalse(mLogin.mBtnLogin.isEnabled());
        assertEquals("密码为空！", toast());

        logInAs("ws001", "123456", code, false);
        assertEquals("请勾选我已阅读并同意《隐私政策》", toast());
        // The box's text links to the policy.
        Spanned text = (Spanned) mLogin.mYsTextView.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(mLogin.mYsTextView);
        Intent policy = shadowOf(mLogin).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals("隐私权政策", Robolectric.buildActivity(PrivacyPolicyActivity.class, policy).setup()
                .get().mTvTitle.getText().toString());

        // Every local check passes here, so only the server can refuse, and its reply is waited
        // for. Afterwards the screen stays open, no login is stored and devices is still empty.
        logInAs("ws001", "654321", code, true);
        waitFor(() -> "密码错误".equals(toast()));
        assertFalse(mLogin.isFinishing());
        assertFalse(LoginUtil.isLogin());
        assertTrue(server.store().getAsJsonObject("devices").entrySet().isEmpty());
    }
}
