// Stand-in for the operator's billing SDK (no billing service is rebuilt): every order is answered unpaid.
package mm.purchasesdk;

import android.content.Context;

public class Purchase {
	public static final int UNPAID = 1;
	private static final Purchase instance = new Purchase();

	public static Purchase getInstance() {
		return instance;
	}

	public void setAppInfo(String appId, String appKey) {
	}

	public void init(Context context, OnPurchaseListener listener) {
	}

	public void order(Context context, String paycode, int count, OnPurchaseListener listener) {
		// The real SDK shows its payment screen and reports later. This stub ignores the paycode
		// and count and answers at once as unpaid, with null details.
		listener.onBillingFinish(UNPAID, null);
	}

	public static String getReason(int status) {
		return status == UNPAID ? "unpaid" : "status " + status;
	}
}
