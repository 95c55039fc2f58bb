/*
 * Runs the app in Robolectric against a StubServer and prints the screen left in front. The test
 * builds the activity named by the launcher intent and idles while its requests answer. It then
 * builds each activity the current one started, until one starts none, and prints the last one's
 * class and visible view tree. main runs the test through JUnit, so it also works as a plain
 * program.
 */
package com.ny.workstation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * The host's part of the README's run command: starts the server stand-in, launches the app
 * through its launcher intent as a phone would, follows the screens it opens and prints the view
 * tree of the one left in front.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(Launch.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        StubServer server = StubServer.start(0);
        // Set before any activity is built, so the app's first requests already go to this server.
        System.setProperty("workstation.server", server.url());
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity front = null;
        while (intent != null) {
            front = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // About one second of idling in 20 ms steps, so requests on other threads can answer
            // and post their results to the main looper.
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // Takes the intent the current screen started; null ends the loop and leaves front as
            // the last screen built.
            intent = shadowOf(app).getNextStartedActivity();
        }
        System.out.println(front.getClass().getName());
        print(front.getWindow().getDecorView(), "");
        server.stop();
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only ids above zero whose top byte is 0x7f get a resource entry name printed; other
        // views print with no id.
        String id = view.getId() > 0 && (view.getId() >>> 24) == 0x7f ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView && ((TextView) view).getText().length() > 0 ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
