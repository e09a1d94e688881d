package com.jc.sss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import java.io.InputStream;
import org.junit.Test;

/** Jobs 6, 7 and 8: about us, its philosophy chapters and its guides. */
public class AboutTest extends AppTest {

	@Test
	public void aboutTilesOpenTheirPages() throws Exception {
		AboutBjp about = start(AboutBjp.class);
		int[] tiles = {R.id.aboutbjphistory, R.id.aboutbjpcg, R.id.aboutbjpmission, R.id.aboutbjpcommitments};
		String[] assets = {"history_h.html", "bjpcg_h.html", "mission_h.html", "commitments_h.html"};
		// tiles[i] and assets[i] are paired by index. Each asset must also open and contain an h1
		// tag, so renaming a file breaks two checks.
		for (int i = 0; i < tiles.length; i++) {
			tap(about, tiles[i]);
			assertEquals("file:///android_asset/" + assets[i], page(follow(about), R.id.wvaboutbjppdf));
			// readAllBytes requires Java 9 or newer on the test JVM.
			try (InputStream in = about.getAssets().open(assets[i])) {
				assertTrue(new String(in.readAllBytes(), "UTF-8").contains("<h1>"));
			}
		}
		tap(about, R.id.aboutbjpindia);
		assertEquals("http://www.national-party.example/", page(follow(about), R.id.wvaboutbjppdf));
		tap(about, R.id.constitutional);
		assertEquals("http://state-party.example/portal/संविधान", page(follow(about), R.id.wvaboutbjppdf));
		tap(about, R.id.philosophy);
		assertEquals(Philosophy.class, next(about));
		tap(about, R.id.margadharshya);
		assertEquals(Margadharsya.class, next(about));
	}

	@Test
	public void offlineTheWebTilesOnlyToast() {
		AboutBjp about = start(AboutBjp.class);
		// offline() sets the active network info to null. A web tile must then show the custom
		// toast and start nothing, while an asset tile still starts AboutBjpPdf.
		offline();
		tap(about, R.id.aboutbjpindia);
		assertTrue(offlineToastShown());
		assertNull(next(about));
		tap(about, R.id.aboutbjphistory);
		assertEquals(AboutBjpPdf.class, next(about));
	}

	@Test
	public void philosophyChaptersOpenTheirPages() {
		Philosophy philosophy = start(Philosophy.class);
		assertEquals("file:///android_asset/philosophy_h.html", page(philosophy, R.id.wvphylosophy));
		int[] chapters = {R.id.imvchap1, R.id.imvchap2, R.id.imvchap3, R.id.imvchap4};
		for (int i = 0; i < chapters.length; i++) {
			tap(philosophy, chapters[i]);
			// i starts at 0, so tile i maps to chapter(i + 1)_h.html: imvchap1 gives
			// chapter1_h.html.
			assertEquals("file:///android_asset/chapter" + (i + 1) + "_h.html", page(follow(philosophy), R.id.wvchapters));
		}
	}

	@Test
	public void guidesOpenTheirPages() {
		Margadharsya guides = start(Margadharsya.class);
		int[] tiles = {R.id.imv_deendayal, R.id.imv_syamaprasad, R.id.imv_kushabhau};
		String[] pages = {"http://www.bjp.org/pandit-deendayal-upadhyaya", "http://www.bjp.org/dr-syama-prasad-mookerjee",
				"http://www.bjp.org/leadership/bjp-presidents/late-shri-kushabhau-thakre"};
		for (int i = 0; i < tiles.length; i++) {
			tap(guides, tiles[i]);
			// marg_ref must hold the tile number right after the tap and be 0 again once the link
			// screen has been built and recreated.
			assertEquals(i + 1, Margadharsya.marg_ref);
			Activity link = followAndRotate(guides);
			assertEquals(pages[i], page(link, R.id.wvmargadarsi));
			assertEquals(0, Margadharsya.marg_ref);
		}
		// Offline, a guide tap must neither show a page nor start a screen.
		offline();
		tap(guides, R.id.imv_deendayal);
		assertTrue(offlineToastShown());
		assertNull(next(guides));
	}
}
