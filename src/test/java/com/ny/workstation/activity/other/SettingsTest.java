/*
 * Walks through the settings screens as a logged-in workstation user and checks the server store
 * after each action. These cover logout, account deletion, setting the pay password by SMS code,
 * and editing the profile and avatar. Each flow clicks a row, takes the started intent through
 * start, builds the next activity from it, and drives that activity. Results are read from toasts,
 * from whether an activity is finishing, and from the store's users, devices, workstation and
 * pictures entries.
 */
package com.ny.workstation.activity.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.ny.workstation.R;
import com.ny.workstation.ServerTest;
import com.ny.workstation.activity.edit.EditActivity;
import com.ny.workstation.activity.login.LoginActivity;
import com.ny.workstation.activity.main.MainActivity;
import com.ny.workstation.activity.userinfo.UserInfoActivity;
import com.ny.workstation.utils.LoginUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.util.Base64;

/** Settings: log out, delete the account, set the pay password, edit the workstation profile. */
public class SettingsTest extends ServerTest {

    @Test
    public void logsOutFromTheWorkstationTabsSettings() {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switches to the workstation tab, and idle lets the fragment attach before its settings
        // button is clicked.
        main.findViewById(R.id.rl_workstationFragment).performClick();
        idle();
        main.findViewById(R.id.tv_set).performClick();
        SettingActivity settings = start(SettingActivity.class, main);
        // The server has the recommend setting on.
        waitFor(() -> settings.mSwitch.isChecked());

        settings.findViewById(R.id.tv_logout).performClick();
        waitFor(settings::isFinishing);
        assertFalse(LoginUtil.isLogin());
        // Logging out removes the device registration from the server.
        assertEquals(0, server.store().getAsJsonObject("devices").size());
        assertTrue(main.isFinishing());
        // Logout finishes MainActivity as well and starts the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deletesTheAccountOnceTheAgreementIsTicked() {
        logIn();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.rl_logout).performClick();
        LogOutActivity logOut = start(LogOutActivity.class, settings);
        // The delete button follows the agreement box: enabled when ticked and disabled again when
        // unticked, checked in both directions.
        assertFalse(logOut.mButton.isEnabled());
        logOut.mCheckBox.performClick();
        idle();
        assertTrue(logOut.mButton.isEnabled());
        logOut.mCheckBox.performClick();
        idle();
        assertFalse(logOut.mButton.isEnabled());

