/*
 * Tests under Robolectric that the player activity decrypts its intent extras, fetches the link
 * with the decrypted header values, treats .m3u8 links as HLS, drives a progress bar from playback
 * state and wires its control buttons. Before each test a loopback HTTP server starts on a free
 * port and records each request's headers by path in a shared map, and it stops after the test.
 * The helpers below encrypt the four extras, start the activity fully and poll that map until the
 * expected request arrives.
 */
package com.gr.player;

import static org.junit.Assert.*;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.view.View;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import android.app.AlertDialog;

/** Jobs 7 and 8: the player fetches the decrypted link with its headers, and its controls. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

	private HttpServer server;
	/**
	 * Keyed by request path, so a later request to the same path overwrites the earlier headers.
	 * It is concurrent because the server's threads write it while the test thread polls it.
	 */
	private final Map<String, Headers> requests = new ConcurrentHashMap<>();

	@Before
	public void serveOnLoopback() throws Exception {
		// Port 0 lets the system pick a free port, which url() reads back, so tests never depend
		// on a fixed one.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			requests.put(exchange.getRequestURI().getPath(), exchange.getRequestHeaders());
			// An .m3u8 path gets a minimal finished playlist whose one segment, seg0.ts, is
			// relative and so resolves against the playlist's own URL. Any other path gets a short
			// non-media body, which is enough to record the request's headers.
			byte[] body = (exchange.getRequestURI().getPath().endsWith(".m3u8")
					? "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10,\nseg0.ts\n#EXT-X-ENDLIST\n" : "not media").getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	private String url(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}

	/**
	 * Encrypts every value with the password the home list tests use, so the activity's decryption
	 * can succeed for each extra.
	 */
	private static Intent extras(String link, String userAgent, String referer, String cookies) throws Exception {
		String key = HomeListTest.PASSWORD;
		return new Intent().putExtra("link", CipherUtil.encrypt(key, link)).putExtra("userAgent", CipherUtil.encrypt(key, userAgent))
				.putExtra("referer", CipherUtil.encrypt(key, referer)).putExtra("cookies", CipherUtil.encrypt(key, cookies));
	}

	private ExoplayerActivity play(Intent intent) {
		return Robolectric.buildActivity(ExoplayerActivity.class, intent).setup().get();
	}

	@Test
	public void playsTheDecryptedLinkWithItsHeaders() throws Exception {
		ExoplayerActivity player = play(extras(url("/video.mp4"), "VLC/3", "http://ref.example/", "a=1"));
		// The request comes from the player's loading thread, not this one, so the test waits for
		// the server to see it.
		Flow.waitUntil(() -> requests.containsKey("/video.mp4"));
		Headers headers = requests.get("/video.mp4");
		assertEquals("VLC/3", headers.getFirst("User-Agent"));
		assertEquals("http://ref.example/", headers.getFirst("Referer"));
		assertEquals("a=1", headers.getFirst("Cookie"));
		assertSame(player.player, player.playerView.getPlayer());
		assertTrue(player.player.getPlayWhenReady());
	}

	@Test
	public void m3u8GoesThroughHlsAndEmptyHeadersAreLeftOut() throws Exception {
		play(extras(url("/live.m3u8"), "VLC/3", "", ""));
		// Only the playlist names seg0.ts, so a request for it shows the playlist was parsed as
		// HLS and that segment requests also carry the User-Agent.
		Flow.waitUntil(() -> requests.containsKey("/seg0.ts"));
		assertEquals("VLC/3", requests.get("/seg0.ts").getFirst("User-Agent"));
		// Empty referer and cookie values must send no header at all, not an empty one.
		assertNull(requests.get("/live.m3u8").getFirst("Referer"));
		assertNull(requests.get("/live.m3u8").getFirst("Cookie"));
	}

	@Test
	public void progressBarShowsWhileBufferingAndHidesWhenReady() throws Exception {
		ExoplayerActivity player = play(extras(url("/video.mp4"), "VLC/3", "", ""));
		// The listener is driven directly, so each playback state is set exactly rather than
		// waited for.
		PlaybackStateListener listener = new PlaybackStateListener(player);
		listener.onPlayerStateChanged(true, Player.STATE_READY);
		assertEquals(View.GONE, player.progressBar.getVisibility());
		listener.onPlayerStateChanged(true, Player.STATE_BUFFERING);
		assertEquals(View.VISIBLE, player.progressBar.getVisibility());
		listener.onPlayerStateChanged(true, Player.STATE_IDLE);
		assertEquals(View.VISIBLE, player.progressBar.getVisibility());
	}

	@Test
	public void undecryptableExtraLeavesItAndTheFollowingOnesEmpty() throws Exception {
		// The referer is overwritten with text that does not decrypt. The User-Agent, set before
		// it, is still sent, while the cookie, set after it, is not.
		Intent intent = extras(url("/video.mp4"), "VLC/3", "x", "a=1").putExtra("referer", "not encrypted");
		play(intent);
		Flow.waitUntil(() -> requests.containsKey("/video.mp4"));
		assertEquals("VLC/3", requests.get("/video.mp4").getFirst("User-Agent"));
		assertNull(requests.get("/video.mp4").getFirst("Cookie"));
	}

	@Test
	public void controlsCastShareLockResizeAndClose() throws Exception {
		ExoplayerActivity player = play(extras(url("/video.mp4"), "VLC/3", "", ""));
		View controls = player.playerView;
		// The ids are used as they stand; each assertion shows what its button does.
		Flow.click(controls, R.id.exo_done);
		assertEquals(Settings.ACTION_CAST_SETTINGS, Flow.nextStarted().getAction());

		// With no cast app installed, the button shows a dialog whose positive button opens the
		// store page for that package. After the package is installed, the same button sends the
		// link to it as ACTION_SEND text.
		Flow.click(controls, R.id.fullcreen_toggle);
		AlertDialog install = ShadowAlertDialog.getLatestAlertDialog();
		install.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Flow.idle();
		assertEquals("https://play.google.com/store/apps/details?id=com.instantbits.cast.webvideo", Flow.nextStarted().getDataString());
		PackageInfo cast = new PackageInfo();
		cast.packageName = "com.instantbits.cast.webvideo";
		org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(cast);
		Flow.click(controls, R.id.fullcreen_toggle);
		Intent share = Flow.nextStarted();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("com.instantbits.cast.webvideo", share.getPackage());
		assertEquals(url("/video.mp4"), share.getStringExtra(Intent.EXTRA_TEXT));

		View fullscreen = controls.findViewById(R.id.fullcreen_toggle);
		// Locking requests portrait and hides the fullscreen toggle; a second click requests
		// landscape and shows it again.
		Flow.click(controls, R.id.exo_lock);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
		assertEquals(View.GONE, fullscreen.getVisibility());
		Flow.click(controls, R.id.exo_lock);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
		assertEquals(View.VISIBLE, fullscreen.getVisibility());

		// Four clicks step through a three-mode cycle, fill, fixed width, fit, and back to fill.
		int[] modes = {AspectRatioFrameLayout.RESIZE_MODE_FILL, AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH,
				AspectRatioFrameLayout.RESIZE_MODE_FIT, AspectRatioFrameLayout.RESIZE_MODE_FILL};
		for (int mode : modes) {
			Flow.click(controls, R.id.exo_back);
			assertEquals(mode, player.playerView.getResizeMode());
		}

		Flow.click(controls, R.id.exo_share);
		assertTrue(player.isFinishing());
	}
}
