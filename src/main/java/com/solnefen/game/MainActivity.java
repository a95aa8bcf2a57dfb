/*
 * Hosts the game on Android. onCreate builds every screen once, starts GameApp on the splash
 * screen, and wires up payment and lifecycle hooks. Navigation goes through navigateTo, which
 * switches GameApp's screen, records the previous and current ScreenType, and pushes onto
 * screenStack without repeating the top entry; passing null walks back. The back key is handled
 * according to currentScreen. On the main screen it first closes open panels, then exits either
 * through ExitRunnable on platform type 3 or by a press-twice-within-2s rule. onDestroy disposes
 * screens, releases shared data and ends the process.
 */
package com.solnefen.game;

import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import cn.egame.terminal.sdk.log.EgameAgent;

import com.b.a.g;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.solnefen.ltfjdz_bodao.core.GameCleanup;
import com.solnefen.ltfjdz_bodao.common.GameData;
import com.solnefen.ltfjdz_bodao.common.LogUtil;
import com.solnefen.ltfjdz_bodao.pay.PayManager;
import com.solnefen.ltfjdz_bodao.pay.PlatformUtil;
import com.solnefen.ltfjdz_bodao.resource.cache.ResourceReleaser;
import com.solnefen.ltfjdz_bodao.screen.BossScreen;
import com.solnefen.ltfjdz_bodao.screen.GameScreen;
import com.solnefen.ltfjdz_bodao.screen.HetiScreen;
import com.solnefen.ltfjdz_bodao.screen.HonorScreen;
import com.solnefen.ltfjdz_bodao.screen.LevelScreen;
import com.solnefen.ltfjdz_bodao.screen.LoadingScreen;
import com.solnefen.ltfjdz_bodao.screen.MainScreen;
import com.solnefen.ltfjdz_bodao.screen.RechargeScreen;
import com.solnefen.ltfjdz_bodao.screen.ShopScreen;
import com.solnefen.ltfjdz_bodao.screen.SplashScreen;
import com.solnefen.ltfjdz_bodao.util.GameState;
import com.solnefen.ltfjdz_bodao.util.PrefStore;

import java.util.Stack;

public class MainActivity extends AndroidApplication {
	public static final String CLASS_NAME = MainActivity.class.getName();
	
	// 程序入口类
	private GameApp game;
	
	//应用启动的Splash界面
	private SplashScreen splashScreen;

	
	//各种界面
	private MainScreen mainScreen;
    /**
     * These are package-visible so PayResultListener can refresh them after a purchase.
     */
    LevelScreen levelScreen;
    public GameScreen gameScreen;
    /**
     * This field holds a LoadingScreen, and it is the screen shown for ScreenType.SETTING.
     */
    private LoadingScreen settingScreen = null;
    ShopScreen shopScreen;
    HetiScreen hetiScreen;
    BossScreen bossScreen;
    RechargeScreen rechargeScreen;
    private HonorScreen honorScreen=null;
	
	// 当前界面类型
	public ScreenType currentScreen = ScreenType.SPLASH;

	// 记录前一个界面类型
	public ScreenType previousScreen = currentScreen;

	// 后退按键次数
	private int backPressCount = 0;
	// 退出游戏需要双击事件间隔
	final int EXIT_DELAY_MS = 2000;

	// 后退按键最后时间
	long lastBackTime = 0;

	// 界面跳转栈
	public Stack<ScreenType> screenStack = new Stack<ScreenType>();

	public final void stopBoss() {
		bossScreen.stop();
	}

	/**
	 * 金币变化刷新
	 * 
	 * @param coins
	 */
	public final void onGoldChanged(int coins) {
		gameScreen.updateGold(coins); // 刷新游戏中的金币
	}

	/**
	 * 界面跳转栈处理，如果传入参数为Null，则返回到前一个界面
	 * 
	 * @param screenType
	 */
	public final void navigateTo(ScreenType screenType) {
		// Back path example: with stack [SPLASH, MAIN, LEVEL, GAME], leaving GAME pops GAME, LEVEL
		// and MAIN, then pops SPLASH as the target. SPLASH falls to the default case, which shows
		// MAIN, and the now empty stack becomes [MAIN].
		if (null != screenType) {
			navigateTo(screenType, null); // Navigate to screen
		} else {
			try {
				// The top entry is the screen being left.
				ScreenType type = screenStack.pop();
				if (type == ScreenType.GAME) {// 是游戏界面，再连续弹出2个界面
					screenStack.pop();
					screenStack.pop();
				}
				// The target is popped as well; navigateTo pushes it again, so it ends up on top
				// exactly once. From [SPLASH, MAIN, LEVEL], back gives [SPLASH, MAIN].
				currentScreen = screenStack.pop();
				navigateTo(currentScreen, null);
			} catch (Exception ex) {// 栈操作出现异常了，默认回到主界面
				// After the clear, navigateTo pushes MAIN, which seeds the stack again.
				screenStack.clear();
				// A short stack makes pop throw EmptyStackException, which lands here.
				currentScreen = ScreenType.MAIN;
				navigateTo(currentScreen, null);
			}
		}
	}

