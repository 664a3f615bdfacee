/*
 * Entry point run through mvn that launches the app and sends one order.
 */
package com.EvmeNex.MMStrong;

import static java.lang.System.getProperty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// The start: launches the app and does the game's part with the values given to mvn (see README).
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void run() throws Exception {
		// Sends every log line, including what reaches the game, to the console.
		ShadowLog.stream = System.out;
		Agent agent = AgentTest.launch();
		agent.Init(getProperty("appId"), getProperty("appKey"), getProperty("gameObject"), getProperty("method"));
		// If count was not given, getProperty returns null and parseInt throws
		// NumberFormatException.
		agent.Billing(getProperty("paycode"), Integer.parseInt(getProperty("count")));
	}
}
