/*
 * Connects a Unity game to an in-app purchase SDK. Unity first calls Init with the app credentials
 * and the GameObject and method that should receive results, then calls Billing for each order.
 * Both calls run on the UI thread against the shared Purchase instance that onCreate obtains, so
 * onCreate must run first. The SDK reports back through onBillingFinish, which sends Unity one
 * string that starts with "SUCCESS" or "FAILED:".
 */
package com.EvmeNex.MMStrong;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class Agent extends UnityPlayerActivity implements OnPurchaseListener{
	static public String TAG = "Agent";
	static public String appID = null;
	static public String appKey = null;
	/**
	 * gameObject and method are the target of UnitySendMessage. They stay null until Init sets
	 * them.
	 */
	static public String gameObject = null;
	static public String method = null;
	static public String payCode = null;
	static private int num = 0;
	/**
	 * Static, and assigned only in onCreate. Init and Billing depend on it being set.
	 */
	static public Purchase purchase;
	private Context context;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		purchase = Purchase.getInstance();
	}
    public void Init(String appid, String appkey,String gameobject,String methodName){
    	appID = appid;
    	appKey = appkey;
    	gameObject = gameobject;
    	method = methodName;
    	Log.e(TAG, "Init appId:"+appid);
    	Log.e(TAG, "Init appKey:"+appKey);
    	Log.e(TAG, "Init gameObject:"+gameObject);
    	Log.e(TAG, "Init method:"+method);
    	runOnUiThread(new Runnable() {
    		public void run() 
    		{
    			try {
    				// App info is set before init, on the same UI-thread task.
    				purchase.setAppInfo(appID, appKey);
    				purchase.init(context, Agent.this);
    			} catch (Exception e) {
    				e.printStackTrace();
    			}
    		}
    	});
    }
    public void Billing(String paycode,int number){
    	payCode = paycode;
    	num = number;
    	Log.e(TAG, "Billing payCode:"+payCode);
    	Log.e(TAG, "Billing num:"+num);
    	runOnUiThread(new Runnable() {
    		public void run() 
    		{
    			// Passing this as the listener routes the order result to onBillingFinish.
    			purchase.order(context, payCode, num, Agent.this);
    		}
    	});
    }
	@Override
	public void onAfterApply() {
		
	}
	@Override
	public void onAfterDownload() {
		
	}

	@Override
	public void onBeforeApply() {
		
	}

	@Override
	public void onBeforeDownload() {
		
	}

	@Override
	public void onBillingFinish(int status, HashMap details) {
		Log.e("","billing finish, status code = " + status);
		String result = "订购结果："+"订购成功";
		switch (status) {
		// status codes reported to Unity as a successful order
		case 102:
		case 104:
		case 1001:
			if (details != null) { // 对结果进行基本的分析
				// A detail is appended only when its value is non-null and not blank after
				// trimming. With only OrderId "A1", Unity receives "SUCCESS订购结果：订购成功,OrderID ：
				// A1".
				if (details.get("LeftDay") != null && ((String) details.get("LeftDay")).trim().length() != 0) {
					result = result + "," + "剩余时间"+ " ： " + (String) details.get("LeftDay");
				}
				if (details.get("OrderId") != null && ((String) details.get("OrderId")).trim().length() != 0) {
					result = result + "," +"OrderID"+ " ： " + (String) details.get("OrderId");
				}
				if (details.get("Paycode") != null &&((String) details.get("Paycode")).trim().length() != 0) {
					result = result + "," +"Paycode" + ":" + (String) details.get("Paycode");
				}
				if (details.get("TradeID") != null &&((String) details.get("TradeID")).trim().length() != 0) {
					result = result + "," +"tradeID" + ":" + (String) details.get("TradeID");
				}
				if (details.get("OrderType") != null &&((String) details.get("OrderType")).trim().length() != 0) {
					result = result + "," +"ORDERTYPE" + ":" + (String) details.get("OrderType");
				}
			}
			UnityPlayer.UnitySendMessage(gameObject, method,"SUCCESS"+result);
			break;
		default:
			// Any other status replaces the success text with the SDK's reason for that status.
			result = "订购结果："+Purchase.getReason(status);
			UnityPlayer.UnitySendMessage(gameObject, method,"FAILED:"+result);
			break;
		}
	}
	/**
	 * The init status is ignored, so Unity never receives a message from initialisation.
	 */
	@Override
	public void onInitFinish(int status) {
		
	}
	@Override
	public void onQueryFinish(int status, HashMap details) {
		
	}

	@Override
	public void onUnsubscribeFinish(int status) {
		
	}

	

}
