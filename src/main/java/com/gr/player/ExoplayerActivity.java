/*
 * Plays one video stream whose URL, user agent, referer and cookies arrive as encrypted intent
 * extras. onCreate binds views, registers a listener on a fixed Firebase database path, then calls
 * setupPlayer. setupPlayer sends the user to SplashActivity if a VPN-like network interface is up;
 * otherwise it decrypts the extras, builds an ExoPlayer with an HLS or progressive source, and
 * starts playback. onPause pauses the player, onRestart resumes it, and onDestroy releases it and
 * removes the database listener. The control buttons' listeners and the playback listener each
 * receive this activity.
 */
package com.gr.player;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.net.NetworkInterface;
import java.security.GeneralSecurityException;
import java.util.Collections;

public class ExoplayerActivity extends AppCompatActivity {
	
	private RelativeLayout rootLayout;
	PlayerView playerView;
	ProgressBar progressBar;
	private ConnectionMonitor networkMonitor;
	private PlayerEventListener playbackController;
	AlertDialog.Builder dialogBuilder;
	private ChildEventListener childListener;
	/**
	 * Created only in the non-VPN branch of setupPlayer; it stays null on the VPN path and is set
	 * back to null after release in onDestroy.
	 */
	SimpleExoPlayer player;
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	boolean portrait = false;
	double resizeStep = 0;
	String link = "";
	private String userAgent = "";
	private String referer = "";
	private String cookies = "";
	String remoteVersion = "";
	String updateLink = "";
	String appVersion = "";
	Intent intent = new Intent();
	
