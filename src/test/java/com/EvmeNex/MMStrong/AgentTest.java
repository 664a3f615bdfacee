/*
 * Robolectric tests that start the app's launcher activity as an Agent, act as the game would, and
 * check the last line logged under the "UnitySendMessage" tag, which is where the UnityPlayer stub
 * puts what would reach the game. Start reuses launch. The billing stub answers every order
 * unpaid, so a successful payment is tested by calling onBillingFinish directly.
 */
package com.EvmeNex.MMStrong;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.List;

import mm.purchasesdk.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AgentTest {
	// Starts the activity that the app's launch intent names, as a launcher does.
	static Agent launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// If the launcher activity is not an Agent, this cast throws ClassCastException.
		return (Agent) Robolectric.buildActivity(activity, intent).setup().get();
	}

	/**
	 * If nothing was logged under the tag, the index is -1 and get throws.
	 */
	static String sentToGame() {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("UnitySendMessage");
		return logs.get(logs.size() - 1).msg;
	}

	@Test
	public void launchedAgentOrdersAndTellsTheGameItFailed() throws Exception {
		Agent agent = launch();
		agent.Init("1", "K", "Shop", "OnPay");
		// The stub's order calls back at once, so the reply is logged before Billing returns.
		agent.Billing("P", 2);
		assertEquals("Shop OnPay FAILED:订购结果：" + Purchase.getReason(Purchase.UNPAID), sentToGame());
	}

	@Test
	public void paidOrderSendsSuccessWithEachNonBlankDetail() throws Exception {
		Agent agent = launch();
		agent.Init("1", "K", "Shop", "OnPay");
		HashMap<String, String> details = new HashMap<>();
		details.put("LeftDay", "3");
		details.put("OrderId", "O1");
		details.put("Paycode", "P1");
		// The expected text below has no TradeID entry, so a whitespace-only detail must be left
		// out.
		details.put("TradeID", " ");
		details.put("OrderType", "1");
		agent.onBillingFinish(1001, details);
		assertEquals("Shop OnPay SUCCESS订购结果：订购成功,剩余时间 ： 3,OrderID ： O1,Paycode:P1,ORDERTYPE:1", sentToGame());
	}
}
