/*
 * Drives the app's section screens under Robolectric and checks where each tap leads. Each test
 * starts a screen, taps a tile or clicks a list row, follows into the screen that opens, and
 * checks the address shown in that screen's web view. Several tests then go offline and check that
 * the same tap shows a toast and starts no screen. Some tests also read static choice fields on
 * the screen classes, which carry a pick from one screen to the next, to check their value after
 * the page opens or after a click fails.
 */
package com.jc.sss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;

/** Jobs 9 to 15, 17 and 18: manifesto, leaders, elected members, organisation, events, media, links, join us, upload. */
public class SectionsTest extends AppTest {

	/**
	 * Clicks the row through Robolectric's shadow of the list, so the list's item click listener
	 * runs as it would for a real tap. It then returns what follow gives for the list screen, so
	 * callers can read the page of the screen that the click opened.
	 */
	static Activity row(Activity list, ListView view, int position) {
		shadowOf(view).performItemClick(position);
		return follow(list);
	}

	@Test
	public void manifestoTilesOpenTheirPages() {
		Manifest manifesto = start(Manifest.class);
		int[] tiles = {R.id.imv_loksabha, R.id.imv_vidhansabha, R.id.imv_nagriya_nikay};
		String[] pages = {"http://bjpcg.in/portal/घोषणापत्र-लोक-सभा", "http://bjpcg.in/portal/घोषणापत्र-विधान-सभा",
				"http://bjpcg.in/portal/घोषणापत्र-नगरी-निकाय"};
		// The tiles and pages arrays pair by index. Tile i must set manifesto_ref to i + 1, so the
		// first tile gives 1 and the third gives 3, and the screen it opens must show pages[i].
		for (int i = 0; i < tiles.length; i++) {
			tap(manifesto, tiles[i]);
			assertEquals(i + 1, Manifest.manifesto_ref);
			// The new screen is followed through a rotation, and manifesto_ref must read 0
			// afterwards, so the choice has been used and reset.
			assertEquals(pages[i], page(followAndRotate(manifesto), R.id.wvmaifestpdf));
			assertEquals(0, Manifest.manifesto_ref);
		}
		// Once offline, the same tile must only show the toast; a null from next means no screen
		// was started.
		offline();
		tap(manifesto, R.id.imv_loksabha);
		assertTrue(offlineToastShown());
		assertNull(next(manifesto));
	}

	@Test
	public void nationalLeadersListFiveAndOpenTheirPages() {
		NationalLeaders leaders = start(NationalLeaders.class);
		ListView list = leaders.lv_stateL;
		// The adapter holds five rows, and the last one, at index 4, must read Presidents. Rows 0
		// and 3 must open pages on different hosts.
		assertEquals(5, list.getAdapter().getCount());
		assertEquals("Presidents", ((TextView) list.getAdapter().getView(4, null, list).findViewById(R.id.textView1)).getText().toString());
		assertEquals("http://www.party.example/shri-atal-bihari-vajpayee", page(row(leaders, list, 0), R.id.wv_leader_link));
		assertEquals("http://203.0.113.84/leadership/shri-narendra-modi", page(row(leaders, list, 3), R.id.wv_leader_link));
	}

	@Test
	public void electedMembersOpenTheirPageAndTheChoiceIsReset() {
		ElectedMembers elected = start(ElectedMembers.class);
		// Row 4 of eight is opened through a rotation, after which elected_memb_position must be
		// back at 0.
		assertEquals(8, elected.lv_elected_members.getAdapter().getCount());
		shadowOf(elected.lv_elected_members).performItemClick(4);
		Activity link = followAndRotate(elected);
		assertEquals("http://www.party-portal.example/portal/\u0928\u093f\u0930\u094d\u0935\u093e\u091a\u093f\u0924-\u0938\u0926\u0938\u094d\u092f-\u0935\u093f\u0927\u093e\u092f\u0915",
				page(link, R.id.wvstateleaderslinks));
		assertEquals(0, ElectedMembers.elected_memb_position);
	}

