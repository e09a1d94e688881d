/*
 * Tests first-run registration on MainActivity. With dialog_ref at 0, a start shows a prompt whose
 * register button opens the form dialog. fill types the four fields and presses submit. A valid
 * submit posts to the local PartyServer, keyed by mobile number, and after the welcome toast the
 * app stores "registered" under regstatus in the sharedprefreg preferences, which stops the prompt
 * on later starts. Failed posts, bad fields, skip and offline taps must all leave that preference
 * unset.
 */
package com.jc.sss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubs.PartyServer;

/** Job 4: first-run registration, posted to the registration server's stand-in. */
public class RegistrationTest extends AppTest {
	PartyServer server;
	MainActivity home;

	@Before
	public void firstStart() throws Exception {
		server = PartyServer.start();
		// Set before start so that the prompt is shown. A value left by another test would
		// otherwise decide whether it appears.
		MainActivity.dialog_ref = 0;
		home = start(MainActivity.class);
	}

	/**
	 * Presses register, checks that the prompt closed, and returns the newest dialog, which is the
	 * form.
	 */
	Dialog registrationForm() {
		Dialog prompt = ShadowDialog.getLatestDialog();
		assertTrue(prompt.isShowing());
		prompt.findViewById(R.id.btn_reg).performClick();
		assertFalse(prompt.isShowing());
		return ShadowDialog.getLatestDialog();
	}

	void fill(Dialog form, String name, String mobile, String email, String city) {
		((EditText) form.findViewById(R.id.et_runame)).setText(name);
		((EditText) form.findViewById(R.id.et_rumobino)).setText(mobile);
		((EditText) form.findViewById(R.id.et_ruemail)).setText(email);
		((EditText) form.findViewById(R.id.et_rustate)).setText(city);
		form.findViewById(R.id.btn_reg_sub).performClick();
	}

	/**
	 * The registered state lives only in the private (mode 0) preferences file sharedprefreg under
	 * regstatus, and a missing value counts as not registered.
	 */
	boolean registered() {
		return "registered".equals(home.getSharedPreferences("sharedprefreg", 0).getString("regstatus", null));
	}

	@Test
	public void registersOnceAndIsNotAskedAgain() throws Exception {
		int before = server.registrations.size();
		fill(registrationForm(), "Ravi Kumar", "9876543210", "ravi@example.com", "Raipur");
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("Welcome Ravi Kumar, you are registered.", ShadowToast.getTextOfLatestToast());
		assertEquals(before + 1, server.registrations.size());
		// registrations is looked up by the mobile number that was posted, with keys k_name,
		// k_mobile, k_email and k_city.
		assertEquals(Map.of("k_name", "Ravi Kumar", "k_mobile", "9876543210", "k_email", "ravi@example.com", "k_city", "Raipur"),
				server.registrations.get("9876543210"));
		assertTrue(registered());

		// Clearing ShadowDialog first means a null after the new start proves that no prompt was
		// shown.
		ShadowDialog.reset();
		MainActivity.dialog_ref = 0;
		start(MainActivity.class);
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void aSecondUserWithoutEmailIsPostedWithNoEmail() throws Exception {
		fill(registrationForm(), "Sita Devi", "9123456780", "", "Bilaspur");
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("Welcome Sita Devi, you are registered.", ShadowToast.getTextOfLatestToast());
		// An empty e-mail field is posted as the literal value no_email instead of an empty
		// string.
		assertEquals("no_email", server.registrations.get("9123456780").get("k_email"));
	}

	@Test
	public void aRegistrationThatCannotReachTheServerIsAskedForAgain() throws Exception {
		PartyServer.stop();
		fill(registrationForm(), "Ravi Kumar", "9876543210", "", "Raipur");
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		// The failure toast must carry some message other than the text "null", and regstatus must
		// stay unset so that the prompt comes back.
		assertNotEquals("null", ShadowToast.getTextOfLatestToast());
		assertFalse(registered());
	}

	@Test
	public void badFieldsShowTheirErrorsAndPostNothing() throws Exception {
		int before = server.registrations.size();
		Dialog form = registrationForm();
		// With every field empty, a single toast is shown instead of field errors. Each later fill
		// leaves only one field bad, so that field's error alone is checked.
		fill(form, "", "", "", "");
		assertEquals("Fill all the details", ShadowToast.getTextOfLatestToast());
		fill(form, "", "9876501234", "", "Raipur");
		assertEquals("enter your name", ((EditText) form.findViewById(R.id.et_runame)).getError().toString());
		fill(form, "Ravi", "987654321", "", "Raipur");
		// A nine-digit number triggers the ten-digit error.
		assertEquals("Plz enter 10 digits", ((EditText) form.findViewById(R.id.et_rumobino)).getError().toString());
		fill(form, "Ravi", "9876501234", "ravi@example", "Raipur");
		// An empty e-mail passes (the earlier fills use one), but an address with no domain suffix
		// is rejected.
		assertEquals("Invalid e-mail", ((EditText) form.findViewById(R.id.et_ruemail)).getError().toString());
		fill(form, "Ravi", "9876501234", "", "");
		assertEquals("enter your city", ((EditText) form.findViewById(R.id.et_rustate)).getError().toString());
		// The wait and idle let any background post land before the checks that the form stays
		// open and nothing was stored or posted.
		Thread.sleep(300);
		idle();
		assertTrue(form.isShowing());
		assertFalse(registered());
		assertEquals(before, server.registrations.size());
		form.findViewById(R.id.btn_reg_can).performClick();
		assertFalse(form.isShowing());
	}

	@Test
	public void skipClosesThePromptAndOfflineRegisterOnlyToasts() {
		Dialog prompt = ShadowDialog.getLatestDialog();
		// The network is cut while the prompt is already showing, so only the register tap is
		// affected: it must toast and leave the prompt open.
		offline();
		prompt.findViewById(R.id.btn_reg).performClick();
		assertTrue(offlineToastShown());
		assertTrue(prompt.isShowing());
		prompt.findViewById(R.id.btn_skip).performClick();
		assertFalse(prompt.isShowing());
		assertFalse(registered());
	}
}
