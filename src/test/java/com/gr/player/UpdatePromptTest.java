/*
 * Tests that a "version update" child, written under the home node or the player node, shows a
 * prompt that back cannot dismiss when its version differs from the app's, and that the tests
 * treat 1.0 as matching. Its button opens the child's link with ACTION_VIEW. The player also
 * pauses and shows exactly one prompt. Destroying an activity must stop further prompts. The
 * in-memory database lives for the whole process and only delivers events through main-looper
 * posts, so each test first clears both children, and every write needs Flow.idle before its
 * dialog appears.
 */
package com.gr.player;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/** Jobs 13 and 14: a "version update" child that differs from the app's version blocks with a prompt. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePromptTest {

	/**
	 * Used verbatim as database paths; the activities are expected to listen on the same names.
	 */
	static final String HOME_NODE = "تحديت مشغل";
	static final String PLAYER_NODE = "تحديت دخل المشغل";

	/**
	 * getReference returns one cached node per path, and a child's setValue writes into that node,
	 * so the activities' listeners hear these writes.
	 */
	static DatabaseReference update(String node) {
		return FirebaseDatabase.getInstance().getReference(node).child("version update");
	}

	static Map<String, Object> version(String version, String link) {
		Map<String, Object> value = new HashMap<>();
		value.put("version", version);
		value.put("link", link);
		return value;
	}

	/** The prompts shown on this activity's windows. */
	static long promptsOn(Activity activity) {
		// A dialog's context wraps the activity it was shown on, so its base context is compared
		// by identity. The shown-dialog list outlives destroy(), which lets counts be compared
		// before and after it.
		return ShadowDialog.getShownDialogs().stream().filter(dialog -> ((ContextWrapper) dialog.getContext()).getBaseContext() == activity).count();
	}

	@Before
	public void emptyNodes() {
		// Removing a child that is absent posts no event; removing one that is present posts a
		// removal, which Flow.idle delivers before the dialog list is reset.
		update(HOME_NODE).removeValue();
		update(PLAYER_NODE).removeValue();
		Flow.idle();
		ShadowDialog.reset();
	}

	@Test
	public void homeListPromptsForANewVersionAndOpensItsLinkUntilClosed() {
		ActivityController<SplashActivity> screen = Robolectric.buildActivity(SplashActivity.class).setup();
		SplashActivity home = screen.get();
		update(HOME_NODE).setValue(version("2.0", "https://example.com/new.apk"));
		// setValue only posts the event, so no prompt exists until the looper runs.
		assertNull(Flow.latestDialog());
		Flow.idle();
		Dialog prompt = Flow.latestDialog();
		assertTrue(prompt.isShowing());
		prompt.onBackPressed();
		assertTrue(prompt.isShowing());
		Flow.click(prompt, R.id.btn_update);
		Intent open = Flow.nextStarted();
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals("https://example.com/new.apk", open.getDataString());
		// Counted before destroy(); an unchanged count after a later write shows the listener was
		// removed.
		long prompts = promptsOn(home);
		screen.destroy();
		update(HOME_NODE).setValue(version("2.1", "https://example.com/later.apk"));
		Flow.idle();
		assertEquals(prompts, promptsOn(home));
	}

	@Test
	public void sameVersionShowsNothingButAChangeOrRemovalOfAnotherPrompts() {
		update(HOME_NODE).setValue(version("1.0", "https://example.com/same.apk"));
		HomeListTest.home();
		assertNull(Flow.latestDialog());
		update(HOME_NODE).setValue(version("1.1", "https://example.com/changed.apk"));
		Flow.idle();
		Dialog changed = Flow.latestDialog();
		Flow.click(changed, R.id.btn_update);
		assertEquals("https://example.com/changed.apk", Flow.nextStarted().getDataString());
		// Removal still prompts, with a new dialog, and its button opens the last stored link
		// because the removal event carries the child's last value.
		update(HOME_NODE).removeValue();
		Flow.idle();
		Dialog removed = Flow.latestDialog();
		assertNotSame(changed, removed);
		Flow.click(removed, R.id.btn_update);
		assertEquals("https://example.com/changed.apk", Flow.nextStarted().getDataString());
	}

	@Test
	public void playerPausesAndPromptsOnceForANewVersionUntilClosed() throws Exception {
		Intent intent = new Intent().putExtra("link", CipherUtil.encrypt(HomeListTest.PASSWORD, "http://127.0.0.1:9/x.mp4"));
		ActivityController<ExoplayerActivity> screen = Robolectric.buildActivity(ExoplayerActivity.class, intent).setup();
		ExoplayerActivity player = screen.get();
		update(PLAYER_NODE).setValue(version("1.0", "https://example.com/same.apk"));
		Flow.idle();
		assertNull(Flow.latestDialog());
		// A matching version leaves playback requested.
		assertTrue(player.player.getPlayWhenReady());
		update(PLAYER_NODE).setValue(version("3.0", "https://example.com/player.apk"));
		Flow.idle();
		Dialog prompt = Flow.latestDialog();
		assertTrue(prompt.isShowing());
		assertEquals(1, promptsOn(player));
		assertFalse(player.player.getPlayWhenReady());
		// The player's prompt uses updateButton, not btn_update like the home prompt.
		Flow.click(prompt, R.id.updateButton);
		Intent open = Flow.nextStarted();
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals("https://example.com/player.apk", open.getDataString());
		screen.destroy();
		update(PLAYER_NODE).setValue(version("4.0", "https://example.com/later.apk"));
		Flow.idle();
		assertEquals(1, promptsOn(player));
	}
}
