/*
 * Tests the main screen with MainActivity.dialog_ref set to 1 before each start, so the
 * registration prompt stays hidden. Eleven grid tiles and eleven drawer rows are checked against
 * the same ordered list of section activities by reading the Intent each one starts. Other tests
 * cover the action-bar drawer toggle, the blinking line and its dial Intent, the offline guard,
 * the social icon pages and the language dialog. The language test resets dialog_ref to 0 and
 * starts the screen again.
 */
package com.jc.sss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.view.animation.Animation;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 2, 3 and 5: the home screen, its tiles, drawer, helpline and social icons, and the language dialog. */
public class HomeTest extends AppTest {
	MainActivity home;

	@Before
	public void openHome() {
		// dialog_ref is static and can carry over between tests, so it is set explicitly before
		// every start.
		MainActivity.dialog_ref = 1; // the registration prompt has been answered
		home = start(MainActivity.class);
	}

	@Test
	public void tilesOpenTheirSections() {
		// Tiles and sections are paired by index. If the grid order changes, both arrays here and
		// the drawer array below must change with it.
		int[] tiles = {R.id.gvm1, R.id.gvm2, R.id.gvm3, R.id.gvm4, R.id.gvm5, R.id.gvm6, R.id.gvm7, R.id.gvm8, R.id.gvm9, R.id.gvm10, R.id.gvm11};
		Class<?>[] sections = {AboutBjp.class, Manifest.class, NationalLeaders.class, ElectedMembers.class, Sangatana.class,
				Events.class, Media.class, Links.class, ContactUs.class, JoinUs.class, Upload.class};
		for (int i = 0; i < tiles.length; i++) {
			tap(home, tiles[i]);
			assertEquals(sections[i], next(home));
		}
	}

	@Test
	public void drawerListsSectionsAndItsRowsOpenThem() {
		ListView drawer = home.dlv;
		// The drawer adapter must have one row per section. Row 2's label is the one for
		// NationalLeaders, the same index as sections[2].
		assertEquals(11, drawer.getAdapter().getCount());
		TextView row = drawer.getAdapter().getView(2, null, drawer).findViewById(R.id.textView1);
		assertEquals("राष्ट्रीय नेतृत्व", row.getText().toString());
		Class<?>[] sections = {AboutBjp.class, Manifest.class, NationalLeaders.class, ElectedMembers.class, Sangatana.class,
				Events.class, Media.class, Links.class, ContactUs.class, JoinUs.class, Upload.class};
		for (int i = 0; i < sections.length; i++) {
			shadowOf(drawer).performItemClick(i);
			assertEquals(sections[i], next(home));
		}
	}

	@Test
	public void actionBarToggleOpensTheDrawer() {
		android.support.v4.widget.DrawerLayout layout = home.drw_lay;
		assertFalse(layout.isDrawerOpen(GravityCompat.START));
		shadowOf(home).clickMenuItem(android.R.id.home);
		// The drawer opens with an animation, so computeScroll and idling are repeated up to 50
		// times before the final check.
		for (int i = 0; i < 50 && !layout.isDrawerOpen(GravityCompat.START); i++) {
			layout.computeScroll();
			idle();
		}
		assertTrue(layout.isDrawerOpen(GravityCompat.START));
	}

	@Test
	public void blinkingLineAndHelplineThatDials() {
		// The blink animation must repeat without end.
		assertEquals(Animation.INFINITE, home.tv_blink.getAnimation().getRepeatCount());
		tap(home, R.id.tv_blink1);
		Intent dial = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:18000000000", dial.getData().toString());
	}

	@Test
	public void offlineTheNetTilesOnlyToast() {
		offline();
		// gvm6 is the Events tile. The toast is reset before each tap so that an earlier toast
		// cannot satisfy offlineToastShown.
		for (int id : new int[] {R.id.gvm6, R.id.imageView_fb, R.id.imageView_info}) {
			ShadowToast.reset();
			tap(home, id);
			assertTrue(offlineToastShown());
			assertNull(next(home));
		}
		// Drawer row 5 is also Events, and offline it must start nothing.
		shadowOf(home.dlv).performItemClick(5);
		assertNull(next(home));
	}

	@Test
	public void socialIconsOpenTheirPagesAndInfoOpensInfo() {
		int[] icons = {R.id.imageView_fb, R.id.imageView_yt, R.id.imageView_tw};
		String[] pages = {"https://www.facebook.com/examplepartystate",
				"https://www.youtube.com/user/examplepartyofficial?feature=sub_widget_1",
				"https://twitter.com/examplepartyofficial"};
		for (int i = 0; i < icons.length; i++) {
			tap(home, icons[i]);
			// followAndRotate recreates the opened page before reading, so the URL checked is the
			// one loaded after recreation.
			assertEquals(pages[i], page(followAndRotate(home), R.id.wv_socialmedia));
		}
		tap(home, R.id.imageView_info);
		assertEquals("http://www.state-portal.example/portal/information", page(follow(home), R.id.wvinfo));
	}

	@Test
	public void languageDialogWorksWhenCalled() {
		// This start shows the registration prompt d_regskip. Choosing English must only toast,
		// while choosing Hindi must close both the language dialog and the prompt.
		MainActivity.dialog_ref = 0;
		home = start(MainActivity.class);
		home.selectLanguage();
		Dialog language = ShadowDialog.getLatestDialog();
		language.findViewById(R.id.btn_english).performClick();
		assertEquals("Under construction", ShadowToast.getTextOfLatestToast());
		language.findViewById(R.id.btn_hindi).performClick();
		assertFalse(language.isShowing());
		assertFalse(home.d_regskip.isShowing());
	}
}