        logOut.mCheckBox.performClick();
        idle();
        logOut.mButton.performClick();
        waitFor(logOut::isFinishing);
        assertEquals("账号已注销", toast());
        assertEquals("ws002", user().get("loginName").getAsString());
        // After deletion the devices store is emptied, and the first user's loginName is checked.
        assertEquals(0, server.store().getAsJsonObject("devices").size());
    }

    @Test
    public void setsThePayPasswordWithAnSmsCode() {
        logIn();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.rl_resetPayPwd_1).performClick();
        SetPayPwdActivity setPwd = start(SetPayPwdActivity.class, settings);
        setPwd.mEtPayPwd.setText("135790");
        setPwd.mEtPayPwdAgain.setText("135791");
        setPwd.mBtnSendCode.performClick();
        idle();
        // Mismatched passwords are rejected before any SMS request, so no code is stored for the
        // user.
        assertEquals("两次新密码输入不一致", toast());
        assertNull(user().get("smsVCode"));

        setPwd.mEtPayPwdAgain.setText("135790");
        setPwd.mBtnSendCode.performClick();
        waitFor(() -> "验证码已发送".equals(toast()));
        // The send button is disabled once the code is sent, and the real code is then copied from
        // the user's smsVCode.
        assertFalse(setPwd.mBtnSendCode.isEnabled());
        setPwd.mEtMsgCode.setText(user().get("smsVCode").getAsString());
        setPwd.findViewById(R.id.btn_sure).performClick();
        waitFor(setPwd::isFinishing);
        assertEquals("支付密码设置成功", toast());
        // The new password is stored on the workstation entry.
        assertEquals("135790", server.store().getAsJsonObject("workstation").get("payPwd").getAsString());
    }

    @Test
    public void refusesAShortPasswordAMissingCodeAndAWrongCode() {
        logIn();
        SetPayPwdActivity setPwd = Robolectric.buildActivity(SetPayPwdActivity.class).setup().get();
        // Five characters is below the 6 to 20 range and is rejected before sending.
        setPwd.mEtPayPwd.setText("13579");
        setPwd.mEtPayPwdAgain.setText("13579");
        setPwd.mBtnSendCode.performClick();
        idle();
        assertEquals("请输入长度为6-20的密码", toast());

        setPwd.mEtPayPwd.setText("135790");
        setPwd.mEtPayPwdAgain.setText("135790");
        // Confirming with matching passwords but an empty code field is refused with its own
        // toast.
        setPwd.findViewById(R.id.btn_sure).performClick();
        idle();
        assertEquals("请输入手机验证码", toast());

        setPwd.mBtnSendCode.performClick();
        waitFor(() -> "验证码已发送".equals(toast()));
        // Prefixing x keeps the code based on the real one but guarantees a mismatch.
        setPwd.mEtMsgCode.setText("x" + user().get("smsVCode").getAsString());
        setPwd.findViewById(R.id.btn_sure).performClick();
        waitFor(() -> "验证码错误".equals(toast()));
        assertFalse(setPwd.isFinishing());
        // The stored pay password keeps its starting value, 666888, after a wrong code.
        assertEquals("666888", server.store().getAsJsonObject("workstation").get("payPwd").getAsString());
    }

    @Test
    public void editsTheWorkstationProfileAndItsAvatar() {
        logIn();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.rl_info).performClick();
        UserInfoActivity info = start(UserInfoActivity.class, settings);
        waitFor(() -> info.mTvName.length() > 0);
        assertEquals("青禾农资工作站", info.mTvName.getText().toString());
        assertEquals("13800000002", info.mTvStorehouseMobile.getText().toString());

        info.mTvStorehouseMobile.performClick();
        EditActivity edit = start(EditActivity.class, info);
        assertEquals("仓库联系电话", edit.mTvTitle.getText().toString());
        // Completing with the empty field is refused with a toast.
        edit.findViewById(R.id.tv_complete).performClick();
        idle();
        assertEquals("不能为空", toast());
        // Ten digits fails the phone format check, while the eleven-digit number below is accepted
        // and closes the editor.
        edit.mEdMsg.setText("1391234567");
        edit.findViewById(R.id.tv_complete).performClick();
        idle();
        assertEquals("仓库联系电话格式不对", toast());
        assertFalse(edit.isFinishing());
        edit.mEdMsg.setText("13912345678");
        edit.findViewById(R.id.tv_complete).performClick();
        idle();
        assertTrue(edit.isFinishing());
        // The edited value goes back to UserInfoActivity and shows on its field.
        assertEquals("13912345678", info.mTvStorehouseMobile.getText().toString());

        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0, 1, 2};
        Uri picked = Uri.parse("content://media/picked/1");
        // Registers the nine picture bytes under the content URI, so reading the picked image
        // returns exactly them.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(picked, new ByteArrayInputStream(picture));
        info.mIvHead.performClick();
        Intent pick = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Feeds the picker's result back as RESULT_OK with the picked URI, as the system picker
        // would.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        waitFor(() -> server.store().getAsJsonObject("pictures").size() == 1);
        // The server stores each upload as Base64 under its id, here 1, so the stored text must
        // equal the encoded bytes.
        assertEquals(Base64.getEncoder().encodeToString(picture),
                server.store().getAsJsonObject("pictures").get("1").getAsString());

        info.findViewById(R.id.tv_save).performClick();
        waitFor(info::isFinishing);
        assertEquals("保存成功", toast());
        JsonObject workstation = server.store().getAsJsonObject("workstation");
        assertEquals("13912345678", workstation.getAsJsonObject("storehouse").get("mobile").getAsString());
        // Saving writes the new phone number and an avatar URL built from the server URL and
        // upload id 1.
        assertEquals(server.url() + "/upload/1", workstation.get("headImg").getAsString());
    }

    private static <T extends Activity> T start(Class<T> type, Activity from) {
        // Takes only the first started intent, so any other activity started first fails the class
        // check.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static JsonObject user() {
        // Every user check reads the first entry of users.
        return server.store().getAsJsonArray("users").get(0).getAsJsonObject();
    }
}
