/*
 * Tests the saved-link home screen under Robolectric. save writes encrypted entries as JSON under
 * "lista" in the "dados" preferences, home builds a fresh SplashActivity that reads them, and
 * saved and savedField read back what the app wrote. Clicks go through Flow, which idles the main
 * looper after each one so dialogs and listeners have settled before the asserts, and
 * Flow.nextStarted or startedClass pops the next intent the app asked to start. A second home()
 * call is how a test sees the list as the app reloads it after a save or delete.
 */
package com.gr.player;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Jobs 4 to 12: the saved list and what its screens and dialogs do with it. */
@RunWith(RobolectricTestRunner.class)
public class HomeListTest {

	/**
	 * Must be the same password the app uses, since savedField decrypts what the app wrote and the
	 * home list decrypts what save wrote.
	 */
	static final String PASSWORD = "ENCRYPTION_PASSWORD";

	/** Saves links as the add dialog does: each of the five fields encrypted, under "lista". */
	static void save(String... titles) throws Exception {
		// Each title seeds all five fields, so rows can be told apart. For example "Sport" gives
		// user agent UA-Sport, referer R-Sport and cookie C-Sport, which later tests assert on.
		List<Map<String, String>> list = new ArrayList<>();
		for (String title : titles) {
			Map<String, String> entry = new HashMap<>();
			// encrypt draws a fresh random IV on each call, so two equal titles are still stored
			// as different strings.
			entry.put("title", CipherUtil.encrypt(PASSWORD, title));
			entry.put("url", CipherUtil.encrypt(PASSWORD, "http://127.0.0.1/" + title + ".mp4"));
			entry.put("user", CipherUtil.encrypt(PASSWORD, "UA-" + title));
			entry.put("referer", CipherUtil.encrypt(PASSWORD, "R-" + title));
			entry.put("cookie", CipherUtil.encrypt(PASSWORD, "C-" + title));
			list.add(entry);
		}
		// commit writes synchronously, so the activity built next already sees the list.
		prefs().edit().putString("lista", new Gson().toJson(list)).commit();
	}

