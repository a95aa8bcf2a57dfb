package com.solnefen.game;

/**
 * 游戏的界面类型
 * 
 * 
 */
public enum ScreenType {
	// 启动界面
	SPLASH,

	// 主界面
	MAIN,
	// screen to select a level
	LEVEL,

	// screen for game play
	GAME,

	// 商店界面
	SHOP,

	// setting界面
	SETTING,

	// 充值界面
	RECHARGE,
	
	//装备界面
	EQUIP,
	
	/**
	 * EQUIP has no case in navigateTo and falls through to MAIN.
	 */
	HETI,BOSS,HONOR
	
}
