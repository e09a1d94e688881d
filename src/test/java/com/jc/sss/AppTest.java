package com.jc.sss;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;
import java.util.function.BooleanSupplier;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** What the app's tests share: starting screens, taps, the network switch and what a screen shows. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	static <T extends Activity> T start(Class<T> screen) {
		return Robolectric.buildActivity(screen).setup().get();
	}

	/** Starts the screen that the given one asked for, as the system would. */
	static Activity follow(Activity from) {
		return launch(from).get();
	}

	/** As follow(), then the screen is made anew as a rotation does. */
	static Activity followAndRotate(Activity from) {
		return launch(from).recreate().get();
	}

	static ActivityController<? extends Activity> launch(Activity from) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertTrue("no screen was started", next != null);
		return Robolectric.buildActivity(classOf(next).asSubclass(Activity.class), next).setup();
	}

	static Class<?> next(Activity from) {
		Intent next = shadowOf(from).getNextStartedActivity();
		return next == null ? null : classOf(next);
	}

	static Class<?> classOf(Intent intent) {
		try {
			return Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	static void tap(Activity screen, int id) {
		screen.findViewById(id).performClick();
		idle();
	}

	static String page(Activity screen, int webViewId) {
		return shadowOf((WebView) screen.findViewById(webViewId)).getLastLoadedUrl();
	}

	static void offline() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
	}

	/** The offline toast (R.layout.toast) was the last toast shown. */
	static boolean offlineToastShown() {
		return ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() instanceof TextView;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Idles the main looper until the condition holds, for work done on other threads. */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
			Thread.sleep(50);
			idle();
		}
		assertTrue("timed out", condition.getAsBoolean());
	}
}