	/**
	 * 界面跳转，并入栈
	 * 
	 * @param screenType
	 * @param args
	 */
	public final void navigateTo(ScreenType screenType, Bundle args) {
		// This is recorded before the switch, so it holds the screen being left even when the
		// default case rewrites the target.
		previousScreen = currentScreen; // 记录前一个界面
		switch (screenType) {
		case MAIN:
			// 设置主界面数据
			mainScreen.setData(honorScreen);
			// HONOR's screen is initialised on the way to MAIN, because setScreen initialises only
			// the screen it shows.
			if (!honorScreen.isInitialized()) {
				honorScreen.init();
			}

			// 设置当前界面
			game.setScreen(mainScreen);
			currentScreen = ScreenType.MAIN;
			break;
		case LEVEL:
			// args may be null, because the one-argument navigateTo always passes null.
			levelScreen.applyArgs(args);
			game.setScreen(levelScreen);
			currentScreen = ScreenType.LEVEL;
			break;
		case GAME:
			game.setScreen(gameScreen);
			currentScreen = ScreenType.GAME;
			break;
		case SHOP:
			// In this case the args go to gameScreen, while shopScreen is the screen displayed.
			gameScreen.applyArgs(args);
			game.setScreen(shopScreen);
			currentScreen = ScreenType.SHOP;
			break;
		case SETTING:
			currentScreen = ScreenType.SETTING;
			game.setScreen(settingScreen);
			break;

		case RECHARGE:
			currentScreen = ScreenType.RECHARGE;
			game.setScreen(rechargeScreen);
			break;

		case HETI:
			game.setScreen(hetiScreen);
			currentScreen = ScreenType.HETI;
			break;

		case BOSS:
			currentScreen = ScreenType.BOSS;
			game.setScreen(bossScreen);
			break;
		case HONOR:
			currentScreen = ScreenType.HONOR;
			game.setScreen(honorScreen);
			break;
		// SPLASH and EQUIP reach this case; screenType is rewritten so MAIN, not the requested
		// type, is pushed below.
		default:// 如果没有合适的界面，显示主界面
			screenType = ScreenType.MAIN;
			game.setScreen(mainScreen);
			currentScreen = ScreenType.MAIN;
			break;
		}
		// Never repeats the top entry. An empty stack (after leaving a game) takes the screen as
		// its first entry.
		if (screenStack.empty() || screenStack.peek() != screenType) {
			// 把新界面类型压入栈中
			screenStack.push(screenType);
		}
		// Logs the stack from top to bottom.
		for (int i = screenStack.size() - 1; i >= 0; i--) {
			LogUtil.info("screenStack:","screenStack index:"+i+","+screenStack.get(i));
		}
	}

	public final boolean isInStack(ScreenType type) {
		return screenStack.contains(type);
	}