	static android.content.SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("dados", Context.MODE_PRIVATE);
	}

	/**
	 * Parses the raw JSON without decrypting, so each field is still Base64 ciphertext.
	 */
	static List<Map<String, String>> saved() {
		return new Gson().fromJson(prefs().getString("lista", ""), new TypeToken<List<Map<String, String>>>() {
		}.getType());
	}

	/**
	 * Throws GeneralSecurityException if the field was not written under PASSWORD, which fails the
	 * test instead of yielding a wrong value.
	 */
	static String savedField(int index, String key) throws Exception {
		return CipherUtil.decrypt(PASSWORD, saved().get(index).get(key));
	}

	/**
	 * setup runs create, start and resume, and the extra idle lets work posted to the main looper
	 * during startup run before views are read.
	 */
	static SplashActivity home() {
		SplashActivity home = Robolectric.buildActivity(SplashActivity.class).setup().get();
		Flow.idle();
		return home;
	}

	/**
	 * Asks the adapter for a fresh row view at that position, so bound text can be read without
	 * layout or scrolling.
	 */
	static View row(SplashActivity home, int position) {
		return home.listView.getAdapter().getView(position, null, home.listView);
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	@Test
	public void savedLinksShowDecrypted() throws Exception {
		// Row 1 is the second saved entry, so display order follows save order and each field
		// shows decrypted.
		save("News", "Sport");
		SplashActivity home = home();
		assertEquals(View.VISIBLE, home.listView.getVisibility());
		assertEquals(View.GONE, home.findViewById(R.id.emptyLayout).getVisibility());
		assertEquals(2, home.listView.getAdapter().getCount());
		View row = row(home, 1);
		assertEquals("Sport", text(row, R.id.textview2));
		assertEquals("http://127.0.0.1/Sport.mp4", text(row, R.id.policyText3));
		assertEquals("UA-Sport", text(row, R.id.policyText4));
	}

	@Test
	public void rowSavedUnderAnotherPasswordShowsBlank() throws Exception {
		// Only the title is stored, encrypted under another password, so the app's decrypt fails
		// its GCM tag check and the row shows an empty title instead of crashing.
		Map<String, String> entry = new HashMap<>();
		entry.put("title", CipherUtil.encrypt("another", "News"));
		prefs().edit().putString("lista", new Gson().toJson(java.util.Collections.singletonList(entry))).commit();
		assertEquals("", text(row(home(), 0), R.id.textview2));
	}

	@Test
	public void noSavedLinksShowTheEmptyPanel() {
		// This first build has no "lista" key at all; the second build covers an empty JSON array.
		SplashActivity home = home();
		assertEquals(View.VISIBLE, home.findViewById(R.id.emptyLayout).getVisibility());
		assertEquals(View.GONE, home.listView.getVisibility());
		prefs().edit().putString("lista", "[]").commit();
		SplashActivity emptied = home();
		assertEquals(View.VISIBLE, emptied.findViewById(R.id.emptyLayout).getVisibility());
		assertEquals(View.GONE, emptied.listView.getVisibility());
	}

	@Test
	public void addLinkRequiresNameUrlAndUserAgentInOrderThenSavesAllFive() throws Exception {
		// The save button checks name, link and user agent in that order and stops at the first
		// missing one, showing a toast and swapping that field's background for an error drawable.
		SplashActivity home = home();
		Flow.click(home.getWindow().getDecorView(), R.id.addButton);
		Dialog dialog = Flow.latestDialog();
		EditText name = dialog.findViewById(R.id.ed_flund);
		EditText url = dialog.findViewById(R.id.ed_file);
		EditText agent = dialog.findViewById(R.id.ed_agent);
		Flow.click(dialog, R.id.btn_save);
		assertEquals("Please write Name", ShadowToast.getTextOfLatestToast());
		assertTrue(name.getBackground() instanceof AddLinkNameErrorDrawable);
		// A name of only spaces still counts as missing.
		name.setText("  ");
		Flow.click(dialog, R.id.btn_save);
		assertEquals("Please write Name", ShadowToast.getTextOfLatestToast());
		name.setText("Movies");
		Flow.click(dialog, R.id.btn_save);
		assertEquals("Please write a link", ShadowToast.getTextOfLatestToast());
		assertTrue(url.getBackground() instanceof AddLinkUrlErrorDrawable);
		url.setText("http://127.0.0.1/live.m3u8");
		Flow.click(dialog, R.id.btn_save);
		assertEquals("please write User-Agent", ShadowToast.getTextOfLatestToast());
		assertTrue(agent.getBackground() instanceof AddLinkAgentErrorDrawable);
		// Nothing is written to preferences while any required field is missing.
		assertEquals("", prefs().getString("lista", ""));
		agent.setText("VLC");
		((EditText) dialog.findViewById(R.id.ed_referer)).setText("http://ref");
		((EditText) dialog.findViewById(R.id.ed_cookie)).setText("a=1");
		// A valid save closes the dialog, finishes the home screen and starts a new
		// SplashActivity, which is how the list reloads.
		Flow.click(dialog, R.id.btn_save);
		assertEquals("URL Added", ShadowToast.getTextOfLatestToast());
		assertFalse(dialog.isShowing());
		assertTrue(home.isFinishing());
		assertEquals(".SplashActivity", Flow.startedClass());
		assertEquals("Movies", savedField(0, "title"));
		assertEquals("http://127.0.0.1/live.m3u8", savedField(0, "url"));
		assertEquals("VLC", savedField(0, "user"));
		assertEquals("http://ref", savedField(0, "referer"));
		assertEquals("a=1", savedField(0, "cookie"));
		// The stored value is ciphertext, not the plain title.
		assertNotEquals("Movies", saved().get(0).get("title"));
		assertEquals("Movies", text(row(home(), 0), R.id.textview2));
	}

	@Test
	public void addLinkCancelSavesNothing() {
		SplashActivity home = home();
		Flow.click(home.getWindow().getDecorView(), R.id.addButton);
		Dialog dialog = Flow.latestDialog();
		((EditText) dialog.findViewById(R.id.ed_flund)).setText("Movies");
		// Cancel closes the dialog even with a name typed, and no list is written.
		Flow.click(dialog, R.id.btn_cancel);
		assertFalse(dialog.isShowing());
		assertEquals("", prefs().getString("lista", ""));
	}

	@Test
	public void searchWithNothingSavedFindsNothing() {
		SplashActivity home = home();
		home.searchField.setText("news");
		// The count is read straight after setText, with no idle, and is zero because nothing is
		// saved.
		assertEquals(0, home.listView.getAdapter().getCount());
	}

	@Test
	public void searchKeepsRowsWhoseTitleContainsTheTextInAnyCase() throws Exception {
		// Two of the three titles contain "news" in different case, so "NEWS" matches both, kept
		// in their saved order.
		save("News One", "Sport", "Late news");
		SplashActivity home = home();
		Flow.click(home.getWindow().getDecorView(), R.id.searchImage);
		assertEquals(View.VISIBLE, home.searchField.getVisibility());
		assertEquals(View.GONE, home.titleText.getVisibility());
		home.searchField.setText("NEWS");
		Flow.idle();
		assertEquals(2, home.listView.getAdapter().getCount());
		assertEquals("News One", text(row(home, 0), R.id.textview2));
		assertEquals("Late news", text(row(home, 1), R.id.textview2));
		// Clearing the text brings back every row.
		home.searchField.setText("");
		assertEquals(3, home.listView.getAdapter().getCount());
		Flow.click(home.getWindow().getDecorView(), R.id.closeImage);
		assertEquals(View.VISIBLE, home.titleText.getVisibility());
		assertEquals(View.GONE, home.searchField.getVisibility());
	}

	@Test
	public void tappingARowOpensThePlayerAndTheTitleOpensItAgain() throws Exception {
		// Removing referer and cookie from the first entry checks that absent fields produce no
		// extras at all rather than empty ones.
		save("News", "Sport");
		List<Map<String, String>> list = saved();
		list.get(0).remove("referer");
		list.get(0).remove("cookie");
		prefs().edit().putString("lista", new Gson().toJson(list)).commit();
		SplashActivity home = home();
		// The player gets the extras still encrypted; the test decrypts them to compare.
		home.listView.performItemClick(row(home, 1), 1, 1);
		Intent player = Flow.nextStarted();
		assertEquals(ExoplayerActivity.class.getName(), player.getComponent().getClassName());
		assertEquals("http://127.0.0.1/Sport.mp4", CipherUtil.decrypt(PASSWORD, player.getStringExtra("link")));
		assertEquals("UA-Sport", CipherUtil.decrypt(PASSWORD, player.getStringExtra("userAgent")));
		assertEquals("R-Sport", CipherUtil.decrypt(PASSWORD, player.getStringExtra("referer")));
		assertEquals("C-Sport", CipherUtil.decrypt(PASSWORD, player.getStringExtra("cookies")));
		Flow.click(home.getWindow().getDecorView(), R.id.titleText);
		// Equal ciphertext shows the stored string is passed on as is, since a fresh encrypt would
		// use a new IV and differ.
		assertEquals(player.getStringExtra("link"), Flow.nextStarted().getStringExtra("link"));
		home.listView.performItemClick(row(home, 0), 0, 0);
		Intent withoutHeaders = Flow.nextStarted();
		assertEquals("http://127.0.0.1/News.mp4", CipherUtil.decrypt(PASSWORD, withoutHeaders.getStringExtra("link")));
		assertFalse(withoutHeaders.hasExtra("referer"));
		assertFalse(withoutHeaders.hasExtra("cookies"));
	}

	/**
	 * In the options dialog lockLayout, lockLayout2 and lockLayout3 act as edit, delete and cancel
	 * in the tests below.
	 */
	static Dialog options(SplashActivity home, int position) {
		Flow.click(row(home, position), R.id.optionsImage);
		return Flow.latestDialog();
	}

	@Test
	public void editFillsTheFormAndSaveReplacesThatRow() throws Exception {
		save("News", "Sport");
		SplashActivity home = home();
		Dialog options = options(home, 1);
		Flow.click(options, R.id.lockLayout);
		Dialog edit = Flow.latestDialog();
		// Opening the edit form closes the options dialog, and every field comes prefilled with
		// the decrypted value.
		assertFalse(options.isShowing());
		EditText title = edit.findViewById(R.id.editTitle);
		assertEquals("Sport", title.getText().toString());
		assertEquals("http://127.0.0.1/Sport.mp4", ((EditText) edit.findViewById(R.id.editUrl)).getText().toString());
		assertEquals("UA-Sport", ((EditText) edit.findViewById(R.id.editAgent)).getText().toString());
		assertEquals("R-Sport", ((EditText) edit.findViewById(R.id.editReferer)).getText().toString());
		assertEquals("C-Sport", ((EditText) edit.findViewById(R.id.editCookie)).getText().toString());
		title.setText("Football");
		// In the edit dialog the same lockLayout id is the save button.
		Flow.click(edit, R.id.lockLayout);
		assertEquals("URL Added", ShadowToast.getTextOfLatestToast());
		// Saving replaces in place: the size stays two, row 0 is untouched, and row 1 keeps its
		// other fields such as the cookie.
		assertEquals(2, saved().size());
		assertEquals("News", savedField(0, "title"));
		assertEquals("Football", savedField(1, "title"));
		assertEquals("C-Sport", savedField(1, "cookie"));
		assertEquals(".SplashActivity", Flow.startedClass());
		assertEquals("Football", text(row(home(), 1), R.id.textview2));
	}

	@Test
	public void editCancelChangesNothing() throws Exception {
		save("News");
		// The raw JSON is compared, so even re-encrypting unchanged fields would count as a
		// change.
		String before = prefs().getString("lista", "");
		SplashActivity home = home();
		Flow.click(options(home, 0), R.id.lockLayout);
		Dialog edit = Flow.latestDialog();
		((EditText) edit.findViewById(R.id.editTitle)).setText("Other");
		Flow.click(edit, R.id.lockLayout2);
		assertFalse(edit.isShowing());
		assertEquals(before, prefs().getString("lista", ""));
	}

	@Test
	public void deleteRemovesThatRowAndCancelKeepsIt() throws Exception {
		save("News", "Sport", "Music");
		SplashActivity home = home();
		Dialog cancelled = options(home, 1);
		Flow.click(cancelled, R.id.lockLayout3);
		assertFalse(cancelled.isShowing());
		assertEquals(3, saved().size());
		// Deleting position 1 of three leaves News and Music, so later entries shift down; like
		// saving, it finishes and restarts the home screen.
		Flow.click(options(home, 1), R.id.lockLayout2);
		assertEquals(2, saved().size());
		assertEquals("News", savedField(0, "title"));
		assertEquals("Music", savedField(1, "title"));
		assertTrue(home.isFinishing());
		assertEquals(".SplashActivity", Flow.startedClass());
	}

	@Test
	public void menuSheetRowsShareMailTelegramPrivacyNotifyAndExit() {
		SplashActivity home = home();
		Flow.click(home.getWindow().getDecorView(), R.id.menuImage);
		Dialog sheet = Flow.latestDialog();
		// The sheet is a Material bottom sheet, found by its design_bottom_sheet container.
		assertNotNull(sheet.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet));
		Flow.click(sheet, R.id.shareRow);
		// Share goes through a chooser wrapping an ACTION_SEND whose text carries the app's store
		// page id.
		Intent chooser = Flow.nextStarted();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.gr.player"));
		Flow.click(sheet, R.id.supportRow);
		assertEquals("mailto:support@mail.example", Flow.nextStarted().getDataString());
		Flow.click(sheet, R.id.telegramRow);
		Intent telegram = Flow.nextStarted();
		assertEquals(Intent.ACTION_VIEW, telegram.getAction());
		assertTrue(telegram.getDataString().startsWith("https://t.me/"));
		// Privacy reuses the activity's shared intent, pointed at PrivacyActivity.
		Flow.click(sheet, R.id.privacyRow);
		assertEquals(".PrivacyActivity", Flow.startedClass());
		Flow.click(sheet, R.id.notificationRow);
		assertEquals("تلقي اشعارات مفعل", ShadowToast.getTextOfLatestToast());
		// The notification row only shows a toast; the home screen stays open until the exit row
		// finishes it.
		assertFalse(home.isFinishing());
		Flow.click(sheet, R.id.exitRow);
		assertTrue(home.isFinishing());
	}

	@Test
	public void privacyScreenBackArrowClosesItAndRowsOpenTheirPages() {
		PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
		View root = privacy.getWindow().getDecorView();
		int[] rows = {R.id.privacyLinkText, R.id.termsLinkText, R.id.contactLinkText, R.id.supportLinkText};
		String[] pages = {"https://policies.google.com/privacy", "https://support.google.com/admob/answer/6128543?hl=en",
				"https://firebase.google.com/policies/analytics", "https://firebase.google.com/support/privacy/"};
		// Each of the four text rows opens its page with ACTION_VIEW, matched by index against the
		// two arrays.
		for (int i = 0; i < rows.length; i++) {
			Flow.click(root, rows[i]);
			Intent page = Flow.nextStarted();
			assertEquals(Intent.ACTION_VIEW, page.getAction());
			assertEquals(pages[i], page.getDataString());
		}
		// The toolbar's back arrow has no id, so every ImageButton child is clicked; that arrow
		// finishes the screen.
		androidx.appcompat.widget.Toolbar toolbar = privacy.findViewById(R.id.toolbar);
		for (int i = 0; i < toolbar.getChildCount(); i++) {
			if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
				toolbar.getChildAt(i).performClick();
			}
		}
		assertTrue(privacy.isFinishing());
	}
}
