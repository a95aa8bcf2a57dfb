// Stand-in for starting the app on a device: runs it under Robolectric, printing each screen shown until MAIN.
package com.solnefen.host;

import static org.junit.Assert.assertEquals;

import com.solnefen.game.MainActivity;
import com.solnefen.game.ScreenType;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Start {
	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(Start.class);
		for (Failure failure : result.getFailures())
			System.err.println(failure.getTrace());
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void start() {
		MainActivity activity = Host.launch();
		ScreenType shown = activity.currentScreen;
		System.out.println(shown);
		// at most a minute of frames
		for (int i = 0; i < 3600 && shown != ScreenType.MAIN; i++) {
			Host.frames(1);
			if (activity.currentScreen != shown) System.out.println(shown = activity.currentScreen);
		}
		assertEquals(ScreenType.MAIN, shown);
	}
}