	@Test
	public void organisationTilesOpenTheirListsAndRowsTheirPages() {
		Sangatana organisation = start(Sangatana.class);
		// Each of the three tiles opens its own list, and a row in each list opens the same web
		// view id with a different address.
		tap(organisation, R.id.imv_pradesh);
		PradeshMembers pradesh = (PradeshMembers) follow(organisation);
		assertEquals(4, pradesh.lv_prades_members.getAdapter().getCount());
		assertEquals("http://party-portal.example/portal/\u092a\u094d\u0930\u0926\u0947\u0936-\u0938\u0902\u0917\u0920\u0928-\u092e\u094b\u0930\u094d\u091a\u093e",
				page(row(pradesh, pradesh.lv_prades_members, 2), R.id.wvstateleaderslinks));
		tap(organisation, R.id.imv_jila);
		JilaMembers jila = (JilaMembers) follow(organisation);
		assertEquals(3, jila.lv_jila_members.getAdapter().getCount());
		assertEquals("http://party-portal.example/portal/\u091c\u093f\u0932\u093e-list", page(row(jila, jila.lv_jila_members, 0), R.id.wvstateleaderslinks));
		tap(organisation, R.id.imv_mandal);
		Mandalmembers mandal = (Mandalmembers) follow(organisation);
		assertEquals(3, mandal.lv_mandal_members.getAdapter().getCount());
		assertEquals("http://party-portal.example/portal/\u092e\u0902\u0921\u0932%20\u0938\u0902\u0917\u0920\u0928-\u092a\u094d\u0930\u0915\u094b\u0937\u094d\u0920",
				page(row(mandal, mandal.lv_mandal_members, 2), R.id.wvstateleaderslinks));
		// An offline row click must show the toast, start nothing and leave mandal_memb_position
		// at 0.
		offline();
		shadowOf(mandal.lv_mandal_members).performItemClick(0);
		assertTrue(offlineToastShown());
		assertNull(next(mandal));
		assertEquals(0, Mandalmembers.mandal_memb_position);
	}

	@Test
	public void eventScreensLoadTheEventsPage() {
		// These two screens load their page as soon as they start, with no tap needed.
		assertEquals("http://state-portal.example/portal/events", page(start(Events.class), R.id.wvevents));
		assertEquals("http://bjpcg.in/portal/events", page(start(PartyEvents.class), R.id.wvpartyevents));
	}

	@Test
	public void mediaTilesOpenTheirPages() {
		Media media = start(Media.class);
		int[] tiles = {R.id.imv_news, R.id.imv_press, R.id.imv_photog, R.id.imv_videog, R.id.imv_download};
		int[] views = {R.id.wvnews, R.id.wvpressreleases, R.id.wvimages, R.id.wvvideos, R.id.wvdownloads};
		String[] pages = {"http://state-portal.example/portal/news", "http://state-portal.example/portal/press-releases",
				"http://state-portal.example/portal/images", "http://state-portal.example/portal/videos",
				"http://www.state-party.example/portal/downloads"};
		// The tiles, views and pages arrays pair by index; unlike the manifesto test, no rotation
		// is done here.
		for (int i = 0; i < tiles.length; i++) {
			tap(media, tiles[i]);
			assertEquals(pages[i], page(follow(media), views[i]));
		}
		offline();
		tap(media, R.id.imv_news);
		assertTrue(offlineToastShown());
		assertNull(next(media));
	}

	@Test
	public void linksOpenTheirSites() {
		Links links = start(Links.class);
		assertEquals(5, links.lv_imp_link.getAdapter().getCount());
		assertEquals("http://www.narendramodi.in/", page(row(links, links.lv_imp_link, 2), R.id.wv_imp_link));
		offline();
		// A failed offline click on row 4 must leave link_position at 2, the row clicked while
		// online, so the failed click does not store its row.
		shadowOf(links.lv_imp_link).performItemClick(4);
		assertTrue(offlineToastShown());
		assertNull(next(links));
		assertEquals(2, Links.link_position);
	}

	@Test
	public void joinUsTilesOpenTheJoinPageAndTheForm() {
		JoinUs join = start(JoinUs.class);
		tap(join, R.id.imv_join_online);
		assertEquals("http://www.party.example/join-the-party?trans=hi", page(follow(join), R.id.wv_joinus_url));
		// The form tile opens a second web view, whose address holds the PDF address as the url
		// query value of a viewer link.
		tap(join, R.id.imv_join_form);
		assertEquals("http://docs.google.com/gview?embedded=true&url=http://state-portal.example/portal/sites/default/files/page-documents/membership-14.pdf",
				page(follow(join), R.id.wv_joinus_pdf));
		offline();
		tap(join, R.id.imv_join_form);
		assertTrue(offlineToastShown());
		assertNull(next(join));
	}

	@Test
	public void uploadLoadsTheUploadPage() {
		// The upload screen loads its page on start, with no tap needed.
		assertEquals("http://www.state-party.example/portal/upload", page(start(Upload.class), R.id.wvupload));
	}
}
