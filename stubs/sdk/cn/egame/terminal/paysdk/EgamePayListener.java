// Stand-in for the Telecom billing SDK's listener (the SDK cannot be had here).
package cn.egame.terminal.paysdk;

import java.util.Map;

public interface EgamePayListener {
	void payCancel(Map params);

	void payFailed(Map params, int errorCode);

	void paySuccess(Map params);
}
