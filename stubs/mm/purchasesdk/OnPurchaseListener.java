// Stand-in for the operator's billing SDK: the callbacks that Agent receives.
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {
	void onAfterApply();
	void onAfterDownload();
	void onBeforeApply();
	void onBeforeDownload();
	void onBillingFinish(int status, HashMap details);
	void onInitFinish(int status);
	void onQueryFinish(int status, HashMap details);
	void onUnsubscribeFinish(int status);
}
