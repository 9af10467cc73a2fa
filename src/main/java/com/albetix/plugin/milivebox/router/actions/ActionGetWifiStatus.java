/*
 * Scores the phone's Wi-Fi connection to the router against rules supplied by the caller. It
 * reports points for each band, whether the device supports two bands, and the signal strength.
 * execute runs the steps in a fixed order: getWifiInfo fetches the router's interfaces and
 * connected access point, getFrequency finds which interface carries that access point, and
 * getChannel reads its channel and mode. A Wi-Fi scan then supplies the neighbour counts that
 * calculateWifiStatus uses. Router calls are asynchronous, so each step blocks on a CountDownLatch
 * until its callbacks fire, and results pass between steps through instance fields. Errors are
 * recorded in callbackResponse, and a single response is sent from execute's finally block.
 */
package com.albetix.plugin.milivebox.router.actions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.orange.liveboxlib.domain.router.model.Response;
import com.orange.liveboxlib.domain.router.model.interfaces.ResponseCallback;
import com.albetix.plugin.milivebox.router.AbstractRouterAction;
import com.albetix.plugin.milivebox.router.Constants;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActionGetWifiStatus extends AbstractRouterAction {
	
	/**
	 * Only scan results stronger than this count as interfering: -70 dBm counts, while -78 dBm
	 * itself and weaker, such as -80, do not.
	 */
	private static final int MIN_DBM_LEVEL = -78;
	
	/**
	 * getChannel stores these values in channelMode, and calculateManualChannel and
	 * calculateAutoChannel compare against them.
	 */
	private static final String MODE_MANUAL = "manual";
	private static final String MODE_AUTO = "auto";
	private static final String MODE_AUTO1 = "auto1";
	private static final String MODE_AUTO2 = "auto2 ";
	
    /**
     * Each message is already a quoted JSON string, so it is joined directly after "message": in
     * the response body.
     */
    private static final String ERROR_WIFI_INFO = "\"No ha sido posible acceder a la información de la red WiFi\"";
    private static final String ERROR_INTERFACE_INFO = "\"No ha sido posible acceder a la información de las interfaces WiFi\"";
    private static final String ERROR_JSON = "\"Se ha producido un error en el parseo de JSON\"";
	private static final String ERROR_THREADS = "\"Se ha producido un error en la ejecución de los hilos\"";
	
    private static final int FREQUENCY_5000MHZ = 5000;
	private static final int FREQUENCY_2400MHZ = 2400;
	
	/**
	 * Half-widths in channels around the own channel: a neighbour within ±3 channels counts for 20
	 * MHz, and within ±7 for 40 MHz.
	 */
	private static final int CHANNEL_RANGE_40MHZ = 7;
	private static final int CHANNEL_RANGE_20MHZ = 3;
	
	private static final int BANDWIDTH_40MHZ = 40;
	private static final int BANDWIDTH_20MHZ = 20;
	
	private static final boolean DEBUG = false;
	
	/**
	 * getFrequency's callback sets interfaceId and accessPointIdx, and getChannel reads them, so
	 * getFrequency must run first.
	 */
	private String interfaceId;
	private String channelMode;
	
	/**
	 * Zero means unknown; execute computes points only when both channel and frequency are
	 * nonzero.
	 */
	private int channel;
	private int frequency;
	
	private List<ScanResult> scanResults;
	private WifiManager wifiManager;
	private Context context;
	
	private Response wifiResponse;
	private Response connectedAPResponse;
	private Response callbackResponse;
	
	/**
	 * Created fresh on each execute, released by the scan receiver, and awaited in
	 * calculateWifiStatus before scanResults is read.
	 */
	private CountDownLatch scanResultsLatch;
	/**
	 * Registered in startWifiScan and unregistered in execute's finally block.
	 */
	private BroadcastReceiver wifiScanReceiver;
	private String accessPointIdx;
	
    @Override
    public String getName() {
        return "getWifiStatus";
    }
	
    @Override
    public void execute(JSONArray args) throws JSONException {
		
		final JSONObject rules = args.getJSONObject(0);
		try {

			this.context = cordovaInterface.getActivity().getBaseContext();
			this.wifiManager = (WifiManager)this.context.getSystemService(Context.WIFI_SERVICE);
			this.scanResultsLatch = new CountDownLatch(1);
			// This default is reported if no later step replaces it, for example when the
			// interface or channel of the access point is never found.
			this.callbackResponse = new Response(false, Constants.RESPONSE_CODE_500, "{\"message\":" + ERROR_INTERFACE_INFO + "}");
			
			if (this.getWifiInfo()) {
				this.getFrequency();
				this.getChannel();
			} else {
				this.callbackResponse = new Response(false, Constants.RESPONSE_CODE_500, "{\"message\":" + ERROR_WIFI_INFO + "}");
			}

			// A zero channel or frequency means an earlier step failed, so the error already in
			// callbackResponse is reported instead.
			if (this.channel != 0 && this.frequency != 0) {
				HashMap<String, Integer> rulesMap = getRules(rules);
				// Cleared before the scan so that results from a previous run are not reused.
				this.scanResults = null;
				// The scan runs in the background; calculateWifiStatus blocks until the receiver
				// delivers results.
				this.startWifiScan();
				
				int[] points =  this.calculateWifiStatus(rulesMap);
				
				int dualBand = isDualBand();
				int wifiPower = getPowerWifi();
				
				// Example body: {"points24GHz":10,"points5GHz":0,"dualBand":1,"powerWifi":-55}.
				this.callbackResponse = new Response(true, Constants.RESPONSE_CODE_200, "{\"points24GHz\":" + points[0] + ",\"points5GHz\":" + points[1] + ",\"dualBand\":" + dualBand+",\"powerWifi\":"+wifiPower+"}");
			}
	
		} catch (InterruptedException e) {
			this.callbackResponse = new Response(false, Constants.RESPONSE_CODE_500, "{\"message\":" + ERROR_THREADS + "}");
		} finally {
			// This block runs on success, on InterruptedException, and when a JSONException leaves
			// execute, so the receiver is always removed and onComplete is called once.
			if (this.wifiScanReceiver != null) {
				this.context.unregisterReceiver(this.wifiScanReceiver);
				this.wifiScanReceiver = null;
			}
			this.onComplete(this.callbackResponse);
		}
	}

	/**
	 * Sends the interface-list request and the connected-AP request at the same time, then waits
	 * until each path has counted the latch down once. Returns true only when both responses
	 * succeeded.
	 */
	private boolean getWifiInfo() throws InterruptedException {
		
		final Response connectedAPMock = new Response(true, 200, "{\"bssid\":\"48:8D:36:29:2C:9D\", \"ssid\":\"MiFibra-2C9B\", \"password\":\"123456789\"}"); 
        final Response wifiMock = new Response(true, 200, "[{\"id\":\"24GHz\", \"status\":\"Up\", \"frequency\":\"2.4GHz\"}, {\"id\":\"5GHz\", \"status\":\"Up\", \"frequency\":\"5GHz\"} ]");
        // One count comes from the getWifi callback and one from the connected-AP path, including
        // its fallback.
        final CountDownLatch infoLatch = new CountDownLatch(2);
       
        router.getWifi(new ResponseCallback() {
            @Override
            public void onComplete(Response responseResponse) {
            	
            	// When DEBUG is true, the fixed responses built above replace the router's
            	// responses.
            	wifiResponse = (DEBUG) ? wifiMock : responseResponse;
            	
        		infoLatch.countDown();
            }
        });

        router.getConnectedAP(new ResponseCallback() {
        	
            @Override
            public void onComplete(Response responseResponse) {
                
            	connectedAPResponse = (DEBUG) ? connectedAPMock : responseResponse;
            	
                // A 404 means the router reported no connected AP. The first access point of the
                // first listed interface is then used as the connected one.
                if (connectedAPResponse.getCode() == Constants.RESPONSE_CODE_404) {
	            	
                	try {
	            		String interfaceID = (new JSONArray(wifiResponse.getData())).getJSONObject(0).getString("id");
		            	router.getWifiInterface(interfaceID, new ResponseCallback() {
		                    
		            		@Override
		                    public void onComplete(Response responseResponse) {
		            			try {
		            				
		            				if (responseResponse.getSuccess()) {
		    	                    	JSONArray accessPoints = new JSONObject(responseResponse.getData()).getJSONArray("accessPoints");
		    	                    	if (accessPoints.length() > 0) {
		    	                    		// Only bssid and ssid are copied. If the list is empty
		    	                    		// or the request fails, connectedAPResponse keeps the
		    	                    		// 404 response.
		    	                    		connectedAPResponse = new Response(true, Constants.RESPONSE_CODE_200, new JSONObject().put("bssid", accessPoints.getJSONObject(0).getString("bssid")).put("ssid", accessPoints.getJSONObject(0).getString("ssid")).toString());
		    	                    	}
		    	                    }
			            			
		            				infoLatch.countDown();
		                    	} catch (Exception e) {
		                    		// Any exception still counts the latch down, so the await in
		                    		// getWifiInfo can return.
		                    		infoLatch.countDown();
		                    	}
		                    }
		                });
	            	} catch(Exception e) {
	            		infoLatch.countDown();
	            	}
            	} else {
            		infoLatch.countDown();
            	}
            }
        });
      
        infoLatch.await();
        
		return (connectedAPResponse.getSuccess() && wifiResponse.getSuccess());
	}
	
	/**
	 * Requests each interface reported by getWifi, one at a time. Where an access point's BSSID
	 * matches the connected one, ignoring case, it stores that interface's id, the access point's
	 * idx and the interface frequency. If nothing matches, frequency stays 0 and execute skips
	 * scoring; if several match, the last one wins.
	 */
	private void getFrequency() throws InterruptedException, JSONException {
        
		final Response interfaceMock = new Response(true, 200, "{\"id\":\"24GHz\", \"status\":\"Up\", \"frequency\":\"2.4GHz\", \"accessPoints\":[{\"idx\":\"488D36292C9D\", \"status\":\"Up\", \"bssid\":\"48:8D:36:29:2C:9D\", \"ssid\":\"MiFibra-2C9B\"},{\"idx\":\"628D36292C9F\", \"status\":\"Down\", \"bssid\":\"62:8D:36:29:2C:9F\", \"ssid\":\"MiFibra-2C9BB\"},{\"idx\":\"628D36292C9E\", \"status\":\"Up\", \"bssid\":\"62:8D:36:29:2C:9E\", \"ssid\":\"Invitado-2C9B\"}]}");
		
		this.frequency = 0;
		
        JSONObject connectedAP = new JSONObject(this.connectedAPResponse.getData());
		JSONArray wifis = new JSONArray(this.wifiResponse.getData());
        
		String bssid = connectedAP.getString("bssid");
		
		for (int i = 0; i < wifis.length(); i++) {

			// One count after issuing the request, one from the callback
			final CountDownLatch infoLatch = new CountDownLatch(2);
            try {
            	
            	String interfaceID = wifis.getJSONObject(i).getString("id");
            	
	            router.getWifiInterface(interfaceID, new ResponseCallback() {
	            	
                    @Override
                    public void onComplete(Response responseResponse) {
                    	try {
                    		if (responseResponse.getSuccess()) {
                    			JSONObject jsonResponse = new JSONObject(responseResponse.getData());
                    			JSONArray aps = jsonResponse.getJSONArray("accessPoints");
                    			// For example, "2.4GHz" gives 2400 and "5GHz" gives 5000.
                    			int frequency = parseFrequency(jsonResponse.getString("frequency"));
                    			for (int j = 0; j < aps.length(); j++) {
                    				if (aps.getJSONObject(j).getString("bssid").toUpperCase().equals(bssid.toUpperCase())) {
                    					interfaceId = jsonResponse.getString("id");
                    					accessPointIdx = aps.getJSONObject(j).getString("idx");
                    					ActionGetWifiStatus.this.frequency = frequency;
                    				}
                    			}
                    		} else {
                    			// A failed interface request records the error, but the loop still
                    			// moves on to the next interface.
                    			ActionGetWifiStatus.this.callbackResponse = new Response(false, Constants.RESPONSE_CODE_500, "{\"message\":" + ERROR_INTERFACE_INFO + "}");
                    		}
                    	} catch(JSONException e) {
                    		ActionGetWifiStatus.this.callbackResponse = new Response(false, Constants.RESPONSE_CODE_500, "{\"message\":" + ERROR_JSON + "}");
                    	} finally {
                    		infoLatch.countDown();                            
                    	}
                    }
                });
            } catch (JSONException e) {
            	callbackResponse = new Response(false, Constants.RESPONSE_CODE_500, "{\"message\":" + ERROR_INTERFACE_INFO + "}");
            } finally {
        		infoLatch.countDown();
            }
			// Waits for this interface before asking for the next, so requests never overlap.
			infoLatch.await();
		}
		
	}
	
	/**
	 * Reads the channel and channel mode of the access point found by getFrequency, blocking until
	 * the callback has run. If the request fails or a field is missing, channel stays 0 and
	 * execute skips scoring.
	 */
	private void getChannel() throws InterruptedException {
        
		final Response apMock = new Response(true, 200, "{\"idx\":\"628d36292c9f\", \"bssid\":\"62:8d:36:29:2c:9f\", \"type\":\"Home\", \"status\":\"Up\", \"ssid\":\"MiFibra-2C9B\", \"password\":\"PASSWORD_PLACEHOLDER\", \"channel\":36, \"bandwidth\":\"40MHz\", \"mode\":\"b/g/n\", \"schedulingAllowed\":false\n" +	"}");		
		
		this.channel = 0;
		
		final CountDownLatch infoLatch = new CountDownLatch(1);
		
		router.getWifiAccessPoint(this.interfaceId, this.accessPointIdx, new ResponseCallback() {
		
			 @Override
             public void onComplete(Response responseResponse) {
				 
				 String channelId = "";
				 
            	 try {
            		
            		 if (responseResponse.getSuccess()) {
            			 
                		JSONObject accessPoint = new JSONObject(responseResponse.getData());
                		// The channel number is stored only after channelConf has been read, so a
                		// missing channelConf leaves channel at 0.
                		channelId = accessPoint.getString("channel");
                		String channelConf = accessPoint.getString("channelConf");
                	
                		ActionGetWifiStatus.this.channel = Integer.parseInt(channelId);
                		
                		if (channelConf != null && channelConf != "") {
                			// channelConf is matched case-insensitively. Any other value is
                			// taken as manual.
                			if (channelConf.toUpperCase().equals(MODE_AUTO1.toUpperCase())) {
                				ActionGetWifiStatus.this.channelMode = MODE_AUTO1;
                			} else if (channelConf.toUpperCase().equals("AUTO2")) {
                				ActionGetWifiStatus.this.channelMode = MODE_AUTO2;
                			} else if (channelConf.toUpperCase().equals(MODE_AUTO.toUpperCase())) {
                				ActionGetWifiStatus.this.channelMode = MODE_AUTO;
                			} else {
                				ActionGetWifiStatus.this.channelMode = MODE_MANUAL;
                			}
                		}
                		
            		 }
            		
            	} catch(JSONException e) {
            		ActionGetWifiStatus.this.callbackResponse = new Response(false, Constants.RESPONSE_CODE_500, "{\"message\":" + ERROR_INTERFACE_INFO + "}");
            	} catch(NumberFormatException e) {
            		// A non-numeric channel such as "Auto" becomes the mode "auto". The channel is
            		// then derived from the phone's own connection, so 5180 MHz gives channel 36.
            		ActionGetWifiStatus.this.channelMode = channelId.toLowerCase();
            		// The channel comes from the frequency of the current connection.
            		ActionGetWifiStatus.this.channel = getChannelByFrequency(ActionGetWifiStatus.this.wifiManager.getConnectionInfo().getFrequency());
            	} finally {
            		infoLatch.countDown();
             	}
			 }
        });
		
		infoLatch.await();
        
	}
	
	/**
	 * A device without 5 GHz support gets only the rule group for the current band, or an empty
	 * map if frequency is neither 2400 nor 5000. A dual-band device gets both groups merged, and a
	 * key present in both keeps its frequency5G value.
	 */
	private HashMap<String, Integer> getRules(JSONObject jsonRules) throws JSONException {
		
		HashMap<String, Integer> rulesMap = new HashMap<String, Integer>();
		
		JSONObject rules = new JSONObject();

		if (isDualBand() == 0) {
			if (frequency == FREQUENCY_2400MHZ) {
				rules = jsonRules.getJSONObject("frequency2G");
			} else if (frequency == FREQUENCY_5000MHZ) {
				rules = jsonRules.getJSONObject("frequency5G");
			}
			rulesMap = buildHashMap(rules, rulesMap);
		} else {
			rulesMap = buildHashMap(jsonRules.getJSONObject("frequency2G"), rulesMap);
			rulesMap = buildHashMap(jsonRules.getJSONObject("frequency5G"), rulesMap);
		}
		
		return rulesMap;
	}
	
	/**
	 * Copies every key of jsonRules into rulesMap as an integer and returns that same map. A
	 * non-integer value throws JSONException.
	 */
	private HashMap<String, Integer> buildHashMap(JSONObject jsonRules, HashMap<String, Integer> rulesMap) throws JSONException {

		if (jsonRules.length() > 0) {
			
			Iterator<?> keys = jsonRules.keys();
	
			while (keys.hasNext()) {
				String rule = (String) keys.next();
				rulesMap.put(rule, jsonRules.getInt(rule));
			}
		
		}
		
		return rulesMap;
	}
	
	/**
	 * Maps the router's frequency label to 2400 or 5000 MHz by substring, ignoring case; a label
	 * containing neither yields 0.
	 */
	private int parseFrequency(String frequency) {
		
		String frequencyString = frequency.toLowerCase();
		
		if (frequencyString.contains("2.4ghz") || frequencyString.contains("24g")) {
			return FREQUENCY_2400MHZ;
		}else if (frequencyString.contains("5ghz") || frequencyString.contains("5g")) {
			return FREQUENCY_5000MHZ;
		}
		
		return 0;

	}

	/**
	 * Adds each rule's value to the 2.4 GHz or 5 GHz total when that rule's condition holds; keys
	 * not listed in the switch add nothing. Neighbour counts are taken only when the connection is
	 * at 2400 MHz. Otherwise they stay 0, and no neighbour rule scores.
	 */
	private int[] calculateWifiStatus(HashMap<String, Integer> rulesMap) throws InterruptedException { 

		Iterator<Map.Entry<String, Integer>> it = rulesMap.entrySet().iterator();
		int calculationPoints24Ghz = 0;
		int calculationPoints5Ghz = 0;
		int rulePoints = 0;
		int numberOfNeighboursInterfering20MhzChannels = 0;
		int numberOfNeighboursInterfering40MhzChannels = 0;
		
		// Blocks until the scan receiver has stored scanResults.
		this.scanResultsLatch.await();
		
		if (frequency == FREQUENCY_2400MHZ) {
			numberOfNeighboursInterfering20MhzChannels = countNeighboursInterfering(BANDWIDTH_20MHZ);
			numberOfNeighboursInterfering40MhzChannels = countNeighboursInterfering(BANDWIDTH_40MHZ);
		} 
		
		while(it.hasNext()) {
			Map.Entry<String, Integer> rule = it.next();
			String rulekey = rule.getKey();
			int rulevalue = rule.getValue();
			
			switch(rulekey) {
			
				case "manual100To132Channels":
					rulePoints = calculateManualChannel(100,132, rulevalue);
					calculationPoints5Ghz += rulePoints;
					break;
				case "manual52To64Channels":
					rulePoints = calculateManualChannel(52,64, rulevalue);
					calculationPoints5Ghz += rulePoints;
					break;
				case "auto":
					rulePoints = calculateAutoChannel(MODE_AUTO, rulevalue);
					calculationPoints5Ghz += rulePoints;
					break;
				case "auto1":
					rulePoints = calculateAutoChannel(MODE_AUTO1, rulevalue);
					calculationPoints5Ghz += rulePoints;
					break;
				case "auto2":
					rulePoints = calculateAutoChannel(MODE_AUTO2, rulevalue);
					calculationPoints5Ghz += rulePoints;
					break;
				case "manual132Channel":
					// -1 means there is no upper bound, so any manual channel of 132 or above
					// scores.
					rulePoints = calculateManualChannel(132,-1, rulevalue);
					calculationPoints5Ghz += rulePoints;
					break;
				case "manual36To48Channels":
					rulePoints = calculateManualChannel(36,48, rulevalue);
					calculationPoints5Ghz += rulePoints;
					break;
				case "multipleNeighbours20Mhz":
					// Example: two qualifying 20 MHz neighbours trigger multipleNeighbours20Mhz
					// but not oneNeighbour20Mhz. A zero or negative rule value never adds points.
					if (rulevalue > 0 && numberOfNeighboursInterfering20MhzChannels > 1) { 
						calculationPoints24Ghz += rulevalue; 
					}
					break;
				case "multipleNeighbours40Mhz":
					if (rulevalue > 0 && numberOfNeighboursInterfering40MhzChannels > 1) { 
						calculationPoints24Ghz += rulevalue; 
					}
					break;
				case "oneNeighbour20Mhz":
					if (rulevalue > 0 && numberOfNeighboursInterfering20MhzChannels == 1) { 
						calculationPoints24Ghz += rulevalue; 
					}
					break;
				case "oneNeighbour40Mhz":
					if (rulevalue > 0 && numberOfNeighboursInterfering40MhzChannels == 1) { 
						calculationPoints24Ghz += rulevalue; 
					}
					break;
			}
			
			// Entries are removed as they are processed, so the caller's map is empty afterwards.
			it.remove();
			
		}
		
		return new int[] {calculationPoints24Ghz, calculationPoints5Ghz};

	}
	
	/**
	 * The receiver is registered before startScan, so a broadcast that arrives right after the
	 * call is not missed. If startScan returns false, the results WifiManager currently holds are
	 * read at once.
	 */
	private void startWifiScan() {
		
		this.wifiScanReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Both branches end in scanSuccess, which reads the current scan results and
                // releases the latch.
                boolean success = intent.getBooleanExtra(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION, false);
                if (success) {
                    scanSuccess();
                } else {
                    scanFailure();
                }
            }
        };
		
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        this.context.registerReceiver(wifiScanReceiver, intentFilter);

        boolean success = this.wifiManager.startScan();
        
        if (!success) {
            scanFailure();
        }
    }
	
    private void scanSuccess() {
        this.scanResults = this.wifiManager.getScanResults();
        // The count check means only the first call releases the latch.
        if (this.scanResultsLatch.getCount() > 0) {
            this.scanResultsLatch.countDown();
        }
    }

	private void scanFailure() {
        scanSuccess();
    }
	
	/**
	 * Counts the scan results, other than the phone's own BSSID, that isNeighbourInterfering
	 * accepts for the given bandwidth. An empty scan list gives 0.
	 */
	private int countNeighboursInterfering(int bandwidth) {
		
		int counterNeighboursInterfering = 0;
		
		if (this.scanResults.size() > 0) {
			String ownBssid = this.wifiManager.getConnectionInfo().getBSSID();
			for (ScanResult scanResult : this.scanResults) {
				if (!scanResult.BSSID.equalsIgnoreCase(ownBssid) && isNeighbourInterfering(scanResult, bandwidth)) {
					counterNeighboursInterfering++;
				}
			}
		}

		return counterNeighboursInterfering;
	}
	
	/**
	 * A neighbour interferes when its signal is above MIN_DBM_LEVEL, its channel lies within the
	 * range around the own channel, and its width matches. For example, own channel 6 at 20 MHz
	 * accepts channels 3 to 9.
	 */
	private boolean isNeighbourInterfering(ScanResult scanResult, int bandwidth) {
		
		boolean levelInterference = (scanResult.level > MIN_DBM_LEVEL);
		int neighbourChannel = getChannelByFrequency(scanResult.frequency);
		int channelRange = (bandwidth == BANDWIDTH_20MHZ) ? CHANNEL_RANGE_20MHZ : CHANNEL_RANGE_40MHZ;
		boolean channelInterference = ((neighbourChannel >= ( this.channel - channelRange)) && (neighbourChannel <= ( this.channel + channelRange)));

		boolean bandwidthInterference = false;
		
		if (bandwidth == BANDWIDTH_20MHZ) {
			// channelWidth exists only from API 23 (M). Below that, every neighbour is treated as
			// 20 MHz and none as 40 MHz.
			bandwidthInterference = (((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) && (scanResult.channelWidth == ScanResult.CHANNEL_WIDTH_20MHZ)) || (Build.VERSION.SDK_INT < Build.VERSION_CODES.M));
		} else if (bandwidth == BANDWIDTH_40MHZ) {
			bandwidthInterference = ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) && (scanResult.channelWidth == ScanResult.CHANNEL_WIDTH_40MHZ));
		}
        
		return (levelInterference && channelInterference && bandwidthInterference);
	}
	
	/**
	 * Converts MHz to a channel number: 2437 gives (2437-2407)/5 = 6, 2484 gives 14, and 5180
	 * gives 5180/5-1000 = 36.
	 */
	private int getChannelByFrequency(int frequency) {
		int channel;
		if (frequency == 2484) {
			channel = 14;
		} else if (frequency < 2484) {
			channel = (frequency - 2407) / 5;
		} else {
			channel = (frequency / 5) - 1000;
		}
		
		return channel;
	}
	
	/**
	 * Returns rulevalue only when the mode is manual and the channel lies between min and max
	 * inclusive. For example, manual channel 52 scores for the 52–64 rule and nothing for the
	 * 36–48 rule.
	 */
	private int calculateManualChannel(int minChannelValue, int maxChannelValue, int rulevalue) {
		
		if (this.MODE_MANUAL.equals(this.channelMode) && this.channel >= minChannelValue && (maxChannelValue == -1 || this.channel <= maxChannelValue)) {
			return rulevalue;
		} else {
			return 0;
		}
	}
	
	/**
	 * auto and auto1 score only when channelMode matches and the channel is between 36 and 64;
	 * auto2 needs only a matching mode.
	 */
	private int calculateAutoChannel(String autoType, int rulevalue) {

		switch(autoType) {
			case MODE_AUTO:
				if (this.channelMode.equals(this.MODE_AUTO) && this.channel >= 36 && this.channel <= 64) {
					return rulevalue;
				} else {
					return 0;
				}
			case MODE_AUTO1:
				if (this.channelMode.equals(this.MODE_AUTO1) && this.channel >= 36 && this.channel <= 64) {
					return rulevalue;
				} else {
					return 0;
				}
			case MODE_AUTO2:
				if (this.channelMode.equals(this.MODE_AUTO2)) {
					return rulevalue;
				} else {
					return 0;
				}
		}
		return 0;
	}
	
	/**
	 * Returns the current connection's RSSI in dBm, after fetching WifiManager again from the
	 * activity context.
	 */
	private int getPowerWifi(){
		this.wifiManager = (WifiManager)cordovaInterface.getActivity().getBaseContext().getSystemService(Context.WIFI_SERVICE);
		WifiInfo wifiInfo = this.wifiManager.getConnectionInfo();
		return wifiInfo.getRssi();
	}
	
	/**
	 * Returns 1 when the device reports 5 GHz support and 0 otherwise. Any Throwable from the
	 * check, such as the method being missing on an older platform, also gives 0.
	 */
	private int isDualBand(){
		int available = 0;
		this.wifiManager = (WifiManager)cordovaInterface.getActivity().getBaseContext().getSystemService(Context.WIFI_SERVICE);
		try{
			if(this.wifiManager.is5GHzBandSupported()){
				available = 1;
			}
		}
		catch(Throwable e){
			available = 0;
		}
		return available;
	}
	
}
