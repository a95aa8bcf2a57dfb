package com.solnefen.game;

import static org.junit.Assert.assertEquals;

import com.solnefen.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void launchedAppShowsSplashThenMain() {
		MainActivity activity = Host.launch();
		assertEquals(ScreenType.SPLASH, activity.currentScreen);
		// the splash shows for 1.5 s of frame time: 120 frames are ~1.9 s
		Host.frames(120);
		assertEquals(ScreenType.MAIN, activity.currentScreen);
	}
}
