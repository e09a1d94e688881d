/*
 * Tests the contact screen. Its WebView shows the bundled contactus_h.html, and its feedback form
 * posts to a local PartyServer started before each test. send writes straight into ContactUs's
 * four EditText fields and taps send. The post finishes off the main thread, so the tests poll
 * with waitFor until a toast appears. Field errors, the offline guard and the cancel button are
 * each checked to leave the server's feedback count unchanged.
 */
package com.jc.sss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import stubs.PartyServer;

/** Job 16: the bundled contact page and the feedback form, posted to the feedback server's stand-in. */
public class ContactUsTest extends AppTest {
	/**
	 * Both are made anew in openContact. feedback is compared by its size before and after each
	 * action, so entries left by earlier tests do not matter.
	 */
	PartyServer server;
	ContactUs contact;

	@Before
	public void openContact() throws Exception {
		server = PartyServer.start();
		contact = start(ContactUs.class);
	}

	/**
	 * The fields are set directly through package-visible members, and tap idles the main looper
	 * after the click.
	 */
	void send(String name, String mobile, String email, String comment) {
		contact.et_fname.setText(name);
		contact.et_fmobileno.setText(mobile);
		contact.et_femail.setText(email);
		contact.et_fcomment.setText(comment);
		tap(contact, R.id.btn_feedback_send);
	}

	@Test
	public void showsContactPageAndSendsFeedback() throws Exception {
		assertEquals("file:///android_asset/contactus_h.html", page(contact, R.id.wvcontactinfo));
		int before = server.feedback.size();
		send("Ravi Kumar", "9876543210", "ravi@example.com", "Good work");
		// waitFor tries up to 200 times with 50 ms sleeps, about ten seconds, before failing with
		// "timed out".
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("Feedback has sent successfully!", ShadowToast.getTextOfLatestToast());
		assertEquals("", contact.et_fname.getText().toString());
		assertEquals("", contact.et_fcomment.getText().toString());
		assertEquals(before + 1, server.feedback.size());
		// The posted keys are k_fname, k_fmobile, k_femail and k_fcomment. The new entry is read
		// at index before, which expects it to be appended to the end.
		assertEquals(Map.of("k_fname", "Ravi Kumar", "k_fmobile", "9876543210", "k_femail", "ravi@example.com", "k_fcomment", "Good work"),
				server.feedback.get(before));
	}

	@Test
	public void feedbackThatCannotReachTheServerIsNotAnnouncedAsSentAndKept() throws Exception {
		// With the server stopped, the post fails. The toast must then differ from the success
		// text, and the form must keep what was typed.
		PartyServer.stop();
		send("Ravi Kumar", "9876543210", "", "Good work");
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertNotEquals("Feedback has sent successfully!", ShadowToast.getTextOfLatestToast());
		assertEquals("Ravi Kumar", contact.et_fname.getText().toString());
		assertEquals("Good work", contact.et_fcomment.getText().toString());
	}

	@Test
	public void badFieldsShowTheirErrorsOfflineToastsAndCancelClears() throws Exception {
		int before = server.feedback.size();
		// Each call leaves exactly one field bad, so only that field's error message is checked.
		// None of these calls may show a toast.
		send("Ravi", "9876543210", "ravi@@example.com", "Good work");
		assertEquals("invalid email", contact.et_femail.getError().toString());
		send("", "9876543210", "", "Good work");
		assertEquals("Enter your name", contact.et_fname.getError().toString());
		send("Ravi", "98765", "", "Good work");
		assertEquals("Enter 10 digits", contact.et_fmobileno.getError().toString());
		send("Ravi", "9876543210", "", "");
		assertEquals("Enter your comment", contact.et_fcomment.getError().toString());
		assertNull(ShadowToast.getLatestToast());
		offline();
		send("Ravi", "9876543210", "", "Good work");
		assertTrue(offlineToastShown());
		assertEquals("Ravi", contact.et_fname.getText().toString());
		tap(contact, R.id.btn_feedback_can);
		assertEquals("", contact.et_fname.getText().toString());
		assertEquals("", contact.et_fcomment.getText().toString());
		// The 300 ms pause gives any stray post time to reach the server before the count is
		// compared.
		Thread.sleep(300);
		assertEquals(before, server.feedback.size());
	}
}