	/**
	 * 处理系统返回键事件的函数
	 * 
	 */
	@Override
	public void onBackPressed() {
		switch (currentScreen) {
		case MAIN:
			if (mainScreen.isMenuVisible()) {
				mainScreen.resetMenu();
			} else if (mainScreen.isRechargeVisible()) {
				mainScreen.updateRecharge();
			} else {
				int platform = PlatformUtil.getPlatformType(this);
				// Platform type 3 hands exit to CheckTool on the UI thread in place of the
				// double-press rule; the same value gates the agent calls in onPause and onResume.
				if (platform == 3) {
					runOnUiThread(new ExitRunnable(this));
				} else {
					long curTime = System.currentTimeMillis();
					// Presses 1.5s apart: the first shows the toast and sets the count to 1, and
					// the second finds a gap of 2000 ms or less and finishes. Presses 3s apart:
					// the gap resets the count, so the second press only shows the toast again.
					if ((curTime - lastBackTime) > EXIT_DELAY_MS) {// 如果超过2s，则重新计数
						backPressCount = 0;
					}
					// The window is measured from the most recent press, not the first one.
					lastBackTime = curTime;
					if (0 == backPressCount) {
						Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT)
								.show();
						backPressCount++;
					} else {
						backPressCount = 0;
						finish();
					}
				}
			}
			break;
		case LEVEL:// 选关界面按返回，传null返回前一个界面
			navigateTo(null);
			break;
		case GAME:
			// GameScreen decides what back means during play; the stack is not touched here.
			gameScreen.handleBack();
			break;
		// Back is ignored while the splash screen is up.
		case SPLASH:
			break;
		default:// 如果没有合适的界面，返回上一个界面
			navigateTo(null);
			break;
		}
	}



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		LogUtil.debug("TAG", "====onCreate====");
		super.onCreate(savedInstanceState);
		
		// 全屏，去除标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// This call and the title request come before initialize, which installs the content view;
		// Android rejects requestWindowFeature after that.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		GameState.init(this);
		
		// This must run before GameApp.create, which reads and writes PrefStore.
		PrefStore.getInstance().init(this);// 初始化存储
		backPressCount = 0;
		
		// 初始化各个界面
		splashScreen = new SplashScreen(this);
		// Only the constructors run here. init happens later, in GameApp.create for the splash
		// screen and in setScreen for the others.
		mainScreen = new MainScreen(this);
		levelScreen = new LevelScreen(this);
		gameScreen = new GameScreen(this);
		settingScreen = new LoadingScreen(this);
		shopScreen = new ShopScreen(this);
		hetiScreen = new HetiScreen(this);
		bossScreen = new BossScreen(this);
		rechargeScreen = new RechargeScreen(this);
		honorScreen = new HonorScreen(this);
		
		// 初始化游戏运行类, 设置启动画面为欢迎界面
		game = new GameApp(this,splashScreen);
		
		// 首先把启动界面的类型压入栈中
		screenStack.push(currentScreen);
		
		AndroidApplicationConfiguration cfg = 
				new AndroidApplicationConfiguration();
		cfg.useWakelock = true;// 程序一直运行，不锁屏
		// GLES 1.x is selected, which matches the GL10 clear in GameApp.render.
		cfg.useGL20 = false;
		cfg.useAccelerometer = false; // 加速度传感器不需要
		cfg.useCompass = false; // 地磁传感器不需要
		initialize(game, cfg);
		
		// setPreserveEGLContextOnPause exists from API 11. The version check and the instanceof
		// test guard the call, and the catch keeps a failure from aborting onCreate.
		if (Build.VERSION.SDK_INT >= 11) {
			try {
				AndroidGraphics graphics = (AndroidGraphics) getGraphics();
				View view = graphics.getView();
				if (view instanceof GLSurfaceView) {
					GLSurfaceView glView = (GLSurfaceView) view;
					glView.setPreserveEGLContextOnPause(true);
				}
			} catch (Exception e) {
				g.a(this, "飞机OMG " + e.getMessage());
			}
		}
		
		// The manager is initialised before the callback is set; the listener keeps this activity
		// so it can refresh screens.
		PayManager.getInstance().init(this);
		PayManager.getInstance()
				.setPayCallback(new PayResultListener(this));
		// Silences libGDX logging once setup is done.
		setLogLevel(LOG_NONE);// 关闭log显示
	}

	@Override
	protected void onDestroy() {
		LogUtil.debug("TAG", "====onDestroy被调用");
		if (null != mainScreen) {
			mainScreen.dispose();
			mainScreen = null;
		}
		if (null != settingScreen) {
			settingScreen.dispose();
			settingScreen = null;
		}
		if (null != levelScreen) {
			levelScreen.dispose();
			levelScreen = null;
		}
		if (null != shopScreen) {
			shopScreen.dispose();
			shopScreen = null;
		}
		if (null != rechargeScreen) {
			rechargeScreen.dispose();
			rechargeScreen = null;
		}
		if (null != gameScreen) {
			gameScreen.dispose();
			gameScreen = null;
		}

		// Shared caches and game data are released after the screens above are disposed.
		ResourceReleaser.releaseAll();
		GameData.release();
		GameCleanup.cleanup();
		super.onDestroy();
		// The process is ended after super.onDestroy, so static state starts fresh on the next
		// launch.
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	@Override
	public void onPause() {
		LogUtil.debug("TAG", "mainActivity====onPause");
		super.onPause();
		g.a(this);
		if (null != gameScreen) {
			// Pausing the app also pauses play in the game screen.
			gameScreen.pauseGame();
		}
		if (PlatformUtil.getPlatformType(this) == 3) {
			EgameAgent.onPause(this);
		}
	}

	@Override
	public void onResume() {
		LogUtil.debug("AndroidGraphics", "====onResume===");
		super.onResume();
		g.b(this);
		if (PlatformUtil.getPlatformType(this) == 3) {
			EgameAgent.onResume(this);
		}
	}
}