	/**
	 * Paired with childListener: added in initViews and removed in onDestroy, so the listener does
	 * not outlive this activity.
	 */
	private DatabaseReference dataReference = database.getReference("تحديت دخل المشغل");
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exo_video);
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		setupPlayer();
	}

	private void initViews(Bundle savedInstanceState) {
		rootLayout = (RelativeLayout) findViewById(R.id.rootLayout);
		playerView = (PlayerView) findViewById(R.id.player_view);
		progressBar = (ProgressBar) findViewById(R.id.progress_bar);
		networkMonitor = new ConnectionMonitor(this);
		dialogBuilder = new AlertDialog.Builder(this);
		playbackController = new ExoplayerCallback(this);
		childListener = new VersionUpdateListener(this);
		// Registered before setupPlayer runs, so it is attached even when the VPN branch finishes
		// the activity at once; onDestroy still detaches it.
		dataReference.addChildEventListener(childListener);
	}
	
	private void setupPlayer() {
		// Translucent bars plus, on Android 9 and later, drawing into the cutout and sticky
		// immersive mode let the video use the full screen.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		}
		PackageManager packageManager = this.getPackageManager();
		PackageInfo packageInfo = null;
		try 
		{
			// Fills appVersion with this package's version name; on NameNotFoundException
			// appVersion keeps its initial empty string.
			packageInfo = packageManager.getPackageInfo("com.gr.player",
			PackageManager.GET_ACTIVITIES);
			appVersion = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		// On first creation player is still null here because it is built later in the else
		// branch, so the null check skips the pause.
		if (isVpnActive()) {
			if (player != null) {
				player.setPlayWhenReady(false);
			}
			intent.setClass(getApplicationContext(), SplashActivity.class);
			startActivity(intent);
			finish();
		} else {
			try {
				// All four extras are decrypted with the same key; if one throws, the rest are
				// skipped and keep "". For example, a failure on referer leaves link and userAgent
				// set but referer and cookies empty.
				link = CipherUtil.decrypt("ENCRYPTION_PASSWORD", getIntent().getStringExtra("link"));
				userAgent = CipherUtil.decrypt("ENCRYPTION_PASSWORD", getIntent().getStringExtra("userAgent"));
				referer = CipherUtil.decrypt("ENCRYPTION_PASSWORD", getIntent().getStringExtra("referer"));
				cookies = CipherUtil.decrypt("ENCRYPTION_PASSWORD", getIntent().getStringExtra("cookies"));
			} catch (GeneralSecurityException e) {
			}
			// Runs before the player exists; it only wires the buttons inside playerView's
			// controller layout.
			setupControls();
			tintProgressBar(progressBar, "#FFFFFF");
			player = new SimpleExoPlayer.Builder(this).setTrackSelector(new DefaultTrackSelector(new AdaptiveTrackSelection.Factory())).setBandwidthMeter(new DefaultBandwidthMeter()).setLoadControl(new DefaultLoadControl()).build();
			Uri videoUri = Uri.parse(link);
			DefaultHttpDataSourceFactory httpDataSourceFactory = new DefaultHttpDataSourceFactory(userAgent);
			httpDataSourceFactory.getDefaultRequestProperties().set("Referer", userAgent);
			MediaSource mediaSource;
			// A link containing ".m3u8" anywhere, such as one ending in "/live.m3u8", takes the
			// HLS path in buildMediaSource; any other link is read as a progressive file with the
			// default extractors.
			if (!link.contains(".m3u8")) {
				DefaultHttpDataSourceFactory customFactory = 
				new DefaultHttpDataSourceFactory(userAgent);
				// Referer and Cookie headers are added only when non-empty, so requests carry no
				// blank header values.
				if (!referer.equals("")) {
					customFactory.getDefaultRequestProperties().set("Referer",
					referer);
				}
				if (!cookies.equals("")) {
					customFactory.getDefaultRequestProperties().set("Cookie",
					cookies);
				}
				mediaSource = new ProgressiveMediaSource.Factory(customFactory, new DefaultExtractorsFactory()).createMediaSource(videoUri);
			} else {
				mediaSource = buildMediaSource(videoUri);
			}
			// The view is attached before prepare and play so the first frames render into it.
			playerView.setPlayer(player);
			playerView.setKeepScreenOn(true);
			player.prepare(mediaSource);
			player.setPlayWhenReady(true);
			// The listener is added after play is requested, so it receives the later state
			// changes.
			player.addListener(new PlaybackStateListener(this));
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		if (player != null) {
			// Pauses without releasing, so onRestart can resume the same prepared player.
			player.setPlayWhenReady(false);
			player.getPlaybackState();
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Removed first so no database callback reaches an activity that is being destroyed.
		dataReference.removeEventListener(childListener);
		if (player != null) {
			// Detaching the view before release stops it from holding the released player; nulling
			// the field makes the other lifecycle checks skip it.
			playerView.setPlayer(null);
			player.release();
			player = null;
		}
	}
	
	@Override
	public void onStart() {
		super.onStart();
		if (isVpnActive()) {
			player.setPlayWhenReady(false);
			intent.setClass(getApplicationContext(), SplashActivity.class);
			startActivity(intent);
			finish();
		}
	}
	
	@Override
	public void onBackPressed() {
		// Closes the player screen directly instead of using the default back behaviour.
		finish();
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		if (player != null) {
			// Resumes playback paused in onPause when the activity comes back from the stopped
			// state.
			player.setPlayWhenReady(true);
			player.getPlaybackState();
		}
	}
	
	/**
	 * Applies the same user agent and referer and cookie rules as the progressive branch, but
	 * returns an HLS source for playlist links.
	 */
	private MediaSource buildMediaSource(Uri uri) {
		DefaultHttpDataSourceFactory customFactory = new
		DefaultHttpDataSourceFactory(userAgent);
		if (!referer.equals("")) {
			customFactory.getDefaultRequestProperties().set("Referer",
			referer);
		}
		if (!cookies.equals("")) {
			customFactory.getDefaultRequestProperties().set("Cookie",
			cookies);
		}
		return new HlsMediaSource.Factory(customFactory).createMediaSource(uri);
	}
	
	public void setupControls() {
		// Each ImageView is looked up inside playerView's controller layout; the rotate listener
		// also receives the two buttons found first.
		ImageView castSettingsBtn = (ImageView) playerView.findViewById(R.id.exo_done);
		ImageView webCastBtn = (ImageView) playerView.findViewById(R.id.fullcreen_toggle);
		ImageView closeBtn = (ImageView) playerView.findViewById(R.id.exo_share);
		ImageView rotateBtn = (ImageView) playerView.findViewById(R.id.exo_lock);
		ImageView resizeBtn = (ImageView) playerView.findViewById(R.id.exo_back);
		
		castSettingsBtn.setOnClickListener(new CastSettingsClickListener(this));
		webCastBtn.setOnClickListener(new WebVideoCastClickListener(this, webCastBtn));
		rotateBtn.setOnClickListener(new RotateClickListener(this, webCastBtn, castSettingsBtn));
		resizeBtn.setOnClickListener(new ResizeClickListener(this));
		closeBtn.setOnClickListener(new CloseClickListener(this));
	}
	
	/**
	 * VPN detection utility
	 */
	public boolean isVpnActive() {
		// Any exception, including one thrown while listing interfaces, is logged and the method
		// returns false.
		try {
			String ifaceName = "";
			for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				if (networkInterface.isUp()) {
					// The name is updated only for interfaces that are up, so an interface that is
					// down is judged by the last up interface's name.
					ifaceName = networkInterface.getName();
				}
				Log.d("DEBUG", "IFACE NAME: " + ifaceName);
				// A name containing "tun", "ppp" or "pptp" counts as a VPN: "tun0" returns true at
				// once, while "wlan0" does not.
				if ((ifaceName.contains("tun") || ifaceName.contains("ppp")) || ifaceName.contains("pptp")) {
					return true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * Progress bar styling
	 */
	public void tintProgressBar(ProgressBar progress, String hexColor) {
		// The SRC_IN filter replaces the spinner's colour with the parsed one; on versions before
		// Lollipop the bar is left unchanged.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			progress.getIndeterminateDrawable().setColorFilter(
			Color.parseColor(hexColor), PorterDuff.Mode.SRC_IN);
		}
	}
	
}
