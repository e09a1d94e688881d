package com.jc.sss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Job 1: the launcher screen hands over to the home screen. Also the README's start command. */
public class StartTest extends AppTest {

	@Test
	public void splashOpensHomeAfterItsHandOff() throws Exception {
		stubs.PartyServer.start();
		MainActivity.dialog_ref = 0; // as in a new process
		SplashScreen splash = start(SplashScreen.class);
		assertTrue(splash.getActionBar().isShowing());
		assertEquals(null, shadowOf(splash).peekNextStartedActivity());
		waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
		assertTrue(splash.isFinishing());
		MainActivity home = (MainActivity) follow(splash);
		assertTrue(home.findViewById(R.id.gvm1).isShown());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}
}
