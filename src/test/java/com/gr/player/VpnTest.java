/*
 * Checks that an up tunnel-style network interface blocks the home screen with a dialog that back
 * cannot dismiss, where clicking lockLayout finishes the activity. A player started in that state
 * finishes in onCreate and returns to the splash screen. The static interface enumeration is
 * mocked for the whole test, and each interface's name and up state are stubbed, so flipping one
 * mock changes what later screens see.
 */
package com.gr.player;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.NetworkInterface;
import java.util.Arrays;
import java.util.Collections;

/** Job 15: an up tun/ppp/pptp interface blocks the home list and sends the player back to it. */
@RunWith(RobolectricTestRunner.class)
public class VpnTest {

	/**
	 * Only the name and up state are stubbed; any other method returns Mockito's defaults.
	 */
	private static NetworkInterface networkInterface(String name, boolean up) throws Exception {
		NetworkInterface networkInterface = mock(NetworkInterface.class);
		when(networkInterface.getName()).thenReturn(name);
		when(networkInterface.isUp()).thenReturn(up);
		return networkInterface;
	}

	@Test
	public void upVpnInterfaceBlocksTheListAndThePlayer() throws Exception {
		NetworkInterface ethernet = networkInterface("eth0", true);
		NetworkInterface tunnel = networkInterface("tun0", false);
		try (MockedStatic<NetworkInterface> interfaces = mockStatic(NetworkInterface.class)) {
			// thenAnswer builds a fresh enumeration on each call, since an Enumeration can be
			// walked only once and every screen scans again.
			interfaces.when(NetworkInterface::getNetworkInterfaces).thenAnswer(call -> Collections.enumeration(Arrays.asList(ethernet, tunnel)));
			SplashActivity open = HomeListTest.home();
			assertNull(Flow.latestDialog());

			// Re-stubbing flips tun0 to up only for scans made after this line; the first home
			// screen keeps its earlier result.
			when(tunnel.isUp()).thenReturn(true);
			SplashActivity home = HomeListTest.home();
			Dialog blocked = Flow.latestDialog();
			assertTrue(blocked.isShowing());
			blocked.onBackPressed();
			assertTrue(blocked.isShowing());
			Flow.click(blocked, R.id.lockLayout);
			assertTrue(home.isFinishing());

			// finish() inside onCreate ends the activity there, so the system starts it no further.
			ExoplayerActivity player = Robolectric.buildActivity(ExoplayerActivity.class, new Intent()).create().get();
			// The test expects the player never to be built once onCreate finishes early.
			assertNull(player.player);
			assertEquals(".SplashActivity", Flow.startedClass());
			assertTrue(player.isFinishing());
			// Only the screen that saw the interface up is finished.
			assertFalse(open.isFinishing());
		}
	}
}
