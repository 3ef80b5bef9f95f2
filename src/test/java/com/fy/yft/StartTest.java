package com.fy.yft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fy.yft.ui.activity.LaunchActivity;
import com.fy.yft.ui.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start, as the README's start command runs it: the launcher from the manifest, the privacy dialog,
 * then the login screen; prints the texts each screen shows and saves them as PNGs under target/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTestBase {

    @Test
    public void startShowsPrivacyDialogThenLogin() throws Exception {
        android.content.Intent start = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.fy.yft");
        assertEquals(LaunchActivity.class.getName(), start.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(LaunchActivity.class, start).setup().get();
        System.out.println("SCREEN launch: " + texts(screen(a)));
        System.out.println("PNG " + png(screen(a), "start-privacy").getAbsolutePath());
        assertTrue(texts(screen(a)).size() > 0);

        click(a, "同意");
        android.content.Intent next = Shadows.shadowOf(a).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        Activity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        System.out.println("SCREEN login: " + texts(screen(login)));
        System.out.println("PNG " + png(screen(login), "start-login").getAbsolutePath());
    }
}
