// Stand-in for the carrier exit SDK's callback (the SDK cannot be had here).
package cn.play.dserv;

public interface ExitCallBack {
	void cancel();

	void exit();
}
